/*
 * Does arithmetic on "HH:mm:ss" and "HH:mm" clock strings by splitting on ":" and parsing each
 * field. It gives differences between two times in seconds or milliseconds, and a time plus a
 * number of seconds. getThreeTime pads an "HH:mm" string so it fits the three-field methods.
 */
package com.quarero.tinber.ui.player.utils;

public class TimeUtils {

    /**
     * Returns time2 minus time1 in seconds with no wrap past midnight, so an earlier time2 gives a
     * negative count. For example, "10:00:00" to "10:01:30" gives 90. Each string needs three
     * numeric fields, or parsing throws.
     */
    public static int totalSeconds(String time1, String time2) {
        String[] currentTimes = time1.split(":");
        String[] endTimes = time2.split(":");
        int currentHour = Integer.valueOf(currentTimes[0]);
        int currentMinute = Integer.valueOf(currentTimes[1]);
        int currentSecond = Integer.valueOf(currentTimes[2]);
        int endHour = Integer.valueOf(endTimes[0]);
        int endMinute = Integer.valueOf(endTimes[1]);
        int endSecond = Integer.valueOf(endTimes[2]);
        int total = (endHour - currentHour) * 3600 + (endMinute - currentMinute) * 60 + (endSecond - currentSecond);
        return total;
    }
    /**
     * Uses only hours and minutes and returns milliseconds. "10:00" to "10:30" gives 1,800,000.
     * An earlier time2 is taken as the next day: "23:00" to "01:00" gives 7,200,000.
     */
    public static int totalHMSeconds(String time1, String time2) {
        String[] currentTimes = time1.split(":");
        String[] endTimes = time2.split(":");
        int currentHour = Integer.valueOf(currentTimes[0]);
        int currentMinute = Integer.valueOf(currentTimes[1]);
        int endHour = Integer.valueOf(endTimes[0]);
        int endMinute = Integer.valueOf(endTimes[1]);
        int total = ((endHour - currentHour) * 3600 + (endMinute - currentMinute) * 60) * 1000;
        // Only a negative total is shifted, so equal times give 0, not a full day.
        return total < 0 ? total + 24 * 3600 * 1000 : total;
    }
    /**
     * Adds second seconds to an "HH:mm:ss" time, carrying into minutes and hours and padding
     * fields to two digits; hours are not wrapped at 24. With input fields of at most 59, one
     * carry per step is enough. Example: 3725 splits into 1 h 2 min 5 s. Applied to "10:59:58",
     * 58+5=63 gives "03" and a carry, 59+3=62 gives "02" and a carry, and 10+2 gives "12:02:03".
     */
    public static String getCheckTimeBySeconds(int second, String time) {
        String[] currentTime = time.split(":");
        int currentHour = Integer.valueOf(currentTime[0]);
        int currentMinute = Integer.valueOf(currentTime[1]);
        int currentSecond = Integer.valueOf(currentTime[2]);
        int needHour = second / 3600;
        int needMinute = second % 3600 / 60;
        int needSecond = second % 60;
        String rsecond = "";
        String rMinute = "";
        String rHour = "";
        if (needSecond + currentSecond >= 60) {
            int lastsecond = (currentSecond + needSecond) % 60;
            needMinute++;
            if (lastsecond >= 10) {
                rsecond = "" + lastsecond;
            } else {
                rsecond = "0" + lastsecond;
            }
        } else {
            if (needSecond + currentSecond >= 10) {
                rsecond = "" + (currentSecond + needSecond);
            } else {
                rsecond = "0" + (currentSecond + needSecond);
            }
        }

        if (needMinute + currentMinute >= 60) {
            int lastminute = (needMinute + currentMinute) % 60;
            needHour++;
            if (lastminute >= 10) {
                rMinute = "" + lastminute;
            } else {
                rMinute = "0" + lastminute;
            }
        } else {
            if (needMinute + currentMinute >= 10) {
                rMinute = "" + (needMinute + currentMinute);
            } else {
                rMinute = "0" + (needMinute + currentMinute);
            }
        }
        if (needHour + currentHour < 10) {
            rHour = "0" + (needHour + currentHour);
        } else {
            rHour = "" + (needHour + currentHour);
        }
      return rHour + ":" + rMinute + ":" + rsecond;
    }

    /**
     * Appends ":00" as seconds, so "08:30" becomes "08:30:00".
     */
    public static String getThreeTime(String time1) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(time1).append(":00");
        return stringBuilder.toString();
    }
}
