/*
 * Binds the fragment_category layout, which holds a pager, a page-indicator row, a list and an
 * included layout_search_no section, and forwards one int variable, dataSize, into the included
 * section's binding. The static block records where the include sits, so the constructor gets both
 * the views and the nested binding from one nine-slot mapping. setDataSize and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings clears those bits, pushes the fixed
 * no-data text only on a full invalidation and the size on either bit, then runs the nested
 * binding's pending work in the same pass. hasPendingBindings and invalidateAll also consult or
 * reset the nested binding, so the two act as one.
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
import com.quarero.tinber.view.HorizontalScrollViewPager;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots. The include is declared inside slot 1, the FrameLayout, under the
        // name layout_search_no, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_search_no"}, new int[] {2},
            new int[] {R.layout.layout_search_no});
        // Slots 3 to 8 come from these ids; slots 0 and 1 are found through tags and slot 2
        // through the include entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.fl_view_pager, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.pager_points_layout, 7);
        sViewsWithIds.put(R.id.radio_by_type_recycler_view, 8);
    }

    public final FrameLayout flViewPager;
    /**
     * All bits are set at first, until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Nested binding for the included section, taken from slot 2. Every value it gets comes from
     * this outer binding's executeBindings.
     */
    private final LayoutSearchNoBinding mboundView11;
    private int mDataSize;

    public final LinearLayout pagerPointsLayout;
    public final RecyclerView radioByTypeRecyclerView;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    public final HorizontalScrollViewPager viewPager;

    public FragmentCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The same IncludedLayouts object sized 9 is passed here, so the nested binding is created
        // during this mapping rather than looked up later.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flViewPager = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Slot 1's tag is cleared like the root's once the field holds it; the include inside it
        // is already bound.
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutSearchNoBinding) bindings[2];
        this.pagerPointsLayout = (LinearLayout) bindings[7];
        this.radioByTypeRecyclerView = (RecyclerView) bindings[8];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        this.viewPager = (HorizontalScrollViewPager) bindings[6];
        setRootTag(root);
        // Runs after every field is assigned, because this invalidateAll also calls into
        // mboundView11.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding also counts as pending, so a caller waiting for this
        // layout to settle also waits for the inner one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
            // Bit 0x1 marks a dataSize change. BR.dataSize is the id setVariable accepts for this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the nested binding too, so one full rebind refreshes the included section as
        // well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is nothing to
        // react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // Unboxing cast: a non-Integer throws ClassCastException and null throws
                // NullPointerException. Other ids return false.
                setDataSize((int) variable);
                return true;
        }
        return false;
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then bind checks the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_category, null, false), bindingComponent);
    }

    public static FragmentCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's marker tag, throwing a RuntimeException that names
        // the tag found.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setDataSize on another thread during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        // The no-data text never changes, so it is set only on a full invalidation (0x2) and not
        // on each size change.
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView11.setNoDataText("当前分类暂无内容，请查看其他分类");
        }
        // Either bit passes the size on. For example, setDataSize(4) sets 0x1 and reaches only
        // this branch, while the first pass after construction (0x2) reaches both branches.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView11.setSearchNo((int) dataSize);
        }
        // Runs the nested binding's queued work now, inside this pass, so the new text and size
        // reach the included section in the same pass as the outer layout.
        mboundView11.executePendingBindings();
    }
}
