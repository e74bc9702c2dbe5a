/*
 * Binds the activity_fans_list layout: a title bar, a pull-to-refresh layout around a scroll view,
 * a RecyclerView, a player bar, and an included layout_prompt_no_data layout whose own binding is
 * held in includeContent. The inflate methods end in bind, which checks the root tag before the
 * constructor maps views and the included binding into eight slots. This binding observes
 * includeContent as local field 0. A change there reaches onFieldChange and sets a dirty bit;
 * executeBindings then clears the flags and runs the included binding's pending work.
 * invalidateAll and hasPendingBindings also forward to includeContent.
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
import android.widget.RelativeLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class ActivityFansListBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final PullToRefreshLayout anchorPullToRefreshView;
    public final PullableScrollView anchorScrollview;
    public final LayoutPromptNoDataBinding includeContent;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final PlayerBar playerBar;
    public final RecyclerView recyclerView;
    public final TopTitleBar titleBar;

    static
    {
        // Eight slots: root 0, the inner RelativeLayout 1, the included binding 2, and the views
        // with ids at 3 to 7.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        // Declares that the layout_prompt_no_data include sits inside the view at slot 1 and that
        // its binding goes into slot 2.
        includes.setIncludes(1, new String[] { "layout_prompt_no_data" }, new int[] { 2 }, new int[] { R.layout.layout_prompt_no_data });
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.anchor_pull_to_refresh_view, 4);
        sViewsWithIds.put(R.id.anchor_scrollview, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }

    public ActivityFansListBinding(DataBindingComponent bindingComponent, View view)
    {
        // The 1 reserves one observed local field, the included binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        anchorPullToRefreshView = ((PullToRefreshLayout)bindings[4]);
        anchorScrollview = ((PullableScrollView)bindings[5]);
        // Slot 2 holds a binding object, not a View, because it was registered as an include in
        // the static block.
        includeContent = ((LayoutPromptNoDataBinding)bindings[2]);
        RelativeLayout rootLayout = (RelativeLayout)bindings[0];
        mboundView0 = rootLayout;
        rootLayout.setTag(null);
        RelativeLayout contentLayout = (RelativeLayout)bindings[1];
        mboundView1 = contentLayout;
        contentLayout.setTag(null);
        playerBar = ((PlayerBar)bindings[7]);
        recyclerView = ((RecyclerView)bindings[6]);
        titleBar = ((TopTitleBar)bindings[3]);
        setRootTag(view);
        // Must run after includeContent is assigned, because invalidateAll calls
        // includeContent.invalidateAll and would throw on null.
        invalidateAll();
    }

    public static ActivityFansListBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFansListBinding bind(View view, DataBindingComponent bindingComponent)
    {
        if (!"layout/activity_fans_list_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityFansListBinding(bindingComponent, view);
    }

    public static ActivityFansListBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFansListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(R.layout.activity_fans_list, null, false), bindingComponent);
    }

    public static ActivityFansListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFansListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
    {
        return (ActivityFansListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_fans_list, parent, attachToParent, bindingComponent);
    }

    /**
     * Field id 0 sets bit 0x1 and reports the change as handled, while other ids are ignored; for
     * example, flags of 4 after invalidateAll become 5.
     */
    private boolean onChangeIncludeConte(LayoutPromptNoDataBinding binding, int fieldId)
    {
        switch (fieldId)
        {
        case 0:
            synchronized (this)
            {
                mDirtyFlags = (0x1 | mDirtyFlags);
            }
            return true;
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Called outside the lock, after this binding's flags are cleared, so the included binding
        // updates its own views.
        includeContent.executePendingBindings();
    }

    public int getListSize()
    {
        return 0;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // The included binding is checked after the lock is released, so pending work in either
        // binding makes the result true.
        if (includeContent.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 4 marks a full invalidation, separate from bit 0x1 set by changes in the
            // include.
            mDirtyFlags = 4L;
        }
        // Invalidates the include as well, so its views are rebound along with this binding.
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0, the included binding, is handled; other ids return false before the
        // cast below.
        switch (localFieldId)
        {
        default:
            return false;
        case 0:
        }
        return onChangeIncludeConte((LayoutPromptNoDataBinding)object, fieldId);
    }

    public void setListSize(int listSize)
    {
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        switch (variableId)
        {
        default:
            return false;
        // Only variable id BR.listSize is reported as accepted, and its value is not stored.
        case BR.listSize:
        }
        return true;
    }
}
