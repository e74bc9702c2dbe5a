// Stand-in for the data-binding runtime's ViewDataBinding.IncludedLayouts (first obfuscated name).
package android.a;

public class aa extends ViewDataBinding.IncludedLayouts {
    public aa(int bindingCount) {
        super(bindingCount);
    }

    public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
