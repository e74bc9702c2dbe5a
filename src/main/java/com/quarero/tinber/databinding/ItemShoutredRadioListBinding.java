/*
 * Shows the radio name of an EnvelopeList in a single text view inside a root layout.
 * setEnvelopeList or setVariable stores the list, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock and
 * rewrites the name when either is set. Both view fields are private, so callers change the text
 * only through this binding's variable.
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
import com.quarero.tinber.api.resp.red.EnvelopeList;

public class ItemShoutredRadioListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is null because neither view is looked up by resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView tvRadioName;
    private EnvelopeList mEnvelopeList;

    public ItemShoutredRadioListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the root layout at 0 and the name text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRadioName = (TextView) bindings[1];
        // Clears the lookup tag on each located view, the root above and this text view.
        this.tvRadioName.setTag(null);
        setRootTag(root);
        // Starts a full refresh with bit 0x2, so the name is written once, as null if no list is
        // set.
        invalidateAll();
    }

    public static ItemShoutredRadioListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoutredRadioListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the item_shoutred_radio_list layout tag. A missing tag
        // also throws.
        if (!"layout/item_shoutred_radio_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShoutredRadioListBinding(bindingComponent, view);
    }

    public static ItemShoutredRadioListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoutredRadioListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_shoutred_radio_list, null, false), bindingComponent);
    }

    public static ItemShoutredRadioListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShoutredRadioListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return (ItemShoutredRadioListBinding) DataBindingUtil.inflate(inflater, R.layout.item_shoutred_radio_list,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps any bit set by a setter after this
            // point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String envelopeListRadioName = null;
        EnvelopeList envelopeList = mEnvelopeList;

        // Example: after setEnvelopeList the flags are 0x1, and 0x1 & 0x3 = 1, so the name is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null list leaves the name null, which blanks the text view.
                if (envelopeList != null) {
                    envelopeListRadioName = envelopeList.getRadio_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvRadioName, envelopeListRadioName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the flags to exactly 0x2, discarding other bits. 0x2 is still inside the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between any setter or invalidateAll call and the next executeBindings.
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
            // A value of another type throws ClassCastException in the cast.
            case BR.envelopeList:
                setEnvelopeList((EnvelopeList) variable);
                break;
            default:
                // Any id but BR.envelopeList returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setEnvelopeList(EnvelopeList EnvelopeList) {
        // Stores the reference only. A later change to the list's radio name needs another
        // setEnvelopeList or invalidateAll to show.
        this.mEnvelopeList = EnvelopeList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the envelopeList property are notified before the rebind is requested.
        notifyPropertyChanged(BR.envelopeList);
        super.requestRebind();
    }

    public EnvelopeList getEnvelopeList() {
        return mEnvelopeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so false is the only outcome.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
