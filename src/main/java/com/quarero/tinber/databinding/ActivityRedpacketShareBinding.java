/*
 * Connects a layout to two model objects, a RedStatus and a CustomerInfors, so that their values
 * appear in its views. The constructor looks up every view once into fields. Each setter stores
 * its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose bits are raised: the amount
 * goes to two TextViews, and the user's nickname and rounded head image go to two pairs of views.
 * invalidateAll, called at the end of the constructor, raises a bit that both masks include, so
 * the first pass fills every bound view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityRedpacketShareBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each layout id to its slot in the array returned by mapBindings; slots 7 to 14 are
	 * views found by id, while slots 0 to 6, the root and the views that receive values, are
	 * located without an entry here.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title_bar, 7);
		sViewsWithIds.put(R.id.relative_redp_msg, 8);
		sViewsWithIds.put(R.id.tv_share_1, 9);
		sViewsWithIds.put(R.id.share_friends, 10);
		sViewsWithIds.put(R.id.share_wx, 11);
		sViewsWithIds.put(R.id.linear_save_img, 12);
		sViewsWithIds.put(R.id.relative_share_img, 13);
		sViewsWithIds.put(R.id.relative_redp_msg2, 14);
	}
	// views
	public final ImageView imgUserHead;
	public final ImageView imgUserHead2;
	public final TextView imgUserName;
	public final TextView imgUserName2;
	public final LinearLayout linearSaveImg;

	private final RelativeLayout mboundView0;
	private final TextView mboundView3;
	private final TextView mboundView6;
	public final RelativeLayout relativeRedpMsg;
	public final RelativeLayout relativeRedpMsg2;
	public final RelativeLayout relativeShareImg;
	public final LinearLayout shareFriends;
	public final LinearLayout shareWx;
	public final TopTitleBar titleBar;
	public final LinearLayout tvShare1;
	// variables
	private com.quarero.tinber.api.resp.live.RedStatus mRedStatus;
	private com.quarero.tinber.api.resp.customer.CustomerInfors mUserInfo;

	public ActivityRedpacketShareBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 15 is the slot count, covering indices 0 to 14; each cast below assumes the layout's
		// view at that slot has that type.
		final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
		this.imgUserHead = (ImageView) bindings[1];
		this.imgUserHead.setTag(null);
		this.imgUserHead2 = (ImageView) bindings[4];
		this.imgUserHead2.setTag(null);
		this.imgUserName = (TextView) bindings[2];
		this.imgUserName.setTag(null);
		this.imgUserName2 = (TextView) bindings[5];
		this.imgUserName2.setTag(null);
		this.linearSaveImg = (LinearLayout) bindings[12];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clearing the root's plain tag drops the layout marker that bind checked, so calling bind
		// again on this same view would throw; setRootTag then stores this binding on the root.
		this.mboundView0.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.relativeRedpMsg = (RelativeLayout) bindings[8];
		this.relativeRedpMsg2 = (RelativeLayout) bindings[14];
		this.relativeShareImg = (RelativeLayout) bindings[13];
		this.shareFriends = (LinearLayout) bindings[10];
		this.shareWx = (LinearLayout) bindings[11];
		this.titleBar = (TopTitleBar) bindings[7];
		this.tvShare1 = (LinearLayout) bindings[9];
		setRootTag(root);
		// Runs last, after every field is assigned, because the pass it schedules reads those
		// fields.
		invalidateAll();
	}

	public static ActivityRedpacketShareBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRedpacketShareBinding bind(View view, DataBindingComponent bindingComponent) {
		// A null tag or any other tag fails the equals test and throws a RuntimeException.
		if (!"layout/activity_redpacket_share_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityRedpacketShareBinding(bindingComponent, view);
	}

	public static ActivityRedpacketShareBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRedpacketShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through the tag check in bind.
		return bind(inflater.inflate(R.layout.activity_redpacket_share, null, false), bindingComponent);
	}

	public static ActivityRedpacketShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRedpacketShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityRedpacketShareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_redpacket_share, root,
				attachToRoot, bindingComponent);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, but bit 3 (0x8) is in both masks used by executeBindings
			// (0x9 and 0xc), so the next pass rewrites every bound view and no earlier bit is
			// lost.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, by a setter or by invalidateAll, until executeBindings
			// zeroes the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids BR.redStatus and BR.userInfo store a value. Id BR.anchorInfo returns true but stores nothing. Any other id
		// returns false.
		if (BR.redStatus == variableId) {
			setRedStatus((com.quarero.tinber.api.resp.live.RedStatus) variable);
		} else if (BR.userInfo == variableId) {
			setUserInfo((com.quarero.tinber.api.resp.customer.CustomerInfors) variable);
		} else if (BR.anchorInfo == variableId) {
			// accepted, but not bound in this layout
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setRedStatus(com.quarero.tinber.api.resp.live.RedStatus RedStatus) {
		this.mRedStatus = RedStatus;
		synchronized (this) {
			// Bit 0 (0x1) matches only the 0x9 mask, so the next pass updates the two amount texts
			// and leaves the user views alone.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.redStatus);
		// requestRebind schedules the pass rather than running it, so several setter calls made
		// before it runs are folded into one executeBindings.
		super.requestRebind();
	}

	public com.quarero.tinber.api.resp.live.RedStatus getRedStatus() {
		return mRedStatus;
	}

	public void setUserInfo(com.quarero.tinber.api.resp.customer.CustomerInfors userInfo) {
		this.mUserInfo = userInfo;
		synchronized (this) {
			// Bit 2 (0x4) matches only the 0xc mask, so only the head images and nicknames are
			// rewritten.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.userInfo);
		super.requestRebind();
	}

	public com.quarero.tinber.api.resp.customer.CustomerInfors getUserInfo() {
		return mUserInfo;
	}

	public void setAnchorInfo(com.quarero.tinber.bean.live.info.AnchorInfo anchorInfo) {
	}

	public com.quarero.tinber.bean.live.info.AnchorInfo getAnchorInfo() {
		return null;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor passes 0 observed fields to super, so no field change can mark this
		// binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and zeroing the flags in one synchronized block means a setter that runs
			// after this point keeps its bit for the next pass instead of having it wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String stringGetRedStatusAmountImgUserNameAndroidStringRedp = null;
		java.lang.String userInfoNick_name = null;
		com.quarero.tinber.api.resp.live.RedStatus redStatus = mRedStatus;
		com.quarero.tinber.api.resp.customer.CustomerInfors userInfo = mUserInfo;
		java.lang.String userInfoHead_icon = null;

		// Worked case: after setRedStatus alone the flags are 0x1; 0x1 & 0x9 is 1, so this block
		// runs, while 0x1 & 0xc is 0 and the user block is skipped.
		if ((dirtyFlags & 0x9L) != 0) {

			// A null redStatus leaves the local null, so both amount TextViews are given null text
			// rather than being skipped.
			if (redStatus != null) {
				// read redStatus.getAmount()
				stringGetRedStatusAmountImgUserNameAndroidStringRedp = redStatus.getAmount();
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// With a null userInfo both locals stay null, and the images and nicknames are then
			// set from null.
			if (userInfo != null) {
				// read userInfo.getNick_name()
				userInfoNick_name = userInfo.getNick_name();
				// read userInfo.getHead_icon()
				userInfoHead_icon = userInfo.getHead_icon();
			}
		}
		// The same mask is tested a second time so that every model read above finishes before any
		// view is written.
		if ((dirtyFlags & 0xcL) != 0) {

			bindingAdapter.loadRoundImage(this.imgUserHead, userInfoHead_icon, true);
			bindingAdapter.loadRoundImage(this.imgUserHead2, userInfoHead_icon, true);
			TextViewBindingAdapter.setText(this.imgUserName, userInfoNick_name);
			TextViewBindingAdapter.setText(this.imgUserName2, userInfoNick_name);
		}
		if ((dirtyFlags & 0x9L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView3, stringGetRedStatusAmountImgUserNameAndroidStringRedp);
			TextViewBindingAdapter.setText(this.mboundView6, stringGetRedStatusAmountImgUserNameAndroidStringRedp);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): redStatus
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
