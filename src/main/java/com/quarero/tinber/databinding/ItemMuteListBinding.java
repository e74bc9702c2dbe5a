/*
 * Binds one row of the mute list. A MuteUserList supplies the avatar URL, nick name and mute
 * state, and the state decides the background, text color and label of the tvMute button.
 * setMuteUserList or invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, derives every value from one read of the item and
 * writes all five view properties. bind and the inflate overloads build the instance for
 * item_mute_list after checking the root tag.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.MuteUserList;

public class ItemMuteListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textView6;
    public final android.widget.TextView tvMute;
    // variables
    private MuteUserList mMuteUserList;

    public ItemMuteListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the 4 tagged views by index: 0 is the root, 1 the avatar, 2 the
        // name and 3 the mute button. Their tags are then cleared and this binding is stored on
        // root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[2];
        this.textView6.setTag(null);
        this.tvMute = (android.widget.TextView) bindings[3];
        this.tvMute.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are filled even before an item is set.
        invalidateAll();
    }

    public static ItemMuteListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMuteListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view with this layout's root tag is accepted; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/item_mute_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMuteListBinding(bindingComponent, view);
    }

    public static ItemMuteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMuteListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then wrapped by bind after its tag check.
        return bind(inflater.inflate(R.layout.item_mute_list, null, false), bindingComponent);
    }

    public static ItemMuteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMuteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil built an ItemMuteListBinding for item_mute_list.
        return (ItemMuteListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mute_list, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the invalidate-all bit; with the item bit 0x1 it makes up the 0x3
                    // mask tested in executeBindings.
                    mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id BR.muteUserList is accepted, the same id setMuteUserList notifies. Other ids return false,
        // and a wrong type throws ClassCastException.
        if (BR.muteUserList == variableId) {
            setMuteUserList((MuteUserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, then raises bit 0x1 under the lock, so a pass that sees the bit reads the
     * new item.
     */
    public void setMuteUserList(MuteUserList MuteUserList) {
        this.mMuteUserList = MuteUserList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.muteUserList);
        super.requestRebind();
    }
    public MuteUserList getMuteUserList() {
        return mMuteUserList;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so updates during the pass are kept
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String muteUserListNickName = null;
        int muteUserListMuteState1 = 0;
        android.graphics.drawable.Drawable tvMuteAndroidDrawableAnchorFollowBjTvMuteAndroidDrawableAnchorFollowBjGray = null;
        java.lang.String muteUserListHeadIcon = null;
        java.lang.String tvMuteMuteUserListMuteState1UnMuteMute = null;
        boolean muteUserListMuteState2Im0Delegate = false;
        // One read of the item keeps the state, name and avatar consistent within a pass.
        com.quarero.tinber.bean.live.MuteUserList muteUserList = mMuteUserList;
        int muteUserListMuteState2Im0Im0TvMuteAndroidColorColorTuneInTvMuteAndroidColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name and avatar null and the state 0, so it is shown in
                // the state-0 style.
                if((muteUserList) != (null)) {
                    // read muteUserList.nickName
                    muteUserListNickName = muteUserList.getNick_name();
                    // read muteUserList.headIcon
                    muteUserListHeadIcon = muteUserList.getHead_icon();
                    // read muteUserList.muteState
                    muteUserListMuteState1 = muteUserList.getMute_state();
                }


                // read muteUserList.muteState == 0
                muteUserListMuteState2Im0Delegate = (muteUserListMuteState1) == (0);
            // Example: state 0 gives anchor_follow_bj, color_tune_in and the first label. State 1,
            // or any other nonzero value, gives anchor_follow_bj_gray, color_66 and the second
            // label.
            if((dirtyFlags & 0x3L) != 0) {
                if(muteUserListMuteState2Im0Delegate
                        ) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(muteUserListMuteState2Im0Delegate
                        ) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read muteUserList.muteState == 0 ? @drawable/anchor_follow_bj : @drawable/anchor_follow_bj_gray
                tvMuteAndroidDrawableAnchorFollowBjTvMuteAndroidDrawableAnchorFollowBjGray = muteUserListMuteState2Im0Delegate ? getDrawableFromResource(R.drawable.anchor_follow_bj) : getDrawableFromResource(R.drawable.anchor_follow_bj_gray);
                // read muteUserList.muteState == 0 ? @color/color_tune_in : @color/color_66
                muteUserListMuteState2Im0Im0TvMuteAndroidColorColorTuneInTvMuteAndroidColor = muteUserListMuteState2Im0Delegate ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in) :
                    android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_66);

                    // read muteUserList.muteState == 0 ? UnMute : Mute
                    tvMuteMuteUserListMuteState1UnMuteMute = muteUserListMuteState2Im0Delegate ? "解除禁言" : "禁言";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar goes through loadRoundImage with the my_photo drawable and true as extra
            // arguments, and every write here runs only in a pass with bit 0x1 or 0x2.
            com.quarero.tinber.base.dataBinding.bindingAdapter.loadRoundImage(this.image, muteUserListHeadIcon, getDrawableFromResource(R.drawable.my_photo), true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, muteUserListNickName);
            // Background, label and text color all come from the same state test, so the three
            // always change together.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMute, tvMuteAndroidDrawableAnchorFollowBjTvMuteAndroidDrawableAnchorFollowBjGray);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMute, tvMuteMuteUserListMuteState1UnMuteMute);
            this.tvMute.setTextColor(muteUserListMuteState2Im0Im0TvMuteAndroidColorColorTuneInTvMuteAndroidColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
