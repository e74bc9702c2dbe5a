/*
 * Binds one ImageList to a single ImageView that is the layout root, loading the entry's image URL
 * through bindingAdapter.loadImage. Callers get an instance from bind or an inflate overload. The
 * constructor maps the root view, clears its tag and calls invalidateAll, so the first binding
 * pass runs before any entry is set. setImageList stores the entry, raises bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears the flags under the object's lock
 * and reloads the image when bit 0x1 or 0x2 is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.ImageList;

/**
 * One page of the image preview: the image.
 */
public class ItemImagePreviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView0;
    private ImageList mImageList;
    /**
     * 0x1 is setImageList, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 sizes the returned array for the root alone, so bindings[0] is the
        // ImageView; both null tables mean there are no included layouts and no id-based lookups.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        // The tag is cleared after mapping because it only held the layout marker that bind
        // checks; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 but is replaced here by 0x2, so the first pass refreshes the
        // image with a null entry.
        invalidateAll();
    }

    public static ItemImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_image_preview carries this tag; any other view, or one
        // with no tag, falls through to the exception.
        if ("layout/item_image_preview_0".equals(view.getTag())) {
            return new ItemImagePreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemImagePreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns the bare root, which bind then
        // checks by tag.
        return bind(inflater.inflate(R.layout.item_image_preview, null, false), bindingComponent);
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemImagePreviewBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_preview, root, attachToRoot, bindingComponent);
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside the lock means a setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageList imageList = this.mImageList;
        // 0x3 is 0x1 | 0x2, so either a new entry or a full invalidation reloads the image;
        // construction leaves 0x2 and a later setImageList makes it 0x3, and both pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry passes a null URL to loadImage.
            bindingAdapter.loadImage(this.mboundView0, imageList != null ? imageList.getImage_url() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.imageList:
                // The cast throws ClassCastException if the value is not an ImageList; ids other
                // than BR.imageList return false so the caller knows the variable was not taken.
                setImageList((ImageList) variable);
                return true;
            default:
                return false;
        }
    }

    public void setImageList(ImageList imageList) {
        this.mImageList = imageList;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a set made just after construction
            // still gets the full refresh.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageList);
        super.requestRebind();
    }

    public ImageList getImageList() {
        return this.mImageList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
