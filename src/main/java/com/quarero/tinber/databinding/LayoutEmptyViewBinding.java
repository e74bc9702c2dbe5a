/*
 * Shows or hides the single TextView of layout_empty_view according to an int dataSize: zero
 * leaves it VISIBLE and any other value sets it GONE. setDataSize stores the value, marks bit 0x1,
 * notifies listeners and requests a rebind. executeBindings reads and clears the bits under the
 * object lock and writes the visibility only when bit 0x1 or the refresh bit 0x2 is set. Every
 * inflate and bind overload reaches the constructor, whose invalidateAll call schedules the first
 * pass.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarero.tinber.BR;

public class LayoutEmptyViewBinding extends ViewDataBinding {
    
    public final TextView emptyView;
    private int mDataSize;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, and
     * setDataSize adds 0x1.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has a single slot, so emptyView is the root view at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[0];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutEmptyViewBinding) DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.layout_empty_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.layout_empty_view, null, false), bindingComponent);
    }
    public static LayoutEmptyViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyViewBinding bind(View view, DataBindingComponent component) {
        // Only a view whose tag equals this layout's tag string is accepted. Any other tag, null
        // included, throws.
        if (!"layout/layout_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyViewBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset under the lock that setDataSize also takes, so a
        // concurrent set is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final int dataSize = this.mDataSize;
        // VISIBLE is the default, so only a non-zero size changes it. Example: dataSize 0 keeps
        // VISIBLE, while dataSize 5, or any negative value, gives GONE.
        int dataSizeViewVISIBLEViewGONE = View.VISIBLE;
        if ((dirtyFlags & 0x3) != 0) {
            final boolean dataSizeIsZero = dataSize == 0;
            if ((dirtyFlags & 0x3) != 0) {
                if (dataSizeIsZero) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
            if (!dataSizeIsZero) {
                dataSizeViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Runs only under mask 0x3, so a pass without a dataSize change or a refresh leaves
            // the view's visibility untouched.
            this.emptyView.setVisibility(dataSizeViewVISIBLEViewGONE);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so a full refresh applies the visibility again from the
            // stored dataSize.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public int getDataSize() {
        return mDataSize;
    }

    public void setDataSize(int dataSize) {
        this.mDataSize = dataSize;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.dataSize == variableId) {
            // Unboxing the Object means a null or non-Integer value throws rather than being
            // reported as unhandled.
            this.setDataSize((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
