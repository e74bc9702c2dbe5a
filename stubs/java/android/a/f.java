// Stand-in for the data-binding runtime's DataBindingUtil and DynamicUtil (obfuscated name): inflates layouts and binds them through the layout mapper c.
package android.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class f {
    private static final c sMapper = new c();

    /** The default component: there is none. */
    public static DataBindingComponent a() {
        return null;
    }

    /**
     * Inflates the layout and binds it. With a parent and attachToParent the single child just
     * added is bound; otherwise the inflated root.
     */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, d bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int before = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return a(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - before;
        // Several new roots (a merge layout) have no single-view binding.
        return added == 1 ? a(bindingComponent, parent.getChildAt(before), layoutId) : null;
    }

    /** Binds an inflated root of the given layout; null for a layout the mapper does not know. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T a(d bindingComponent, View root, int layoutId) {
        DataBindingComponent component = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        return (T) sMapper.a(component, root, layoutId);
    }

    /** DynamicUtil.getColorFromResource. */
    public static int a(View view, int colorRes) {
        return view.getContext().getColor(colorRes);
    }
}
