/*
 * Binds the activity_radio_by_type layout. It looks up the title bar, pull-to-refresh container,
 * scroll view, recycler view and player bar once, and drives an included no-data layout from one
 * int variable, dataSize. setDataSize or setVariable stores the value, sets a dirty bit and asks
 * for a rebind. executeBindings later takes those bits under the object's lock and pushes dataSize
 * into the included binding, adding the fixed no-data text on a full invalidation. The static
 * inflate and bind methods create instances, and bind rejects any view whose tag does not name
 * this layout.
 */
package com.quarero.tinber.databinding;

import android.view.View;
import com.quarero.tinber.BR;

public class ActivityRadioByTypeBinding extends android.databinding.ViewDataBinding {
    /**
     * Eight slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
     * included no-data binding, and 3 to 7 the views found by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{com.quarero.tinber.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_by_type_title_bar, 3);
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_scrollview, 5);
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_by_type_recycler_view, 6);
        sViewsWithIds.put(com.quarero.tinber.R.id.player_bar, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final com.quarero.tinber.databinding.LayoutNoDataBinding mboundView11;
    private int mDataSize;
    /**
     * Bit 0x1 means dataSize changed and bit 0x2 means everything must be rebound. The -1 start
     * value is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    public final com.quarero.tinber.player.PlayerBar playerBar;
    public final android.support.v7.widget.RecyclerView radioByTypeRecyclerView;
    public final com.quarero.tinber.view.TopTitleBar radioByTypeTitleBar;
    public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout radioPullToRefreshView;
    public final com.quarero.tinber.view.pulltorefresh.PullableScrollView radioScrollview;

    public ActivityRadioByTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills the array by the slot numbers above, so the count 8
        // must match the IncludedLayouts size.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quarero.tinber.databinding.LayoutNoDataBinding) bindings[2];
        this.playerBar = (com.quarero.tinber.player.PlayerBar) bindings[7];
        this.radioByTypeRecyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.radioByTypeTitleBar = (com.quarero.tinber.view.TopTitleBar) bindings[3];
        this.radioPullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[4];
        this.radioScrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first pass sets the no-data text and the current dataSize,
        // which stays 0 until it is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone satisfies both masks in executeBindings, so a
                // pending 0x1 does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.dataSize and returns false for any other id. The cast unboxes, so a null or
     * non-Integer value throws.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // binding id of dataSize
                case BR.dataSize :
                    setDataSize((int) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock. A setDataSize that arrives during this
            // pass sets them again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        // Mask 0x3 covers both a changed dataSize and a full invalidation. After setDataSize(5)
        // the flags are 0x1, so only this branch runs. After construction they are 0x2, so both
        // branches run.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView11.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView11.setNoDataText("暂无专辑内容");
        }
        mboundView11.executePendingBindings();
    }
    public static ActivityRadioByTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioByTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRadioByTypeBinding)android.databinding.DataBindingUtil.<ActivityRadioByTypeBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_radio_by_type, root, attachToRoot, bindingComponent);
    }
    public static ActivityRadioByTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioByTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_radio_by_type, null, false), bindingComponent);
    }
    public static ActivityRadioByTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioByTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged one, fails here with a
        // RuntimeException.
        if (!"layout/activity_radio_by_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRadioByTypeBinding(bindingComponent, view);
    }
}
