/*
 * Binds one report-reason row. A LiveReportItem's name goes into a single text view whose
 * background and text colour follow the item's isHasTouch flag. setLiveReportItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and restyles
 * the view when either bit is set.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.LiveReportItem;

public class ItemReportTypeBinding extends ViewDataBinding {
    /**
     * No included layouts and no views found by id alone. There are two slots, the root and
     * tvAlbum.
     */
    @SuppressWarnings("all")
    private static final IncludedLayouts sIncludes =
            null;
    @SuppressWarnings("all")
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final TextView tvAlbum;
    private final LinearLayout rootLayout;
    private LiveReportItem mLiveReportItem;

    /**
     * Both views are reached by tag, and their tags are cleared. invalidateAll then replaces the
     * all-ones starting value with 0x2 for the first pass.
     */
    public ItemReportTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlbum = (TextView) bindings[1];
        this.tvAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemReportTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportTypeBinding bind(View view,
                                             DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other view throws.
        if (!"layout/item_report_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportTypeBinding(bindingComponent, view);
    }

    public static ItemReportTypeBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportTypeBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_report_type, null, false), bindingComponent);
    }

    public static ItemReportTypeBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportTypeBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemReportTypeBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_report_type, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // triggers another.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarero.tinber.api.resp.live.LiveReportItem liveReportItem = mLiveReportItem;
        int tvAlbumTextColorAndLiveReportItemIsHasTouchGetColorRDrawableAnchorFollowBj =
                0;
        android.graphics.drawable.Drawable tvAlbumTextColorAndLiveReportItemIsHasTouchGetDrawableRDrawableAnchorFollowBj =
                null;
        java.lang.String liveReportItemName = null;
        boolean liveReportItemIsHasTouch = false;

        // Mask 0x3 is true when the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the name null and isHasTouch false, so the row gets the grey
            // style with null text.
            if (liveReportItem != null) {
                // read liveReportItem.name
                liveReportItemName = liveReportItem.getName();
                // read liveReportItem.isHasTouch
                liveReportItemIsHasTouch = liveReportItem.isHasTouch();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // True picks the anchor_follow_bj background with color_tune_in text. False,
                // including a null item, picks anchor_follow_bj_gray with color_66.
                if (liveReportItemIsHasTouch) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read liveReportItem.isHasTouch ? @drawable/anchor_follow_bj : @drawable/anchor_follow_bj_gray
            tvAlbumTextColorAndLiveReportItemIsHasTouchGetDrawableRDrawableAnchorFollowBj =
                    liveReportItemIsHasTouch ? getDrawableFromResource(R.drawable.anchor_follow_bj) :
                            getDrawableFromResource(R.drawable.anchor_follow_bj_gray);
            if ((dirtyFlags & 0x3L) != 0) {
                if (liveReportItemIsHasTouch) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read liveReportItem.isHasTouch ? @color/color_tune_in : @color/color_66
            tvAlbumTextColorAndLiveReportItemIsHasTouchGetColorRDrawableAnchorFollowBj =
                    liveReportItemIsHasTouch ? DynamicUtil.getColorFromResource(getRoot(), R.color.color_tune_in) :
                            DynamicUtil.getColorFromResource(getRoot(), R.color.color_66);
        }
        // Background, text and colour all come from one read of the item, so they always match
        // each other.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tvAlbum,
                    tvAlbumTextColorAndLiveReportItemIsHasTouchGetDrawableRDrawableAnchorFollowBj);
            TextViewBindingAdapter.setText(this.tvAlbum, liveReportItemName);
            this.tvAlbum.setTextColor(tvAlbumTextColorAndLiveReportItemIsHasTouchGetColorRDrawableAnchorFollowBj);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveReportItem getLiveReportItem() {
        return mLiveReportItem;
    }

    /**
     * Sets bit 0x1 and schedules a rebind. No field is observed, so a change to isHasTouch on the
     * same object needs this setter called again.
     */
    public void setLiveReportItem(LiveReportItem LiveReportItem) {
        this.mLiveReportItem = LiveReportItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveReportItem);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since there are no included layouts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only liveReportItem is accepted. Any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case BR.liveReportItem:
                setLiveReportItem((LiveReportItem) variable);
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets 0x2, which falls inside the 0x3 mask, so the next pass restyles the view.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
