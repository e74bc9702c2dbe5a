/*
 * Converts dp and sp values to whole pixels using the display density and the font-scaled density.
 */
package com.quarero.tinber.utils;

import android.content.Context;

/**
 * dp、sp转px
 */
public class DpOrSp2PxUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2pxConvertInt(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
