/*
 * Supplies the view references for a call-list row: a root LinearLayout, an ImageView and two
 * TextViews. No data flows through this class into the views; every child is found by resource id
 * and exposed as a public field for other code to fill. The dirty-flag methods keep the usual
 * contract, but executeBindings only clears the flags.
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
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.MuteUserList;

public class ItemCallListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * All three child views are located by these ids, in slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView image;
    private final LinearLayout rootLayout;
    public final TextView textView6;
    public final TextView tvCall;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes must agree with the casts in the constructor: image at 1, textView6 at 2,
        // tvCall at 3.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.tv_call, 3);
    }

    public ItemCallListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root. Only the root's tag is cleared below, because the children were
        // found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView6 = (TextView) bindings[2];
        this.tvCall = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCallListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCallListBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root inflated from item_call_list has this tag. A root already bound here has had
        // its tag cleared and so throws.
        if ("layout/item_call_list_0".equals(view.getTag())) {
            return new ItemCallListBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemCallListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCallListBinding inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are ignored.
        return bind(inflater.inflate(R.layout.item_call_list, null, false), dataBindingComponent);
    }

    public static ItemCallListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCallListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return (ItemCallListBinding) DataBindingUtil.inflate(inflater, R.layout.item_call_list, root, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Executing bindings only resets the flags, so hasPendingBindings turns false after a pass
        // and no view is changed.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public MuteUserList getMuteUserList() {
        // This always returns null, whatever was passed to setMuteUserList or setVariable.
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1 and are set to 2 by invalidateAll, so the result stays true
            // until the first pass clears them.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This still schedules a pass, and that pass only clears the flags.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    // The layout binds nothing from this variable.
    public void setMuteUserList(MuteUserList muteUserList) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returns true for BR.muteUserList without storing the value, so getMuteUserList still returns
            // null.
            case BR.muteUserList:
                return true;
            default:
                return false;
        }
    }
}
