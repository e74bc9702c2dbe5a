/*
 * Binds a RecommendAnchor to one list row: its head icon, show name and radio name.
 * setAnchroInfors stores the bean, sets bit 0x1 and asks for a rebind, and invalidateAll sets bit
 * 0x2. executeBindings clears the flags under the lock, reads the three bean fields when either
 * bit is set, and writes them to the image view and the two text views. The static inflate and
 * bind methods build the binding from the layout_anchor_list_items layout or from a view already
 * inflated from it.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class LayoutAnchorListItemsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is found by id. All four are located by tag, which is why each has its tag cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final android.widget.ImageView itemHead;
    public final android.widget.TextView itemNickName;
    public final android.widget.TextView itemRadioName;
    /**
     * The root view itself (slot 0), exposed as a public field.
     */
    public final android.widget.LinearLayout itemsAchorContent;
    /**
     * The only bound variable. It may be null, in which case the row receives null values.
     */
    private com.quarero.tinber.bean.anchor.RecommendAnchor mAnchroInfors;

    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means a full refresh. The initial -1 sets
     * both.
     */
    private long mDirtyFlags = -1L;

    public LayoutAnchorListItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so changes inside RecommendAnchor do not refresh the row until
        // setAnchroInfors or invalidateAll is called again.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the head image, nick name and radio name at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemHead = (android.widget.ImageView) bindings[1];
        this.itemHead.setTag(null);
        this.itemNickName = (android.widget.TextView) bindings[2];
        this.itemNickName.setTag(null);
        this.itemRadioName = (android.widget.TextView) bindings[3];
        this.itemRadioName.setTag(null);
        this.itemsAchorContent = (android.widget.LinearLayout) bindings[0];
        this.itemsAchorContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 with 0x2. Both pass the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id BR.anchroInfors is the only variable. Other ids return false, and a value of another type
            // fails the cast.
            case BR.anchroInfors :
                setAnchroInfors((com.quarero.tinber.bean.anchor.RecommendAnchor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAnchroInfors(com.quarero.tinber.bean.anchor.RecommendAnchor AnchroInfors) {
        // Rebinds every time, even for the same object, and notifies BR.anchroInfors listeners.
        this.mAnchroInfors = AnchroInfors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchroInfors);
        super.requestRebind();
    }
    public com.quarero.tinber.bean.anchor.RecommendAnchor getAnchroInfors() {
        return mAnchroInfors;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared atomically, so a setter that runs during binding sets a
        // new bit and another pass follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchroInforsHeadIcon = null;
        java.lang.String anchroInforsShowName = null;
        // The bean is read once so one object feeds the whole pass.
        com.quarero.tinber.bean.anchor.RecommendAnchor anchroInfors = mAnchroInfors;
        java.lang.String anchroInforsRadioName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null and are passed to the views as
                // null.
                if (anchroInfors != null) {
                    // read anchroInfors.head_icon
                    anchroInforsHeadIcon = anchroInfors.getHead_icon();
                    // read anchroInfors.show_name
                    anchroInforsShowName = anchroInfors.getShow_name();
                    // read anchroInfors.radio_name
                    anchroInforsRadioName = anchroInfors.getRadio_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head icon goes through loadRoundImage with true, while both names go to the text
            // views.
            bindingAdapter.loadRoundImage(this.itemHead, anchroInforsHeadIcon, true);
                TextViewBindingAdapter.setText(this.itemNickName, anchroInforsShowName);
                TextViewBindingAdapter.setText(this.itemRadioName, anchroInforsRadioName);
        }
    }

    public static LayoutAnchorListItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAnchorListItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAnchorListItemsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_anchor_list_items, root, attachToRoot, bindingComponent);
    }
    public static LayoutAnchorListItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAnchorListItemsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind does the tag check before wrapping.
        return bind(inflater.inflate(R.layout.layout_anchor_list_items, null, false), bindingComponent);
    }
    public static LayoutAnchorListItemsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutAnchorListItemsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/layout_anchor_list_items_0" is accepted. Any other or a null
        // tag throws a RuntimeException naming the tag found.
        if (!"layout/layout_anchor_list_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAnchorListItemsBinding(bindingComponent, view);
    }

}
