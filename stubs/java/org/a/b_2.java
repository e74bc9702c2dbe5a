// Stand-in for a class-keyed logger (org.a, names as the app writes them; the shape of a logger factory): logs to android.util.Log under the class's simple name.
package org.a;

import android.util.Log;

/** Logger with four levels: a info, b debug, c trace, d error. */
public class b_2 {
    private final String tag;

    b_2(String tag) {
        this.tag = tag;
    }

    public void a(String msg) {
        Log.i(tag, msg);
    }

    public void b(String msg) {
        Log.d(tag, msg);
    }

    public void c(String msg) {
        Log.v(tag, msg);
    }

    public void d(String msg) {
        Log.e(tag, msg);
    }
}
