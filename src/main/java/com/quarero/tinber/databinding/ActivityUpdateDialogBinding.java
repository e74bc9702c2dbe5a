/*
 * Binds the activity_update_dialog layout and exposes its detail TextView and ImageView, which the
 * caller fills and wires up itself because the layout has no variables. The static factories check
 * or inflate the root and pass it to the constructor, which maps three slots and marks everything
 * dirty. The dirty flags are the only state, and executeBindings does nothing but clear them.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

/**
 * 升级提示: the update notes and the image that opens the update.
 */
public class ActivityUpdateDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageview;
    private final LinearLayout mboundView0;
    public final TextView tvDetail;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // tv_detail and imageview take slots 1 and 2, after the tagged root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 1);
        sViewsWithIds.put(R.id.imageview, 2);
    }

    public ActivityUpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the root plus the two views found by id. The casts below fail with
        // ClassCastException if those views in the layout are of another type.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageview = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other two views are located by id, not by a
        // binding tag.
        this.mboundView0.setTag(null);
        this.tvDetail = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityUpdateDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, makes equals false and leads to the exception below.
        if ("layout/activity_update_dialog_0".equals(view.getTag())) {
            return new ActivityUpdateDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityUpdateDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_dialog, null, false), bindingComponent);
    }

    public static ActivityUpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the view can be attached to root when attachToRoot is
        // true. The cast relies on this layout mapping to this binding class.
        return (ActivityUpdateDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. hasPendingBindings stays true until executeBindings resets the
            // flags to 0.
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
        // No variables exist for this layout, so every id is rejected with false.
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
