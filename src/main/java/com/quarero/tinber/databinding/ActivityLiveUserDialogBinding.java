/*
 * Binds a user-info dialog layout. A UserInfo set through setUserInfo or setVariable fills the
 * avatar, name, show text, follow count, shells count, and the mute view's label and left icon.
 * Setting the object marks dirty bit 1 and asks for a rebind. invalidateAll, run at the end of the
 * constructor, sets bit 2. executeBindings clears the bits under a lock; when either is set, it
 * derives display values from the object and writes them to the views. A mute value of 0 selects
 * one label-and-icon pair, and any other value selects the other.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.UserInfo;

public class ActivityLiveUserDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageClose;
    public final RelativeLayout layoutUpdateAvatar;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private UserInfo mUserInfo;
    public final TextView tvMute;
    public final TextView tvName;
    public final TextView tvShow;


    static {
        // There are no includes. Only the avatar layout and the close image are found by id, at
        // slots 7 and 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_update_avatar, 7);
        sViewsWithIds.put(R.id.image_close, 8);
    }

    public ActivityLiveUserDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 to 6 hold bound views: 1 the mute text, 2 the name, 3 the show text, 4 the
        // follow count, 5 the shells count, 6 the avatar image.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageClose = (ImageView)bindings[8];
        this.layoutUpdateAvatar = (RelativeLayout)bindings[7];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView)bindings[6];
        this.mboundView6.setTag(null);
        this.tvMute = (TextView)bindings[1];
        this.tvMute.setTag(null);
        this.tvName = (TextView)bindings[2];
        this.tvName.setTag(null);
        this.tvShow = (TextView)bindings[3];
        this.tvShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityLiveUserDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveUserDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag.
        if ("layout/activity_live_user_dialog_0".equals(view.getTag())) {
            return new ActivityLiveUserDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLiveUserDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveUserDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_live_user_dialog, null, false), bindingComponent);
    }

    public static ActivityLiveUserDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveUserDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveUserDialogBinding)DataBindingUtil.inflate(inflater, R.layout.activity_live_user_dialog, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        String userInfoHead_icon = null;
        String userInfoShow_info = null;
        String userInfoNick_name = null;
        String muteText = null;
        Drawable muteDrawable = null;
        String userInfoShellsText = null;
        String userInfoFollowText = null;
        int userInfoShells = 0;
        int userInfoMute = 0;
        int userInfoFollow = 0;
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a bit set after this point stays for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserInfo userInfo = this.mUserInfo;
        // Mask 3 means a new object (bit 1) or a full invalidate (bit 2) recomputes every display
        // value.
        if((dirtyFlags & 3L) != 0) {
            // With no object, the numbers stay 0 and the strings stay null. The dialog then shows
            // "0" for both counts, along with the label and icon chosen for mute 0.
            if(userInfo != null) {
                userInfoShells = userInfo.getShells();
                userInfoNick_name = userInfo.getNick_name();
                userInfoMute = userInfo.getMute();
                userInfoHead_icon = userInfo.getHead_icon();
                userInfoShow_info = userInfo.getShow_info();
                userInfoFollow = userInfo.getFollow();
            }
            // Concatenating with the empty string turns the int into decimal text; for example, 25
            // becomes "25".
            userInfoShellsText = "" + userInfoShells;
            // Only a mute value of exactly 0 counts as not muted. Any other value, negative ones
            // included, selects the second label and the remove_gag drawable.
            boolean notMuted = userInfoMute == 0;
            userInfoFollowText = "" + userInfoFollow;
            if((dirtyFlags & 3L) != 0) {
                dirtyFlags = notMuted? (dirtyFlags | 8L | 32L) : (dirtyFlags | 4L | 16L);
            }
            muteText = notMuted? "禁言" : "解除禁言";
            // The drawable follows the same test as the label, so the icon and the text on the
            // mute view always agree.
            muteDrawable = notMuted? this.getDrawableFromResource(R.drawable.gag) : this.getDrawableFromResource(R.drawable.remove_gag);
        }
        // Every bound view is rewritten on each dirty pass. Setting null therefore resets both
        // counts to "0" and sets the name and show texts to null.
        if((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userInfoFollowText);
            TextViewBindingAdapter.setText(this.mboundView5, userInfoShellsText);
            bindingAdapter.loadRoundImage(this.mboundView6, userInfoHead_icon, true);
            // The icon and the label go to the same view, tvMute, and both come from the single
            // notMuted test above.
            TextViewBindingAdapter.setDrawableLeft(this.tvMute, muteDrawable);
            TextViewBindingAdapter.setText(this.tvMute, muteText);
            TextViewBindingAdapter.setText(this.tvName, userInfoNick_name);
            TextViewBindingAdapter.setText(this.tvShow, userInfoShow_info);
        }
    }

    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout includes no other bindings.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone, which mask 3 in executeBindings treats the same as a newly set
            // object.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        return false;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // BR.userInfo is the id for this variable, matching the case in setVariable.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.userInfo is handled. A value of another type under that id fails the cast with
        // ClassCastException, and any other id returns false.
        switch(variableId) {
            case BR.userInfo:
                setUserInfo((UserInfo) variable);
                return true;
            default:
                return false;
        }
    }
}
