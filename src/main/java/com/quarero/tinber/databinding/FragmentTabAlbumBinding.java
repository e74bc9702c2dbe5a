/*
 * Binds the fragment_tab_album layout, exposes its album RecyclerView, pull-to-refresh view and
 * scroll view, and drives an included layout_search_no binding from one int variable, searchNo.
 * setSearchNo marks bit 0x1 and requests a rebind. executeBindings forwards searchNo to the child
 * when either bit is set, sets the child's fixed no-result text only on an invalidateAll pass, and
 * then flushes the child's pending bindings in the same pass. invalidateAll and hasPendingBindings
 * cover the child as well as this binding.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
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

/**
 * 搜索结果: albums. searchNo is -1 at first and 0 for no results, which the included
 * layout_search_no turns into its text.
 */
public class FragmentTabAlbumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView listAlbum;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private final LayoutSearchNoBinding mboundView11;
    private int mSearchNo;
    /**
     * 0x1 is setSearchNo, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots in all. layout_search_no is included inside slot 1, the FrameLayout, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_search_no"}, new int[]{2}, new int[]{R.layout.layout_search_no});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3, 4 and 5.
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.list_album, 5);
    }

    public FragmentTabAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 matches the include table's size: root, FrameLayout, included binding and
        // three id views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listAlbum = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        // Slot 2 holds the included layout's binding object, which is why it is cast to
        // LayoutSearchNoBinding rather than to a view type.
        this.mboundView11 = (LayoutSearchNoBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTabAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_tab_album_0".equals(view.getTag())) {
            return new FragmentTabAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_album, null, false), bindingComponent);
    }

    public static FragmentTabAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_album, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Unless setSearchNo has been called, this is Java's default 0, and the first pass
        // forwards it to the child.
        int searchNo = this.mSearchNo;
        // The constructor leaves 0x2, so 0x2 & 0x3 is 2 and both the number and the text are set.
        // A later setSearchNo alone leaves 0x1, which forwards only the number.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setSearchNo(searchNo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The constant text needs setting only when everything is invalidated, so the 0x2 bit
            // alone guards it.
            this.mboundView11.setNoDataText("没有找到相关专辑");
        }
        // Called on every pass, so the child's bindings are applied now rather than on a separate
        // frame.
        this.mboundView11.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Also marks the child fully dirty, so its own constant bindings are reapplied.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Covers the child's pending work, such as right after its own invalidateAll.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.searchNo:
                // Throws ClassCastException for a non-Integer value and NullPointerException for
                // null.
                setSearchNo(((Integer) variable).intValue());
                return true;
            default:
                return false;
        }
    }

    public void setSearchNo(int searchNo) {
        // Only the flag update is synchronized; the value itself is written before it, outside the
        // lock.
        this.mSearchNo = searchNo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about searchNo before the rebind is scheduled.
        notifyPropertyChanged(BR.searchNo);
        super.requestRebind();
    }

    public int getSearchNo() {
        return this.mSearchNo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
