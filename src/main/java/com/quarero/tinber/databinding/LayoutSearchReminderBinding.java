/*
 * Binds a reminder TextView to two variables, using the same pattern as LayoutSearchNoBinding but
 * with the bits swapped: setSearchReminder ORs 0x1, setNoDataText ORs 0x2, and invalidateAll sets
 * 0x4. executeBindings snapshots and clears the flags, updates the text under mask 0x6 and the
 * visibility under 0x5, and shows the view only when searchReminder is exactly 0, hiding it with
 * GONE otherwise. Inside LayoutSearchPreviousBinding the text comes from a string resource and the
 * count from that binding's searchReminder.
 */
package com.quarero.tinber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutSearchReminderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the single TextView is the tagged root.
        sViewsWithIds = null;
    }
    private final android.widget.TextView tvReminder;
    private int mSearchReminder;
    private String mNoDataText;

    public LayoutSearchReminderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root TextView, found by its binding tag and then cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvReminder = (android.widget.TextView) bindings[0];
        this.tvReminder.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass shows the view, because searchReminder
        // starts at 0, with whatever mNoDataText holds, which is null before any setNoDataText
        // call.
        invalidateAll();
    }

    public static LayoutSearchReminderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchReminderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_search_reminder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchReminderBinding(bindingComponent, view);
    }

    public static LayoutSearchReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchReminderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_reminder, null, false), bindingComponent);
    }

    public static LayoutSearchReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSearchReminderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search_reminder, root, attachToRoot, bindingComponent);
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
            // These ids match the setters' notifyPropertyChanged calls. BR.searchReminder is unboxed to int, so
            // a null value throws NullPointerException.
            case BR.searchReminder :
                setSearchReminder((int) variable);
                return true;
            case BR.noDataText :
                setNoDataText((String) variable);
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

    public void setSearchReminder(int SearchReminder) {
        // Example: setSearchReminder(2) leaves the flags at 0x1, which passes mask 0x5 but not
        // 0x6, so only the visibility changes, to GONE.
        this.mSearchReminder = SearchReminder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchReminder);
        super.requestRebind();
    }
    public int getSearchReminder() {
        return mSearchReminder;
    }
    public void setNoDataText(String NoDataText) {
        // Bit 0x2 passes only the 0x6 mask, so changing the text never recomputes the visibility.
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }
    public String getNoDataText() {
        return mNoDataText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int searchReminder = 0;
        int androidVisibility = 0;
        boolean searchReminderUsual = false;
        String noDataText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read on every pass, but searchReminder is read only when its own bit or the
        // full-rebind bit is set; otherwise the visibility is neither computed nor applied.
        noDataText = mNoDataText;

        if ((dirtyFlags & 0x5L) != 0) { searchReminder = mSearchReminder;


                // Zero is the only value that shows the reminder; any other count, negative ones
                // included, hides it.
                searchReminderUsual = (searchReminder) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(searchReminderUsual) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read searchReminderUsual ? View.VISIBLE : View.GONE
                androidVisibility = searchReminderUsual ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminder, noDataText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvReminder.setVisibility(androidVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
