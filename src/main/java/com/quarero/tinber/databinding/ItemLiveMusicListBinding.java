/*
 * Binds one row of a live-session music list: a FrameLayout holding a ProgressBar, a title
 * TextView and a delete ImageView. setMusicInfor stores a MusicInfor, sets a dirty bit and
 * requests a rebind. executeBindings then turns duration and progress into the bar's range and
 * position. It builds the title as the track number, a dot and the name. It colours the title with
 * color_tune_in when the row's bgm id equals the static MusicListActivity.musicid, and with
 * color_33 otherwise. Because that static is read only inside executeBindings, changing it has no
 * visible effect until the row is set again or invalidated.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.live.dialog.MusicListActivity;

public class ItemLiveMusicListBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, so mapBindings can place them in the
     * array by id; it is filled in the static block at the end of the class.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView delete;
    /**
     * Slots 0 to 2 are the bound views. Only delete, at slot 3, is public for callers to attach
     * click handling to.
     */
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final TextView mboundView2;
    // variables
    private MusicInfor mMusicInfor;
    
    /**
     * Bit 0x1 means musicInfor changed and 0x2 means a full refresh. The initial -1 sets every
     * bit, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;
    
    public ItemLiveMusicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 4 slots: the 3 tag-found views plus delete, which is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // delete's tag is not cleared because mapBindings located it through sViewsWithIds, not
        // through a binding tag.
        this.delete = (ImageView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces an initial pass so an unset row shows a bar of max 0 and the title built from
        // nulls.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit alone is enough to pass the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.musicInfor is the id passed to notifyPropertyChanged for musicInfor.
            case BR.musicInfor:
                setMusicInfor((MusicInfor) variable);
                return true;
        }
        return false;
    }
    
    /**
     * Accepts null; every field then keeps its default, and the title becomes "null." followed by
     * "null".
     */
    public void setMusicInfor(MusicInfor MusicInfor) {
        this.mMusicInfor = MusicInfor;
        synchronized(this) {
            // The OR keeps any bit set by a concurrent invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.musicInfor);
        super.requestRebind();
    }
    public MusicInfor getMusicInfor() {
        return mMusicInfor;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so only setMusicInfor and invalidateAll can cause a
        // rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock; a setter that runs during the pass re-marks the
            // binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicInfor musicInfor = mMusicInfor;
        int musicInforProgress = 0;
        int musicInforDurationSec = 0;
        boolean localMusicIDMusicInforBgmIdEqualsMusicId = false;
        int musicInforColor = 0;
        java.lang.String localMusicIDMusicNumber = null;
        java.lang.String musicInforBgmId = null;
        java.lang.String localMusicID = null;
        java.lang.String localMusicIDMusicInforBgmIdEqualsMusicIdJavaLangStringMusicInforBgmName = null;
        java.lang.String musicInforBgmName = null;
        java.lang.String musicInforMusicNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Read on every pass, so whichever id MusicListActivity holds at that moment
                // decides the highlight.
                localMusicID = MusicListActivity.musicid;

                // With a null musicInfor, progress and duration stay 0 and every string stays
                // null.
                if (musicInfor != null) {
                    // read musicInfor.progress
                    musicInforProgress = musicInfor.getProgress();
                    // read musicInfor.durationSec
                    musicInforDurationSec = musicInfor.getDuration_sec();
                    // read musicInfor.bgmId
                    musicInforBgmId = musicInfor.getBgm_id();
                    // read musicInfor.bgmName
                    musicInforBgmName = musicInfor.getBgm_name();
                    // read musicInfor.musicNumber
                    musicInforMusicNumber = musicInfor.getMusic_number();
                }
                // read ((musicInfor.musicNumber) + ("."))
                localMusicIDMusicNumber = ((musicInforMusicNumber) + ("."));


                // The receiver is checked for null, not the argument; a null
                // MusicListActivity.musicid simply makes equals return false, so the row is not
                // highlighted.
                if (musicInforBgmId != null) {
                    // read musicInfor.bgmId.equals(localMusicID)
                    localMusicIDMusicInforBgmIdEqualsMusicId = musicInforBgmId.equals(localMusicID);
                }
            // Records the chosen colour branch in the local flags: 0x8 for a match, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(localMusicIDMusicInforBgmIdEqualsMusicId) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read musicInfor.bgmId.equals(localMusicID) ? @color/color_tune_in : @color/color_33
                musicInforColor = localMusicIDMusicInforBgmIdEqualsMusicId ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in) : DynamicUtil.getColorFromResource(getRoot(), R.color.color_33);
                // read ((musicInfor.musicNumber) + (".")) + (musicInfor.bgmName)
                localMusicIDMusicInforBgmIdEqualsMusicIdJavaLangStringMusicInforBgmName = localMusicIDMusicNumber + musicInforBgmName;
        }
        // Every view is rewritten whenever either tracked bit is set, so recycled rows never keep
        // old values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting max before progress matters because ProgressBar clamps progress to the
            // current max; for example, duration 200 and progress 150 would otherwise be cut down
            // to an older, smaller max.
            this.mboundView1.setMax(musicInforDurationSec);
            this.mboundView1.setProgress(musicInforProgress);
            // Title example: music number "3" and name "Rain" give "3.Rain". The number and the
            // dot are joined first, then the name is appended.
            TextViewBindingAdapter.setText(this.mboundView2, localMusicIDMusicInforBgmIdEqualsMusicIdJavaLangStringMusicInforBgmName);
            // Uses the colour resolved from the root's resources: color_tune_in for the current
            // track, color_33 for any other.
            this.mboundView2.setTextColor(musicInforColor);
        }
    }
    
    public static ItemLiveMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveMusicListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLiveMusicListBinding)DataBindingUtil.<ItemLiveMusicListBinding>inflate(inflater, com.quarero.tinber.R.layout.item_live_music_list, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveMusicListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveMusicListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.item_live_music_list, null, false), bindingComponent);
    }
    public static ItemLiveMusicListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveMusicListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's tag, so a view from another layout is
        // never cast into these fields.
        if (!"layout/item_live_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveMusicListBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the delete id to slot 3, matching the cast in the constructor.
        sViewsWithIds.put(R.id.delete, 3);
    }
}
