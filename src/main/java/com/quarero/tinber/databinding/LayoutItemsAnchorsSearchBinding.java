/*
 * Binds an AnchorSearch search result to a row with a round head image, the name and the intro
 * text, under the variable id BR.aSearch. setASearch marks bit 1 and invalidateAll sets bit 2;
 * each only requests a rebind. executeBindings takes and clears the mask under the lock and, when
 * either bit is set, writes all three views from the current item. A null item writes null to all
 * three views.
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
import com.quarero.tinber.api.resp.search.AnchorSearch;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class LayoutItemsAnchorsSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every captured view has a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Current item, possibly null; read once per executeBindings pass.
     */
    private AnchorSearch mASearch;
    private long mDirtyFlags;

    /**
     * Only captured and untagged; no binding writes to it.
     */
    public final FrameLayout fl;

    public final ImageView itemSearchAnchorsImage;
    private final LinearLayout mboundView0;

    public final TextView tvIntro;

    public final TextView tvName;

    public LayoutItemsAnchorsSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills five slots by binding tag; each index must match the view type cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fl = (FrameLayout) bindings[1];
        this.fl.setTag(null);
        this.itemSearchAnchorsImage = (ImageView) bindings[2];
        this.itemSearchAnchorsImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro = (TextView) bindings[4];
        this.tvIntro.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the row is filled even before any item is set.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, that is, until executeBindings has run.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This layout names its variable with id BR.aSearch, not BR.anchor, so setVariable(BR.anchor, ...) returns
            // false here.
            case BR.aSearch:
                setASearch((AnchorSearch) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Assigns the item outside the lock, then marks bit 1 and requests a rebind, so the views
     * change only in executeBindings.
     */
    public void setASearch(AnchorSearch ASearch) {
        this.mASearch = ASearch;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.aSearch);
        super.requestRebind();
    }

    public AnchorSearch getASearch() {
        return this.mASearch;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset share one lock, so a setASearch during a bind triggers another pass
        // rather than vanishing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String introStr = null;
        String imgStr = null;
        String nameStr = null;
        AnchorSearch aSearch = this.mASearch;
        // Mask 3 combines bit 1 (new item) and bit 2 (full invalidate).
        if ((3 & dirtyFlags) != 0) {
            // With a null item all three values stay null and are still written, so the image gets
            // a null URL and both texts get null.
            if (aSearch != null) {
                introStr = aSearch.getShow_info();
                imgStr = aSearch.getHead_icon();
                nameStr = aSearch.getShow_name();
            }
            if ((3 & dirtyFlags) != 0) {
                bindingAdapter.loadRoundImage(this.itemSearchAnchorsImage, imgStr, true);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, introStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameStr);
            }
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        // Replaces the mask with 2; a pending bit 1 would produce the same full bind.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static LayoutItemsAnchorsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsAnchorsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Creates the binding through DataBindingUtil for this layout resource and casts it.
        return (LayoutItemsAnchorsSearchBinding) DataBindingUtil.inflate(inflater, R.layout.layout_items_anchors_search, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemsAnchorsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsAnchorsSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.layout_items_anchors_search, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutItemsAnchorsSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsAnchorsSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws
        // RuntimeException showing that tag.
        if ("layout/layout_items_anchors_search_0".equals(view.getTag())) {
            return new LayoutItemsAnchorsSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
