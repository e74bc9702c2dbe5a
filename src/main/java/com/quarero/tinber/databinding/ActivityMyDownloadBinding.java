/*
 * Binds the my-download screen layout, which has no variables. The constructor pulls the root,
 * title bar, tab layout, view pager and player bar out of the inflated view tree and exposes the
 * last four as public fields. mDirtyFlags only tracks the full-refresh bit set by invalidateAll.
 * executeBindings merely clears that bit, because no view takes a bound value. bind checks the
 * root's tag before building the binding.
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

import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityMyDownloadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id key maps to the slot its view takes in the array from mapBindings; slots 1 to 4
        // are found by id and slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131558521, 1);
        sViewsWithIds.put(2131558632, 2);
        sViewsWithIds.put(2131558529, 3);
        sViewsWithIds.put(2131558525, 4);
    }
    // views
    private final LinearLayout rootLayout;
    public final PlayerBar playerBar;
    public final TabLayout tabDownloadLayout;
    public final TopTitleBar titleBar;
    public final ViewPager viewPager;

    private long mDirtyFlags = -1L;

    public ActivityMyDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots cover the root plus the four id-mapped views. Only the root's tag is cleared,
        // because it is the only tagged view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerBar = (PlayerBar) bindings[4];
        this.tabDownloadLayout = (TabLayout) bindings[2];
        this.titleBar = (TopTitleBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough since there are no variables; it keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static ActivityMyDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException instead of binding the wrong
        // views.
        if (!"layout/activity_my_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyDownloadBinding(bindingComponent, view);
    }
    public static ActivityMyDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_download, null, false), bindingComponent);
    }
    public static ActivityMyDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyDownloadBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_download, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view gets a bound value, so a pass only resets the dirty state; after that,
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
