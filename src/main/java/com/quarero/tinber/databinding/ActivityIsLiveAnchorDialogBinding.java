/*
 * Binds the activity_is_live_anchor_dialog layout to two inputs. A UserInfo record fills the
 * avatar, name, show text, follower count and shells count, and a separate int chooses the follow
 * button's background and label. Each setter raises its own dirty bit, 0x1 for the record and 0x2
 * for the int, and executeBindings refreshes only the views behind the bits that are set. The
 * full-rebind bit 0x4 refreshes both groups. The follower count shown on screen comes from the
 * record, not from the int, so updating one leaves the other as it was. Static inflate and bind
 * methods build instances after checking the root tag.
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

public class ActivityIsLiveAnchorDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids 7 to 12 are found by id. Slots 0 to 6 are found by binding tag: root, name, show text,
     * follower count, shells, follow button and avatar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_update_avatar, 7);
        sViewsWithIds.put(R.id.tv_mute, 8);
        sViewsWithIds.put(R.id.image_close, 9);
        sViewsWithIds.put(R.id.linearlayout, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.tv_homepage, 12);
    }

    // views
    public final Button follow;
    public final ImageView imageClose;
    public final RelativeLayout layoutUpdateAvatar;
    public final LinearLayout linearlayout;
    private final RelativeLayout rootLayout;
    private final TextView followCountView;
    private final TextView shellsView;
    private final ImageView avatarView;
    public final TextView tvFans;
    public final TextView tvHomepage;
    public final TextView tvMute;
    public final TextView tvName;
    public final TextView tvShow;
    // variables
    private int mFollow;
    private UserInfo mUserInfo;
    /**
     * Pending-work bits: 0x1 for the record, 0x2 for the follow int, 0x4 for a full rebind. The
     * field starts with every bit set until the constructor writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityIsLiveAnchorDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns thirteen slots. The casts below depend on each index matching the view kind
        // declared in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.follow = (Button) bindings[5];
        this.follow.setTag(null);
        this.imageClose = (ImageView) bindings[9];
        this.layoutUpdateAvatar = (RelativeLayout) bindings[7];
        this.linearlayout = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followCountView = (TextView) bindings[3];
        this.followCountView.setTag(null);
        this.shellsView = (TextView) bindings[4];
        this.shellsView.setTag(null);
        this.avatarView = (ImageView) bindings[6];
        this.avatarView.setTag(null);
        this.tvFans = (TextView) bindings[11];
        this.tvHomepage = (TextView) bindings[12];
        this.tvMute = (TextView) bindings[8];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvShow = (TextView) bindings[2];
        this.tvShow.setTag(null);
        setRootTag(root);
        // The first full pass fills both groups. With no record set, both counts read "0" and the
        // default follow value of zero gives the not-following style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.follow == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws an exception
            // instead of returning false.
            setFollow((int) variable);
        } else if (BR.userInfo == variableId) {
            // Null is accepted here. The next pass then shows zero counts and sets null texts and
            // a null avatar source.
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFollow(int Follow) {
        this.mFollow = Follow;
        synchronized (this) {
            // This bit only triggers the button group, so the follower count text is not refreshed
            // by this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.follow);
        super.requestRebind();
    }

    public int getFollow() {
        return mFollow;
    }

    public void setUserInfo(UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            // This bit only triggers the text and avatar group and leaves the follow button as it
            // is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a setter running on another
            // thread from losing its bit.
            mDirtyFlags = 0;
        }
        String tvNameJavaLangStringShellsJavaLangString = null;
        int followInt0 = 0;
        int userInfoShellsInt = 0;
        boolean followInt0BooleanFalseFollowingFollow = false;
        String userInfoFollowingString0 = null;
        // Both inputs are copied into locals once, so the whole pass works from one snapshot even
        // if a setter changes the fields partway through.
        int followJavaLangInt = mFollow;
        String tvShowJavaLangStringShowInfo = null;
        String tvNameJavaLangStringNickName = null;
        UserInfo userInfo = mUserInfo;
        Drawable followInt0Follow1Follow = null;
        String tvShowJavaLangStringShowInfoFollow = null;
        java.lang.String followInt0FollowingFollow = null;

        // 0x1: userInfo changed, 0x2: follow changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null record every value keeps its default: shells 0, follow count 0, and null
            // texts and avatar source.
            if (userInfo != null) {
                userInfoShellsInt = userInfo.getShells();
                tvNameJavaLangStringNickName = userInfo.getNick_name();
                tvShowJavaLangStringShowInfoFollow = userInfo.getHead_icon();
                tvShowJavaLangStringShowInfo = userInfo.getShow_info();
                followInt0 = userInfo.getFollow();
            }

            // Concatenating with "" turns the int into text. For example, shells 12 becomes "12"
            // and a null record gives "0".
            tvNameJavaLangStringShellsJavaLangString = ("" + userInfoShellsInt);
            followInt0FollowingFollow = ("" + followInt0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Only exactly zero counts as not following. Any other value, including a negative
            // one, takes the followed style.
            followInt0BooleanFalseFollowingFollow = followJavaLangInt == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(followInt0BooleanFalseFollowingFollow) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // The background and the label come from the same test, so they always change
            // together. Zero selects selector_login_button, and any other value selects
            // selector_live_already_follow_button.
            followInt0Follow1Follow = followInt0BooleanFalseFollowingFollow ? getDrawableFromResource(R.drawable.selector_login_button) : getDrawableFromResource(R.drawable.selector_live_already_follow_button);
            // The first fixed label pairs with the zero case and the second with every other
            // value.
            userInfoFollowingString0 = followInt0BooleanFalseFollowingFollow ? "+关注" : "已关注";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // This button group runs for bit 0x2 or 0x4, so setting only the record never restyles
            // the button.
            ViewBindingAdapter.setBackground(this.follow, followInt0Follow1Follow);
            TextViewBindingAdapter.setText(this.follow, userInfoFollowingString0);
        }
        // This group runs for bit 0x1 or 0x4, so calling only setFollow leaves these views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.followCountView, followInt0FollowingFollow);
            TextViewBindingAdapter.setText(this.shellsView, tvNameJavaLangStringShellsJavaLangString);
            // The loader is called again on every record change, even when head_icon holds the
            // same value as before.
            bindingAdapter.loadRoundImage(this.avatarView, tvShowJavaLangStringShowInfoFollow,  true);
            TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringNickName);
            TextViewBindingAdapter.setText(this.tvShow, tvShowJavaLangStringShowInfo);
        }
    }

    public static ActivityIsLiveAnchorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIsLiveAnchorDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the tree to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_is_live_anchor_dialog, null, false), bindingComponent);
    }

    public static ActivityIsLiveAnchorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIsLiveAnchorDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIsLiveAnchorDialogBinding)DataBindingUtil.inflate(inflater, R.layout.activity_is_live_anchor_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityIsLiveAnchorDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIsLiveAnchorDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view inflated from another layout fails here, and the message shows the tag it
        // carried.
        if (!"layout/activity_is_live_anchor_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIsLiveAnchorDialogBinding(bindingComponent, view);
    }
}
