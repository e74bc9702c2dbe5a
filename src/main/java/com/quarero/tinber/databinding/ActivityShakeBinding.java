/*
 * Wraps the inflated view tree of R.layout.activity_shake in an object that holds direct
 * references to its title bar and web view. Every static inflate and bind factory ends in the
 * constructor. The constructor calls mapBindings once to gather the views into an array indexed
 * through VIEWS_WITH_IDS, then marks the binding dirty. The layout declares no variables, so the
 * rebind cycle of invalidateAll, requestRebind and executeBindings only clears the dirty flags and
 * writes nothing to a view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityShakeBinding extends ViewDataBinding {
    public final AppActionWebview ernieWebview;
    private final LinearLayout rootLayout;
    public final TopTitleBar titleBar;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until executeBindings
     * first runs; each read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 belongs to the root,
     * so two ids give an array of 3 entries.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_bar, 1);
        VIEWS_WITH_IDS.put(R.id.ernie_webview, 2);
    }

    public ActivityShakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 must match the slots used below: 0 for the root, 1 for title_bar, 2 for
        // ernie_webview.
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
        this.ernieWebview = (AppActionWebview) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain layout tag once the root has been matched, so a later direct call to
        // bind with this same root fails the tag check.
        this.rootLayout.setTag(null);
        this.titleBar = (TopTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock; it schedules executeBindings, which is what later sets the flags
        // back to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole effect of a rebind here, since there is no variable to
            // copy into a view; afterwards hasPendingBindings returns false.
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivityShakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns a binding of another type
        // for this layout.
        return (ActivityShakeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shake, root, attachToRoot, bindingComponent);
    }

    public static ActivityShakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_shake, null, false), bindingComponent);
    }

    public static ActivityShakeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view, including one whose
        // tag is null, falls through to the exception.
        if ("layout/activity_shake_0".equals(view.getTag())) {
            return new ActivityShakeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
