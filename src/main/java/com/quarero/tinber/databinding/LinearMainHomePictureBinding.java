/*
 * Binds linear_main_home_picture to a ViewDataBinding whose only variable is a Banner. The
 * constructor maps the root and one ImageView by binding tags and marks a full rebind. setBanner
 * sets bit 0x1 and schedules a pass. executeBindings then hands the banner's image url to
 * bindingAdapter.loadImage whenever bit 0x1 or 0x2 is set.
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
import android.widget.LinearLayout;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Binds banner to linear_main_home_picture: a banner page of the picked tab (the banner's image).
 * The dirty bits are 0x1 for banner, 0x2 for a full rebind.
 */
public class LinearMainHomePictureBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id lookups are needed; the single ImageView is found by its binding tag.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private Banner mBanner;
    private long mDirtyFlags = -1L;

    public LinearMainHomePictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are filled: the root LinearLayout and the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the image view is written once even if setBanner is
        // never called.
        invalidateAll();
    }

    public static LinearMainHomePictureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomePictureBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag throws a RuntimeException naming the tag it
        // found.
        if (!"layout/linear_main_home_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinearMainHomePictureBinding(bindingComponent, view);
    }

    public static LinearMainHomePictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomePictureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.linear_main_home_picture, null, false), bindingComponent);
    }

    public static LinearMainHomePictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomePictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LinearMainHomePictureBinding) DataBindingUtil.inflate(inflater, R.layout.linear_main_home_picture, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Banner banner = mBanner;
        String value1 = null;
        // Mask 0x3 is the banner bit or the full-rebind bit. For example, two setBanner calls
        // before one pass still load the image only once, with the latest banner.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner leaves every value empty, so the row is cleared.
            if (banner != null) {
                value1 = banner.getImage_url();
            }
            // The url is passed on even when null, which is the case when no banner is set.
            bindingAdapter.loadImage(this.mboundView1, value1);
        }
    }

    public Banner getBanner() {
        return mBanner;
    }

    public void setBanner(Banner Banner) {
        this.mBanner = Banner;
        synchronized (this) {
            // The bit is added under the lock, so it cannot be lost to a concurrent clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.banner:
                // A non-Banner value throws ClassCastException; null is allowed and empties the
                // image.
                setBanner((Banner) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind overwrites pending bits, since 0x2 is in the only mask used.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
