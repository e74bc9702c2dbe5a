/*
 * Shows the category_name of one RadioSub in the TextView that is this layout's root. A caller
 * hands over the RadioSub through setRadioSub or through setVariable with BR.radioSub. The setter
 * records dirty bit 0x1 and requests a rebind; executeBindings later reads the stored object and
 * writes the name. A null RadioSub writes null text, so a recycled row is cleared instead of
 * keeping an old name. The bind and inflate helpers all lead to the constructor, which starts with
 * a full rebind.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.RadioSub;

/**
 * One sub-category of a radio category: its name.
 */
public class ItemCategorySubBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only bound view is the root, which always takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private RadioSub mRadioSub;
    /**
     * 0x1 is setRadioSub, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCategorySubBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes the text even if no
        // RadioSub is ever set.
        invalidateAll();
    }

    public static ItemCategorySubBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails the comparison and throws.
        if ("layout/item_category_sub_0".equals(view.getTag())) {
            return new ItemCategorySubBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemCategorySubBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategorySubBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then checked by bind.
        return bind(inflater.inflate(R.layout.item_category_sub, null, false), bindingComponent);
    }

    public static ItemCategorySubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategorySubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps item_category_sub to this class.
        return (ItemCategorySubBinding) DataBindingUtil.inflate(inflater, R.layout.item_category_sub, root, attachToRoot, bindingComponent);
    }

    public static ItemCategorySubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock pairs with the setters, so a bit raised
        // during this pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RadioSub radioSub = this.mRadioSub;
        // 0x3 joins setRadioSub's bit 0x1 and the full-rebind bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is set, to null if
        // no RadioSub exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, radioSub != null ? radioSub.getCategory_name() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since the full-rebind bit already covers the one view.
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
            case BR.radioSub:
                // The value must be a RadioSub or null; any other type throws ClassCastException
                // here.
                setRadioSub((RadioSub) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRadioSub(RadioSub radioSub) {
        this.mRadioSub = radioSub;
        synchronized (this) {
            // OR keeps a pending full rebind from being lost.
            this.mDirtyFlags |= 0x1L;
        }
        // Tells listeners of BR.radioSub, then defers the text update to executeBindings.
        notifyPropertyChanged(BR.radioSub);
        super.requestRebind();
    }

    public RadioSub getRadioSub() {
        return this.mRadioSub;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the RadioSub are not observed, so a new name shows only after setRadioSub
        // or invalidateAll is called again.
        return false;
    }
}
