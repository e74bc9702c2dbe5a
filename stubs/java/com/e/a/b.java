// Stand-in for the analytics SDK (com.e.a, obfuscated): session and page calls are accepted and nothing is recorded or sent.
package com.e.a;

import android.content.Context;

public class b {

    /** Session pause (onPause of an activity). */
    public static void a(Context context) {
    }

    /** Session resume (onResume of an activity). */
    public static void b(Context context) {
    }

    /** Page start (onResume of a fragment). */
    public static void a(String pageName) {
    }

    /** Page end (onPause of a fragment). */
    public static void b(String pageName) {
    }
}
