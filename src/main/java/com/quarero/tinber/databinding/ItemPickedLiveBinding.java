/*
 * Binds one TopLive to a list row that shows an image, the program name, a description and a line
 * joining area and radio number. setTopLive or setVariable stores the item, sets a dirty bit and
 * requests a rebind. executeBindings later reads the item's getters and pushes the values into the
 * image and the three TextViews. The dirty flag word, guarded by the instance lock, links the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.TopLive;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemPickedLiveBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is set by setTopLive and bit 2 by invalidateAll. The -1 holds only until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private TopLive mTopLive;

    public ItemPickedLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six tagged views: the root at index 0, the FrameLayout at 1, the ImageView at 2 and the
        // three TextViews at 3 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Requests the first pass so the row is written once even before a TopLive arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.topLive is the only accepted variable id. A value that is not a TopLive throws
            // ClassCastException.
            case BR.topLive:
                setTopLive((TopLive) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTopLive(TopLive TopLive) {
        this.mTopLive = TopLive;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a change made while a pass runs
            // still triggers the next pass.
            this.mDirtyFlags |= 1;
        }
        // Tells callbacks registered on this binding that the topLive property changed, before the
        // views are rebound.
        notifyPropertyChanged(BR.topLive);
        super.requestRebind();
    }

    public TopLive getTopLive() {
        return this.mTopLive;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so bits set afterwards belong to the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopLive topLive = this.mTopLive;
        String imageUrl = null;
        String programName = null;
        String areaRadio = null;
        String program_describe = null;
        // Values are recomputed only when the item changed or a full invalidate was requested.
        if ((dirtyFlags & 3) != 0) {
            String area_short_name = null;
            String radio_number = null;
            // A null TopLive leaves the image URL, name and description null.
            if (topLive != null) {
                area_short_name = topLive.getArea_short_name();
                imageUrl = topLive.getImage_url();
                program_describe = topLive.getProgram_describe();
                radio_number = topLive.getRadio_number();
                programName = topLive.getProgram_name();
            }
            // Area and radio number are joined with one space. For example, area "North" and radio
            // number "101" give "North 101".
            String areaName = area_short_name + " ";
            areaRadio = areaName + radio_number;
        }
        if ((dirtyFlags & 3) != 0) {
            // Only the ImageView receives the URL, through bindingAdapter.loadImage. The
            // FrameLayout around it gets no data.
            bindingAdapter.loadImage(this.mboundView2, imageUrl);
            TextViewBindingAdapter.setText(this.mboundView3, programName);
            TextViewBindingAdapter.setText(this.mboundView4, program_describe);
            TextViewBindingAdapter.setText(this.mboundView5, areaRadio);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Sets bit 2 alone, which is enough for executeBindings to rewrite all four views.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemPickedLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickedLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPickedLiveBinding) DataBindingUtil.inflate(inflater, R.layout.item_picked_live, root, attachToRoot, bindingComponent);
    }

    public static ItemPickedLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickedLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_picked_live, null, false), bindingComponent);
    }

    public static ItemPickedLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPickedLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws RuntimeException
        // naming the tag it carries.
        if ("layout/item_picked_live_0".equals(view.getTag())) {
            return new ItemPickedLiveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
