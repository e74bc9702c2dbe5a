/*
 * Binds one AlbumSearch item to the search_album layout, putting the album logo into an image view
 * and the album name and description into two text views. The constructor locates the views once
 * through mapBindings. After that, a long bit mask records pending work: setAlbum sets bit 1 and
 * invalidateAll sets bit 2. The framework's scheduled pass then runs executeBindings, which reads
 * and clears the mask under the object lock and rewrites every bound view when either bit is set.
 * The static bind and inflate helpers are the entry points, and bind accepts only a root that
 * carries this layout's tag.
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
import com.quarero.tinber.api.resp.search.AlbumSearch;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class SearchAlbumBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds each bound view by its binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivAlbum;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final TextView tvAlbumDes;
    public final TextView tvAlbumName;
    private AlbumSearch mAlbum;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so the
     * first executeBindings refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public SearchAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array indexed by binding index: 0 root layout, 1 frame, 2 image, 3
        // name text, 4 description text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAlbum = (ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each tagged view below.
        this.ivAlbum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlbumDes = (TextView) bindings[4];
        this.tvAlbumDes.setTag(null);
        this.tvAlbumName = (TextView) bindings[3];
        this.tvAlbumName.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static SearchAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the constant keeps a null tag from throwing here; a null tag, or a
        // root from any other layout, reaches the RuntimeException below instead.
        if ("layout/search_album_0".equals(view.getTag())) {
            return new SearchAlbumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static SearchAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.search_album, null, false), bindingComponent);
    }

    public static SearchAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout id, and the cast relies on
        // that class being SearchAlbumBinding.
        return (SearchAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.search_album, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means refresh everything; assigning it instead of OR-ing is harmless because
            // executeBindings tests both bits with the same mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending, including the initial -1.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // A value that is not an AlbumSearch throws ClassCastException in the cast, while null
            // is stored and clears the views on the next pass.
            case BR.album:
                setAlbum((AlbumSearch) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAlbum(AlbumSearch Album) {
        this.mAlbum = Album;
        synchronized (this) {
            // OR-ing in bit 1 keeps a bit 2 that is already pending.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.album);
        // This only schedules a pass, so the views keep their old values until executeBindings
        // runs.
        super.requestRebind();
    }

    public AlbumSearch getAlbum() {
        return this.mAlbum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and resetting under one lock means a setAlbum that lands during this pass
            // sets bit 1 again and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String albumName = null;
        String albumStr = null;
        String albumUrl = null;
        AlbumSearch Album = this.mAlbum;
        // With a null album all three values stay null, and the views are still rewritten. For
        // example, with mask 2 and no album, loadImage gets null and both texts get null.
        if ((3 & dirtyFlags) != 0 && Album != null) {
            albumName = Album.getAlbum_name();
            albumStr = Album.getAlbum_describe();
            albumUrl = Album.getAlbum_logo();
        }
        if ((3 & dirtyFlags) != 0) {
            bindingAdapter.loadImage(this.ivAlbum, albumUrl);
            TextViewBindingAdapter.setText(this.tvAlbumDes, albumStr);
            TextViewBindingAdapter.setText(this.tvAlbumName, albumName);
        }
    }
}
