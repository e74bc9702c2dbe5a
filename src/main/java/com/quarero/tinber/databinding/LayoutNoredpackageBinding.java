/*
 * Binds the layout_noredpackage layout, whose root is a LinearLayout exposed as bonus, to an int
 * dataSize so that the layout shows only while dataSize is 0. setDataSize stores the value, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the object lock and updates visibility when either bit is set. Every bind and
 * inflate path ends in the constructor, which maps the root, clears its tag and invalidates
 * everything, so the first pass always runs.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutNoredpackageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout bonus;
    // variables
    private int mDataSize;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the count of observed fields, so onFieldChange has nothing to
     * handle.
     */
    public LayoutNoredpackageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // One slot and no id table: only the root, bonus, is mapped, into bindings[0].
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bonus = (android.widget.LinearLayout) bindings[0];
        this.bonus.setTag(null);
        setRootTag(root);
        // The first pass runs with dataSize still 0, so bonus starts out VISIBLE.
        invalidateAll();
    }

    public static LayoutNoredpackageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoredpackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag is cleared by the constructor, so binding the same root a second time
        // throws here.
        if (!"layout/layout_noredpackage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoredpackageBinding(bindingComponent, view);
    }

    public static LayoutNoredpackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoredpackageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.layout_noredpackage, null, false), bindingComponent);
    }

    public static LayoutNoredpackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoredpackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding itself and attaches the view to root only when
        // attachToRoot is true.
        return (LayoutNoredpackageBinding) DataBindingUtil.inflate(inflater, R.layout.layout_noredpackage, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with the dataSize bit 0x1 it forms mask 0x3,
                // which is tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending until the first pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // A null or non-Integer value throws while being cast. Every other id
        // returns false, and nothing is stored.
        if (BR.dataSize == variableId) {
            setDataSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataSize(int DataSize) {
        // The value is written before the bit, so a pass that sees the bit reads the new value.
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; requestRebind then defers the view update to
        // executeBindings.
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
            // Copying and zeroing under the lock keeps a setter racing with this pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = 0;
        int dataSize = mDataSize;

        // Example: setDataSize(0) sets 0x1, 0x1 & 0x3 is nonzero and bonus becomes VISIBLE;
        // setDataSize(5) makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataSizeEquals0 = (dataSize)==(0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSizeEquals0) {
                        // Bits 0x8 and 0x4 only record the branch in the local copy and are not
                        // read again.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read dataSize == 0 ? View.VISIBLE : View.GONE
            visibility = dataSizeEquals0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is the only view write, and it runs only under the same mask that computed
            // visibility.
            this.bonus.setVisibility(visibility);
        }
    }
}
