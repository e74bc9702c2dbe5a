/*
 * Exposes the search content container together with its SlidingTabLayout and ViewPager, so that
 * callers can set up tabs and pages directly. Nothing in the layout is bound to data. The
 * constructor maps the three views, clears the root tag, stores the binding on the root and
 * requests a rebind. That rebind's executeBindings pass only resets mDirtyFlags to zero.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.R;

public class LayoutSearchContentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Sends the tab layout to slot 1 and the pager to slot 2. The root LinearLayout takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.slidingTablayout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    // views
    public final LinearLayout llSearchContent;
    public final SlidingTabLayout slidingTablayout;
    public final ViewPager viewPager;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, which ends the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // there are no setters

    // there are no getters

    public LayoutSearchContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llSearchContent = (LinearLayout) bindings[0];
        this.llSearchContent.setTag(null);
        this.slidingTablayout = (SlidingTabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because the only reader checks for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static LayoutSearchContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSearchContentBinding>inflate(inflater, R.layout.layout_search_content, root, attachToRoot, bindingComponent);
    }

    public static LayoutSearchContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the tag in bind before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.layout_search_content, null, false), bindingComponent);
    }

    public static LayoutSearchContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_search_content carries this tag. Any other view, or a
        // null tag, throws before the constructor runs.
        if (!"layout/layout_search_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchContentBinding(bindingComponent, view);
    }
}
