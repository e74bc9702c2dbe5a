/*
 * Binds the fragment_point_exchange layout, which holds a title bar, a RecyclerView and an
 * included layout_empty_view whose nested binding is kept in mboundView0. It declares no
 * variables, so its only work is bookkeeping. invalidateAll sets bit 0x1 and invalidates the
 * nested binding, and executeBindings clears the flags and flushes the nested binding so its
 * pending updates reach its views.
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
import com.quarero.tinber.view.TopTitleBar;

public class FragmentPointExchangeBinding extends ViewDataBinding {
    /**
     * Four slots: slot 0 is the root LinearLayout with one include of layout_empty_view into slot
     * 1; title_bar is in slot 2 and the recycler view in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_empty_view"}, new int[]{1}, new int[]{R.layout.layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.point_exchange_recycler_view, 3);
    }

    private final LayoutEmptyViewBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RecyclerView pointExchangeRecyclerView;
    public final TopTitleBar titleBar;

    private long mDirtyFlags = -1L;


    public FragmentPointExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    
        // The included layout's binding, read from slot 1; it is a binding, not a view.
        this.mboundView0 = (LayoutEmptyViewBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pointExchangeRecyclerView = (RecyclerView) bindings[3];
        this.titleBar = (TopTitleBar) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because only executeBindings
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected with false.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentPointExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPointExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPointExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPointExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_point_exchange, root, attachToRoot, bindingComponent);
    }

    public static FragmentPointExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_point_exchange, null, false), bindingComponent);
    }

    public static FragmentPointExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this exact string; any other tag, null included,
        // throws.
        if (!"layout/fragment_point_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPointExchangeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here: hasPendingBindings only tests for nonzero, and
            // executeBindings reads no bit.
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Always called, so updates set on the nested binding between passes reach its views
        // during this binding's pass.
        mboundView0.executePendingBindings();
    }
}
