/*
 * Binds the activity_first_submit layout to typed fields: a root FrameLayout holding an ImageView
 * and a Button. The inflate methods either inflate without a parent and call bind, or let
 * DataBindingUtil do both steps. bind first checks that the root carries this layout's tag, and
 * the constructor then maps the three views into slots. mDirtyFlags is read and written under a
 * lock on this binding by invalidateAll, hasPendingBindings and executeBindings. Since nothing is
 * bound, a rebind only clears the flags.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarero.tinber.R;

public class ActivityFirstSubmitBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot numbers for the two views with ids; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnSkip;
    public final ImageView launchImageIv;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    static
    {
        sViewsWithIds.put(R.id.launch_image_iv, 1);
        sViewsWithIds.put(R.id.btn_skip, 2);
    }

    public ActivityFirstSubmitBinding(DataBindingComponent bindingComponent, View view)
    {
        super(bindingComponent, view, 0);
        // Three slots, the root plus launch_image_iv at 1 and btn_skip at 2, matching the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        btnSkip = ((Button)bindings[2]);
        launchImageIv = ((ImageView)bindings[1]);
        mboundView0 = ((FrameLayout)bindings[0]);
        // The root's layout tag is cleared after mapping has read it.
        mboundView0.setTag(null);
        setRootTag(view);
        // Placed after every field is assigned; it marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    public static ActivityFirstSubmitBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstSubmitBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // Any other tag, or a null one, throws, so bind only accepts a root of this layout.
        if (!"layout/activity_first_submit_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityFirstSubmitBinding(bindingComponent, view);
    }

    public static ActivityFirstSubmitBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstSubmitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        // With a null parent and no attaching, the root is returned detached for the caller to
        // place.
        return bind(inflater.inflate(R.layout.activity_first_submit, null, false), bindingComponent);
    }

    public static ActivityFirstSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFirstSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
    {
        return (ActivityFirstSubmitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_first_submit, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // Taken and cleared under the lock, after which hasPendingBindings is false until the
            // next invalidateAll.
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
