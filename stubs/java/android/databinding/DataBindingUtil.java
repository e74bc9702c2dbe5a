// Stand-in for the data-binding runtime's DataBindingUtil: inflates a layout or sets it as content and binds it through the app's layout mapper.
package android.databinding;

import android.a.f;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return f.a();
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return f.a(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** Sets the layout as the activity's content and binds the single view it adds. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return content.getChildCount() == 1 ? f.<T>a(getDefaultComponent(), content.getChildAt(0), layoutId) : null;
    }
}
