/*
 * Turns a millisecond count into text by replacing "mm" and "ss" in the pattern with two-digit
 * minutes and seconds.
 */
package com.quarero.tinber.ui.player.utils;

public class ShutDownTimeUtils {
    public static String formatTime(String pattern, long milli) {
        // Minutes are not wrapped at 60: 125000 ms gives "02:05" for "mm:ss", and 90 minutes gives
        // "90".
        int m = (int) (milli / (60 * 1000));
        int s = (int) ((milli / 1000) % 60);
        String mm = String.format("%02d", m);
        String ss = String.format("%02d", s);
        return pattern.replace("mm", mm).replace("ss", ss);
    }

}
