/*
 * Holds the views of the live-radio player detail screen and pushes a set of player variables into
 * them. The static tables map layout view IDs and one included layout to slots in the array that
 * `mapBindings` fills, and the constructor casts those slots into fields. Each setter stores its
 * value, sets its own bit in `mDirtyFlags` under the object lock, and asks for a rebind. On the
 * next pass, `executeBindings` reads and clears both dirty masks, works out text, drawables and
 * visibility from the snapshot, and writes only to views whose inputs changed. Many values depend
 * on `mPlayType`, where 1 is treated as radio, and on the stored last radio info's menu flag.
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

import com.view.jameson.library.SpeedRecyclerView;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.scroll.ObservableScrollView;
import com.quarero.tinber.ui.view.ContainsEmojiEditText;
import com.quarero.tinber.ui.view.DiffuseView;
import com.quarero.tinber.ui.view.RadioIdentification;
import com.quarero.tinber.view.MarqueeText;
import com.quarero.tinber.view.TextMoveLayout;
import com.quarero.tinber.view.util.PlayerTitleBar;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Binding for the activity_player_detail_radio_live layout; `bind` and the `inflate` overloads
 * build it. The public fields expose the views to callers, and `executeBindings` is the only code
 * here that writes to them.
 */
public class ActivityPlayerDetailRadioLiveBinding extends ViewDataBinding {
    
    /**
     * Describes one included layout, layout_recomment_anchor, hosted inside slot 1 and stored in
     * slot 21; the table is sized for all 64 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps plain view IDs to binding slots 22 to 63. These views get no values from the variables;
     * they are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    
    // views
    public final RelativeLayout baidu;
    
    public final ContainsEmojiEditText commentEditText;
    
    public final TextView commentSubmit;
    
    public final LinearLayout commentViewInputLayout;
    
    public final DanmakuView danmakuView;
    
    public final DiffuseView diffuseView;
    
    public final RelativeLayout framelayoutTime;
    
    public final LinearLayout handlerOpen;
    
    public final ImageView imageBarrage;
    
    public final ImageView imageTopBgIv;
    
    public final ImageView imageviewPlay;
    
    /**
     * Child binding for the included anchor layout. It is invalidated together with this binding
     * and flushed at the end of every `executeBindings` pass.
     */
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
     * The private mboundView fields are views with no ID of their own. They are found by their
     * layout binding tag, and their number is their slot index.
     */
    private final RelativeLayout mboundView1;
    
    private final TextView mboundView10;
    
    private final TextView mboundView11;
    
    private final ImageView mboundView12;
    
    private final FrameLayout mboundView3;
    
    private final RelativeLayout mboundView8;
    
    private final TextView mboundView9;
    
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
    
    public final RelativeLayout relativeRadioLive;
    
    public final RelativeLayout rlSeek;
    
    public final ObservableScrollView scrollView;
    
    public final SeekBar seekbar;
    
    public final SeekBar seekbarLive;
    
    public final TextView timeTv;
    
    public final PlayerTitleBar titleBar;
    
    public final TextView tvEnd;
    
    public final TextView tvLiveRoomEnter;
    
    public final TextView tvProgramBill;
    
    public final TextView tvRadioSongList;
    
    public final TextView tvStart;
    
    public final MarqueeText tvTodayTopic;
    
    public final ImageView ivTopicType;
    
    public final TextView liveBroadcastTv;
    
    public final TextView liveBroadcastContentTv;
    
    public final TextView progressTimeTv;
    
    public final TextView totalPlayTimeTv;
    
    public final LinearLayout liveIntoLayout;
    
    public final ImageView playCircleIv;
    // variables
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
    private RadioInfo mRadioInfo;
    private int mSongPlayList;
    /**
     * Bit set of pending changes in the low range: one bit per variable from 0x2 to 0x10000,
     * 0x20000 for invalidate-all, and higher bits for ternary branches chosen during a pass. The
     * -1 start value is replaced by `invalidateAll` in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word for branch bits that do not fit in `mDirtyFlags`, for example 0x10 and
     * 0x400 for the non-radio program-bill icon and text.
     */
    private long mDirtyFlags_1 = -1L;
    
