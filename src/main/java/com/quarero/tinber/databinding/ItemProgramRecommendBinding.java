/*
 * Shows one PickAod as a recommendation tile: a cover image loaded from program_img with a
 * fallback drawable, a title from program_name, and a badge that is visible only when
 * album_recommend is true. Setting the item or invalidating raises a dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits under the lock, reads the three fields,
 * and writes the image, badge visibility and title together. aodItem1Layout is a public field, but
 * nothing is bound to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.PickAod;
import com.quarero.tinber.base.dataBinding.bindingAdapter;

public class ItemProgramRecommendBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The frame layout is found by id and placed in the last of five slots, after the root,
        // cover, badge and title at slots 0 to 3.
        sViewsWithIds.put(R.id.aod_item_1_layout, 4);
    }
    // views
    public final FrameLayout aodItem1Layout;
    private final LinearLayout rootLayout;
    private final ImageView coverImage;
    private final ImageView albumBadge;
    private final TextView titleText;
    // variables
    private PickAod mPickAod;

    /**
     * Bit 0x1 marks a new PickAod and bit 0x2 marks a full invalidation. The flags start at all
     * ones until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProgramRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aodItem1Layout = (FrameLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.albumBadge = (ImageView) bindings[2];
        this.albumBadge.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the fallback image and the hidden badge appear even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.pickAod == variableId) {
            setPickAod((PickAod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPickAod(PickAod PickAod) {
        this.mPickAod = PickAod;
        synchronized(this) {
            // The bit is raised under the lock that executeBindings uses to copy and clear the
            // flags, so a set made during a bind pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickAod);
        super.requestRebind();
    }
    public PickAod getPickAod() {
        return mPickAod;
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

        String imageUrl = null;
        PickAod pickAod = mPickAod;
        int badgeVisibility = 0;
        String titleText = null;
        boolean albumRecommend = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, albumRecommend stays false and the title and URL stay null. The
            // badge is then hidden, the title is set from null, and the loader gets a null URL
            // plus the fallback drawable.
            if (pickAod != null) {
                // read pickAod.album_recommend
                albumRecommend = pickAod.isAlbum_recommend();
                // read pickAod.program_name
                titleText = pickAod.getProgram_name();
                // read pickAod.program_img
                imageUrl = pickAod.getProgram_img();
            }
            // The album branch is recorded as 0x8 or 0x4 only in the local copy of the flags,
            // which is dropped when this method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(albumRecommend) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read pickAod.album_recommend ? View.VISIBLE : View.GONE
            badgeVisibility = albumRecommend ? View.VISIBLE : View.GONE;
        }

        // For example, album_recommend true with name X gives a VISIBLE badge and the title X.
        // False gives GONE, which also removes the badge from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingAdapter.loadImageWithDefault(this.coverImage, imageUrl, getDrawableFromResource(R.drawable.no_net_square1));
            this.albumBadge.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }

    public static ItemProgramRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before building the instance.
        return bind(inflater.inflate(R.layout.item_program_recommend, null, false), bindingComponent);
    }

    public static ItemProgramRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_program_recommend, root, attachToRoot,
                bindingComponent);
    }

    public static ItemProgramRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProgramRecommendBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, or with no tag, throws a RuntimeException.
        if (!"layout/item_program_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProgramRecommendBinding(bindingComponent, view);
    }
}
