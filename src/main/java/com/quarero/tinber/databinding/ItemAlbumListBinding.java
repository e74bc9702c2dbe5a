/*
 * Fills one row of the user's album list from an AnchorAlbumList: a cover image passed to the
 * project's bindingAdapter with a default drawable, the album name, and a play-count string. A
 * delete TextView is exposed as a public field but takes no data. setAnchorAlbumList or
 * setVariable stores the model, sets bit 0x1 and requests a rebind. executeBindings reads the
 * model once and refreshes the image and both texts together. A null model yields nulls for all
 * three.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.anchor.AnchorAlbumList;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * One of my albums: cover, name and play count, with a delete button.
 */
public class ItemAlbumListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the delete TextView is found by id, at slot 4; the other four slots come from binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView del;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private AnchorAlbumList mAnchorAlbumList;
    /**
     * 0x1 is setAnchorAlbumList, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del, 4);
    }

    public ItemAlbumListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // del keeps its tag and is public. executeBindings never touches it, so any handler or
        // text on it is set by whoever holds this binding.
        this.del = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and schedules the first pass, which binds nulls until
        // a model is set.
        invalidateAll();
    }

    public static ItemAlbumListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag from any other layout, or a null tag, leads to the RuntimeException below.
        if ("layout/item_album_list_0".equals(view.getTag())) {
            return new ItemAlbumListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemAlbumListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent.
        return bind(inflater.inflate(R.layout.item_album_list, null, false), bindingComponent);
    }

    public static ItemAlbumListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAlbumListBinding) DataBindingUtil.inflate(inflater, R.layout.item_album_list, root, attachToRoot, bindingComponent);
    }

    public static ItemAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running mid-pass sets a new
            // bit and is handled by a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AnchorAlbumList anchorAlbumList = this.mAnchorAlbumList;
        // Either bit passes: 0x1 after a setter call, 0x2 after invalidateAll. Both lead to the
        // same full refresh of the three views.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingAdapter.loadImageWithDefault(this.mboundView1, anchorAlbumList != null ? anchorAlbumList.getAlbum_logo() : null, getDrawableFromResource(R.drawable.no_net_square));
            TextViewBindingAdapter.setText(this.mboundView2, anchorAlbumList != null ? anchorAlbumList.getAlbum_name() : null);
            // The third view shows the ready-made play-count string from the model; no number is
            // formatted here.
            TextViewBindingAdapter.setText(this.mboundView3, anchorAlbumList != null ? anchorAlbumList.getPlay_amount_str() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than ORing it. Since both bits lead to the same branch, the
            // result is the same.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No include exists, so only this binding's flags decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.anchorAlbumList:
                // A value of another type throws ClassCastException; unknown ids return false.
                setAnchorAlbumList((AnchorAlbumList) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAnchorAlbumList(AnchorAlbumList anchorAlbumList) {
        // Every call marks the row dirty, even when the same object is passed again.
        this.mAnchorAlbumList = anchorAlbumList;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorAlbumList);
        super.requestRebind();
    }

    public AnchorAlbumList getAnchorAlbumList() {
        return this.mAnchorAlbumList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the model show only after the setter is called
        // again.
        return false;
    }
}
