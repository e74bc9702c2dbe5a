/*
 * Binds the fragment_over_program layout, which embeds layout_no_data as a nested binding held in
 * mboundView0. A single count, set through setDataSize, controls the RelativeLayout mboundView1:
 * it is shown when the count is above zero and set to GONE otherwise. The same count is also
 * forwarded to the nested binding. Dirty bits 0x1 (count changed) and 0x2 (full invalidation) are
 * kept in mDirtyFlags under a lock on this. Each executeBindings pass applies them and then
 * flushes the nested binding, so both layouts update in the same pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentOverProgramBinding extends ViewDataBinding {
    /**
     * Eight binding slots; the view in slot 0 holds one include of layout_no_data, and that
     * include's binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_all_btn, 3);
        sViewsWithIds.put(R.id.download_btn, 4);
        sViewsWithIds.put(R.id.program_pull_to_refresh_view, 5);
        sViewsWithIds.put(R.id.over_program_scrollview, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final TextView downloadBtn;
    private int mDataSize;
    /**
     * Nested binding of the included layout_no_data, taken from slot 2; its pending state counts
     * toward this binding's own.
     */
    private final LayoutNoDataBinding mboundView0;
    private final FrameLayout mboundView01;
    private final RelativeLayout mboundView1;
    public final PullableScrollView overProgramScrollview;
    public final TextView playAllBtn;
    public final PullToRefreshLayout programPullToRefreshView;
    public final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;


    public FragmentOverProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot use: 0 is the root FrameLayout, 1 the RelativeLayout, 2 the included binding, and 3
        // to 7 are views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.downloadBtn = (TextView) bindings[4];
        this.mboundView0 = (LayoutNoDataBinding) bindings[2];
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.overProgramScrollview = (PullableScrollView) bindings[6];
        this.playAllBtn = (TextView) bindings[3];
        this.programPullToRefreshView = (PullToRefreshLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[7];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings here is what
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id BR.dataSize is accepted. The int cast throws on a null or non-Integer value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.dataSize:
                setDataSize((int) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            // Bit 0x1 falls only in the 0x3 mask. The next pass therefore updates the visibility
            // and the nested count, but not the no-data text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    public static FragmentOverProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOverProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOverProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOverProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_over_program, root, attachToRoot, bindingComponent);
    }

    public static FragmentOverProgramBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_over_program, null, false), bindingComponent);
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    public static FragmentOverProgramBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this exact string; any other tag, null included,
        // throws.
        if (!"layout/fragment_over_program_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOverProgramBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches both the 0x3 mask and the text check below. The nested binding is
            // invalidated too, so the final flush redraws it completely.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataSizeZero = 0;
        String dataSizeZeroString = null;
        String getNoResZeroString = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSizeZero2 = mDataSize;
        boolean dataSizeZeroBoolean = dataSizeZero2 > 0;
        // Example: setDataSize(5) sets bit 0x1, 5 > 0, so mboundView1 becomes VISIBLE.
        // setDataSize(0) gives GONE, and the nested binding receives 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataSizeZeroBoolean) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            if (dataSizeZeroBoolean) {
                dataSizeZero = View.VISIBLE;
            } else {
                dataSizeZero = View.GONE;
            }
        }
        final long newNoDataDirty = (dirtyFlags & 0x3L);
        if (newNoDataDirty != 0) {
            this.mboundView0.setDataSize(dataSizeZero2);
            this.mboundView1.setVisibility(dataSizeZero);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The string is read from resources only on a full invalidation, since it does not
            // depend on the count.
            dataSizeZeroString = getRoot().getResources().getString(R.string.no_to_review);
            getNoResZeroString = dataSizeZeroString;
            this.mboundView0.setNoDataText(getNoResZeroString);
        }
        // Runs on every pass, even when no bit here was dirty, so updates queued in the nested
        // binding are applied in this same pass.
        this.mboundView0.executePendingBindings();
    }
}
