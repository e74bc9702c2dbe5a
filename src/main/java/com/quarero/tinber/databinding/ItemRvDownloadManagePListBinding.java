/*
 * Shows one DownloadInfo in a row of four TextViews: program name, host, date and a formatted
 * duration. setDownloadInfo stores the entry, marks it dirty and requests a rebind.
 * executeBindings later copies the four fields into locals and writes all four texts together. The
 * root LinearLayout receives no data. The first pass, triggered by invalidateAll in the
 * constructor, runs with no entry and formats a duration of 0.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.view.util.Utils;

/**
 * Binds downloadInfo to item_rv_download_manage_p_list: a downloaded program of one album (name,
 * host, date, length). The dirty bits are 0x1 for downloadInfo, 0x2 for a full rebind.
 */
public class ItemRvDownloadManagePListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * This table is set to null below, so mapBindings finds views only by their tagged positions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private DownloadInfo mDownloadInfo;
    private long mDirtyFlags = -1L;

    public ItemRvDownloadManagePListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, and 1 to 4 are the name, host, date and duration TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared after mapping; they served only to place each view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    public static ItemRvDownloadManagePListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvDownloadManagePListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the item_rv_download_manage_p_list marker, or is null, makes
        // bind throw RuntimeException.
        if (!"layout/item_rv_download_manage_p_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvDownloadManagePListBinding(bindingComponent, view);
    }

    public static ItemRvDownloadManagePListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvDownloadManagePListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false yields the detached root for bind to
        // check.
        return bind(inflater.inflate(R.layout.item_rv_download_manage_p_list, null, false), bindingComponent);
    }

    public static ItemRvDownloadManagePListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRvDownloadManagePListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns the general binding type.
        return (ItemRvDownloadManagePListBinding) DataBindingUtil.inflate(inflater, R.layout.item_rv_download_manage_p_list, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed under the lock, so a setter racing with this
            // pass raises its bit after the reset and is not lost.
            mDirtyFlags = 0;
        }
        DownloadInfo downloadInfo = mDownloadInfo;
        String value1 = null;
        String value2 = null;
        String value3 = null;
        // With no entry these defaults are written: null texts and a duration of 0.
        int value4 = 0;
        // Mask 0x3 accepts either bit; a set after construction leaves 0x3, which passes, and if
        // the flags read 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null downloadInfo leaves every value empty, so the row is cleared.
            if (downloadInfo != null) {
                value1 = downloadInfo.getProgramName();
                value2 = downloadInfo.getProgramHost();
                value3 = downloadInfo.getProgramDate();
                value4 = downloadInfo.getDuration();
            }
            TextViewBindingAdapter.setText(this.mboundView1, value1);
            TextViewBindingAdapter.setText(this.mboundView2, value2);
            TextViewBindingAdapter.setText(this.mboundView3, value3);
            // The duration is scaled by 60 before formatting, so 3 becomes 180, and this int
            // product is what secToTime receives.
            TextViewBindingAdapter.setText(this.mboundView4, Utils.secToTime(value4 * 60));
        }
    }

    public DownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }

    public void setDownloadInfo(DownloadInfo DownloadInfo) {
        this.mDownloadInfo = DownloadInfo;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear BR.downloadInfo before the rebind is requested.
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
                // The cast throws ClassCastException for any other type; unknown ids return false.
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
