// Stand-in for the data-binding runtime's TextViewBindingAdapter: sets text and single compound drawables (left, top, start), keeping the other sides.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Plain equal text is not set again, so the cursor and layout stay as they are.
        if (text != null && !(text instanceof Spanned) && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        bound(drawable);
        Drawable[] ds = view.getCompoundDrawables();
        view.setCompoundDrawables(drawable, ds[1], ds[2], ds[3]);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        bound(drawable);
        Drawable[] ds = view.getCompoundDrawables();
        view.setCompoundDrawables(ds[0], drawable, ds[2], ds[3]);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        bound(drawable);
        Drawable[] ds = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawable, ds[1], ds[2], ds[3]);
    }

    private static void bound(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
