// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): string helpers.
package org.kymjs.kjframe.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
    }

    /** The current time formatted with pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String getDataTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
