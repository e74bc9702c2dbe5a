/*
 * Gives typed access to the root and the four id-bearing views of the point exchange layout. The
 * layout has no bound variables, so executeBindings only clears the dirty mask. Instances come
 * from bind or inflate; bind checks the root view's tag before it calls the constructor.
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
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityPointExchangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 4 of the array that mapBindings fills. Slot 0 is the root, so
        // the constructor asks for 5 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.point_exchange_recycler_view, 3);
        sViewsWithIds.put(R.id.player_bar, 4);
    }
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final PlayerBar playerBar;
    public final RecyclerView pointExchangeRecyclerView;
    public final TopTitleBar titleBar;
    public final TextView tv;

    public ActivityPointExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared once the root is found; the views located by id keep
        // their tags.
        this.mboundView0.setTag(null);
        this.playerBar = (PlayerBar) bindings[4];
        this.pointExchangeRecyclerView = (RecyclerView) bindings[3];
        this.titleBar = (TopTitleBar) bindings[1];
        this.tv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPointExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout fails here with a RuntimeException that
        // shows the tag it had.
        if (!"layout/activity_point_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointExchangeBinding(bindingComponent, view);
    }

    public static ActivityPointExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
        // returned root.
        return bind(inflater.inflate(R.layout.activity_point_exchange, null, false), bindingComponent);
    }

    public static ActivityPointExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_point_exchange, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables to track, this single bit only makes hasPendingBindings report
                // true until the next executeBindings pass clears it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so no
        // field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the mask under the lock; no view is written, because nothing is
        // bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
