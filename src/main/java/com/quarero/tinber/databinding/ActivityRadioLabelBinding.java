/*
 * Binds the activity_radio_label layout, which has a category-up ImageView and a recycler view but
 * no title or player bar. The int variable dataSize feeds an included no-data layout through dirty
 * bits: 0x1 for a changed dataSize and 0x2 for a full rebind. Setters record state and request a
 * rebind, and executeBindings applies it in one pass. Static inflate and bind create instances
 * after checking the root view's layout tag.
 */
package com.quarero.tinber.databinding;

import android.view.View;
import com.quarero.tinber.BR;

public class ActivityRadioLabelBinding extends android.databinding.ViewDataBinding {
    /**
     * Slots 0 to 2 are the root, the FrameLayout holding the include and the included binding.
     * Slots 3 and 4 are the recycler view and the image view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_no_data"}, new int[]{2}, new int[]{com.quarero.tinber.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quarero.tinber.R.id.radio_by_type_recycler_view, 3);
        sViewsWithIds.put(com.quarero.tinber.R.id.iv_category_up, 4);
    }

    public final android.widget.ImageView ivCategoryUp;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final com.quarero.tinber.databinding.LayoutNoDataBinding mboundView11;
    private int mDataSize;
    /**
     * Bit 0x1 is a changed dataSize and bit 0x2 a full rebind. Both are cleared together when
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;
    public final android.support.v7.widget.RecyclerView radioByTypeRecyclerView;

    public ActivityRadioLabelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivCategoryUp = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quarero.tinber.databinding.LayoutNoDataBinding) bindings[2];
        this.radioByTypeRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Forces a first pass that writes the no-data text and the initial dataSize of 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x2 alone triggers both updates in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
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

    /**
     * Returns true only for BR.dataSize, and other ids are ignored with false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // binding id of dataSize
                case BR.dataSize :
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
        // Schedules the pass instead of binding immediately, so several quick setDataSize calls
        // can collapse into one executeBindings.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a value written before its bit was set is always
        // seen.
        int dataSize = mDataSize;
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView11.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // This text changes only on a full invalidation and is not touched when just
                // dataSize changes.
                this.mboundView11.setNoDataText("暂无分类内容");
        }
        mboundView11.executePendingBindings();
    }
    public static ActivityRadioLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRadioLabelBinding)android.databinding.DataBindingUtil.<ActivityRadioLabelBinding>inflate(inflater, com.quarero.tinber.R.layout.activity_radio_label, root, attachToRoot, bindingComponent);
    }
    public static ActivityRadioLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioLabelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind then verifies the root tag.
        return bind(inflater.inflate(com.quarero.tinber.R.layout.activity_radio_label, null, false), bindingComponent);
    }
    public static ActivityRadioLabelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRadioLabelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's tag fails with a RuntimeException instead of being
        // bound.
        if (!"layout/activity_radio_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRadioLabelBinding(bindingComponent, view);
    }
}
