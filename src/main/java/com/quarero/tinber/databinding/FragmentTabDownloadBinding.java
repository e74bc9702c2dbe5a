/*
 * Binds the download tab layout, which holds a recycler view and an included no-download layout.
 * The single variable, the data size, is passed on to the included binding along with two fixed
 * messages. The included binding then runs in the same pass, so its views update together with
 * this one. invalidateAll and hasPendingBindings also reach into the included binding, so a
 * refresh or a pending check covers both.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentTabDownloadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The include at slot 1 sits inside the root at slot 0 and is bound
        // as a LayoutNoDownloadBinding, not as a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_no_download"}, new int[] {1}, new int[] {R.layout.layout_no_download});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    private final LayoutNoDownloadBinding noDownloadLayout;
    // variables
    private int mDataSize;

    private long mDirtyFlags = -1L;

    public FragmentTabDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The include arrives already wrapped in its own binding, so it is stored as
        // LayoutNoDownloadBinding and driven through its setters.
        this.noDownloadLayout = (LayoutNoDownloadBinding) bindings[1];
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in the included binding also counts, so callers see the fragment as
        // dirty until both have run.
        if (noDownloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding; otherwise a full rebind would not refresh its own
        // views.
        noDownloadLayout.invalidateAll();
        requestRebind();
    }

    public static FragmentTabDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_tab_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabDownloadBinding(bindingComponent, view);
    }
    public static FragmentTabDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_download, null, false), bindingComponent);
    }
    public static FragmentTabDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabDownloadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tab_download, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // A non-Integer value throws ClassCastException, and null fails when unboxed to
                // int.
                setDataSize((Integer) variable);
                return true;
        }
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
        return this.mDataSize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = 0;

        dataSize = mDataSize;
        // 0x3 is the data-size bit or the full-refresh bit, so the size is forwarded on either.
        // Example: setDataSize(0) sets 0x1, and the next pass hands 0 to the included binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noDownloadLayout.setDataSize(dataSize);
        }
        // The two messages are constant, so they are sent only on a full refresh (0x2), not on
        // each size change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.noDownloadLayout.setNoDataText("暂无下载内容");
            this.noDownloadLayout.setNoDownloadText("要离线收听,不耗流量？快把想听\n的内容下载下来吧");
        }
        // Runs the included binding now, so the setters above take effect in this same pass rather
        // than waiting for its own rebind.
        noDownloadLayout.executePendingBindings();
    }
}
