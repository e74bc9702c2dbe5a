/*
 * Binds one row of an anchor's album list to an AnchorAlbumList model, filling a cover image and
 * three text views. inflate and bind build the binding from the layout, and the constructor
 * collects the views. setAnchorAlbumList stores the model, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock. When bit 0x1
 * or the invalidate bit 0x2 is set, it reads the model and pushes its values into the views. ll
 * and del carry no expression and are exposed only so outside code can reach them.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemAnchorAlbumListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll and del take slots 5 and 6, after the root and the four bound views in slots 0 to 4,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.del, 6);
    }
    // views
    public final android.widget.ImageView del;
    public final android.widget.ImageView itemAlbumImageIv;
    public final android.widget.TextView itemRadioNameIv;
    public final android.widget.TextView itemRadioNumberIv;
    public final android.widget.TextView itemRadioStateIv;
    public final android.widget.LinearLayout ll;
    /**
     * The root layout stays private; outside code reaches it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quarero.tinber.api.resp.anchor.AnchorAlbumList mAnchorAlbumList;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemAnchorAlbumListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.del = (android.widget.ImageView) bindings[6];
        this.itemAlbumImageIv = (android.widget.ImageView) bindings[1];
        this.itemAlbumImageIv.setTag(null);
        this.itemRadioNameIv = (android.widget.TextView) bindings[2];
        this.itemRadioNameIv.setTag(null);
        this.itemRadioNumberIv = (android.widget.TextView) bindings[4];
        this.itemRadioNumberIv.setTag(null);
        this.itemRadioStateIv = (android.widget.TextView) bindings[3];
        this.itemRadioStateIv.setTag(null);
        this.ll = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first full bind. If no model is set by then, the image gets a null logo string
        // and the texts get nulls, except the play-count line, which shows its prefix followed by
        // "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // BR.anchorAlbumList must match this layout's variable id. Other ids are refused with false.
                case BR.anchorAlbumList :
                    setAnchorAlbumList((com.quarero.tinber.api.resp.anchor.AnchorAlbumList) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setAnchorAlbumList(com.quarero.tinber.api.resp.anchor.AnchorAlbumList AnchorAlbumList) {
        // Setting the same instance again still marks bit 0x1 and rebinds, since no equality check
        // is made.
        this.mAnchorAlbumList = AnchorAlbumList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorAlbumList);
        super.requestRebind();
    }
    public com.quarero.tinber.api.resp.anchor.AnchorAlbumList getAnchorAlbumList() {
        return mAnchorAlbumList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model never redraw the row; the
        // model must be passed to the setter again to refresh it.
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them together lets a set call made during this pass
            // schedule a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorAlbumListAlbumLogo = null;
        java.lang.String anchorAlbumListPlayAmountStrJavaLangString = null;
        java.lang.String anchorAlbumListAlbumDescribe = null;
        java.lang.String anchorAlbumListAlbumName = null;
        java.lang.String anchorAlbumListPlayAmountStr = null;
        com.quarero.tinber.api.resp.anchor.AnchorAlbumList anchorAlbumList = mAnchorAlbumList;

        // Mask 0x3 admits either the model bit or the invalidate bit. A flag word of 0x2 alone
        // therefore still reads the current model and refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (anchorAlbumList != null) {
                    // read anchorAlbumList.albumLogo
                    anchorAlbumListAlbumLogo = anchorAlbumList.getAlbum_logo();
                    // read anchorAlbumList.albumName
                    anchorAlbumListAlbumName = anchorAlbumList.getAlbum_name();
                    // read anchorAlbumList.albumDescribe
                    anchorAlbumListAlbumDescribe = anchorAlbumList.getAlbum_describe();
                    // read anchorAlbumList.playAmountStr
                    anchorAlbumListPlayAmountStr = anchorAlbumList.getPlay_amount_str();
                }


                // read ("点播次数：") + (anchorAlbumList.playAmountStr)
                anchorAlbumListPlayAmountStrJavaLangString = ("点播次数：") + (anchorAlbumListPlayAmountStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the logo string and the no_net_square drawable to the project's
            // bindingAdapter.loadImageWithDefault. The drawable is resolved from resources on
            // every bind.
            bindingAdapter.loadImageWithDefault(this.itemAlbumImageIv, anchorAlbumListAlbumLogo, getDrawableFromResource(R.drawable.no_net_square));
            TextViewBindingAdapter.setText(this.itemRadioNameIv, anchorAlbumListAlbumName);
            TextViewBindingAdapter.setText(this.itemRadioNumberIv, anchorAlbumListPlayAmountStrJavaLangString);
            TextViewBindingAdapter.setText(this.itemRadioStateIv, anchorAlbumListAlbumDescribe);
        }
    }

    public static ItemAnchorAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorAlbumListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAnchorAlbumListBinding) DataBindingUtil.inflate(inflater, R.layout.item_anchor_album_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAnchorAlbumListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorAlbumListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then relies on bind's tag check to confirm
        // the inflated root belongs to this layout.
        return bind(inflater.inflate(R.layout.item_anchor_album_list, null, false), bindingComponent);
    }
    public static ItemAnchorAlbumListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorAlbumListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout is rejected with a RuntimeException before
        // the constructor casts any slot.
        if (!"layout/item_anchor_album_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAnchorAlbumListBinding(bindingComponent, view);
    }
}
