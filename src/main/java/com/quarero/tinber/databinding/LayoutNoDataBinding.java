/*
 * Drives a single TextView that shows a message only while a list is empty. setDataSize sets dirty
 * bit 1, setNoDataText sets bit 2, and invalidateAll sets bit 4. executeBindings uses mask 5 to
 * decide whether to recompute visibility and mask 6 to decide whether to rewrite the text. As a
 * result, each setter touches only the view property it affects.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutNoDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private int mDataSize;
    private String mNoDataText;
    private final TextView mboundView0;
    private long mDirtyFlags;

    public LayoutNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The root itself is the TextView and the only binding slot, index 0.
        this.mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutNoDataBinding) DataBindingUtil.inflate(inflater, R.layout.layout_no_data, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_no_data, null, false), bindingComponent);
    }

    public static LayoutNoDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_no_data_0".equals(view.getTag())) {
            return new LayoutNoDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 5 and 6, so an invalidation rewrites the text and the
            // visibility together.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.dataSize:
                // Unboxing a null Integer here throws NullPointerException, because setDataSize
                // takes a primitive int.
                setDataSize((Integer) variable);
                break;
            case BR.noDataText:
                // A null text is stored as is, and the next pass passes it on to setText.
                setNoDataText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
            // Bit 1 feeds only mask 5, so a size change alone recomputes visibility without
            // rewriting the text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    public int getDataSize() {
        return this.mDataSize;
    }

    public void setNoDataText(String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized (this) {
            // Bit 2 feeds only mask 6, so a text change alone leaves the current visibility
            // untouched.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }

    public String getNoDataText() {
        return this.mNoDataText;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int visible = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both fields are read even when only one changed; the masks below decide what gets
        // written.
        int dataSize = this.mDataSize;
        String noDataText = this.mNoDataText;
        if ((5 & dirtyFlags) != 0) {
            // For example, dataSize 0 keeps visible at 0, which is View.VISIBLE, while dataSize 3
            // gives GONE. A negative size is not 0, so it also hides the text.
            boolean isEmpty = dataSize == 0;
            if ((5 & dirtyFlags) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the text is only shown (GONE otherwise) when there is no data
            if (!isEmpty) {
                visible = View.GONE;
            }
        }
        // For example, after only setNoDataText the flags are 2. Here 6 & 2 is nonzero, so the
        // text updates, while 5 & 2 is 0, so the visibility stays as it was.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, noDataText);
        }
        if ((5 & dirtyFlags) != 0) {
            // visible is only assigned inside the mask 5 block, so this write is guarded by the
            // same mask to avoid applying its default of 0.
            this.mboundView0.setVisibility(visible);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
