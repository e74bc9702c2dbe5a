/*
 * Holds the views of the on-demand player detail screen and copies eight bindable values onto
 * them. The values are play state, progress and maximum, live-time mode, danmaku toggle, play
 * type, thumbs state and cover image URL. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose bits are set. invalidateAll sets a bit that every mask in executeBindings
 * tests, so the first pass after construction writes all bound views. The static inflate and bind
 * methods are the ways in; bind checks the root's layout tag first.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.view.ContainsEmojiEditText;
import com.quarero.tinber.view.RoundImageView;
import com.quarero.tinber.view.TextMoveLayout;
import com.quarero.tinber.view.util.PlayerTitleBar;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ActivityPlayerDetailAodBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts; it is passed straight through to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 31 of the bindings array. Slots 0 to 10 hold the views that
     * carry binding expressions, which are located by their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ContainsEmojiEditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    public final DanmakuView danmakuView;
    public final RelativeLayout framelayoutTime;
    public final ImageView imageBarrage;
    public final RoundImageView imageRound;
    public final ImageView imageTopBgIv;
    public final ImageView imageviewPlay;
    public final ImageView lastIv;
    public final LinearLayout layoutLb;
    public final LinearLayout layoutPaly;
    public final RelativeLayout layoutTitle;
    public final TextView leaveMessage;
    /**
     * Bit set of pending changes: 0x4 thumbsState, 0x8 currentProgress, 0x20 isLiveTime, 0x40
     * imageurl, 0x80 maxProgress, 0x1000 isBarrage, 0x2000 playType, 0x8000 isPlaying, and 0x20000
     * for a full invalidate. It is read and written only under the instance lock.
     */
    private long mDirtyFlags;
    private int mCurrentProgress;
    private String mImageurl;
    private boolean mIsBarrage;
    private boolean mIsLiveTime;
    private boolean mIsPlaying;
    private int mMaxProgress;
    private int mPlayType;
    private boolean mThumbsState;
    public final RelativeLayout linearlayout;
    public final LinearLayout linearlayoutLeaveMessage;
    public final LinearLayout moreMessages;
    public final TextMoveLayout moveLayout;
    public final ImageView nextIv;
    public final ImageView playIv;
    public final RelativeLayout playRleative;
    public final RecyclerView recyclerView;
    public final RelativeLayout relative;
    public final RelativeLayout rlSeek;
    public final ObservableScrollView scrollView;
    public final SeekBar seekbar;
    public final TextView timeTv;
    public final PlayerTitleBar titleBar;
    public final TextView tvEnd;
    public final TextView tvProgramBill;
    public final TextView tvStart;
    public final TextView zanTv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_view_input_layout, 11);
        sViewsWithIds.put(R.id.comment_edit_text, 12);
        sViewsWithIds.put(R.id.comment_submit, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.layout_title, 16);
        sViewsWithIds.put(R.id.danmakuView, 17);
        sViewsWithIds.put(R.id.layout_lb, 18);
        sViewsWithIds.put(R.id.tv_program_bill, 19);
        sViewsWithIds.put(R.id.layout_paly, 20);
        sViewsWithIds.put(R.id.last_iv, 21);
        sViewsWithIds.put(R.id.play_rleative, 22);
        sViewsWithIds.put(R.id.relative, 23);
        sViewsWithIds.put(R.id.imageview_play, 24);
        sViewsWithIds.put(R.id.next_iv, 25);
        sViewsWithIds.put(R.id.time_tv, 26);
        sViewsWithIds.put(R.id.rl_seek, 27);
        sViewsWithIds.put(R.id.leave_message, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.linearlayout_leave_message, 30);
        sViewsWithIds.put(R.id.more_messages, 31);
    }

    public ActivityPlayerDetailAodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array has 32 slots, one per index used below: 0 to 10 for bound views and 11 to 31
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.commentEditText = (ContainsEmojiEditText) bindings[12];
        this.commentSubmit = (TextView) bindings[13];
        this.commentViewInputLayout = (LinearLayout) bindings[11];
        this.danmakuView = (DanmakuView) bindings[17];
        this.framelayoutTime = (RelativeLayout) bindings[3];
        // Each view in slots 0 to 10 has its tag cleared once it is captured, so binding tags are
        // not left on the view tree.
        this.framelayoutTime.setTag(null);
        this.imageBarrage = (ImageView) bindings[7];
        this.imageBarrage.setTag(null);
        this.imageRound = (RoundImageView) bindings[2];
        this.imageRound.setTag(null);
        this.imageTopBgIv = (ImageView) bindings[1];
        this.imageTopBgIv.setTag(null);
        this.imageviewPlay = (ImageView) bindings[24];
        this.lastIv = (ImageView) bindings[21];
        this.layoutLb = (LinearLayout) bindings[18];
        this.layoutPaly = (LinearLayout) bindings[20];
        this.layoutTitle = (RelativeLayout) bindings[16];
        this.leaveMessage = (TextView) bindings[28];
        this.linearlayout = (RelativeLayout) bindings[0];
        this.linearlayout.setTag(null);
        this.linearlayoutLeaveMessage = (LinearLayout) bindings[30];
        this.moreMessages = (LinearLayout) bindings[31];
        this.moveLayout = (TextMoveLayout) bindings[6];
        this.moveLayout.setTag(null);
        this.nextIv = (ImageView) bindings[25];
        this.playIv = (ImageView) bindings[8];
        this.playIv.setTag(null);
        this.playRleative = (RelativeLayout) bindings[22];
        this.recyclerView = (RecyclerView) bindings[29];
        this.relative = (RelativeLayout) bindings[23];
        this.rlSeek = (RelativeLayout) bindings[27];
        this.scrollView = (ObservableScrollView) bindings[15];
        this.seekbar = (SeekBar) bindings[9];
        this.seekbar.setTag(null);
        this.timeTv = (TextView) bindings[26];
        this.titleBar = (PlayerTitleBar) bindings[14];
        this.tvEnd = (TextView) bindings[5];
        this.tvEnd.setTag(null);
        this.tvProgramBill = (TextView) bindings[19];
        this.tvStart = (TextView) bindings[4];
        this.tvStart.setTag(null);
        this.zanTv = (TextView) bindings[10];
        this.zanTv.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with the full-invalidate bit and schedules the first
        // executeBindings, which writes every bound view.
        this.invalidateAll();
    }

    public boolean getIsFavorited() {
        return false;
    }

    public boolean getIsLiveSeekBar() {
        return false;
    }

    public int getLastIndex() {
        return 0;
    }

    public int getNextIndex() {
        return 0;
    }

    public int getMaxIndex() {
        return 0;
    }

    public RadioInfo getRadioInfo() {
        return null;
    }

    public FavoriteMusic getMusicInfo() {
        return null;
    }

    public OverProgram getProgramInfo() {
        return null;
    }

    public int getDataSize() {
        return 0;
    }

    public void setIsFavorited(boolean isFavorited) {
    }

    public void setIsLiveSeekBar(boolean isLiveSeekBar) {
    }

    public void setLastIndex(int lastIndex) {
    }

    public void setNextIndex(int nextIndex) {
    }

    public void setMaxIndex(int maxIndex) {
    }

    public void setRadioInfo(RadioInfo radioInfo) {
    }

    public void setMusicInfo(FavoriteMusic musicInfo) {
    }

    public void setProgramInfo(OverProgram programInfo) {
    }

    public void setDataSize(int dataSize) {
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a setter that runs while views are
        // being updated marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Drawable playIvDrawable = null;
        String tvStartText = null;
        boolean thumbsState = this.mThumbsState;
        Drawable zanTvDrawable = null;
        int currentProgress = this.mCurrentProgress;
        boolean isLiveTime = this.mIsLiveTime;
        String imageurl = this.mImageurl;
        int maxProgress = this.mMaxProgress;
        int zanTvTextColor = 0;
        boolean isBarrage = this.mIsBarrage;
        int playType = this.mPlayType;
        boolean isPlaying = this.mIsPlaying;

        // Runs when thumbsState changed (0x4) or on full invalidate (0x20000). It picks the red or
        // gray thumb drawable and the matching text color for zanTv.
        if ((dirtyFlags & 0x20004L) != 0) {
            if ((dirtyFlags & 0x20004L) != 0) {
                if (thumbsState) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                }
            }
            zanTvDrawable = thumbsState ? getDrawableFromResource(R.drawable.red_fabulous) : getDrawableFromResource(R.drawable.gray_fabulous);
            zanTvTextColor = thumbsState ? DynamicUtil.getColorFromResource(this.getRoot(), R.color.color_tune_in) : DynamicUtil.getColorFromResource(this.getRoot(), R.color.color_anchor_time);
        }

        int framelayoutTimeVisibility;
        int moveLayoutVisibility;
        if ((dirtyFlags & 0x20020L) != 0) {
            if ((dirtyFlags & 0x20020L) != 0) {
                if (isLiveTime) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                }
            }
            // Live-time mode shows moveLayout and hides the time frame, and otherwise does the
            // reverse. INVISIBLE keeps both views' space in the layout.
            framelayoutTimeVisibility = isLiveTime ? View.INVISIBLE : View.VISIBLE;
            moveLayoutVisibility = isLiveTime ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These values reach no view, because the setVisibility calls are gated by the same
            // 0x20020 mask.
            moveLayoutVisibility = View.VISIBLE;
            framelayoutTimeVisibility = View.VISIBLE;
        }

        Drawable imageBarrageDrawable;
        // Runs when isBarrage changed (0x1000) or on full invalidate, choosing the open or closed
        // danmaku icon.
        if ((dirtyFlags & 0x21000L) != 0) {
            if ((dirtyFlags & 0x21000L) != 0) {
                if (isBarrage) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            imageBarrageDrawable = isBarrage ? getDrawableFromResource(R.drawable.barrage_open) : getDrawableFromResource(R.drawable.barrage_close);
        } else {
            imageBarrageDrawable = null;
        }

        // Radio stations without a programme menu show a placeholder instead of the times
        boolean hasNoMenu;
        int imageBarrageVisibility;
        // 0x22088 combines playType (0x2000), full invalidate (0x20000), currentProgress (0x8) and
        // maxProgress (0x80). Any of these requires recomputing hasNoMenu, because both time
        // labels depend on it.
        if ((dirtyFlags & 0x22088L) != 0) {
            if ((dirtyFlags & 0x22000L) != 0) {
                boolean isPlayTypeThree = playType == 3;
                if ((dirtyFlags & 0x22000L) != 0) {
                    if (isPlayTypeThree) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Play type 3 hides the danmaku toggle; every other type shows it.
                imageBarrageVisibility = isPlayTypeThree ? View.INVISIBLE : View.VISIBLE;
            } else {
                imageBarrageVisibility = View.VISIBLE;
            }
            boolean isPlayTypeOne = playType == 1;
            if ((dirtyFlags & 0x22088L) != 0) {
                if (isPlayTypeOne) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if (isPlayTypeOne) {
                // This reads the last stored radio info from PlayerSettings, not a binding
                // variable. A change to has_menu alone triggers no rebind until one of the masked
                // values changes.
                hasNoMenu = PlayerSettings.getLastRadioInfo().getHas_menu().equals("0");
            } else {
                hasNoMenu = false;
            }
            // Bit 0x100000 is set only when the start label needs refreshing and a menu exists. It
            // gates the formatting of currentProgress below, so the time is not formatted when the
            // label will read as dashes.
            if ((dirtyFlags & 0x22008L) != 0) {
                if (hasNoMenu) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Bit 0x400000 plays the same role for the end label and maxProgress.
            if ((dirtyFlags & 0x22080L) != 0) {
                if (hasNoMenu) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            hasNoMenu = false;
            imageBarrageVisibility = View.VISIBLE;
        }

        // Runs when isPlaying changed (0x8000) or on full invalidate. True selects
        // player_detail_start and false selects player_detail_stop.
        if ((dirtyFlags & 0x28000L) != 0) {
            if ((dirtyFlags & 0x28000L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            playIvDrawable = isPlaying ? getDrawableFromResource(R.drawable.player_detail_start) : getDrawableFromResource(R.drawable.player_detail_stop);
        }

        // Example: setCurrentProgress(65000) with play type 2 sets 0x8. Then hasNoMenu is false
        // and 0x100000 is set, so DateUtil.getTimeFromMS(65000) becomes tvStart's text. With play
        // type 1 and has_menu "0", tvStart shows "--:--" instead.
        String timeFromMSCurrentProgress = (dirtyFlags & 0x100000L) != 0 ? DateUtil.getTimeFromMS(currentProgress) : null;
        String timeFromMSMaxProgress = (dirtyFlags & 0x400000L) != 0 ? DateUtil.getTimeFromMS(maxProgress) : null;
        if ((dirtyFlags & 0x22008L) != 0) {
            tvStartText = hasNoMenu ? "--:--" : timeFromMSCurrentProgress;
        }
        // The end label follows the same rule as the start label, using maxProgress and the
        // 0x22080 mask.
        String tvEndText = (dirtyFlags & 0x22080L) != 0 ? (hasNoMenu ? "--:--" : timeFromMSMaxProgress) : null;

        if ((dirtyFlags & 0x20020L) != 0) {
            this.framelayoutTime.setVisibility(framelayoutTimeVisibility);
            this.moveLayout.setVisibility(moveLayoutVisibility);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageBarrage, imageBarrageDrawable);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.imageBarrage.setVisibility(imageBarrageVisibility);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            // Both image views receive the same URL: one through loadImage and the top background
            // through loadFlurImage with true.
            bindingAdapter.loadImage(this.imageRound, imageurl);
            bindingAdapter.loadFlurImage(this.imageTopBgIv, imageurl, true);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIv, playIvDrawable);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
            // The maximum is applied before the progress because SeekBar clamps progress to its
            // current max. For example, a new progress of 90000 against an old max of 60000 would
            // otherwise be cut short.
            this.seekbar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, currentProgress);
        }
        if ((dirtyFlags & 0x22080L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnd, tvEndText);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, tvStartText);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.zanTv, zanTvDrawable);
            this.zanTv.setTextColor(zanTvTextColor);
        }
    }

    /**
     * Inflates through DataBindingUtil, using the default binding component and an optional
     * parent.
     */
    public static ActivityPlayerDetailAodBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailAodBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlayerDetailAodBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_player_detail_aod, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and then goes through bind, so the layout tag check applies here
     * too.
     */
    public static ActivityPlayerDetailAodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailAodBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_player_detail_aod, null, false),
                bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static ActivityPlayerDetailAodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailAodBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The root of this layout must carry this exact tag. Any other view, including a root from
        // a different layout, raises a RuntimeException naming the tag it found.
        if (!"layout/activity_player_detail_aod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerDetailAodBinding(bindingComponent, view);
    }

    public int getCurrentProgress() {
        return mCurrentProgress;
    }

    public boolean getIsLiveTime() {
        return mIsLiveTime;
    }

    public String getImageurl() {
        return mImageurl;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public boolean getIsBarrage() {
        return mIsBarrage;
    }

    public int getPlayType() {
        return mPlayType;
    }

    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    /**
     * Each setter follows the same sequence: store the value, mark its bit under the lock, notify
     * observers of the BR id, then schedule a rebind. The view changes in executeBindings, not
     * here.
     */
    public void setCurrentProgress(int currentProgress) {
        this.mCurrentProgress = currentProgress;
        synchronized (this) {
            // Bit 0x8 refreshes the seek bar progress and the start label.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }

    public void setIsLiveTime(boolean isLiveTime) {
        this.mIsLiveTime = isLiveTime;
        synchronized (this) {
            // Bit 0x20 toggles between the time frame and moveLayout.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.isLiveTime);
        super.requestRebind();
    }

    public void setImageurl(String imageurl) {
        this.mImageurl = imageurl;
        synchronized (this) {
            // Bit 0x40 reloads both images.
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.imageurl);
        super.requestRebind();
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
        synchronized (this) {
            // Bit 0x80 refreshes the seek bar maximum and the end label.
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BR.maxProgress);
        super.requestRebind();
    }

    public void setIsBarrage(boolean isBarrage) {
        this.mIsBarrage = isBarrage;
        synchronized (this) {
            // Bit 0x1000 swaps the danmaku icon.
            mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(BR.isBarrage);
        super.requestRebind();
    }

    public void setPlayType(int playType) {
        this.mPlayType = playType;
        synchronized (this) {
            // Bit 0x2000 affects the danmaku toggle's visibility and both time labels, because it
            // decides hasNoMenu.
            mDirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }

    public void setIsPlaying(boolean isPlaying) {
        this.mIsPlaying = isPlaying;
        synchronized (this) {
            // Bit 0x8000 swaps the play button drawable.
            mDirtyFlags |= 0x8000;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    public boolean getThumbsState() {
        return mThumbsState;
    }

    public void setThumbsState(boolean thumbsState) {
        this.mThumbsState = thumbsState;
        synchronized (this) {
            // Bit 0x4 swaps the thumb drawable and the text color of zanTv.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.thumbsState);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the mask: the 0x20000 bit alone satisfies every mask test in
            // executeBindings, so individual bits add nothing.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks a bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a BR id to its typed setter and returns false for ids this layout does not declare.
        // The casts unbox directly, so an int or boolean variable passed as null or as another
        // type throws.
        boolean variableSet = true;
        switch (variableId) {
            case BR.currentProgress:
                setCurrentProgress((int) variable);
                break;
            // layout variables that are accepted but not bound
            case BR.dataSize:
            case BR.isFavorited:
            case BR.isLiveSeekBar:
            case BR.lastIndex:
            case BR.maxIndex:
            case BR.musicInfo:
            case BR.nextIndex:
            case BR.programInfo:
            case BR.radioInfo:
                break;
            case BR.imageurl:
                setImageurl((String) variable);
                break;
            case BR.isBarrage:
                setIsBarrage((boolean) variable);
                break;
            case BR.isLiveTime:
                setIsLiveTime((boolean) variable);
                break;
            case BR.isPlaying:
                setIsPlaying((boolean) variable);
                break;
            case BR.maxProgress:
                setMaxProgress((int) variable);
                break;
            case BR.playType:
                setPlayType((int) variable);
                break;
            case BR.thumbsState:
                setThumbsState((boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
