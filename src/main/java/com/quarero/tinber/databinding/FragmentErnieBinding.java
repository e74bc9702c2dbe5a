/*
 * Binds the fragment_ernie layout. It finds the root LinearLayout, the title bar and the web view
 * by their binding slots and exposes the title bar and web view as fields. The layout has no
 * variables, so setVariable rejects every id and executeBindings only clears the dirty bit that
 * invalidateAll sets. Callers get an instance through inflate or bind. bind checks the root's
 * layout tag first, so a view from another layout fails before any field is cast.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentErnieBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            
    /**
     * Maps view ids to binding slots: slot 0 is the root, slot 1 the title bar and slot 2 the web
     * view, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.quarero.tinber.R.id.title_bar, 1);
        sViewsWithIds.put(com.quarero.tinber.R.id.ernie_webview, 2);
    }
    // views
    public final com.quarero.tinber.html.AppActionWebview ernieWebview;
    private final android.widget.LinearLayout mboundView0;
    public final com.quarero.tinber.view.TopTitleBar titleBar;

    /**
     * Bit 0x1 is the only flag and means everything must be rebound. The field starts at -1, with
     * every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;
    
        public FragmentErnieBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.ernieWebview = (com.quarero.tinber.html.AppActionWebview) bindings[2];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.titleBar = (com.quarero.tinber.view.TopTitleBar) bindings[1];
            setRootTag(root);
            invalidateAll();
        }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing in this layout depends on a variable, so consuming the flags is the whole
            // rebind, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    public static FragmentErnieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentErnieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentErnieBinding)DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.fragment_ernie, root, attachToRoot, bindingComponent);
    }
    public static FragmentErnieBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentErnieBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_ernie, null, false), bindingComponent);
    }
    public static FragmentErnieBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentErnieBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout exactly. A view inflated from another layout, or a view
        // with no tag, throws here rather than failing later on a cast.
        if (!"layout/fragment_ernie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentErnieBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
