/*
 * Holds typed references to five views of layout_fans_data but binds no expressions to them:
 * executeBindings only clears the dirty bits, so a rebind never changes a view. The constructor
 * maps the root LinearLayout to index 0 and four id-bearing children to indexes 1 to 4 through
 * sViewsWithIds. The dataSize and noDataText accessors keep no state. setVariable returns true for
 * those two ids while the views stay as inflated.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quarero.tinber.BR;

public class LayoutFansDataBinding extends ViewDataBinding {
    
    public final LinearLayout btnListRefresh;
    public final ImageView imgPromptNetwork;
    public final ImageView imgPromptNodata;
    public final LinearLayout linearNoData;
    public final TextView tvPromt;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the array that mapBindings returns. The constructor's casts
     * depend on these indexes, so changing an index here needs the matching cast changed too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.quarero.tinber.R.id.btn_list_refresh, 1);
        sViewsWithIds.put(com.quarero.tinber.R.id.img_prompt_network, 2);
        sViewsWithIds.put(com.quarero.tinber.R.id.img_prompt_nodata, 3);
        sViewsWithIds.put(com.quarero.tinber.R.id.tv_promt, 4);
    }

    public LayoutFansDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnListRefresh = (LinearLayout) bindings[1];
        this.imgPromptNetwork = (ImageView) bindings[2];
        this.imgPromptNodata = (ImageView) bindings[3];
        this.linearNoData = (LinearLayout) bindings[0];
        // The four children are located by id, so only the root's tag is reset here.
        this.linearNoData.setTag(null);
        this.tvPromt = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutFansDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFansDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutFansDataBinding) DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.layout_fans_data, root, attachToRoot, bindingComponent);
    }
    public static LayoutFansDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFansDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.layout_fans_data, null, false), bindingComponent);
    }
    public static LayoutFansDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFansDataBinding bind(View view, DataBindingComponent component) {
        // Any tag other than this layout's tag string, null included, makes bind throw instead of
        // building a binding over the wrong views.
        if (!"layout/layout_fans_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFansDataBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // With no bound expressions, clearing the bits is the whole pass, and
            // hasPendingBindings returns false again afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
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
            // The setters here do nothing, so after construction only this call ever sets a bit.
            // Its 0x4 only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public int getDataSize() {
        // Returns 0 whatever was passed to setDataSize, because no field holds that value.
        return 0;
    }

    public void setDataSize(int dataSize) {
    }

    public String getNoDataText() {
        // Returns null whatever was passed to setNoDataText.
        return null;
    }

    public void setNoDataText(String noDataText) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Either id makes the method return true, and the value is not cast, so any object, null
        // included, is accepted for these two ids.
        if (BR.dataSize == variableId || BR.noDataText == variableId) {
            // BR.dataSize 与 BR.noDataText 在此布局中未使用，只视为已处理
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
