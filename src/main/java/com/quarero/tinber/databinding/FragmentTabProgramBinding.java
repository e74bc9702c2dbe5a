/*
 * Binds the fragment_tab_program layout and passes one integer, the data size, into an included
 * no-data layout inside the FrameLayout at slot 1. setDataSize marks bit 0x1 and requests a
 * rebind. executeBindings then pushes the size into the included binding, adds the fixed
 * empty-state text on a full invalidation, and flushes the include in the same pass.
 * hasPendingBindings and invalidateAll both reach into the included binding, so this binding and
 * its child stay in step.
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

public class FragmentTabProgramBinding extends ViewDataBinding {

    /**
     * Six binding slots. setIncludes records that the view at slot 1 holds one layout_no_data
     * include, whose binding object lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_pull_to_refresh_view, 3);
        sViewsWithIds.put(R.id.radio_scrollview, 4);
        sViewsWithIds.put(R.id.live_recycler_view, 5);
    }

    public final RecyclerView liveRecyclerView;
    public final PullToRefreshLayout radioPullToRefreshView;
    public final PullableScrollView radioScrollview;
    private int mDataSize;
    /**
     * Bit 0x1 marks a data size change and bit 0x2 a full invalidation. Both are tested together
     * with the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LayoutNoDataBinding mboundView11;

    public FragmentTabProgramBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 5 is the RecyclerView found through its id in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        liveRecyclerView = (RecyclerView) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        // Slot 2 holds the included layout's binding object rather than a view, which is why it is
        // cast to LayoutNoDataBinding.
        mboundView11 = (LayoutNoDataBinding) bindings[2];
        radioPullToRefreshView = (PullToRefreshLayout) bindings[3];
        radioScrollview = (PullableScrollView) bindings[4];
        setRootTag(root);
        // invalidate flag mDirtyFlags
        invalidateAll();
    }

    public static FragmentTabProgramBinding bind(View root) {
        return FragmentTabProgramBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramBinding bind(View root, DataBindingComponent component) {
        // check tag
        if (!"layout/fragment_tab_program_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTabProgramBinding(component, root);
    }

    public static FragmentTabProgramBinding inflate(LayoutInflater inflater) {
        return FragmentTabProgramBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent component) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_tab_program, null, false), component);
    }

    public static FragmentTabProgramBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return FragmentTabProgramBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabProgramBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil resolves the binding class from the layout, and the cast relies on that
        // mapping.
        return (FragmentTabProgramBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_program, root, attachToRoot, component);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int DataSize) {
        // The value is stored first so that the rebind requested below reads the new size.
        this.mDataSize = DataSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.dataSize == variableId) {
            // The cast unboxes, so a null value throws a NullPointerException instead of clearing
            // the size.
            setDataSize((Integer) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;

        // The size is forwarded on either bit. For example, setDataSize(0) sets 0x1, matches 0x3,
        // and the include receives 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setDataSize(dataSize);
        }
        // The empty-state text never changes, so it is set only on a full invalidation, the first
        // of which happens in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setNoDataText("暂无收听节目");
        }
        // Flushing the include here makes its views reflect the values just set, rather than
        // waiting for its own scheduled pass.
        mboundView11.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here too, so flushing this binding
        // also flushes the include.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its own state is rebound in full alongside this
        // one.
        mboundView11.invalidateAll();
        requestRebind();
    }
}
