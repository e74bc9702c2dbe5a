/*
 * Binds the fragment_event_prize layout, a FrameLayout that holds an included layout_no_data
 * binding and a RecyclerView, and forwards one int variable, dataSize, to the included binding.
 * setDataSize marks bit 0x1 and asks for a rebind. executeBindings later pushes the size into the
 * child, adds the no_data_current text only on a full invalidate, and then runs the child's
 * pending bindings at once. invalidateAll and hasPendingBindings also cover the child, so the pair
 * behaves as one binding.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class FragmentEventPrizeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes layout_no_data into slot 1. Slot 2 is taken by the
        // RecyclerView id below, which gives the 3 slots that mapBindings fills.
        sIncludes.setIncludes(0, new String[] {"layout_no_data"}, new int[] {1}, new int[] {com.quarero.tinber.R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quarero.tinber.R.id.recycler_view, 2);
    }
    // views
    private final LayoutNoDataBinding mboundView0;
    private final android.widget.FrameLayout mboundView01;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private int mDataSize;

    /**
     * Bit 0x1 marks a dataSize change and bit 0x2 a full invalidate. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1;
    
        public FragmentEventPrizeBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.mboundView0 = (LayoutNoDataBinding) bindings[1];
            this.mboundView01 = (android.widget.FrameLayout) bindings[0];
            this.mboundView01.setTag(null);
            this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
            setRootTag(root);
            invalidateAll();
        }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so its own values are rebound on the next
        // pass.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.dataSize :
                // The value is unboxed to int, so anything other than an Integer, or null, throws
                // instead of returning false.
                setDataSize((int) variable);
                return true;
        }
        return false;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            // Only the dataSize bit is added, so the next pass updates the count without reloading
            // the string resource.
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

        // The text comes from a fixed resource, so it is fetched only on a full invalidate. A call
        // to setDataSize alone leaves the child's text untouched.
        if ((dirtyFlags & 0x2L) != 0) {

                nodataNoDataCurrent = getRoot().getResources().getString(R.string.no_data_current);
        }
        // Mask 0x3 pushes the size on either bit. After construction the flags are 2 and the child
        // gets 0; after setDataSize(5) the flags are 1 and the child gets 5.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView0.setNoDataText(nodataNoDataCurrent);
        }
        // Runs the child now, so the included views show the new values in the same pass as this
        // binding.
        mboundView0.executePendingBindings();
    }
    public static FragmentEventPrizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventPrizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentEventPrizeBinding)DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.fragment_event_prize, root, attachToRoot, bindingComponent);
    }
    public static FragmentEventPrizeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventPrizeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.fragment_event_prize, null, false), bindingComponent);
    }
    public static FragmentEventPrizeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventPrizeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for fragment_event_prize, then builds the binding around that
        // existing view.
        if (!"layout/fragment_event_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventPrizeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
