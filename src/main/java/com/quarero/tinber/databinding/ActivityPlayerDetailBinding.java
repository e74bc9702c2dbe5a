/*
 * Keeps the player detail screen's views in step with twelve playback values. The constructor
 * resolves 51 views from the inflated layout. Each setter stores its value, raises one bit in a
 * 64-bit dirty mask and requests a rebind. executeBindings then takes and clears that mask under
 * the object lock and writes only the affected drawables, texts, colours and visibilities. Play
 * type decides most of the output: 1 takes the radio branches, 2 the program branches and 3 the
 * locked-music branches. setVariable sends untyped variable ids to the same typed setters.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.quarero.tinber.ui.view.RadioIdentification;
import com.quarero.tinber.view.RoundImageView;
import com.quarero.tinber.view.TextMoveLayout;
import com.quarero.tinber.view.util.PlayerTitleBar;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ActivityPlayerDetailBinding extends ViewDataBinding {

    /**
     * Views at slots 1 and 4 to 8, which are not exposed publicly. Slot 4 gets the locked-music
     * circle, slots 5 to 7 get the radio program name, host and time range, and slot 8 gets the
     * song-state visibility.
     */
    private final LinearLayout mboundView1;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final FrameLayout mboundView8;
    /**
     * Backing values for the bindable variables. executeBindings copies each one into a local
     * before it works out any view state.
     */
    private OverProgram mProgramInfo;
    /**
     * A value of 0 greys the previous-arrow icon, but only while play type is 1.
     */
    private int mLastIndex;


    /**
     * 1 selects the radio branches, 2 the program branches and 3 the locked-music branches. Any
     * other value selects none of them and falls back to the non-radio, non-program defaults.
     */
    private int mPlayType;


    /**
     * Sets the seekbar position and, while a program menu exists, is formatted by DateUtil for the
     * start label.
     */
    private int mCurrentProgress;


    /**
     * Source of the program name, host, start and end times and song state. Null is tolerated:
     * those texts become null and the song state counts as 0.
     */
    private RadioInfo mRadioInfo;


    /**
     * True shows the move layout and hides the time layout, with INVISIBLE so the hidden one keeps
     * its space.
     */
    private boolean mIsLiveTime;


    /**
     * Compared with mNextIndex; equality greys the next arrow while play type is 1.
     */
    private int mMaxIndex;


    /**
     * Chooses which of the two seekbars is shown; the other is set to GONE.
     */
    private boolean mIsLiveSeekBar;


    /**
     * Selects the play-button drawable.
     */
    private boolean mIsPlaying;


    /**
     * Selects between the open and closed barrage icons.
     */
    private boolean mIsBarrage;


    /**
     * Seekbar maximum, and the source of the end-time label while a program menu exists.
     */
    private int mMaxProgress;


    /**
     * Compared with mMaxIndex to decide whether the next arrow is greyed.
     */
    private int mNextIndex;

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 20 to 50. These views are never touched by binding expressions and
     * are only exposed as public fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_view_input_layout, 20);
        sViewsWithIds.put(R.id.comment_edit_text, 21);
        sViewsWithIds.put(R.id.comment_submit, 22);
        sViewsWithIds.put(R.id.title_bar, 23);
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.layout_title, 25);
        sViewsWithIds.put(R.id.danmakuView, 26);
        sViewsWithIds.put(R.id.handler_open, 27);
        sViewsWithIds.put(R.id.radio_identify, 28);
        sViewsWithIds.put(R.id.rl_animation, 29);
        sViewsWithIds.put(R.id.relativeLayout, 30);
        sViewsWithIds.put(R.id.textview, 31);
        sViewsWithIds.put(R.id.frame_animation, 32);
        sViewsWithIds.put(R.id.imageview_a1, 33);
        sViewsWithIds.put(R.id.imageview_a2, 34);
        sViewsWithIds.put(R.id.imageview_a3, 35);
        sViewsWithIds.put(R.id.layout_paly, 36);
        sViewsWithIds.put(R.id.play_rleative, 37);
        sViewsWithIds.put(R.id.relative, 38);
        sViewsWithIds.put(R.id.imageview_play, 39);
        sViewsWithIds.put(R.id.time_tv, 40);
        sViewsWithIds.put(R.id.rl_seek, 41);
        sViewsWithIds.put(R.id.tv, 42);
        sViewsWithIds.put(R.id.leave_message, 43);
        sViewsWithIds.put(R.id.recycler_view, 44);
        sViewsWithIds.put(R.id.linearlayout_leave_message, 45);
        sViewsWithIds.put(R.id.more_messages, 46);
        sViewsWithIds.put(R.id.radio_view, 47);
        sViewsWithIds.put(R.id.radio_interact, 48);
        sViewsWithIds.put(R.id.recycler_radio_view, 49);
        sViewsWithIds.put(R.id.more_interaction, 50);
    }
    public final ContainsEmojiEditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    public final DanmakuView danmakuView;
    public final FrameLayout frameAnimation;
    public final RelativeLayout framelayoutTime;
    public final ImageView handlerOpen;
    public final ImageView imageBarrage;
    public final RoundImageView imageRound;
    public final ImageView imageTopBgIv;
    public final ImageView imageviewA1;
    public final ImageView imageviewA2;
    public final ImageView imageviewA3;
    public final ImageView imageviewPlay;
    public final ImageView lastIv;
    public final LinearLayout layoutPaly;
    public final RelativeLayout layoutTitle;
    public final TextView leaveMessage;
    public final RelativeLayout linearlayout;
    public final LinearLayout linearlayoutLeaveMessage;
    public final LinearLayout moreInteraction;
    public final LinearLayout moreMessages;
    public final TextMoveLayout moveLayout;
    public final ImageView nextIv;
    public final ImageView playIv;
    public final RelativeLayout playRleative;
    public final RadioIdentification radioIdentify;
    public final TextView radioInteract;
    public final View radioView;
    public final RecyclerView recyclerRadioView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relative;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlAnimation;
    public final RelativeLayout rlSeek;
    public final ObservableScrollView scrollView;
    public final SeekBar seekbar;
    public final SeekBar seekbarLive;
    public final TextView textview;
    public final TextView timeTv;
    public final PlayerTitleBar titleBar;
    public final TextView tv;
    public final TextView tvEnd;
    public final TextView tvProgramBill;
    public final TextView tvStart;
    /**
     * Low bits mark dirty variables: 0x1 lastIndex, 0x4 currentProgress, 0x8 maxIndex, 0x10
     * isLiveTime, 0x40 isBarrage, 0x80 playType, 0x100 radioInfo, 0x400 maxProgress, 0x800
     * nextIndex, 0x1000 programInfo, 0x2000 isLiveSeekBar, 0x4000 isPlaying, and 0x8000 a full
     * refresh. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask word for branch-choice bits set on a local copy during executeBindings.
     * invalidateAll resets the stored word to 0 and no setter raises it.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Passing 0 to the superclass declares no observable fields, which is why onFieldChange has
     * nothing to handle.
     */
    public ActivityPlayerDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills 51 slots. Slots 0 to 19 are found through the binding tags
        // of expression-bound views, and slots 20 to 50 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);
        this.commentEditText = (ContainsEmojiEditText) bindings[21];
        this.commentSubmit = (TextView) bindings[22];
        this.commentViewInputLayout = (LinearLayout) bindings[20];
        this.danmakuView = (DanmakuView) bindings[26];
        this.frameAnimation = (FrameLayout) bindings[32];
        this.framelayoutTime = (RelativeLayout) bindings[9];
        // Each expression-bound view has its lookup tag cleared once it has been found, so its tag
        // slot is free for other use.
        this.framelayoutTime.setTag(null);
        this.handlerOpen = (ImageView) bindings[27];
        this.imageBarrage = (ImageView) bindings[13];
        this.imageBarrage.setTag(null);
        this.imageRound = (RoundImageView) bindings[3];
        this.imageRound.setTag(null);
        this.imageTopBgIv = (ImageView) bindings[2];
        this.imageTopBgIv.setTag(null);
        this.imageviewA1 = (ImageView) bindings[33];
        this.imageviewA2 = (ImageView) bindings[34];
        this.imageviewA3 = (ImageView) bindings[35];
        this.imageviewPlay = (ImageView) bindings[39];
        this.lastIv = (ImageView) bindings[15];
        this.lastIv.setTag(null);
        this.layoutPaly = (LinearLayout) bindings[36];
        this.layoutTitle = (RelativeLayout) bindings[25];
        this.leaveMessage = (TextView) bindings[43];
        this.linearlayout = (RelativeLayout) bindings[0];
        this.linearlayout.setTag(null);
        this.linearlayoutLeaveMessage = (LinearLayout) bindings[45];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.moreInteraction = (LinearLayout) bindings[50];
        this.moreMessages = (LinearLayout) bindings[46];
        this.moveLayout = (TextMoveLayout) bindings[12];
        this.moveLayout.setTag(null);
        this.nextIv = (ImageView) bindings[17];
        this.nextIv.setTag(null);
        this.playIv = (ImageView) bindings[16];
        this.playIv.setTag(null);
        this.playRleative = (RelativeLayout) bindings[37];
        this.radioIdentify = (RadioIdentification) bindings[28];
        this.radioInteract = (TextView) bindings[48];
        this.radioView = (View) bindings[47];
        this.recyclerRadioView = (RecyclerView) bindings[49];
        this.recyclerView = (RecyclerView) bindings[44];
        this.relative = (RelativeLayout) bindings[38];
        this.relativeLayout = (RelativeLayout) bindings[30];
        this.rlAnimation = (RelativeLayout) bindings[29];
        this.rlSeek = (RelativeLayout) bindings[41];
        this.scrollView = (ObservableScrollView) bindings[24];
        this.seekbar = (SeekBar) bindings[18];
        this.seekbar.setTag(null);
        this.seekbarLive = (SeekBar) bindings[19];
        this.seekbarLive.setTag(null);
        this.textview = (TextView) bindings[31];
        this.timeTv = (TextView) bindings[40];
        this.titleBar = (PlayerTitleBar) bindings[23];
        this.tv = (TextView) bindings[42];
        this.tvEnd = (TextView) bindings[11];
        this.tvEnd.setTag(null);
        this.tvProgramBill = (TextView) bindings[14];
        this.tvProgramBill.setTag(null);
        this.tvStart = (TextView) bindings[10];
        this.tvStart.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    /**
     * Uses the application's default DataBindingComponent for any adapters that need one.
     */
    public static ActivityPlayerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag. Any other tag, including null, throws
        // rather than filling slots from a foreign layout.
        if (!"layout/activity_player_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerDetailBinding(bindingComponent, view);
    }

    public static ActivityPlayerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is detached and its
        // layout params are not resolved against a parent.
        return bind(inflater.inflate(R.layout.activity_player_detail, null, false), bindingComponent);
    }

    public static ActivityPlayerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding through its own
        // mapping. The cast relies on this layout resolving to this class.
        return (ActivityPlayerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player_detail, root,
                attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is raised. Branch bits are rebuilt during each pass,
                // so the second word starts at zero.
                mDirtyFlags = 0x8000L;
                mDirtyFlags_1 = 0L;
        }
        // Schedules executeBindings instead of running it now, so several calls made together lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when either mask word is non-zero; both words are read under the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            // image url is not bound
        }
        else if (BR.maxIndex == variableId) {
            setMaxIndex((int) variable);
        }
        else if (BR.programInfo == variableId) {
            setProgramInfo((com.quarero.tinber.api.resp.program.OverProgram) variable);
        }
        else if (BR.lastIndex == variableId) {
            setLastIndex((int) variable);
        }
        else if (BR.playType == variableId) {
            setPlayType((int) variable);
        }
        else if (BR.currentProgress == variableId) {
            setCurrentProgress((int) variable);
        }
        else if (BR.radioInfo == variableId) {
            setRadioInfo((com.quarero.tinber.api.resp.live.RadioInfo) variable);
        }
        else if (BR.isLiveTime == variableId) {
            setIsLiveTime((boolean) variable);
        }
        else if (BR.isLiveSeekBar == variableId) {
            setIsLiveSeekBar((boolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (BR.isFavorited == variableId) {
            // favorite state is not bound
        }
        else if (BR.isBarrage == variableId) {
            setIsBarrage((boolean) variable);
        }
        else if (BR.maxProgress == variableId) {
            setMaxProgress((int) variable);
        }
        else if (BR.nextIndex == variableId) {
            setNextIndex((int) variable);
        }
        else if (BR.musicInfo == variableId) {
            // music info is not bound
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing; getMusicInfo returns null whatever is passed here.
     */
    public void setMusicInfo(FavoriteMusic MusicInfo) {
        // not used for binding
    }
    /**
     * Each setter stores the value before it raises its bit under the lock, so a pass that sees
     * the bit also sees the new value. It then notifies property listeners and schedules a rebind.
     * This one raises 0x8, which reaches only the next-arrow state.
     */
    public void setMaxIndex(int MaxIndex) {
        this.mMaxIndex = MaxIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxIndex);
        super.requestRebind();
    }
    /**
     * Raises 0x1000, which appears only in the masks that lead to album-logo loading for play type
     * 2.
     */
    public void setProgramInfo(OverProgram ProgramInfo) {
        this.mProgramInfo = ProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.programInfo);
        super.requestRebind();
    }
    /**
     * Raises 0x1, which feeds only the previous-arrow drawable.
     */
    public void setLastIndex(int LastIndex) {
        this.mLastIndex = LastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastIndex);
        super.requestRebind();
    }
    /**
     * Raises 0x80, which appears in almost every mask, so a play-type change refreshes
     * backgrounds, list title, arrows, time labels and the barrage icon's visibility.
     */
    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    /**
     * Raises 0x4, which refreshes the seekbar progress and the start-time label.
     */
    public void setCurrentProgress(int CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }
    /**
     * Raises 0x100, which refreshes the radio name, host and time-range texts and the song-state
     * visibility.
     */
    public void setRadioInfo(RadioInfo RadioInfo) {
        this.mRadioInfo = RadioInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.radioInfo);
        super.requestRebind();
    }
    /**
     * Raises 0x10, which swaps the move layout and the time layout.
     */
    public void setIsLiveTime(boolean IsLiveTime) {
        this.mIsLiveTime = IsLiveTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLiveTime);
        super.requestRebind();
    }
    /**
     * Raises 0x2000, which swaps the normal and live seekbars.
     */
    public void setIsLiveSeekBar(boolean IsLiveSeekBar) {
        this.mIsLiveSeekBar = IsLiveSeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.isLiveSeekBar);
        super.requestRebind();
    }
    /**
     * Raises 0x4000, which only redraws the play button.
     */
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    /**
     * Stores nothing; getIsFavorited returns false regardless.
     */
    public void setIsFavorited(boolean IsFavorited) {
        // not used for binding
    }
    /**
     * Raises 0x40, which only changes the barrage icon drawable. Its visibility follows play type.
     */
    public void setIsBarrage(boolean IsBarrage) {
        this.mIsBarrage = IsBarrage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isBarrage);
        super.requestRebind();
    }
    /**
     * Raises 0x400, which refreshes the seekbar maximum and the end-time label.
     */
    public void setMaxProgress(int MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.maxProgress);
        super.requestRebind();
    }
    /**
     * Raises 0x800, which feeds the next-arrow check together with mMaxIndex.
     */
    public void setNextIndex(int NextIndex) {
        this.mNextIndex = NextIndex;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.nextIndex);
        super.requestRebind();
    }
    /**
     * Stores nothing; getImageUrl returns null. The image actually loaded comes from mProgramInfo.
     */
    public void setImageUrl(String ImageUrl) {
        // not used for binding
    }
    /**
     * Always null, because setMusicInfo keeps nothing.
     */
    public FavoriteMusic getMusicInfo() {
        return null;
    }
    public int getMaxIndex() {
        return mMaxIndex;
    }
    public OverProgram getProgramInfo() {
        return mProgramInfo;
    }
    public int getLastIndex() {
        return mLastIndex;
    }
    public int getPlayType() {
        return mPlayType;
    }
    public int getCurrentProgress() {
        return mCurrentProgress;
    }
    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }
    public boolean getIsLiveTime() {
        return mIsLiveTime;
    }
    public boolean getIsLiveSeekBar() {
        return mIsLiveSeekBar;
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    public boolean getIsFavorited() {
        return false;
    }
    public boolean getIsBarrage() {
        return mIsBarrage;
    }
    public int getMaxProgress() {
        return mMaxProgress;
    }
    public int getNextIndex() {
        return mNextIndex;
    }
    public String getImageUrl() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are read and zeroed together under the lock. A setter that runs during the
        // pass raises its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        int lastIndex = this.mLastIndex;
        String currentTime = null;
        String endTimeText = null;
        String programNameText = null;
        Drawable programImage = null;
        int currentProgress = this.mCurrentProgress;
        int maxIndex = this.mMaxIndex;
        Drawable circleDrawable = null;
        boolean isLiveTime = this.mIsLiveTime;
        boolean isLockMusic = false;
        boolean isProgram = false;
        boolean isRadio = false;
        Drawable nextDrawable = null;
        boolean isBarrage = this.mIsBarrage;
        int playType = this.mPlayType;
        boolean isLastNext = false;
        RadioInfo radioInfo = this.mRadioInfo;
        String listTitle = null;
        int barrageVisibility = 0;
        String programName = null;
        String hostText = null;
        boolean blurTopBackground = false;
        String albumLogo = null;
        boolean isFirstIndex = false;
        int maxProgress = this.mMaxProgress;
        int nextIndex = this.mNextIndex;
        boolean hasNoMenu = false;
        OverProgram programInfo = this.mProgramInfo;
        Drawable defaultBackground = null;
        boolean isLiveSeekBar = this.mIsLiveSeekBar;
        boolean isPlaying = this.mIsPlaying;

        // live time shows the move layout and hides the time layout
        int moveLayoutVisibility = 0;
        int timeLayoutVisibility = 0;
        if ((dirtyFlags & 0x8010L) != 0) {
            if ((dirtyFlags & 0x8010L) != 0) {
                if (isLiveTime) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags_1 |= 0x2L;
                } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags_1 |= 0x1L;
                }
            }
            // Example: isLiveTime true gives VISIBLE for moveLayout and INVISIBLE for
            // framelayoutTime; false gives the reverse.
            moveLayoutVisibility = isLiveTime ? View.VISIBLE : View.INVISIBLE;
            timeLayoutVisibility = isLiveTime ? View.INVISIBLE : View.VISIBLE;
        }

        Drawable barrageDrawable = null;
        if ((dirtyFlags & 0x8040L) != 0) {
            if ((dirtyFlags & 0x8040L) != 0) {
                if (isBarrage) {
                        dirtyFlags_1 |= 0x20L;
                } else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            // The drawable depends only on isBarrage. Hiding the icon for play type 3 happens
            // separately, through barrageVisibility.
            barrageDrawable = isBarrage ? getDrawableFromResource(R.drawable.barrage_open)
                    : getDrawableFromResource(R.drawable.barrage_close);
        }

        int programBillColor = 0;
        boolean programBillClickable = false;
        // This mask holds every variable whose output depends on play type: lastIndex,
        // currentProgress, maxIndex, playType, radioInfo, maxProgress, nextIndex, programInfo and
        // the full-refresh bit.
        if ((dirtyFlags & 0x9d8dL) != 0) {
            if ((dirtyFlags & 0x8080L) != 0) {
                // Play type 3 adds the locked-music circle to slot 4 and makes the barrage icon
                // INVISIBLE. In any other type the circle is cleared to null and the icon is
                // visible.
                isLockMusic = playType == 3;
                if ((dirtyFlags & 0x8080L) != 0) {
                    if (isLockMusic) {
                            // The non-locked branch raises the second-word bit that later lets the
                            // program image be computed for the round view.
                            dirtyFlags |= 0x800000L | 0x80000000000000L;
                            dirtyFlags_1 |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400000L | 0x40000000000000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    if (isLockMusic) {
                            dirtyFlags_1 |= 0x200L;
                    } else {
                            dirtyFlags_1 |= 0x100L;
                    }
                }
                circleDrawable = isLockMusic ? getDrawableFromResource(R.drawable.lock_music_circle) : null;
                barrageVisibility = isLockMusic ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                // Play type 2 also becomes the blur flag passed with the album logo for the top
                // background.
                isProgram = playType == 2;
                if ((dirtyFlags_1 & 0x400L) != 0) {
                    if (isProgram) {
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags_1 & 0x40L) != 0) {
                    if (isProgram) {
                            dirtyFlags |= 0x8000000000000L;
                    } else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x9080L) != 0) {
                    if (isProgram) {
                            dirtyFlags |= 0x800000000000000L | 0x8000000000000000L;
                    } else {
                            dirtyFlags |= 0x400000000000000L | 0x4000000000000000L;
                    }
                }
                blurTopBackground = isProgram;
            }
            if ((dirtyFlags & 0x8d8dL) != 0) {
                // Each nested test below records a radio or non-radio bit for a later step: radio
                // texts, the previous-arrow check, the next-arrow check, the default background
                // and the list title.
                isRadio = playType == 1;
                if ((dirtyFlags & 0x8180L) != 0) {
                    if (isRadio) {
                            dirtyFlags |= 0x80000L | 0x2000000000L | 0x2000000000000000L;
                    } else {
                            dirtyFlags |= 0x40000L | 0x1000000000L | 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8081L) != 0) {
                    if (isRadio) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x8888L) != 0) {
                    if (isRadio) {
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x8080L) != 0) {
                    if (isRadio) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags_1 |= 0x80L;
                    } else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x8484L) != 0) {
                    if (isRadio) {
                            dirtyFlags_1 |= 0x8L;
                    } else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x8484L) != 0) {
                    // a radio without a program menu shows placeholder times
                    if (isRadio) {
                        // The menu flag comes from the radio info stored in PlayerSettings, not
                        // from mRadioInfo, and only the exact string "0" counts as no menu. It is
                        // re-read only when one of the masked variables changes.
                        hasNoMenu = PlayerSettings.getLastRadioInfo().getHas_menu().equals("0");
                    } else {
                        hasNoMenu = false;
                    }
                    if ((dirtyFlags & 0x8480L) != 0) {
                        if (hasNoMenu) {
                                dirtyFlags |= 0x20000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x8080L) != 0) {
                        if (hasNoMenu) {
                                dirtyFlags |= 0x80000000000L | 0x200000000000000L;
                        } else {
                                dirtyFlags |= 0x40000000000L | 0x100000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8084L) != 0) {
                        if (hasNoMenu) {
                                dirtyFlags |= 0x20000000000000L;
                        } else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    // Example: play type 1 with has_menu "0" gives the color_radio_number colour
                    // and a non-clickable program bill. Any other case gives
                    // text_color_item_prize_hint and a clickable bill.
                    if ((dirtyFlags & 0x8080L) != 0) {
                        programBillColor = hasNoMenu
                                ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_radio_number)
                                : DynamicUtil.getColorFromResource(getRoot(), R.color.text_color_item_prize_hint);
                        programBillClickable = !hasNoMenu;
                    }
                }
            }
        }

        int songStateVisibility = 0;
        if ((dirtyFlags & 0x8100L) != 0) {
            // A null radio info counts as song state 0, so only a song state of exactly 1 shows
            // slot 8.
            boolean isSongState = (radioInfo != null ? radioInfo.getSong_state() : 0) == 1;
            if ((dirtyFlags & 0x8100L) != 0) {
                if (isSongState) {
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // INVISIBLE rather than GONE, so slot 8 keeps its space in the layout when hidden.
            songStateVisibility = isSongState ? View.VISIBLE : View.INVISIBLE;
        }

        int seekbarVisibility = 0;
        int seekbarLiveVisibility = 0;
        if ((dirtyFlags & 0xa000L) != 0) {
            if ((dirtyFlags & 0xa000L) != 0) {
                if (isLiveSeekBar) {
                        dirtyFlags |= 0x8000000L | 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000L | 0x4000000000L;
                }
            }
            // Exactly one of the two bars is visible, and the hidden one is GONE, so it takes no
            // space.
            seekbarVisibility = isLiveSeekBar ? View.GONE : View.VISIBLE;
            seekbarLiveVisibility = isLiveSeekBar ? View.VISIBLE : View.GONE;
        }

        Drawable playDrawable = null;
        if ((dirtyFlags & 0xc000L) != 0) {
            if ((dirtyFlags & 0xc000L) != 0) {
                if (isPlaying) {
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // True shows player_detail_start and false shows player_detail_stop.
            playDrawable = isPlaying ? getDrawableFromResource(R.drawable.player_detail_start)
                    : getDrawableFromResource(R.drawable.player_detail_stop);
        }
        // The first-index test runs only when the radio branch was recorded for the previous
        // arrow; otherwise isFirstIndex stays false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            isFirstIndex = lastIndex == 0;
        }
        // The program image is looked up only when the locked-music branch was not taken, and it
        // is null unless play type is 2.
        if ((dirtyFlags_1 & 0x400L) != 0) {
            programImage = isProgram ? getDrawableFromResource(R.drawable.player_image) : null;
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // The current time is formatted only when a program menu exists, because the start
            // label shows the fixed placeholder otherwise.
            currentTime = DateUtil.getTimeFromMS(currentProgress);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Example: maxIndex 5 and nextIndex 5 give true here, but only the radio branch leads
            // to this test.
            isLastNext = nextIndex == maxIndex;
        }

        String programHost = null;
        String startTime = null;
        boolean startTimeMissing = false;
        // Radio-only texts are fetched when any of the three radio branch bits is set; each part
        // also checks radioInfo for null.
        if ((dirtyFlags & 0x2000002000080000L) != 0) {
            programHost = (dirtyFlags & 0x2000000000000000L) != 0 && radioInfo != null
                    ? radioInfo.getProgram_host() : null;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                startTime = radioInfo != null ? radioInfo.getStart_time() : null;
                // A null or empty start time selects the fixed text below instead of a start-end
                // range.
                startTimeMissing = (startTime != null ? startTime.length() : 0) == 0;
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (startTimeMissing) {
                            dirtyFlags |= 0x800000000000L;
                    } else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000L) != 0 && radioInfo != null) {
                programName = radioInfo.getProgram_name();
            }
        }
        if ((dirtyFlags_1 & 0x40L) != 0) {
            // Non-radio play types show a list title: the program_list string for type 2 and
            // songs_list otherwise.
            listTitle = isProgram ? getRoot().getResources().getString(R.string.program_list)
                    : getRoot().getResources().getString(R.string.songs_list);
        }
        // Example: play type 2 with a maxProgress value formats it through DateUtil. Play type 1
        // with has_menu "0" skips formatting, because the placeholder is used instead.
        String maxTime = (dirtyFlags & 0x10000L) != 0 ? DateUtil.getTimeFromMS(maxProgress) : null;
        if ((dirtyFlags & 0x800000000000000L) != 0 && programInfo != null) {
            albumLogo = programInfo.getAlbum_logo();
        }
        // The default background is resolved only for non-radio types: default_music_bg for type 3
        // and drawable_default_bg otherwise.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            defaultBackground = isLockMusic ? getDrawableFromResource(R.drawable.default_music_bg)
                    : getDrawableFromResource(R.drawable.drawable_default_bg);
        }
        if ((dirtyFlags & 0x8480L) != 0) {
            // When a menu exists and maxTime was not computed in this pass, endTimeText is null.
            endTimeText = hasNoMenu ? "--:--" : maxTime;
        }
        if ((dirtyFlags & 0x8180L) != 0) {
            // Non-radio types get empty strings rather than nulls, so slots 5 and 6 are cleared.
            hostText = isRadio ? programHost : "";
            programNameText = isRadio ? programName : "";
        }

        Drawable lastDrawable = null;
        if ((dirtyFlags & 0x8081L) != 0) {
            // Example: play type 1 with lastIndex 0 gives player_left_gray. Play type 2 with
            // lastIndex 0 forces false here and gives player_left_detail.
            if (!isRadio) {
                isFirstIndex = false;
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (isFirstIndex) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            lastDrawable = isFirstIndex ? getDrawableFromResource(R.drawable.player_left_gray)
                    : getDrawableFromResource(R.drawable.player_left_detail);
        }
        if ((dirtyFlags & 0x8888L) != 0) {
            // Same rule for the next arrow: outside play type 1 it is never greyed, whatever the
            // indexes are.
            if (!isRadio) {
                isLastNext = false;
            }
            if ((dirtyFlags & 0x8888L) != 0) {
                if (isLastNext) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            nextDrawable = isLastNext ? getDrawableFromResource(R.drawable.player_right_gray)
                    : getDrawableFromResource(R.drawable.player_right_detail);
        }

        Drawable roundBackground = null;
        String programBillText = null;
        Drawable topBackground = null;
        if ((dirtyFlags & 0x8080L) != 0) {
            // Play type 1 uses radio_bg. Other types use the default background, which the album
            // logo load below may also target.
            topBackground = isRadio ? getDrawableFromResource(R.drawable.radio_bg) : defaultBackground;
            programBillText = isRadio ? getRoot().getResources().getString(R.string.program_bill) : listTitle;
            // Type 3 uses lock_music_bg. Type 2 uses player_image, and any other type clears the
            // background to null.
            roundBackground = isLockMusic ? getDrawableFromResource(R.drawable.lock_music_bg) : programImage;
        }
        // Same choice as the end label: the fixed placeholder without a menu, and otherwise the
        // formatted current progress.
        String startTimeText = (dirtyFlags & 0x8084L) != 0 ? hasNoMenu ? "--:--" : currentTime : null;
        String imageUrl = null;
        if ((dirtyFlags & 0x9080L) != 0) {
            // Only play type 2 passes a URL; every other type passes null to both image loaders.
            imageUrl = isProgram ? albumLogo : null;
        }

        // The range text is built in three steps. Example: radio with start "08:00" and end
        // "10:00" gives "08:00-10:00". Radio with a null or empty start gives the fixed text. A
        // non-radio type gives "".
        String timeRange;
        if ((dirtyFlags & 0x400000000000L) != 0) {
            timeRange = startTime + "-" + (radioInfo != null ? radioInfo.getEnd_time() : null);
        } else {
            timeRange = null;
        }
        // Without the radio start-time bit for this pass, the range is dropped to null, and the
        // non-radio check below then replaces it.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (startTimeMissing) {
                timeRange = "暂无";
            }
        } else {
            timeRange = null;
        }
        // The range is only written when its mask is dirty; outside that case null is kept and
        // slot 7 is not touched.
        if ((dirtyFlags & 0x8180L) != 0) {
            if (!isRadio) {
                timeRange = "";
            }
        } else {
            timeRange = null;
        }

        if ((dirtyFlags & 0x8010L) != 0) {
            this.framelayoutTime.setVisibility(timeLayoutVisibility);
            this.moveLayout.setVisibility(moveLayoutVisibility);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageBarrage, barrageDrawable);
        }
        // Play-type-driven views are written together: barrage visibility, both backgrounds, the
        // slot 4 circle and the program bill's clickability, text and colour.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.imageBarrage.setVisibility(barrageVisibility);
            ViewBindingAdapter.setBackground(this.imageRound, roundBackground);
            ViewBindingAdapter.setBackground(this.imageTopBgIv, topBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, circleDrawable);
            this.tvProgramBill.setClickable(programBillClickable);
            TextViewBindingAdapter.setText(this.tvProgramBill, programBillText);
            this.tvProgramBill.setTextColor(programBillColor);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            // Runs after the background drawables above, so the album logo loading works on views
            // that already have their fallback backgrounds.
            bindingAdapter.loadImage(this.imageRound, imageUrl);
            bindingAdapter.loadFlurImage(this.imageTopBgIv, imageUrl, blurTopBackground);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.lastIv, lastDrawable);
        }
        if ((dirtyFlags & 0x8180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, programNameText);
            TextViewBindingAdapter.setText(this.mboundView6, hostText);
            TextViewBindingAdapter.setText(this.mboundView7, timeRange);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            // Only slot 8's visibility changes with the song state; its contents are not bound.
            this.mboundView8.setVisibility(songStateVisibility);
        }
        if ((dirtyFlags & 0x8888L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.nextIv, nextDrawable);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIv, playDrawable);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // The maximum is set before the progress, because a SeekBar clamps progress to its
            // current maximum. For example, a progress of 250 would be cut to an old maximum of
            // 100.
            this.seekbar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, currentProgress);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            this.seekbar.setVisibility(seekbarVisibility);
            this.seekbarLive.setVisibility(seekbarLiveVisibility);
        }
        // The live seekbar is disabled only on a full refresh, and no variable enables it again.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.seekbarLive.setEnabled(false);
        }
        if ((dirtyFlags & 0x8480L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnd, endTimeText);
        }
        // Written together with the end label's menu logic, so both labels show the placeholder or
        // both show formatted times for the same play type.
        if ((dirtyFlags & 0x8084L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, startTimeText);
        }
    }
}
