// Stand-in for a class-keyed logger (org.a, names as the app writes them; the shape of a logger factory): logs to android.util.Log under the class's simple name.
package org.a;

/** Logger factory. */
public class c {
    public static b_2 a(Class<?> clazz) {
        return new b_2(clazz.getSimpleName());
    }
}
