/*
 * Wraps the inflated search radio item layout and exposes its image and three text views as public
 * fields for callers to fill directly. Instances come from bind or an inflate overload. The
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings runs but writes
 * nothing to any view, so what the views show depends on code outside this class.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.SearchItem;

public class ItemSearchRadioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views are looked up by resource id and go to slots 2 to 5. The root and frame
        // layouts take slots 0 and 1.
        sViewsWithIds.put(R.id.iv_radio, 2);
        sViewsWithIds.put(R.id.tv_radio_name, 3);
        sViewsWithIds.put(R.id.tv_radio_state, 4);
        sViewsWithIds.put(R.id.tv_radio_fm, 5);
    }

    public final ImageView ivRadio;
    private final LinearLayout rootLayout;
    public final TextView tvRadioFm;
    public final TextView tvRadioName;
    public final TextView tvRadioState;
    private final FrameLayout frameLayout;

    public ItemSearchRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the four id-mapped views above plus the root and the frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivRadio = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root and frame tags are cleared. The id-located views keep theirs.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.tvRadioFm = (TextView) bindings[5];
        this.tvRadioName = (TextView) bindings[3];
        this.tvRadioState = (TextView) bindings[4];
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    public static ItemSearchRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not the item_search_radio layout tag, including a null
        // tag.
        if (!"layout/item_search_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchRadioBinding(bindingComponent, view);
    }

    public static ItemSearchRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the same tag check through bind.
        return bind(inflater.inflate(R.layout.item_search_radio, null, false), bindingComponent);
    }

    public static ItemSearchRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation and attaches the view to root when asked.
        return (ItemSearchRadioBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_radio,
                root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is the whole pass. The flags return to 0
        // and no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier flags with 0x2, which the next executeBindings clears.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between a call to invalidateAll and the next executeBindings.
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
            // Only BR.radio returns true. The value is neither cast nor stored, so an object of
            // any type passes here.
            case BR.radio:
                // the radio variable is accepted but not bound to any view
                break;
            default:
                // Any other variable id returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setRadio(SearchItem Radio) {
    }

    public SearchItem getRadio() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to handle.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
