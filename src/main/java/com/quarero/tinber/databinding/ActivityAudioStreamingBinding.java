/*
 * Binds the views of the audio streaming screen and pushes eight values onto them: the anchor's
 * name and head image, a follow flag, a playing flag, a microphone flag, and three image URLs. The
 * constructor collects every view from one array of 78 slots. Each setter stores its value, sets
 * its own bit in a shared dirty mask and requests a rebind. executeBindings later takes and clears
 * that mask under the object's lock, works out visibilities and drawables only for the dirty
 * inputs, and applies them to the matching views. Calling invalidateAll marks every input dirty at
 * once.
 */
package com.quarero.tinber.databinding;

import com.quarero.tinber.bean.live.info.LiveRoomInit;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Instances are built only by the constructor, reached through bind or inflate, and bind rejects a
 * view whose tag does not name this layout.
 */
public class ActivityAudioStreamingBinding extends ViewDataBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no bound value to its slot in the
     * bindings array, slots 12 through 77; slots 0 through 11 hold the root and the views that
     * receive values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_top, 12);
        sViewsWithIds.put(R.id.linear_title_bar, 13);
        sViewsWithIds.put(R.id.imgbtn_end_audio, 14);
        sViewsWithIds.put(R.id.tv_count_online, 15);
        sViewsWithIds.put(R.id.imgbtn_end_share, 16);
        sViewsWithIds.put(R.id.imgbtn_end_img, 17);
        sViewsWithIds.put(R.id.linear_net_error, 18);
        sViewsWithIds.put(R.id.linear_anchor_infor, 19);
        sViewsWithIds.put(R.id.relative_anchor_intros, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
        sViewsWithIds.put(R.id.tv_anchor_time, 22);
        sViewsWithIds.put(R.id.linear_gift_detail, 23);
        sViewsWithIds.put(R.id.linear_count, 24);
        sViewsWithIds.put(R.id.ll_rank, 25);
        sViewsWithIds.put(R.id.tv_rank, 26);
        sViewsWithIds.put(R.id.tv_shells, 27);
        sViewsWithIds.put(R.id.horn, 28);
        sViewsWithIds.put(R.id.linear_bottom, 29);
        sViewsWithIds.put(R.id.list_chatting_history, 30);
        sViewsWithIds.put(R.id.linear_bottom_menu, 31);
        sViewsWithIds.put(R.id.relative, 32);
        sViewsWithIds.put(R.id.imageview_play, 33);
        sViewsWithIds.put(R.id.tv_input_msg, 34);
        sViewsWithIds.put(R.id.imgbtn_lianm_au, 35);
        sViewsWithIds.put(R.id.imgbtn_live_gift, 36);
        sViewsWithIds.put(R.id.linear_bottom_menu_anchor, 37);
        sViewsWithIds.put(R.id.tv_input_msg_anchor, 38);
        sViewsWithIds.put(R.id.live_call, 39);
        sViewsWithIds.put(R.id.live_call_point, 40);
        sViewsWithIds.put(R.id.live_music, 41);
        sViewsWithIds.put(R.id.live_sound, 42);
        sViewsWithIds.put(R.id.imgbtn_anchor_more, 43);
        sViewsWithIds.put(R.id.linear_unread, 44);
        sViewsWithIds.put(R.id.tv_count_unreadmsg, 45);
        sViewsWithIds.put(R.id.tablet, 46);
        sViewsWithIds.put(R.id.relative_anchor_img, 47);
        sViewsWithIds.put(R.id.MlImageView, 48);
        sViewsWithIds.put(R.id.relative_anchor_lm_twice, 49);
        sViewsWithIds.put(R.id.tv_lm_title, 50);
        sViewsWithIds.put(R.id.img_lm_head1, 51);
        sViewsWithIds.put(R.id.imgbg_head1, 52);
        sViewsWithIds.put(R.id.img_lm_head2, 53);
        sViewsWithIds.put(R.id.imgbg_head2, 54);
        sViewsWithIds.put(R.id.relative_anchor_lm_single, 55);
        sViewsWithIds.put(R.id.tv_lm_title_single, 56);
        sViewsWithIds.put(R.id.img_lm_head1_single, 57);
        sViewsWithIds.put(R.id.imgbg_head1_single, 58);
        sViewsWithIds.put(R.id.img_lm_head2_single, 59);
        sViewsWithIds.put(R.id.imgbg_head2_single, 60);
        sViewsWithIds.put(R.id.relative_anchor_lm_one, 61);
        sViewsWithIds.put(R.id.tv_lm_title_one, 62);
        sViewsWithIds.put(R.id.img_lm_head1_one, 63);
        sViewsWithIds.put(R.id.imgbg_head1_one, 64);
        sViewsWithIds.put(R.id.relative_my_redpacket, 65);
        sViewsWithIds.put(R.id.tv_red_title, 66);
        sViewsWithIds.put(R.id.linear_bottom_input, 67);
        sViewsWithIds.put(R.id.et_input_msg, 68);
        sViewsWithIds.put(R.id.tv_send_input, 69);
        sViewsWithIds.put(R.id.ll_gift_parent, 70);
        sViewsWithIds.put(R.id.relative_bg, 71);
        sViewsWithIds.put(R.id.tv_countdown, 72);
        sViewsWithIds.put(R.id.linear_account_user1, 73);
        sViewsWithIds.put(R.id.linear_account_user1_one, 74);
        sViewsWithIds.put(R.id.linear_account_user2, 75);
        sViewsWithIds.put(R.id.linear_bottom_input_main, 76);
        sViewsWithIds.put(R.id.tv_music_progress, 77);
    }
    // views
    public final com.quarero.tinber.live.view.MLImageView MlImageView;
    /**
     * Each public view field is assigned once in the constructor from its slot and is final, so
     * callers can hold the reference for the binding's lifetime.
     */
    public final android.widget.EditText etInputMsg;
    public final android.widget.ImageView horn;
    public final android.widget.ImageView imageviewPlay;
    public final android.widget.ImageView imgAnchorHead;
    public final com.quarero.tinber.live.view.MLImageView imgLmHead1;
    public final com.quarero.tinber.live.view.MLImageView imgLmHead1One;
    public final com.quarero.tinber.live.view.MLImageView imgLmHead1Single;
    public final com.quarero.tinber.live.view.MLImageView imgLmHead2;
    public final com.quarero.tinber.live.view.MLImageView imgLmHead2Single;
    public final android.widget.ImageView imgbgHead1;
    public final android.widget.ImageView imgbgHead1One;
    public final android.widget.ImageView imgbgHead1Single;
    public final android.widget.ImageView imgbgHead2;
    public final android.widget.ImageView imgbgHead2Single;
    public final android.widget.ImageButton imgbtnAnchorMore;
    public final android.widget.ImageView imgbtnEndAudio;
    public final android.widget.ImageButton imgbtnEndImg;
    public final android.widget.ImageButton imgbtnEndShare;
    public final android.widget.ImageButton imgbtnLianmAu;
    public final android.widget.ImageButton imgbtnLiveGift;
    public final android.widget.ImageButton imgbtnMute;
    public final android.widget.ImageButton imgbtnPlayState;
    public final android.widget.ImageView ivFirst;
    public final android.widget.ImageView ivThird;
    public final android.widget.RelativeLayout linearAnchorInfor;
    public final android.widget.LinearLayout linearBottom;
    public final android.widget.LinearLayout linearBottomInput;
    public final android.widget.LinearLayout linearBottomMenu;
    public final android.widget.LinearLayout linearBottomMenuAnchor;
    public final android.widget.LinearLayout linearCount;
    public final android.widget.LinearLayout linearGiftDetail;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.LinearLayout linearNetError;
    public final android.widget.RelativeLayout linearTitleBar;
    public final android.widget.LinearLayout linearTop;
    public final android.widget.LinearLayout linearUnread;
    public final android.support.v7.widget.RecyclerView listChattingHistory;
    public final android.widget.ImageButton liveCall;
    public final android.widget.ImageView liveCallPoint;
    public final android.widget.ImageButton liveMusic;
    public final android.widget.ImageButton liveSound;
    public final android.widget.LinearLayout llGiftParent;
    public final android.widget.LinearLayout llRank;
    public final android.widget.RelativeLayout relative;
    public final android.widget.RelativeLayout relativeAnchorImg;
    public final android.widget.RelativeLayout relativeAnchorIntros;
    public final android.widget.RelativeLayout relativeAnchorLmOne;
    public final android.widget.RelativeLayout relativeAnchorLmSingle;
    public final android.widget.RelativeLayout relativeAnchorLmTwice;
    public final android.widget.RelativeLayout relativeBg;
    public final android.widget.RelativeLayout relativeMyRedpacket;
    public final android.widget.RelativeLayout relativeRoot;
    public final android.widget.TextView tablet;
    public final android.widget.TextView tvAnchorName;
    public final android.widget.TextView tvAnchorTime;
    public final android.widget.TextView tvCountOnline;
    public final android.widget.TextView tvCountUnreadmsg;
    public final android.widget.TextView tvCountdown;
    public final android.widget.TextView tvFollow;
    public final android.widget.TextView tvInputMsg;
    public final android.widget.TextView tvInputMsgAnchor;
    public final android.widget.TextView tvLmTitle;
    public final android.widget.TextView tvLmTitleOne;
    public final android.widget.TextView tvLmTitleSingle;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvRedTitle;
    public final android.widget.ImageView tvSecond;
    public final android.widget.TextView tvSendInput;
    public final android.widget.TextView tvShells;
    public final LinearLayout linearAccountUser1;
    public final LinearLayout linearAccountUser1One;
    public final LinearLayout linearAccountUser2;
    public final LinearLayout linearBottomInputMain;
    public final TextView tvMusicProgress;
    // variables
    private boolean mAnchorMicrophone;
    /**
     * Backing fields for the eight variables; they are written by the setters and read only in
     * executeBindings, so a new value reaches the screen on the next rebind.
     */
    private String mFirst;
    private String mHeadImageUrl;
    private boolean mIsFollow;
    private boolean mIsPlaying;
    private String mName;
    private String mSecond;
    private String mThird;

    /**
     * Unexported frames at slots 4, 6 and 8 whose visibility follows whether first, second and
     * third are non-empty.
     */
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.FrameLayout mboundView6;
    private final android.widget.FrameLayout mboundView8;
    /**
     * Bits 0x1 headImageUrl, 0x2 third, 0x4 isFollow, 0x8 name, 0x10 first, 0x20 isPlaying, 0x40
     * second, 0x80 anchorMicrophone, and 0x100 for everything. The starting value -1 is replaced
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityAudioStreamingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 78 covers slots 0 through 77, which is one more than the highest index in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds);
        this.linearAccountUser1 = (LinearLayout) bindings[73];
        this.linearAccountUser1One = (LinearLayout) bindings[74];
        this.linearAccountUser2 = (LinearLayout) bindings[75];
        this.linearBottomInputMain = (LinearLayout) bindings[76];
        this.tvMusicProgress = (TextView) bindings[77];
        this.MlImageView = (com.quarero.tinber.live.view.MLImageView) bindings[48];
        this.etInputMsg = (android.widget.EditText) bindings[68];
        this.horn = (android.widget.ImageView) bindings[28];
        this.imageviewPlay = (android.widget.ImageView) bindings[33];
        // Slots 1 through 11 and slot 0 are the views that take bound values; each one's tag is
        // cleared after lookup, since the tag was only used to locate it.
        this.imgAnchorHead = (android.widget.ImageView) bindings[1];
        this.imgAnchorHead.setTag(null);
        this.imgLmHead1 = (com.quarero.tinber.live.view.MLImageView) bindings[51];
        this.imgLmHead1One = (com.quarero.tinber.live.view.MLImageView) bindings[63];
        this.imgLmHead1Single = (com.quarero.tinber.live.view.MLImageView) bindings[57];
        this.imgLmHead2 = (com.quarero.tinber.live.view.MLImageView) bindings[53];
        this.imgLmHead2Single = (com.quarero.tinber.live.view.MLImageView) bindings[59];
        this.imgbgHead1 = (android.widget.ImageView) bindings[52];
        this.imgbgHead1One = (android.widget.ImageView) bindings[64];
        this.imgbgHead1Single = (android.widget.ImageView) bindings[58];
        this.imgbgHead2 = (android.widget.ImageView) bindings[54];
        this.imgbgHead2Single = (android.widget.ImageView) bindings[60];
        this.imgbtnAnchorMore = (android.widget.ImageButton) bindings[43];
        this.imgbtnEndAudio = (android.widget.ImageView) bindings[14];
        this.imgbtnEndImg = (android.widget.ImageButton) bindings[17];
        this.imgbtnEndShare = (android.widget.ImageButton) bindings[16];
        this.imgbtnLianmAu = (android.widget.ImageButton) bindings[35];
        this.imgbtnLiveGift = (android.widget.ImageButton) bindings[36];
        this.imgbtnMute = (android.widget.ImageButton) bindings[11];
        this.imgbtnMute.setTag(null);
        this.imgbtnPlayState = (android.widget.ImageButton) bindings[10];
        this.imgbtnPlayState.setTag(null);
        this.ivFirst = (android.widget.ImageView) bindings[5];
        this.ivFirst.setTag(null);
        this.ivThird = (android.widget.ImageView) bindings[9];
        this.ivThird.setTag(null);
        this.linearAnchorInfor = (android.widget.RelativeLayout) bindings[19];
        this.linearBottom = (android.widget.LinearLayout) bindings[29];
        this.linearBottomInput = (android.widget.LinearLayout) bindings[67];
        this.linearBottomMenu = (android.widget.LinearLayout) bindings[31];
        this.linearBottomMenuAnchor = (android.widget.LinearLayout) bindings[37];
        this.linearCount = (android.widget.LinearLayout) bindings[24];
        this.linearGiftDetail = (android.widget.LinearLayout) bindings[23];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[21];
        this.linearNetError = (android.widget.LinearLayout) bindings[18];
        this.linearTitleBar = (android.widget.RelativeLayout) bindings[13];
        this.linearTop = (android.widget.LinearLayout) bindings[12];
        this.linearUnread = (android.widget.LinearLayout) bindings[44];
        this.listChattingHistory = (android.support.v7.widget.RecyclerView) bindings[30];
        this.liveCall = (android.widget.ImageButton) bindings[39];
        this.liveCallPoint = (android.widget.ImageView) bindings[40];
        this.liveMusic = (android.widget.ImageButton) bindings[41];
        this.liveSound = (android.widget.ImageButton) bindings[42];
        this.llGiftParent = (android.widget.LinearLayout) bindings[70];
        this.llRank = (android.widget.LinearLayout) bindings[25];
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.relative = (android.widget.RelativeLayout) bindings[32];
        this.relativeAnchorImg = (android.widget.RelativeLayout) bindings[47];
        this.relativeAnchorIntros = (android.widget.RelativeLayout) bindings[20];
        this.relativeAnchorLmOne = (android.widget.RelativeLayout) bindings[61];
        this.relativeAnchorLmSingle = (android.widget.RelativeLayout) bindings[55];
        this.relativeAnchorLmTwice = (android.widget.RelativeLayout) bindings[49];
        this.relativeBg = (android.widget.RelativeLayout) bindings[71];
        this.relativeMyRedpacket = (android.widget.RelativeLayout) bindings[65];
        // Slot 0 is the layout's root, which bind has already checked by its tag before it is
        // cleared here.
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.tablet = (android.widget.TextView) bindings[46];
        this.tvAnchorName = (android.widget.TextView) bindings[2];
        this.tvAnchorName.setTag(null);
        this.tvAnchorTime = (android.widget.TextView) bindings[22];
        this.tvCountOnline = (android.widget.TextView) bindings[15];
        this.tvCountUnreadmsg = (android.widget.TextView) bindings[45];
        this.tvCountdown = (android.widget.TextView) bindings[72];
        this.tvFollow = (android.widget.TextView) bindings[3];
        this.tvFollow.setTag(null);
        this.tvInputMsg = (android.widget.TextView) bindings[34];
        this.tvInputMsgAnchor = (android.widget.TextView) bindings[38];
        this.tvLmTitle = (android.widget.TextView) bindings[50];
        this.tvLmTitleOne = (android.widget.TextView) bindings[62];
        this.tvLmTitleSingle = (android.widget.TextView) bindings[56];
        this.tvRank = (android.widget.TextView) bindings[26];
        this.tvRedTitle = (android.widget.TextView) bindings[66];
        this.tvSecond = (android.widget.ImageView) bindings[7];
        this.tvSecond.setTag(null);
        this.tvSendInput = (android.widget.TextView) bindings[69];
        this.tvShells = (android.widget.TextView) bindings[27];
        // Stores this binding on the root view so that the root can lead back to this binding
        // later.
        setRootTag(root);
        // Marks all inputs dirty, so the first executeBindings applies the initial null and false
        // values to every bound view.
        invalidateAll();
    }

    public static ActivityAudioStreamingBinding bind(View view) {
        // Uses the default binding component set on DataBindingUtil, which may be null when none
        // is set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAudioStreamingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view inflated from another layout, or one with no tag,
        // throws before any field is assigned.
        if (!"layout/activity_audio_streaming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAudioStreamingBinding(bindingComponent, view);
    }

    public static ActivityAudioStreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAudioStreamingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return bind(inflater.inflate(R.layout.activity_audio_streaming, null, false), bindingComponent);
    }

    public static ActivityAudioStreamingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAudioStreamingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding that is registered for this layout id; the cast
        // assumes it is this class.
        return (ActivityAudioStreamingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_audio_streaming, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 alone. Every block in executeBindings tests
                // its own bit together with 0x100, so all of them run.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls made in a
        // row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that at least one input has changed since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id maps to one setter: BR.anchorMicrophone, BR.first, BR.headImageUrl, BR.isFollow,
        // BR.isPlaying, BR.name, BR.second, BR.third. Any other id leaves every field untouched
        // and returns false.
        boolean variableSet = true;
        if (BR.anchorMicrophone == variableId) {
            // The cast unboxes a Boolean, so a null passed for a boolean id throws
            // NullPointerException, and a wrong type for any id throws ClassCastException.
            setAnchorMicrophone((boolean) variable);
        }
        else if (BR.first == variableId) {
            setFirst((String) variable);
        }
        else if (BR.headImageUrl == variableId) {
            setHeadImageUrl((String) variable);
        }
        else if (BR.isFollow == variableId) {
            setIsFollow((boolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.second == variableId) {
            setSecond((String) variable);
        }
        else if (BR.third == variableId) {
            setThird((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorMicrophone(boolean AnchorMicrophone) {
        // The value is stored before its bit is set, so an executeBindings that sees bit 0x80 also
        // reads the new value.
        this.mAnchorMicrophone = AnchorMicrophone;
        synchronized(this) {
            // OR-ing keeps bits set by other setters that have not yet been applied. The lock
            // matches the one executeBindings takes when it clears the mask.
            mDirtyFlags |= 0x80L;
        }
        // Tells any registered property-change listeners that this id has changed; it is separate
        // from the view update.
        notifyPropertyChanged(BR.anchorMicrophone);
        // Requests a rebind, and executeBindings then reapplies only the mute button's drawable.
        super.requestRebind();
    }
    public boolean getAnchorMicrophone() {
        return mAnchorMicrophone;
    }
    public void setFirst(String First) {
        // Bit 0x10 leads executeBindings to reload ivFirst and to recompute the visibility of the
        // frame at slot 4.
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    public String getFirst() {
        return mFirst;
    }
    public void setHeadImageUrl(String HeadImageUrl) {
        // Bit 0x1 drives only the reload of the anchor's head image.
        this.mHeadImageUrl = HeadImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headImageUrl);
        super.requestRebind();
    }
    public String getHeadImageUrl() {
        return mHeadImageUrl;
    }
    public void setIsFollow(boolean IsFollow) {
        // Bit 0x4 drives only the visibility of tvFollow.
        this.mIsFollow = IsFollow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFollow);
        super.requestRebind();
    }
    public boolean getIsFollow() {
        return mIsFollow;
    }
    public void setIsPlaying(boolean IsPlaying) {
        // Bit 0x20 drives only the drawable of the play-state button.
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPlaying);
        super.requestRebind();
    }
    public boolean getIsPlaying() {
        return mIsPlaying;
    }
    public void setName(String Name) {
        // Bit 0x8 drives only the text of tvAnchorName.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }
    public void setSecond(String Second) {
        // Bit 0x40 leads executeBindings to reload tvSecond and to set the visibility of the frame
        // at slot 6.
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    public String getSecond() {
        return mSecond;
    }
    public void setThird(String Third) {
        // Bit 0x2 leads executeBindings to reload ivThird and to set the visibility of the frame
        // at slot 8.
        this.mThird = Third;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.third);
        super.requestRebind();
    }
    public String getThird() {
        return mThird;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 as the local field
        // count, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared together under the lock, so a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A setter that races with this pass may be seen
        // here early, but its bit still schedules a later pass.
        java.lang.String headImageUrl = mHeadImageUrl;
        java.lang.String third = mThird;
        boolean isFollow = mIsFollow;
        java.lang.String name = mName;
        java.lang.String first = mFirst;
        boolean isPlaying = mIsPlaying;
        java.lang.String second = mSecond;
        boolean anchorMicrophone = mAnchorMicrophone;
        int boundViewThirdIsEmptyBoundViewThirdVISIBLEBoundViewThirdGONE = 0;
        int isFollowIsFollowGONEVISIBLE = 0;
        int firstIsEmptyMboundView4VISIBLEMboundView4GONE = 0;
        android.graphics.drawable.Drawable imgbtnPlayStateAndroidDrawableIsPlayingGetDrawableImgbtnPlayStateAndroidDrawableLivePlayImgbtnPlayStateAndroidDrawableLivePause = null;
        int secondIsEmptyMboundView6VISIBLEMboundView6GONE = 0;
        android.graphics.drawable.Drawable anchorMicrophoneGetDrawableImgbtnMuteAndroidDrawableLiveAnchorMicrophoneImgbtnMuteAndroidDrawableLiveAnchorCloseMicrophone = null;

        // Runs when third changed or on a full invalidate. Example: null gives GONE, "" gives GONE
        // because its length is 0, and "x" gives VISIBLE.
        if ((dirtyFlags & 0x102L) != 0) {

                // read third.length()
            boolean thirdIsEmpty = ((third) != (null)) ? (third.length()) > (0) : false;
            // This repeats the outer test; the branch bits recorded below change only the local
            // copy of the mask.
            if((dirtyFlags & 0x102L) != 0) {
                if(thirdIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read third.length() > 0 ? View.VISIBLE : View.GONE
            boundViewThirdIsEmptyBoundViewThirdVISIBLEBoundViewThirdGONE = ((thirdIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Note the inversion: when isFollow is true, tvFollow becomes GONE, and when it is false,
        // tvFollow becomes VISIBLE.
        if ((dirtyFlags & 0x104L) != 0) {
            if((dirtyFlags & 0x104L) != 0) {
                if(isFollow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isFollow ? View.GONE : View.VISIBLE
            isFollowIsFollowGONEVISIBLE = ((isFollow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the same rule as for third: the frame at slot 4 is shown only when first is
        // non-null and has a length greater than 0.
        if ((dirtyFlags & 0x110L) != 0) {

                // read first.length()
            boolean firstIsEmpty = false;

            // Checking for null first avoids calling length() on an unset value, so null is
            // treated the same as empty.
            firstIsEmpty = ((first) != (null)) ? (first.length()) > (0) : false;
            if((dirtyFlags & 0x110L) != 0) {
                if(firstIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read first.length() > 0 ? View.VISIBLE : View.GONE
            firstIsEmptyMboundView4VISIBLEMboundView4GONE = ((firstIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When isPlaying is true, the button shows the live_play drawable, and when it is false,
        // it shows live_pause. The drawable is fetched from resources again on each pass that runs
        // this block.
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read isPlaying ? @drawable/live_play : @drawable/live_pause
            imgbtnPlayStateAndroidDrawableIsPlayingGetDrawableImgbtnPlayStateAndroidDrawableLivePlayImgbtnPlayStateAndroidDrawableLivePause = ((isPlaying) ? (getDrawableFromResource(com.quarero.tinber.R.drawable.live_play)) : (getDrawableFromResource(com.quarero.tinber.R.drawable.live_pause)));
        }
        // Applies the same non-empty rule to second, which controls the frame at slot 6.
        if ((dirtyFlags & 0x140L) != 0) {

                // read second.length()
            boolean secondIsEmpty = false;

            secondIsEmpty = ((second) != (null)) ? (second.length()) > (0) : false;
            if((dirtyFlags & 0x140L) != 0) {
                if(secondIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read second.length() > 0 ? View.VISIBLE : View.GONE
            secondIsEmptyMboundView6VISIBLEMboundView6GONE = ((secondIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When anchorMicrophone is true, the button shows the live_anchor_microphone drawable, and
        // when it is false, it shows the close_microphone drawable.
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                if(anchorMicrophone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read anchorMicrophone ? @drawable/live_anchor_microphone : @drawable/live_anchor_close_microphone
            anchorMicrophoneGetDrawableImgbtnMuteAndroidDrawableLiveAnchorMicrophoneImgbtnMuteAndroidDrawableLiveAnchorCloseMicrophone = ((anchorMicrophone) ? (getDrawableFromResource(com.quarero.tinber.R.drawable.live_anchor_microphone)) : (getDrawableFromResource(com.quarero.tinber.R.drawable.live_anchor_close_microphone)));
        }

        // The application phase starts here, and each view is updated only when its input bit or
        // 0x100 is set in the snapshot.
        if ((dirtyFlags & 0x101L) != 0) {

            // Loads the URL into the anchor's head view with my_photo as the fallback drawable; a
            // null URL is still passed through to loadRoundImage.
            bindingAdapter.loadRoundImage(this.imgAnchorHead, headImageUrl, getDrawableFromResource(R.drawable.my_photo), true);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Applies the drawable that was chosen above; its test matches the block that computed
            // it, so the value is never the initial null when it is applied here.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgbtnMute, anchorMicrophoneGetDrawableImgbtnMuteAndroidDrawableLiveAnchorMicrophoneImgbtnMuteAndroidDrawableLiveAnchorCloseMicrophone);
        }
        // Uses the same 0x120 test as the computation block, which guarantees that the drawable
        // was set before it is used.
        if ((dirtyFlags & 0x120L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgbtnPlayState, imgbtnPlayStateAndroidDrawableIsPlayingGetDrawableImgbtnPlayStateAndroidDrawableLivePlayImgbtnPlayStateAndroidDrawableLivePause);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // The image is loaded even when first is empty; in that case the frame at slot 4
                // that holds it is hidden on the next line.
                bindingAdapter.loadRoundImage(this.ivFirst, first, getDrawableFromResource(com.quarero.tinber.R.drawable.my_photo), true);
            this.mboundView4.setVisibility(firstIsEmptyMboundView4VISIBLEMboundView4GONE);
        }
        // Applies the same pairing for third: the image goes into ivThird and the visibility goes
        // onto the frame at slot 8.
        if ((dirtyFlags & 0x102L) != 0) {

                bindingAdapter.loadRoundImage(this.ivThird, third, getDrawableFromResource(com.quarero.tinber.R.drawable.my_photo), true);
            this.mboundView8.setVisibility(boundViewThirdIsEmptyBoundViewThirdVISIBLEBoundViewThirdGONE);
        }
        // Applies the pairing for second, with the visibility set before the image load; the two
        // calls act on different views, so their order does not change the result.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView6.setVisibility(secondIsEmptyMboundView6VISIBLEMboundView6GONE);
                bindingAdapter.loadRoundImage(this.tvSecond, second, getDrawableFromResource(com.quarero.tinber.R.drawable.my_photo), true);
        }
        // Passes name through TextViewBindingAdapter.setText, which leaves tvAnchorName untouched
        // when its text already matches.
        if ((dirtyFlags & 0x108L) != 0) {

            TextViewBindingAdapter.setText(this.tvAnchorName, name);
        }
        // Applies the inverted follow visibility that was computed in the 0x104 block.
        if ((dirtyFlags & 0x104L) != 0) {

            this.tvFollow.setVisibility(isFollowIsFollowGONEVISIBLE);
        }
    }

    /**
     * Holds a LiveRoomInit that no step of executeBindings reads; it is available to callers
     * through getLiveRoomInit.
     */
    private LiveRoomInit mLiveRoomInit;

    public void setLiveRoomInit(LiveRoomInit liveRoomInit) {
        this.mLiveRoomInit = liveRoomInit;
        // Requests a rebind without setting a dirty bit, so the pass it schedules updates only the
        // views whose bits are already pending.
        super.requestRebind();
    }

    /**
     * Returns whatever the last setLiveRoomInit call stored, or null if it was never called.
     */
    public LiveRoomInit getLiveRoomInit() {
        return this.mLiveRoomInit;
    }
}
