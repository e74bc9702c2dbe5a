/*
 * Binds the activity_live_anchor_dialog layout to two inputs, a UserInfo and an int follow state,
 * and writes them into its text and image views. Each setter stores its value, sets one dirty bit
 * under the lock on this, notifies observers and requests a rebind. executeBindings later
 * snapshots and clears the bits and refreshes only the groups of views whose bits were set. The
 * profile views and the follow button are refreshed separately, so changing one input leaves the
 * other's views untouched. Instances come from the static inflate and bind methods.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.UserInfo;

public class ActivityLiveAnchorDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 8 to 12. Slots 1 to 7 hold the views that executeBindings writes to, and
     * mapBindings finds those by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button follow;
    public final ImageView imageClose;
    public final RelativeLayout layoutUpdateAvatar;
    public final LinearLayout linearlayout;
    /**
     * Zero selects the not-yet-followed look of the follow button; any other value selects the
     * followed look.
     */
    private int mFollow;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before the
     * first pass.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView7;
    public final TextView tvFans;
    public final TextView tvHomepage;
    public final TextView tvMute;
    public final TextView tvName;
    public final TextView tvShow;
    private UserInfo mUserInfo;

    static {
        sViewsWithIds.put(R.id.layout_update_avatar, 8);
        sViewsWithIds.put(R.id.image_close, 9);
        sViewsWithIds.put(R.id.linearlayout, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.tv_homepage, 12);
    }

    public ActivityLiveAnchorDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots, with slot 0 being the root; every cast below must agree with the
        // layout's view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.follow = (Button) bindings[6];
        // Each setTag(null) in this constructor clears the binding tag that mapBindings used to
        // locate a view written by executeBindings.
        this.follow.setTag(null);
        this.imageClose = (ImageView) bindings[9];
        this.layoutUpdateAvatar = (RelativeLayout) bindings[8];
        this.linearlayout = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFans = (TextView) bindings[11];
        this.tvHomepage = (TextView) bindings[12];
        this.tvMute = (TextView) bindings[1];
        this.tvMute.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvShow = (TextView) bindings[3];
        this.tvShow.setTag(null);
        setRootTag(root);
        // Sets flag 4 so the first executeBindings fills both the profile views and the follow
        // button even if neither setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids handled here. A follow value that is not an Integer
        // throws ClassCastException, and a null one throws NullPointerException at intValue; a
        // null userInfo is accepted and shown as defaults.
        boolean variableSet = true;
        switch(variableId) {
            case BR.follow:
                setFollow(((Integer) variable).intValue());
                break;
            case BR.userInfo:
                setUserInfo((UserInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFollow(int Follow) {
        // The value is stored before the flag is raised, so the pass triggered by the flag reads
        // the new value.
        this.mFollow = Follow;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        // BR.follow must stay equal to the case label in setVariable.
        notifyPropertyChanged(BR.follow);
        super.requestRebind();
    }

    public void setUserInfo(UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 1 alone triggers the profile views (mask 5) but not the follow button (mask 6).
            this.mDirtyFlags |= 1;
        }
        // BR.userInfo must stay equal to the case label in setVariable.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Flag 1 marks userInfo changes, 2 marks follow changes, 4 a full invalidation.
    protected void executeBindings() {
        String fansSize = null;
        int fansCount = 0;
        String shells = null;
        Drawable drawableMute = null;
        String muteTxt = null;
        String nickName = null;
        String showInfo = null;
        int muteSize = 0;
        String headIcon = null;
        String followTxt = null;
        int follow = 0;
        Drawable drawableFollow = null;
        long dirtyFlags;
        // Takes and clears the flags in one locked step; a setter called after this raises its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserInfo userInfo = this.mUserInfo;
        int follow1 = this.mFollow;
        // Mask 5 is bit 1 or bit 4, meaning a new userInfo or a full invalidation. For example,
        // after setUserInfo alone the flags are 1, so 5 & 1 is 1 and this block runs, while 6 & 1
        // is 0 and the follow button keeps its look.
        if((5 & dirtyFlags) != 0) {
            // With a null userInfo the defaults stay: both counters show 0, the name, show text
            // and head icon are null, and a mute value of 0 selects the gag drawable.
            if(userInfo != null) {
                // The local named follow holds getShells and ends up in mboundView5, while
                // fansCount holds getFollow and ends up in mboundView4.
                follow = userInfo.getShells();
                nickName = userInfo.getNick_name();
                muteSize = userInfo.getMute();
                headIcon = userInfo.getHead_icon();
                showInfo = userInfo.getShow_info();
                fansCount = userInfo.getFollow();
            }
            shells = follow + "";
            // Only a mute value of exactly 0 gives the gag drawable and the first label; any other
            // value, including a negative one, gives remove_gag and the second label.
            boolean mutetag = muteSize == 0;
            String fansSize1 = fansCount + "";
            if((5 & dirtyFlags) != 0) {
                if(mutetag) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 32;
                }
            }
            muteTxt = mutetag ? "禁言" : "解除禁言";
            drawableMute = mutetag ? getDrawableFromResource(R.drawable.gag) : getDrawableFromResource(R.drawable.remove_gag);
            fansSize = fansSize1;
        }
        // Mask 6 is bit 2 or bit 4, meaning a new follow value or a full invalidation. For
        // example, setFollow(1) gives flags 2, followTag is false, and so the already-follow
        // selector and the second label are chosen.
        if((6 & dirtyFlags) != 0) {
            boolean followTag = follow1 == 0;
            if((6 & dirtyFlags) != 0) {
                if(followTag) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 512;
                }
            }
            drawableFollow = followTag ? getDrawableFromResource(R.drawable.selector_login_button) : getDrawableFromResource(R.drawable.selector_live_already_follow_button);
            followTxt = followTag ? "+关注" : "已关注";
        }
        if((6 & dirtyFlags) != 0) {
            // The background and the text both come from the same followTag decision, so they
            // always agree.
            ViewBindingAdapter.setBackground(this.follow, drawableFollow);
            TextViewBindingAdapter.setText(this.follow, followTxt);
        }
        if((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, fansSize);
            TextViewBindingAdapter.setText(this.mboundView5, shells);
            // Passes the head icon value, which may be null, together with the flag true to the
            // project's loadRoundImage adapter.
            bindingAdapter.loadRoundImage(this.mboundView7, headIcon, true);
            // tvMute's left drawable and its text are set in the same pass from the same mutetag
            // decision, so the icon and the label describe one mute state.
            TextViewBindingAdapter.setDrawableLeft(this.tvMute, drawableMute);
            TextViewBindingAdapter.setText(this.tvMute, muteTxt);
            TextViewBindingAdapter.setText(this.tvName, nickName);
            TextViewBindingAdapter.setText(this.tvShow, showInfo);
        }
    }

    public UserInfo getUserInfo() {
        // Returns the last value passed to setUserInfo, or null before any call.
        return this.mUserInfo;
    }

    public int getFollow() {
        // Returns 0 until setFollow is called.
        return this.mFollow;
    }

    public static ActivityLiveAnchorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveAnchorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveAnchorDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_anchor_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiveAnchorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveAnchorDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_live_anchor_dialog, null, false), bindingComponent);
    }

    public static ActivityLiveAnchorDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveAnchorDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or a root whose tag the
        // constructor already cleared, gets a RuntimeException.
        if("layout/activity_live_anchor_dialog_0".equals(view.getTag())) {
            return new ActivityLiveAnchorDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
