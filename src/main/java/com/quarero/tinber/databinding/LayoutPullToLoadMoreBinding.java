/*
 * Holds direct references to the image and text views of the pull-to-load-more layout, inside a
 * LinearLayout root. Every static inflate and bind entry point ends in the constructor. The
 * constructor maps the view tree once, clears the root tag it read, stores the binding on the
 * root, marks itself dirty and requests a rebind. No variables or expressions are bound, so
 * executeBindings only resets mDirtyFlags, which it shares with hasPendingBindings and
 * invalidateAll under the instance lock.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.R;

public class LayoutPullToLoadMoreBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;
    public final ImageView pullToLoadMoreStateIv;
    public final TextView pullToLoadMoreStateTv;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: the image goes to slot 1 and
     * the text to slot 2. The root takes slot 0 and needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pull_to_load_more_state_iv,1);
        sViewsWithIds.put(R.id.pull_to_load_more_state_tv,2);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. After this, hasPendingBindings
        // reports false until invalidateAll runs again.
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


    public LayoutPullToLoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root plus the two id-mapped views, and the casts below rely on
        // that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag after mapBindings has read it, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.pullToLoadMoreStateIv = (ImageView) bindings[1];
        this.pullToLoadMoreStateTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    public static LayoutPullToLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPullToLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPullToLoadMoreBinding>inflate(inflater, R.layout.layout_pull_to_load_more, root, attachToRoot, bindingComponent);
    }
    public static LayoutPullToLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPullToLoadMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout gets no parent layout params. The tag check in
        // bind then confirms that the right layout came back.
        return bind(inflater.inflate(R.layout.layout_pull_to_load_more, null, false), bindingComponent);
    }
    public static LayoutPullToLoadMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPullToLoadMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_pull_to_load_more carries this tag. Any other view,
        // including one with a null tag, throws here instead of failing later on a cast in the
        // constructor.
        if (!"layout/layout_pull_to_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPullToLoadMoreBinding(bindingComponent, view);
    }
}
