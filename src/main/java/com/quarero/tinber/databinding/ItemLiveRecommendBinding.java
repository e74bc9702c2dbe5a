/*
 * Binds one recommended live-stream card. A LinearLayout holds a square cover image, a red-packet
 * marker, a status label, an audience text, a title, a nickname and a tag. setHotAnchor stores a
 * HotAnchor, sets a dirty bit and requests a rebind. executeBindings then reads every field once,
 * derives the status label from whether the live status equals "1", and shows the marker only when
 * the red-packet value is 1. All seven bound views are then written in one block. albumLogoLayout
 * is exposed for callers but no expression here sets it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.live.home.HotAnchor;
import com.quarero.tinber.view.SquareImageView;

public class ItemLiveRecommendBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds only album_logo_layout, the one view that is located by id instead of by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final FrameLayout albumLogoLayout;
    /**
     * Slots 0 to 7 map to these views as indexed in the constructor. tvCategoryTitle uses slot 5
     * and is public; the cover, marker and text views stay private.
     */
    private final LinearLayout mboundView0;
    private final SquareImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    public final TextView tvCategoryTitle;
    // variables
    private HotAnchor mHotAnchor;
    
    /**
     * Bit 0x1 means hotAnchor changed and 0x2 means a full refresh. Starting at -1 keeps the
     * binding marked pending until the first pass.
     */
    private long mDirtyFlags = -1;
    
    public ItemLiveRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 9 slots: slots 0 to 7 are found by tag and slot 8 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // albumLogoLayout keeps its tag since mapBindings found it through sViewsWithIds.
        this.albumLogoLayout = (FrameLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCategoryTitle = (TextView) bindings[5];
        this.tvCategoryTitle.setTag(null);
        setRootTag(root);
        // Runs an initial pass so a card without data shows the non-live label, a hidden marker
        // and empty texts.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit alone satisfies the 0x3 test in executeBindings.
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
        switch (variableId) {
            // BR.hotAnchor is the id passed to notifyPropertyChanged for hotAnchor.
            case BR.hotAnchor:
                setHotAnchor((HotAnchor) variable);
                return true;
        }
        return false;
    }
    
    /**
     * Null is accepted; executeBindings then uses defaults: liveStatus null, redPacket 0, all
     * texts null.
     */
    public void setHotAnchor(HotAnchor HotAnchor) {
        this.mHotAnchor = HotAnchor;
        synchronized(this) {
            // The OR preserves a full-refresh bit that another thread may already have set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotAnchor);
        super.requestRebind();
    }
    public HotAnchor getHotAnchor() {
        return mHotAnchor;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so one pass uses a single object even if the setter
        // runs meanwhile.
        HotAnchor hotAnchor = mHotAnchor;
        // Despite its name, this flag holds only whether redPacket equals 1.
        boolean hotAnchorRedPacketEqualsLiveStatus0 = false;
        int hotAnchorRedPacket = 0;
        boolean hotAnchorLiveStatusEquals = false;
        java.lang.String hotAnchorAudience = null;
        java.lang.String hotAnchorTag = null;
        java.lang.String hotAnchorRedPacketEqualsLiveStatus0JavaLangStringValueOfHotAnchorRedPacket = null;
        java.lang.String hotAnchorLiveCover = null;
        java.lang.String hotAnchorNickName = null;
        java.lang.String hotAnchorLiveStatus = null;
        java.lang.String hotAnchorLiveTitle = null;
        int hotAnchorRedPacketEqualsLiveStatus0JavaLangStringValueOfHotAnchorRedPacketEqualsLiveStatus0 = 0;

        // Either tracked bit recomputes all derived values; nothing is recomputed separately.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null hotAnchor, every local keeps its default, and the derived choices
                // below fall to their else branches.
                if (hotAnchor != null) {
                    // read hotAnchor.liveStatus
                    hotAnchorLiveStatus = hotAnchor.getLive_status();
                    // read hotAnchor.redPacket
                    hotAnchorRedPacket = hotAnchor.getRed_packet();
                    // read hotAnchor.liveTitle
                    hotAnchorLiveTitle = hotAnchor.getLive_title();
                    // read hotAnchor.tag
                    hotAnchorTag = hotAnchor.getTag();
                    // read hotAnchor.liveCover
                    hotAnchorLiveCover = hotAnchor.getLive_cover();
                    // read hotAnchor.nickName
                    hotAnchorNickName = hotAnchor.getNick_name();
                    // read hotAnchor.audience
                    hotAnchorAudience = hotAnchor.getAudience();
                }


                // A null liveStatus skips the comparison, so the card shows the second label, the
                // same as any value other than "1".
                if (hotAnchorLiveStatus != null) {
                    // read hotAnchor.liveStatus.equals("1")
                    hotAnchorLiveStatusEquals = hotAnchorLiveStatus.equals("1");
                }
            // Records the status-label branch in the local flags: 0x8 for "1", 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(hotAnchorLiveStatusEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hotAnchor.redPacket == 1
                hotAnchorRedPacketEqualsLiveStatus0 = hotAnchorRedPacket == 1;
            // Records the marker branch in the local flags: 0x20 when redPacket is 1, 0x10
            // otherwise. Any value other than 1, such as 0 or 2, hides the marker.
            if((dirtyFlags & 0x3L) != 0) {
                if(hotAnchorRedPacketEqualsLiveStatus0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read hotAnchor.liveStatus.equals("1") ? "直播中" : "预约中"
                hotAnchorRedPacketEqualsLiveStatus0JavaLangStringValueOfHotAnchorRedPacket = hotAnchorLiveStatusEquals ? "直播中" : "预约中";
                // read hotAnchor.redPacket == 1 ? View.VISIBLE : View.GONE
                hotAnchorRedPacketEqualsLiveStatus0JavaLangStringValueOfHotAnchorRedPacketEqualsLiveStatus0 = hotAnchorRedPacketEqualsLiveStatus0 ? View.VISIBLE : View.GONE;
        }
        // Every bound view is written on each pass, so a recycled card never keeps the previous
        // anchor's values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the cover URL to the project's image loader for the square image view.
            bindingAdapter.loadImage(this.mboundView1, hotAnchorLiveCover);
            // GONE removes the marker from layout entirely when there is no red packet, unlike
            // INVISIBLE.
            this.mboundView2.setVisibility(hotAnchorRedPacketEqualsLiveStatus0JavaLangStringValueOfHotAnchorRedPacketEqualsLiveStatus0);
            // Shows the first fixed label when liveStatus equals "1" and the second label
            // otherwise.
            TextViewBindingAdapter.setText(this.mboundView3, hotAnchorRedPacketEqualsLiveStatus0JavaLangStringValueOfHotAnchorRedPacket);
            // The audience string is shown exactly as received, with no formatting.
            TextViewBindingAdapter.setText(this.mboundView4, hotAnchorAudience);
            TextViewBindingAdapter.setText(this.mboundView6, hotAnchorNickName);
            TextViewBindingAdapter.setText(this.mboundView7, hotAnchorTag);
            // The live title goes to the public tvCategoryTitle view, slot 5.
            TextViewBindingAdapter.setText(this.tvCategoryTitle, hotAnchorLiveTitle);
        }
    }
    
    public static ItemLiveRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLiveRecommendBinding)DataBindingUtil.<ItemLiveRecommendBinding>inflate(inflater, com.quarero.tinber.R.layout.item_live_recommend, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarero.tinber.R.layout.item_live_recommend, null, false), bindingComponent);
    }
    public static ItemLiveRecommendBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveRecommendBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_live_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveRecommendBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps album_logo_layout to slot 8, matching the cast in the constructor.
        sViewsWithIds.put(R.id.album_logo_layout, 8);
    }
}
