/*
 * Fills an interaction row from one InteractiveTypeList. An ImageView gets the image URL with a
 * fallback drawable, and two TextViews get the event name and the event time. The four views are
 * found by position when the binding is built. setInteractiveTypeList stores the item, raises
 * dirty bit 0x1 and requests a rebind, and executeBindings refreshes all three views together when
 * bit 0x1 or 0x2 is set. The constructor's call to invalidateAll sets 0x2, so the first pass runs
 * with a null item and leaves both texts null.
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
import com.quarero.tinber.api.resp.interactive.InteractiveTypeList;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * One interactive event: image, name and time.
 */
public class ItemInteractionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private InteractiveTypeList mInteractiveTypeList;
    /**
     * 0x1 is setInteractiveTypeList, 0x2 is invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemInteractionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root LinearLayout, 1 the ImageView, and 2 and 3 the name and
        // time TextViews, in the order the constructor casts them.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located, since the tag was only
        // needed for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemInteractionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_interaction, or one with no tag, gets a RuntimeException
        // rather than a binding.
        if ("layout/item_interaction_0".equals(view.getTag())) {
            return new ItemInteractionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemInteractionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInteractionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_interaction, null, false), bindingComponent);
    }

    public static ItemInteractionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the general binding type, so the result is cast back to
        // this class.
        return (ItemInteractionBinding) DataBindingUtil.inflate(inflater, R.layout.item_interaction, root, attachToRoot, bindingComponent);
    }

    public static ItemInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so a setter racing with this
            // pass sets its bit after the reset and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InteractiveTypeList interactiveTypeList = this.mInteractiveTypeList;
        // 0x3 covers both bits; whether the flags are 0x2 after construction or 0x1 after a set,
        // all three views are refreshed together and never one alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // The no_net_square drawable is fetched from resources on each pass and handed to
            // loadImageWithDefault together with the URL, which is null when no item is set.
            bindingAdapter.loadImageWithDefault(this.mboundView1, interactiveTypeList != null ? interactiveTypeList.getImage_url() : null, getDrawableFromResource(R.drawable.no_net_square));
            // A null item sets both the name and the time texts to null.
            TextViewBindingAdapter.setText(this.mboundView2, interactiveTypeList != null ? interactiveTypeList.getEvent_name() : null);
            TextViewBindingAdapter.setText(this.mboundView3, interactiveTypeList != null ? interactiveTypeList.getEvent_time() : null);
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
            case BR.interactiveTypeList:
                // A value of any other type makes this cast throw ClassCastException.
                setInteractiveTypeList((InteractiveTypeList) variable);
                return true;
            default:
                return false;
        }
    }

    public void setInteractiveTypeList(InteractiveTypeList interactiveTypeList) {
        this.mInteractiveTypeList = interactiveTypeList;
        synchronized (this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 from invalidateAll survives until the next
            // pass.
            this.mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to property listeners under
        // BR.interactiveTypeList before the rebind is scheduled.
        notifyPropertyChanged(BR.interactiveTypeList);
        super.requestRebind();
    }

    public InteractiveTypeList getInteractiveTypeList() {
        return this.mInteractiveTypeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
