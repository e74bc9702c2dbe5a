/*
 * Binds the search start screen, whose frame in slot 1 hosts two included child bindings,
 * LayoutSearchNoBinding and LayoutSearchReminderBinding. This binding owns two int variables,
 * searchNo and searchReminder, and executeBindings forwards each one to the matching child, then
 * runs both children's pending bindings in the same pass. invalidateAll and hasPendingBindings
 * also reach into the children. The children's texts come from string resources and are pushed
 * only on a full rebind.
 */
package com.quarero.tinber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutSearchPreviousBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; setIncludes hangs the two included layouts under slot 1 and places
        // their bindings in slots 2 and 3, in the same order as the names.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_search_no", "layout_search_reminder"},
            new int[] {2, 3},
            new int[] {R.layout.layout_search_no,
                R.layout.layout_search_reminder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_recently, 4);
        sViewsWithIds.put(R.id.rl_history, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.flow_search, 7);
    }
    public final com.quarero.tinber.view.mFlowLayout flowSearch;
    public final android.widget.LinearLayout llRecently;
    public final android.widget.LinearLayout llSearchHistory;
    private final android.widget.FrameLayout flNoReminder;
    private final com.quarero.tinber.databinding.LayoutSearchNoBinding noBinding;
    private final com.quarero.tinber.databinding.LayoutSearchReminderBinding reminderBinding;
    public final android.widget.RelativeLayout rlHistory;
    public final android.widget.TextView tvClear;
    private int mSearchNo;
    private int mSearchReminder;

    public LayoutSearchPreviousBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the frame that hosts the includes, slots 2 and 3 the child
        // bindings, and slots 4 to 7 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flowSearch = (com.quarero.tinber.view.mFlowLayout) bindings[7];
        this.llRecently = (android.widget.LinearLayout) bindings[4];
        this.llSearchHistory = (android.widget.LinearLayout) bindings[0];
        this.llSearchHistory.setTag(null);
        this.flNoReminder = (android.widget.FrameLayout) bindings[1];
        this.flNoReminder.setTag(null);
        this.noBinding = (com.quarero.tinber.databinding.LayoutSearchNoBinding) bindings[2];
        this.reminderBinding = (com.quarero.tinber.databinding.LayoutSearchReminderBinding) bindings[3];
        this.rlHistory = (android.widget.RelativeLayout) bindings[5];
        this.tvClear = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Must come after noBinding and reminderBinding are assigned, because invalidateAll calls
        // into both of them.
        invalidateAll();
    }

    public static LayoutSearchPreviousBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchPreviousBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_search_previous_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchPreviousBinding(bindingComponent, view);
    }

    public static LayoutSearchPreviousBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchPreviousBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_previous, null, false), bindingComponent);
    }

    public static LayoutSearchPreviousBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchPreviousBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSearchPreviousBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search_previous, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the children are invalidated as well so that their
                // own views refresh even when their variables do not change.
                mDirtyFlags = 0x4L;
        }
        noBinding.invalidateAll();
        reminderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside this binding's lock, and only when its own flags are
        // clear.
        if (noBinding.hasPendingBindings()) {
            return true;
        }
        if (reminderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            switch(variableId) {
            case BR.searchNo :
                // The (int) cast unboxes an Integer, so null throws NullPointerException and any
                // other type throws ClassCastException.
                setSearchNo((int) variable);
                return true;
            case BR.searchReminder :
                setSearchReminder((int) variable);
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never trigger a rebind.
        return false;
    }

    public void setSearchNo(int SearchNo) {
        this.mSearchNo = SearchNo;
        synchronized(this) {
            // 0x2 marks searchNo, which executeBindings forwards under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }
    public int getSearchNo() {
        return mSearchNo;
    }
    public void setSearchReminder(int SearchReminder) {
        this.mSearchReminder = SearchReminder;
        synchronized(this) {
            // 0x1 marks searchReminder, which executeBindings forwards under mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchReminder);
        super.requestRebind();
    }
    public int getSearchReminder() {
        return mSearchReminder;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int searchNo = 0;
        int searchReminder = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 covers all three bits, so both ints are read whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) { searchNo = mSearchNo;
            searchReminder = mSearchReminder;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, from the constructor's invalidateAll or a later call;
            // setting searchNo or searchReminder alone never resends these resource texts.
            this.noBinding.setNoDataText(getRoot().getResources().getString(R.string.search_whole_no));
            this.reminderBinding.setNoDataText(getRoot().getResources().getString(R.string.search_reminder));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setSearchNo(0) leaves the flags at 0x2, so only noBinding.setSearchNo(0)
            // runs, which makes its text visible, and reminderBinding is not touched.
            this.noBinding.setSearchNo(searchNo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.reminderBinding.setSearchReminder(searchReminder);
        }
        // Applies the children's changes now instead of waiting for their own scheduled passes, so
        // the parent and the children update in one step.
        this.noBinding.executePendingBindings();
        this.reminderBinding.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
