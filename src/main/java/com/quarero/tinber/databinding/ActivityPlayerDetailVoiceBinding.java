/*
 * Connects the views of the voice player detail layout to seven playback variables and pushes
 * their values into those views. Each used setter stores its value, ORs one bit into mDirtyFlags
 * while holding the lock on this, and requests a rebind. executeBindings later takes and clears
 * the whole mask, and it updates only the views whose masks intersect it. Bit 0x20000 is set by
 * invalidateAll and is part of every mask, so the constructor's call refreshes everything once.
 * bind checks the root view's tag before it builds the binding.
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
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.view.ContainsEmojiEditText;
import com.quarero.tinber.view.RoundImageView;
import com.quarero.tinber.view.TextMoveLayout;
import com.quarero.tinber.view.util.PlayerTitleBar;

public class ActivityPlayerDetailVoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no bound expression to its slot in the array that mapBindings
     * returns. Slots 0 to 9 hold the root and the nine views that executeBindings writes to, so
     * the ids here start at 10 and the constructor asks for 30 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_view_input_layout, 10);
        sViewsWithIds.put(R.id.comment_edit_text, 11);
        sViewsWithIds.put(R.id.comment_submit, 12);
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.layout_title, 15);
        sViewsWithIds.put(R.id.layout_lb, 16);
        sViewsWithIds.put(R.id.tv_program_bill, 17);
        sViewsWithIds.put(R.id.layout_paly, 18);
        sViewsWithIds.put(R.id.last_iv, 19);
        sViewsWithIds.put(R.id.play_rleative, 20);
        sViewsWithIds.put(R.id.relative, 21);
        sViewsWithIds.put(R.id.imageview_play, 22);
        sViewsWithIds.put(R.id.next_iv, 23);
        sViewsWithIds.put(R.id.time_tv, 24);
        sViewsWithIds.put(R.id.rl_seek, 25);
        sViewsWithIds.put(R.id.leave_message, 26);
        sViewsWithIds.put(R.id.recycler_view, 27);
        sViewsWithIds.put(R.id.linearlayout_leave_message, 28);
        sViewsWithIds.put(R.id.more_messages, 29);
    }
    private int mCurrentProgress;
    private boolean mIsLiveTime;
    private String mImageurl;
    private int mMaxProgress;
    private boolean mIsPlaying;
    private int mPlayType;
    private boolean mThumbsState;
    /**
     * Pending-change mask. Setters set the low bits: 0x4 thumbs, 0x10 current progress, 0x40 live
     * time, 0x80 image URL, 0x100 max progress, 0x2000 play type and 0x8000 playing; invalidateAll
     * sets 0x20000. Each access here holds the lock on this. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    public final ContainsEmojiEditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    public final RelativeLayout framelayoutTime;
    public final RoundImageView imageRound;
    public final ImageView imageTopBgIv;
    public final ImageView imageviewPlay;
    public final ImageView lastIv;
    public final LinearLayout layoutLb;
    public final LinearLayout layoutPaly;
    public final RelativeLayout layoutTitle;
    public final TextView leaveMessage;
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

    public ActivityPlayerDetailVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 30 views of the layout into one array, placing the id-only views at the
        // indices given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.commentEditText = (ContainsEmojiEditText) bindings[11];
        this.commentSubmit = (TextView) bindings[12];
        this.commentViewInputLayout = (LinearLayout) bindings[10];
        this.framelayoutTime = (RelativeLayout) bindings[3];
        // Each view taken from slots 0 to 9 has its lookup tag cleared after it is found. The
        // views at slots 10 and above are located by id and keep their tags.
        this.framelayoutTime.setTag(null);
        this.imageRound = (RoundImageView) bindings[2];
        this.imageRound.setTag(null);
        this.imageTopBgIv = (ImageView) bindings[1];
        this.imageTopBgIv.setTag(null);
        this.imageviewPlay = (ImageView) bindings[22];
        this.lastIv = (ImageView) bindings[19];
        this.layoutLb = (LinearLayout) bindings[16];
        this.layoutPaly = (LinearLayout) bindings[18];
        this.layoutTitle = (RelativeLayout) bindings[15];
        this.leaveMessage = (TextView) bindings[26];
        this.linearlayout = (RelativeLayout) bindings[0];
        this.linearlayout.setTag(null);
        this.linearlayoutLeaveMessage = (LinearLayout) bindings[28];
        this.moreMessages = (LinearLayout) bindings[29];
        this.moveLayout = (TextMoveLayout) bindings[6];
        this.moveLayout.setTag(null);
        this.nextIv = (ImageView) bindings[23];
        this.playIv = (ImageView) bindings[7];
        this.playIv.setTag(null);
        this.playRleative = (RelativeLayout) bindings[20];
        this.recyclerView = (RecyclerView) bindings[27];
        this.relative = (RelativeLayout) bindings[21];
        this.rlSeek = (RelativeLayout) bindings[25];
        this.scrollView = (ObservableScrollView) bindings[14];
        this.seekbar = (SeekBar) bindings[8];
        this.seekbar.setTag(null);
        this.timeTv = (TextView) bindings[24];
        this.titleBar = (PlayerTitleBar) bindings[13];
        this.tvEnd = (TextView) bindings[5];
        this.tvEnd.setTag(null);
        this.tvProgramBill = (TextView) bindings[17];
        this.tvStart = (TextView) bindings[4];
        this.tvStart.setTag(null);
        this.zanTv = (TextView) bindings[9];
        this.zanTv.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets 0x20000, so
        // the first executeBindings pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPlayerDetailVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, with a RuntimeException that
        // prints the tag it found; an untagged view shows as null.
        if (!"layout/activity_player_detail_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerDetailVoiceBinding(bindingComponent, view);
    }

    public static ActivityPlayerDetailVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a parent itself.
        return bind(inflater.inflate(R.layout.activity_player_detail_voice, null, false), bindingComponent);
    }

    public static ActivityPlayerDetailVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_player_detail_voice, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it: 0x20000 is included in every test
                // in executeBindings, so this one bit stands for all variables.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the time right after construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super. So no
        // field change ever triggers a rebind; only the setters and invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every listed variable, including the ten ignored ones, and false for an
        // unknown id. A null value for an Integer or Boolean variable throws NullPointerException
        // when it is unboxed for the setter call, while a null imageurl is stored as is.
        boolean variableSet = true;
        switch(variableId) {
            case BR.currentProgress :
                setCurrentProgress((Integer) variable);
                break;
            // variables declared in the layout that this binding does not use
            case BR.dataSize :
            case BR.isBarrage :
            case BR.isFavorited :
            case BR.isLiveSeekBar :
            case BR.lastIndex :
            case BR.maxIndex :
            case BR.musicInfo :
            case BR.nextIndex :
            case BR.radioInfo :
            case BR.voice :
                break;
            case BR.imageurl :
                setImageurl((String) variable);
                break;
            case BR.isLiveTime :
                setIsLiveTime((Boolean) variable);
                break;
            case BR.isPlaying :
                setIsPlaying((Boolean) variable);
                break;
            case BR.maxProgress :
                setMaxProgress((Integer) variable);
                break;
            case BR.playType :
                setPlayType((Integer) variable);
                break;
            case BR.thumbsState :
                setThumbsState((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each used setter follows the same order: store the field, OR its bit under the lock, notify
     * listeners, then request a rebind, so the pass that runs sees both the value and its bit.
     * Play type uses 0x2000, which is part of both the start-time and end-time masks.
     */
    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    public void setThumbsState(boolean ThumbsState) {
        this.mThumbsState = ThumbsState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thumbsState);
        super.requestRebind();
    }
    /**
     * These setters keep nothing and mark nothing dirty, so calls to them never reach the views;
     * the matching getters return false, 0 or null.
     */
    public void setIsFavorited(boolean IsFavorited) {}
    public void setIsLiveSeekBar(boolean IsLiveSeekBar) {}
    public void setNextIndex(int NextIndex) {}
    public void setLastIndex(int LastIndex) {}
    public void setMusicInfo(FavoriteMusic MusicInfo) {}
    public void setVoice(VoiceBean Voice) {}
    public void setRadioInfo(RadioInfo RadioInfo) {}
    public void setCurrentProgress(int CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }
    public void setIsLiveTime(boolean IsLiveTime) {
        this.mIsLiveTime = IsLiveTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLiveTime);
        super.requestRebind();
    }
    public void setDataSize(int DataSize) {}
    public void setImageurl(String imageurl) {
        this.mImageurl = imageurl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageurl);
        super.requestRebind();
    }
    public void setMaxProgress(int MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.maxProgress);
        super.requestRebind();
    }
    public void setMaxIndex(int MaxIndex) {}
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    public void setIsBarrage(boolean IsBarrage) {}
    public int getPlayType() {
        return mPlayType;
    }
    public boolean getThumbsState() {
        return mThumbsState;
    }
    public boolean getIsFavorited() {
        return false;
    }
    public boolean getIsLiveSeekBar() {
        return false;
    }
    public int getNextIndex() {
        return 0;
    }
    public int getLastIndex() {
        return 0;
    }
    public FavoriteMusic getMusicInfo() {
        return null;
    }
    public VoiceBean getVoice() {
        return null;
    }
    public RadioInfo getRadioInfo() {
        return null;
    }
    public int getCurrentProgress() {
        return mCurrentProgress;
    }
    public boolean getIsLiveTime() {
        return mIsLiveTime;
    }
    public int getDataSize() {
        return 0;
    }
    public String getImageurl() {
        return mImageurl;
    }
    public int getMaxProgress() {
        return mMaxProgress;
    }
    public int getMaxIndex() {
        return 0;
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    public boolean getIsBarrage() {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setter that runs during this pass sets its
        // bit in the fresh mask, so the next pass picks it up rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable playDrawable = null;
        String startText = null;
        // The variables are read after the lock is released. The ORs into the local dirtyFlags
        // below only add derived bits to this pass's copy and never touch mDirtyFlags.
        boolean thumbsState = mThumbsState;
        Drawable zanDrawable = null;
        int currentProgress = mCurrentProgress;
        boolean isLiveTime = mIsLiveTime;
        String imageurl = mImageurl;
        int maxProgress = mMaxProgress;
        int zanTextColor = 0;
        int playType = mPlayType;
        boolean isPlaying = mIsPlaying;

        if ((dirtyFlags & 0x20004L) != 0) {
            if ((dirtyFlags & 0x20004L) != 0) {
                if (thumbsState) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                }
            }

            if (thumbsState) {
                zanDrawable = getDrawableFromResource(R.drawable.red_fabulous);
            } else {
                zanDrawable = getDrawableFromResource(R.drawable.gray_fabulous);
            }

            if (thumbsState) {
                zanTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in);
            } else {
                zanTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.color_anchor_time);
            }
        }

        // The else-branch values below are never applied, because the visibility update further
        // down runs only under the same 0x20040 mask.
        int framelayoutTimeVisibility;
        int moveLayoutVisibility;
        if ((dirtyFlags & 0x20040L) != 0) {
            if ((dirtyFlags & 0x20040L) != 0) {
                if (isLiveTime) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                }
            }

            if (isLiveTime) {
                // Live mode hides the time frame but
                // keeps its space and shows the move layout, and non-live mode does the reverse.
                framelayoutTimeVisibility = View.INVISIBLE;
            } else {
                framelayoutTimeVisibility = View.VISIBLE;
            }

            if (isLiveTime) {
                moveLayoutVisibility = View.VISIBLE;
            } else {
                moveLayoutVisibility = View.INVISIBLE;
            }
        } else {
            moveLayoutVisibility = View.VISIBLE;
            framelayoutTimeVisibility = View.VISIBLE;
        }

        // a radio programme (play type 1) without a menu shows placeholder times
        boolean hasNoMenu;
        // Mask 0x22110 covers play type, current progress, max progress and invalidate-all, since
        // both time texts depend on hasNoMenu. The last radio info is read from PlayerSettings
        // rather than from a binding variable, so a change there shows only after one of those
        // variables is set or invalidateAll runs.
        if ((dirtyFlags & 0x22110L) != 0) {
            boolean isRadio = playType == 1;
            if ((dirtyFlags & 0x22110L) != 0) {
                if (isRadio) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }

            if (isRadio) {
                hasNoMenu = PlayerSettings.getLastRadioInfo().getHas_menu().equals("0");
            } else {
                hasNoMenu = false;
            }

            // Bit 0x100000 (a menu is present) later allows the current progress to be formatted,
            // and 0x200000 marks the placeholder case. The split between 0x400000 and 0x800000
            // governs the end time in the same way.
            if ((dirtyFlags & 0x22010L) != 0) {
                if (hasNoMenu) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x22100L) != 0) {
                if (hasNoMenu) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            hasNoMenu = false;
        }

        if ((dirtyFlags & 0x28000L) != 0) {
            if ((dirtyFlags & 0x28000L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            if (isPlaying) {
                playDrawable = getDrawableFromResource(R.drawable.player_detail_start);
            } else {
                playDrawable = getDrawableFromResource(R.drawable.player_detail_stop);
            }
        }

        // Times are formatted only when they will be shown. Example: playType 2 and
        // setCurrentProgress(65000) give mask 0x10, so hasNoMenu is false and bit 0x100000 is set,
        // and tvStart gets DateUtil.getTimeFromMS(65000). Because 0x10 misses 0x22100, endText
        // stays null and tvEnd is left alone. With playType 1 and has_menu "0", tvStart gets
        // "--:--" instead.
        String currentProgressText = (dirtyFlags & 0x100000L) != 0 ? DateUtil.getTimeFromMS(currentProgress) : null;
        String maxProgressText = (dirtyFlags & 0x400000L) != 0 ? DateUtil.getTimeFromMS(maxProgress) : null;
        if ((dirtyFlags & 0x22010L) != 0) {
            startText = hasNoMenu ? "--:--" : currentProgressText;
        }
        String endText = (dirtyFlags & 0x22100L) != 0 ? (hasNoMenu ? "--:--" : maxProgressText) : null;

        if ((dirtyFlags & 0x20040L) != 0) {
            this.framelayoutTime.setVisibility(framelayoutTimeVisibility);
            this.moveLayout.setVisibility(moveLayoutVisibility);
        }
        // The same URL feeds both the round cover and the top background image.
        if ((dirtyFlags & 0x20080L) != 0) {
            bindingAdapter.loadImage(this.imageRound, imageurl);
            bindingAdapter.loadFlurImage(this.imageTopBgIv, imageurl, true);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // An isPlaying value of true shows player_detail_start, and false shows
            // player_detail_stop.
            ImageViewBindingAdapter.setImageDrawable(this.playIv, playDrawable);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            // Max is set before progress, so when both change in one pass, a new progress above
            // the old max is not clamped by the SeekBar.
            this.seekbar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, currentProgress);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnd, endText);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, startText);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.zanTv, zanDrawable);
            this.zanTv.setTextColor(zanTextColor);
        }
    }
}
