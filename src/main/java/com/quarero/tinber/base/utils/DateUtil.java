/*
 * Formats the current time or date with a new SimpleDateFormat on each call, using the China
 * locale. It also turns a millisecond count into minutes and seconds.
 */
package com.quarero.tinber.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateUtil {

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** 当前时间 HH:mm */
    public static String getCurrentTime() {
        return format("HH:mm");
    }

    /** 当前时间 HH:mm:ss */
    public static String getCurrentTimeSecond() {
        return format("HH:mm:ss");
    }

    /** 毫秒转 mm:ss */
    public static String getTimeFromMS(int ms) {
        // Negative input counts as 0 and leftover milliseconds are dropped. For example, 125999
        // gives 125 s, shown as 02:05. Minutes are not capped, so 6000000 gives 100:00.
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd");
    }

    /** 当天日期，用于验证码签名 */
    public static String currentDate() {
        return format("yyyy-MM-dd");
    }
}
