/*
 * Binds the activity_timedshutdown layout, which has no variables, to a binding object. The static
 * bind and inflate methods check or create the root view and hand it to the constructor, which
 * maps the single root LinearLayout and marks everything dirty. The dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. No view is
 * ever written, because the layout has no expressions.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;

/**
 * 定时关闭 page; no variables.
 */
public class ActivityTimedshutdownBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so
     * mapBindings has only the tagged root to place.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityTimedshutdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the array for the root alone, so bindings[0] is the root LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityTimedshutdownBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other string fails this equals check, so bind throws
        // instead of building a binding over the wrong layout.
        if ("layout/activity_timedshutdown_0".equals(view.getTag())) {
            return new ActivityTimedshutdownBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityTimedshutdownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimedshutdownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then sends the new root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_timedshutdown, null, false), bindingComponent);
    }

    public static ActivityTimedshutdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTimedshutdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTimedshutdownBinding) DataBindingUtil.inflate(inflater, R.layout.activity_timedshutdown, root, attachToRoot, bindingComponent);
    }

    public static ActivityTimedshutdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and resets the flags under the lock, so a concurrent invalidateAll is kept for
            // the next pass. With no expressions, nothing else happens here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable ids, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
