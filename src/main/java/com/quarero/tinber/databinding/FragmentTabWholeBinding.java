/*
 * Drives the view tree of the whole-results search tab: a ListView plus an included no-result
 * layout that receives an int count and a fixed no-data text. Instances come from bind or one of
 * the inflate overloads, and callers then set the count through setSearchNo or setVariable. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits and pushes the values into the included binding. mDirtyFlags is the shared
 * state, and each method that touches it does so under the instance lock.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

/**
 * 搜索结果: everything, grouped. searchNo is -1 at first, then the group count or 0; 0 shows the
 * included layout_search_no's text.
 */
public class FragmentTabWholeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final ListView recycleSearch;
    private final LayoutSearchNoBinding mboundView11;
    private int mSearchNo;
    /**
     * 0x1 is setSearchNo, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots, matching the casts in the constructor: 0 is the root LinearLayout, 1 the
        // FrameLayout that hosts the include, 2 the included layout_search_no binding, and 3 the
        // ListView found by R.id.recycle_search.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_search_no"}, new int[]{2}, new int[]{R.layout.layout_search_no});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_search, 3);
    }

    public FragmentTabWholeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycleSearch = (ListView) bindings[3];
        // Assigned before invalidateAll below, which dereferences this included binding; calling
        // it earlier would throw a NullPointerException.
        this.mboundView11 = (LayoutSearchNoBinding) bindings[2];
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass sets the no-data text and
        // pushes whatever mSearchNo holds at that moment.
        invalidateAll();
    }

    public static FragmentTabWholeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other tag,
        // including null, throws a RuntimeException that names the tag.
        if ("layout/fragment_tab_whole_0".equals(view.getTag())) {
            return new FragmentTabWholeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabWholeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabWholeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the returned root is detached and the caller
        // adds it to a container itself.
        return bind(inflater.inflate(R.layout.fragment_tab_whole, null, false), bindingComponent);
    }

    public static FragmentTabWholeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabWholeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into root and choose the binding. The cast assumes it
        // returns this type for R.layout.fragment_tab_whole.
        return (FragmentTabWholeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_whole, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabWholeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int searchNo = this.mSearchNo;
        // 0x3 matches either bit. After only setSearchNo(5) the flags are 0x1, so 5 is pushed, but
        // the branch below, which tests 0x2 alone, skips re-setting the text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setSearchNo(searchNo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setNoDataText("没有找到相关内容");
        }
        // Runs unconditionally so the include applies anything it has pending in this same pass,
        // even when this binding's own flags were 0.
        this.mboundView11.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when either this binding or its include still has dirty flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.searchNo:
                // A null or non-Integer value fails here with an exception rather than returning
                // false. False is returned only for ids other than BR.searchNo.
                setSearchNo(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }

    public void setSearchNo(int searchNo) {
        this.mSearchNo = searchNo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers are notified now, but the view only changes when executeBindings runs after
        // the requested rebind.
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }

    public int getSearchNo() {
        return this.mSearchNo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super declares no observed fields, and this returns false for any change
        // reported.
        return false;
    }
}
