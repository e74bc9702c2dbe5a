/*
 * Binds the activity_live_anchor_list layout: the constructor picks the root RelativeLayout, a
 * TopTitleBar, a CommonTabLayout and a ViewPager out of the inflated tree and exposes the last
 * three as public fields. There are no data variables, so setVariable rejects every id and
 * executeBindings only clears the dirty flag. Callers set up the title bar, the tabs and the pager
 * themselves.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityLiveAnchorListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3, and slot 0 is the root, which is why the constructor asks for an
     * array of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CommonTabLayout commonTabLayout;
    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor; it returns
     * to 0 only when executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TopTitleBar titleBar;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.commonTabLayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityLiveAnchorListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commonTabLayout = (CommonTabLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so calling bind again on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.titleBar = (TopTitleBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false, and nothing is stored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only the flag snapshot and reset happen here; nothing is written to the views.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityLiveAnchorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveAnchorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the new layout is not added to root.
        return (ActivityLiveAnchorListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_anchor_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiveAnchorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveAnchorListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_live_anchor_list, null, false), bindingComponent);
    }

    public static ActivityLiveAnchorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveAnchorListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root view of this layout that still has its original tag; otherwise a
        // RuntimeException names the tag it found.
        if("layout/activity_live_anchor_list_0".equals(view.getTag())) {
            return new ActivityLiveAnchorListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
