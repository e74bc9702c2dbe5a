/*
 * Binds the recent-voice tab layout to one integer `dataSize`. The root is a linear layout
 * containing a frame; inside the frame is an included empty-state layout. Pull-to-refresh, scroll
 * and `RecyclerView` fields are exposed for the host. Each pass forwards `dataSize` and, on full
 * invalidation, a fixed empty-state text to the included `LayoutNoDataBinding`, then runs the
 * child's bindings straight away. Invalidate and pending checks cascade to the child in the same
 * way.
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
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabRecentVoiceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Unlike the sibling tab bindings, the include is declared inside slot 1, the frame, not
        // the root, and is bound at slot 2; slots 3 to 5 hold the id-based views.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"layout_no_data"}, new int[] {2}, new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.live_recycler_view, 5);
    }
    // views
    public final RecyclerView liveRecyclerView;
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;
    private final LayoutNoDataBinding noDataLayout;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    // variables
    private int mDataSize;
    private long mDirtyFlags = -1L;

    public FragmentTabRecentVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 frame, 2 include, 3 to 5 the views listed in `sViewsWithIds`.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.liveRecyclerView = (RecyclerView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the frame both carried binding tags for lookup; both tags are cleared so
        // the views' tags are free again.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // This binding comes from the include at slot 2 and is driven only through this class's
        // passes.
        this.noDataLayout = (LayoutNoDataBinding) bindings[2];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means full invalidation; it matches both masks in `executeBindings`, so
                // the size and the text are both sent.
                mDirtyFlags = 0x2L;
        }
        // The child is reset too, so after a full invalidation it redraws from the values set in
        // the next pass.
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
        // Pending work in the included layout counts as pending here as well.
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
        // Only the size bit is set, so a later pass resends the size and skips the fixed text.
        synchronized (this) {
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
        // For example, `setDataSize(0)` sets 0x1, and 0x1 & 0x3 is nonzero, so 0 is forwarded to
        // the child while the text step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noDataLayout.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Constant text, applied only on full invalidation, which happens at construction or
            // whenever `invalidateAll` is called.
            this.noDataLayout.setNoDataText("您还没有收听历史哦");
        }
        // Runs the child's pass right away, so its views already show the new size and text when
        // this method returns.
        noDataLayout.executePendingBindings();
    }
    public static FragmentTabRecentVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRecentVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_recent_voice, null, false), bindingComponent);
    }
    public static FragmentTabRecentVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRecentVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabRecentVoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tab_recent_voice, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabRecentVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRecentVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view inflated from any other layout
        // throws here.
        if (!"layout/fragment_tab_recent_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabRecentVoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
