/*
 * Data-binding class for the activity_add_music layout. It gives code typed access to the root
 * RelativeLayout, the title bar, the sliding tab layout and the view pager. It binds no values to
 * views. The categorySize and dataSize variables are accepted but never stored, so executeBindings
 * only clears the dirty flags.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ui.view.ViewPagerSlide;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityAddMusicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view ID to its slot in the array returned by mapBindings; slot 0 holds the
     * root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings call.
     */
    private long mDirtyFlags = -1;
    public final TopTitleBar myTitleBar;
    private final RelativeLayout rootLayout;
    public final SlidingTabLayout slidingTablayout;
    public final ViewPagerSlide viewPager;

    /**
     * Always 0, because setCategorySize keeps nothing; getDataSize behaves the same way.
     */
    public int getCategorySize() {
        return 0;
    }

    public int getDataSize() {
        return 0;
    }

    static {
        sViewsWithIds.put(R.id.my_title_bar, 1);
        sViewsWithIds.put(R.id.slidingTablayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityAddMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 4 slots: the root at index 0 and the three views with IDs at indexes 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myTitleBar = (TopTitleBar) bindings[1];
        this.slidingTablayout = (SlidingTabLayout) bindings[2];
        this.viewPager = (ViewPagerSlide) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variables BR.categorySize and BR.dataSize are accepted but their values are dropped, and the matching
            // setters below do nothing.
            case BR.categorySize:
            case BR.dataSize:
                return true;
            default:
                return false;
        }
    }

    public void setCategorySize(int CategorySize) {
    }

    public void setDataSize(int DataSize) {
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags makes hasPendingBindings return false; no view is touched, since
            // nothing is bound.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityAddMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddMusicBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_add_music, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddMusicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.activity_add_music, null, false), bindingComponent);
    }

    public static ActivityAddMusicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from any other layout makes
        // bind throw.
        if ("layout/activity_add_music_0".equals(view.getTag())) {
            return new ActivityAddMusicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
