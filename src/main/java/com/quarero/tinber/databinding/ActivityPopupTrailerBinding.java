/*
 * Binds the popup trailer layout by finding its root and nine views with ids once, at
 * construction, and exposing them as public fields. The static table maps each view id to a slot
 * in the array that mapBindings fills, with slot 0 being the root LinearLayout. The layout
 * declares no variable, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only raises and clears a flag and writes nothing to the views. Every inflate
 * overload ends in a binding built over a view whose tag names this layout.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class ActivityPopupTrailerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are indexes into the bindings array; each index must
     * stay below the array size of 10 that the constructor passes to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView daysTv;
    public final TextView hoursTv;
    public final ImageView ivClose;
    private final LinearLayout mboundView0;
    public final TextView minutesTv;
    public final TextView secondsTv;
    public final TextView tvProfile;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final View view;
    /**
     * After construction the only pending bit is 1, and zero means no rebind is outstanding.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.days_tv, 3);
        sViewsWithIds.put(R.id.hours_tv, 4);
        sViewsWithIds.put(R.id.minutes_tv, 5);
        sViewsWithIds.put(R.id.seconds_tv, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_profile, 9);
    }

    public ActivityPopupTrailerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots follow sViewsWithIds: for example R.id.days_tv maps to 3, so bindings[3] is cast
        // to TextView for daysTv, and a view of another type in that slot makes the cast throw
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.daysTv = (TextView) bindings[3];
        this.hoursTv = (TextView) bindings[4];
        this.ivClose = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapBindings has located it, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.minutesTv = (TextView) bindings[5];
        this.secondsTv = (TextView) bindings[6];
        this.tvProfile = (TextView) bindings[9];
        this.tvTime = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[7];
        this.view = (View) bindings[2];
        setRootTag(root);
        // Marks the state dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only resets the flags, because with no variables there is nothing to push to the
            // views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityPopupTrailerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPopupTrailerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPopupTrailerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_popup_trailer, root, attachToRoot, bindingComponent);
    }

    public static ActivityPopupTrailerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPopupTrailerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_popup_trailer, null, false), bindingComponent);
    }

    public static ActivityPopupTrailerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPopupTrailerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the literal given to this layout's root; a view from another layout,
        // or one with a null tag, reaches the exception.
        if ("layout/activity_popup_trailer_0".equals(view.getTag())) {
            return new ActivityPopupTrailerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
