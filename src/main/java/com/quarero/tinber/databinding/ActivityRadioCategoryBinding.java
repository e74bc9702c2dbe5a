/*
 * Binds the activity_radio_category layout. Views looked up by id (title bar, pull-to-refresh
 * container, scroll view, recycler view, player bar) are exposed as public fields. An included
 * no-data layout is fed from the int variable dataSize. Writes only record a value and a dirty bit
 * and request a rebind. The later executeBindings pass decides, from the bits it consumes, whether
 * to push dataSize, the fixed no-data text, or both into the included binding.
 */
package com.quarero.tinber.databinding;

import android.view.View;
import com.quarero.tinber.BR;

public class ActivityRadioCategoryBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The no-data include lives inside slot 1, the FrameLayout, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{com.quarero.tinber.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarero.tinber.R.id.location_radio_title_bar, 3);
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_scrollview, 5);
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_category_recycler_view, 6);
        sViewsWithIds.put(com.quarero.tinber.R.id.player_bar, 7);
    }

    public final com.quarero.tinber.view.TopTitleBar locationRadioTitleBar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final com.quarero.tinber.databinding.LayoutNoDataBinding mboundView11;
    private int mDataSize;
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;
    public final com.quarero.tinber.player.PlayerBar playerBar;
    public final android.support.v7.widget.RecyclerView radioCategoryRecyclerView;
    public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout radioPullToRefreshView;
    public final com.quarero.tinber.view.pulltorefresh.PullableScrollView radioScrollview;

    public ActivityRadioCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.locationRadioTitleBar = (com.quarero.tinber.view.TopTitleBar) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on views now held in fields. The root's tag is handled separately
        // by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quarero.tinber.databinding.LayoutNoDataBinding) bindings[2];
        this.playerBar = (com.quarero.tinber.player.PlayerBar) bindings[7];
        this.radioCategoryRecyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.radioPullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[4];
        this.radioScrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[5];
        setRootTag(root);
        // Without this, nothing would be dirty, and the no-data text would never be set until
        // dataSize changed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included no-data binding still has
            // dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        // The constructor registers no observable fields, so there is no field change to handle
        // here.
        return false;
    }

    public void setDataSize(int DataSize) {
        // The value is written before the dirty bit. The pass that sees 0x1 therefore reads the
        // new value.
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.dataSize right away, but views change only when the scheduled
        // executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView11.setDataSize(dataSize);
        }
        // The constant no-data text is rewritten only on a full invalidation (bit 0x2), never on a
        // dataSize change alone.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView11.setNoDataText("暂无电台列表");
        }
        // Flushes the included binding in the same pass so its views agree with the values just
        // pushed.
        mboundView11.executePendingBindings();
    }
    public static ActivityRadioCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRadioCategoryBinding)android.databinding.DataBindingUtil.<ActivityRadioCategoryBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_radio_category, root, attachToRoot, bindingComponent);
    }
    public static ActivityRadioCategoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioCategoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_radio_category, null, false), bindingComponent);
    }
    public static ActivityRadioCategoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_radio_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRadioCategoryBinding(bindingComponent, view);
    }
}
