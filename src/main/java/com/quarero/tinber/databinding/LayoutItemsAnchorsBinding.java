/*
 * Binds a RecommendAnchor to a row showing a round head image, the name, the intro text and a
 * follow button. The button's background reflects the follow state, and the button is hidden when
 * the entry's customer id equals the logged-in user's. Flow matches the other bindings: setAnchor
 * marks bit 1, invalidateAll sets bit 2, and executeBindings takes and clears the mask, then
 * recomputes everything and writes the views. The dividing line is captured by id only and is
 * never written.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.dataBinding.bindingAdapter;
import com.quarero.tinber.bean.anchor.RecommendAnchor;
import com.quarero.tinber.preference.login.LoginSettings;

public class LayoutItemsAnchorsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the view-id-to-slot map for views that carry no binding expression; filled in the
     * static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private RecommendAnchor mAnchor;
    private long mDirtyFlags;

    public final ImageButton imgFollow;

    public final ImageView itemHeadImage;

    public final View itemsDividingLine;
    private final LinearLayout mboundView0;

    public final TextView tvIntro;

    public final TextView tvName;

    static {
        // The divider has no binding tag, so its id places it in slot 5 of the mapBindings array.
        sViewsWithIds.put(R.id.items_dividing_line, 5);
    }

    public LayoutItemsAnchorsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: 0 to 4 come from binding tags and slot 5 from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgFollow = (ImageButton) bindings[4];
        this.imgFollow.setTag(null);
        this.itemHeadImage = (ImageView) bindings[1];
        this.itemHeadImage.setTag(null);
        // No setTag(null) here, because the divider was found by id rather than by a binding tag.
        this.itemsDividingLine = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro = (TextView) bindings[3];
        this.tvIntro.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Queues the first full bind right after construction.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings resets the mask to zero.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The anchor uses variable id BR.anchor here too, but with a RecommendAnchor value. An
            // AnchorAction or any other type throws ClassCastException.
            case BR.anchor:
                setAnchor((RecommendAnchor) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the item without the lock, sets dirty bit 1 under it and requests a later rebind.
     */
    public void setAnchor(RecommendAnchor Anchor) {
        this.mAnchor = Anchor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }

    public RecommendAnchor getAnchor() {
        return this.mAnchor;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // Initialised up front because only the branch below assigns it; it stays null when
        // neither low bit is set.
        String showInfo = null;
        long dirtyFlags;
        // Taking and clearing the mask in one lock keeps a concurrent setAnchor from being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecommendAnchor anchor = this.mAnchor;
        String headIcon;
        String showNameStr;
        int customVisibility;
        Drawable imgFollowAndroidDrawableIfIs_followTrueImgFollowIs_followTrueDrawableFollowGray;
        // Either bit 1 or bit 2 triggers a full recomputation.
        if ((dirtyFlags & 3) != 0) {
            boolean isFollow;
            String customerId;
            if (anchor != null) {
                headIcon = anchor.getHead_icon();
                isFollow = anchor.is_follow();
                customerId = anchor.getCustomer_id();
                showNameStr = anchor.getShow_name();
                showInfo = anchor.getShow_info();
            } else {
                showInfo = null;
                showNameStr = null;
                customerId = null;
                headIcon = null;
                isFollow = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isFollow) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A followed anchor gets the follow_gray background and an unfollowed one follow_red.
            if (isFollow) {
                imgFollowAndroidDrawableIfIs_followTrueImgFollowIs_followTrueDrawableFollowGray = getDrawableFromResource(R.drawable.follow_gray);
            } else {
                imgFollowAndroidDrawableIfIs_followTrueImgFollowIs_followTrueDrawableFollowGray = getDrawableFromResource(R.drawable.follow_red);
            }
            // the follow button is hidden on the logged-in user's own entry
            boolean isSelf;
            if (customerId != null) {
                // equals is called on the item's id, so a null value from
                // LoginSettings.getCustomerID() simply fails the match. For example, item id equal
                // to the stored login id gives GONE.
                isSelf = customerId.equals(LoginSettings.getCustomerID());
            } else {
                isSelf = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isSelf) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (isSelf) {
                customVisibility = View.GONE;
            } else {
                customVisibility = View.VISIBLE;
            }
        } else {
            showNameStr = null;
            customVisibility = View.VISIBLE;
            headIcon = null;
            imgFollowAndroidDrawableIfIs_followTrueImgFollowIs_followTrueDrawableFollowGray = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The drawable becomes the button's background rather than its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgFollow, imgFollowAndroidDrawableIfIs_followTrueImgFollowIs_followTrueDrawableFollowGray);
            this.imgFollow.setVisibility(customVisibility);
            bindingAdapter.loadRoundImage(this.itemHeadImage, headIcon, true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, showInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, showNameStr);
        }
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        // Overwrites the mask with 2; bit 1 would cause the same full bind, so nothing is lost.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static LayoutItemsAnchorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsAnchorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout resource and casts the result.
        return (LayoutItemsAnchorsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_items_anchors, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemsAnchorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsAnchorsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, before checking the tag in bind.
        return bind(inflater.inflate(R.layout.layout_items_anchors, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutItemsAnchorsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemsAnchorsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if ("layout/layout_items_anchors_0".equals(view.getTag())) {
            return new LayoutItemsAnchorsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
