// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): debug logging to logcat.
package org.kymjs.kjframe.utils;

import android.util.Log;

public final class KJLoger {

    private KJLoger() {
    }

    public static void debug(String msg) {
        Log.d("KJLoger", String.valueOf(msg));
    }
}
