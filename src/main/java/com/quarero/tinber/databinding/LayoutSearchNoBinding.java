/*
 * Binds a no-results TextView to two variables: noDataText supplies its text and searchNo decides
 * whether it is shown. Each setter ORs its own bit into mDirtyFlags (0x1 for the text, 0x2 for the
 * count) and requests a rebind, and invalidateAll sets 0x4 for everything. executeBindings
 * snapshots and clears the flags, then updates the text only under mask 0x5 and the visibility
 * only under 0x6, so changing one variable leaves the other property alone. Inside
 * LayoutSearchPreviousBinding the text comes from a string resource and the count from that
 * binding's searchNo.
 */
package com.quarero.tinber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutSearchNoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the single TextView is the tagged root.
        sViewsWithIds = null;
    }
    private final android.widget.TextView tvNoData;
    /**
     * Starts at 0, which counts as the no-results state, so the first full rebind shows the view
     * before any setSearchNo call.
     */
    private int mSearchNo;
    private String mNoDataText;

    public LayoutSearchNoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root TextView, found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvNoData = (android.widget.TextView) bindings[0];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutSearchNoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchNoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_search_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchNoBinding(bindingComponent, view);
    }

    public static LayoutSearchNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchNoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_no, null, false), bindingComponent);
    }

    public static LayoutSearchNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSearchNoBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search_no, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks in executeBindings, so a full rebind refreshes the
                // text and the visibility together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            switch(variableId) {
            // These ids match the setters' notifyPropertyChanged calls. BR.searchNo is unboxed to int, so
            // a null value throws NullPointerException.
            case BR.noDataText :
                setNoDataText((String) variable);
                return true;
            case BR.searchNo :
                setSearchNo((int) variable);
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setNoDataText(String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }
    public String getNoDataText() {
        return mNoDataText;
    }
    public void setSearchNo(int SearchNo) {
        // Example: setSearchNo(5) leaves the flags at 0x2, which passes the 0x6 test but not 0x5,
        // so only the visibility changes, to GONE.
        this.mSearchNo = SearchNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }
    public int getSearchNo() {
        return mSearchNo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean searchNoUsual = false;
        int androidVisibility = 0;
        String noDataText = null;
        int searchNo = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read outside the lock on every pass, even when their bits are clear;
        // only the masks below decide what gets applied.
        noDataText = mNoDataText;
        searchNo = mSearchNo;

        if ((dirtyFlags & 0x6L) != 0) {


                // Only exactly zero shows the view; positive and negative counts alike hide it
                // with GONE.
                searchNoUsual = (searchNo) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(searchNoUsual) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read searchNoUsual ? View.VISIBLE : View.GONE
                androidVisibility = searchNoUsual ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, noDataText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvNoData.setVisibility(androidVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
