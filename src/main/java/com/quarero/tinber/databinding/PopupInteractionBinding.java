/*
 * Binds the popup_interaction layout, a root LinearLayout holding an ImageView and a RecyclerView.
 * It finds these views through the same two ids as the category popup and exposes them as
 * ivCategoryUp and recycleCategory. Creating the binding through inflate or bind runs the
 * constructor, which maps the views and then calls invalidateAll to mark it dirty. mDirtyFlags is
 * only read or changed while holding the lock on this binding, and executeBindings resets it
 * without writing to either view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class PopupInteractionBinding extends ViewDataBinding {

    public final ImageView ivCategoryUp;


    public final RecyclerView recycleCategory;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the three-entry bindings array is the root. The two ids here fill slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_category_up, 1);
        sViewsWithIds.put(R.id.recycle_category, 2);
    }
    private final LinearLayout mboundView0;

    public PopupInteractionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCategoryUp = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is nulled once the views are mapped, so running the static bind again on
        // this root throws.
        this.mboundView0.setTag(null);
        this.recycleCategory = (RecyclerView) bindings[2];
        setRootTag(root);
        // Placed after every field assignment, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever used. hasPendingBindings is true from this call until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The result starts at true, and only an id outside the switch resets it to false.
        boolean variableSet = true;
            // Variable BR.dataSize returns true, yet setDataSize keeps nothing, so the popup never reflects
            // it.
            switch(variableId) {
                // known variable is accepted but not bound
                case BR.dataSize :
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setDataSize(int DataSize) {
    }

    public int getDataSize() {
        return 0;
    }

    public static PopupInteractionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInteractionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casting is needed because DataBindingUtil.inflate returns the binding under its base
        // type.
        return (PopupInteractionBinding) DataBindingUtil.inflate(inflater, R.layout.popup_interaction, root, attachToRoot, bindingComponent);
    }
    public static PopupInteractionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInteractionBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached root, which bind then checks for
        // the popup_interaction tag.
        return bind(inflater.inflate(R.layout.popup_interaction, null, false), bindingComponent);
    }
    public static PopupInteractionBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInteractionBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Guards the cast-free constructor call. A view without this exact tag is refused with a
        // RuntimeException.
        if (!"layout/popup_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupInteractionBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags while still holding the lock keeps a concurrent invalidateAll from
            // being erased by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports that nothing changed.
        return false;
    }
}
