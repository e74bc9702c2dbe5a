/*
 * Connects the player detail layout to a set of playback values. The constructor pulls the
 * layout's views into fields. Each setter stores a value and raises a bit in a dirty-flag word,
 * and executeBindings turns the pending bits into drawables, texts, colors, visibilities and image
 * loads on those views. The play type (1, 2 or 3) picks most of what is shown, and radio mode also
 * reads the menu flag of the last radio kept in PlayerSettings. The two words mDirtyFlags and
 * mDirtyFlags_1 are shared between setters and the binding pass and are changed only inside
 * synchronized(this). The constructor ends with invalidateAll, so the first pass runs every view
 * write; later passes redo only the writes whose masks meet a pending bit, and the included anchor
 * binding is invalidated, checked and executed along with this one.
 */
package com.quarero.tinber.databinding;

import com.quarero.tinber.bean.radio.eventAnimation.EventAnimation;
import com.quarero.tinber.api.resp.event.EventInfo;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

import com.view.jameson.library.SpeedRecyclerView;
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
import com.quarero.tinber.ui.view.DiffuseView;
import com.quarero.tinber.ui.view.RadioIdentification;
import com.quarero.tinber.view.MarqueeText;
import com.quarero.tinber.view.RoundImageView;
import com.quarero.tinber.view.TextMoveLayout;
import com.quarero.tinber.view.util.PlayerTitleBar;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ActivityPlayerDetailNewBinding extends ViewDataBinding {

    /**
     * Sized for the 75 slots that mapBindings fills. It records that the view at slot 1 holds one
     * included layout, whose binding object lands in slot 27.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(75);
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression.
     * mapBindings finds these by id rather than by tag, which is why slots 28 to 74 never get
     * setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Arguments are the parent slot (1), the include's layout name, the slot that receives its
        // binding object (27) and its layout resource. The constructor casts slot 27 to
        // LayoutRecommentAnchorBinding on the strength of this entry.
        sIncludes.setIncludes(1, new String[] { "layout_recomment_anchor" }, new int[] { 27 }, new int[] { R.layout.layout_recomment_anchor });
        sViewsWithIds.put(R.id.comment_view_input_layout, 28);
        sViewsWithIds.put(R.id.comment_edit_text, 29);
        sViewsWithIds.put(R.id.comment_submit, 30);
        sViewsWithIds.put(R.id.title_bar, 31);
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.layout_title, 33);
        sViewsWithIds.put(R.id.danmakuView, 34);
        sViewsWithIds.put(R.id.handler_open, 35);
        sViewsWithIds.put(R.id.radio_identify, 36);
        sViewsWithIds.put(R.id.diffuseView, 37);
        sViewsWithIds.put(R.id.layout_lb, 38);
        sViewsWithIds.put(R.id.layout_paly, 39);
        sViewsWithIds.put(R.id.play_rleative, 40);
        sViewsWithIds.put(R.id.relative, 41);
        sViewsWithIds.put(R.id.imageview_play, 42);
        sViewsWithIds.put(R.id.time_tv, 43);
        sViewsWithIds.put(R.id.linear_interaciton, 44);
        sViewsWithIds.put(R.id.play_tv_check_all, 45);
        sViewsWithIds.put(R.id.recyclerView_hdyl, 46);
        sViewsWithIds.put(R.id.pager_points_layout, 47);
        sViewsWithIds.put(R.id.rl_seek, 48);
        sViewsWithIds.put(R.id.tv, 49);
        sViewsWithIds.put(R.id.leave_message, 50);
        sViewsWithIds.put(R.id.linear_today_topic, 51);
        sViewsWithIds.put(R.id.tv_today_topic, 52);
        sViewsWithIds.put(R.id.recycler_view, 53);
        sViewsWithIds.put(R.id.linearlayout_leave_message, 54);
        sViewsWithIds.put(R.id.more_messages, 55);
        sViewsWithIds.put(R.id.radio_view, 56);
        sViewsWithIds.put(R.id.linearlayout_leave_interact, 57);
        sViewsWithIds.put(R.id.radio_interact, 58);
        sViewsWithIds.put(R.id.recycler_radio_view, 59);
        sViewsWithIds.put(R.id.more_interaction, 60);
        sViewsWithIds.put(R.id.handler_close, 61);
        sViewsWithIds.put(R.id.linear_event, 62);
        sViewsWithIds.put(R.id.linear_j, 63);
        sViewsWithIds.put(R.id.linear_top_more, 64);
        sViewsWithIds.put(R.id.player_fm_layout, 65);
        sViewsWithIds.put(R.id.radio_last, 66);
        sViewsWithIds.put(R.id.radio_no, 67);
        sViewsWithIds.put(R.id.pl_waiting, 68);
        sViewsWithIds.put(R.id.player_play_fm, 69);
        sViewsWithIds.put(R.id.relativeLayout, 70);
        sViewsWithIds.put(R.id.rl_recyclerview, 71);
        sViewsWithIds.put(R.id.event_iv, 72);
        sViewsWithIds.put(R.id.event_title_tv, 73);
        sViewsWithIds.put(R.id.live_time_tv, 74);
    }

    /**
     * Public fields are set once in the constructor from the mapBindings array and never
     * reassigned. Fields fed by executeBindings are the ones whose tag the constructor clears.
     */
    public final ContainsEmojiEditText commentEditText;
    public final TextView commentSubmit;
    public final LinearLayout commentViewInputLayout;
    public final DanmakuView danmakuView;
    public final DiffuseView diffuseView;
    public final RelativeLayout framelayoutTime;
    public final LinearLayout handlerOpen;
    public final ImageView imageBarrage;
    public final RoundImageView imageRound;
    public final ImageView imageTopBgIv;
    public final ImageView imageviewPlay;
    public final LayoutRecommentAnchorBinding includeAnchorAll;
    public final ImageView lastIv;
    public final LinearLayout layoutLb;
    public final LinearLayout layoutPaly;
    public final RelativeLayout layoutTitle;
    public final TextView leaveMessage;
    public final LinearLayout linearInteraciton;
    public final LinearLayout linearTodayTopic;
    public final RelativeLayout linearlayout;
    public final LinearLayout linearlayoutLeaveInteract;
    public final LinearLayout linearlayoutLeaveMessage;
    /**
     * Views named mboundViewN sit at slot N, have binding expressions but no id, and so are
     * private and reachable only through executeBindings.
     */
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final ImageView mboundView18;
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final FrameLayout mboundView9;
    public final LinearLayout moreInteraction;
    public final LinearLayout moreMessages;
    public final TextMoveLayout moveLayout;
    public final ImageView nextIv;
    public final LinearLayout pagerPointsLayout;
    public final ImageView playIv;
    public final RelativeLayout playRleative;
    public final TextView playTvCheckAll;
    public final RadioIdentification radioIdentify;
    public final TextView radioInteract;
    public final View radioView;
    public final RecyclerView recyclerRadioView;
    public final RecyclerView recyclerView;
    public final SpeedRecyclerView recyclerViewHdyl;
    public final RelativeLayout relative;
    public final RelativeLayout rlSeek;
    public final ObservableScrollView scrollView;
    public final SeekBar seekbar;
    public final SeekBar seekbarLive;
    public final TextView timeTv;
    public final PlayerTitleBar titleBar;
    public final TextView tv;
    public final TextView tvEnd;
    public final TextView tvProgramBill;
    public final TextView tvStart;
    public final MarqueeText tvTodayTopic;
    public final TextView zanTv;
    public final LinearLayout handlerClose;
    public final LinearLayout linearEvent;
    public final LinearLayout linearJ;
    public final LinearLayout linearTopMore;
    public final LinearLayout playerFmLayout;
    public final View radioLast;
    public final View radioNo;
    public final TextView plWaiting;
    public final TextView playerPlayFm;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlRecyclerview;
    public final ImageView eventIv;
    public final TextView eventTitleTv;
    public final TextView liveTimeTv;
    /**
     * Backing values for the bindable properties. executeBindings copies each into a local at the
     * start of a pass, and the setters below are the only code that writes them.
     */
    private int mCurrentProgress;
    private boolean mIsBarrage;
    private boolean mIsLiveSeekBar;
    private boolean mIsLiveTime;
    private boolean mIsPlaying;
    private int mLastIndex;
    private int mMaxIndex;
    private int mMaxProgress;
    private int mNextIndex;
    private int mPlayType;
    private OverProgram mProgramInfo;
    private RadioInfo mRadioInfo;
    private boolean mThumbsState;
    /**
     * Bit map of the first word: 0x1 include change, 0x2 lastIndex, 0x8 thumbsState, 0x10
     * currentProgress, 0x20 maxIndex, 0x40 isLiveTime, 0x200 isBarrage, 0x400 playType, 0x800
     * radioInfo, 0x2000 maxProgress, 0x4000 nextIndex, 0x8000 programInfo, 0x10000 isLiveSeekBar,
     * 0x20000 isPlaying, 0x40000 full rebind. Higher bits are set only on the local copy inside
     * executeBindings to record which branch a choice took.
     */
    private long mDirtyFlags = -1;
    /**
     * Second word. The only bit raised from outside executeBindings is 0x4000000000000000, by the
     * event setters and invalidateAll. Its other bits are branch markers set during a pass. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags_1 = -1;

    public ActivityPlayerDetailNewBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields. There is one, the included
        // anchor binding, which arrives in onFieldChange as local field 0.
        super(bindingComponent, root, 1);
        // Returns one object per slot: views found through layout tags or sViewsWithIds, and at
        // slot 27 the child binding built for the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds);
        // Slots 61 to 74 come only from sViewsWithIds entries, so their casts must match the view
        // types declared in the layout for those ids.
        this.handlerClose = (LinearLayout) bindings[61];
        this.linearEvent = (LinearLayout) bindings[62];
        this.linearJ = (LinearLayout) bindings[63];
        this.linearTopMore = (LinearLayout) bindings[64];
        this.playerFmLayout = (LinearLayout) bindings[65];
        this.radioLast = (View) bindings[66];
        this.radioNo = (View) bindings[67];
        this.plWaiting = (TextView) bindings[68];
        this.playerPlayFm = (TextView) bindings[69];
        this.relativeLayout = (RelativeLayout) bindings[70];
        this.rlRecyclerview = (RelativeLayout) bindings[71];
        this.eventIv = (ImageView) bindings[72];
        this.eventTitleTv = (TextView) bindings[73];
        this.liveTimeTv = (TextView) bindings[74];
        this.commentEditText = (ContainsEmojiEditText) bindings[29];
        this.commentSubmit = (TextView) bindings[30];
        this.commentViewInputLayout = (LinearLayout) bindings[28];
        this.danmakuView = (DanmakuView) bindings[34];
        this.diffuseView = (DiffuseView) bindings[37];
        this.framelayoutTime = (RelativeLayout) bindings[10];
        // Clears the tag the layout gave to views with expressions, once mapBindings has used it,
        // so the tag is free for other code on that view.
        this.framelayoutTime.setTag(null);
        this.handlerOpen = (LinearLayout) bindings[35];
        this.imageBarrage = (ImageView) bindings[19];
        this.imageBarrage.setTag(null);
        this.imageRound = (RoundImageView) bindings[3];
        this.imageRound.setTag(null);
        this.imageTopBgIv = (ImageView) bindings[2];
        this.imageTopBgIv.setTag(null);
        this.imageviewPlay = (ImageView) bindings[42];
        // Slot 27 holds a binding object, not a view, because sIncludes routes the include there.
        this.includeAnchorAll = (LayoutRecommentAnchorBinding) bindings[27];
        this.lastIv = (ImageView) bindings[21];
        this.lastIv.setTag(null);
        this.layoutLb = (LinearLayout) bindings[38];
        this.layoutPaly = (LinearLayout) bindings[39];
        this.layoutTitle = (RelativeLayout) bindings[33];
        this.leaveMessage = (TextView) bindings[50];
        this.linearInteraciton = (LinearLayout) bindings[44];
        this.linearTodayTopic = (LinearLayout) bindings[51];
        // Slot 0 is the layout root, the same view that bind checks the tag of and that setRootTag
        // marks below.
        this.linearlayout = (RelativeLayout) bindings[0];
        this.linearlayout.setTag(null);
        this.linearlayoutLeaveInteract = (LinearLayout) bindings[57];
        this.linearlayoutLeaveMessage = (LinearLayout) bindings[54];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moreInteraction = (LinearLayout) bindings[60];
        this.moreMessages = (LinearLayout) bindings[55];
        this.moveLayout = (TextMoveLayout) bindings[13];
        this.moveLayout.setTag(null);
        this.nextIv = (ImageView) bindings[23];
        this.nextIv.setTag(null);
        this.pagerPointsLayout = (LinearLayout) bindings[47];
        this.playIv = (ImageView) bindings[22];
        this.playIv.setTag(null);
        this.playRleative = (RelativeLayout) bindings[40];
        this.playTvCheckAll = (TextView) bindings[45];
        this.radioIdentify = (RadioIdentification) bindings[36];
        this.radioInteract = (TextView) bindings[58];
        this.radioView = (View) bindings[56];
        this.recyclerRadioView = (RecyclerView) bindings[59];
        this.recyclerView = (RecyclerView) bindings[53];
        this.recyclerViewHdyl = (SpeedRecyclerView) bindings[46];
        this.relative = (RelativeLayout) bindings[41];
        this.rlSeek = (RelativeLayout) bindings[48];
        this.scrollView = (ObservableScrollView) bindings[32];
        this.seekbar = (SeekBar) bindings[24];
        this.seekbar.setTag(null);
        this.seekbarLive = (SeekBar) bindings[25];
        this.seekbarLive.setTag(null);
        this.timeTv = (TextView) bindings[43];
        this.titleBar = (PlayerTitleBar) bindings[31];
        this.tv = (TextView) bindings[49];
        this.tvEnd = (TextView) bindings[12];
        this.tvEnd.setTag(null);
        this.tvProgramBill = (TextView) bindings[20];
        this.tvProgramBill.setTag(null);
        this.tvStart = (TextView) bindings[11];
        this.tvStart.setTag(null);
        this.tvTodayTopic = (MarqueeText) bindings[52];
        this.zanTv = (TextView) bindings[26];
        this.zanTv.setTag(null);
        // Attaches this binding to the root view so later lookups from that view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Raises the full-rebind bits so the first executeBindings pass writes every bound view
        // from the default field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, by assignment rather than OR. Other pending bits
                // can be dropped because 0x40000 already covers every mask. The second word keeps
                // only the event bit.
                mDirtyFlags = 0x40000l;
                mDirtyFlags_1 = 0x4000000000000000L;
        }
        // The child binding has its own dirty flags, so it needs its own invalidation. Its pass
        // then runs from the executePendingBindings call near the end of executeBindings.
        includeAnchorAll.invalidateAll();
        // Schedules a binding pass rather than running it now, so several invalidations or setters
        // before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either word being non-zero means some view write is still owed. The included binding
            // is asked only after both words are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeAnchorAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the id that the matching setter passes to notifyPropertyChanged. Ids BR.dataSize,
        // BR.imageUrl, BR.isFavorited and BR.musicInfo are accepted without storing anything. Unknown ids return false.
        boolean variableSet = true;
          switch(variableId) {
            case BR.currentProgress :
                setCurrentProgress((int) variable);
                break;
            case BR.dataSize :
            case BR.imageUrl :
            case BR.isFavorited :
            case BR.musicInfo :
                break;
            case BR.isBarrage :
                setIsBarrage((boolean) variable);
                break;
            case BR.isLiveSeekBar :
                setIsLiveSeekBar((boolean) variable);
                break;
            case BR.isLiveTime :
                setIsLiveTime((boolean) variable);
                break;
            case BR.isPlaying :
                setIsPlaying((boolean) variable);
                break;
            case BR.lastIndex :
                setLastIndex((int) variable);
                break;
            case BR.maxIndex :
                setMaxIndex((int) variable);
                break;
            case BR.maxProgress :
                setMaxProgress((int) variable);
                break;
            case BR.nextIndex :
                setNextIndex((int) variable);
                break;
            case BR.playType :
                setPlayType((int) variable);
                break;
            case BR.programInfo :
                setProgramInfo((OverProgram) variable);
                break;
            case BR.radioInfo :
                setRadioInfo((RadioInfo) variable);
                break;
            case BR.thumbsState :
                setThumbsState((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public int getCurrentProgress() {
        return mCurrentProgress;
    }
    /**
     * Bit 0x10 feeds the seekbar progress and, unless the radio has no menu, the tvStart time
     * text.
     */
    public void setCurrentProgress(int CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }

    /**
     * Stub property: the getter returns a constant, and setImageUrl below stores nothing and
     * raises no bit, so no view depends on it.
     */
    public String getImageUrl() {
        return null;
    }
    public void setImageUrl(String imageUrl) {
    }

    public boolean getIsBarrage() {
        return mIsBarrage;
    }
    /**
     * Bit 0x200 switches only the barrage icon. Whether that icon is visible is decided by
     * playType, not by this value.
     */
    public void setIsBarrage(boolean IsBarrage) {
        this.mIsBarrage = IsBarrage;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(BR.isBarrage);
        super.requestRebind();
    }

    public boolean getIsLiveSeekBar() {
        return mIsLiveSeekBar;
    }
    /**
     * Bit 0x10000 swaps visibility between seekbar and seekbarLive, one VISIBLE and the other
     * GONE.
     */
    public void setIsLiveSeekBar(boolean IsLiveSeekBar) {
        this.mIsLiveSeekBar = IsLiveSeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x10000l;
        }
        notifyPropertyChanged(BR.isLiveSeekBar);
        super.requestRebind();
    }

    public boolean getIsLiveTime() {
        return mIsLiveTime;
    }
    /**
     * Bit 0x40 swaps framelayoutTime and moveLayout. The hidden one becomes INVISIBLE, not GONE,
     * so it still takes layout space.
     */
    public void setIsLiveTime(boolean IsLiveTime) {
        this.mIsLiveTime = IsLiveTime;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(BR.isLiveTime);
        super.requestRebind();
    }

    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    /**
     * Bit 0x20000 selects the play or pause drawable on playIv.
     */
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20000l;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }

    public int getLastIndex() {
        return mLastIndex;
    }
    /**
     * Bit 0x2 feeds the left arrow. It has an effect only in radio mode, where index 0 greys the
     * arrow.
     */
    public void setLastIndex(int LastIndex) {
        this.mLastIndex = LastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.lastIndex);
        super.requestRebind();
    }

    public int getMaxIndex() {
        return mMaxIndex;
    }
    /**
     * Bit 0x20 is read together with nextIndex to decide whether the right arrow is greyed in
     * radio mode.
     */
    public void setMaxIndex(int MaxIndex) {
        this.mMaxIndex = MaxIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.maxIndex);
        super.requestRebind();
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }
    /**
     * Bit 0x2000 sets the seekbar maximum and, unless the radio has no menu, the tvEnd text.
     */
    public void setMaxProgress(int MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(BR.maxProgress);
        super.requestRebind();
    }

    public int getNextIndex() {
        return mNextIndex;
    }
    /**
     * Bit 0x4000 is compared against maxIndex for the right arrow. Equal values grey it in radio
     * mode.
     */
    public void setNextIndex(int NextIndex) {
        this.mNextIndex = NextIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(BR.nextIndex);
        super.requestRebind();
    }

    public int getPlayType() {
        return mPlayType;
    }
    /**
     * Bit 0x400 is part of almost every mask in executeBindings, because the play type decides
     * backgrounds, icons, texts, clickability and visibility.
     */
    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }

    public OverProgram getProgramInfo() {
        return mProgramInfo;
    }
    /**
     * Bit 0x8000 drives only the album logo loads, and they use the logo only when the play type
     * is 2.
     */
    public void setProgramInfo(OverProgram ProgramInfo) {
        this.mProgramInfo = ProgramInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000l;
        }
        notifyPropertyChanged(BR.programInfo);
        super.requestRebind();
    }

    public RadioInfo getRadioInfo() {
        return mRadioInfo;
    }
    /**
     * Bit 0x800 drives the radio texts and the two circular images plus the song-state frame, read
     * from this object in executeBindings.
     */
    public void setRadioInfo(RadioInfo RadioInfo) {
        this.mRadioInfo = RadioInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(BR.radioInfo);
        super.requestRebind();
    }

    public boolean getThumbsState() {
        return mThumbsState;
    }
    /**
     * Bit 0x8 switches the like icon and its text color on zanTv.
     */
    public void setThumbsState(boolean ThumbsState) {
        this.mThumbsState = ThumbsState;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.thumbsState);
        super.requestRebind();
    }

    /**
     * Stub like getImageUrl: returns null, and setMusicInfo ignores its argument.
     */
    public FavoriteMusic getMusicInfo() {
        return null;
    }
    public void setMusicInfo(FavoriteMusic musicInfo) {
    }

    /**
     * Stub returning 0; setDataSize stores nothing.
     */
    public int getDataSize() {
        return 0;
    }
    public void setDataSize(int dataSize) {
    }

    /**
     * Stub returning false; setIsFavorited stores nothing.
     */
    public boolean getIsFavorited() {
        return false;
    }
    public void setIsFavorited(boolean isFavorited) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included anchor binding, the one observed field declared by the
        // constructor. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAncho((LayoutRecommentAnchorBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeAncho(LayoutRecommentAnchorBinding IncludeAnchorAll, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id of the data binding BR class. Returning true
            // after raising bit 0x1 tells the base class that this binding needs a rebind. Any
            // other field id returns false.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    public static ActivityPlayerDetailNewBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerDetailNewBinding bind(View view) {
        // Uses the default DataBindingComponent. The view must be the root of this layout or the
        // overload below throws.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    public static ActivityPlayerDetailNewBinding inflate(
         LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout params from the root tag of the XML
        // are not applied by a parent.
        return bind(inflater.inflate(R.layout.activity_player_detail_new, null, false), bindingComponent);
    }
    /**
     * @param bindingComponent The DataBindingComponent to use.
     * @param view The view to bind to.
     * @return The new instance.
     */
    public static ActivityPlayerDetailNewBinding bind(View view,
        DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, or one whose tag was already cleared,
        // makes binding fail with a RuntimeException that shows the tag found.
        if (!"layout/activity_player_detail_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerDetailNewBinding(bindingComponent, view);
    }
    /**
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param container The parent view group to attach to.
     * @param attachToParent True to attach the inflated layout to the parent
     *            immediately.
     * @return The new instance.
     */
    public static ActivityPlayerDetailNewBinding inflate(
         LayoutInflater inflater,
        ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, with the default DataBindingComponent.
        return inflate(inflater, container, attachToParent,
            android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param container The parent view group to attach to.
     * @param attachToParent True to attach the inflated layout to the parent
     *            immediately.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    public static ActivityPlayerDetailNewBinding inflate(
         LayoutInflater inflater,
    ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout id and builds it through the
        // constructor above, so the returned object always goes through the same tag and slot
        // setup.
        return (ActivityPlayerDetailNewBinding)android.databinding.DataBindingUtil.inflate(
            inflater, R.layout.activity_player_detail_new, container, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock before any work, so a setter called during the
        // pass raises bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every property is read once into a local, so all expressions of this pass work from one
        // set of values even if a setter runs meanwhile.
        int lastIndex = mLastIndex;
        String currentTimeText = null;
        String endTimeText = null;
        boolean thumbsState = mThumbsState;
        String programNameText = null;
        int currentProgress = mCurrentProgress;
        int zanVisibility = 0;
        int maxIndex = mMaxIndex;
        Drawable lockCircleDrawable = null;
        String programHost = null;
        boolean isLiveTime = mIsLiveTime;
        int isSongType = 0;
        int isProgramType = 0;
        Drawable programListDrawable = null;
        Drawable nextDrawable = null;
        boolean isBarrage = mIsBarrage;
        int playType = mPlayType;
        String hostText = null;
        int isLastItem = 0;
        RadioInfo radioInfo = mRadioInfo;
        Drawable topBgDrawable = null;
        String listTitle = null;
        String startTimeText = null;
        int barrageVisibility = 0;
        String programName = null;
        Drawable zanDrawable = null;
        boolean blurTopBg = false;
        String albumLogo = null;
        int isFirstItem = 0;
        int maxProgress = mMaxProgress;
        int nextIndex = mNextIndex;
        int zanTextColor = 0;
        Drawable programBillDrawable = null;
        String programBillText = null;
        OverProgram programInfo = mProgramInfo;
        Drawable defaultBgDrawable = null;
        boolean isLiveSeekBar = mIsLiveSeekBar;
        Drawable roundImageDrawable = null;
        boolean isPlaying = mIsPlaying;

        // Mask 0x40008 is thumbsState or full rebind. Bits raised here go into the local copy only
        // and mark which side of the choice was taken.
        if ((dirtyFlags & 0x40008l) != 0) {
            if ((dirtyFlags & 0x40008l) != 0) {
                if(thumbsState) {
                        dirtyFlags_1 |= 0x4000l;
                        dirtyFlags_1 |= 0x100000l;
                } else {
                        dirtyFlags_1 |= 0x2000l;
                        dirtyFlags_1 |= 0x80000l;
                }
            }
            zanDrawable = thumbsState ? getDrawableFromResource(R.drawable.red_fabulous)
                    : getDrawableFromResource(R.drawable.gray_fabulous);
            zanTextColor = thumbsState ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in)
                    : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_anchor_time);
        }

        int moveLayoutVisibility;
        int timeLayoutVisibility;
        // With isLiveTime true, moveLayout is VISIBLE and framelayoutTime INVISIBLE, and false
        // reverses them. The else defaults are never written, because the write block uses the
        // same mask.
        if ((dirtyFlags & 0x40040l) != 0) {
            if ((dirtyFlags & 0x40040l) != 0) {
                if(isLiveTime) {
                        dirtyFlags |= 0x4000000000l;
                        dirtyFlags_1 |= 0x400000l;
                } else {
                        dirtyFlags |= 0x2000000000l;
                        dirtyFlags_1 |= 0x200000l;
                }
            }
            moveLayoutVisibility = isLiveTime ? View.VISIBLE : View.INVISIBLE;
            timeLayoutVisibility = isLiveTime ? View.INVISIBLE : View.VISIBLE;
        } else {
            moveLayoutVisibility = View.VISIBLE;
            timeLayoutVisibility = View.VISIBLE;
        }

        Drawable barrageDrawable;
        // barrageDrawable stays null when the mask is clear, but then the setImageDrawable block
        // under the same mask is skipped as well.
        if ((dirtyFlags & 0x40200l) != 0) {
            if ((dirtyFlags & 0x40200l) != 0) {
                if(isBarrage) {
                        dirtyFlags_1 |= 0x10000000l;
                } else {
                        dirtyFlags_1 |= 0x8000000l;
                }
            }
            barrageDrawable = isBarrage ? getDrawableFromResource(R.drawable.barrage_open)
                    : getDrawableFromResource(R.drawable.barrage_close);
        } else {
            barrageDrawable = null;
        }

        // play type 1: radio, 2: program, 3: song
        int isRadioType;
        boolean hasNoMenu;
        boolean programBillClickable;
        int radioInfoVisibility;
        int programBillTextColor;
        // 0x4ec32 joins every input that a play-type result depends on: lastIndex,
        // currentProgress, maxIndex, playType, radioInfo, maxProgress, nextIndex, programInfo and
        // full rebind.
        if ((dirtyFlags & 0x4ec32l) != 0) {
            if ((dirtyFlags & 0x40400l) != 0) {
                // Song mode (type 3) puts the lock circle on mboundView4 and hides the barrage
                // icon with INVISIBLE. Other types clear the circle and show the icon.
                if (playType == 3) {
                    isSongType = 1;
                } else {
                    isSongType = 0;
                }
                if ((dirtyFlags & 0x40400l) != 0) {
                    if(isSongType != 0) {
                            dirtyFlags |= 0x10000000l;
                            dirtyFlags_1 |= 0x4l;
                            dirtyFlags_1 |= 0x400000000l;
                    } else {
                            // The non-song side raises branch bits that tell later code to compute
                            // the program-type image and the other background, and skip the song
                            // ones.
                            dirtyFlags |= 0x8000000l;
                            dirtyFlags_1 |= 0x2l;
                            dirtyFlags_1 |= 0x200000000l;
                    }
                }
                if ((dirtyFlags & 0x200000000000000l) != 0) {
                    if(isSongType != 0) {
                            dirtyFlags_1 |= 0x100000000l;
                    } else {
                            dirtyFlags_1 |= 0x80000000l;
                    }
                }
                if (isSongType != 0) {
                    lockCircleDrawable = getDrawableFromResource(R.drawable.lock_music_circle);
                } else {
                    lockCircleDrawable = null;
                }
                barrageVisibility = isSongType != 0 ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x48400 covers playType, programInfo and full rebind, the inputs for the album logo
            // and the like button.
            if ((dirtyFlags & 0x48400l) != 0) {
                if (playType == 2) {
                    isProgramType = 1;
                } else {
                    isProgramType = 0;
                }
                if ((dirtyFlags_1 & 0x200000000l) != 0) {
                    if(isProgramType != 0) {
                            dirtyFlags |= 0x1000000l;
                    } else {
                            dirtyFlags |= 0x800000l;
                    }
                }
                if ((dirtyFlags & 0x40400l) != 0) {
                    if(isProgramType != 0) {
                            dirtyFlags |= 0x4000000l;
                    } else {
                            dirtyFlags |= 0x2000000l;
                    }
                }
                if ((dirtyFlags_1 & 0x800000l) != 0) {
                    if(isProgramType != 0) {
                            dirtyFlags |= 0x10000000000l;
                    } else {
                            dirtyFlags |= 0x8000000000l;
                    }
                }
                if ((dirtyFlags_1 & 0x20000000l) != 0) {
                    if(isProgramType != 0) {
                            dirtyFlags |= 0x4000000000000000l;
                    } else {
                            dirtyFlags |= 0x2000000000000000l;
                    }
                }
                // Marks whether the album logo from programInfo is needed: bit 0x400 in the second
                // word is set only for program type and gates the getAlbum_logo call.
                if ((dirtyFlags & 0x48400l) != 0) {
                    if(isProgramType != 0) {
                            dirtyFlags_1 |= 0x400l;
                            dirtyFlags_1 |= 0x10000l;
                    } else {
                            dirtyFlags_1 |= 0x200l;
                            dirtyFlags_1 |= 0x8000l;
                    }
                }
                if ((dirtyFlags & 0x40400l) != 0) {
                    // The like button is shown only for program type (2); radio and song hide it
                    // with GONE.
                    zanVisibility = isProgramType != 0 ? View.VISIBLE : View.GONE;
                }
                // Program type also asks loadFlurImage to blur the top background image.
                blurTopBg = isProgramType != 0;
            }
            // 0x46c32 is the same union as the outer mask minus programInfo, since no radio-type
            // result uses the program.
            if ((dirtyFlags & 0x46c32l) != 0) {
                if (playType == 1) {
                    isRadioType = 1;
                } else {
                    isRadioType = 0;
                }
                // Radio type raises the bits for program name, long and short play time, host
                // display and host label. Those bits later gate the radioInfo reads in the block
                // at 0x114100000400000.
                if ((dirtyFlags & 0x40c00l) != 0) {
                    if(isRadioType != 0) {
                            dirtyFlags |= 0x400000l;
                            dirtyFlags |= 0x100000000000l;
                            dirtyFlags |= 0x4000000000000l;
                            dirtyFlags |= 0x10000000000000l;
                            dirtyFlags |= 0x100000000000000l;
                    } else {
                            dirtyFlags |= 0x200000l;
                            dirtyFlags |= 0x80000000000l;
                            dirtyFlags |= 0x2000000000000l;
                            dirtyFlags |= 0x8000000000000l;
                            dirtyFlags |= 0x80000000000000l;
                    }
                }
                // In radio mode, bit 0x40000000 asks for the lastIndex == 0 check further down.
                if ((dirtyFlags & 0x40402l) != 0) {
                    if(isRadioType != 0) {
                            dirtyFlags |= 0x40000000l;
                    } else {
                            dirtyFlags |= 0x20000000l;
                    }
                }
                // In radio mode, bit 0x400000000 asks for the nextIndex == maxIndex check further
                // down.
                if ((dirtyFlags & 0x44420l) != 0) {
                    if(isRadioType != 0) {
                            dirtyFlags |= 0x400000000l;
                    } else {
                            dirtyFlags |= 0x200000000l;
                    }
                }
                // The non-radio side raises bits that request the default background, the list
                // icon and the list title. Radio mode uses its own resources for these instead.
                if ((dirtyFlags & 0x40400l) != 0) {
                    if(isRadioType != 0) {
                            dirtyFlags |= 0x400000000000000l;
                            dirtyFlags_1 |= 0x1000000l;
                            dirtyFlags_1 |= 0x40000000l;
                            dirtyFlags_1 |= 0x1000000000l;
                    } else {
                            dirtyFlags |= 0x200000000000000l;
                            dirtyFlags_1 |= 0x800000l;
                            dirtyFlags_1 |= 0x20000000l;
                            dirtyFlags_1 |= 0x800000000l;
                    }
                }
                if ((dirtyFlags & 0x42410l) != 0) {
                    if(isRadioType != 0) {
                            dirtyFlags_1 |= 0x4000000l;
                    } else {
                            dirtyFlags_1 |= 0x2000000l;
                    }
                }
                if ((dirtyFlags & 0x42410l) != 0) {
                    if (isRadioType != 0) {
                        // The menu flag comes from the radio stored in PlayerSettings, not from
                        // mRadioInfo. Setting mRadioInfo alone raises no bit for it; it is reread
                        // whenever a pass touches mask 0x42410 in radio mode. A has_menu of "0"
                        // counts as no menu.
                        hasNoMenu = PlayerSettings.getLastRadioInfo().getHas_menu().equals("0");
                    } else {
                        hasNoMenu = false;
                    }
                    // When a menu exists, bit 0x80000 requests formatting of maxProgress into the
                    // end time. With no menu that formatting is skipped because a placeholder is
                    // shown.
                    if ((dirtyFlags & 0x42400l) != 0) {
                        if(hasNoMenu) {
                                dirtyFlags |= 0x100000l;
                        } else {
                                dirtyFlags |= 0x80000l;
                        }
                    }
                    // When a menu exists, the top bit requests formatting of currentProgress into
                    // the start time. When there is none, the bit set in the second word is not
                    // read again in this pass.
                    if ((dirtyFlags & 0x40410l) != 0) {
                        if(hasNoMenu) {
                                dirtyFlags_1 |= 0x1l;
                        } else {
                                dirtyFlags |= 0x8000000000000000l;
                        }
                    }
                    if ((dirtyFlags & 0x40400l) != 0) {
                        if(hasNoMenu) {
                                dirtyFlags_1 |= 0x100l;
                                dirtyFlags_1 |= 0x40000l;
                        } else {
                                dirtyFlags_1 |= 0x80l;
                                dirtyFlags_1 |= 0x20000l;
                        }
                    }
                    if ((dirtyFlags & 0x40400l) != 0) {
                        // Example: radio mode with has_menu "0" gives a non-clickable program bill
                        // in color_dc; with a menu it is clickable in text_color_item_prize_hint.
                        // Other types get color 0 and not clickable.
                        programBillClickable = !hasNoMenu;
                        programBillTextColor = hasNoMenu ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_dc)
                                : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_color_item_prize_hint);
                    } else {
                        programBillTextColor = 0;
                        programBillClickable = false;
                    }
                } else {
                    hasNoMenu = false;
                    programBillTextColor = 0;
                    programBillClickable = false;
                }
                if ((dirtyFlags & 0x40400l) != 0) {
                    // The radio info panel mboundView14 is VISIBLE only in radio mode and GONE
                    // otherwise.
                    radioInfoVisibility = isRadioType != 0 ? View.VISIBLE : View.GONE;
                } else {
                    radioInfoVisibility = View.VISIBLE;
                }
            } else {
                isRadioType = 0;
                programBillClickable = false;
                hasNoMenu = false;
                radioInfoVisibility = View.VISIBLE;
                programBillTextColor = 0;
            }
        } else {
            // Defaults for when no type input is pending. Nothing is written with them, because
            // every write block that reads them is guarded by a mask this path has left clear.
            isRadioType = 0;
            lockCircleDrawable = null;
            zanVisibility = View.VISIBLE;
            programBillClickable = false;
            barrageVisibility = View.VISIBLE;
            hasNoMenu = false;
            radioInfoVisibility = View.VISIBLE;
            isSongType = 0;
            isProgramType = 0;
            programBillTextColor = 0;
            blurTopBg = false;
        }

        String imageUrl;
        int songStateVisibility;
        // Mask 0x40800 is radioInfo or full rebind. A null radioInfo yields song state 0 and no
        // image URL.
        if ((dirtyFlags & 0x40800l) != 0) {
            int songState;
            if (radioInfo != null) {
                imageUrl = radioInfo.getImage_url();
                songState = radioInfo.getSong_state();
            } else {
                songState = 0;
                imageUrl = null;
            }
            int isSongOn;
            // Example: song state 1 shows the frame mboundView9 as VISIBLE; 0, 2 or a null
            // radioInfo make it INVISIBLE.
            if (songState == 1) {
                isSongOn = 1;
            } else {
                isSongOn = 0;
            }
            if ((dirtyFlags & 0x40800l) != 0) {
                if(isSongOn != 0) {
                        dirtyFlags |= 0x40000000000000l;
                } else {
                        dirtyFlags |= 0x20000000000000l;
                }
            }
            songStateVisibility = isSongOn != 0 ? View.VISIBLE : View.INVISIBLE;
        } else {
            songStateVisibility = View.VISIBLE;
            imageUrl = null;
        }

        int seekbarVisibility;
        int seekbarLiveVisibility;
        if ((dirtyFlags & 0x50000l) != 0) {
            // Exactly one of the two seek bars is VISIBLE: the live one when isLiveSeekBar is
            // true, the normal one otherwise.
            seekbarVisibility = isLiveSeekBar ? View.GONE : View.VISIBLE;
            seekbarLiveVisibility = isLiveSeekBar ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x50000l) != 0) {
                if(isLiveSeekBar) {
                        dirtyFlags |= 0x100000000l;
                        dirtyFlags |= 0x1000000000000l;
                } else {
                        dirtyFlags |= 0x80000000l;
                        dirtyFlags |= 0x800000000000l;
                }
            }
        } else {
            seekbarVisibility = View.VISIBLE;
            seekbarLiveVisibility = View.VISIBLE;
        }

        Drawable playDrawable;
        if ((dirtyFlags & 0x60000l) != 0) {
            if ((dirtyFlags & 0x60000l) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x1000000000000000l;
                } else {
                        dirtyFlags |= 0x800000000000000l;
                }
            }
            // The start drawable is shown while playing and the stop drawable while not.
            playDrawable = isPlaying ? getDrawableFromResource(R.drawable.player_detail_start)
                    : getDrawableFromResource(R.drawable.player_detail_stop);
        } else {
            playDrawable = null;
        }

        // Bit 0x40000000 is raised only in radio mode. Example: lastIndex 0 makes isFirstItem 1,
        // which later picks the grey left arrow.
        if ((dirtyFlags & 0x40000000l) != 0) {
            isFirstItem = lastIndex == 0 ? 1 : 0;
        }
        // Bit 0x200000000 of the second word is raised only for non-song types, so this is
        // player_image for program type and null otherwise.
        Drawable programImageDrawable = (dirtyFlags_1 & 0x200000000l) != 0
                ? isProgramType != 0 ? getDrawableFromResource(R.drawable.player_image) : null : null;
        if ((dirtyFlags & 0x8000000000000000l) != 0) {
            // Runs only when the top bit was raised, that is when a menu exists, so DateUtil is
            // not called while the placeholder is shown.
            currentTimeText = DateUtil.getTimeFromMS(currentProgress);
        }
        // Example: nextIndex 5 and maxIndex 5 give isLastItem 1 and the grey right arrow;
        // nextIndex 4 gives the normal arrow.
        if ((dirtyFlags & 0x400000000l) != 0) {
            isLastItem = nextIndex == maxIndex ? 1 : 0;
        }
        if ((dirtyFlags_1 & 0x800000l) != 0) {
            // Reached only for non-radio types: program type shows icon_program_list and song type
            // shows playbill.
            programListDrawable = isProgramType != 0 ? getDrawableFromResource(R.drawable.icon_program_list)
                    : getDrawableFromResource(R.drawable.playbill);
        }

        String hostLabel;
        int startTimeOneChar;
        String startTime;
        int hostEmpty;
        // This mask is the union of the five radio-only bits raised at the isRadioType choice, so
        // radioInfo text fields are read only in radio mode.
        if ((dirtyFlags & 0x114100000400000l) != 0) {
            if ((dirtyFlags & 0x110000000000000l) != 0) {
                if (radioInfo != null) {
                    programHost = radioInfo.getProgram_host();
                }
                if ((dirtyFlags & 0x10000000000000l) != 0) {
                    // A null host and an empty host both count as empty, which selects the fixed
                    // host placeholder text.
                    if ((programHost != null ? programHost.length() : 0) == 0) {
                        hostEmpty = 1;
                    } else {
                        hostEmpty = 0;
                    }
                    if ((dirtyFlags & 0x10000000000000l) != 0) {
                        if(hostEmpty != 0) {
                                dirtyFlags |= 0x400000000000l;
                        } else {
                                dirtyFlags |= 0x200000000000l;
                        }
                    }
                } else {
                    hostEmpty = 0;
                }
                if ((dirtyFlags & 0x100000000000000l) != 0) {
                    // Built when the radio-only bit 0x100000000000000 is set. mboundView7 uses
                    // this label directly, without the empty-host placeholder.
                    hostLabel = "主播:" + programHost;
                } else {
                    hostLabel = null;
                }
            } else {
                hostLabel = null;
                hostEmpty = 0;
                programHost = null;
            }
            if ((dirtyFlags & 0x4100000000000l) != 0) {
                if (radioInfo != null) {
                    startTime = radioInfo.getStart_time();
                } else {
                    startTime = null;
                }
                // A null or empty start time counts as missing, and the fixed placeholder text is
                // shown instead of the time range.
                if ((startTime != null ? startTime.length() : 0) == 0) {
                    startTimeOneChar = 1;
                } else {
                    startTimeOneChar = 0;
                }
                // A non-empty start time raises 0x8 in the second word, which with 0x800 below
                // gates building the full play time string.
                if ((dirtyFlags & 0x4000000000000l) != 0) {
                    if(startTimeOneChar != 0) {
                            dirtyFlags_1 |= 0x10l;
                    } else {
                            dirtyFlags_1 |= 0x8l;
                    }
                }
                if ((dirtyFlags & 0x100000000000l) != 0) {
                    if(startTimeOneChar != 0) {
                            dirtyFlags_1 |= 0x1000l;
                    } else {
                            dirtyFlags_1 |= 0x800l;
                    }
                }
            } else {
                startTime = null;
                startTimeOneChar = 0;
            }
            if ((dirtyFlags & 0x400000l) != 0 && radioInfo != null) {
                programName = radioInfo.getProgram_name();
            }
        } else {
            hostLabel = null;
            startTimeOneChar = 0;
            programHost = null;
            startTime = null;
            hostEmpty = 0;
        }

        if ((dirtyFlags_1 & 0x20000000l) != 0) {
            // Reached only for non-radio types: the program_list string for type 2 and the
            // songs_list string for type 3.
            listTitle = isProgramType != 0 ? getRoot().getResources().getString(R.string.program_list)
                    : getRoot().getResources().getString(R.string.songs_list);
        }
        // Bit 0x80000 is set only when a menu exists, so the maximum is formatted only when it
        // will be shown.
        String maxTimeText = (dirtyFlags & 0x80000l) != 0 ? DateUtil.getTimeFromMS(maxProgress) : null;
        // Bit 0x400 of the second word is set only for program type, so a null programInfo or
        // another type leaves the logo null.
        if ((dirtyFlags_1 & 0x400l) != 0 && programInfo != null) {
            albumLogo = programInfo.getAlbum_logo();
        }
        if ((dirtyFlags & 0x200000000000000l) != 0) {
            // Used only as the non-radio top background: default_music_bg for songs and
            // drawable_default_bg for programs.
            defaultBgDrawable = isSongType != 0 ? getDrawableFromResource(R.drawable.default_music_bg)
                    : getDrawableFromResource(R.drawable.drawable_default_bg);
        }
        if ((dirtyFlags & 0x42400l) != 0) {
            // With no menu both ends show the fixed "--:--" text; otherwise tvEnd shows the
            // formatted maximum.
            endTimeText = hasNoMenu ? "--:--" : maxTimeText;
        }
        if ((dirtyFlags & 0x40c00l) != 0) {
            // Outside radio mode the program name and host views on the main panel are set to
            // empty strings.
            hostText = isRadioType != 0 ? hostLabel : "";
            programNameText = isRadioType != 0 ? programName : "";
        }

        Drawable lastDrawable;
        if ((dirtyFlags & 0x40402l) != 0) {
            // Non-radio types always get the normal left arrow, since isFirstItem is forced to 0
            // whatever lastIndex holds.
            if (isRadioType == 0) {
                isFirstItem = 0;
            }
            if ((dirtyFlags & 0x40402l) != 0) {
                if(isFirstItem != 0) {
                        dirtyFlags |= 0x1000000000l;
                } else {
                        dirtyFlags |= 0x800000000l;
                }
            }
            lastDrawable = isFirstItem != 0 ? getDrawableFromResource(R.drawable.player_left_gray)
                    : getDrawableFromResource(R.drawable.player_left_detail);
        } else {
            lastDrawable = null;
        }
        if ((dirtyFlags & 0x44420l) != 0) {
            // Likewise, non-radio types always get the normal right arrow.
            if (isRadioType == 0) {
                isLastItem = 0;
            }
            if ((dirtyFlags & 0x44420l) != 0) {
                if(isLastItem != 0) {
                        dirtyFlags |= 0x40000000000l;
                } else {
                        dirtyFlags |= 0x20000000000l;
                }
            }
            nextDrawable = isLastItem != 0 ? getDrawableFromResource(R.drawable.player_right_gray)
                    : getDrawableFromResource(R.drawable.player_right_detail);
        }
        if ((dirtyFlags & 0x40400l) != 0) {
            // Radio mode uses radio_bg, and the other types fall back to the background chosen
            // above from the song check.
            topBgDrawable = isRadioType != 0 ? getDrawableFromResource(R.drawable.radio_bg) : defaultBgDrawable;
            // In radio mode the menu flag is read again from PlayerSettings to choose between
            // playbill_no and playbill. Other types use programListDrawable.
            programBillDrawable = isRadioType != 0
                    ? PlayerSettings.getLastRadioInfo().getHas_menu().equals("0")
                    ? getDrawableFromResource(R.drawable.playbill_no) : getDrawableFromResource(R.drawable.playbill)
                    : programListDrawable;
            programBillText = isRadioType != 0 ? getRoot().getResources().getString(R.string.program_bill) : listTitle;
            // Song type shows lock_music_bg behind the round image. Other types show player_image
            // for programs or nothing.
            roundImageDrawable = isSongType != 0 ? getDrawableFromResource(R.drawable.lock_music_bg) : programImageDrawable;
        }
        if ((dirtyFlags & 0x40410l) != 0) {
            // With no menu the start text is the fixed "--:--", matching tvEnd.
            startTimeText = hasNoMenu ? "--:--" : currentTimeText;
        }

        String albumLogoUrl;
        if ((dirtyFlags & 0x48400l) != 0) {
            // The album logo URL is passed on only in program mode; in the other modes the image
            // loaders receive null.
            albumLogoUrl = isProgramType != 0 ? albumLogo : null;
        } else {
            albumLogoUrl = null;
        }

        String playTimeText;
        // Runs only when the start time is non-empty. Example: start "08:00" and end "09:00" build
        // the fixed prefix followed by "08:00-09:00".
        if ((dirtyFlags_1 & 0x808l) != 0) {
            String endTime = radioInfo != null ? radioInfo.getEnd_time() : null;
            String playTimePrefix = "播出时间:" + startTime;
            String playTimeStart = playTimePrefix + "-";
            playTimeText = playTimeStart + endTime;
        } else {
            playTimeText = null;
        }
        // Bit 0x200000000000 is set when the host is non-empty, rebuilding the same prefixed label
        // used for mboundView7.
        String hostLabelText = (dirtyFlags & 0x200000000000l) != 0 ? "主播:" + programHost : hostLabel;
        String hostDisplay = (dirtyFlags & 0x10000000000000l) != 0
                ? hostEmpty != 0 ? "主播: 暂无" : hostLabelText : null;
        // Short form for mboundView8: a bare placeholder when the start time is missing, otherwise
        // the full play time string.
        String shortPlayTime = (dirtyFlags & 0x4000000000000l) != 0
                ? startTimeOneChar != 0 ? "暂无" : playTimeText : null;
        // Long form for mboundView17: a prefixed placeholder when the start time is missing,
        // otherwise the same play time string.
        String playTimeDisplay = (dirtyFlags & 0x100000000000l) != 0
                ? startTimeOneChar != 0 ? "播出时间: 暂无" : playTimeText : null;

        String shortPlayTimeText;
        String hostDisplayText;
        String playTimeDisplayText;
        if ((dirtyFlags & 0x40c00l) != 0) {
            // Outside radio mode all three panel texts become empty strings, so stale radio
            // details are cleared when the type changes.
            shortPlayTimeText = isRadioType != 0 ? shortPlayTime : "";
            hostDisplayText = isRadioType != 0 ? hostDisplay : "";
            playTimeDisplayText = isRadioType == 0 ? "" : playTimeDisplay;
        } else {
            hostDisplayText = null;
            shortPlayTimeText = null;
            playTimeDisplayText = null;
        }

        // From here on, each write block uses the same mask as the computation that filled its
        // local, so no default placeholder value ever reaches a view.
        if ((dirtyFlags & 0x40040l) != 0) {
            this.framelayoutTime.setVisibility(timeLayoutVisibility);
            this.moveLayout.setVisibility(moveLayoutVisibility);
        }
        if ((dirtyFlags & 0x40200l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageBarrage, barrageDrawable);
        }
        // Everything written here depends only on playType or a full rebind, apart from the menu
        // flag read from PlayerSettings.
        if ((dirtyFlags & 0x40400l) != 0) {
            this.imageBarrage.setVisibility(barrageVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageRound, roundImageDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageTopBgIv, topBgDrawable);
            this.mboundView14.setVisibility(radioInfoVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, lockCircleDrawable);
            this.tvProgramBill.setClickable(programBillClickable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvProgramBill, programBillDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramBill, programBillText);
            this.tvProgramBill.setTextColor(programBillTextColor);
            this.zanTv.setVisibility(zanVisibility);
        }
        if ((dirtyFlags & 0x48400l) != 0) {
            // Both loads run when playType or programInfo changes, so switching away from program
            // type passes null to clear or reset the logo images.
            bindingAdapter.loadImage(this.imageRound, albumLogoUrl);
            bindingAdapter.loadFlurImage(this.imageTopBgIv, albumLogoUrl, blurTopBg);
        }
        if ((dirtyFlags & 0x40402l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lastIv, lastDrawable);
        }
        // mboundView15 and mboundView6 both show the program name; the second group uses the short
        // host and time texts.
        if ((dirtyFlags & 0x40c00l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, programNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, hostDisplayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, playTimeDisplayText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, programNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, hostText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, shortPlayTimeText);
        }
        if ((dirtyFlags & 0x40800l) != 0) {
            // The same radio image URL goes to two round images; only mboundView18 gets the
            // radio_circle_imagebj drawable as an extra argument.
            bindingAdapter.loadRoundImage(this.mboundView18, imageUrl,
                    getDrawableFromResource(R.drawable.radio_circle_imagebj), true);
            bindingAdapter.loadRoundImage(this.mboundView5, imageUrl, true);
            this.mboundView9.setVisibility(songStateVisibility);
        }
        if ((dirtyFlags & 0x44420l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextIv, nextDrawable);
        }
        if ((dirtyFlags & 0x60000l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIv, playDrawable);
        }
        if ((dirtyFlags & 0x42000l) != 0) {
            // The maximum is set before the progress below, because a SeekBar clamps progress to
            // its current max. Example: with max 100, setting progress 200000 before a new max of
            // 300000 would leave it at 100.
            this.seekbar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x40010l) != 0) {
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, currentProgress);
        }
        if ((dirtyFlags & 0x50000l) != 0) {
            this.seekbar.setVisibility(seekbarVisibility);
            this.seekbarLive.setVisibility(seekbarLiveVisibility);
        }
        if ((dirtyFlags & 0x40000l) != 0) {
            // Runs only on a full rebind, so the live seek bar stays disabled unless other code
            // enables it between rebinds.
            this.seekbarLive.setEnabled(false);
        }
        if ((dirtyFlags & 0x42400l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, endTimeText);
        }
        if ((dirtyFlags & 0x40410l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, startTimeText);
        }
        if ((dirtyFlags & 0x40008l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.zanTv, zanDrawable);
            this.zanTv.setTextColor(zanTextColor);
        }
        // Runs on every pass without a mask check. The child binding decides from its own flags
        // whether anything needs writing.
        includeAnchorAll.executePendingBindings();
        // 0x4000000000000000 in the second word is setEvent, setEventInfo or setLiveTime.
        if ((dirtyFlags_1 & 0x4000000000000000L) != 0) {
            // Fields are read directly rather than through pass locals, and each null object gives
            // a null URL or title.
            bindingAdapter.loadImage(this.eventIv, this.mEvent != null ? this.mEvent.getEvent_url() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitleTv, this.mEventInfo != null ? this.mEventInfo.getEvent_title() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeTv, this.mLiveTime);
        }
    }

    /**
     * Event values are stored outside the BR property set. Their three setters raise the same
     * single bit in the second word, so any one of them refreshes the event image, title and live
     * time together.
     */
    private EventAnimation mEvent;
    private EventInfo mEventInfo;
    private String mLiveTime;

    /**
     * Raises the shared event bit and requests a rebind, without calling notifyPropertyChanged.
     */
    public void setEvent(EventAnimation event) {
        this.mEvent = event;
        synchronized (this) {
            mDirtyFlags_1 |= 0x4000000000000000L;
        }
        super.requestRebind();
    }

    public EventAnimation getEvent() {
        return this.mEvent;
    }

    /**
     * The only event setter that also calls notifyPropertyChanged, using BR.eventInfo. setVariable
     * has no case for it, so it must be called directly.
     */
    public void setEventInfo(EventInfo eventInfo) {
        this.mEventInfo = eventInfo;
        synchronized (this) {
            mDirtyFlags_1 |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.eventInfo);
        super.requestRebind();
    }

    public EventInfo getEventInfo() {
        return this.mEventInfo;
    }

    /**
     * Stores the text shown in liveTimeTv as given. Like setEvent, it raises the event bit without
     * notifying property listeners.
     */
    public void setLiveTime(String liveTime) {
        this.mLiveTime = liveTime;
        synchronized (this) {
            mDirtyFlags_1 |= 0x4000000000000000L;
        }
        super.requestRebind();
    }

    public String getLiveTime() {
        return this.mLiveTime;
    }
}
