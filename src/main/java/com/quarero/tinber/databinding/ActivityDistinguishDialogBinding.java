/*
 * Binds the views of the activity_distinguish_dialog layout to typed fields: a root
 * RelativeLayout, an inner RelativeLayout and an ImageView. The inflate methods inflate the layout
 * and pass the root to bind, which checks the root's tag before the constructor maps views into
 * slots. The dirty-flag methods share mDirtyFlags under a lock on this binding. The layout has no
 * bound variables, so executing bindings only clears the flags.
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
import android.widget.RelativeLayout;

import com.quarero.tinber.R;

public class ActivityDistinguishDialogBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot that mapBindings fills with that view; slot 0 is the root, so the
     * two ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imageviewPlay;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final RelativeLayout relative;

    static
    {
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.imageview_play, 2);
    }

    public ActivityDistinguishDialogBinding(DataBindingComponent bindingComponent, View view)
    {
        super(bindingComponent, view, 0);
        // The count 3 is the root plus the two views with ids; each cast below reads the slot set
        // in sViewsWithIds, for example imageview_play at 2.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        imageviewPlay = ((ImageView)bindings[2]);
        mboundView0 = ((RelativeLayout)bindings[0]);
        mboundView0.setTag(null);
        relative = ((RelativeLayout)bindings[1]);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityDistinguishDialogBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDistinguishDialogBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // A view with any other tag, or with a null tag, fails the equals check and makes bind
        // throw.
        if (!"layout/activity_distinguish_dialog_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityDistinguishDialogBinding(bindingComponent, view);
    }

    public static ActivityDistinguishDialogBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDistinguishDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(R.layout.activity_distinguish_dialog, null, false), bindingComponent);
    }

    public static ActivityDistinguishDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDistinguishDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
    {
        return (ActivityDistinguishDialogBinding)DataBindingUtil.inflate(inflater, R.layout.activity_distinguish_dialog, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Flags are read and cleared under the same lock that invalidateAll uses; no view is
            // updated from them.
            dirtyFlags = mDirtyFlags;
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
            // Sets the single invalidation bit, then requestRebind schedules executeBindings to
            // clear it again.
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
