/*
 * Binds ui_album_delete_item to a ViewDataBinding with two variables, a FavoriteAlbums row and a
 * checked state. The album's logo, name, host and description go to four views, and the checked
 * state is passed on to an included LayoutChoiceDefaultBinding. This binding drives that child:
 * invalidateAll invalidates it too, executeBindings forwards the state and then runs the child's
 * pending work in the same pass, and hasPendingBindings also asks the child. Each variable has its
 * own dirty bit, so changing one leaves the other's views untouched.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.customer.FavoriteAlbums;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Binds albumDeleteValue to ui_album_delete_item: a subscribed album (logo, name, host,
 * description) with the row check box of the delete screen. The dirty bits are 0x1 for
 * albumDeleteValue, 0x2 for isChecked, 0x4 for a full rebind.
 */
public class UiAlbumDeleteItemBinding extends ViewDataBinding {
    /**
     * Six slots: the root, four row views, and slot 5 for the included layout's binding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The check box layout is included under the root and its binding takes slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_choice_default"}, new int[]{5},
                new int[]{R.layout.layout_choice_default});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * The binding of the included check box layout; this class only forwards isChecked to it.
     */
    private final LayoutChoiceDefaultBinding choiceDefaultBinding;
    private FavoriteAlbums mAlbumDeleteValue;
    private boolean mIsChecked;
    private long mDirtyFlags = -1L;

    public UiAlbumDeleteItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With sIncludes set, mapBindings builds the child binding for the include and stores it
        // in slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The cast holds only while layout_choice_default keeps producing a
        // LayoutChoiceDefaultBinding.
        this.choiceDefaultBinding = (LayoutChoiceDefaultBinding) bindings[5];
        setRootTag(root);
        // invalidateAll calls into choiceDefaultBinding, so the field must be assigned before this
        // call or a NullPointerException follows.
        invalidateAll();
    }

    public static UiAlbumDeleteItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UiAlbumDeleteItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/ui_album_delete_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UiAlbumDeleteItemBinding(bindingComponent, view);
    }

    public static UiAlbumDeleteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UiAlbumDeleteItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ui_album_delete_item, null, false), bindingComponent);
    }

    public static UiAlbumDeleteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiAlbumDeleteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (UiAlbumDeleteItemBinding) DataBindingUtil.inflate(inflater, R.layout.ui_album_delete_item, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteAlbums albumDeleteValue = mAlbumDeleteValue;
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        // Mask 0x5 is the album bit or the full-rebind bit; the image and all three texts are
        // written together.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null albumDeleteValue leaves every value empty, so the row is cleared.
            if (albumDeleteValue != null) {
                value1 = albumDeleteValue.getAlbum_logo();
                value2 = albumDeleteValue.getAlbum_name();
                value3 = albumDeleteValue.getHost();
                value4 = albumDeleteValue.getAlbum_describe();
            }
            bindingAdapter.loadImage(this.mboundView1, value1);
            TextViewBindingAdapter.setText(this.mboundView2, value2);
            TextViewBindingAdapter.setText(this.mboundView3, value3);
            TextViewBindingAdapter.setText(this.mboundView4, value4);
        }
        // Mask 0x6 is the checked bit or the full-rebind bit. For example, setIsChecked(true)
        // alone gives flags 0x2: 0x2 & 0x5 is 0, so the album image is not reloaded, while 0x2 &
        // 0x6 is non-zero, so the check box is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            // Reads the field rather than a value captured with the flags, so a change made during
            // this pass is forwarded at once and again on the next.
            this.choiceDefaultBinding.setIsChecked(mIsChecked);
        }
        // Runs the child's pending bindings now, even when no bit was set here, so the check box
        // is updated in the same pass as the row.
        choiceDefaultBinding.executePendingBindings();
    }

    public FavoriteAlbums getAlbumDeleteValue() {
        return mAlbumDeleteValue;
    }

    public void setAlbumDeleteValue(FavoriteAlbums AlbumDeleteValue) {
        this.mAlbumDeleteValue = AlbumDeleteValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.albumDeleteValue);
        super.requestRebind();
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        // Like setAlbumDeleteValue, this notifies listeners and schedules a rebind; the child sees
        // the value only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This returns true when the row itself is clean but the child still has work, for example
        // right after the child's own invalidation.
        return choiceDefaultBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.albumDeleteValue:
                setAlbumDeleteValue((FavoriteAlbums) variable);
                return true;
            case BR.isChecked:
                // The Object is unboxed as a Boolean, so null throws NullPointerException and
                // other types throw ClassCastException.
                setIsChecked((boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which is in both masks, so the next pass writes the
            // row and the check box.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its own flags are set before this binding's rebind runs
        // its pending bindings.
        choiceDefaultBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