    static {
        // 64 is the total slot count: 0 to 20 are bound views, 21 is the include, and 22 to 63 are
        // ID-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // Registers the anchor include under parent slot 1 (mboundView1) so `mapBindings` puts its
        // binding in slot 21.
        sIncludes.setIncludes(1, new String[] {"layout_recomment_anchor"}, new int[] { 21 }, new int[] {R.layout.layout_recomment_anchor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_view_input_layout, 22);
        sViewsWithIds.put(R.id.comment_edit_text, 23);
        sViewsWithIds.put(R.id.comment_submit, 24);
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.scroll_view, 26);
        sViewsWithIds.put(R.id.layout_title, 27);
        sViewsWithIds.put(R.id.danmakuView, 28);
        sViewsWithIds.put(R.id.handler_open, 29);
        sViewsWithIds.put(R.id.radio_identify, 30);
        sViewsWithIds.put(R.id.diffuseView, 31);
        sViewsWithIds.put(R.id.layout_lb, 32);
        sViewsWithIds.put(R.id.layout_paly, 33);
        sViewsWithIds.put(R.id.play_rleative, 34);
        sViewsWithIds.put(R.id.relative, 35);
        sViewsWithIds.put(R.id.imageview_play, 36);
        sViewsWithIds.put(R.id.time_tv, 37);
        sViewsWithIds.put(R.id.relative_radio_live, 38);
        sViewsWithIds.put(R.id.tv_live_room_enter, 39);
        sViewsWithIds.put(R.id.linear_interaciton, 40);
        sViewsWithIds.put(R.id.play_tv_check_all, 41);
        sViewsWithIds.put(R.id.recyclerView_hdyl, 42);
        sViewsWithIds.put(R.id.pager_points_layout, 43);
        sViewsWithIds.put(R.id.rl_seek, 44);
        sViewsWithIds.put(R.id.leave_message, 45);
        sViewsWithIds.put(R.id.linear_today_topic, 46);
        sViewsWithIds.put(R.id.tv_today_topic, 47);
        sViewsWithIds.put(R.id.recycler_view, 48);
        sViewsWithIds.put(R.id.linearlayout_leave_message, 49);
        sViewsWithIds.put(R.id.more_messages, 50);
        sViewsWithIds.put(R.id.baidu, 51);
        sViewsWithIds.put(R.id.radio_view, 52);
        sViewsWithIds.put(R.id.linearlayout_leave_interact, 53);
        sViewsWithIds.put(R.id.radio_interact, 54);
        sViewsWithIds.put(R.id.recycler_radio_view, 55);
        sViewsWithIds.put(R.id.more_interaction, 56);
        sViewsWithIds.put(R.id.iv_topic_type, 57);
        sViewsWithIds.put(R.id.live_broadcast_tv, 58);
        sViewsWithIds.put(R.id.live_broadcast_content_tv, 59);
        sViewsWithIds.put(R.id.progress_time_tv, 60);
        sViewsWithIds.put(R.id.total_play_time_tv, 61);
        sViewsWithIds.put(R.id.live_into_layout, 62);
        sViewsWithIds.put(R.id.play_circle_iv, 63);
    }
    
