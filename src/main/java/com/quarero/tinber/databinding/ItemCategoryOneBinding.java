/*
 * Binds nothing and only holds the views of the item_category_one layout: its root LinearLayout, a
 * RelativeLayout, an ImageView, a TextView and a RecyclerView. Callers fill them directly through
 * the public fields. Every static bind and inflate path ends in the constructor. The constructor
 * maps the views into slots and marks a full rebind. Because no variables exist, executeBindings
 * only clears the dirty flags.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

/**
 * One radio category with its sub-category list; the adapters fill it by id.
 */
public class ItemCategoryOneBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings walks only its own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView categoryImg;
    public final TextView categoryName;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerViewSub;
    public final RelativeLayout rlCategoryTitle;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // these four ids take slots 1 to 4, which the constructor casts back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_category_title, 1);
        sViewsWithIds.put(R.id.category_img, 2);
        sViewsWithIds.put(R.id.category_name, 3);
        sViewsWithIds.put(R.id.recycler_view_sub, 4);
    }

    public ItemCategoryOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slot 0 for the root plus the four slots registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.categoryImg = (ImageView) bindings[2];
        this.categoryName = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed for the check in bind; it is cleared, and
        // setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        this.recyclerViewSub = (RecyclerView) bindings[4];
        this.rlCategoryTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Overwrites the field's initial -1 with the single full-rebind bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    public static ItemCategoryOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's marker is accepted; any other tag, null
        // included, fails equals and reaches the exception.
        if ("layout/item_category_one_0".equals(view.getTag())) {
            return new ItemCategoryOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemCategoryOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params apply; bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.item_category_one, null, false), bindingComponent);
    }

    public static ItemCategoryOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself; the cast relies on
        // R.layout.item_category_one mapping to this class.
        return (ItemCategoryOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_category_one, root, attachToRoot, bindingComponent);
    }

    public static ItemCategoryOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the same lock the setters use, so a flag raised
        // meanwhile is either seen now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings has reset the flags to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected and false tells the caller nothing
        // was set.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
