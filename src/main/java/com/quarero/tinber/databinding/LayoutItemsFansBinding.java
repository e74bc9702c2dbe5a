/*
 * Binds an AnchorFan to a list row showing a round head image and a nickname. Callers get an
 * instance through inflate or bind, then pass a fan to setFan or setVariable. Each change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object's lock, then writes the fan's head icon and nickname into the two views. mFan
 * and mDirtyFlags are the state shared between the setters and the binding pass.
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
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.anchor.AnchorFan;

public class LayoutItemsFansBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView itemHeadImage;
    private AnchorFan mFan;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Bit 1 marks a new fan and bit 2 a full invalidation; zero means the views already show the
     * current fan.
     */
    private long mDirtyFlags;

    public LayoutItemsFansBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // mapBindings fills a three-slot array by the binding index each tagged view carries: 0 is
        // the root layout, 1 the head image and 2 the name text. The tags are cleared afterwards
        // so the binding markers do not stay on the views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemHeadImage = (ImageView) bindings[1];
        this.itemHeadImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 2 and schedules the first pass, so the row is
        // written even before any fan is set.
        invalidateAll();
    }

    public static LayoutItemsFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutItemsFansBinding) DataBindingUtil.inflate(inflater, R.layout.layout_items_fans, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemsFansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsFansBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated and checked directly by bind rather than going
        // through DataBindingUtil.
        return bind(inflater.inflate(R.layout.layout_items_fans, null, false), bindingComponent);
    }

    public static LayoutItemsFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsFansBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, including the root of
        // a different layout, throws.
        if ("layout/layout_items_fans_0".equals(view.getTag())) {
            return new LayoutItemsFansBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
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
            case BR.fan:
                setFan((AnchorFan) variable);
                break;
            default:
                // Unknown ids return false, so a caller can tell that this binding has no such
                // variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFan(AnchorFan Fan) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings uses whatever fan is current when it runs.
        this.mFan = Fan;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fan);
        super.requestRebind();
    }

    public AnchorFan getFan() {
        return this.mFan;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String fanHead = null;
        String fanName = null;
        AnchorFan fan = this.mFan;
        // Mask 3 matches both the fan bit and the invalidate bit. With a null fan both strings
        // stay null and are still passed to the adapters, which clears the row.
        if ((dirtyFlags & 3) != 0) {
            if (fan != null) {
                fanHead = fan.getHead_icon();
                fanName = fan.getNick_name();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            bindingAdapter.loadRoundImage(this.itemHeadImage, fanHead, true);
            TextViewBindingAdapter.setText(this.mboundView2, fanName);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
