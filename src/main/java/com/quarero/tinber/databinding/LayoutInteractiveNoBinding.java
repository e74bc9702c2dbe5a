/*
 * Binds a String noDataText and an int searchNo to the TextView inside layout_interactive_no: the
 * text becomes the TextView's content and searchNo decides whether it is shown. Each setter stores
 * its value, sets its own dirty bit, notifies listeners of its BR id and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and writes only the properties
 * whose bits are set. Bit 0x4 from invalidateAll counts for both properties, which is how the
 * constructor's call gets the first pass to apply them.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quarero.tinber.BR;

public class LayoutInteractiveNoBinding extends ViewDataBinding {
    
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private String mNoDataText;
    private int mSearchNo;
    /**
     * Bit 0x1 tracks noDataText, 0x2 tracks searchNo and 0x4 is the full refresh. The start value
     * -1 sets every bit until invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutInteractiveNoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root RelativeLayout at index 0 and the TextView at index 1. No id table
        // is passed, so both are located by their binding tags, which are reset right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutInteractiveNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutInteractiveNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutInteractiveNoBinding) DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.layout_interactive_no, root, attachToRoot, bindingComponent);
    }
    public static LayoutInteractiveNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutInteractiveNoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.layout_interactive_no, null, false), bindingComponent);
    }
    public static LayoutInteractiveNoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutInteractiveNoBinding bind(View view, DataBindingComponent component) {
        // A view with any other tag, or with none, throws instead of being bound.
        if (!"layout/layout_interactive_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutInteractiveNoBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and the reset share the setters' lock, so a value set during a pass leaves its
        // bit for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final String noDataText = this.mNoDataText;
        final int searchNo = this.mSearchNo;
        // Only a searchNo of 0 keeps VISIBLE. Any other value, negatives included, switches to
        // GONE. Example: setSearchNo(2) leaves bit 0x2, so the TextView is hidden.
        int searchNoViewVISIBLEViewGONE = View.VISIBLE;
        if ((dirtyFlags & 0x6) != 0) {
            final boolean searchNoIsZero = searchNo == 0;
            if ((dirtyFlags & 0x6) != 0) {
                if (searchNoIsZero) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (!searchNoIsZero) {
                searchNoViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Mask 0x5 is the text bit plus the refresh bit. A searchNo-only change (0x2) skips this
        // branch and keeps the current text, and a null noDataText is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, noDataText);
        }
        // Mask 0x6 is the searchNo bit plus the refresh bit, so setNoDataText alone does not
        // re-evaluate the visibility.
        if ((dirtyFlags & 0x6) != 0) {
            this.mboundView1.setVisibility(searchNoViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any single pending bits. Both masks in executeBindings contain
            // 0x4, so the next pass still writes both the text and the visibility.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataText(String noDataText) {
        this.mNoDataText = noDataText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }

    public int getSearchNo() {
        return mSearchNo;
    }

    public void setSearchNo(int searchNo) {
        this.mSearchNo = searchNo;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.noDataText == variableId) {
            // A value that is not a String fails the cast, while null passes and becomes the text.
            this.setNoDataText((String) variable);
        }
        else if (BR.searchNo == variableId) {
            // Unboxing throws for a null or non-Integer value.
            this.setSearchNo((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
