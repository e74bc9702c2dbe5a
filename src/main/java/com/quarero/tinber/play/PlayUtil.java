/*
 * Static helpers that send each playback command to PlayService as an explicit Intent whose action
 * is the command name, and start the service with it. startService creates the service first if it
 * is not running. Only play puts a URL in the extra. stop, pause, resume and saveEnterState send
 * null under the same key.
 */
package com.quarero.tinber.play;

import android.content.Context;
import android.content.Intent;

/**
 * 旧版播放接口：每个方法把命令交给 PlayService，由它通过 PlayerHelper 操作 PlayerService 中的播放器。
 * saveEnterState 记下进入页面时是否在播放；pause 停下正在播放的音频并记住；resume 只在记下的情况下恢复播放。
 */
public class PlayUtil {
    /**
     * Package-private, so only classes in this package, PlayService among them, can read these
     * names.
     */
    static final String ACTION_PLAY = "play";
    static final String ACTION_STOP = "stop";
    static final String ACTION_PAUSE = "pause";
    static final String ACTION_RESUME = "resume";
    static final String ACTION_SAVE_ENTER_STATE = "saveEnterState";
    static final String EXTRA_URL = "url";

    private static void send(Context context, String action, String url) {
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    public static void play(Context context, String url) {
        send(context, ACTION_PLAY, url);
    }

    public static void stop(Context context) {
        send(context, ACTION_STOP, null);
    }

    public static void pause(Context context) {
        send(context, ACTION_PAUSE, null);
    }

    public static void resume(Context context) {
        send(context, ACTION_RESUME, null);
    }

    public static void saveEnterState(Context context) {
        send(context, ACTION_SAVE_ENTER_STATE, null);
    }
}
