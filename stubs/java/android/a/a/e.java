// Stand-in for the data-binding runtime's TextViewBindingAdapter (obfuscated name).
package android.a.a;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class e {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(TextView view, Drawable drawable) {
        TextViewBindingAdapter.a(view, drawable);
    }

    public static void b(TextView view, Drawable drawable) {
        TextViewBindingAdapter.b(view, drawable);
    }
}
