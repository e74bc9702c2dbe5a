/*
 * Binds the activity_edit_my_introctivity layout to typed fields: a root RelativeLayout holding a
 * TopTitleBar, a TextView, an EditText and a Button. The inflate overloads either inflate without
 * a parent and call bind, or hand the work to DataBindingUtil. bind checks the root's layout tag
 * before the constructor maps the five views into slots. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under a lock on this binding; because no variables are
 * bound, a rebind only resets the flags.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityEditMyIntroctivityBinding extends ViewDataBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnMyIntro;
    public final EditText etMyIntro;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final TopTitleBar titleBar;
    public final TextView tvIntroTitle;

    static
    {
        // Slot 0 is the root; the four ids take slots 1 to 4 in layout order, which the
        // constructor's casts depend on.
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_intro_title, 2);
        sViewsWithIds.put(R.id.et_my_intro, 3);
        sViewsWithIds.put(R.id.btn_my_intro, 4);
    }

    public ActivityEditMyIntroctivityBinding(DataBindingComponent bindingComponent, View view)
    {
        super(bindingComponent, view, 0);
        // Five slots, the root plus four views with ids; a slot number that does not match the
        // view's type would fail at its cast.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        btnMyIntro = ((Button)bindings[4]);
        etMyIntro = ((EditText)bindings[3]);
        mboundView0 = ((RelativeLayout)bindings[0]);
        // The root's tag is cleared once mapping has read it.
        mboundView0.setTag(null);
        titleBar = ((TopTitleBar)bindings[1]);
        tvIntroTitle = ((TextView)bindings[2]);
        setRootTag(view);
        // Runs after every field is assigned, setting the dirty bit and scheduling a rebind.
        invalidateAll();
    }

    public static ActivityEditMyIntroctivityBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMyIntroctivityBinding bind(View view, DataBindingComponent bindingComponent)
    {
        // Only a root inflated from this layout carries this tag; a mismatch or a null tag throws.
        if (!"layout/activity_edit_my_introctivity_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ActivityEditMyIntroctivityBinding(bindingComponent, view);
    }

    public static ActivityEditMyIntroctivityBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMyIntroctivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent)
    {
        // With a null parent and no attaching, the returned root stands alone, and the caller adds
        // it to a window or container.
        return bind(inflater.inflate(R.layout.activity_edit_my_introctivity, null, false), bindingComponent);
    }

    public static ActivityEditMyIntroctivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMyIntroctivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
    {
        return (ActivityEditMyIntroctivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_edit_my_introctivity, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // The flags are swapped to zero under the lock, so a later hasPendingBindings returns
            // false until the next invalidateAll.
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
            // The initial -1 and the value 1 from invalidateAll both report pending work.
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
