/*
 * Binds the call list screen layout and exposes its count labels, toggle buttons, call
 * RecyclerView and empty-state text as public fields. The owning screen fills these views in by
 * hand. Both the inflate variants and bind on an existing root end in the constructor, which maps
 * the views in one pass. There are no variables or observed fields, so each binding pass only
 * clears the dirty flag.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarero.tinber.R;

/**
 * 连麦列表
 *
 */
public class ActivityCallListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots. The seven IDs take slots 1 to 7 while slot 0 holds the root,
     * which gives the size 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton btnCallToggle;
    public final ToggleButton callToggle1;
    public final RelativeLayout layoutShow;
    private final LinearLayout mboundView0;
    public final RecyclerView muteCall;
    public final TextView tvCallNodata;
    public final TextView tvCountLming;
    public final TextView tvCountWaiting;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor narrows the value to the
     * single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_show, 1);
        sViewsWithIds.put(R.id.tv_count_lming, 2);
        sViewsWithIds.put(R.id.tv_count_waiting, 3);
        sViewsWithIds.put(R.id.call_toggle_1, 4);
        sViewsWithIds.put(R.id.btn_call_toggle, 5);
        sViewsWithIds.put(R.id.mute_call, 6);
        sViewsWithIds.put(R.id.tv_call_nodata, 7);
    }

    public ActivityCallListBinding(DataBindingComponent bindingComponent, View view) {
        // 0 observed local fields, so there is nothing for onFieldChange to react to.
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.btnCallToggle = (ImageButton) bindings[5];
        this.callToggle1 = (ToggleButton) bindings[4];
        this.layoutShow = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout, and its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.muteCall = (RecyclerView) bindings[6];
        this.tvCallNodata = (TextView) bindings[7];
        this.tvCountLming = (TextView) bindings[2];
        this.tvCountWaiting = (TextView) bindings[3];
        // Links this binding to the root view so it can be looked up later through the data
        // binding library.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityCallListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCallListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other view gets a RuntimeException that
        // names the tag it found.
        if ("layout/activity_call_list_0".equals(view.getTag())) {
            return new ActivityCallListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityCallListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCallListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root takes no layout
        // params from a container until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_call_list, null, false), bindingComponent);
    }

    public static ActivityCallListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCallListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCallListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_call_list, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and resets the flag under the same lock that invalidateAll and hasPendingBindings
        // use. With no expressions in the layout, nothing is applied afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses, and it is set before the rebind is
            // scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        // Only this binding's own flag counts, because the layout includes no nested bindings.
        synchronized (this) {
            pending = this.mDirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
