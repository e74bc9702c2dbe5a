/*
 * Binds linear_main_home_live to a ViewDataBinding holding one TopLive. On each rebind where the
 * variable bit 0x1 or the full-rebind bit 0x2 is set, it loads the cover image and writes three
 * texts: the program name, the description, and area plus frequency joined together. setTopLive
 * stores the value, notifies listeners and schedules that rebind. The five views are found by
 * binding tags and kept private.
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
import com.quarero.tinber.api.resp.live.TopLive;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

/**
 * Binds topLive to linear_main_home_live: a live program of the picked tab (cover, name,
 * description, area and frequency). The dirty bits are 0x1 for topLive, 0x2 for a full rebind.
 */
public class LinearMainHomeLiveBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; the image and the three text views all carry binding tags.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private TopLive mTopLive;
    private long mDirtyFlags = -1L;

    public LinearMainHomeLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root in 0, the ImageView in 1 and the text views in 2 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once mapBindings has used it to find its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass fills every view even before setTopLive is
        // called.
        invalidateAll();
    }

    public static LinearMainHomeLiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomeLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/linear_main_home_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinearMainHomeLiveBinding(bindingComponent, view);
    }

    public static LinearMainHomeLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomeLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.linear_main_home_live, null, false), bindingComponent);
    }

    public static LinearMainHomeLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LinearMainHomeLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LinearMainHomeLiveBinding) DataBindingUtil.inflate(inflater, R.layout.linear_main_home_live, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so all four values in this pass come from the same
        // TopLive object.
        TopLive topLive = mTopLive;
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        // Mask 0x3 is the topLive bit or the full-rebind bit. All four views are always written
        // together, never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null topLive leaves every value empty, so the row is cleared.
            if (topLive != null) {
                value1 = topLive.getImage_url();
                value2 = topLive.getProgram_name();
                value3 = topLive.getProgram_describe();
                // The area short name and radio number are concatenated with no separator, so for
                // example "AB" and "95.1" show as "AB95.1".
                value4 = topLive.getArea_short_name() + topLive.getRadio_number();
            }
            // loadImage is passed the url even when it is null, as happens when topLive is null.
            bindingAdapter.loadImage(this.mboundView1, value1);
            TextViewBindingAdapter.setText(this.mboundView2, value2);
            TextViewBindingAdapter.setText(this.mboundView3, value3);
            TextViewBindingAdapter.setText(this.mboundView4, value4);
        }
    }

    public TopLive getTopLive() {
        return mTopLive;
    }

    public void setTopLive(TopLive TopLive) {
        this.mTopLive = TopLive;
        synchronized (this) {
            // The bit is ORed under the same lock that executeBindings uses when it takes the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topLive);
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
            case BR.topLive:
                // The object must be a TopLive or null; other types fail in the cast before
                // anything is stored.
                setTopLive((TopLive) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which alone makes the next pass rewrite every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
