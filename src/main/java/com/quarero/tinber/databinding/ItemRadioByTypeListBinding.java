/*
 * Binds a list row to a RadioByType object, showing its album logo, album name and description.
 * setRadioByType stores the object and sets dirty bit 1, and invalidateAll sets bit 2. On the
 * rebind pass, executeBindings reads the object and writes the three values into their views when
 * either bit is set. The dirty word is read and written only while synchronized on the instance.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.RadioByType;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioByTypeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view has an id-only entry, so all five slots are filled through binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout albumLogoLayout;
    public final TextView albumNameTv;
    public final TextView updatedTimeTv;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;
    private RadioByType mRadioByType;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemRadioByTypeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the logo frame, 2 the logo image, 3 the album name and 4 the
        // description text. albumLogoLayout is kept in a field, but no value is bound to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumLogoLayout = (FrameLayout) bindings[1];
        this.albumLogoLayout.setTag(null);
        this.albumNameTv = (TextView) bindings[3];
        this.albumNameTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.updatedTimeTv = (TextView) bindings[4];
        this.updatedTimeTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass at once, so a new row clears its texts even before an object is
        // set.
        invalidateAll();
    }

    public static ItemRadioByTypeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioByTypeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout, including an untagged one, ends in a
        // RuntimeException.
        if ("layout/item_radio_by_type_list_0".equals(view.getTag())) {
            return new ItemRadioByTypeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemRadioByTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioByTypeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_radio_by_type_list, null, false), bindingComponent);
    }

    public static ItemRadioByTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioByTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRadioByTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.item_radio_by_type_list, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String radioByTypeAlbumLogoB = null;
        String radioByTypeAlbumNameD = null;
        String radioByTypeAlbumDescribeC = null;
        // Copying and clearing under the lock means a setter that runs mid-pass sets a new bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadioByType data = this.mRadioByType;
        // With null data the three strings stay null, so both texts are cleared and loadImage
        // receives a null URL.
        if ((dirtyFlags & 3) != 0 && data != null) {
            radioByTypeAlbumLogoB = data.getAlbum_logo();
            radioByTypeAlbumNameD = data.getAlbum_name();
            radioByTypeAlbumDescribeC = data.getAlbum_describe();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.albumNameTv, radioByTypeAlbumNameD);
            bindingAdapter.loadImage(this.mboundView2, radioByTypeAlbumLogoB);
            // Despite its field name, updatedTimeTv is filled from getAlbum_describe().
            TextViewBindingAdapter.setText(this.updatedTimeTv, radioByTypeAlbumDescribeC);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit is pending, including the -1 start value.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, which drops bit 1; bit 2 alone still passes the mask-3
            // test.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is not observed, so changes inside it appear only after setRadioByType or
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.radioByType is taken; other ids return false, and an object of the wrong type
        // throws at the cast.
        switch (variableId) {
            case BR.radioByType:
                setRadioByType((RadioByType) variable);
                return true;
            default:
                return false;
        }
    }

    public RadioByType getRadioByType() {
        return this.mRadioByType;
    }

    public void setRadioByType(RadioByType RadioByType) {
        // Only the flag update is locked; requestRebind schedules the pass instead of running it
        // here.
        this.mRadioByType = RadioByType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.radioByType);
        super.requestRebind();
    }
}
