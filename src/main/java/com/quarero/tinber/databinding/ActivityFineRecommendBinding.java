/*
 * Binds the activity_fine_recommend layout to typed fields: a root LinearLayout holding a
 * TopTitleBar, a RecyclerView and a PlayerBar. The inflate overloads either inflate without a
 * parent and pass the root to bind, or go through DataBindingUtil, which returns a binding that is
 * cast to this class. bind verifies the root's layout tag, and the constructor maps the four views
 * into slots. The dirty-flag methods share mDirtyFlags under a lock on this binding. No variables
 * are bound, so executeBindings only resets the flags.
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
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityFineRecommendBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 3 follow the root at 0; the constructor's casts read exactly these slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TopTitleBar currentProgramGuidesTitleBar;
    public final RecyclerView fineRecyclerView;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final PlayerBar playerBar;

    static
    {
        sViewsWithIds.put(R.id.current_program_guides_title_bar, 1);
        sViewsWithIds.put(R.id.fine_recycler_view, 2);
        sViewsWithIds.put(R.id.player_bar, 3);
    }

    public ActivityFineRecommendBinding(DataBindingComponent bindingComponent, View view)
    {
        super(bindingComponent, view, 0);
        // Four slots, the root plus three views with ids; for example fine_recycler_view lands in
        // slot 2 and is cast to RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        currentProgramGuidesTitleBar = ((TopTitleBar)bindings[1]);
        fineRecyclerView = ((RecyclerView)bindings[2]);
        mboundView0 = ((LinearLayout)bindings[0]);
        mboundView0.setTag(null);
        playerBar = ((PlayerBar)bindings[3]);
        // Stores this binding on the root view, then invalidateAll marks it dirty and schedules
        // the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityFineRecommendBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFineRecommendBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // A root whose tag differs, including a null tag, makes bind throw instead of casting
        // views of another layout.
        if (!"layout/activity_fine_recommend_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityFineRecommendBinding(bindingComponent, view);
    }

    public static ActivityFineRecommendBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFineRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(R.layout.activity_fine_recommend, null, false), bindingComponent);
    }

    public static ActivityFineRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFineRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
    {
        return (ActivityFineRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_fine_recommend, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Clearing happens under the lock shared with invalidateAll and hasPendingBindings.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean pending = false;
            if (mDirtyFlags != 0L)
                pending = true;
            return pending;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The value 1 is this layout's only invalidation bit; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }
}
