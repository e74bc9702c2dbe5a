/*
 * Binds one row of a deletable download list. setDeletedownloading stores a DeleteDownloadBean,
 * flags the row dirty and asks for a rebind. executeBindings copies the bean's name, size,
 * duration and date into four text views. mDirtyFlags, read and written only under
 * synchronized(this), links setter, invalidation and binding. Instances come from the inflate and
 * bind overloads, and the constructor invalidates so the first pass always runs.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.home.DeleteDownloadBean;

public class ItemDeleteDownloadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the id-only RelativeLayout rl at slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private DeleteDownloadBean Deletedownloading;
    /**
     * Value 1 flags a new bean and 2 flags a full invalidation; the binding pass runs when either
     * bit is set.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView downloadSizeTv;
    private final TextView downloadDurationTv;
    private final TextView downloadDateTv;
    public final RelativeLayout rl;
    public final TextView tvText;

    static {
        sViewsWithIds.put(R.id.rl, 5);
    }

    public ItemDeleteDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root LinearLayout at 0, the four bound text views at 1 to 4, and rl at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadSizeTv = (TextView) bindings[2];
        this.downloadSizeTv.setTag(null);
        this.downloadDurationTv = (TextView) bindings[3];
        this.downloadDurationTv.setTag(null);
        this.downloadDateTv = (TextView) bindings[4];
        this.downloadDateTv.setTag(null);
        this.rl = (RelativeLayout) bindings[5];
        this.tvText = (TextView) bindings[1];
        // Bound views lose their layout tag after lookup; rl keeps its tag because it was found by
        // id.
        this.tvText.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 so the first pass writes all four text views even without a bean.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until a binding pass has cleared every flag bit set by the setter or
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id BR.deletedownloading is handled. Other ids return false.
            case BR.deletedownloading:
                setDeletedownloading((DeleteDownloadBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDeletedownloading(DeleteDownloadBean Deletedownloading) {
        this.Deletedownloading = Deletedownloading;
        synchronized (this) {
            // The bit is set under the lock; requestRebind then schedules the pass that reads and
            // clears it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.deletedownloading);
        super.requestRebind();
    }

    public DeleteDownloadBean getDeletedownloading() {
        return this.Deletedownloading;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 rather than OR-ing, and any nonzero value still passes the
            // mask test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String downloadName;
        String downloadWhen_long;
        String downloadDate;
        // Initialised here because only the non-null branch below assigns it, and it must be
        // definitely assigned at the write below.
        String downloadSize = null;
        // Snapshot and reset happen under one lock, so a setter call that comes later sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeleteDownloadBean Deletedownloading = this.Deletedownloading;
        // Both the mask and a non-null bean are required to read values; with flags 2 and no bean,
        // all four texts are set to null.
        if ((dirtyFlags & 3) != 0 && Deletedownloading != null) {
            downloadDate = Deletedownloading.getDownloadDate();
            downloadWhen_long = Deletedownloading.getDownloadWhen_long();
            downloadName = Deletedownloading.getDownloadName();
            downloadSize = Deletedownloading.getDownloadsize();
        } else {
            downloadName = null;
            downloadWhen_long = null;
            downloadDate = null;
        }
        // Same mask as above, so with flags 1, 2 or 3 every text view is rewritten from the values
        // just read.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.downloadSizeTv, downloadSize);
            TextViewBindingAdapter.setText(this.downloadDurationTv, downloadWhen_long);
            TextViewBindingAdapter.setText(this.downloadDateTv, downloadDate);
            TextViewBindingAdapter.setText(this.tvText, downloadName);
        }
    }

    public static ItemDeleteDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given component and returns its binding,
        // attaching to root if requested.
        return (ItemDeleteDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.item_delete_download, root, attachToRoot, bindingComponent);
    }

    public static ItemDeleteDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then applies the layout tag check.
        return bind(inflater.inflate(R.layout.item_delete_download, null, false), bindingComponent);
    }

    public static ItemDeleteDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeleteDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout; any other tag, or none, raises a
        // RuntimeException.
        if ("layout/item_delete_download_0".equals(view.getTag())) {
            return new ItemDeleteDownloadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
