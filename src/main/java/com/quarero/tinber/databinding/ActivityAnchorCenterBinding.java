/*
 * Binds the anchor-center screen layout to one RecommendAnchor, showing its show name, radio name,
 * head icon, follow count and show info in five views, while the other views are exposed only by
 * id. setMyAnchor and invalidateAll set bits in a dirty-flag word and request a rebind.
 * executeBindings then takes and clears those flags under the object lock, reads the anchor's
 * getters and writes every text and image together. Instances are made by the inflate overloads,
 * or by bind on a view tagged with this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.anchor.RecommendAnchor;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityAnchorCenterBinding extends ViewDataBinding {
    /**
     * No included layouts exist here, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12; slots 0 to 5 are the tagged views that receive bound data.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView albumList;
    public final TextView anchorSet;
    public final TextView fansList;
    public final TextView itemRadioNameIv;
    public final TextView itemRadioStateIv;
    public final LinearLayout ll;
    /**
     * Bit 1 marks a new anchor and bit 2 a full refresh; -1 sets every bit, so the first pass
     * writes all five views.
     */
    private long mDirtyFlags = -1;
    private RecommendAnchor mMyAnchor;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final PlayerBar playerBar;
    public final TextView tickList;
    public final TopTitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tick_list, 8);
        sViewsWithIds.put(R.id.album_list, 9);
        sViewsWithIds.put(R.id.fans_list, 10);
        sViewsWithIds.put(R.id.anchor_set, 11);
        sViewsWithIds.put(R.id.player_bar, 12);
    }

    public ActivityAnchorCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 13 slots; each cast below depends on the slot numbers in sViewsWithIds and on
        // the tag order of the bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.albumList = (TextView) bindings[9];
        this.anchorSet = (TextView) bindings[11];
        this.fansList = (TextView) bindings[10];
        this.itemRadioNameIv = (TextView) bindings[2];
        // Clears the lookup tag once the view has been found; the same applies to each tagged view
        // below.
        this.itemRadioNameIv.setTag(null);
        this.itemRadioStateIv = (TextView) bindings[3];
        this.itemRadioStateIv.setTag(null);
        this.ll = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playerBar = (PlayerBar) bindings[12];
        this.tickList = (TextView) bindings[8];
        this.titleBar = (TopTitleBar) bindings[6];
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills the views from
        // whatever anchor is set, or clears them if none is.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing; this still passes the mask-3 checks, so every bound view
            // is rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAnchorCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_anchor_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_anchor_center, null, false), bindingComponent);
    }

    public static ActivityAnchorCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout; a different or null tag throws
        // RuntimeException.
        if ("layout/activity_anchor_center_0".equals(view.getTag())) {
            return new ActivityAnchorCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public RecommendAnchor getMyAnchor() {
        return this.mMyAnchor;
    }

    public void setMyAnchor(RecommendAnchor MyAnchor) {
        // Stores the reference outside the lock and synchronizes only the flag update; a null
        // anchor is allowed and clears the views on the next pass.
        this.mMyAnchor = MyAnchor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.myAnchor);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        String radioName;
        // Starts every value at null, so a null anchor makes each view receive null.
        String myAnchorRadioName = null;
        String myAnchorShowName = null;
        String myAnchorHeadIcon = null;
        String myAnchorFollowNum = null;
        String myAnchorShowInfo = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a concurrent setMyAnchor sets
            // bits that the next pass will see.
            this.mDirtyFlags = 0;
        }
        RecommendAnchor myAnchor = this.mMyAnchor;
        // Reads the getters only when bit 1 or bit 2 is set; with flags of 0, nothing is read and
        // nothing is written.
        if ((dirtyFlags & 3) != 0) {
            if (myAnchor != null) {
                String radioName2 = myAnchor.getRadio_name();
                myAnchorShowInfo = myAnchor.getShow_info();
                myAnchorShowName = myAnchor.getShow_name();
                myAnchorFollowNum = myAnchor.getFollow_num();
                myAnchorHeadIcon = myAnchor.getHead_icon();
                radioName = radioName2;
            } else {
                radioName = null;
            }
            // Runs the follow count through StringUtils.CombinationString with 4 even when the
            // anchor is null, in which case it receives null; the view shows the returned string.
            myAnchorFollowNum = StringUtils.CombinationString(4, myAnchorFollowNum);
        } else {
            radioName = null;
        }
        // Uses the same mask, so all five views update together; no view is written on its own.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.itemRadioNameIv, myAnchorShowName);
            TextViewBindingAdapter.setText(this.itemRadioStateIv, radioName);
            // Loads the head icon into the round image view, passing true as the third argument.
            bindingAdapter.loadRoundImage(this.mboundView1, myAnchorHeadIcon, true);
            TextViewBindingAdapter.setText(this.mboundView4, myAnchorFollowNum);
            TextViewBindingAdapter.setText(this.mboundView5, myAnchorShowInfo);
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.myAnchor:
                // Casts without a type check; null is accepted, while any other type throws
                // ClassCastException.
                setMyAnchor((RecommendAnchor) variable);
                return true;
            default:
                return false;
        }
    }
}
