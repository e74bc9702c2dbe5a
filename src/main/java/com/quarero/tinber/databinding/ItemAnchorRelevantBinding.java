/*
 * Binds one RecommentAnchor to a list row that shows a round head image and two texts. The first
 * text shows show_info and the second shows show_name. Data arrives through setAnchorRecommend or
 * setVariable; each sets bit 1 in mDirtyFlags and schedules a pass. invalidateAll sets bit 2
 * instead. executeBindings takes and clears the flags under the lock, then copies the three fields
 * into the views only when bit 1 or 2 was set.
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
import com.quarero.tinber.api.resp.radio.RecommentAnchor;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemAnchorRelevantBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * This holds only R.id.fl, mapped to slot 4. The other views are matched through the tags that
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout fl;
    public final ImageView ivRadioRecommend;
    private RecommentAnchor mAnchorRecommend;

    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView tvPersonItem;
    public final TextView tvPersonItem2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 4);
    }

    public ItemAnchorRelevantBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // -1 keeps hasPendingBindings true from the start, until the first executeBindings zeroes
        // the flags.
        this.mDirtyFlags = -1L;
        // The array must hold 5 slots because fl sits at index 4; the root is index 0.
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

    public static ItemAnchorRelevantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnchorRelevantBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // A view from another layout, or a root whose tag this constructor has already cleared,
        // fails this check and throws.
        if ("layout/item_anchor_relevant_0".equals(view.getTag())) {
            return new ItemAnchorRelevantBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemAnchorRelevantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnchorRelevantBinding inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        // The row is inflated detached, with no parent, so the root's layout_ attributes are
        // dropped.
        return bind(inflater.inflate(R.layout.item_anchor_relevant, null, false), dataBindingComponent);
    }

    public static ItemAnchorRelevantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnchorRelevantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        // Returns whatever binding DataBindingUtil.inflate produces for item_anchor_relevant, cast
        // to this class.
        return (ItemAnchorRelevantBinding) DataBindingUtil.inflate(inflater, R.layout.item_anchor_relevant, root, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        String anchorRecommendShowName = null;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter racing this pass still leaves
            // its bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RecommentAnchor anchorRecommend = this.mAnchorRecommend;

        String anchorRecommendHeadIcon = null;
        String anchorRecommendShowInfo = null;
        // For example, flags of 1 after setAnchorRecommend give 1 & 3 = 1, so the fields are read.
        // A null anchor still reaches the branch below with all three strings null.
        if ((dirtyFlags & 3) != 0 && anchorRecommend != null) {
            anchorRecommendHeadIcon = anchorRecommend.getHead_icon();
            anchorRecommendShowInfo = anchorRecommend.getShow_info();
            anchorRecommendShowName = anchorRecommend.getShow_name();
        }
        if ((dirtyFlags & 3) != 0) {
            // The same circle drawable resource is passed on every pass, including when the head
            // icon is null.
            bindingAdapter.loadRoundImage(this.ivRadioRecommend, anchorRecommendHeadIcon, getDrawableFromResource(R.drawable.anchor_circle_imagebj), true);
            TextViewBindingAdapter.setText(this.tvPersonItem, anchorRecommendShowInfo);
            TextViewBindingAdapter.setText(this.tvPersonItem2, anchorRecommendShowName);
        }
    }

    public RecommentAnchor getAnchorRecommend() {
        return this.mAnchorRecommend;
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // Pending means any dirty bit is still set, whether bit 1 from a setter or bit 2 from
            // invalidateAll.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. Any pending bit 1 is dropped, but (dirtyFlags & 3) still fires.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observed fields, so no observable change ever triggers a
        // rebind here.
        return false;
    }

    public void setAnchorRecommend(RecommentAnchor anchorRecommend) {
        this.mAnchorRecommend = anchorRecommend;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // BR.anchorRecommend is the same id that setVariable accepts.
        notifyPropertyChanged(BR.anchorRecommend);
        // The views are not touched here; the scheduled executeBindings applies the new value.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Passing null through this id is accepted and binds null strings into the views.
            case BR.anchorRecommend:
                setAnchorRecommend((RecommentAnchor) variable);
                return true;
            default:
                return false;
        }
    }
}
