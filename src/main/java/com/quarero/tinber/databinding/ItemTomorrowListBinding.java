/*
 * Fills one row layout from a RadioMenuInfo: its start time goes into the first TextView and its
 * program name into the second. The static bind and inflate methods build an instance only from a
 * view whose tag names this layout. The constructor then marks the binding dirty. setRadioMenuInfo
 * sets a dirty bit under the object lock and asks the base class for a rebind. executeBindings
 * later takes and clears the bits in one locked step, and it writes both texts when bit 0x1 or 0x2
 * was set.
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
import com.quarero.tinber.api.resp.live.RadioMenuInfo;

/**
 * One program of tomorrow's list: start time and name.
 */
public class ItemTomorrowListBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup, and it finds
     * views only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Null until setRadioMenuInfo is called; a null value makes both texts null.
     */
    private RadioMenuInfo mRadioMenuInfo;
    /**
     * 0x1 is setRadioMenuInfo, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTomorrowListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into slots 0 to 2; the casts below throw
        // ClassCastException if the layout's views are not a LinearLayout and two TextViews.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests a rebind, so the first pass writes the
        // texts even if no menu info is ever set.
        invalidateAll();
    }

    /**
     * Accepts only a view tagged "layout/item_tomorrow_list_0"; any other tag, including null,
     * throws RuntimeException naming that tag.
     */
    public static ItemTomorrowListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_tomorrow_list_0".equals(view.getTag())) {
            return new ItemTomorrowListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemTomorrowListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTomorrowListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through the same tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_tomorrow_list, null, false), bindingComponent);
    }

    public static ItemTomorrowListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTomorrowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTomorrowListBinding) DataBindingUtil.inflate(inflater, R.layout.item_tomorrow_list, root, attachToRoot, bindingComponent);
    }

    public static ItemTomorrowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RadioMenuInfo radioMenuInfo = this.mRadioMenuInfo;
        // The mask 0x3 covers both the setter bit and the invalidateAll bit; after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, radioMenuInfo != null ? radioMenuInfo.getStart_time() : null);
            TextViewBindingAdapter.setText(this.mboundView2, radioMenuInfo != null ? radioMenuInfo.getProgram_name() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Returns true only for BR.radioMenuInfo, and a value of another type throws
     * ClassCastException at the cast; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.radioMenuInfo:
                setRadioMenuInfo((RadioMenuInfo) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the value, sets bit 0x1, notifies listeners of BR.radioMenuInfo and schedules a
     * rebind; the texts change when executeBindings runs, not here.
     */
    public void setRadioMenuInfo(RadioMenuInfo radioMenuInfo) {
        this.mRadioMenuInfo = radioMenuInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radioMenuInfo);
        super.requestRebind();
    }

    public RadioMenuInfo getRadioMenuInfo() {
        return this.mRadioMenuInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got 0), so every field change is
        // reported as needing no rebind.
        return false;
    }
}
