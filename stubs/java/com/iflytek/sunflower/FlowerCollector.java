// Stand-in for the iFlytek statistics collector (com.iflytek.sunflower): nothing is collected; page and session calls are ignored.
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
