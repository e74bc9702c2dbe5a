/*
 * Shows or hides one text view depending on whether a stored item count is zero; every other view
 * is exposed so the caller can drive it directly. setDataSize stores the count, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings clears the bits under the
 * lock and applies the visibility when either bit was set. The count starts at 0, so the first
 * pass after construction shows the text until a nonzero count is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityAlbumListBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings only resolves the seven view slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView albumListRecyclerView;
    public final TopTitleBar albumListTitleBar;
    public final PlayerBar playerBar;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private int mDataSize;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_list_title_bar, 2);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.album_list_recycler_view, 5);
        sViewsWithIds.put(R.id.player_bar, 6);
    }

    public ActivityAlbumListBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Slot 0 is the root and slot 1 the bound text view; slots 2 to 6 are views found by id
        // only, and their tags are kept.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);

        this.albumListRecyclerView = (RecyclerView) bindings[5];
        this.albumListTitleBar = (TopTitleBar) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.playerBar = (PlayerBar) bindings[6];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityAlbumListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumListBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if ("layout/activity_album_list_0".equals(view.getTag())) {
            return new ActivityAlbumListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityAlbumListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumListBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_album_list, null, false), component);
    }

    public static ActivityAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityAlbumListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_list, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        int visibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int dataSize = this.mDataSize;
        // Mask 3 covers a new count (bit 1) and a full refresh (bit 2).
        if ((dirtyFlags & 3) != 0) {
            boolean is_dataSize = dataSize == 0;
            // Bits 8 and 4 record which branch was taken; nothing later in the pass reads them.
            if ((dirtyFlags & 3) != 0) {
                if (is_dataSize) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Only a count of exactly 0 shows the text. Any other value, negative included, gives
            // View.GONE: 0 shows it, 3 hides it.
            if (is_dataSize) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        }
        // When neither bit is set, the view keeps its current visibility and the default of 0
        // above is never applied.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setVisibility(visibility);
        }
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            boolean pending = this.mDirtyFlags != 0 ? true : false;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 alone is enough, because mask 3 includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count is a plain int, so there are no observed fields and this always reports no
        // change.
        return false;
    }

    /**
     * There is no equality check: setting the same count again still marks the binding dirty and
     * starts a pass.
     */
    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // Id BR.dataSize must carry an Integer: null fails on unboxing, and any other type fails
                // the cast.
                setDataSize(((Integer) variable).intValue());
                return true;
            default:
                // Any other id is refused with false.
                return false;
        }
    }
}
