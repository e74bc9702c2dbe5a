/*
 * Binds the fragment_tab_programdetails layout, whose root FrameLayout directly includes a
 * layout_no_data layout. The only value that reaches a view is an integer data size passed into
 * that include. setDataSize sets bit 0x2 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings forwards the size on either bit, sets the empty-state text from a string
 * resource only on a full invalidation, then flushes the include in the same pass.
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
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentTabProgramdetailsBinding extends ViewDataBinding {

    /**
     * Seven slots. The include sits directly under the root at slot 0, and its binding object
     * fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.program_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.over_program_scrollview, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.fl_cover, 6);
    }

    public final FrameLayout flCover;
    public final LinearLayout llContent;
    public final PullableScrollView overProgramScrollview;
    public final PullToRefreshLayout programPullToRefreshView;
    public final RecyclerView recyclerView;
    private int mDataSize;
    /**
     * Bit 0x2 marks a data size change and bit 0x4 a full invalidation, and the mask 0x6 covers
     * both.
     */
    private long mDirtyFlags = -1L;
    private final LayoutNoDataBinding mboundView0;
    private final FrameLayout mboundView01;

    public FragmentTabProgramdetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        flCover = (FrameLayout) bindings[6];
        llContent = (LinearLayout) bindings[2];
        // mboundView0 is the include's binding, while mboundView01 is the root view itself. The
        // names differ only by a suffix, so check the type before editing either.
        mboundView0 = (LayoutNoDataBinding) bindings[1];
        mboundView01 = (FrameLayout) bindings[0];
        mboundView01.setTag(null);
        overProgramScrollview = (PullableScrollView) bindings[4];
        programPullToRefreshView = (PullToRefreshLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        // invalidate flag mDirtyFlags
        invalidateAll();
    }

    public static FragmentTabProgramdetailsBinding bind(View root) {
        return FragmentTabProgramdetailsBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramdetailsBinding bind(View root, DataBindingComponent component) {
        // check tag
        if (!"layout/fragment_tab_programdetails_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTabProgramdetailsBinding(component, root);
    }

    public static FragmentTabProgramdetailsBinding inflate(LayoutInflater inflater) {
        return FragmentTabProgramdetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramdetailsBinding inflate(LayoutInflater inflater,
                                                           DataBindingComponent component) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_tab_programdetails, null, false), component);
    }

    public static FragmentTabProgramdetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        return FragmentTabProgramdetailsBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramdetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot, DataBindingComponent component) {
        return (FragmentTabProgramdetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_programdetails, root, attachToRoot, component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AlbumRes getAlbum() {
        return null;
    }

    public void setAlbum(AlbumRes Album) {
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int DataSize) {
        // The size is stored before bit 0x2 is set, so the requested rebind reads the new value.
        this.mDataSize = DataSize;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.album == variableId) {
            // the album variable is accepted but not bound in this layout
            variableSet = true;
        } else if (BR.dataSize == variableId) {
            // The cast unboxes, so a null value throws instead of resetting the size.
            setDataSize((Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;

        // For example, setDataSize(5) sets 0x2, matches 0x6, and the include receives 5.
        // invalidateAll alone also re-sends the current size.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The text is read from the root view's resources during the pass, and it is skipped
            // on plain size changes because only bit 0x4 selects it.
            this.mboundView0.setNoDataText(getRoot().getResources().getString(R.string.no_to_review));
        }
        // This runs on every pass, so the include's views update in step with this binding.
        mboundView0.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here too, so flushing this binding
        // covers both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own state is rebound in full together with
        // this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }
}
