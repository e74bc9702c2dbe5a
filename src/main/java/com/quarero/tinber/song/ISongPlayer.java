/*
 * Defines a song player that plays a URL, stops, reports whether it is playing, and pushes status
 * changes to registered callbacks using the codes below.
 */
package com.quarero.tinber.song;

/**
 * 歌曲播放接口类
 */
public interface ISongPlayer {
    //歌曲播放状态
    int STATUS_STOP = 0;
    int STATUS_PLAYING = 1;
    int STATUS_PREPARING = 2;

    /**
     * 初始化
     */
    void init();

    /**
     * 释放资源
     */
    void destroy();

    void playUrl(String url);

    boolean isPlaying();

    void registerCallback(ISongCallback playerCallback);

    void unregisterCallback(ISongCallback playerCallback);

    void stop();
}
