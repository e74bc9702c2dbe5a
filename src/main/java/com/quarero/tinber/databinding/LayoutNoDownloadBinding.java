/*
 * Binds layout_no_download to a ViewDataBinding with three values: a data size that decides
 * whether the root is shown, and two strings for its two text views. Each setter stores its value,
 * ORs in its own dirty bit, notifies property listeners and requests a rebind. executeBindings
 * later takes and clears all bits at once and updates only the views whose bit, or the full-rebind
 * bit, is set. setVariable routes the three BR ids to the same setters.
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

/**
 * Shown instead of the download list while it is empty: dataSize 0 shows it.
 */
public class LayoutNoDownloadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    /**
     * Starts at 0, so if setDataSize is never called, the first rebind shows the root.
     */
    private int mDataSize;
    private String mNoDataText;
    private String mNoDownloadText;
    /**
     * 0x1 is setDataSize, 0x2 is setNoDataText, 0x4 is setNoDownloadText, 0x8 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutNoDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: the root LinearLayout in slot 0 and the two text views in slots
        // 1 and 2, found by their binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8. Because every mask in executeBindings includes 0x8, the first pass
        // writes all three views.
        invalidateAll();
    }

    public static LayoutNoDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_no_download_0".equals(view.getTag())) {
            return new LayoutNoDownloadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static LayoutNoDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_no_download, null, false), bindingComponent);
    }

    public static LayoutNoDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutNoDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_no_download, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int dataSize = this.mDataSize;
        String noDataText = this.mNoDataText;
        String noDownloadText = this.mNoDownloadText;
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is the dataSize bit plus the full-rebind bit. For example, dataSize 0 shows
            // the root, while 3 or even -1 hides it with GONE, so it takes no space.
            this.mboundView0.setVisibility(dataSize == 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa means noDataText changed or a full rebind is pending; a null text is handed
            // to the adapter as it is.
            TextViewBindingAdapter.setText(this.mboundView1, noDataText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means noDownloadText changed or a full rebind is pending.
            TextViewBindingAdapter.setText(this.mboundView2, noDownloadText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // The value must be an Integer. A null fails in unboxing and another type fails in
                // the cast, both before any flag changes.
                setDataSize(((Integer) variable).intValue());
                return true;
            case BR.noDataText:
                setNoDataText((String) variable);
                return true;
            case BR.noDownloadText:
                setNoDownloadText((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            // OR-ing keeps bits from other setters that are not yet bound. For example,
            // setNoDataText then setDataSize before a rebind leaves 0x3, and both views are
            // updated together.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // applied in one pass.
        super.requestRebind();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    public void setNoDataText(String noDataText) {
        this.mNoDataText = noDataText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }

    public String getNoDataText() {
        return this.mNoDataText;
    }

    public void setNoDownloadText(String noDownloadText) {
        this.mNoDownloadText = noDownloadText;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noDownloadText);
        super.requestRebind();
    }

    public String getNoDownloadText() {
        return this.mNoDownloadText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
