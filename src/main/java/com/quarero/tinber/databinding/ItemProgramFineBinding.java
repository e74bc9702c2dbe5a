/*
 * Binds a RecommendContent item to a layout whose only bound view is a cover image, loaded from
 * the item's image URL. Setting the item, or calling invalidateAll, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then passes the URL to bindingAdapter.loadImage. The static inflate and bind methods build the
 * instance, and bind throws for any root view that lacks this layout's tag.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.pick.RecommendContent;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemProgramFineBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The frame layout is looked up by its id rather than by a binding tag, so this entry
        // tells mapBindings to put it at slot 2 of the three-slot array.
        sViewsWithIds.put(R.id.aod_item_1_layout, 2);
    }
    // views
    public final FrameLayout aodItem1Layout;
    private final LinearLayout rootLayout;
    private final ImageView coverImage;
    // variables
    private RecommendContent mRecommendFine;

    /**
     * Bit 0x1 marks a new RecommendContent and bit 0x2 marks a full invalidation. Starting at all
     * ones keeps hasPendingBindings true until the constructor's invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProgramFineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.aodItem1Layout = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapping is done, the binding tags on the root and the image are cleared, so those
        // views' tags are free for other uses.
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the image loader runs even if no item is ever set.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // use it.
        if (BR.recommendFine == variableId) {
            setRecommendFine((RecommendContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendFine(RecommendContent RecommendFine) {
        this.mRecommendFine = RecommendFine;
        // The dirty bit is raised under the same lock that executeBindings uses to read and clear
        // the flags. A set that lands during a bind pass is therefore kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendFine);
        super.requestRebind();
    }
    public RecommendContent getRecommendFine() {
        return mRecommendFine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String imageUrl = null;
        RecommendContent recommendFine = mRecommendFine;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either one reloads the
        // image. With a null item the URL stays null, and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (recommendFine != null) {
                // read recommendFine.image_url
                imageUrl = recommendFine.getImage_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bindingAdapter.loadImage(this.coverImage, imageUrl);
        }
    }

    public static ItemProgramFineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramFineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_program_fine, null, false), bindingComponent);
    }

    public static ItemProgramFineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramFineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_program_fine, root, attachToRoot,
                bindingComponent);
    }

    public static ItemProgramFineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramFineBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can back this binding. Any other view, including
        // one with no tag, throws a RuntimeException.
        if (!"layout/item_program_fine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgramFineBinding(bindingComponent, view);
    }
}
