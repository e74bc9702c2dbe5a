// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): screen metrics.
package org.kymjs.kjframe.utils;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
