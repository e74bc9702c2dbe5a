/*
 * Runs a one-second countdown until the end of the live program saved by PlayerSettings. start
 * turns the program's "HH:mm[:ss]" times into today's timestamps, shifts one of them by a day for
 * shows that cross midnight, and creates a CountDownTimer. On each tick it feeds both optional
 * listeners: the raw remaining milliseconds, and a days/hours/minutes/seconds split plus seconds
 * since the program began. A single shared instance holds the timer, the listeners and the send
 * flag; calling start again cancels the old timer first.
 */
package com.quarero.tinber.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.preference.player.PlayerSettings;

import java.util.Calendar;

/**
 * 直播节目结束倒计时（每秒一次），时长取自上次播放电台的节目开始、结束时间
 */
public class CountDownLiveHelper {
    /**
     * Lazily created singleton; getInstance is synchronized so only one instance is made.
     */
    private static CountDownLiveHelper instance;
    private CountDownTimer timer;
    private OnTickTimerListener onTickTimerListener;
    private OnCountDownFinishListener onCountDownFinishListener;
    /** 弹幕请求进行中 */
    private boolean send;

    public static synchronized CountDownLiveHelper getInstance() {
        if (instance == null) {
            instance = new CountDownLiveHelper();
        }
        return instance;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public boolean isSend() {
        return send;
    }

    /**
     * Two overloads share this name and differ only by listener type; each stores its own
     * listener, and both get every tick.
     */
    public void setOnOnTickListenerListener(OnTickTimerListener listener) {
        this.onTickTimerListener = listener;
    }

    public void setOnOnTickListenerListener(OnCountDownFinishListener listener) {
        this.onCountDownFinishListener = listener;
    }

    public void start() {
        // Cancelling first means at most one timer runs, even when start is called repeatedly.
        cancel();
        RadioInfo radioInfo = PlayerSettings.getLastRadioInfo();
        if (radioInfo == null) {
            return;
        }
        long startTime = toMillis(radioInfo.getStart_time());
        long endTime = toMillis(radioInfo.getEnd_time());
        long now = System.currentTimeMillis();
        // Only when both times parsed and the end clock time is earlier than the start, e.g. 23:00
        // to 01:00.
        if (startTime >= 0 && endTime >= 0 && endTime < startTime) {
            // 跨午夜的节目：已过零点则开始时间在昨天，否则结束时间在明天
            if (now < endTime) {
                // For example, at 00:30 the end (01:00 today) is still ahead, so the start becomes
                // yesterday 23:00.
                startTime -= 24L * 60 * 60 * 1000;
            } else {
                // For example, at 23:30 the end (01:00 today) has passed, so it becomes tomorrow
                // 01:00.
                endTime += 24L * 60 * 60 * 1000;
            }
        }
        final long start = startTime;
        final long end = endTime;
        // No timer is started when the start time is invalid or the end time has already passed.
        if (start < 0 || end <= now) {
            return;
        }
        timer = new CountDownTimer(end - now, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (onTickTimerListener != null) {
                    onTickTimerListener.onTick(millisUntilFinished);
                }
                if (onCountDownFinishListener != null) {
                    // Splits whole remaining seconds; for example, 3725 s gives 0 days, 1 hour, 2
                    // minutes, 5 seconds.
                    long left = millisUntilFinished / 1000;
                    // Progress is the number of seconds elapsed since the program start, read from
                    // the clock at each tick.
                    int progress = (int) ((System.currentTimeMillis() - start) / 1000);
                    onCountDownFinishListener.OnTick((int) (left / 86400), (int) (left % 86400 / 3600),
                            (int) (left % 3600 / 60), (int) (left % 60), millisUntilFinished, progress);
                }
            }

            @Override
            public void onFinish() {
                if (onTickTimerListener != null) {
                    onTickTimerListener.onFinish();
                }
                if (onCountDownFinishListener != null) {
                    onCountDownFinishListener.OnFinish();
                }
            }
        }.start();
    }

    /**
     * Also nulls the field, so start and cancel can be called in any order.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** 今天的"HH:mm[:ss]"转毫秒，无效时返回-1 */
    private static long toMillis(String time) {
        // Returns -1 for empty input or any part that is not a number; the callers treat any
        // negative value as invalid.
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            String[] parts = time.split(":");
            // Starts from the current date, so "20:30" becomes today at 20:30:00.000; missing
            // minutes or seconds count as 0.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
            calendar.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
            calendar.set(Calendar.SECOND, parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public interface OnTickTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public interface OnCountDownFinishListener {
        void OnTick(int days, int hours, int minutes, int seconds, long millisUntilFinished, int progress);

        void OnFinish();
    }

    public interface OnTickListener {
        void tick();
    }
}
