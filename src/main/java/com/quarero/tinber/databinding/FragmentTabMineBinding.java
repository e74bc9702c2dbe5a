/*
 * Holds typed references to the views of the fragment_tab_mine layout and drives five view updates
 * from four variables: a head image URL and three booleans. headImageUrl goes to headIv through
 * loadRoundImage. hasMsg sets the visibility of myAuchorNumberTv and systemMessageTv.
 * showBackGround sets receivedCommentsTv's background, and systemMessage sets systemMessageTv's
 * background. Each setter stores its value, marks its own dirty bit and requests a rebind;
 * executeBindings then takes and clears the bits and runs only the blocks whose bit, or the
 * full-rebind bit, is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentTabMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 37 are found through these ids. Slots 0 to 5 have no id entry and are found by
     * their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_top_bg_iv, 6);
        sViewsWithIds.put(R.id.anchor_center, 7);
        sViewsWithIds.put(R.id.tablet, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.head_layout_iv, 10);
        sViewsWithIds.put(R.id.login, 11);
        sViewsWithIds.put(R.id.tv_live_intro, 12);
        sViewsWithIds.put(R.id.sign_in, 13);
        sViewsWithIds.put(R.id.iv_sign_in, 14);
        sViewsWithIds.put(R.id.tv_sign_in, 15);
        sViewsWithIds.put(R.id.tour_history, 16);
        sViewsWithIds.put(R.id.my_favorite, 17);
        sViewsWithIds.put(R.id.my_download, 18);
        sViewsWithIds.put(R.id.anchor_center_view, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.my_auchor, 21);
        sViewsWithIds.put(R.id.imageView_au, 22);
        sViewsWithIds.put(R.id.tick_v, 23);
        sViewsWithIds.put(R.id.my_tick_tv, 24);
        sViewsWithIds.put(R.id.received_comments, 25);
        sViewsWithIds.put(R.id.imageView_comment, 26);
        sViewsWithIds.put(R.id.system_message, 27);
        sViewsWithIds.put(R.id.imageView_message, 28);
        sViewsWithIds.put(R.id.wallet_tv, 29);
        sViewsWithIds.put(R.id.wallet_shells, 30);
        sViewsWithIds.put(R.id.tv_my_shelles, 31);
        sViewsWithIds.put(R.id.shoppingmall_tv, 32);
        sViewsWithIds.put(R.id.gold_exchange_tv, 33);
        sViewsWithIds.put(R.id.my_order_tv, 34);
        sViewsWithIds.put(R.id.feedback_tv, 35);
        sViewsWithIds.put(R.id.appscore_tv, 36);
        sViewsWithIds.put(R.id.appshare_tv, 37);
    }
    // views
    public final android.widget.LinearLayout anchorCenter;
    public final android.view.View anchorCenterView;
    public final android.widget.TextView appscoreTv;
    public final android.widget.TextView appshareTv;
    public final android.widget.TextView feedbackTv;
    public final android.widget.TextView goldExchangeTv;
    public final android.widget.ImageView headIv;
    public final android.widget.FrameLayout headLayoutIv;
    public final android.widget.ImageView imageTopBgIv;
    public final android.widget.ImageView imageViewAu;
    public final android.widget.ImageView imageViewComment;
    public final android.widget.ImageView imageViewMessage;
    public final android.widget.ImageView ivSetting;
    public final android.widget.ImageView ivSignIn;
    public final android.widget.TextView login;
    /**
     * Private: slot 0 is the root ScrollView and slot 1 a LinearLayout found by tag, and only the
     * constructor touches them.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout myAuchor;
    public final android.widget.TextView myAuchorNumberTv;
    public final android.widget.TextView myDownload;
    public final android.widget.TextView myFavorite;
    public final android.widget.TextView myOrderTv;
    public final android.widget.TextView myTickTv;
    public final android.widget.RelativeLayout receivedComments;
    public final android.widget.TextView receivedCommentsTv;
    public final android.widget.TextView shoppingmallTv;
    public final android.widget.LinearLayout signIn;
    public final android.widget.RelativeLayout systemMessage;
    public final android.widget.TextView systemMessageTv;
    public final android.widget.TextView tablet;
    public final android.view.View tickV;
    public final android.widget.TextView tourHistory;
    public final android.widget.TextView tvLiveIntro;
    public final android.widget.TextView tvMyShelles;
    public final android.widget.TextView tvSignIn;
    public final android.view.View view;
    public final android.widget.TextView walletShells;
    public final android.widget.TextView walletTv;
    // variables
    private boolean mSystemMessage;
    /**
     * The four variable fields default to null or false. Each is written by its setter and copied
     * into a local at the start of executeBindings.
     */
    private String mHeadImageUrl;
    private boolean mShowBackGround;
    private boolean mHasMsg;

    public FragmentTabMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 38 slots cover indices 0 through 37, matching the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.anchorCenter = (android.widget.LinearLayout) bindings[7];
        this.anchorCenterView = (android.view.View) bindings[19];
        this.appscoreTv = (android.widget.TextView) bindings[36];
        this.appshareTv = (android.widget.TextView) bindings[37];
        this.feedbackTv = (android.widget.TextView) bindings[35];
        this.goldExchangeTv = (android.widget.TextView) bindings[33];
        this.headIv = (android.widget.ImageView) bindings[2];
        // The tag is cleared on each view found by tag, which are slots 0 to 5.
        this.headIv.setTag(null);
        this.headLayoutIv = (android.widget.FrameLayout) bindings[10];
        this.imageTopBgIv = (android.widget.ImageView) bindings[6];
        this.imageViewAu = (android.widget.ImageView) bindings[22];
        this.imageViewComment = (android.widget.ImageView) bindings[26];
        this.imageViewMessage = (android.widget.ImageView) bindings[28];
        this.ivSetting = (android.widget.ImageView) bindings[9];
        this.ivSignIn = (android.widget.ImageView) bindings[14];
        this.login = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myAuchor = (android.widget.RelativeLayout) bindings[21];
        this.myAuchorNumberTv = (android.widget.TextView) bindings[3];
        this.myAuchorNumberTv.setTag(null);
        this.myDownload = (android.widget.TextView) bindings[18];
        this.myFavorite = (android.widget.TextView) bindings[17];
        this.myOrderTv = (android.widget.TextView) bindings[34];
        this.myTickTv = (android.widget.TextView) bindings[24];
        this.receivedComments = (android.widget.RelativeLayout) bindings[25];
        this.receivedCommentsTv = (android.widget.TextView) bindings[4];
        this.receivedCommentsTv.setTag(null);
        this.shoppingmallTv = (android.widget.TextView) bindings[32];
        this.signIn = (android.widget.LinearLayout) bindings[13];
        this.systemMessage = (android.widget.RelativeLayout) bindings[27];
        this.systemMessageTv = (android.widget.TextView) bindings[5];
        this.systemMessageTv.setTag(null);
        this.tablet = (android.widget.TextView) bindings[8];
        this.tickV = (android.view.View) bindings[23];
        this.tourHistory = (android.widget.TextView) bindings[16];
        this.tvLiveIntro = (android.widget.TextView) bindings[12];
        this.tvMyShelles = (android.widget.TextView) bindings[31];
        this.tvSignIn = (android.widget.TextView) bindings[15];
        this.view = (android.view.View) bindings[20];
        this.walletShells = (android.widget.TextView) bindings[30];
        this.walletTv = (android.widget.TextView) bindings[29];
        setRootTag(root);
        // The first pass runs with default values. hasMsg false hides myAuchorNumberTv and
        // systemMessageTv, both backgrounds become null, and headIv receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this one assignment
                // forces all five view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts non-zero, so a fresh binding reports
            // pending work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.systemMessage :
                // The value is unboxed from Boolean. A null throws NullPointerException and any
                // other type throws ClassCastException. The same holds for cases BR.showBackGround and BR.hasMsg.
                setSystemMessage((boolean) variable);
                return true;
            case BR.headImageUrl :
                setHeadImageUrl((String) variable);
                return true;
            case BR.showBackGround :
                setShowBackGround((boolean) variable);
                return true;
            case BR.hasMsg :
                setHasMsg((boolean) variable);
                return true;
        }
        return false;
    }

    public void setSystemMessage(boolean SystemMessage) {
        this.mSystemMessage = SystemMessage;
        synchronized(this) {
            // Bit 0x8 reaches only the systemMessageTv background block (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.systemMessage);
        super.requestRebind();
    }
    public boolean getSystemMessage() {
        return mSystemMessage;
    }
    public void setHeadImageUrl(String HeadImageUrl) {
        this.mHeadImageUrl = HeadImageUrl;
        synchronized(this) {
            // Bit 0x1 reaches only the headIv block (mask 0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headImageUrl);
        super.requestRebind();
    }
    public String getHeadImageUrl() {
        return mHeadImageUrl;
    }
    public void setShowBackGround(boolean ShowBackGround) {
        this.mShowBackGround = ShowBackGround;
        synchronized(this) {
            // Bit 0x4 reaches only the receivedCommentsTv background block (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBackGround);
        super.requestRebind();
    }
    public boolean getShowBackGround() {
        return mShowBackGround;
    }
    public void setHasMsg(boolean HasMsg) {
        this.mHasMsg = HasMsg;
        synchronized(this) {
            // Bit 0x2 reaches the visibility block (mask 0x12), which updates two views at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasMsg);
        super.requestRebind();
    }
    public boolean getHasMsg() {
        return mHasMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are registered, because the super constructor
        // received a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one synchronized block means a setter that runs during
        // this pass leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds View.VISIBLE or View.GONE. It starts at 0, which equals View.VISIBLE, but it is
        // applied only under the same 0x12 mask that assigns it.
        int hasMsgMyAuchorNumberTvInt10HasMsgReceivedCommentsTvInt10SystemMessageTvInt8 = 0;
        android.graphics.drawable.Drawable showBackGroundReceivedCommentsTvAndroidDrawableDrawableRedPointMsgMeReceivedCommentsTvDrawableNull = null;
        android.graphics.drawable.Drawable systemMessageSystemMessageTvAndroidDrawableDrawableRedPointMsgMeSystemMessageTvDrawableNull = null;
        // The values are copied into locals once, so every block below works from the same reading
        // even if a setter runs meanwhile.
        java.lang.String headImageUrlDrawableMyPhotoBoolean100 = mHeadImageUrl;
        boolean hasMsg = mHasMsg;
        boolean showBackGround = mShowBackGround;
        boolean systemMessage = mSystemMessage;

        // Runs when hasMsg (0x2) or full rebind (0x10) is set. The bits ORed in below record which
        // side of the condition was taken: 0x400 for true, 0x200 for false. They are written only
        // to the local copy, and every later mask uses bits 0x1 to 0x10 alone, so they decide no
        // later block.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(hasMsg) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read hasMsg ? View.VISIBLE : View.GONE
            hasMsgMyAuchorNumberTvInt10HasMsgReceivedCommentsTvInt10SystemMessageTvInt8 = ((hasMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for showBackGround (0x4) or a full rebind (0x10). A false value yields a null
        // drawable, which clears the background when applied.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(showBackGround) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read showBackGround ? @drawable/drawable_red_point_msg_me : null
            showBackGroundReceivedCommentsTvAndroidDrawableDrawableRedPointMsgMeReceivedCommentsTvDrawableNull = ((showBackGround) ? getDrawableFromResource(R.drawable.drawable_red_point_msg_me) : null);
        }
        // Same pattern for systemMessage (0x8): true loads drawable_red_point_msg_me, false gives
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(systemMessage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read systemMessage ? @drawable/drawable_red_point_msg_me : null
            systemMessageSystemMessageTvAndroidDrawableDrawableRedPointMsgMeSystemMessageTvDrawableNull = ((systemMessage) ? getDrawableFromResource(R.drawable.drawable_red_point_msg_me) : null);
        }
        // Mask 0x11 covers headImageUrl and full rebind. The my_photo drawable is passed alongside
        // the URL, and the URL is null on the first pass unless set before it.
        if ((dirtyFlags & 0x11L) != 0) {
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadRoundImage(this.headIv, headImageUrlDrawableMyPhotoBoolean100, getDrawableFromResource(R.drawable.my_photo), true);
        }
        // Example: after a finished pass, setHasMsg(true) leaves flags at 0x2. 0x2 & 0x12 is
        // non-zero, so both views become VISIBLE, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so
        // neither background is touched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.myAuchorNumberTv.setVisibility(hasMsgMyAuchorNumberTvInt10HasMsgReceivedCommentsTvInt10SystemMessageTvInt8);
            this.systemMessageTv.setVisibility(hasMsgMyAuchorNumberTvInt10HasMsgReceivedCommentsTvInt10SystemMessageTvInt8);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // applies the red point drawable to receivedCommentsTv
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.receivedCommentsTv, showBackGroundReceivedCommentsTvAndroidDrawableDrawableRedPointMsgMeReceivedCommentsTvDrawableNull);
        }
        // systemMessageTv also had its visibility set above from hasMsg. The two blocks are
        // independent, so a background can be set on a view that is GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // applies the red point drawable to systemMessageTv
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.systemMessageTv, systemMessageSystemMessageTvAndroidDrawableDrawableRedPointMsgMeSystemMessageTvDrawableNull);
        }
    }
    // dirty flag: 0x1 headImageUrl, 0x2 hasMsg, 0x4 showBackGround, 0x8 systemMessage, 0x10 full rebind
    private long mDirtyFlags = -1L;
    public static FragmentTabMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout id and the caller's parent and attach choice to DataBindingUtil, which
        // inflates the layout and returns this binding type.
        return android.databinding.DataBindingUtil.<FragmentTabMineBinding>inflate(inflater, com.quarero.tinber.R.layout.fragment_tab_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMineBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container layout params are applied to the root, then
        // validates the tag through bind.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_tab_mine, null, false), bindingComponent);
    }
    public static FragmentTabMineBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabMineBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name and index 0. Anything else, including
        // an untagged view, throws RuntimeException.
        if (!"layout/fragment_tab_mine_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentTabMineBinding(bindingComponent, view);
    }
}
