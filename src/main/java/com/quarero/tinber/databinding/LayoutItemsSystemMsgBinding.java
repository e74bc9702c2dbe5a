/*
 * Binds a SystemMessageBean to a message row: sender avatar, sender name, time, message text and a
 * reply area holding the extra info. setSystem or setVariable stores the bean and marks it dirty.
 * executeBindings then reads all of the bean's fields in one pass, works out from the admin type
 * whether the reply area shows, and writes all six targets together. The item_detail text is found
 * by id only and gets no data from this class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.system.SystemMessageBean;

public class LayoutItemsSystemMsgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView itemContent;
    public final TextView itemDetail;
    public final ImageView itemImage;
    public final TextView itemName;
    public final TextView itemReply;
    public final TextView itemTime;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView6;
    private long mDirtyFlags;
    private SystemMessageBean mSystem;

    static {
        // item_detail goes to slot 7, the last of eight slots, after the seven expression-bound
        // views in slots 0 to 6.
        sViewsWithIds.put(R.id.item_detail, 7);
    }

    public LayoutItemsSystemMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemContent = (TextView) bindings[4];
        this.itemContent.setTag(null);
        // This view is found by id rather than by a binding tag, so there is no tag to clear.
        this.itemDetail = (TextView) bindings[7];
        this.itemImage = (ImageView) bindings[1];
        this.itemImage.setTag(null);
        this.itemName = (TextView) bindings[2];
        this.itemName.setTag(null);
        this.itemReply = (TextView) bindings[5];
        this.itemReply.setTag(null);
        this.itemTime = (TextView) bindings[3];
        this.itemTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutItemsSystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsSystemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutItemsSystemMsgBinding) DataBindingUtil.inflate(inflater, R.layout.layout_items_system_msg, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemsSystemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsSystemMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_items_system_msg, null, false), bindingComponent);
    }

    public static LayoutItemsSystemMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsSystemMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_items_system_msg_0".equals(view.getTag())) {
            return new LayoutItemsSystemMsgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 in place of every other bit; mask 3 in executeBindings reacts to this bit
            // as well as to bit 1 from setSystem.
            this.mDirtyFlags = 2;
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
            case BR.system:
                // A value of another type throws ClassCastException here; null passes through and
                // clears the row on the next pass.
                setSystem((SystemMessageBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSystem(SystemMessageBean System) {
        this.mSystem = System;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.system);
        super.requestRebind();
    }

    public SystemMessageBean getSystem() {
        return this.mSystem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean isAdmin = false;
        String content = null;
        String name = null;
        String reply = null;
        String time = null;
        String icon = null;
        // Flags are copied and zeroed under the lock, so a setSystem arriving during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SystemMessageBean system = this.mSystem;
        int visible = 0;
        if ((3 & dirtyFlags) != 0) {
            int type = 0;
            if (system != null) {
                content = system.getSystemMessage();
                name = system.getSender();
                reply = system.getExtra_info();
                type = system.getAdmin_type();
                time = system.getSystemMessageDateTime();
                icon = system.getHead_icon();
            }
            // type starts at 0, so a null bean also counts as admin and hides the reply area. For
            // example, admin_type 2 leaves visible at 0, which is View.VISIBLE, while admin_type 0
            // gives INVISIBLE, which keeps the area's space in the row.
            if (type == 0) {
                isAdmin = true;
            }
            if ((3 & dirtyFlags) != 0) {
                if (isAdmin) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // admin_type 0 makes the reply area invisible
            if (isAdmin) {
                visible = View.INVISIBLE;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.itemContent, content);
            bindingAdapter.loadRoundImage(this.itemImage, icon, true);
            TextViewBindingAdapter.setText(this.itemName, name);
            TextViewBindingAdapter.setText(this.itemReply, reply);
            TextViewBindingAdapter.setText(this.itemTime, time);
            // Visibility is written on every pass through this block, so a reused row that
            // switches from an admin message to another type shows the area again.
            this.mboundView6.setVisibility(visible);
        }
    }
}
