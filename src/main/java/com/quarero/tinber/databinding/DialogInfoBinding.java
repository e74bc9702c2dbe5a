/*
 * Binds the dialog_info layout, a LinearLayout root with one text view, and exposes that text view
 * as a final field. bind checks the layout tag, and the constructor then uses mapBindings and the
 * one-entry id map to find the text view in slot 1. Since the layout has no variables, the binding
 * only tracks a pending-rebind flag, which invalidateAll sets and executeBindings clears.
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
import android.widget.TextView;

import com.quarero.tinber.R;

public class DialogInfoBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds a single entry, so R.id.textview is the only view found by id; the root takes slot 0
     * through its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView textview;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview, 1);
    }

    public DialogInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots, the root and the text view; mapBindings traverses the tree once here.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping so the binding can take over the root through
        // setRootTag.
        this.rootLayout.setTag(null);
        this.textview = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flag and schedules the first pass; until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static DialogInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_info has this tag; any other view, including one with a
        // null tag, reaches the exception.
        if ("layout/dialog_info_0".equals(view.getTag())) {
            return new DialogInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is returned detached from any parent, because the layout is inflated with null
        // and false.
        return bind(inflater.inflate(R.layout.dialog_info, null, false), bindingComponent);
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the base binding type, so it is cast to this class for
        // the layout given.
        return (DialogInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Clears the flags under the lock and updates no views, because nothing in the layout is bound
     * to data.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting 1 instead of adding bits is enough because this binding tracks only one kind of
     * change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
