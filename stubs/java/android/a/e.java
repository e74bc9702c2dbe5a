// Stand-in for the data-binding runtime's DataBindingComponent (first obfuscated name), which also carries DataBindingUtil's calls under the second obfuscated name.
package android.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface e extends d {

    /** The default component (getDefaultComponent). */
    static DataBindingComponent a() {
        return f.a();
    }

    /** DataBindingUtil.inflate with a component. */
    static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, d bindingComponent) {
        return f.a(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** DataBindingUtil.inflate with the default component. */
    static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return f.a(inflater, layoutId, parent, attachToParent, a());
    }
}
