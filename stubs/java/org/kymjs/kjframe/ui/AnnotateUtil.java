// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): fills @BindView fields by reflection.
package org.kymjs.kjframe.ui;

import android.view.View;

import java.lang.reflect.Field;

public final class AnnotateUtil {

    private AnnotateUtil() {
    }

    /** Fills every @BindView field of host (its class and superclasses) with root.findViewById(id). */
    public static void initBindView(Object host, View root) {
        for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                View view = root == null ? null : root.findViewById(bind.id());
                try {
                    field.setAccessible(true);
                    field.set(host, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    // A field that cannot be set throws here; the library instead prints the stack
                    // trace and goes on to the next field.
                    throw new RuntimeException("@BindView " + c.getName() + "." + field.getName(), e);
                }
                if (bind.click() && view != null && host instanceof View.OnClickListener) {
                    view.setOnClickListener((View.OnClickListener) host);
                }
            }
        }
    }
}
