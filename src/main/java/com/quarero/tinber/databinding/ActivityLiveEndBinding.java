/*
 * Binds the activity_live_end layout to a single string, a head image URL, which is loaded into
 * imgHeadIcon with a fallback drawable. setHeadImageUrl stores the value, sets bit 0 and asks for
 * a rebind. executeBindings then takes and clears the mask and reloads the image when bit 0 or the
 * invalidate-all bit 1 is set. The constructor maps 19 view slots into fields and calls
 * invalidateAll, so the first pass loads the image even before any URL is given. Instances come
 * from bind, which accepts only a root carrying this layout's tag, or from inflate.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ActivityLiveEndBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the 17 untagged view ids to slots 2–18. Slots 0 and 1, the root and imgHeadIcon, are
	 * found through layout tags.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_live_end_title, 2);
		sViewsWithIds.put(R.id.tv_live_nickname, 3);
		sViewsWithIds.put(R.id.linear_root2, 4);
		sViewsWithIds.put(R.id.tv_live_audience, 5);
		sViewsWithIds.put(R.id.tv_live_shell, 6);
		sViewsWithIds.put(R.id.linear_root, 7);
		sViewsWithIds.put(R.id.tv_live_title, 8);
		sViewsWithIds.put(R.id.tv_live_time, 9);
		sViewsWithIds.put(R.id.linear_root5, 10);
		sViewsWithIds.put(R.id.linear_root3, 11);
		sViewsWithIds.put(R.id.btn_live_save_ht, 12);
		sViewsWithIds.put(R.id.view_line_1, 13);
		sViewsWithIds.put(R.id.linear_root4, 14);
		sViewsWithIds.put(R.id.tv_live_album_name, 15);
		sViewsWithIds.put(R.id.view_line_2, 16);
		sViewsWithIds.put(R.id.save_promt, 17);
		sViewsWithIds.put(R.id.btn_live_back, 18);
	}

	// views
	public final android.widget.Button btnLiveBack;
	public final android.widget.ImageButton btnLiveSaveHt;
	/**
	 * The only view this binding writes to; the other public views are exposed to callers but
	 * never touched here.
	 */
	public final com.quarero.tinber.live.view.MLImageView imgHeadIcon;
	public final android.widget.LinearLayout linearRoot;
	public final android.widget.LinearLayout linearRoot2;
	public final android.widget.LinearLayout linearRoot3;
	public final android.widget.LinearLayout linearRoot4;
	public final android.widget.LinearLayout linearRoot5;
	public final android.widget.TextView savePromt;
	public final android.widget.TextView tvLiveAlbumName;
	public final android.widget.TextView tvLiveAudience;
	public final android.widget.TextView tvLiveEndTitle;
	public final android.widget.TextView tvLiveNickname;
	public final android.widget.TextView tvLiveShell;
	public final android.widget.TextView tvLiveTime;
	public final android.widget.TextView tvLiveTitle;
	public final android.view.View viewLine1;
	public final android.view.View viewLine2;
	// variables
	private String mHeadImageUrl;

	/**
	 * Slot 0 of the bindings array, the layout root.
	 */
	private final android.widget.RelativeLayout rootLayout;
	// bit 0: headImageUrl, bit 1: invalidate all
	private long mDirtyFlags = 0xffffffffffffffffL;

	/**
	 * 19 is the slot count: two tagged views plus the 17 entries of sViewsWithIds.
	 */
	public ActivityLiveEndBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
		this.btnLiveBack = (android.widget.Button) bindings[18];
		this.btnLiveSaveHt = (android.widget.ImageButton) bindings[12];
		this.imgHeadIcon = (com.quarero.tinber.live.view.MLImageView) bindings[1];
		this.imgHeadIcon.setTag(null);
		this.linearRoot = (android.widget.LinearLayout) bindings[7];
		this.linearRoot2 = (android.widget.LinearLayout) bindings[4];
		this.linearRoot3 = (android.widget.LinearLayout) bindings[11];
		this.linearRoot4 = (android.widget.LinearLayout) bindings[14];
		this.linearRoot5 = (android.widget.LinearLayout) bindings[10];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.savePromt = (android.widget.TextView) bindings[17];
		this.tvLiveAlbumName = (android.widget.TextView) bindings[15];
		this.tvLiveAudience = (android.widget.TextView) bindings[5];
		this.tvLiveEndTitle = (android.widget.TextView) bindings[2];
		this.tvLiveNickname = (android.widget.TextView) bindings[3];
		this.tvLiveShell = (android.widget.TextView) bindings[6];
		this.tvLiveTime = (android.widget.TextView) bindings[9];
		this.tvLiveTitle = (android.widget.TextView) bindings[8];
		this.viewLine1 = (android.view.View) bindings[13];
		this.viewLine2 = (android.view.View) bindings[16];
		setRootTag(root);
		// Must follow the field assignments, because the rebind it requests reads imgHeadIcon.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 alone. executeBindings tests 0x3, so this forces the image load without
			// marking the URL as changed.
			mDirtyFlags = 0x2L;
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
		// The id BR.headImageUrl must match the one setHeadImageUrl passes to notifyPropertyChanged.
		if (BR.headImageUrl == variableId) {
			// A value that is not a String throws ClassCastException here.
			setHeadImageUrl((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setHeadImageUrl(String HeadImageUrl) {
		this.mHeadImageUrl = HeadImageUrl;
		synchronized (this) {
			// Bit 0 makes the next executeBindings pass reload the image.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.headImageUrl);
		// Requested after the bit is set, so the scheduled pass sees it.
		super.requestRebind();
	}

	public String getHeadImageUrl() {
		return mHeadImageUrl;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and reset happen under one lock, so a concurrent setter's bit is either in
			// this pass or kept for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String headImageUrl = mHeadImageUrl;

		if ((dirtyFlags & 0x3L) != 0) {
			// The first pass runs with mHeadImageUrl still null, so loadImageWithDefault then
			// receives a null URL together with the my_photo drawable.
			bindingAdapter.loadImageWithDefault(this.imgHeadIcon, headImageUrl, getDrawableFromResource(R.drawable.my_photo));
		}
	}

	public static ActivityLiveEndBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveEndBinding bind(View view, DataBindingComponent bindingComponent) {
		// Any other root tag, null included, throws a RuntimeException that quotes the tag found.
		if (!"layout/activity_live_end_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityLiveEndBinding(bindingComponent, view);
	}

	public static ActivityLiveEndBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveEndBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, then bind checks the root's tag.
		return bind(inflater.inflate(R.layout.activity_live_end, null, false), bindingComponent);
	}

	public static ActivityLiveEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityLiveEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		// DataBindingUtil builds the binding from the layout id; the cast holds because that id is
		// this layout.
		return (ActivityLiveEndBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_end, root,
				attachToRoot, bindingComponent);
	}

}
