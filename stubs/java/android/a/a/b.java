// Stand-in for the data-binding runtime's Converters (obfuscated name).
package android.a.a;

import android.content.res.ColorStateList;
import android.databinding.adapters.Converters;
import android.graphics.drawable.Drawable;

public class b {
    public static Drawable a(int color) {
        return Converters.convertColorToDrawable(color);
    }

    public static ColorStateList b(int color) {
        return Converters.convertColorToColorStateList(color);
    }
}
