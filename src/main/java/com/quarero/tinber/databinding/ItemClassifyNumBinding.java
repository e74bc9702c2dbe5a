/*
 * Shows one Classify as a TextView that is the layout's root. It writes the category_name and sets
 * the selected state from isHasTouch. setClassify, or setVariable with BR.classify, stores the
 * object and raises bit 0x1, and invalidateAll raises 0x2. Either bit makes executeBindings
 * rewrite both the text and the selection. A null Classify clears the text and leaves the view
 * unselected.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.Classify;

/**
 * One live category to choose; the touched one is shown selected.
 */
public class ItemClassifyNumBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only bound view and it always sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private Classify mClassify;
    /**
     * 0x1 is setClassify, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemClassifyNumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, for the root TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes null text and unselects the
        // view until a Classify arrives.
        invalidateAll();
    }

    public static ItemClassifyNumBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, reaches the exception.
        if ("layout/item_classify_num_0".equals(view.getTag())) {
            return new ItemClassifyNumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemClassifyNumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassifyNumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without parent or attachment and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.item_classify_num, null, false), bindingComponent);
    }

    public static ItemClassifyNumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemClassifyNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes item_classify_num is mapped to this class.
        return (ItemClassifyNumBinding) DataBindingUtil.inflate(inflater, R.layout.item_classify_num, root, attachToRoot, bindingComponent);
    }

    public static ItemClassifyNumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset share the setters' lock, so a bit raised meanwhile is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Classify classify = this.mClassify;
        // 0x3 covers both the setter bit and the full-rebind bit, so text and selection are always
        // refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, classify != null ? classify.getCategory_name() : null);
            // With a null Classify this short-circuits to false, so isHasTouch is only called on a
            // real object. For example, a Classify whose isHasTouch is true selects the view, and
            // one whose isHasTouch is false unselects it.
            this.mboundView0.setSelected(classify != null && classify.isHasTouch());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x2 alone refreshes everything.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.classify:
                // Values that are not a Classify throw ClassCastException.
                setClassify((Classify) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClassify(Classify classify) {
        this.mClassify = classify;
        synchronized (this) {
            // OR keeps a pending full rebind.
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.classify are notified, and the view update waits for executeBindings.
        notifyPropertyChanged(BR.classify);
        super.requestRebind();
    }

    public Classify getClassify() {
        return this.mClassify;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because field changes are ignored, flipping hasTouch on the same Classify shows only
        // after setClassify or invalidateAll is called again.
        return false;
    }
}
