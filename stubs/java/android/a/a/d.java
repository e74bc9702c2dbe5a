// Stand-in for the data-binding runtime's SeekBarBindingAdapter (obfuscated name).
package android.a.a;

import android.databinding.adapters.SeekBarBindingAdapter;
import android.widget.SeekBar;

public class d {
    public static void a(SeekBar view, int progress) {
        SeekBarBindingAdapter.setProgress(view, progress);
    }
}
