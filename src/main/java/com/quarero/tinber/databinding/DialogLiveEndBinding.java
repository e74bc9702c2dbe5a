/*
 * Caches the views of the dialog_live_end layout, a LinearLayout root with a title text view and a
 * body text view, as final fields. The static map gives the title slot 1 and the body slot 2, and
 * the constructor reads those slots from mapBindings once the bind method has matched the root's
 * tag. The layout has no variables or observed fields, so state is limited to the dirty flag that
 * invalidateAll sets and executeBindings clears, with both working under the object's lock.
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
import android.widget.TextView;

import com.quarero.tinber.R;

public class DialogLiveEndBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The order of the puts does not decide the slots; the numbers do, so tv_dialog_title is slot
     * 1 even though its field is declared after textview.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 during construction, 1 once invalidateAll runs, and 0 after each executeBindings pass.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView textview;
    public final TextView tvDialogTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.textview, 2);
    }

    public DialogLiveEndBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: root 0, title 1, body 2; the count must stay above the largest slot used.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Body text from bindings[2]; swapping the slot numbers in the static block would swap
        // which view each field holds.
        this.textview = (TextView) bindings[2];
        this.tvDialogTitle = (TextView) bindings[1];
        // Ties this binding to the root so a lookup from the root view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static DialogLiveEndBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveEndBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag comparison protects the casts in the constructor from views of another layout.
        if ("layout/dialog_live_end_0".equals(view.getTag())) {
            return new DialogLiveEndBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static DialogLiveEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation: a null parent and attachToRoot false leave the root's placement to
        // the caller.
        return bind(inflater.inflate(R.layout.dialog_live_end, null, false), bindingComponent);
    }

    public static DialogLiveEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogLiveEndBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_live_end, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags a rebind and asks the base class to schedule it; the lock keeps the write visible to
     * hasPendingBindings on other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true exactly while the flags are nonzero, so it is true after invalidateAll and
     * false after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
