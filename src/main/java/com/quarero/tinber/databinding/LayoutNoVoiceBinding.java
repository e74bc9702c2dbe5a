/*
 * Binds the layout_no_voice layout, whose root is a single TextView, to an int dataSize so that
 * the text shows only while dataSize is 0. setDataSize stores the value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those flags under the object lock,
 * and changes the view's visibility only when a relevant bit is set. Every static bind and inflate
 * path ends in the constructor, which maps the root, clears its tag and marks everything dirty, so
 * the first pass applies the current value.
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

public class LayoutNoVoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private int mDataSize;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the count of observed fields, which is why onFieldChange never has
     * anything to handle.
     */
    public LayoutNoVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // With a size of 1 and no id table, only the root TextView is mapped, and it lands in
        // bindings[0].
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit makes the first executeBindings apply dataSize even if
        // setDataSize is never called; with dataSize still 0 the text starts out VISIBLE.
        invalidateAll();
    }

    public static LayoutNoVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view that still carries this layout's root tag is accepted; the constructor
        // clears that tag, so passing an already bound root throws here.
        if (!"layout/layout_no_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoVoiceBinding(bindingComponent, view);
    }

    public static LayoutNoVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.layout_no_voice, null, false), bindingComponent);
    }

    public static LayoutNoVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding itself and may attach the view to root when
        // attachToRoot is true.
        return (LayoutNoVoiceBinding) DataBindingUtil.inflate(inflater, R.layout.layout_no_voice, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for "everything"; executeBindings tests mask 0x5, which is this bit
                // or the dataSize bit 0x1, so replacing the flags here loses no pending work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones start value, counts as pending until
            // executeBindings zeroes the flags.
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
        // The cast unboxes, so null throws NullPointerException and a
        // non-Integer throws ClassCastException. Id BR.noDataText is stored nowhere but still returns true.
        if (BR.dataSize == variableId) {
            setDataSize((int) variable);
        }
        else if (BR.noDataText == variableId) {
            // noDataText is accepted but has no binding here
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            // The value is stored before the bit is set, so a pass that sees the bit also reads
            // the new value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change first; requestRebind then schedules
        // executeBindings instead of touching the view now.
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }
    public int getDataSize() {
        return mDataSize;
    }
    public void setNoDataText(String NoDataText) {
    }
    public String getNoDataText() {
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock means a setter running during the update
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = 0;
        int dataSize = mDataSize;

        // Example: setDataSize(0) leaves 0x1 set, 0x1 & 0x5 is nonzero and dataSizeEquals0 is
        // true, so the text becomes VISIBLE; setDataSize(3) gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean dataSizeEquals0 = (dataSize)==(0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataSizeEquals0) {
                        // Bits 0x10 and 0x8 only record the chosen branch in the local copy;
                        // nothing below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read dataSize == 0 ? View.VISIBLE : View.GONE
            visibility = dataSizeEquals0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(visibility);
        }
    }
}