    /**
     * Finds every view in one walk of the tree, casts each slot to its field type, and schedules a
     * full first bind.
     */
    public ActivityPlayerDetailRadioLiveBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, index 0, which `onFieldChange` maps to the
        // include binding.
        super(bindingComponent, root, 1);
        // Returns an array of 64 entries indexed by the slot numbers in `sIncludes` and
        // `sViewsWithIds`. Bound views are located through their layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        this.ivTopicType = (ImageView) bindings[57];
        this.liveBroadcastTv = (TextView) bindings[58];
        this.liveBroadcastContentTv = (TextView) bindings[59];
        this.progressTimeTv = (TextView) bindings[60];
        this.totalPlayTimeTv = (TextView) bindings[61];
        this.liveIntoLayout = (LinearLayout) bindings[62];
        this.playCircleIv = (ImageView) bindings[63];
        this.baidu = ((RelativeLayout) bindings[51]);
        this.commentEditText = ((ContainsEmojiEditText) bindings[23]);
        this.commentSubmit = ((TextView) bindings[24]);
        this.commentViewInputLayout = ((LinearLayout) bindings[22]);
        this.danmakuView = ((DanmakuView) bindings[28]);
        this.diffuseView = ((DiffuseView) bindings[31]);
        this.framelayoutTime = ((RelativeLayout) bindings[4]);
        // Clears the lookup tag that the layout put on each bound view (slots 0 to 20) once the
        // view has been captured, so the tag does not stay on the view.
        this.framelayoutTime.setTag(null);
        this.handlerOpen = ((LinearLayout) bindings[29]);
        this.imageBarrage = ((ImageView) bindings[14]);
        this.imageBarrage.setTag(null);
        this.imageTopBgIv = ((ImageView) bindings[2]);
        this.imageTopBgIv.setTag(null);
        this.imageviewPlay = ((ImageView) bindings[36]);
        // Slot 21 holds a `LayoutRecommentAnchorBinding` instead of a `View`, because `sIncludes`
        // registered it as an included layout.
        this.includeAnchorAll = ((LayoutRecommentAnchorBinding) bindings[21]);
        this.lastIv = ((ImageView) bindings[16]);
        this.lastIv.setTag(null);
        this.layoutLb = ((LinearLayout) bindings[32]);
        this.layoutPaly = ((LinearLayout) bindings[33]);
        this.layoutTitle = ((RelativeLayout) bindings[27]);
        this.leaveMessage = ((TextView) bindings[45]);
        this.linearInteraciton = ((LinearLayout) bindings[40]);
        this.linearTodayTopic = ((LinearLayout) bindings[46]);
        this.linearlayout = ((RelativeLayout) bindings[0]);
        this.linearlayout.setTag(null);
        this.linearlayoutLeaveInteract = ((LinearLayout) bindings[53]);
        this.linearlayoutLeaveMessage = ((LinearLayout) bindings[49]);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((ImageView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView3 = ((FrameLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView8 = ((RelativeLayout) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.moreInteraction = ((LinearLayout) bindings[56]);
        this.moreMessages = ((LinearLayout) bindings[50]);
        this.moveLayout = ((TextMoveLayout) bindings[7]);
        this.moveLayout.setTag(null);
        this.nextIv = ((ImageView) bindings[18]);
        this.nextIv.setTag(null);
        this.pagerPointsLayout = ((LinearLayout) bindings[43]);
        this.playIv = ((ImageView) bindings[17]);
        this.playIv.setTag(null);
        this.playRleative = ((RelativeLayout) bindings[34]);
        this.playTvCheckAll = ((TextView) bindings[41]);
        this.radioIdentify = ((RadioIdentification) bindings[30]);
        this.radioInteract = ((TextView) bindings[54]);
        this.radioView = ((View) bindings[52]);
        this.recyclerRadioView = ((RecyclerView) bindings[55]);
        this.recyclerView = ((RecyclerView) bindings[48]);
        this.recyclerViewHdyl = ((SpeedRecyclerView) bindings[42]);
        this.relative = ((RelativeLayout) bindings[35]);
        this.relativeRadioLive = ((RelativeLayout) bindings[38]);
        this.rlSeek = ((RelativeLayout) bindings[44]);
        this.scrollView = ((ObservableScrollView) bindings[26]);
        this.seekbar = ((SeekBar) bindings[19]);
        this.seekbar.setTag(null);
        this.seekbarLive = ((SeekBar) bindings[20]);
        this.seekbarLive.setTag(null);
        this.timeTv = ((TextView) bindings[37]);
        this.titleBar = ((PlayerTitleBar) bindings[25]);
        this.tvEnd = ((TextView) bindings[6]);
        this.tvEnd.setTag(null);
        this.tvLiveRoomEnter = ((TextView) bindings[39]);
        this.tvProgramBill = ((TextView) bindings[15]);
        this.tvProgramBill.setTag(null);
        this.tvRadioSongList = ((TextView) bindings[13]);
        this.tvRadioSongList.setTag(null);
        this.tvStart = ((TextView) bindings[5]);
        this.tvStart.setTag(null);
        this.tvTodayTopic = ((MarqueeText) bindings[47]);
        // Tags the root with this binding so later lookups on the same root return this instance.
        setRootTag(root);
        // Sets the invalidate-all bit so the first `executeBindings` pass writes every bound view.
        invalidateAll();
    }
    
    /**
     * Binds an already inflated view using the default `DataBindingComponent`.
     */
    public static ActivityPlayerDetailRadioLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The root must carry the layout tag "layout/activity_player_detail_radio_live_0". Any other
     * view, including one whose tag is null, gets a `RuntimeException` and no binding is created.
     */
    public static ActivityPlayerDetailRadioLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_player_detail_radio_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerDetailRadioLiveBinding(bindingComponent, view);
    }
    
    public static ActivityPlayerDetailRadioLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and without attaching, then goes through `bind`, so the tag check
     * also applies here.
     */
    public static ActivityPlayerDetailRadioLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_player_detail_radio_live, null, false), bindingComponent);
    }
    
    public static ActivityPlayerDetailRadioLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Lets `DataBindingUtil` inflate the layout against the given parent and return the binding it
     * creates.
     */
    public static ActivityPlayerDetailRadioLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlayerDetailRadioLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player_detail_radio_live, root, attachToRoot, bindingComponent);
    }
    
    /**
     * A change report from the include with fieldId 0 sets bit 0x1 and returns true. That makes
     * `hasPendingBindings` report work; the include itself is refreshed by the
     * `executePendingBindings` call at the end of each pass. Any other fieldId is ignored.
     */
    private boolean onChangeIncludeAncho(LayoutRecommentAnchorBinding IncludeAncho, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Runs on the rebind request after setters change values. It computes each derived value
        // only when its input bits are set, then writes views in a second phase. `executeBindings`
        // itself calls no setter, so a pass schedules no further pass.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes a snapshot and clears both masks under the lock, so a setter that runs during this
        // pass marks fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        int lastIndex = mLastIndex;
        int songPlayList = mSongPlayList;
        java.lang.String endText = null;
        java.lang.String programNameText = null;
        int currentProgress = mCurrentProgress;
        int songListVisibility = 0;
        int maxIndex = mMaxIndex;
        java.lang.String programHost = null;
        boolean isLiveTime = mIsLiveTime;
        Drawable nextDrawable = null;
        boolean isBarrage = mIsBarrage;
        int playType = mPlayType;
        boolean isLast = false;
        RadioInfo radioInfo = mRadioInfo;
        java.lang.String startText = null;
        int barrageVisibility = 0;
        boolean isFirst = false;
        int maxProgress = mMaxProgress;
        int nextIndex = mNextIndex;
        boolean isLiveSeekBar = mIsLiveSeekBar;
        boolean isPlaying = mIsPlaying;
        // 0x20004 is invalidate-all or `songPlayList` changed. The song-list entry is shown only
        // when the value is exactly 1, so 0, 2 or any other number hides it with GONE.
        if ((dirtyFlags & 0x20004L) != 0) {
            boolean isSongPlayList = songPlayList == 1;
            if ((dirtyFlags & 0x20004L) != 0) {
                if (isSongPlayList) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            songListVisibility = isSongPlayList ? View.VISIBLE : View.GONE;
        }
        int timeLayoutVisibility;
        int moveLayoutVisibility;
        // 0x20040 is invalidate-all or `isLiveTime` changed. Live time swaps which layout shows:
        // the plain time row becomes INVISIBLE and `moveLayout` becomes VISIBLE. INVISIBLE keeps
        // each layout's space in the layout.
        if ((dirtyFlags & 0x20040L) != 0) {
            if ((dirtyFlags & 0x20040L) != 0) {
                if (isLiveTime) {
                    dirtyFlags_1 |= 0x8L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags_1 |= 0x4L;
                    dirtyFlags |= 0x100000000L;
                }
            }
            timeLayoutVisibility = isLiveTime ? View.INVISIBLE : View.VISIBLE;
            moveLayoutVisibility = isLiveTime ? View.VISIBLE : View.INVISIBLE;
        } else {
            timeLayoutVisibility = View.VISIBLE;
            moveLayoutVisibility = View.VISIBLE;
        }
        Drawable barrageDrawable;
        // Chooses the open or closed barrage icon from `isBarrage`, and only when that flag or
        // invalidate-all is dirty.
        if ((dirtyFlags & 0x20200L) != 0) {
            if ((dirtyFlags & 0x20200L) != 0) {
                if (isBarrage) {
                    dirtyFlags_1 |= 0x200L;
                } else {
                    dirtyFlags_1 |= 0x100L;
                }
            }
            barrageDrawable = isBarrage ? getDrawableFromResource(R.drawable.barrage_open) : getDrawableFromResource(R.drawable.barrage_close);
        } else {
            barrageDrawable = null;
        }
        int programLayoutVisibility;
        boolean hasNoMenu;
        int textColor;
        boolean isRadio;
        Drawable topBackground;
        boolean programBillClickable;
        // 0x26c32 merges the variables that feed play-type-dependent values: `lastIndex`,
        // `currentProgress`, `maxIndex`, `playType`, `radioInfo`, `maxProgress`, `nextIndex` and
        // invalidate-all. The narrower masks inside pick which parts to recompute.
        if ((dirtyFlags & 0x26c32L) != 0) {
            if ((dirtyFlags & 0x20400L) != 0) {
                // Play type 3 hides the barrage button with INVISIBLE, so its space is kept; every
                // other play type shows it.
                boolean isPlayTypeThree = playType == 3;
                if ((dirtyFlags & 0x20400L) != 0) {
                    if (isPlayTypeThree) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                barrageVisibility = isPlayTypeThree ? View.INVISIBLE : View.VISIBLE;
            }
            // Play type 1 is the only case handled as radio. Types 2 and 3 go to the list-based
            // branches below.
            isRadio = playType == 1;
            // Marks which radio-only strings are needed, such as program name, air time and host,
            // so the later blocks fetch them from `radioInfo` only for radio.
            if ((dirtyFlags & 0x20c00L) != 0) {
                if (isRadio) {
                    dirtyFlags |= 0x200000L | 0x8000000000L | 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x4000000000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x20402L) != 0) {
                if (isRadio) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x24420L) != 0) {
                if (isRadio) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20400L) != 0) {
                if (isRadio) {
                    dirtyFlags |= 0x8000000000000000L;
                    dirtyFlags_1 |= 0x20L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                    dirtyFlags_1 |= 0x10L | 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x22410L) != 0) {
                if (isRadio) {
                    dirtyFlags_1 |= 0x80L;
                } else {
                    dirtyFlags_1 |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x20400L) != 0) {
                topBackground = isRadio ? getDrawableFromResource(R.drawable.radio_bg) : getDrawableFromResource(R.drawable.radio_bg);
                // Only radio shows mboundView8, the block with program name, host and air time.
                // Other play types remove it with GONE.
                programLayoutVisibility = isRadio ? View.VISIBLE : View.GONE;
            } else {
                programLayoutVisibility = View.VISIBLE;
                topBackground = null;
            }
            // Recomputed when play type, current or max progress, or invalidate-all changed,
            // because the start and end time texts both depend on `hasNoMenu`.
            if ((dirtyFlags & 0x22410L) != 0) {
                if (isRadio) {
                    // For radio, reads the menu flag from the stored last radio info, not from
                    // `mRadioInfo`. A value of "0" means no program menu. This needs
                    // `PlayerSettings.getLastRadioInfo()` and its menu flag to be non-null
                    // whenever play type is 1.
                    hasNoMenu = PlayerSettings.getLastRadioInfo().getHas_menu().equals("0");
                } else {
                    hasNoMenu = false;
                }
                if ((dirtyFlags & 0x22400L) != 0) {
                    if (hasNoMenu) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x20410L) != 0) {
                    if (hasNoMenu) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x20400L) != 0) {
                    if (hasNoMenu) {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x2L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    }
                }
                if ((dirtyFlags & 0x20400L) != 0) {
                    // Without a menu the program-bill entry cannot be clicked and uses color_dc.
                    // Otherwise it is clickable and uses text_color_item_prize_hint.
                    programBillClickable = !hasNoMenu;
                    textColor = hasNoMenu ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_dc) : DynamicUtil.getColorFromResource(getRoot(), R.color.text_color_item_prize_hint);
                } else {
                    programBillClickable = false;
                    textColor = 0;
                }
            } else {
                hasNoMenu = false;
                programBillClickable = false;
                textColor = 0;
            }
        } else {
            programLayoutVisibility = View.VISIBLE;
            barrageVisibility = View.VISIBLE;
            isRadio = false;
            topBackground = null;
            programBillClickable = false;
            textColor = 0;
            hasNoMenu = false;
        }
        java.lang.String imageUrl;
        int coverVisibility;
        // Reads the cover URL and song state from `radioInfo`. A null `radioInfo` gives a null URL
        // and song state 0, which hides the cover frame.
        if ((dirtyFlags & 0x20800L) != 0) {
            int songState;
            if (radioInfo != null) {
                imageUrl = radioInfo.getImage_url();
                songState = radioInfo.getSong_state();
            } else {
                songState = 0;
                imageUrl = null;
            }
            boolean isSongState = songState == 1;
            if ((dirtyFlags & 0x20800L) != 0) {
                if (isSongState) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            // Only song_state 1 makes the cover frame mboundView3 VISIBLE. Any other state makes
            // it INVISIBLE, so the frame keeps its space.
            coverVisibility = isSongState ? View.VISIBLE : View.INVISIBLE;
        } else {
            coverVisibility = View.VISIBLE;
            imageUrl = null;
        }
        int seekbarVisibility;
        int seekbarLiveVisibility;
        if ((dirtyFlags & 0x28000L) != 0) {
            if ((dirtyFlags & 0x28000L) != 0) {
                if (isLiveSeekBar) {
                    dirtyFlags |= 0x8000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x40000000000L;
                }
            }
            // The two seek bars are exclusive: in live mode the normal bar is GONE and the live
            // bar is VISIBLE, and otherwise the reverse.
            seekbarVisibility = isLiveSeekBar ? View.GONE : View.VISIBLE;
            seekbarLiveVisibility = isLiveSeekBar ? View.VISIBLE : View.GONE;
        } else {
            seekbarLiveVisibility = View.VISIBLE;
            seekbarVisibility = View.VISIBLE;
        }
        Drawable playDrawable;
        if ((dirtyFlags & 0x30000L) != 0) {
            if ((dirtyFlags & 0x30000L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // Uses player_detail_start while `isPlaying` is true and player_detail_stop while it
            // is false.
            playDrawable = isPlaying ? getDrawableFromResource(R.drawable.player_detail_start) : getDrawableFromResource(R.drawable.player_detail_stop);
        } else {
            playDrawable = null;
        }
        // 0x2000000 is set only when radio was chosen for the previous-button mask, so `isFirst`
        // is tested only for radio. Example: `lastIndex` 0 gives `isFirst` true.
        if ((dirtyFlags & 0x2000000L) != 0) {
            isFirst = lastIndex == 0;
        }
        // The current time is formatted only when the branch bit for "has menu" was set above, so
        // with no menu `DateUtil` is not called.
        java.lang.String currentTime = (dirtyFlags & 0x10000000000000L) != 0 ? DateUtil.getTimeFromMS(currentProgress) : null;
        // For radio, the last item is reached when `nextIndex` equals `maxIndex`. For example, 5
        // and 5 give true, which greys the next button.
        if ((dirtyFlags & 0x20000000L) != 0) {
            isLast = nextIndex == maxIndex;
        }
        Drawable listDrawable;
        java.lang.String listText;
        // These dirtyFlags_1 bits are set only in the non-radio branch, so the list icon and label
        // are built only for play types other than 1.
        if ((dirtyFlags_1 & 0x410L) != 0) {
            // Play type 2 selects the program-list icon and label. Any other non-radio type, such
            // as 3, gets the playbill icon with the songs-list label.
            boolean isProgramType = playType == 2;
            if ((dirtyFlags_1 & 0x10L) != 0) {
                if (isProgramType) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags_1 & 0x400L) != 0) {
                if (isProgramType) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            listDrawable = (dirtyFlags_1 & 0x10L) != 0
                    ? isProgramType ? getDrawableFromResource(R.drawable.icon_program_list)
                    : getDrawableFromResource(R.drawable.playbill) : null;
            if ((dirtyFlags_1 & 0x400L) != 0) {
                listText = isProgramType ? getRoot().getResources().getString(R.string.program_list)
                        : getRoot().getResources().getString(R.string.songs_list);
            } else {
                listText = null;
            }
        } else {
            listText = null;
            listDrawable = null;
        }
        java.lang.String programName;
        java.lang.String startTime;
        boolean isShortStartTime;
        boolean hasNoHost;
        // Radio-only text inputs. Host, start time and program name are read only when their
        // branch bits show that play type 1 was chosen above.
        if ((dirtyFlags & 0x208000200000L) != 0) {
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (radioInfo != null) {
                    programHost = radioInfo.getProgram_host();
                }
                // A null host counts as length 0, so a null or empty host selects the "no host"
                // placeholder.
                hasNoHost = (programHost != null ? programHost.length() : 0) == 0;
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (hasNoHost) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                hasNoHost = false;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (radioInfo != null) {
                    startTime = radioInfo.getStart_time();
                } else {
                    startTime = null;
                }
                // A null or empty start time selects the placeholder instead of the formatted
                // air-time string.
                isShortStartTime = (startTime != null ? startTime.length() : 0) == 0;
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (isShortStartTime) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            } else {
                startTime = null;
                isShortStartTime = false;
            }
            // The program name comes from `radioInfo` only for radio with non-null info; otherwise
            // it stays null.
            if ((dirtyFlags & 0x200000L) != 0 && radioInfo != null) {
                programName = radioInfo.getProgram_name();
            } else {
                programName = null;
            }
        } else {
            programName = null;
            isShortStartTime = false;
            programHost = null;
            startTime = null;
            hasNoHost = false;
        }
        // The max time is formatted only on the "has menu" branch. With no menu the end text
        // becomes the "--:--" placeholder instead.
        java.lang.String maxTime = (dirtyFlags & 0x40000L) != 0 ? DateUtil.getTimeFromMS(maxProgress) : null;
        if ((dirtyFlags & 0x22400L) != 0) {
            endText = hasNoMenu ? "--:--" : maxTime;
        }
        // Non-radio types get an empty program name, which blanks mboundView9 rather than leaving
        // old text in it.
        if ((dirtyFlags & 0x20c00L) != 0) {
            programNameText = isRadio ? programName : "";
        }
        Drawable lastDrawable;
        // For non-radio play types `isFirst` is forced to false, so the previous button is never
        // greyed for them.
        if ((dirtyFlags & 0x20402L) != 0) {
            if (!isRadio) {
                isFirst = false;
            }
            if ((dirtyFlags & 0x20402L) != 0) {
                if (isFirst) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            lastDrawable = isFirst ? getDrawableFromResource(R.drawable.player_left_gray)
                    : getDrawableFromResource(R.drawable.player_left_detail);
        } else {
            lastDrawable = null;
        }
        // As with the previous button, only radio can grey the next button. Other play types
        // always get player_right_detail.
        if ((dirtyFlags & 0x24420L) != 0) {
            if (!isRadio) {
                isLast = false;
            }
            if ((dirtyFlags & 0x24420L) != 0) {
                if (isLast) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            nextDrawable = isLast ? getDrawableFromResource(R.drawable.player_right_gray)
                    : getDrawableFromResource(R.drawable.player_right_detail);
        }
        // Shows "--:--" when there is no menu, and otherwise the formatted current progress.
        if ((dirtyFlags & 0x20410L) != 0) {
            startText = hasNoMenu ? "--:--" : currentTime;
        }
        java.lang.String programBillText;
        Drawable programBillDrawable;
        // For radio, the program-bill icon reads the last radio info's menu flag again and picks
        // playbill_no for "0" and playbill otherwise. Other types reuse the list icon chosen
        // above.
        if ((dirtyFlags & 0x20400L) != 0) {
            programBillDrawable = isRadio
                    ? PlayerSettings.getLastRadioInfo().getHas_menu().equals("0")
                    ? getDrawableFromResource(R.drawable.playbill_no) : getDrawableFromResource(R.drawable.playbill)
                    : listDrawable;
            // For radio the label is always the program_bill string; otherwise it is the
            // program-list or songs-list label.
            programBillText = isRadio ? getRoot().getResources().getString(R.string.program_bill) : listText;
        } else {
            programBillText = null;
            programBillDrawable = null;
        }
        java.lang.String airTime;
        // Built only when the start time was non-empty. It joins the label, start time and end
        // time read from `radioInfo`.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            java.lang.String endTime = radioInfo != null ? radioInfo.getEnd_time() : null;
            airTime = "播出时间:" + startTime + "-" + endTime;
        } else {
            airTime = null;
        }
        // Host text is built only when the host was non-empty, so the concatenation never uses a
        // null or empty host.
        java.lang.String hostText = (dirtyFlags & 0x10000000000L) != 0 ? "主播:" + programHost : null;
        // Chooses the placeholder when `hasNoHost` is true, and otherwise the host text. It is
        // null when host handling was not needed.
        java.lang.String hostOrEmpty = (dirtyFlags & 0x200000000000L) != 0 ? hasNoHost ? "主播: 暂无" : hostText : null;
        java.lang.String airTimeText = (dirtyFlags & 0x8000000000L) != 0 ? isShortStartTime ? "播出时间: 暂无" : airTime
                : null;
        java.lang.String hostDisplayText;
        // Non-radio types blank both the host and air-time lines with empty strings, matching the
        // blank program name.
        if ((dirtyFlags & 0x20c00L) != 0) {
            if (!isRadio) {
                airTimeText = "";
            }
            hostDisplayText = isRadio ? hostOrEmpty : "";
        } else {
            hostDisplayText = null;
            airTimeText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x20040L) != 0) {
            // Writes each view only when one of its inputs or invalidate-all is in the snapshot.
            // This keeps unrelated views untouched when a single setter fires.
            this.framelayoutTime.setVisibility(timeLayoutVisibility);
            this.moveLayout.setVisibility(moveLayoutVisibility);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageBarrage, barrageDrawable);
        }
        // Every view that depends on play type alone is refreshed together, because `playType`
        // decides barrage visibility, background, program block and program-bill state.
        if ((dirtyFlags & 0x20400L) != 0) {
            this.imageBarrage.setVisibility(barrageVisibility);
            ViewBindingAdapter.setBackground(this.imageTopBgIv, topBackground);
            this.mboundView8.setVisibility(programLayoutVisibility);
            this.tvProgramBill.setClickable(programBillClickable);
            TextViewBindingAdapter.setDrawableTop(this.tvProgramBill, programBillDrawable);
            TextViewBindingAdapter.setText(this.tvProgramBill, programBillText);
            this.tvProgramBill.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.lastIv, lastDrawable);
        }
        if ((dirtyFlags & 0x20c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, hostDisplayText);
            TextViewBindingAdapter.setText(this.mboundView11, airTimeText);
            TextViewBindingAdapter.setText(this.mboundView9, programNameText);
        }
        // Loads the cover into mboundView12 as a round image, with radio_circle_imagebj as the
        // fallback drawable.
        if ((dirtyFlags & 0x20800L) != 0) {
            bindingAdapter.loadRoundImage(this.mboundView12, imageUrl,
                    getDrawableFromResource(R.drawable.radio_circle_imagebj), true);
            this.mboundView3.setVisibility(coverVisibility);
        }
        if ((dirtyFlags & 0x24420L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.nextIv, nextDrawable);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIv, playDrawable);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            // The max is set before the progress below, so that a new progress value is not
            // clamped against an old max.
            this.seekbar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbar, currentProgress);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.seekbar.setVisibility(seekbarVisibility);
            this.seekbarLive.setVisibility(seekbarLiveVisibility);
        }
        // The live seek bar is disabled only on a full invalidate; no variable re-enables it.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.seekbarLive.setEnabled(false);
        }
        if ((dirtyFlags & 0x22400L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnd, endText);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.tvRadioSongList.setVisibility(songListVisibility);
        }
        if ((dirtyFlags & 0x20410L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, startText);
        }
        // Runs on every pass, including passes where only this binding's own variables changed, so
        // the included anchor layout never lags behind.
        this.includeAnchorAll.executePendingBindings();
    }
    
    public int getCurrentProgress() {
        return mCurrentProgress;
    }
    
    /**
     * `getDataSize`, `getImageUrl`, `getIsFavorited` and `getThumbsState` return fixed values.
     * Their setters store nothing, so no value reaches any view.
     */
    public int getDataSize() {
        return 0;
    }
    
    public java.lang.String getImageUrl() {
        return null;
    }
    
    public boolean getIsBarrage() {
        return mIsBarrage;
    }
    
    public boolean getIsFavorited() {
        return false;
    }
    
    public boolean getIsLiveSeekBar() {
        return mIsLiveSeekBar;
    }
    
    public boolean getIsLiveTime() {
        return mIsLiveTime;
    }
    
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    
    public int getLastIndex() {
        return mLastIndex;
    }
    
    public int getMaxIndex() {
        return mMaxIndex;
    }
    
    public int getMaxProgress() {
        return mMaxProgress;
    }
    
    public int getNextIndex() {
        return mNextIndex;
    }
    
    public int getPlayType() {
        return mPlayType;
    }
    
    public com.quarero.tinber.api.resp.live.RadioInfo getRadioInfo() {
        return mRadioInfo;
    }
    
    public int getSongPlayList() {
        return mSongPlayList;
    }
    
    public boolean getThumbsState() {
        return false;
    }
    
    /**
     * Reports work when either dirty word is non-zero or the included anchor binding has changes
     * still waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeAnchorAll.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Schedules a full rebind of this binding and its include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Every write mask in `executeBindings`
                // contains 0x20000, so every bound view is rewritten, and the stale branch bits in
                // both words are dropped.
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Also marks the include dirty, so its views are rewritten by the `executePendingBindings`
        // call at the end of the next pass.
        includeAnchorAll.invalidateAll();
        requestRebind();
    }
    
    /**
     * Observable-field callback. Local field 0 is the include; any other id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAncho((LayoutRecommentAnchorBinding) object, fieldId);
        }
        return false;
    }
    
    /**
     * Every setter follows this pattern: store the value, set its dirty bit under the lock (0x10
     * for progress), notify observers of that property, then request a rebind. The view changes on
     * the later `executeBindings` pass, not inside the setter.
     */
    public void setCurrentProgress(int CurrentProgress) {
        this.mCurrentProgress = CurrentProgress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentProgress);
        super.requestRebind();
    }
    
    public void setDataSize(int DataSize) {
    }
    
    public void setImageUrl(java.lang.String ImageUrl) {
    }
    
    /**
     * Dirty bit 0x200 drives the barrage icon.
     */
    public void setIsBarrage(boolean IsBarrage) {
        this.mIsBarrage = IsBarrage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isBarrage);
        super.requestRebind();
    }
    
    public void setIsFavorited(boolean IsFavorited) {
    }
    
    /**
     * Dirty bit 0x8000 switches between the normal and live seek bars.
     */
    public void setIsLiveSeekBar(boolean IsLiveSeekBar) {
        this.mIsLiveSeekBar = IsLiveSeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isLiveSeekBar);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x40 swaps the time row and `moveLayout`.
     */
    public void setIsLiveTime(boolean IsLiveTime) {
        this.mIsLiveTime = IsLiveTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLiveTime);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x10000 selects the play or stop icon.
     */
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x2 re-evaluates whether the previous button is greyed.
     */
    public void setLastIndex(int LastIndex) {
        this.mLastIndex = LastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastIndex);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x20 is shared with `nextIndex` for the greyed-next check.
     */
    public void setMaxIndex(int MaxIndex) {
        this.mMaxIndex = MaxIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maxIndex);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x2000 updates the seek bar max and the end time text.
     */
    public void setMaxProgress(int MaxProgress) {
        this.mMaxProgress = MaxProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.maxProgress);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x4000 re-evaluates whether the next button is greyed.
     */
    public void setNextIndex(int NextIndex) {
        this.mNextIndex = NextIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.nextIndex);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x400 touches most computed values, because play type decides the radio and list
     * branches.
     */
    public void setPlayType(int PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x800 refreshes the cover, program name, host and air-time texts.
     */
    public void setRadioInfo(com.quarero.tinber.api.resp.live.RadioInfo RadioInfo) {
        this.mRadioInfo = RadioInfo;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.radioInfo);
        super.requestRebind();
    }
    
    /**
     * Dirty bit 0x4 toggles the song-list entry's visibility.
     */
    public void setSongPlayList(int SongPlayList) {
        this.mSongPlayList = SongPlayList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.songPlayList);
        super.requestRebind();
    }
    
    public void setThumbsState(boolean ThumbsState) {
    }
    
    /**
     * Generic setter used with BR ids. It returns true for every id this layout declares and false
     * for unknown ids.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.currentProgress :
                // The cast unboxes to int, so passing null here throws a `NullPointerException`.
                // The same applies to the other int and boolean variables.
                setCurrentProgress((java.lang.Integer) variable);
                return true;
            // These four ids are accepted and reported as handled, but their values are discarded.
            case BR.dataSize :
            case BR.imageUrl :
            case BR.isFavorited :
            case BR.thumbsState :
                return true;
            case BR.isBarrage :
                setIsBarrage((java.lang.Boolean) variable);
                return true;
            case BR.isLiveSeekBar :
                setIsLiveSeekBar((java.lang.Boolean) variable);
                return true;
            case BR.isLiveTime :
                setIsLiveTime((java.lang.Boolean) variable);
                return true;
            case BR.isPlaying :
                setIsPlaying((java.lang.Boolean) variable);
                return true;
            case BR.lastIndex :
                setLastIndex((java.lang.Integer) variable);
                return true;
            case BR.maxIndex :
                setMaxIndex((java.lang.Integer) variable);
                return true;
            case BR.maxProgress :
                setMaxProgress((java.lang.Integer) variable);
                return true;
            case BR.nextIndex :
                setNextIndex((java.lang.Integer) variable);
                return true;
            case BR.playType :
                setPlayType((java.lang.Integer) variable);
                return true;
            case BR.radioInfo :
                setRadioInfo((com.quarero.tinber.api.resp.live.RadioInfo) variable);
                return true;
            case BR.songPlayList :
                setSongPlayList((java.lang.Integer) variable);
                return true;
        }
        return false;
    }
}
