// Stand-in for the data-binding runtime's DynamicUtil: reads a colour resource through the view's context.
package android.databinding;

import android.view.View;

public class DynamicUtil {
    public static int getColorFromResource(View view, int colorRes) {
        return view.getContext().getColor(colorRes);
    }
}
