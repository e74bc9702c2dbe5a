/*
 * Throttles clicks through one shared timestamp, which both the 1000 ms and the 500 ms checks read
 * and update.
 */
package com.quarero.tinber.utils;

/**
 * 防止重复点击：返回true表示可以执行
 */
public class ClickUitls {
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        return check(1000);
    }

    public static synchronized boolean isFastClick500() {
        return check(500);
    }

    /**
     * Only accepted calls move lastClickTime, so the window counts from the last accepted click;
     * for example, clicks at 0 and 600 ms give false from isFastClick but true from
     * isFastClick500.
     */
    private static boolean check(long window) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < window) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
