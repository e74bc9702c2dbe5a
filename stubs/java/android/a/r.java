// Stand-in for the data-binding runtime's ViewDataBinding (first obfuscated name): the same base under another name.
package android.a;

import android.view.View;

public abstract class r extends ViewDataBinding {
    protected r(e bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
