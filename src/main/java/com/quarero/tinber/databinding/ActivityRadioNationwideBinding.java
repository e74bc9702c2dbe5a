/*
 * Holds typed references to the views of the activity_radio_nationwide layout and keeps one bound
 * value, a data size, which it passes into the binding of the included no-data layout. setDataSize
 * stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 and
 * also refreshes the child. The binding pass takes the bits under the lock, clears them, and sends
 * the size to the child, plus a fixed text on a full refresh. It then runs the child's own pending
 * work. Pending state counts this object's bits and the child's.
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
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityRadioNationwideBinding extends ViewDataBinding {

    /**
     * Marks slot 1, the frame container, as holding one included layout whose binding goes in slot
     * 2, so mapBindings builds a child binding there instead of returning a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 7 of the array that mapBindings returns; slots 0 to 2 are found
     * by tag or through the include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TopTitleBar locationRadioTitleBar;
    public final PlayerBar playerBar;
    public final RecyclerView radioNationwideRecyclerView;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private final FrameLayout noDataContainer;
    private final LayoutNoDataBinding layoutNoData;
    private final LinearLayout rootLayout;
    private int mDataSize;

    /**
     * Bit 0x1 marks the size as changed and bit 0x2 marks a full refresh; starting at all ones
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_no_data"}, new int[] {2}, new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_radio_title_bar, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.radio_nationwide_recycler_view, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }
    public ActivityRadioNationwideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 the root, 1 the container, 2 the included binding, 3 to 7 the id views;
        // each cast below must match the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.locationRadioTitleBar = (TopTitleBar) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the root tag cleared, a later direct call to bind on this same view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.noDataContainer = (FrameLayout) bindings[1];
        this.noDataContainer.setTag(null);
        // layoutNoData must be assigned before the invalidateAll call below, because invalidateAll
        // calls into it.
        this.layoutNoData = (LayoutNoDataBinding) bindings[2];
        this.playerBar = (PlayerBar) bindings[7];
        this.radioNationwideRecyclerView = (RecyclerView) bindings[6];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[4];
        this.radioScrollview = (PullableScrollView) bindings[5];
        setRootTag(root);
        // Forces the first pass to send both the size and the no-data text.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the included binding.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.dataSize is the same id that setDataSize notifies. Any other id returns false. A null
            // value fails on unboxing.
            case BR.dataSize :
                setDataSize((Integer) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but executeBindings tests
                // mask 0x3, so the size is still sent.
                mDirtyFlags = 2;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setDataSize that arrives during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;

        // Example: after setDataSize(5) the flags are 0x1; 0x1 & 0x3 is nonzero, so the child gets
        // 5, and 0x1 & 0x2 is zero, so the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.layoutNoData.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    this.layoutNoData.setNoDataText("暂无电台列表");
        }
        // Runs the child's pass now, so its views show the values set just above in this same
        // pass.
        layoutNoData.executePendingBindings();
    }
    public static ActivityRadioNationwideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioNationwideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_radio_nationwide, root, attachToRoot, bindingComponent);
    }
    public static ActivityRadioNationwideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioNationwideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then checks the root tag before any slot is cast.
        return bind(inflater.inflate(R.layout.activity_radio_nationwide, null, false), bindingComponent);
    }
    public static ActivityRadioNationwideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioNationwideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's marker tag throws here, and so does a root that an
        // earlier bind has already cleared.
        if (!"layout/activity_radio_nationwide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRadioNationwideBinding(bindingComponent, view);
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int dataSize) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mDataSize = dataSize;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
}
