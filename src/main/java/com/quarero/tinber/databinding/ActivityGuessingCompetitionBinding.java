/*
 * Binds the activity_guessing_competition layout to typed fields: a root LinearLayout holding a
 * TopTitleBar, an AppActionWebview and a PlayerBar. The inflate overloads either inflate without a
 * parent and pass the root to bind, or go through DataBindingUtil and cast its result. bind
 * rejects a root whose tag does not name this layout, and the constructor then maps the four views
 * into slots. The dirty-flag methods share mDirtyFlags under a lock on this binding. No variables
 * are bound, so executing bindings only clears the flags.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityGuessingCompetitionBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final PlayerBar playerBar;
    public final AppActionWebview pointPrizeInfoWebview;
    public final TopTitleBar titleBar;

    static
    {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.point_prize_info_webview, 2);
        sViewsWithIds.put(R.id.player_bar, 3);
    }

    public ActivityGuessingCompetitionBinding(DataBindingComponent bindingComponent, View view)
    {
        super(bindingComponent, view, 0);
        // Four slots: the root plus three views with ids, for example point_prize_info_webview at
        // 2, which is cast to AppActionWebview.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        mboundView0 = ((LinearLayout)bindings[0]);
        mboundView0.setTag(null);
        playerBar = ((PlayerBar)bindings[3]);
        pointPrizeInfoWebview = ((AppActionWebview)bindings[2]);
        titleBar = ((TopTitleBar)bindings[1]);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityGuessingCompetitionBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuessingCompetitionBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // A null tag or one naming a different layout fails the check and throws.
        if (!"layout/activity_guessing_competition_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityGuessingCompetitionBinding(bindingComponent, view);
    }

    public static ActivityGuessingCompetitionBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuessingCompetitionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        // With a null parent and no attaching, the root comes back detached for the caller to
        // place.
        return bind(inflater.inflate(R.layout.activity_guessing_competition, null, false), bindingComponent);
    }

    public static ActivityGuessingCompetitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuessingCompetitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
    {
        return (ActivityGuessingCompetitionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_guessing_competition, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Flags are swapped to zero under the lock shared with invalidateAll; no view is
            // updated from them.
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
            // Sets the single invalidation bit, and requestRebind then schedules executeBindings
            // to clear it.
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
