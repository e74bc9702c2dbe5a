/*
 * Binds the local radio list screen and passes an int searchNo down to an included no-data layout.
 * setSearchNo stores the value, marks dirty bit 1 and asks for a rebind. invalidateAll, run at the
 * end of the constructor, sets bit 2 and also invalidates the included binding. executeBindings
 * then pushes the no-data text and the search value into the included binding and runs its pending
 * bindings in the same pass. The title bar, pull-to-refresh layout, scroll view, list and player
 * bar are only found by id and exposed.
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

public class ActivityLocationRadioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final RecyclerView locationRadioRecyclerView;
    public final TopTitleBar locationRadioTitleBar;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Binding of the included layout_search_no. It receives both values that executeBindings sets.
     */
    private final LayoutSearchNoBinding mboundView11;
    /**
     * Holds 0 until setSearchNo or setVariable sets it.
     */
    private int mSearchNo;
    public final PlayerBar playerBar;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;


    static {
        // Slot 1 holds one include, and its binding lands at slot 2. The five id-only views follow
        // at slots 3 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] { "layout_search_no" }, new int[] { 2 }, new int[] { R.layout.layout_search_no });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_radio_title_bar, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.location_radio_recycler_view, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }

    public ActivityLocationRadioBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so only setSearchNo and invalidateAll mark this
        // binding dirty.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills an 8-slot array. Each cast below must match the view type at its slot, or it
        // throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.locationRadioRecyclerView = (RecyclerView)bindings[6];
        this.locationRadioTitleBar = (TopTitleBar)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutSearchNoBinding)bindings[2];
        this.playerBar = (PlayerBar)bindings[7];
        this.radioPullToRefreshView = (PullToRefreshLayout)bindings[4];
        this.radioScrollview = (PullableScrollView)bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLocationRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag.
        if ("layout/activity_location_radio_0".equals(view.getTag())) {
            return new ActivityLocationRadioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLocationRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_location_radio, null, false), bindingComponent);
    }

    public static ActivityLocationRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLocationRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLocationRadioBinding)DataBindingUtil.inflate(inflater, R.layout.activity_location_radio, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int searchNo = this.mSearchNo;

        // Bit 2 is set only by invalidateAll, so the no_radio_list string is pushed only on a full
        // invalidate. After setSearchNo alone the flags are 1, and 1 & 2 = 0, so the text is
        // skipped.
        if((dirtyFlags & 2L) != 0) {
            this.mboundView11.setNoDataText(this.getRoot().getResources().getString(R.string.no_radio_list));
        }
        // Mask 3 sends the current value when either bit is set. For example, the flags of 2 after
        // construction send the default 0.
        if((dirtyFlags & 3L) != 0) {
            this.mboundView11.setSearchNo(searchNo);
        }
        // Runs the included binding now, so the values just set appear in this pass and not a
        // later one.
        this.mboundView11.executePendingBindings();
    }

    public int getSearchNo() {
        return this.mSearchNo;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding also counts as pending when only the included binding is dirty.
        if(this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so a full refresh rebuilds both.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSearchNo(int searchNo) {
        this.mSearchNo = searchNo;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.searchNo:
                // The value is cast to Integer and unboxed. A non-Integer value under id BR.searchNo
                // throws ClassCastException, and null throws NullPointerException.
                setSearchNo((Integer) variable);
                return true;
            default:
                return false;
        }
    }
}
