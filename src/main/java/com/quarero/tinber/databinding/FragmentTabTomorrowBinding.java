/*
 * Binds tomorrow's schedule page: a root FrameLayout holding a RecyclerView and an included
 * empty-state layout, driven by a single dataSize variable. setDataSize and invalidateAll mark
 * dirty bits and schedule a rebind. executeBindings forwards dataSize to the included
 * LayoutNoDataBinding, adds the fixed empty-list text on a full invalidate, and then runs the
 * child's pass immediately. Pending work in the child counts as pending work here.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

/**
 * 明天的节目单. dataSize goes to the included layout_no_data, which shows its text for an empty list.
 */
public class FragmentTabTomorrowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root FrameLayout in slot 0; the included binding is held in mboundView0, slot 1.
     */
    private final FrameLayout mboundView01;
    public final RecyclerView recyclerView;
    private final LayoutNoDataBinding mboundView0;
    /**
     * Starts at 0, so before any setDataSize call the first pass gives the child a size of 0.
     */
    private int mDataSize;
    /**
     * 0x1 is setDataSize, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: root 0, included binding 1, RecyclerView 2. The include sits directly in
        // the root at slot 0 rather than in an inner container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_no_data"}, new int[]{1}, new int[]{R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentTabTomorrowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings builds the included binding as well, so slot 1 holds a LayoutNoDataBinding,
        // not a View.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.mboundView0 = (LayoutNoDataBinding) bindings[1];
        setRootTag(root);
        // Sets bit 0x2 so the first pass sends both the size and the text.
        invalidateAll();
    }

    public static FragmentTabTomorrowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with a null tag, is rejected by the
        // exception below.
        if ("layout/fragment_tab_tomorrow_0".equals(view.getTag())) {
            return new FragmentTabTomorrowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static FragmentTabTomorrowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabTomorrowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; attaching the root is the caller's job.
        return bind(inflater.inflate(R.layout.fragment_tab_tomorrow, null, false), bindingComponent);
    }

    public static FragmentTabTomorrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabTomorrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this class.
        return (FragmentTabTomorrowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_tomorrow, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabTomorrowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read-and-clear happens under the lock so a concurrent setDataSize is deferred to
            // the next pass instead of lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int dataSize = this.mDataSize;
        // Either bit forwards the size. For example, after setDataSize(0) with no full invalidate
        // the flags are 0x1, so the child receives 0 and keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The constant text is pushed only on a full invalidate, which the constructor
            // guarantees happens at least once.
            this.mboundView0.setNoDataText("暂无节目单");
        }
        // Flushes the child within this pass so its views match the forwarded size before this
        // method returns.
        this.mboundView0.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full redraw refresh its views, not just this
        // binding's.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work keeps this binding reported as pending even when its own
        // flags are 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize:
                // Unboxing fails with NullPointerException for null and with ClassCastException
                // for a non-Integer value.
                setDataSize(((Integer) variable).intValue());
                return true;
            default:
                // Ids other than dataSize return false because this layout has no other variable.
                return false;
        }
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        // The bit is ORed so a pending 0x2 from invalidateAll is kept alongside 0x1.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change first, and then a pass is scheduled to
        // forward the value.
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
