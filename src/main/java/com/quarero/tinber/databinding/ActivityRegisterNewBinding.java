/*
 * Looks up the views of the activity_register_new layout and exposes them as public fields; the
 * layout takes no variables, so nothing is ever copied into the views. The constructor fills the
 * fields from an 11-slot bindings array and then calls invalidateAll, which raises bit 0 and
 * schedules a pass. executeBindings only clears that bit. setVariable returns false for every id,
 * so a caller pushing variables by id is told that none is accepted.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.R;

public class ActivityRegisterNewBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Slots 1 to 10 hold every view that has an id; slot 0 is the root LinearLayout, found without
	 * an entry here.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title_bar, 1);
		sViewsWithIds.put(R.id.txt_reg_mobile_number, 2);
		sViewsWithIds.put(R.id.txt_reg_send_code, 3);
		sViewsWithIds.put(R.id.txt_reg_verify_cd, 4);
		sViewsWithIds.put(R.id.txt_reg_password, 5);
		sViewsWithIds.put(R.id.txt_customer_agreement, 6);
		sViewsWithIds.put(R.id.register_btn, 7);
		sViewsWithIds.put(R.id.login_WX_iv, 8);
		sViewsWithIds.put(R.id.linearlayout_login_xm, 9);
		sViewsWithIds.put(R.id.login_xm_iv, 10);
	}
	// views
	public final android.widget.LinearLayout linearlayoutLoginXm;

	public final android.widget.ImageView loginXmIv;

	private final android.widget.LinearLayout mboundView0;

	public ActivityRegisterNewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// The 11 slots span indices 0 to 10; each field below is cast from a fixed index, so the
		// casts rely on the view types in the layout.
		final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.linearlayoutLoginXm = (android.widget.LinearLayout) bindings[9];
		this.loginWXIv = (android.widget.LinearLayout) bindings[8];
		this.loginXmIv = (android.widget.ImageView) bindings[10];
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clearing the root's plain tag removes the marker that bind checked, so a second bind on
		// this view would throw; setRootTag then attaches this binding to the root.
		this.mboundView0.setTag(null);
		this.registerBtn = (android.widget.Button) bindings[7];
		this.titleBar = (com.quarero.tinber.view.TopTitleBar) bindings[1];
		this.txtCustomerAgreement = (android.widget.TextView) bindings[6];
		this.txtRegMobileNumber = (android.widget.EditText) bindings[2];
		this.txtRegPassword = (android.widget.EditText) bindings[5];
		this.txtRegSendCode = (android.widget.Button) bindings[3];
		this.txtRegVerifyCd = (android.widget.EditText) bindings[4];
		setRootTag(root);
		invalidateAll();
	}

	public static ActivityRegisterNewBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRegisterNewBinding bind(View view, DataBindingComponent bindingComponent) {
		// A null tag or any other tag throws a RuntimeException before a binding is built.
		if (!"layout/activity_register_new_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityRegisterNewBinding(bindingComponent, view);
	}

	public static ActivityRegisterNewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then applies the tag check in bind.
		return bind(inflater.inflate(R.layout.activity_register_new, null, false), bindingComponent);
	}

	public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityRegisterNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_new, root,
				attachToRoot, bindingComponent);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the only flag; once it is set, hasPendingBindings reports true until the
			// next pass clears it.
			mDirtyFlags = 0x1L;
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
		// No variable ids exist for this layout, so every id, known or not, is refused.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// With no variables and no bound values, reading and zeroing the flags under the lock
			// is the whole pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
	public final android.widget.LinearLayout loginWXIv;
	public final android.widget.Button registerBtn;
	public final com.quarero.tinber.view.TopTitleBar titleBar;
	public final android.widget.TextView txtCustomerAgreement;
	public final android.widget.EditText txtRegMobileNumber;
	public final android.widget.EditText txtRegPassword;
	public final android.widget.Button txtRegSendCode;
	public final android.widget.EditText txtRegVerifyCd;
}
