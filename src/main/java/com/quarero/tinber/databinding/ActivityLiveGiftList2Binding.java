/*
 * Binds the activity_live_gift_list2 layout to a MyAnchorInfo object: its head icon goes into a
 * round image and its nickname and show info into two text views. setAnchorInfo stores the object,
 * sets bit 1 and asks for a rebind. executeBindings then takes and clears the mask and refreshes
 * all three views when bit 1 or the invalidate-all bit 2 is set. A headImageUrl variable id is
 * also accepted by setVariable but stores nothing. The constructor maps 16 view slots and calls
 * invalidateAll, so the first pass runs with no anchor set.
 */
package com.quarero.tinber.databinding;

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

public class ActivityLiveGiftList2Binding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the 12 untagged view ids to slots 4–15. Slots 0–3 are the root, imgGlistHead,
	 * nickNameTv and showInfoTv, found through layout tags.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.gift_title_bar, 4);
		sViewsWithIds.put(R.id.appbarLayout_bg, 5);
		sViewsWithIds.put(R.id.linear_glist_head, 6);
		sViewsWithIds.put(R.id.linear_glist_infor, 7);
		sViewsWithIds.put(R.id.img_glist_rankbg, 8);
		sViewsWithIds.put(R.id.tv_glist_rank, 9);
		sViewsWithIds.put(R.id.view_glist_line1, 10);
		sViewsWithIds.put(R.id.commonTabLayout, 11);
		sViewsWithIds.put(R.id.live_pull_to_refresh_view, 12);
		sViewsWithIds.put(R.id.live_scrollview, 13);
		sViewsWithIds.put(R.id.fragment_live, 14);
		sViewsWithIds.put(R.id.linear_sl_send, 15);
	}

	// views
	public final android.support.design.widget.AppBarLayout appbarLayoutBg;
	public final com.flyco.tablayout.CommonTabLayout commonTabLayout;
	public final android.widget.FrameLayout fragmentLive;
	public final com.quarero.tinber.view.TopTitleBar giftTitleBar;
	/**
	 * Written by executeBindings; the other public views are exposed to callers but never touched
	 * here.
	 */
	public final android.widget.ImageView imgGlistHead;
	public final android.widget.ImageView imgGlistRankbg;
	public final android.widget.LinearLayout linearGlistHead;
	public final android.widget.LinearLayout linearGlistInfor;
	public final android.widget.LinearLayout linearSlSend;
	public final com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout livePullToRefreshView;
	public final com.quarero.tinber.view.pulltorefresh.PullableScrollView liveScrollview;
	public final android.widget.TextView tvGlistRank;
	public final android.view.View viewGlistLine1;
	// variables
	private com.quarero.tinber.bean.live.MyAnchorInfo mAnchorInfo;

	private final android.widget.RelativeLayout rootLayout;
	/**
	 * Slot 2 holds the nickname view and slot 3 the show-info view; only executeBindings writes to
	 * them.
	 */
	private final android.widget.TextView nickNameTv;
	private final android.widget.TextView showInfoTv;
	// bit 1: anchorInfo, bit 2: invalidate all
	private long mDirtyFlags = 0xffffffffffffffffL;

	/**
	 * 16 is the slot count: four tagged views plus the 12 entries of sViewsWithIds.
	 */
	public ActivityLiveGiftList2Binding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
		this.appbarLayoutBg = (android.support.design.widget.AppBarLayout) bindings[5];
		this.commonTabLayout = (com.flyco.tablayout.CommonTabLayout) bindings[11];
		this.fragmentLive = (android.widget.FrameLayout) bindings[14];
		this.giftTitleBar = (com.quarero.tinber.view.TopTitleBar) bindings[4];
		this.imgGlistHead = (android.widget.ImageView) bindings[1];
		this.imgGlistHead.setTag(null);
		this.imgGlistRankbg = (android.widget.ImageView) bindings[8];
		this.linearGlistHead = (android.widget.LinearLayout) bindings[6];
		this.linearGlistInfor = (android.widget.LinearLayout) bindings[7];
		this.linearSlSend = (android.widget.LinearLayout) bindings[15];
		this.livePullToRefreshView = (com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout) bindings[12];
		this.liveScrollview = (com.quarero.tinber.view.pulltorefresh.PullableScrollView) bindings[13];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nickNameTv = (android.widget.TextView) bindings[2];
		this.nickNameTv.setTag(null);
		this.showInfoTv = (android.widget.TextView) bindings[3];
		this.showInfoTv.setTag(null);
		this.tvGlistRank = (android.widget.TextView) bindings[9];
		this.viewGlistLine1 = (android.view.View) bindings[10];
		setRootTag(root);
		// Placed last because the rebind it requests reads the view fields assigned above.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 alone, which the 0x6 mask in executeBindings contains, so all three views
			// refresh.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True until executeBindings zeroes the mask.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change is ever handled.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// The id BR.anchorInfo must match the one setAnchorInfo passes to notifyPropertyChanged.
		if (BR.anchorInfo == variableId) {
			// A value that is not a MyAnchorInfo throws ClassCastException here.
			setAnchorInfo((com.quarero.tinber.bean.live.MyAnchorInfo) variable);
		} else if (BR.headImageUrl == variableId) {
			// headImageUrl is accepted but not bound in this layout
		} else {
			// Unknown ids return false, telling the caller this layout does not bind them.
			variableSet = false;
		}
		return variableSet;
	}

	public void setAnchorInfo(com.quarero.tinber.bean.live.MyAnchorInfo AnchorInfo) {
		this.mAnchorInfo = AnchorInfo;
		synchronized (this) {
			// Bit 1 makes the next pass refresh the image and both text views.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.anchorInfo);
		// Requested after the bit is set, so the scheduled pass sees it.
		super.requestRebind();
	}

	public com.quarero.tinber.bean.live.MyAnchorInfo getAnchorInfo() {
		return mAnchorInfo;
	}

	/**
	 * Discards its argument, so getHeadImageUrl returns null whatever was passed.
	 */
	public void setHeadImageUrl(String HeadImageUrl) {
	}

	public String getHeadImageUrl() {
		return null;
	}

	@Override
	protected void executeBindings() {
		// Starts null so that, when the branch below is skipped, showInfo matches the other two
		// values.
		String showInfo = null;
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and reset happen under one lock, so a concurrent setter's bit is either in
			// this pass or kept for the next one.
			mDirtyFlags = 0;
		}
		com.quarero.tinber.bean.live.MyAnchorInfo anchorInfo = mAnchorInfo;
		String nickName;
		String headIcon;

		// With a null anchorInfo, as on the first pass after invalidateAll, all three views get
		// null. With neither bit set, the nulls are computed but never applied.
		if ((dirtyFlags & 0x6L) != 0 && anchorInfo != null) {
			nickName = anchorInfo.getNick_name();
			headIcon = anchorInfo.getHead_icon();
			showInfo = anchorInfo.getShow_info();
		} else {
			headIcon = null;
			nickName = null;
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// loadRoundImage always receives the my_photo drawable and true, whatever the icon
			// value.
			bindingAdapter.loadRoundImage(this.imgGlistHead, headIcon, getDrawableFromResource(R.drawable.my_photo), true);
			TextViewBindingAdapter.setText(this.nickNameTv, nickName);
			TextViewBindingAdapter.setText(this.showInfoTv, showInfo);
		}
	}

	public static ActivityLiveGiftList2Binding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveGiftList2Binding bind(View view, DataBindingComponent bindingComponent) {
		// Any other root tag, null included, throws a RuntimeException that quotes the tag found.
		if (!"layout/activity_live_gift_list2_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityLiveGiftList2Binding(bindingComponent, view);
	}

	public static ActivityLiveGiftList2Binding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveGiftList2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, then bind checks the root's tag.
		return bind(inflater.inflate(R.layout.activity_live_gift_list2, null, false), bindingComponent);
	}

	public static ActivityLiveGiftList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveGiftList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// DataBindingUtil builds the binding from the layout id; the cast holds because that id is
		// this layout.
		return (ActivityLiveGiftList2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_live_gift_list2, root,
				attachToRoot, bindingComponent);
	}

}
