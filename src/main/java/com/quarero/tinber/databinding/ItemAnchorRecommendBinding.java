/*
 * Binds one AnchorList to a list row: a round head image and two text views. Callers get an
 * instance from bind or an inflate overload and pass data through setAnchorRecommend or
 * setVariable. The views change only when executeBindings runs later. mDirtyFlags is the shared
 * state: setters OR in bit 1, invalidateAll sets bit 2, and executeBindings reads and zeroes it
 * under the object's lock. Each pass reads the AnchorList once, so the image and both texts come
 * from the same object.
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
import com.quarero.tinber.api.resp.radio.AnchorList;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemAnchorRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by resource id rather than by a binding tag. Here only R.id.fl, stored
     * in slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout fl;
    public final ImageView ivRadioRecommend;
    private AnchorList mAnchorRecommend;

    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView tvPersonItem;
    public final TextView tvPersonItem2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 4);
    }

    public ItemAnchorRecommendBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // With -1 every bit counts as dirty, so hasPendingBindings is already true before
        // invalidateAll narrows the value to 2.
        this.mDirtyFlags = -1L;
        // There are five slots: 0 is the root, 1 to 3 are the bound image and texts, and 4 is fl.
        // The casts below depend on this order matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fl = (FrameLayout) bindings[4];
        this.ivRadioRecommend = (ImageView) bindings[1];
        this.ivRadioRecommend.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPersonItem = (TextView) bindings[3];
        this.tvPersonItem.setTag(null);
        this.tvPersonItem2 = (TextView) bindings[2];
        this.tvPersonItem2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemAnchorRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnchorRecommendBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root inflated from item_anchor_recommend carries this tag, and any other tag,
        // including null, throws. The constructor clears the root's tag, so calling this a second
        // time on an already bound view also throws.
        if ("layout/item_anchor_recommend_0".equals(view.getTag())) {
            return new ItemAnchorRecommendBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemAnchorRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnchorRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        // A null parent with attachToRoot false gives a detached row, and the root's layout_
        // attributes are not applied.
        return bind(inflater.inflate(R.layout.item_anchor_recommend, null, false), dataBindingComponent);
    }

    public static ItemAnchorRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnchorRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return (ItemAnchorRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.item_anchor_recommend, root, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        String anchorRecommendShowName = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs after this
            // point leaves a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AnchorList anchorRecommend = this.mAnchorRecommend;

        String anchorRecommendHeadIcon = null;
        String anchorRecommendRadioName = null;
        // Mask 3 fires for a new AnchorList (bit 1) or a full refresh (bit 2). With a null
        // AnchorList, all three strings stay null and the views below are still updated with those
        // nulls.
        if ((dirtyFlags & 3) != 0 && anchorRecommend != null) {
            anchorRecommendHeadIcon = anchorRecommend.getHead_icon();
            anchorRecommendRadioName = anchorRecommend.getRadio_name();
            anchorRecommendShowName = anchorRecommend.getShow_name();
        }
        if ((dirtyFlags & 3) != 0) {
            bindingAdapter.loadRoundImage(this.ivRadioRecommend, anchorRecommendHeadIcon, getDrawableFromResource(R.drawable.anchor_circle_imagebj), true);
            TextViewBindingAdapter.setText(this.tvPersonItem, anchorRecommendRadioName);
            TextViewBindingAdapter.setText(this.tvPersonItem2, anchorRecommendShowName);
        }
    }

    public AnchorList getAnchorRecommend() {
        return this.mAnchorRecommend;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone is enough to pass the (dirtyFlags & 3) test.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAnchorRecommend(AnchorList anchorRecommend) {
        // Only the flag update is synchronized. The field itself is written before the lock is
        // taken.
        this.mAnchorRecommend = anchorRecommend;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // BR.anchorRecommend must stay equal to the case in setVariable.
        notifyPropertyChanged(BR.anchorRecommend);
        // This only schedules executeBindings. Callers that need the views updated at once call
        // executePendingBindings.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.anchorRecommend:
                setAnchorRecommend((AnchorList) variable);
                return true;
            default:
                return false;
        }
    }
}
