/*
 * Binds the activity_live_make_album view tree to one BookedLiveInfo object, showing its cover in
 * an image view and hiding or showing the ll container depending on the live type and the cover.
 * The constructor collects the views through mapBindings and calls invalidateAll.
 * setBookedLiveInfo marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings reads and
 * clears those bits under the lock. Inside executeBindings the live type sets extra local bits
 * (0x4/0x8 and 0x40/0x80), which decide whether the cover is read and whether its length affects
 * visibility. Only the image view and ll are updated; the other views are just exposed as fields.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ActivityLiveMakeAlbumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 3 to 8 hold views reached by id only; slots 0 to 2 are the root, the image view and
     * ll, the views with bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_classify, 5);
        sViewsWithIds.put(R.id.classify, 6);
        sViewsWithIds.put(R.id.imageView_message, 7);
        sViewsWithIds.put(R.id.establish_album, 8);
    }
    // views
    public final android.widget.TextView classify;
    public final android.widget.Button establishAlbum;
    public final android.widget.ImageView imageViewMessage;
    public final android.widget.ImageView imageview;
    public final android.widget.LinearLayout ll;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlClassify;
    public final android.widget.EditText title;
    public final com.quarero.tinber.view.TopTitleBar titleBar;
    // variables
    private com.quarero.tinber.bean.live.BookedLiveInfo mBookedLiveInfo;

    public ActivityLiveMakeAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 through 8, matching the highest index cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.classify = (android.widget.TextView) bindings[6];
        this.establishAlbum = (android.widget.Button) bindings[8];
        this.imageViewMessage = (android.widget.ImageView) bindings[7];
        this.imageview = (android.widget.ImageView) bindings[1];
        this.imageview.setTag(null);
        this.ll = (android.widget.LinearLayout) bindings[2];
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlClassify = (android.widget.RelativeLayout) bindings[5];
        this.title = (android.widget.EditText) bindings[4];
        this.titleBar = (com.quarero.tinber.view.TopTitleBar) bindings[3];
        setRootTag(root);
        // Forces a first pass even if no BookedLiveInfo is ever set; with a null object the live
        // type reads as 0, so ll is hidden and the image gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, which still passes every 0x3 test in executeBindings, so both
                // views are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Only variable id BR.bookedLiveInfo is accepted. A value of another type fails the cast.
                case BR.bookedLiveInfo :
                    setBookedLiveInfo((com.quarero.tinber.bean.live.BookedLiveInfo) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference as given; later changes inside the object are not picked up unless this
     * setter is called again, because nothing observes its fields.
     */
    public void setBookedLiveInfo(com.quarero.tinber.bean.live.BookedLiveInfo BookedLiveInfo) {
        this.mBookedLiveInfo = BookedLiveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookedLiveInfo);
        super.requestRebind();
    }
    public com.quarero.tinber.bean.live.BookedLiveInfo getBookedLiveInfo() {
        return mBookedLiveInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the object are observed (the constructor passes 0 to super), so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarero.tinber.bean.live.BookedLiveInfo bookedLiveInfo = mBookedLiveInfo;
        // These defaults hold when the 0x3 test fails: both type flags false, no cover, and
        // visibility 0, which equals View.VISIBLE.
        int llVisibility = 0;
        boolean bookedLiveInfoLive_typeEqual1 = false;
        boolean bookedLiveInfoLive_typeEqual0 = false;
        java.lang.String bookedLiveInfoCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int bookedLiveInfoLive_type = 0;
                // A null object counts as live type 0.
                if(bookedLiveInfo != null) {
                    // read bookedLiveInfo.live_type
                    bookedLiveInfoLive_type = bookedLiveInfo.getLive_type();
                }
                // read bookedLiveInfo.live_type == 1
                bookedLiveInfoLive_typeEqual1 = (bookedLiveInfoLive_type) == (1);
                // read bookedLiveInfo.live_type == 0
                bookedLiveInfoLive_typeEqual0 = (bookedLiveInfoLive_type) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    // Records the type-1 result only in the local copy, as bit 0x8 when true or
                    // 0x4 when false; mDirtyFlags itself is not changed.
                    dirtyFlags |= ((bookedLiveInfoLive_typeEqual1) ? (0x8L) : (0x4L));
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x80 when the type is 0, otherwise 0x40; 0x40 later gates the
                    // cover-length check.
                    dirtyFlags |= ((bookedLiveInfoLive_typeEqual0) ? (0x80L) : (0x40L));
                }
        }
        // The cover is read only when the type is 1 (0x8) or is not 0 (0x40). Example: type 2 sets
        // 0x4|0x40, so the cover is read; type 0 sets 0x4|0x80, so the cover is skipped and stays
        // null.
        if ((dirtyFlags & 0x48L) != 0) {
                if(bookedLiveInfo != null) {
                    // read bookedLiveInfo.cover
                    bookedLiveInfoCover = bookedLiveInfo.getCover();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // read bookedLiveInfo.cover.length() == 0
                    boolean bookedLiveInfoCoverEmpty = (((bookedLiveInfoCover) != null) ? (bookedLiveInfoCover).length() : (0)) == 0;
                    if ((dirtyFlags & 0x40L) != 0) {
                        dirtyFlags |= ((bookedLiveInfoCoverEmpty) ? (0x20L) : (0x10L));
                    }
                    // Example: type 1 with cover "a.jpg" gives VISIBLE; type 2 with an empty cover
                    // gives GONE. For type 0 this step is skipped.
                    llVisibility = ((bookedLiveInfoCoverEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
        java.lang.String imageviewUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // the cover is only shown for live_type 1, the layout is hidden for live_type 0
            imageviewUrl = bookedLiveInfoLive_typeEqual1 ? (bookedLiveInfoCover) : null;
            // Without this, type 0 would keep the default 0 (VISIBLE), because the cover check
            // above never ran for it.
            if (bookedLiveInfoLive_typeEqual0) {
                llVisibility = View.GONE;
            }
        } else {
            llVisibility = View.VISIBLE;
            imageviewUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views change together on any update to the object; for type 1 with an empty
            // cover, the image still receives that cover value while ll is GONE.
            bindingAdapter.loadImage(this.imageview, imageviewUrl);
            this.ll.setVisibility(llVisibility);
        }
    }

    public static ActivityLiveMakeAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveMakeAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveMakeAlbumBinding>inflate(inflater, R.layout.activity_live_make_album, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveMakeAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveMakeAlbumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_live_make_album, null, false), bindingComponent);
    }
    public static ActivityLiveMakeAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveMakeAlbumBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null tag or one from another layout throws before the
        // constructor runs.
        if (!"layout/activity_live_make_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveMakeAlbumBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookedLiveInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
