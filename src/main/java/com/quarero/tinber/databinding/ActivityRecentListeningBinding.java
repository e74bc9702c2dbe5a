/*
 * Gives typed access to the title bar, tab layout, view pager and player bar of the
 * activity_recent_listening layout, and binds no data into them. The constructor finds the views
 * once through a five-slot array and marks one pass as pending. That pass only resets the dirty
 * bits, so executePendingBindings changes no view.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityRecentListeningBinding extends ViewDataBinding {

    /**
     * Null: nothing in this layout is an included binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 1 to 4; slot 0, the root layout, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final PlayerBar playerBar;
    public final TabLayout tabRecentlyLayout;
    public final TopTitleBar titleBar;
    public final ViewPager viewPager;
    private final LinearLayout rootLayout;

    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_recently_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }
    public ActivityRecentListeningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count 5 must exceed the highest index above, 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag makes a second direct bind on this root throw.
        this.rootLayout.setTag(null);
        this.playerBar = (PlayerBar) bindings[4];
        this.tabRecentlyLayout = (TabLayout) bindings[2];
        this.titleBar = (TopTitleBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Leaves one pass pending, which here only clears the flags.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.title is accepted and ignored. Every other id returns false.
            case BR.title :
                break;
                default :
                    variableSet = false;
                    break;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed; no shown method sets any other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass has no views to update; clearing the bits is all it does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRecentListeningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecentListeningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets the data binding utility inflate the layout and build this class for it, attaching
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_recent_listening, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecentListeningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecentListeningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_recent_listening, null, false), bindingComponent);
    }
    public static ActivityRecentListeningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecentListeningBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against a view from another layout, whose slots would not match the casts.
        if (!"layout/activity_recent_listening_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecentListeningBinding(bindingComponent, view);
    }

    public String getTitle() {
        return null;
    }

    public void setTitle(String title) {
    }
}
