/*
 * Holds the views of one category tab, a pull-to-refresh container wrapping a scroll view and a
 * RecyclerView, and exposes them as public fields for the fragment code to configure. The static
 * bind and inflate methods all lead to the constructor, which maps the tree into a four-slot
 * array. No variables are bound, so the only state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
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
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

/**
 * One category tab: a pull-to-refresh list of categories.
 */
public class FragmentTabCategoryOneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView categoryRecyclerView;
    private final LinearLayout mboundView0;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    /**
     * 0x1 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array: the pull-to-refresh layout goes to
        // 1, the scroll view to 2 and the RecyclerView to 3. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 1);
        sViewsWithIds.put(R.id.radio_scrollview, 2);
        sViewsWithIds.put(R.id.category_recycler_view, 3);
    }

    public FragmentTabCategoryOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three id-mapped views. The casts below rely on each slot
        // holding the view type the layout declares for that id; a different type fails with
        // ClassCastException during construction.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categoryRecyclerView = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout stays private; only the id-mapped views are exposed to callers.
        this.mboundView0.setTag(null);
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[1];
        this.radioScrollview = (PullableScrollView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    public static FragmentTabCategoryOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. A null or foreign tag falls
        // through to the RuntimeException below.
        if ("layout/fragment_tab_category_one_0".equals(view.getTag())) {
            return new FragmentTabCategoryOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabCategoryOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabCategoryOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller must place the returned root
        // view in a container.
        return bind(inflater.inflate(R.layout.fragment_tab_category_one, null, false), bindingComponent);
    }

    public static FragmentTabCategoryOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabCategoryOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this binding class.
        return (FragmentTabCategoryOneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_category_one, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabCategoryOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags under the lock so an invalidateAll arriving concurrently
            // is not lost. There is nothing else to bind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // The pass is requested after the flag is set, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag, such as the 0x1 from the constructor, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false and the caller knows it was not
        // consumed.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
