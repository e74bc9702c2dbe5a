/*
 * Binds the search-history layout to two view fields, a LinearLayout root and a clear TextView,
 * and offers bind and inflate entry points that all end in the constructor. The layout declares no
 * variables, so setVariable accepts nothing and executeBindings only consumes the pending flag
 * without touching any view.
 */
package com.quarero.tinber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.R;

public class LayoutSearchHistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_clear is found by its id rather than by a binding tag, and lands in slot 1 of the
        // array that mapBindings returns.
        sViewsWithIds.put(R.id.tv_clear, 1);
    }
    public final android.widget.LinearLayout llHistory;
    public final android.widget.TextView tvClear;

    public LayoutSearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a two-slot array: index 0 holds the root, found by its binding tag, and index 1
        // holds the view with id tv_clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llHistory = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, so the view's tag is free
        // again; tvClear was found by id and carries no such tag.
        this.llHistory.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutSearchHistoryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_search_history carries this tag, so any other view, or
        // one with a null tag, fails here with a RuntimeException.
        if (!"layout/layout_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchHistoryBinding(bindingComponent, view);
    }

    public static LayoutSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchHistoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_history, null, false), bindingComponent);
    }

    public static LayoutSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutSearchHistoryBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search_history, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the single
                // full-rebind bit, so hasPendingBindings reports true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock is the whole pass: hasPendingBindings turns false
            // and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
