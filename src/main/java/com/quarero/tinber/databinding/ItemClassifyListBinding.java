/*
 * Shows the category_name of one RadioCategory in tvClassifyName, a TextView inside a LinearLayout
 * root. setRadioCategory, also reached through setVariable with BR.radioCategory, stores the
 * object and raises dirty bit 0x1. A full rebind raises 0x2. Either bit makes executeBindings
 * write the name, and a null category writes null. tvClassifyName is public, so an adapter can
 * also reach the view itself.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioCategory;

/**
 * One radio category cell in the radio tab's grid: the category name.
 */
public class ItemClassifyListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the TextView is found through its binding tag, not through an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Public handle on slot 1; it is also written by executeBindings, so text set here directly is
     * replaced on the next rebind of that view.
     */
    public final TextView tvClassifyName;
    private RadioCategory mRadioCategory;
    /**
     * 0x1 is setRadioCategory, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemClassifyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in 0 and the name TextView in 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassifyName = (TextView) bindings[1];
        // Its binding tag is cleared once it has been mapped to slot 1.
        this.tvClassifyName.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the name is written once even before a category is
        // set.
        invalidateAll();
    }

    public static ItemClassifyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a different or missing tag throws instead of being bound.
        if ("layout/item_classify_list_0".equals(view.getTag())) {
            return new ItemClassifyListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemClassifyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassifyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so only bind's tag check decides whether it is
        // accepted.
        return bind(inflater.inflate(R.layout.item_classify_list, null, false), bindingComponent);
    }

    public static ItemClassifyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassifyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on item_classify_list being mapped to this class.
        return (ItemClassifyListBinding) DataBindingUtil.inflate(inflater, R.layout.item_classify_list, root, attachToRoot, bindingComponent);
    }

    public static ItemClassifyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset together under the lock the setter uses, so no set is
        // dropped between the two steps.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RadioCategory radioCategory = this.mRadioCategory;
        // 0x3 is the setter bit 0x1 or'ed with the full-rebind bit 0x2. A call to setRadioCategory
        // alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the name is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null category gives a null name and clears the text.
            String categoryName = radioCategory != null ? radioCategory.getCategory_name() : null;
            TextViewBindingAdapter.setText(this.tvClassifyName, categoryName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because 0x2 already covers the one bound value.
            this.mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case BR.radioCategory:
                // Non-RadioCategory values fail this cast with ClassCastException.
                setRadioCategory((RadioCategory) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRadioCategory(RadioCategory radioCategory) {
        this.mRadioCategory = radioCategory;
        synchronized (this) {
            // OR keeps any full-rebind bit that is still pending.
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.radioCategory are told first; the view itself updates later, in
        // executeBindings.
        notifyPropertyChanged(BR.radioCategory);
        super.requestRebind();
    }

    public RadioCategory getRadioCategory() {
        return this.mRadioCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the RadioCategory are not observed, so edits to the same object show only
        // after another setRadioCategory or invalidateAll.
        return false;
    }
}
