/*
 * Wraps the layout_prompt_no_data layout, exposing its root LinearLayout and four child views
 * found by id, with no expression bound to any of them. dataSize and noDataText are accepted by
 * setVariable, but their setters are empty and their getters return 0 or null, so nothing a caller
 * sets this way reaches the views. Callers change the views through the public fields directly.
 * The dirty-flag cycle still runs: the constructor calls invalidateAll, which requests a rebind,
 * and executeBindings only clears the flags.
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

public class LayoutPromptNoDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 4; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_list_refresh, 1);
        sViewsWithIds.put(R.id.img_prompt_network, 2);
        sViewsWithIds.put(R.id.img_prompt_nodata, 3);
        sViewsWithIds.put(R.id.tv_promt, 4);
    }
    // views
    public final android.widget.LinearLayout btnListRefresh;
    public final android.widget.ImageView imgPromptNetwork;
    public final android.widget.ImageView imgPromptNodata;
    public final android.widget.LinearLayout linearNoData;
    public final android.widget.TextView tvPromt;
    // status bit map
    private long mDirtyFlags = -1L;

    public LayoutPromptNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // 5 slots: the root linearNoData at 0 and the four id-table views at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnListRefresh = (android.widget.LinearLayout) bindings[1];
        this.imgPromptNetwork = (android.widget.ImageView) bindings[2];
        this.imgPromptNodata = (android.widget.ImageView) bindings[3];
        this.linearNoData = (android.widget.LinearLayout) bindings[0];
        // Only the root tag is cleared; the child views keep their tags.
        this.linearNoData.setTag(null);
        this.tvPromt = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Marks the binding pending so that hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    public static LayoutPromptNoDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPromptNoDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor clears the root tag, so binding an already bound root throws here.
        if (!"layout/layout_prompt_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPromptNoDataBinding(bindingComponent, view);
    }

    public static LayoutPromptNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPromptNoDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.layout_prompt_no_data, null, false), bindingComponent);
    }

    public static LayoutPromptNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPromptNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding and attaches to root only when attachToRoot is true.
        return (LayoutPromptNoDataBinding) DataBindingUtil.inflate(inflater, R.layout.layout_prompt_no_data, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets, since no variable setter marks
                // anything dirty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, and false again once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the 0 passed to super shows, so there is never a change to
        // report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids BR.dataSize and BR.noDataText return true without storing anything, so setting them succeeds but never
        // changes the views. Every other id returns false.
        if (BR.dataSize == variableId || BR.noDataText == variableId) {
            // accepted but not bound in this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters set no bit, notify no one and request no rebind, so calling them leaves the
     * binding unchanged.
     */
    public void setDataSize(int DataSize) {
    }
    public int getDataSize() {
        return 0;
    }
    public void setNoDataText(String NoDataText) {
    }
    public String getNoDataText() {
        return null;
    }

    @Override
    protected void executeBindings() {
        // no views here are bound to variables; only the pending flags are cleared
        synchronized(this) {
            // Zeroing the flags is the whole effect of a pass, and it is what lets
            // hasPendingBindings return false afterwards.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
