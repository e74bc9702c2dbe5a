/*
 * Binds the activity_interaction layout to a single int, the category count, and shows the
 * down-arrow image only when that count is above five. setCategorySize and setVariable store the
 * count, raise a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the object lock and applies the arrow's visibility. Instances come from the static inflate
 * and bind methods, which reject any root view whose tag does not name this layout.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityInteractionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. The root (slot 0) and the arrow (slot 1)
     * have no entry here and are located by their binding tags, so slots 0 and 1 must stay free.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.interaction_title_bar, 2);
        sViewsWithIds.put(R.id.slidingTablayout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.player_bar, 5);
    }

    // views
    public final TopTitleBar interactionTitleBar;
    public final ImageView ivArrorDown;
    private final LinearLayout rootLayout;
    public final PlayerBar playerBar;
    public final SlidingTabLayout slidingTablayout;
    public final ViewPager viewPager;
    // variables
    private int mCategorySize;
    /**
     * Pending-work bits: 0x2 means the count changed and 0x4 means a full rebind. The field starts
     * with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityInteractionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns six views indexed as in sViewsWithIds. The
        // casts below depend on those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.interactionTitleBar = (TopTitleBar) bindings[2];
        this.ivArrorDown = (ImageView) bindings[1];
        this.ivArrorDown.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerBar = (PlayerBar) bindings[5];
        this.slidingTablayout = (SlidingTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // Schedules the first full pass, so the arrow starts out hidden for the default count of
        // zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because a full rebind already covers the count bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and again after each call to
            // setCategorySize.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.categorySize == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws an exception
            // instead of returning false.
            setCategorySize((int) variable);
        } else if (BR.dataSize == variableId) {
            // dataSize is accepted but not bound
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategorySize(int CategorySize) {
        this.mCategorySize = CategorySize;
        synchronized (this) {
            // Raised under the same lock that executeBindings uses to read and reset the bits, so
            // a change made while a pass is running survives into the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categorySize);
        super.requestRebind();
    }

    public int getCategorySize() {
        return mCategorySize;
    }

    public int getDataSize() {
        return 0;
    }

    public void setDataSize(int dataSize) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs after this point leaves
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        int categorySize = mCategorySize;

        // 0x2: categorySize changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(categorySize > 5) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a count of 6 makes the arrow VISIBLE, while 5, 0 or any negative count
            // makes it GONE.
            this.ivArrorDown.setVisibility((categorySize > 5) ? View.VISIBLE : View.GONE);
        }
    }

    public static ActivityInteractionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInteractionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the tree to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_interaction, null, false), bindingComponent);
    }

    public static ActivityInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInteractionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInteractionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_interaction, root, attachToRoot, bindingComponent);
    }

    public static ActivityInteractionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInteractionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view inflated from another layout fails here, and the message shows the tag it
        // carried.
        if (!"layout/activity_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInteractionBinding(bindingComponent, view);
    }
}
