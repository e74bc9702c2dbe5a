/*
 * Binds the activity_reply_comment layout's root, an EditText and a title bar into fields over a
 * three-slot bindings array. The only accepted variable id is BR.title, and accepting it changes
 * nothing: setTitle keeps no value and getTitle returns null. invalidateAll raises bit 1 and
 * requests a rebind, and executeBindings only clears the flags, so hasPendingBindings returns to
 * false after each pass.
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

public class ActivityReplyCommentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Slot 1 holds the title bar and slot 2 the EditText; slot 0 is the root, found without an id.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.online_service_title_bar, 1);
		sViewsWithIds.put(R.id.edit_reply_comment, 2);
	}
	// views
	public final android.widget.EditText editReplyComment;

	private final android.widget.LinearLayout mboundView0;

	public ActivityReplyCommentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 3 is the slot count; the casts below assume the layout's view types at indices 0 to 2.
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.editReplyComment = (android.widget.EditText) bindings[2];
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Drops the layout marker from the root before setRootTag stores this binding there, so
		// calling bind again on the same view would throw.
		this.mboundView0.setTag(null);
		this.onlineServiceTitleBar = (com.quarero.tinber.view.TopTitleBar) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	public static ActivityReplyCommentBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReplyCommentBinding bind(View view, DataBindingComponent bindingComponent) {
		// A null tag or any other tag throws a RuntimeException.
		if (!"layout/activity_reply_comment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityReplyCommentBinding(bindingComponent, view);
	}

	public static ActivityReplyCommentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReplyCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_reply_comment, null, false), bindingComponent);
	}

	public static ActivityReplyCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityReplyCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivityReplyCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reply_comment, root,
				attachToRoot, bindingComponent);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 (0x2) is the only flag in use; this assignment replaces the field's starting
			// value of all ones.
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id BR.title returns true but nothing is stored. All other ids return false.
		if (BR.title == variableId) {
			// accepted, but not bound in this layout
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Keeps nothing from its argument, so getTitle returns null whatever was passed here.
	 */
	public void setTitle(java.lang.String Title) {
	}

	public java.lang.String getTitle() {
		return null;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// No view takes a value, so zeroing the flags under the lock is all this pass does.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
	public final com.quarero.tinber.view.TopTitleBar onlineServiceTitleBar;
}
