/*
 * Binds one page button of an album's program list to a PageItem. The TextView shows the page
 * value and is marked selected when the item reports it was touched. setAlBum or setVariable
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings reads the item once and
 * updates text and selected state together. The whole layout is a single TextView, so there are no
 * child views, ids or includes to map.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.inter.PageItem;

/**
 * One page button of an album's program list; the touched page is shown selected.
 */
public class ItemAlbumNumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private PageItem mAlBum;
    /**
     * 0x1 is setAlBum, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemAlbumNumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root TextView, found by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs with a null item, giving null text and an
        // unselected button.
        invalidateAll();
    }

    public static ItemAlbumNumBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException naming the tag.
        if ("layout/item_album_num_0".equals(view.getTag())) {
            return new ItemAlbumNumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemAlbumNumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumNumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_album_num, null, false), bindingComponent);
    }

    public static ItemAlbumNumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAlbumNumBinding) DataBindingUtil.inflate(inflater, R.layout.item_album_num, root, attachToRoot, bindingComponent);
    }

    public static ItemAlbumNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock so a setter call during the pass is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PageItem alBum = this.mAlBum;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields null text.
            TextViewBindingAdapter.setText(this.mboundView0, alBum != null ? alBum.getPage() : null);
            // The && short-circuit keeps a null item safe: it gives false, and isHasTouch is read
            // only for a real item. For example, an item whose touch flag is true yields
            // setSelected(true).
            this.mboundView0.setSelected(alBum != null && alBum.isHasTouch());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
            case BR.alBum:
                // A non-PageItem value throws ClassCastException; null is accepted and clears the
                // selection on the next pass.
                setAlBum((PageItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAlBum(PageItem alBum) {
        // The selected look changes only when this is called again after the item's touch state
        // changes, because onFieldChange observes nothing.
        this.mAlBum = alBum;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alBum);
        super.requestRebind();
    }

    public PageItem getAlBum() {
        return this.mAlBum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change; the 0 given to super declares no observed fields.
        return false;
    }
}
