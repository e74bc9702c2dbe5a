/*
 * Binds one RadioRecommend to a small item made of a round image and a name text.
 * setRadioRecommend and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes and clears those bits and, if either of the two low bits is set,
 * loads the image and sets the name. bind accepts only a root that carries this layout's tag. The
 * constructor maps three views and marks everything dirty for the first pass.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.radio.RadioRecommend;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemRadioRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; all three views are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView ivRadioRecommend;

    private final RelativeLayout mboundView0;

    public final TextView tvPersonItem;

    private RadioRecommend mRadioRecommend;

    /**
     * Bit 0x1 is radioRecommend and bit 0x2 is invalidateAll. Starting at -1 forces the first
     * pass.
     */
    private long mDirtyFlags = -1;

    public ItemRadioRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the image at 1 and the name at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivRadioRecommend = ((ImageView)bindings[1]);
        this.ivRadioRecommend.setTag(null);
        this.mboundView0 = ((RelativeLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.tvPersonItem = ((TextView)bindings[2]);
        this.tvPersonItem.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the image and the name.
        invalidateAll();
    }

    public static ItemRadioRecommendBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root without this exact tag is refused with a RuntimeException.
        if (!"layout/item_radio_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRadioRecommendBinding(bindingComponent, view);
    }

    public static ItemRadioRecommendBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRadioRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.item_radio_recommend, root, attachToRoot, bindingComponent);
    }

    public static ItemRadioRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioRecommendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRadioRecommendBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_radio_recommend, null, false), bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the initial -1.
            return false
            || mDirtyFlags != 0;
        }
    }

    public RadioRecommend getRadioRecommend() {
        return mRadioRecommend;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // binding id of the radioRecommend variable
            case BR.radioRecommend:
                // A value that is not a RadioRecommend throws ClassCastException.
                setRadioRecommend((RadioRecommend) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    public void setRadioRecommend(RadioRecommend radioRecommend) {
        this.mRadioRecommend = radioRecommend;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radioRecommend);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String radioRecommendRadio_img_url = null;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs mid-pass causes
        // another pass.
        synchronized (this) {
            // Save current dirty fields
            dirtyFlags = mDirtyFlags;
            // Reset dirty fields
            mDirtyFlags = 0;
        }
        RadioRecommend radioRecommend = mRadioRecommend;
        String radioRecommendRadio_name;
        // A null recommendation leaves both the name and the URL null. The views are still
        // written, with nulls.
        if ((dirtyFlags & 0x3L) != 0 && radioRecommend != null) {
            radioRecommendRadio_name = radioRecommend.getRadio_name();
            radioRecommendRadio_img_url = radioRecommend.getRadio_img_url();
        } else {
            radioRecommendRadio_name = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Besides the URL, the four-argument loadRoundImage adapter receives the
            // radio_circle_imagebj drawable, which is resolved from resources on every pass.
            bindingAdapter.loadRoundImage(this.ivRadioRecommend,radioRecommendRadio_img_url,getDrawableFromResource(R.drawable.radio_circle_imagebj),true);
            TextViewBindingAdapter.setText(this.tvPersonItem, radioRecommendRadio_name);
        }
    }
}
