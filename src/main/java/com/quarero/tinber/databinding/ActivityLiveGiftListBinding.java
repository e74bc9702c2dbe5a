/*
 * Binds the activity_live_gift_list view tree to one string variable, the head image URL, and
 * exposes its id-marked views as public fields. The static inflate and bind methods check the root
 * tag and then call the constructor, which collects the views once through mapBindings and calls
 * invalidateAll. Setting the URL marks bit 0x1 in mDirtyFlags, and invalidateAll marks bit 0x2;
 * both then request a rebind. executeBindings takes and clears those bits under the object lock,
 * and if either bit was set it loads the URL into the round head image. The setter, invalidateAll,
 * hasPendingBindings and executeBindings all lock this before touching mDirtyFlags.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ActivityLiveGiftListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the array that mapBindings fills; slots 0 and 1 belong
     * to the root and the head image, the only views with a binding expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.album_group, 2);
        sViewsWithIds.put(R.id.appbarLayout_bg, 3);
        sViewsWithIds.put(R.id.gift_title_bar, 4);
        sViewsWithIds.put(R.id.linear_glist_head, 5);
        sViewsWithIds.put(R.id.linear_glist_infor, 6);
        sViewsWithIds.put(R.id.img_glist_rankbg, 7);
        sViewsWithIds.put(R.id.tv_glist_rank, 8);
        sViewsWithIds.put(R.id.view_glist_line1, 9);
        sViewsWithIds.put(R.id.commonTabLayout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    public final android.support.design.widget.CoordinatorLayout albumGroup;
    public final android.support.design.widget.AppBarLayout appbarLayoutBg;
    public final com.flyco.tablayout.CommonTabLayout commonTabLayout;
    public final com.quarero.tinber.view.TopTitleBar giftTitleBar;
    public final android.widget.ImageView imgGlistHead;
    public final android.widget.ImageView imgGlistRankbg;
    public final android.widget.LinearLayout linearGlistHead;
    public final android.widget.LinearLayout linearGlistInfor;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvGlistRank;
    public final android.view.View viewGlistLine1;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private String mHeadImageUrl;

    public ActivityLiveGiftListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 12 must cover every index cast below, 0 through 11, and each cast assumes the
        // layout holds that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.albumGroup = (android.support.design.widget.CoordinatorLayout) bindings[2];
        this.appbarLayoutBg = (android.support.design.widget.AppBarLayout) bindings[3];
        this.commonTabLayout = (com.flyco.tablayout.CommonTabLayout) bindings[10];
        this.giftTitleBar = (com.quarero.tinber.view.TopTitleBar) bindings[4];
        this.imgGlistHead = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this bound view, so the tag is free once
        // the binding exists.
        this.imgGlistHead.setTag(null);
        this.imgGlistRankbg = (android.widget.ImageView) bindings[7];
        this.linearGlistHead = (android.widget.LinearLayout) bindings[5];
        this.linearGlistInfor = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGlistRank = (android.widget.TextView) bindings[8];
        this.viewGlistLine1 = (android.view.View) bindings[9];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[11];
        setRootTag(root);
        // Marks the initial state dirty so the first pass loads the image even if setHeadImageUrl
        // is never called, in which case the URL is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so one pass reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller can tell the variable does not belong to
        // this layout; a non-String value fails the cast.
        boolean variableSet = true;
            switch(variableId) {
                case BR.headImageUrl :
                    setHeadImageUrl((String) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setHeadImageUrl(String HeadImageUrl) {
        this.mHeadImageUrl = HeadImageUrl;
        synchronized(this) {
            // The image is redrawn on the next executeBindings pass, not here, and setting the
            // same URL again still marks the bit and reloads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headImageUrl);
        super.requestRebind();
    }
    public String getHeadImageUrl() {
        return mHeadImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so nothing here
        // ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setter that runs during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String headImageUrl = mHeadImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit 0x1 or 0x2 triggers the load; a null URL is passed to the adapter as is,
            // with my_photo as the drawable argument and true as the last flag.
            bindingAdapter.loadRoundImage(this.imgGlistHead, headImageUrl, getDrawableFromResource(R.drawable.my_photo), true);
        }
    }

    public static ActivityLiveGiftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveGiftListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveGiftListBinding>inflate(inflater, R.layout.activity_live_gift_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveGiftListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveGiftListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no layout params from a container; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.activity_live_gift_list, null, false), bindingComponent);
    }
    public static ActivityLiveGiftListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLiveGiftListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view from another layout, or one with a null tag, throws,
        // because equals returns false for null.
        if (!"layout/activity_live_gift_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveGiftListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headImageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
