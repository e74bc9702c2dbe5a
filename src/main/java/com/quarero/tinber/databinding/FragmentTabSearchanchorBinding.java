/*
 * Binds the search-anchor tab layout, whose root LinearLayout holds a FrameLayout that includes
 * layout_search_no, and exposes a pull-to-refresh container, a scroll view and a RecyclerView as
 * public fields. Callers get an instance from bind or inflate and then call setSearchNo, which
 * sets a dirty bit and schedules a rebind. executeBindings reads and clears those bits under the
 * object lock and forwards the count to the included binding. After a full invalidation it also
 * forwards the no-result text from resources. It then flushes the include in the same pass, and
 * hasPendingBindings reports the include's pending work as well as this class's own.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabSearchanchorBinding extends ViewDataBinding {

    /**
     * Marks slot 1, the FrameLayout, as containing one include whose binding is stored in slot 2
     * of the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView listProgram;
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LayoutSearchNoBinding mboundView11;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    // variables
    private int mSearchNo;
    /**
     * Bit 0x1 means searchNo changed and bit 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_search_no"},//include layout
                new int[]{2},//include layout id
                new int[]{R.layout.layout_search_no});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.list_program, 5);
    }

    public FragmentTabSearchanchorBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable local fields; it is 0 here, so
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        //在bindings中保存id加载的View
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listProgram = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        //include 再次做了一层mapBindings
        this.mboundView11 = (LayoutSearchNoBinding) bindings[2];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        setRootTag(root);

        // Sets the full-invalidation bit and schedules the first pass, so the include gets both
        // the initial count and the no-result text.
        invalidateAll();
    }

    public static FragmentTabSearchanchorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabSearchanchorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a String ending in "_0" for versions for layout "layout/fragment_tab_searchanchor_0"
        Object tagObj = view.getTag();
        // A null tag, or one from another layout, fails the equals check and throws, so only a
        // root inflated from this layout can be bound.
        if (!"layout/fragment_tab_searchanchor_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        }
        return new FragmentTabSearchanchorBinding(bindingComponent, view);
    }

    public static FragmentTabSearchanchorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabSearchanchorBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so no container layout params apply;
        // the result still passes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.fragment_tab_searchanchor, null, false), bindingComponent);
    }

    public static FragmentTabSearchanchorBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attachToParent) {
        return inflate(layoutInflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabSearchanchorBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tab_searchanchor, container, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.searchNo:
                // Only BR.searchNo is accepted; the cast unboxes an Integer, so null throws
                // NullPointerException and another type throws ClassCastException, while unknown
                // ids return false.
                setSearchNo((int) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSearchNo(int searchNo) {
        this.mSearchNo = searchNo;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll, so an earlier full refresh is not
            // lost when the count changes before the pass runs.
            this.mDirtyFlags |= 1;
        }
        //启动绑定，会调用executeBindings
        notifyPropertyChanged(BR.searchNo);
        // Only schedules executeBindings; the actual view update happens later on the binding's
        // rebind path.
        super.requestRebind();
    }

    public int getSearchNo() {
        return this.mSearchNo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setSearchNo that arrives during this pass
            // sets a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //设置的值
        int searchNo = this.mSearchNo;
        String Nodatextjavaroot = null;

        // Mask 0x3 forwards the count on either bit. For example, after setSearchNo(3) alone the
        // flags are 1: 1 & 3 = 1 forwards 3, while 1 & 2 = 0 skips the text reload.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setSearchNo(searchNo);
        }
        // The text is read from resources only on full invalidation, since it does not depend on
        // searchNo.
        if ((dirtyFlags & 0x2L) != 0) {
            //使用xml中的值来填充
            Nodatextjavaroot = this.getRoot().getResources().getString(R.string.search_anchor_nothing);
            this.mboundView11.setNoDataText(Nodatextjavaroot);
        }
        //为了绑定inclued view,需要调用他们的executePendingBindings
        this.mboundView11.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView11.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, but searchNo is still forwarded because
            // the 0x3 mask also matches 0x2.
            mDirtyFlags = 2;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

}
