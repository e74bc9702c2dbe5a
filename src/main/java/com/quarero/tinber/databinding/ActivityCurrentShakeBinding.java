/*
 * Binds the shake screen, a root LinearLayout holding a title bar and an AppActionWebview, and
 * exposes both as public fields. Construction maps the two views by ID and schedules one rebind.
 * That rebind only clears the dirty flag, because the layout has no variables or observed fields.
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

/**
 * 摇摇
 *
 */
public class ActivityCurrentShakeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two IDs map to slots 1 and 2, with the root at slot 0, so mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    public final TopTitleBar shakeTitleBar;
    public final AppActionWebview shakeWebview;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shake_title_bar, 1);
        sViewsWithIds.put(R.id.shake_webview, 2);
    }

    public ActivityCurrentShakeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root, and its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.shakeTitleBar = (TopTitleBar) bindings[1];
        this.shakeWebview = (AppActionWebview) bindings[2];
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityCurrentShakeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentShakeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws a
        // RuntimeException.
        if ("layout/activity_current_shake_0".equals(view.getTag())) {
            return new ActivityCurrentShakeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityCurrentShakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentShakeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_current_shake, null, false), bindingComponent);
    }

    public static ActivityCurrentShakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCurrentShakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCurrentShakeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_current_shake, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Swaps the flag to 0 under the lock, and nothing else runs.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings uses, before the rebind is requested.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any local field, since none is observed.
        return false;
    }
}
