/*
 * Binds the activity_radio_interaction layout. It holds the title bar and recycler view, publishes
 * the root LinearLayout as linearlayout, and drives an included no-data layout with the int
 * variable dataSize. setDataSize marks bit 0x1 and schedules a rebind, while invalidateAll marks
 * bit 0x2. executeBindings clears the bits under the lock and copies dataSize, plus the constant
 * no-data text when fully invalidated, into the included binding before flushing it.
 */
package com.quarero.tinber.databinding;

import android.view.View;
import com.quarero.tinber.BR;

public class ActivityRadioInteractionBinding extends android.databinding.ViewDataBinding {
    /**
     * Five slots: 0 the root LinearLayout, 1 the FrameLayout holding the include, 2 the included
     * binding, and 3 and 4 the title bar and recycler view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{com.quarero.tinber.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarero.tinber.R.id.all_leave_message_bar, 3);
        sViewsWithIds.put(com.quarero.tinber.R.id.recycler_view, 4);
    }

    public final com.quarero.tinber.view.TopTitleBar allLeaveMessageBar;
    public final android.widget.LinearLayout linearlayout;
    private final android.widget.FrameLayout mboundView1;
    private final com.quarero.tinber.databinding.LayoutNoDataBinding mboundView11;
    private int mDataSize;
    private long mDirtyFlags = -1;
    public final android.support.v7.widget.RecyclerView recyclerView;

    public ActivityRadioInteractionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 must match the IncludedLayouts size, because the slot indices below go up to
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.allLeaveMessageBar = (com.quarero.tinber.view.TopTitleBar) bindings[3];
        this.linearlayout = (android.widget.LinearLayout) bindings[0];
        // The root is kept as a public field here, but its lookup tag is still cleared like any
        // other bound view.
        this.linearlayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quarero.tinber.databinding.LayoutNoDataBinding) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the included binding also rebinds everything on the next
        // pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // binding id of dataSize
                case BR.dataSize :
                    // Unboxing cast: passing null or a non-Integer throws instead of returning
                    // false.
                    setDataSize((int) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setDataSize set new bits that trigger a
            // further pass.
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        // With flags 0x2 (fresh binding) both branches run, with 0x1 (setDataSize only) just this
        // one, and with 0x3 both.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView11.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView11.setNoDataText("暂无电台互动");
        }
        // Called unconditionally, so the included binding also applies any work it had pending
        // from its own setters.
        mboundView11.executePendingBindings();
    }
    public static ActivityRadioInteractionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioInteractionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRadioInteractionBinding)android.databinding.DataBindingUtil.<ActivityRadioInteractionBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_radio_interaction, root, attachToRoot, bindingComponent);
    }
    public static ActivityRadioInteractionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioInteractionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_radio_interaction, null, false), bindingComponent);
    }
    public static ActivityRadioInteractionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioInteractionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted, and anything else throws a
        // RuntimeException.
        if (!"layout/activity_radio_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRadioInteractionBinding(bindingComponent, view);
    }
}
