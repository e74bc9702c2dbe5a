/*
 * Binds the activity_live_details layout to three values: a RadioInfo, an isFavorited flag and an
 * isPhone flag. Each setter stores its value, sets its bit in a dirty mask, notifies listeners and
 * asks for a rebind. Later the framework calls executeBindings, which snapshots and clears the
 * mask and refreshes only the view groups whose inputs changed: the hotline view, the favorite
 * view, or the cover, name and time views. The constructor maps the inflated views into fields and
 * then calls invalidateAll, so the first pass fills every bound view. Instances come from bind or
 * inflate.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ActivityLiveDetailsBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views that carry no binding tag to slots 7–11 of the bindings array, so
	 * mapBindings can put them at those indices.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.title_bar, 7);
		sViewsWithIds.put(R.id.live_on_iv, 8);
		sViewsWithIds.put(R.id.tab_download_layout, 9);
		sViewsWithIds.put(R.id.view_pager, 10);
		sViewsWithIds.put(R.id.player_bar, 11);
	}

	// views
	public final android.widget.TextView favoriteTv;
	public final android.widget.TextView hotlineTv;
	public final android.widget.ImageView liveOnIv;
	public final com.quarero.tinber.player.PlayerBar playerBar;
	public final android.support.design.widget.TabLayout tabDownloadLayout;
	public final com.quarero.tinber.view.TopTitleBar titleBar;
	public final android.support.v4.view.ViewPager viewPager;
	// variables
	private com.quarero.tinber.api.resp.live.RadioInfo mRadioInfo;
	/**
	 * Read only in executeBindings, so a change must go through its setter; the setter is what
	 * sets the matching dirty bit.
	 */
	private boolean mIsFavorited;
	private boolean mIsPhone;

	/**
	 * Views at slots 0–4, found through layout tags; only executeBindings writes to them.
	 */
	private final android.widget.LinearLayout rootLayout;
	private final android.widget.FrameLayout frameLayout;
	private final android.widget.ImageView coverImage;
	private final android.widget.TextView programNameTv;
	private final android.widget.TextView timeTv;
	// bit 0: isPhone, bit 1: isFavorited, bit 2: radioInfo, bit 3: invalidate all; higher bits mark chosen branches
	private long mDirtyFlags = 0xffffffffffffffffL;

	/**
	 * Slots 0–6 are found by layout tags and slots 7–11 through sViewsWithIds, so 12 is the slot
	 * count given to mapBindings. setTag(null) removes the layout tag each tagged view carried.
	 */
	public ActivityLiveDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		this.favoriteTv = (android.widget.TextView) bindings[6];
		this.favoriteTv.setTag(null);
		this.hotlineTv = (android.widget.TextView) bindings[5];
		this.hotlineTv.setTag(null);
		this.liveOnIv = (android.widget.ImageView) bindings[8];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.frameLayout = (android.widget.FrameLayout) bindings[1];
		this.frameLayout.setTag(null);
		this.coverImage = (android.widget.ImageView) bindings[2];
		this.coverImage.setTag(null);
		this.programNameTv = (android.widget.TextView) bindings[3];
		this.programNameTv.setTag(null);
		this.timeTv = (android.widget.TextView) bindings[4];
		this.timeTv.setTag(null);
		this.playerBar = (com.quarero.tinber.player.PlayerBar) bindings[11];
		this.tabDownloadLayout = (android.support.design.widget.TabLayout) bindings[9];
		this.titleBar = (com.quarero.tinber.view.TopTitleBar) bindings[7];
		this.viewPager = (android.support.v4.view.ViewPager) bindings[10];
		setRootTag(root);
		// Must come after every field is assigned, because the rebind it requests reads those
		// fields.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the all-ones starting value with bit 3 alone. Every group mask in
			// executeBindings (0x9, 0xa, 0xc) contains bit 3, so this one bit refreshes all three
			// groups.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending; only executeBindings resets the mask to 0.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the super call passes 0), so there is nothing to
		// react to.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.radioInfo == variableId) {
			setRadioInfo((com.quarero.tinber.api.resp.live.RadioInfo) variable);
		} else if (BR.isFavorited == variableId) {
			setIsFavorited((boolean) variable);
		} else if (BR.isPhone == variableId) {
			setIsPhone((boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setRadioInfo(com.quarero.tinber.api.resp.live.RadioInfo RadioInfo) {
		this.mRadioInfo = RadioInfo;
		synchronized (this) {
			// Bit 2 selects the cover image, program name and time text group (mask 0xc) in
			// executeBindings.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.radioInfo);
		// Called after the bit is set, so the pass it schedules sees the change.
		super.requestRebind();
	}

	public com.quarero.tinber.api.resp.live.RadioInfo getRadioInfo() {
		return mRadioInfo;
	}

	public void setIsFavorited(boolean isFavorited) {
		this.mIsFavorited = isFavorited;
		synchronized (this) {
			// Bit 1 selects the favorite view group (mask 0xa).
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.isFavorited);
		super.requestRebind();
	}

	public boolean getIsFavorited() {
		return mIsFavorited;
	}

	public void setIsPhone(boolean isPhone) {
		this.mIsPhone = isPhone;
		synchronized (this) {
			// Bit 0 selects the hotline view group (mask 0x9).
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.isPhone);
		super.requestRebind();
	}

	public boolean getIsPhone() {
		return mIsPhone;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String programName = null;
		String imageUrl = null;
		// Fields are read once into locals so that every group in this pass works from the same
		// values.
		boolean isPhone = mIsPhone;
		boolean isFavorited = mIsFavorited;
		boolean hasNoTimeInformation = false;
		RadioInfo radioInfo = mRadioInfo;
		Drawable hotlineBackground;
		Drawable hotlineDrawableLeft;
		int hotlineTextColor;

		if ((dirtyFlags & 0x9L) != 0) {
			if ((dirtyFlags & 0x9L) != 0) {
				// True picks collection_selector_button, app_primary_color and hotline_red. False
				// picks collection_selector_button_two, a fixed opaque grey and hotline.
				if (isPhone) {
					dirtyFlags |= 0x20L | 0x80L | 0x800L;
				} else {
					dirtyFlags |= 0x10L | 0x40L | 0x400L;
				}
			}
			hotlineBackground = isPhone ? getDrawableFromResource(R.drawable.collection_selector_button)
					: getDrawableFromResource(R.drawable.collection_selector_button_two);
			hotlineTextColor = isPhone ? DynamicUtil.getColorFromResource(getRoot(), R.color.app_primary_color)
					: Color.argb(255, 170, 170, 170);
			hotlineDrawableLeft = isPhone ? getDrawableFromResource(R.drawable.hotline_red)
					: getDrawableFromResource(R.drawable.hotline);
		} else {
			// These defaults are never applied, because the hotline views are updated under the
			// same 0x9 test.
			hotlineBackground = null;
			hotlineDrawableLeft = null;
			hotlineTextColor = 0;
		}

		Drawable favoriteBackground;
		Drawable favoriteDrawableLeft;
		int favoriteTextColor;
		if ((dirtyFlags & 0xaL) != 0) {
			if ((dirtyFlags & 0xaL) != 0) {
				// The same choice as for the hotline, driven by isFavorited and paired with the
				// heart and heart_red icons.
				if (isFavorited) {
					dirtyFlags |= 0x2000L | 0x8000L | 0x20000L;
				} else {
					dirtyFlags |= 0x1000L | 0x4000L | 0x10000L;
				}
			}
			favoriteTextColor = isFavorited ? DynamicUtil.getColorFromResource(getRoot(), R.color.app_primary_color)
					: Color.argb(255, 170, 170, 170);
			favoriteDrawableLeft = isFavorited ? getDrawableFromResource(R.drawable.heart_red)
					: getDrawableFromResource(R.drawable.heart);
			favoriteBackground = isFavorited ? getDrawableFromResource(R.drawable.collection_selector_button)
					: getDrawableFromResource(R.drawable.collection_selector_button_two);
		} else {
			favoriteTextColor = 0;
			favoriteDrawableLeft = null;
			favoriteBackground = null;
		}

		if ((dirtyFlags & 0xcL) != 0) {
			int timeInformation;
			// A null radioInfo gives a null name and image URL and a time value of 0, which is
			// handled like any value other than 1.
			if (radioInfo != null) {
				timeInformation = radioInfo.getTime_information();
				programName = radioInfo.getProgram_name();
				imageUrl = radioInfo.getImage_url();
			} else {
				imageUrl = null;
				timeInformation = 0;
				programName = null;
			}
			// Only a time_information of exactly 1 selects the fixed placeholder text. The choice
			// is recorded in the local mask as 0x200 (placeholder) or 0x100 (compose start and
			// end).
			hasNoTimeInformation = timeInformation == 1;
			if ((dirtyFlags & 0xcL) != 0) {
				dirtyFlags |= hasNoTimeInformation ? 0x200L : 0x100L;
			}
		}

		String timeText;
		// Must run after the block above, the only place that sets 0x100. Example: start 08:00 and
		// end 10:00 give 08:00-10:00.
		if ((dirtyFlags & 0x100L) != 0) {
			String startTime;
			String endTime;
			if (radioInfo != null) {
				startTime = radioInfo.getStart_time();
				endTime = radioInfo.getEnd_time();
			} else {
				endTime = null;
				startTime = null;
			}
			timeText = startTime + "-" + endTime;
		} else {
			timeText = null;
		}
		// In the placeholder case this overwrites any composed text. Outside the 0xc group
		// timeText is cleared, but it is not applied then.
		if ((dirtyFlags & 0xcL) != 0) {
			if (hasNoTimeInformation) {
				timeText = "暂无时间信息";
			}
		} else {
			timeText = null;
		}

		if ((dirtyFlags & 0xaL) != 0) {
			ViewBindingAdapter.setBackground(this.favoriteTv, favoriteBackground);
			TextViewBindingAdapter.setDrawableLeft(this.favoriteTv, favoriteDrawableLeft);
			this.favoriteTv.setTextColor(favoriteTextColor);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			ViewBindingAdapter.setBackground(this.hotlineTv, hotlineBackground);
			TextViewBindingAdapter.setDrawableLeft(this.hotlineTv, hotlineDrawableLeft);
			this.hotlineTv.setTextColor(hotlineTextColor);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// The image load is delegated to the project's bindingAdapter, which gets a null URL
			// while radioInfo is unset.
			bindingAdapter.loadImage(this.coverImage, imageUrl);
			TextViewBindingAdapter.setText(this.programNameTv, programName);
			TextViewBindingAdapter.setText(this.timeTv, timeText);
		}
	}

	public static ActivityLiveDetailsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
		// Accepts only a root whose tag names this layout; any other tag, null included, throws a
		// RuntimeException quoting the actual tag.
		if (!"layout/activity_live_details_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityLiveDetailsBinding(bindingComponent, view);
	}

	public static ActivityLiveDetailsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflated with no parent, so bind then checks the root's tag before wrapping it.
		return bind(inflater.inflate(R.layout.activity_live_details, null, false), bindingComponent);
	}

	public static ActivityLiveDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// DataBindingUtil builds the binding from the layout id; the cast holds because that id is
		// this layout.
		return (ActivityLiveDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_details, root,
				attachToRoot, bindingComponent);
	}

}
