/*
 * Binds fragment_event_prize_info, a FrameLayout root with an included layout_no_data binding and
 * no other addressable views, so no view is exposed publicly. The one variable, dataSize, reaches
 * the child during executeBindings. On a full invalidate the no_data_current string goes with it,
 * and the child's bindings then run in the same pass. hasPendingBindings reports dirty state here
 * and in the child together.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentEventPrizeInfoBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Two slots are enough: the root in slot 0 and the include in slot 1. No view ids are
        // mapped, hence the null table below.
        sIncludes.setIncludes(0, new String[] {"layout_no_data"}, new int[] {1}, new int[] {com.quarero.tinber.R.layout.layout_no_data});
        sViewsWithIds = null;
    }
    // views
    private final LayoutNoDataBinding mboundView0;
    private final android.widget.FrameLayout mboundView01;
    // variables
    private int mDataSize;

    /**
     * Flag 0x1 tracks dataSize and flag 0x2 a full rebind. The field starts at -1 and the
     * constructor sets it to 2.
     */
    private long mDirtyFlags = -1;
    
        public FragmentEventPrizeInfoBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.mboundView0 = (LayoutNoDataBinding) bindings[1];
            this.mboundView01 = (android.widget.FrameLayout) bindings[0];
            this.mboundView01.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Without this call the included layout would keep its own earlier values after a full
        // invalidate.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the child has unexecuted changes, even when
        // this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize :
                // A boxed Integer is required; null or any other type throws from the cast.
                setDataSize((int) variable);
                return true;
        }
        return false;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            // Setting the same size twice still marks the bit and schedules a rebind, because no
            // equality check is made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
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
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        java.lang.String nodataNoDataCurrent = null;

        // Only a full invalidate (bit 0x2) reads the resource. A later setDataSize(3) sets only
        // bit 0x1, so the child keeps its earlier text.
        if ((dirtyFlags & 0x2L) != 0) {

                nodataNoDataCurrent = getRoot().getResources().getString(R.string.no_data_current);
        }
        // Either bit forwards the current size, so the first pass after construction already
        // forwards 0.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView0.setNoDataText(nodataNoDataCurrent);
        }
        // This call is not gated by any flag, so any changes the child has queued are applied here
        // too.
        mboundView0.executePendingBindings();
    }
    public static FragmentEventPrizeInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventPrizeInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentEventPrizeInfoBinding)DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.fragment_event_prize_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentEventPrizeInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventPrizeInfoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the same tag check that bind performs.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_event_prize_info, null, false), bindingComponent);
    }
    public static FragmentEventPrizeInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventPrizeInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_event_prize_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventPrizeInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
