/*
 * Shows one Banner's image_url in a single ImageView inside a FrameLayout root. setBanner or
 * setVariable stores the banner and sets dirty bit 1. invalidateAll sets bit 2, and the scheduled
 * executeBindings loads the image whenever either bit was set.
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

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemBannerBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because both views are matched by their binding tags, so no view needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private Banner mBanner;
    /**
     * With the field starting at -1, bindings requested before invalidateAll already count as
     * pending.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout frameLayout;
    private final ImageView imageView;

    public ItemBannerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the FrameLayout root and index 1 is the ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Any other tag throws, including the null tag left on a root that this constructor has
        // already bound.
        if ("layout/item_banner_0".equals(view.getTag())) {
            return new ItemBannerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        // The view is inflated without a parent and then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.item_banner, null, false), dataBindingComponent);
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return (ItemBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock makes each dirty bit trigger at most one pass.
            this.mDirtyFlags = 0;
        }
        Banner banner = this.mBanner;
        String bannerImageUrl = null;
        // A null banner leaves bannerImageUrl null, and that null is still handed to loadImage
        // below.
        if ((dirtyFlags & 3) != 0 && banner != null) {
            bannerImageUrl = banner.getImage_url();
        }
        if ((dirtyFlags & 3) != 0) {
            bindingAdapter.loadImage(this.imageView, bannerImageUrl);
        }
    }

    public Banner getBanner() {
        return this.mBanner;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // A zero value means no setter or invalidateAll has run since the last pass.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    public void setBanner(Banner banner) {
        // The field is stored outside the lock, and only the flag update is guarded.
        this.mBanner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // BR.banner must match the case in setVariable.
        notifyPropertyChanged(BR.banner);
        // This schedules a pass rather than loading the image now.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Unknown ids fall through to false. A non-Banner value throws ClassCastException in
            // the cast.
            case BR.banner:
                setBanner((Banner) variable);
                return true;
            default:
                return false;
        }
    }
}
