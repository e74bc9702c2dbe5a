/*
 * Gives direct references to the views of the recommended-anchor section: a RecyclerView, a pack
 * ImageButton and text, and the LinearLayouts around them. Every static inflate and bind entry
 * point ends in the constructor. No view receives a bound value. executeBindings only clears
 * mDirtyFlags, which the constructor's invalidateAll sets to 0x2 and which hasPendingBindings
 * reads under the same lock.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

public class LayoutRecommentAnchorBinding extends ViewDataBinding {

    public final RecyclerView anchorRecommendRecyclerView;
    public final ImageButton imgbtnPack;
    public final LinearLayout linearAnchorAll;
    public final LinearLayout linearPack;
    public final LinearLayout linearRecommentAnchor;
    public final TextView recommendAnchorTv;
    public final LinearLayout rlRecommendAnchor;
    public final TextView tvPack;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the seven id-bearing views to slots 1 to 7. The root LinearLayout takes slot 0 and has
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_recomment_anchor,1);
        sViewsWithIds.put(R.id.rl_recommend_anchor,2);
        sViewsWithIds.put(R.id.recommend_anchor_tv,3);
        sViewsWithIds.put(R.id.anchor_recommend_recycler_view,4);
        sViewsWithIds.put(R.id.linear_pack,5);
        sViewsWithIds.put(R.id.imgbtn_pack,6);
        sViewsWithIds.put(R.id.tv_pack, 7);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock. This is the only place they return to
        // zero, and after it hasPendingBindings reports false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.dataSize:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDataSize(int DataSize) {
    }

    public int getDataSize() {
        return 0;
    }

    public LayoutRecommentAnchorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 8 covers the root plus the seven mapped views. Each cast below depends on
        // the slot numbers in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvPack = (TextView) bindings[7];
        this.anchorRecommendRecyclerView = (RecyclerView) bindings[4];
        this.imgbtnPack = (ImageButton) bindings[6];
        this.linearAnchorAll = (LinearLayout) bindings[0];
        // Clears the root tag once mapBindings has read it. setRootTag then attaches this binding
        // to the root.
        this.linearAnchorAll.setTag(null);
        this.linearPack = (LinearLayout) bindings[5];
        this.linearRecommentAnchor = (LinearLayout) bindings[1];
        this.recommendAnchorTv = (TextView) bindings[3];
        this.rlRecommendAnchor = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here. It makes hasPendingBindings report true until the pass
            // scheduled by requestRebind clears it.
            mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    public static LayoutRecommentAnchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRecommentAnchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot through to the inflater, so the parent supplies
        // layout params and decides whether the inflated view is added to it.
        return DataBindingUtil.<LayoutRecommentAnchorBinding>inflate(inflater, R.layout.layout_recomment_anchor, root, attachToRoot, bindingComponent);
    }

    public static LayoutRecommentAnchorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRecommentAnchorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.layout_recomment_anchor, null, false), bindingComponent);
    }

    public static LayoutRecommentAnchorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRecommentAnchorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_recomment_anchor carries this tag. Any other view, or a
        // null tag, throws before the constructor casts the slots.
        if (!"layout/layout_recomment_anchor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRecommentAnchorBinding(bindingComponent, view);
    }
}
