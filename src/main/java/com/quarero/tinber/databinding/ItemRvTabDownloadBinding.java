/*
 * Shows the state of one DownloadInfo in a row: the program name, plus a ProgressBar and a
 * percentage label that both take their value from getProgress. setDownloadInfo stores the entry,
 * marks it dirty and requests a rebind. executeBindings reads the progress into two locals and
 * writes the bar and the label in the same pass. pauseIv is a public field found through its id;
 * no data is bound to it here, and being public, it can be reached by code that holds the binding.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.download.DownloadInfo;

/**
 * Binds downloadInfo to item_rv_tab_download: a program being downloaded (name, progress bar,
 * percentage); pause_iv starts or stops it. The dirty bits are 0x1 for downloadInfo, 0x2 for a
 * full rebind.
 */
public class ItemRvTabDownloadBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table maps pause_iv to slot 4, so mapBindings places that view at bindings[4] by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pause_iv, 4);
    }

    public final ImageView pauseIv;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ProgressBar mboundView2;
    private final TextView mboundView3;
    private DownloadInfo mDownloadInfo;
    private long mDirtyFlags = -1L;

    public ItemRvTabDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root LinearLayout, 1 the name TextView, 2 the ProgressBar, 3 the
        // percentage TextView and 4 pause_iv.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Unlike the tagged views, pauseIv has no tag cleared here, since it was found by id.
        this.pauseIv = (ImageView) bindings[4];
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the views even with no entry.
        invalidateAll();
    }

    public static ItemRvTabDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvTabDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not the item_rv_tab_download marker makes bind throw
        // RuntimeException.
        if (!"layout/item_rv_tab_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvTabDownloadBinding(bindingComponent, view);
    }

    public static ItemRvTabDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvTabDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_rv_tab_download, null, false), bindingComponent);
    }

    public static ItemRvTabDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvTabDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemRvTabDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.item_rv_tab_download, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a concurrent setDownloadInfo raise
            // 0x1 again and force another pass.
            mDirtyFlags = 0;
        }
        DownloadInfo downloadInfo = mDownloadInfo;
        String value1 = null;
        int value2 = 0;
        int value3 = 0;
        // Either bit triggers the refresh; the flags are 0x2 after construction, and 0x1 or 0x3
        // after a set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null downloadInfo leaves every value empty, so the row is cleared.
            if (downloadInfo != null) {
                value1 = downloadInfo.getProgramName();
                value2 = downloadInfo.getProgress();
                // getProgress is called twice, once for the bar and once for the label, and both
                // calls happen in this pass.
                value3 = downloadInfo.getProgress();
            }
            TextViewBindingAdapter.setText(this.mboundView1, value1);
            // With no entry the bar is set to 0.
            this.mboundView2.setProgress(value2);
            // The int is concatenated with a percent sign, so 42 gives "42%" and a null entry
            // gives "0%" rather than an empty label.
            TextViewBindingAdapter.setText(this.mboundView3, value3 + "%");
        }
    }

    public DownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    public void setDownloadInfo(DownloadInfo DownloadInfo) {
        this.mDownloadInfo = DownloadInfo;
        synchronized (this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.downloadInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.downloadInfo:
                // A value of another type makes the cast throw ClassCastException; other ids
                // return false.
                setDownloadInfo((DownloadInfo) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
