/*
 * Binds the album-list screen layout: it finds the screen's views by slot and passes one integer,
 * dataSize, plus a fixed no-data message into the binding of an included no-data layout. Setting
 * dataSize or calling invalidateAll sets bits in a shared dirty-flag word and requests a rebind.
 * Later, executeBindings reads and clears that word under the object lock and sends only the
 * changed values to the included binding. Instances come from the inflate overloads, or from bind
 * on a view whose tag names this layout.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityAnchorAlbumListBinding extends ViewDataBinding {
    /**
     * Declares that slot 1, the FrameLayout, holds one included layout, layout_no_data, whose
     * binding is stored in slot 2 of the 8-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 3 to 7 of the bindings array; slots 0 to 2 are filled by tag
     * and include lookups instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView albumListRecyclerView;
    public final TopTitleBar albumListTitleBar;
    private int mDataSize;
    /**
     * Bit 1 means dataSize changed and bit 2 means a full refresh; the starting value of -1 sets
     * every bit, so the first pass writes everything.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LayoutNoDataBinding mboundView11;
    public final PlayerBar playerBar;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.album_list_title_bar, 3);
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.radio_scrollview, 5);
        sViewsWithIds.put(R.id.album_list_recycler_view, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }

    public ActivityAnchorAlbumListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 8 slots indexed as in the static tables; the casts
        // below depend on those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.albumListRecyclerView = (RecyclerView) bindings[6];
        this.albumListTitleBar = (TopTitleBar) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNoDataBinding) bindings[2];
        this.playerBar = (PlayerBar) bindings[7];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[4];
        this.radioScrollview = (PullableScrollView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so that the first pass binds both dataSize and the no-data text.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty, because its changes
        // are flushed through this binding.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 2 alone still passes the mask-3 test in
            // executeBindings, so dataSize is sent again as well.
            this.mDirtyFlags = 2;
        }
        // Pushes the refresh down to the included binding too, so that its own views are rebound.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public static ActivityAnchorAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAnchorAlbumListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_anchor_album_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAnchorAlbumListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorAlbumListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_anchor_album_list, null, false), bindingComponent);
    }

    public static ActivityAnchorAlbumListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorAlbumListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view that carries this exact layout tag; any other tag, including null,
        // throws.
        if ("layout/activity_anchor_album_list_0".equals(view.getTag())) {
            return new ActivityAnchorAlbumListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    public void setDataSize(int DataSize) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mDataSize = DataSize;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and nothing is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int dataSize = this.mDataSize;
        // Mask 3 fires for a dataSize change or a full refresh. For example, after setDataSize
        // alone the flags are 1: 1&3 is nonzero, so the size is sent, but 1&2 is 0, so the text is
        // skipped.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView11.setDataSize(dataSize);
        }
        if ((dirtyFlags & 2) != 0) {
            this.mboundView11.setNoDataText("暂无收藏专辑");
        }
        // Flushes the included binding right away, so its views match before this pass returns.
        this.mboundView11.executePendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // Unboxes the value; a non-Integer throws ClassCastException and null throws
                // NullPointerException.
                setDataSize(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }
}
