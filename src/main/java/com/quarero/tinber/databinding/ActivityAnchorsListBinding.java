/*
 * Binds the anchors-list layout, exposing its title bar and recycler view as fields found through
 * mapBindings. It accepts a dataSize variable id but stores nothing, so executeBindings has no
 * views to update and only clears the dirty mask. The constructor still calls invalidateAll, so
 * one pass runs after construction.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityAnchorsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final RecyclerView recyclerView;
    public final TopTitleBar titleBar;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ActivityAnchorsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The title bar and recycler view sit in slots 1 and 2 through sViewsWithIds; slot 0 is
        // the root LinearLayout, found through its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.titleBar = (TopTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses, and it serves as the invalidate-all marker.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // dataSize returns true, so callers treat it as handled even though nothing is stored; any
        // other id returns false.
        boolean variableSet;
        switch (variableId) {
            case BR.dataSize:
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public int getDataSize() {
        // Always returns 0, matching setDataSize, which ignores its argument.
        return 0;
    }

    public void setDataSize(int DataSize) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static ActivityAnchorsListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnchorsListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAnchorsListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_anchors_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAnchorsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnchorsListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_anchors_list, null, false), bindingComponent);
    }

    public static ActivityAnchorsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAnchorsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_anchors_list lacks this tag, and bind then throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_anchors_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnchorsListBinding(bindingComponent, view);
    }
}
