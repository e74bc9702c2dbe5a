/*
 * Binds the fragment_anchor_list layout. It exposes its ListView as a field and declares no
 * variables, so a binding pass has nothing to set on any view. The static factories inflate a view
 * or check and wrap one. The constructor maps two slots and schedules one pass, and that pass only
 * clears mDirtyFlags.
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
import android.widget.ListView;

import com.quarero.tinber.R;

public class FragmentAnchorListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ListView fills slot 1. Slot 0 is the root LinearLayout, found through its tag rather
        // than by id.
        sViewsWithIds.put(R.id.listview_anchor_list, 1);
    }

    public final ListView listviewAnchorList;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentAnchorListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is the list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listviewAnchorList = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag only served to locate it during mapBindings; clearing it leaves
        // setRootTag to attach this binding.
        this.mboundView0.setTag(null);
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
            // The only bit used here, since there is no variable. It marks that a pass is due, so
            // hasPendingBindings returns true until the pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so this is never asked to
        // react.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because the layout declares no variables.
        return false;
    }

    public static FragmentAnchorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAnchorListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentAnchorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_anchor_list, null, false), bindingComponent);
    }

    public static FragmentAnchorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAnchorListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException that names the tag
        // found, before any cast is attempted.
        if (!"layout/fragment_anchor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAnchorListBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all this pass does; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
