/*
 * Binds the album introduction layout (a root with a label, a description text and a placeholder
 * layout) to the album_describe text of one album response. setAlbum stores the album and marks
 * bit 0x1, invalidateAll marks 0x2, and each of them schedules a rebind. executeBindings takes the
 * bits, measures the description and makes visible either the label or the placeholder, never
 * both, and then writes the description text. There are no included layouts and no id lookups, so
 * every view comes from its binding tag.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentAlbumIntroductionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private com.quarero.tinber.api.resp.inter.AlbumRes mAlbum;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAlbumIntroductionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root is slot 0, and the label, text and placeholder are slots
        // 1 to 3, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial full pass gives the views a consistent state even before any album is set,
        // showing the placeholder because the length is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls inside the 0x3 mask, so the next pass recomputes and writes all three
                // child views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and a value of another type throws from the cast instead of
        // being skipped.
        boolean variableSet = true;
        if (BR.album == variableId) {
            setAlbum((com.quarero.tinber.api.resp.inter.AlbumRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlbum(com.quarero.tinber.api.resp.inter.AlbumRes Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings clearing it under the same
            // lock, so the change is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.album);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.inter.AlbumRes getAlbum() {
        return mAlbum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing it together lets setters called during this pass mark
        // work for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the album or its description is null, the length stays 0 and the pass behaves as it
        // would for an empty string.
        int albumDescribeLength = 0;
        int descriptionVisibility = 0;
        int noDescriptionVisibility = 0;
        boolean albumDescribeLengthNotEquals0 = false;
        boolean albumDescribeLengthEquals0 = false;
        com.quarero.tinber.api.resp.inter.AlbumRes album = mAlbum;
        java.lang.String albumDescribe = null;

        // Runs when the album changed (0x1) or on a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (album != null) {
                    // read album.album_describe
                    albumDescribe = album.getAlbum_describe();
                }


            // A null description is treated the same as an empty one. For example, a null album
            // gives length 0, so the label is hidden, the placeholder is shown and the text is set
            // to null.
            if (albumDescribe != null) {
                albumDescribeLength = albumDescribe.length();
            }
            albumDescribeLengthNotEquals0 = (albumDescribeLength!=0);
            albumDescribeLengthEquals0 = (albumDescribeLength==0);
            if ((dirtyFlags & 0x3L) != 0) {
                if(albumDescribeLengthNotEquals0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(albumDescribeLengthEquals0) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
            // The two visibilities are computed from opposite tests on the same length. For
            // example, "abc" has length 3, so mboundView1 is VISIBLE and mboundView3 is GONE.
            descriptionVisibility = albumDescribeLengthNotEquals0? View.VISIBLE: View.GONE;
            noDescriptionVisibility = albumDescribeLengthEquals0? View.VISIBLE: View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(descriptionVisibility);
            // The text is written even when it is null or empty, which clears any description left
            // from a previous album.
            TextViewBindingAdapter.setText(this.mboundView2, albumDescribe);
            this.mboundView3.setVisibility(noDescriptionVisibility);
        }
    }

    @NonNull
    public static FragmentAlbumIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_album_introduction, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAlbumIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumIntroductionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAlbumIntroductionBinding>inflate(inflater, R.layout.fragment_album_introduction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumIntroductionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumIntroductionBinding bind(@NonNull android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown before any
        // view is cast.
        if (!"layout/fragment_album_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlbumIntroductionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
