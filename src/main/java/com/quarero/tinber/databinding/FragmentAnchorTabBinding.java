/*
 * Binds the fragment_anchor_tab layout, exposing as fields the title bar, the pull-to-refresh area
 * with its scroll view, the recommended list, two buttons and a content frame. It accepts the
 * hasLive variable id but stores nothing and evaluates no expression, so a binding pass only
 * clears mDirtyFlags, and the views keep whatever state calling code gives them. The static
 * factories inflate a view or check and wrap one. The constructor maps eleven slots and then
 * schedules the first pass.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentAnchorTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 10 come from these ids. Slot 0 (the root) and slot 1 (layoutAnchorTop) are
        // found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_radio_title_bar, 2);
        sViewsWithIds.put(R.id.anchor_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.anchor_scrollview, 4);
        sViewsWithIds.put(R.id.rl_recommended_anchor, 5);
        sViewsWithIds.put(R.id.recommend_anchor_tv, 6);
        sViewsWithIds.put(R.id.recommended_anchor_recycler_view, 7);
        sViewsWithIds.put(R.id.mbtn_already, 8);
        sViewsWithIds.put(R.id.mbtn_new, 9);
        sViewsWithIds.put(R.id.fragment_content, 10);
    }

    public final PullToRefreshLayout anchorPullToRefreshView;
    public final PullableScrollView anchorScrollview;
    public final FrameLayout fragmentContent;
    /**
     * Filled from slot 1; like the root, its tag is cleared after lookup.
     */
    public final LinearLayout layoutAnchorTop;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public final TopTitleBar locationRadioTitleBar;
    private final LinearLayout mboundView0;
    public final Button mbtnAlready;
    public final Button mbtnNew;
    public final TextView recommendAnchorTv;
    public final RecyclerView recommendedAnchorRecyclerView;
    public final RelativeLayout rlRecommendedAnchor;

    public FragmentAnchorTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the nine ids in sViewsWithIds plus the two tag-located layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.anchorPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.anchorScrollview = (PullableScrollView) bindings[4];
        this.fragmentContent = (FrameLayout) bindings[10];
        this.layoutAnchorTop = (LinearLayout) bindings[1];
        // The tag only served to find this view in mapBindings, so it is cleared once the field
        // holds it.
        this.layoutAnchorTop.setTag(null);
        this.locationRadioTitleBar = (TopTitleBar) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mbtnAlready = (Button) bindings[8];
        this.mbtnNew = (Button) bindings[9];
        this.recommendAnchorTv = (TextView) bindings[6];
        this.recommendedAnchorRecyclerView = (RecyclerView) bindings[7];
        this.rlRecommendedAnchor = (RelativeLayout) bindings[5];
        setRootTag(root);
        // Marks the first pass as due, but that pass changes no view because no expression is
        // bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean getHasLive() {
        // Always false, because no value is kept; a preceding setHasLive or setVariable call has
        // no effect on it.
        return false;
    }

    /**
     * Ignores its argument: it sets no dirty bit and requests no rebind.
     */
    public void setHasLive(boolean HasLive) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so this has nothing to watch.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The id is reported as handled, so a caller sees the variable as part of this layout,
            // yet the value is dropped without even a cast.
            case BR.hasLive:
                return true;
        }
        return false;
    }

    public static FragmentAnchorTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAnchorTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_tab, root, attachToRoot, bindingComponent);
    }

    public static FragmentAnchorTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the root tag before wrapping.
        return bind(inflater.inflate(R.layout.fragment_anchor_tab, null, false), bindingComponent);
    }

    public static FragmentAnchorTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag throws a
        // RuntimeException that names it.
        if (!"layout/fragment_anchor_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnchorTabBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass; after it, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
