/*
 * Binds the activity_live_music_list view tree to two int variables: a music type that chooses the
 * loop or single-play icon, and a music state that chooses the play or stop icon. Each setter
 * marks its own bit in mDirtyFlags (0x1 for the type, 0x2 for the state) and requests a rebind,
 * and invalidateAll marks 0x4. executeBindings copies and clears the bits under the lock and
 * redraws only what they cover. Bit 0x4 falls in both masks, 0x5 and 0x6, so a full invalidation
 * redraws both icons and also sets the fixed text of mboundView3. The constructor collects the
 * views through mapBindings and calls invalidateAll, so the first pass always runs all three
 * updates.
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

public class ActivityLiveMusicListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 12 are id-only views; slots 0 to 3 are the root, the play icon, the type icon and
     * the text view, which are the views with bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.layout_show, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.musiclist, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_music_volume, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.img_add_music, 10);
        sViewsWithIds.put(R.id.no_music, 11);
        sViewsWithIds.put(R.id.btn_add_music, 12);
    }
    // views
    public final android.widget.TextView btnAddMusic;
    public final android.widget.ImageView imgAddMusic;
    public final android.widget.ImageView ivClose;
    public final android.widget.RelativeLayout layoutShow;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    public final android.widget.ImageView musicType;
    public final android.widget.LinearLayout musiclist;
    public final android.widget.LinearLayout noMusic;
    public final android.widget.ImageView play;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.SeekBar seekbar;
    public final android.widget.TextView tvMusicVolume;
    // variables
    private int mAnchorMusic;
    private int mAnchorMusicType;

    public ActivityLiveMusicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, indices 0 through 12, matching the highest index cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddMusic = (android.widget.TextView) bindings[12];
        this.imgAddMusic = (android.widget.ImageView) bindings[10];
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.layoutShow = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.musicType = (android.widget.ImageView) bindings[2];
        this.musicType.setTag(null);
        this.musiclist = (android.widget.LinearLayout) bindings[6];
        this.noMusic = (android.widget.LinearLayout) bindings[11];
        this.play = (android.widget.ImageView) bindings[1];
        this.play.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.seekbar = (android.widget.SeekBar) bindings[9];
        this.tvMusicVolume = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Both ints start at 0, so the first pass shows the single-play and stop icons until a
        // setter passes 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies in both masks 0x5 and 0x6 and is the only bit that
                // sets the text of mboundView3.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter bit or the invalidateAll bit is waiting for executeBindings.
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
                case BR.anchorMusicType :
                    // Casting Object to int unboxes an Integer. A null value throws
                    // NullPointerException, and another type throws ClassCastException. Id BR.anchorMusicType sets
                    // the type and id BR.anchorMusic sets the music state.
                    setAnchorMusicType((int) variable);
                    break;
                case BR.anchorMusic :
                    setAnchorMusic((int) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setAnchorMusicType(int AnchorMusicType) {
        this.mAnchorMusicType = AnchorMusicType;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5 only, so only the type icon is redrawn; the play icon and
            // the text are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorMusicType);
        super.requestRebind();
    }
    public int getAnchorMusicType() {
        return mAnchorMusicType;
    }
    public void setAnchorMusic(int AnchorMusic) {
        this.mAnchorMusic = AnchorMusic;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6 only, so only the play icon is redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.anchorMusic);
        super.requestRebind();
    }
    public int getAnchorMusic() {
        return mAnchorMusic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Plain ints are not observable, so no field change ever causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during the pass sets a new bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each drawable stays null only when its mask is unset, and in that case it is not applied
        // below.
        android.graphics.drawable.Drawable anchorMusicType1AndroidMusicTypeImageDrawableLiveAnchorMusicPlayLoopLiveAnchorMusicPlaySingle = null;
        boolean anchorMusicTypeEqual1 = false;
        android.graphics.drawable.Drawable anchorMusicEqual1AndroidPlayImageDrawableLiveAnchorPlayLiveAnchorStop = null;
        boolean anchorMusicEqual1 = false;
        int anchorMusic1 = 0;
        int anchorMusicType1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read anchorMusicType
                anchorMusicType1 = mAnchorMusicType;
                // read anchorMusicType == 1
                anchorMusicTypeEqual1 = (anchorMusicType1) == (1);

                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ((anchorMusicTypeEqual1) ? (0x10L) : (0x8L));
                }

                // read anchorMusicType == 1 ? @drawable/live_anchor_music_play_loop : @drawable/live_anchor_music_play_single
                anchorMusicType1AndroidMusicTypeImageDrawableLiveAnchorMusicPlayLoopLiveAnchorMusicPlaySingle = ((anchorMusicTypeEqual1) ? (getDrawableFromResource(R.drawable.live_anchor_music_play_loop)) : (getDrawableFromResource(R.drawable.live_anchor_music_play_single)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read anchorMusic
                anchorMusic1 = mAnchorMusic;
                // read anchorMusic == 1
                anchorMusicEqual1 = (anchorMusic1) == (1);

                if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((anchorMusicEqual1) ? (0x40L) : (0x20L));
                }

                // read anchorMusic == 1 ? @drawable/live_anchor_play : @drawable/live_anchor_stop
                anchorMusicEqual1AndroidPlayImageDrawableLiveAnchorPlayLiveAnchorStop = ((anchorMusicEqual1) ? (getDrawableFromResource(R.drawable.live_anchor_play)) : (getDrawableFromResource(R.drawable.live_anchor_stop)));
        }
        // Runs only for bit 0x4, so the text is read from CommentUtils.getNoContentStr once per
        // full invalidation and is not refreshed when either int changes.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.quarero.tinber.ui.player.utils.CommentUtils.getNoContentStr());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable is fetched from resources on every pass where the mask is set, even if
            // the value is unchanged, because the setters mark their bit unconditionally.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.musicType, anchorMusicType1AndroidMusicTypeImageDrawableLiveAnchorMusicPlayLoopLiveAnchorMusicPlaySingle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, anchorMusicEqual1AndroidPlayImageDrawableLiveAnchorPlayLiveAnchorStop);
        }
    }

    public static ActivityLiveMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveMusicListBinding>inflate(inflater, R.layout.activity_live_music_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveMusicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveMusicListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no layout params from a container before
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_live_music_list, null, false), bindingComponent);
    }
    public static ActivityLiveMusicListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveMusicListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null tag or one from another layout throws before any
        // binding is created.
        if (!"layout/activity_live_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveMusicListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorMusicType
        flag 1 (0x2L): anchorMusic
        flag 2 (0x4L): null
    flag mapping end*/
}
