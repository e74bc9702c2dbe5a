/*
 * Binds the radio-interaction tab layout, a frame holding a `RecyclerView` plus an included
 * empty-state layout, to one integer `dataSize`. The binding owns the included
 * `LayoutNoDataBinding` and drives it: invalidating, pending checks and each binding pass are all
 * forwarded to it. A `dataSize` change is pushed down to the child on every pass that sees it. The
 * fixed empty-state text is set only on full invalidation.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentTabRadioInteractionBinding extends ViewDataBinding {

    /**
     * Declares one include, `layout_no_data`, placed inside the view at slot 0 and bound at slot
     * 1.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_no_data"}, new int[] {1}, new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final LayoutNoDataBinding noDataLayout;
    /**
     * The root frame is found through its binding tag at slot 0 and kept only to clear that tag.
     */
    private final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    // variables
    private int mDataSize;
    private long mDirtyFlags = -1L;

    public FragmentTabRadioInteractionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 matches the slots used: 0 for the frame, 1 for the include, 2 for the
        // recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.noDataLayout = (LayoutNoDataBinding) bindings[1];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks full invalidation and falls under both masks in `executeBindings`, so
                // the first pass sends both the size and the text.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are redrawn with the values pushed in the
        // next pass.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included layout as well, so callers waiting for a settled UI
        // also wait for the child.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.dataSize:
                setDataSize((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            // Bit 0x1 makes the next pass resend only the size. For example, `setDataSize(5)`
            // after the first pass forwards 5 but does not set the text again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        // The size goes to the child on a size change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.noDataLayout.setDataSize(dataSize);
        }
        // The text is constant, so it is set only when everything is invalidated, not on each size
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.noDataLayout.setNoDataText("暂无电台互动");
        }
        // Runs the child's pass now, inside this one, so its views reflect the values just set
        // rather than waiting for a later frame.
        noDataLayout.executePendingBindings();
    }
    public static FragmentTabRadioInteractionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRadioInteractionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in `bind`.
        return bind(inflater.inflate(R.layout.fragment_tab_radio_interaction, null, false), bindingComponent);
    }
    public static FragmentTabRadioInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRadioInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabRadioInteractionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tab_radio_interaction, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabRadioInteractionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRadioInteractionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this root tag, such as one from another layout, is rejected with a
        // `RuntimeException`.
        if (!"layout/fragment_tab_radio_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabRadioInteractionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
