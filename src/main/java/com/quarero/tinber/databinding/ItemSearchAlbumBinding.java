/*
 * Binds one album row in search results. A SearchItem's album_name and album_describe go into two
 * text views. setAlbum sets bit 0x1 and invalidateAll sets 0x2, and executeBindings takes and
 * clears them under the lock and rewrites both texts when either is set. The album image view is
 * exposed through its id but receives no value here.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.SearchItem;

public class ItemSearchAlbumBinding extends ViewDataBinding {
    @SuppressWarnings("all")
    private static final IncludedLayouts sIncludes =
            null;
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds;

    static {
        // iv_album is found by its id and placed in slot 4, apart from the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album, 4);
    }

    public final ImageView ivAlbum;
    public final TextView tvAlbumDes;
    public final TextView tvAlbumName;
    private final LinearLayout rootLayout;
    /**
     * FrameLayout at slot 1. Its tag is cleared, but it receives no value in executeBindings.
     */
    private final FrameLayout mboundView1;
    private SearchItem mAlbum;

    public ItemSearchAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots. ivAlbum's tag is left as is because it was found by id, not by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAlbum = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlbumDes = (TextView) bindings[3];
        this.tvAlbumDes.setTag(null);
        this.tvAlbumName = (TextView) bindings[2];
        this.tvAlbumName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSearchAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchAlbumBinding bind(View view,
                                              DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other view throws.
        if (!"layout/item_search_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchAlbumBinding(bindingComponent, view);
    }

    public static ItemSearchAlbumBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchAlbumBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_album, null, false), bindingComponent);
    }

    public static ItemSearchAlbumBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchAlbumBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSearchAlbumBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_search_album, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed in one locked step, so a setAlbum call made during
            // this pass triggers another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarero.tinber.api.resp.search.SearchItem album = mAlbum;
        java.lang.String albumAlbumName = null;
        java.lang.String albumAlbumDescribe = null;

        // Mask 0x3 is true when the album changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null album both texts stay null, and the views are set to null text.
            if (album != null) {
                // read album.album_name
                albumAlbumName = album.getAlbum_name();
                // read album.album_describe
                albumAlbumDescribe = album.getAlbum_describe();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlbumDes, albumAlbumDescribe);
            TextViewBindingAdapter.setText(this.tvAlbumName, albumAlbumName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchItem getAlbum() {
        return mAlbum;
    }

    /**
     * Stores the item, sets bit 0x1 under the lock and schedules a rebind rather than updating the
     * views directly.
     */
    public void setAlbum(SearchItem Album) {
        this.mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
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
        // Only the album id is accepted, and any other id returns false.
        switch (variableId) {
            case BR.album:
                setAlbum((SearchItem) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets 0x2 so the next pass rewrites both texts even if no album was set.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so edits inside a SearchItem
        // need setAlbum called again.
        return false;
    }
}
