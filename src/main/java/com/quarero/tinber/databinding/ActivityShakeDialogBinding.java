/*
 * Gives typed access to the views of R.layout.activity_shake_dialog: two LinearLayout containers
 * and a RecyclerView inside each, plus the private root. Callers get an instance from inflate or
 * bind. Both paths reach the constructor, which resolves the views in one pass of mapBindings and
 * then schedules a first rebind. No layout variables or observable fields exist, so setVariable
 * and onFieldChange reject everything. executeBindings only moves the dirty flags back to 0.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;

public class ActivityShakeDialogBinding extends ViewDataBinding {
    public final LinearLayout linearlayout;
    public final LinearLayout linearlayoutone;
    private final LinearLayout rootLayout;
    public final RecyclerView shakeRecyclerView;
    public final RecyclerView shakeoneRecyclerView;
    /**
     * -1 means every bit is dirty, so a fresh binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 4 follow the id order put below; slot 0 is not listed because mapBindings fills
     * it with the root itself.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.linearlayout, 1);
        VIEWS_WITH_IDS.put(R.id.shake_recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.linearlayoutone, 3);
        VIEWS_WITH_IDS.put(R.id.shakeone_recycler_view, 4);
    }

    public ActivityShakeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five entries: the root plus the four ids in VIEWS_WITH_IDS; a smaller count would leave
        // the highest slots out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.linearlayout = (LinearLayout) bindings[1];
        this.linearlayoutone = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after matching, so passing this root straight to bind
        // again throws.
        this.rootLayout.setTag(null);
        this.shakeRecyclerView = (RecyclerView) bindings[2];
        this.shakeoneRecyclerView = (RecyclerView) bindings[4];
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids belong to this layout, so every id is refused with false.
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
            // Any nonzero value makes hasPendingBindings true; 1 is the only flag this class sets.
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings to run later rather than running it now, and is called after
        // the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing here ends the pending state; no view is touched because no expression feeds
            // any of them.
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivityShakeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which can attach the result to root when attachToRoot is
        // true.
        return (ActivityShakeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shake_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityShakeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as parent means layout params from a parent are not applied to the root.
        return bind(inflater.inflate(R.layout.activity_shake_dialog, null, false), bindingComponent);
    }

    public static ActivityShakeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShakeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or has a null tag, fails the equals and reaches
        // the exception with its tag in the message.
        if ("layout/activity_shake_dialog_0".equals(view.getTag())) {
            return new ActivityShakeDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
