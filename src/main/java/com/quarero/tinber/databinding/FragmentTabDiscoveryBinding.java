/*
 * Holds the discovery page's views: a root LinearLayout and one RecyclerView, which is exposed to
 * callers for adapter setup. Construction, whether through bind, inflate or DataBindingUtil, maps
 * the tree into a two-slot array and then calls invalidateAll. With no variables, the rebind cycle
 * only moves the dirty flag from 0x1 back to 0.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;

/**
 * 发现页: one list of discovery rows.
 */
public class FragmentTabDiscoveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView discoveryRecyclerView;
    private final LinearLayout mboundView0;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1. Slot 0 is always the root, which gives the total of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.discovery_recycler_view, 1);
    }

    public FragmentTabDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The casts assume the layout declares a RecyclerView under that id and a LinearLayout at
        // the root; any other type fails with ClassCastException at construction.
        this.discoveryRecyclerView = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then stores this binding on the root
        // for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so a pass is pending as soon as the
        // object exists.
        invalidateAll();
    }

    public static FragmentTabDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, by
        // throwing below with the tag in the message.
        if ("layout/fragment_tab_discovery_0".equals(view.getTag())) {
            return new FragmentTabDiscoveryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so adding the root to a container is left to
        // the caller.
        return bind(inflater.inflate(R.layout.fragment_tab_discovery, null, false), bindingComponent);
    }

    public static FragmentTabDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast holds while
        // that id maps here.
        return (FragmentTabDiscoveryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_discovery, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock. With no variables there is nothing to
            // bind afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // The pass is scheduled only after the flag is set, so the pass observes it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags, such as the 0x1 left before the first pass, mean a pass is still
            // owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false because this layout declares no variables.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is never a
        // change to handle.
        return false;
    }
}
