/*
 * Binds the fragment_interactive layout to one int, the data size, and forwards it to an included
 * layout_interactive_no binding. Instances come from the static bind and inflate factories, and
 * bind rejects any view whose tag is not the expected layout tag. setDataSize or setVariable store
 * the value, set dirty bit 1 and request a rebind, while invalidateAll sets bit 2 for a full
 * refresh. executeBindings later takes and clears those bits under a lock, pushes the size into
 * the included binding, and on a full refresh also pushes a fixed no-data text.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullableScrollView;

public class FragmentInteractiveBinding extends ViewDataBinding  {

    public final RecyclerView interactionTypeRecyclerView;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LayoutInteractiveNoBinding mboundView11;
    private int mDataSize;
    /**
     * Starts as all ones; the constructor's invalidateAll then replaces it with 2, so the first
     * pass runs every binding.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 is the frame holding the include, 2 is the included
        // binding, and 3 to 5 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_interactive_no"}, new int[]{2}, new int[]{R.layout.layout_interactive_no});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.interaction_type_recycler_view, 5);
    }

    public FragmentInteractiveBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.interactionTypeRecyclerView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutInteractiveNoBinding) bindings[2];
        this.radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        this.radioScrollview = (PullableScrollView) bindings[4];
        setRootTag(view);
        // Schedules the first pass before any setter runs, so the included layout gets its text
        // and a size of 0, the int default.
        invalidateAll();

    }

    public static FragmentInteractiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, because equals with a null argument is false; the
        // message then shows null.
        if (!"layout/fragment_interactive_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentInteractiveBinding(bindingComponent, view);
    }

    public static FragmentInteractiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInteractiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentInteractiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_interactive, root, attachToRoot, bindingComponent);
    }

    public static FragmentInteractiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInteractiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInteractiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.fragment_interactive, null, false), bindingComponent);
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    /**
     * Sets bit 1 so the next pass pushes the size to the included layout. Id BR.dataSize is the same id
     * setVariable accepts.
     */
    public void setDataSize(int dataSize) {
        // The value is written outside the lock; only the dirty bit is updated under it.
        this.mDataSize = dataSize;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        int dataSize = mDataSize;

        // Only a full refresh (bit 2) sets the fixed text; a size change alone leaves it as it
        // was.
        if ((dirtyFlags & 2) != 0L) {
            this.mboundView11.setNoDataText("暂无可参与互动");
        }

        // Runs on either bit: after setDataSize(7) the flags are 1, so 7 is passed here while the
        // text step above is skipped.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView11.setSearchNo(dataSize);
        }

        // Flushes the included binding in this same pass so its views match, even when no bit here
        // was set.
        this.mboundView11.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included binding has its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit 1 is dropped; the size is still pushed
            // because the mask 3 also covers bit 2.
            this.mDirtyFlags = 2L;
        }
        // The included binding is refreshed as well, so a full refresh reaches its views too.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize: {
                // Unboxing means a null value throws NullPointerException and a value that is not
                // an Integer throws ClassCastException.
                setDataSize((Integer) variable);
                return true;
            }
        }
        // Any other id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this never triggers a
        // rebind.
        return false;
    }
}
