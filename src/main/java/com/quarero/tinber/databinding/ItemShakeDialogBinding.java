/*
 * Binds a shake dialog item layout to a CurrentShake, showing its radio number in one text view
 * and its brief in the other. All three views are located without resource ids. setShake stores
 * the value, sets dirty bit 0x1, notifies the shake property and requests a rebind.
 * executeBindings clears the flags under the lock and, when bit 0x1 or 0x2 is set, copies the two
 * strings into the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.event.CurrentShake;

public class ItemShakeDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is null because no view in this layout is looked up by resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView discoveryContent;
    private final LinearLayout rootLayout;
    public final TextView txtDiscoveryName;
    private CurrentShake mShake;

    public ItemShakeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: the root at 0, the name text at 1 and the content text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.discoveryContent = (TextView) bindings[2];
        // Clears the tag that marked this view for lookup. The same is done for the other two
        // views below.
        this.discoveryContent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDiscoveryName = (TextView) bindings[1];
        this.txtDiscoveryName.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so both texts are written even with no shake set.
        invalidateAll();
    }

    public static ItemShakeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShakeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with the item_shake_dialog layout tag is accepted. Any other view
        // throws.
        if (!"layout/item_shake_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShakeDialogBinding(bindingComponent, view);
    }

    public static ItemShakeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShakeDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no layout params from a parent are applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_shake_dialog, null, false), bindingComponent);
    }

    public static ItemShakeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShakeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and the optional attachment to root.
        return (ItemShakeDialogBinding) DataBindingUtil.inflate(inflater, R.layout.item_shake_dialog,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a flag set concurrently
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shakeShakeBrief = null;
        java.lang.String shakeRadioNumber = null;
        CurrentShake shake = mShake;

        // Example: setShake sets 0x1, and 0x1 & 0x3 = 1, so both getters are called.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a shake, both views get null text.
                if (shake != null) {
                    shakeShakeBrief = shake.getShake_brief();
                    shakeRadioNumber = shake.getRadio_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The brief goes to discoveryContent and the radio number to txtDiscoveryName.
            TextViewBindingAdapter.setText(this.discoveryContent, shakeShakeBrief);
            TextViewBindingAdapter.setText(this.txtDiscoveryName, shakeRadioNumber);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces every pending bit with 0x2, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.shake:
                // Throws ClassCastException for a value that is not a CurrentShake. Any other id
                // returns false.
                setShake((CurrentShake) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setShake(CurrentShake Shake) {
        // Only the reference is kept. Later changes inside the shake need another setShake or
        // invalidateAll to reach the views.
        this.mShake = Shake;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.shake);
        super.requestRebind();
    }

    public CurrentShake getShake() {
        return mShake;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered in the constructor, there is nothing to react to.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
