// Stand-in for the data-binding runtime's ViewDataBinding (second obfuscated name), with IncludedLayouts as n.b.
package android.a;

import android.view.View;

public abstract class n extends ViewDataBinding {
    protected n(d bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static class b extends ViewDataBinding.IncludedLayouts {
        public b(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
