/*
 * Binds the recent-radio tab layout to one integer `dataSize`. The layout holds a pull-to-refresh
 * container with a scroll view and a `RecyclerView`, plus an included empty-state layout. The
 * binding exposes the refresh container, the scroll view and the list as fields, and forwards
 * `dataSize` and a fixed empty-state text to the included `LayoutNoDataBinding`. Invalidating,
 * pending-work checks and binding passes all cascade from this binding to the child in the same
 * call.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabRecentRadioBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total. The include `layout_no_data` sits inside the root at slot 0 and is
        // bound at slot 1; the three id-based views take slots 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_no_data"}, new int[] {1}, new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 2);
        sViewsWithIds.put(R.id.radio_scrollview, 3);
        sViewsWithIds.put(R.id.live_recycler_view, 4);
    }
    // views
    public final RecyclerView liveRecyclerView;
    private final LayoutNoDataBinding noDataLayout;
    private final FrameLayout frameLayout;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    // variables
    private int mDataSize;
    private long mDirtyFlags = -1L;

    public FragmentTabRecentRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the five slots; the casts below assume the layout's views have exactly these types
        // at these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.liveRecyclerView = (RecyclerView) bindings[4];
        this.noDataLayout = (LayoutNoDataBinding) bindings[1];
        this.frameLayout = (FrameLayout) bindings[0];
        // Only the root used a binding tag, so it is the only view whose tag is cleared.
        this.frameLayout.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[2];
        this.radioScrollview = (PullableScrollView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full invalidation uses bit 0x2, which both the size mask (0x3) and the text mask
                // (0x2) in `executeBindings` include.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well ensures its views are rebuilt from the values this
        // binding pushes in the next pass.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is not settled until the included layout has also applied its pending
        // changes.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.dataSize:
                // The cast unboxes an `Integer`; passing null throws `NullPointerException`.
                setDataSize((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            // Sets only the size bit, so a later pass sends the new size without touching the
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // default size 0 is sent; after `setDataSize(4)` the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noDataLayout.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set once per full invalidation, since the string never changes between passes.
            this.noDataLayout.setNoDataText("暂无收听电台");
        }
        // Executing the child immediately keeps the empty-state view in step with this pass
        // instead of leaving it for a separate scheduled frame.
        noDataLayout.executePendingBindings();
    }
    public static FragmentTabRecentRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRecentRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_recent_radio, null, false), bindingComponent);
    }
    public static FragmentTabRecentRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRecentRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabRecentRadioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tab_recent_radio, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabRecentRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRecentRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards against binding a view inflated from another layout; a mismatch
        // throws and shows the actual tag.
        if (!"layout/fragment_tab_recent_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabRecentRadioBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
