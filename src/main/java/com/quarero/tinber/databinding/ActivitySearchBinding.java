/*
 * Binds the activity_search layout, which nests a second binding for an included layout inside a
 * FrameLayout, next to a title bar and a player bar found by id. The included binding is tracked
 * as observed local field 0. A change reported by it with field id 0 raises bit 0 and, through
 * onFieldChange, leads to a rebind of this binding. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the included binding, so invalidating, checking or running this
 * binding also covers the nested one. No variables are accepted.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.util.SearchTitleBar;

public class ActivitySearchBinding extends ViewDataBinding {

	/**
	 * Five slots in all; setIncludes puts the included layout's binding at slot 2, as a child of
	 * the FrameLayout at slot 1.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
	static {
		sIncludes.setIncludes(1, new String[]{"layout_search_previous"}, new int[]{2}, new int[] {R.layout.layout_search_previous});
	}
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title_bar, 3);
		sViewsWithIds.put(R.id.player_bar, 4);
	}
	// views
	private final LinearLayout mboundView0;
	private final FrameLayout mboundView1;
	public final PlayerBar playerBar;
	public final LayoutSearchPreviousBinding searchPrivious;
	public final SearchTitleBar titleBar;

	public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
		// The 1 reserves one observed local field; onFieldChange handles its id, 0.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (FrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.playerBar = (PlayerBar) bindings[4];
		// Slot 2 holds a binding object built for the included layout, not a plain view.
		this.searchPrivious = (LayoutSearchPreviousBinding) bindings[2];
		this.titleBar = (SearchTitleBar) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	public static ActivitySearchBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
		if (!"layout/activity_search_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivitySearchBinding(bindingComponent, view);
	}

	public static ActivitySearchBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
	}

	public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot,
				bindingComponent);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// Bit 1 covers this binding's own work; the included binding is invalidated
				// separately on the next line so that its views are rewritten as well.
				mDirtyFlags = 0x2L;
		}
		searchPrivious.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the nested binding counts as pending here even when this binding's own
		// flags are zero.
		if (searchPrivious.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0, the included binding, is the only observed field; any other id reports no
		// change.
		switch (localFieldId) {
			case 0 :
				return onChangeSearchPrivio((LayoutSearchPreviousBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSearchPrivio(LayoutSearchPreviousBinding SearchPrivio, int fieldId) {
		switch (fieldId) {
			// Field id 0 raises bit 0, and returning true has the base class request a rebind; any
			// other field id returns false and changes nothing.
			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// This layout writes no view itself, so the pass clears the flags and then runs the
		// included binding's pending work in the same call.
		searchPrivious.executePendingBindings();
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): searchPrivio
        flag 1 (0x2L): null
    flag mapping end*/
}
