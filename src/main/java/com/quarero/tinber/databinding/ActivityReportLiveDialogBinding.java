/*
 * Exposes the views of the activity_report_live_dialog layout as public fields, filled from a
 * nine-slot bindings array. Those views include an image, a RecyclerView, an EditText, a TextView,
 * several RelativeLayouts and a Button. setVariable accepts the ids BR.follow and BR.userInfo, but
 * the matching setters keep nothing, so getUserInfo returns null and getFollow returns 0 whatever
 * was set. invalidateAll raises bit 2 and requests a rebind, and executeBindings only clears the
 * flags without writing any view.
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

public class ActivityReportLiveDialogBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Slots 1 to 8 hold the views that have ids, in the order listed; slot 0 is the root
	 * RelativeLayout.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.relatve, 1);
		sViewsWithIds.put(R.id.image_close, 2);
		sViewsWithIds.put(R.id.recycler_type, 3);
		sViewsWithIds.put(R.id.rl_describe, 4);
		sViewsWithIds.put(R.id.et_describe, 5);
		sViewsWithIds.put(R.id.tv_num, 6);
		sViewsWithIds.put(R.id.layout_update_avatar, 7);
		sViewsWithIds.put(R.id.submit, 8);
	}
	// views
	public final android.widget.EditText etDescribe;
	public final android.widget.ImageView imageClose;

	public final android.widget.RelativeLayout layoutUpdateAvatar;

	private final android.widget.RelativeLayout mboundView0;

	public final android.support.v7.widget.RecyclerView recyclerType;
	public final android.widget.RelativeLayout relatve;
	public final android.widget.RelativeLayout rlDescribe;

	public ActivityReportLiveDialogBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 9 slots span indices 0 to 8, matching the highest index cast below.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.etDescribe = (android.widget.EditText) bindings[5];
		this.imageClose = (android.widget.ImageView) bindings[2];
		this.layoutUpdateAvatar = (android.widget.RelativeLayout) bindings[7];
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Removes the layout marker from the root's plain tag before setRootTag attaches this
		// binding, so a second bind on this view throws.
		this.mboundView0.setTag(null);
		// The cast names the android.support.v7 RecyclerView, so the layout must use that class at
		// slot 3 for it to succeed.
		this.recyclerType = (android.support.v7.widget.RecyclerView) bindings[3];
		this.relatve = (android.widget.RelativeLayout) bindings[1];
		this.rlDescribe = (android.widget.RelativeLayout) bindings[4];
		this.submit = (android.widget.Button) bindings[8];
		this.tvNum = (android.widget.TextView) bindings[6];
		setRootTag(root);
		invalidateAll();
	}

	public static ActivityReportLiveDialogBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReportLiveDialogBinding bind(View view, DataBindingComponent bindingComponent) {
		// A null tag or any other tag throws a RuntimeException.
		if (!"layout/activity_report_live_dialog_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityReportLiveDialogBinding(bindingComponent, view);
	}

	public static ActivityReportLiveDialogBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReportLiveDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_report_live_dialog, null, false), bindingComponent);
	}

	public static ActivityReportLiveDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReportLiveDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityReportLiveDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_report_live_dialog,
				root, attachToRoot, bindingComponent);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 (0x4) is the only flag in use; assigning it replaces the starting value of all
			// ones.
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
		// Ids BR.follow and BR.userInfo return true, but neither setter below is called and nothing is stored.
		if (BR.follow == variableId || BR.userInfo == variableId) {
			// follow and userInfo are accepted, but not bound in this layout
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Keeps nothing from its argument; getUserInfo below returns null regardless.
	 */
	public void setUserInfo(com.quarero.tinber.bean.live.UserInfo UserInfo) {
	}

	public com.quarero.tinber.bean.live.UserInfo getUserInfo() {
		return null;
	}

	/**
	 * Keeps nothing from its argument; getFollow below returns 0 regardless.
	 */
	public void setFollow(int follow) {
	}

	public int getFollow() {
		return 0;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor passes 0 observed fields to super, so no field change reaches this
		// method to be reported.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// With no view taking a value, the pass consists only of reading and zeroing the
			// flags.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
	public final android.widget.Button submit;
	public final android.widget.TextView tvNum;
}
