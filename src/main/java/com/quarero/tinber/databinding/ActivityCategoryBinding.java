/*
 * Binds the channel category screen. Its layout embeds the no-data prompt as a nested binding and
 * ties the down-arrow icon's visibility to the categorySize variable. A caller sets the size
 * through setCategorySize or setVariable, which marks bit 4 dirty and schedules a rebind.
 * executeBindings then shows the arrow only when the size exceeds 5, and it always lets the nested
 * binding run its own pending work. Bit 1 marks a change reported by the included binding, bit 4
 * marks categorySize and bit 8 marks a full invalidation.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.player.PlayerBar;
import com.quarero.tinber.view.TopTitleBar;

/**
 * 频道分类页面
 */
public class ActivityCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutPromptNoDataBinding includeContentCategory;
    public final ImageView ivArrorDown;
    private int mCategorySize;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final PlayerBar playerBar;
    public final TopTitleBar radioByTypeTitleBar;
    public final SlidingTabLayout slidingTablayout;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1L;

    static {
        // Eight binding slots in all. setIncludes places the no-data layout inside the view at
        // slot 1 (the FrameLayout) and stores its binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_prompt_no_data"}, new int[]{3}, new int[]{R.layout.layout_prompt_no_data});
        sViewsWithIds = new SparseIntArray();
        // These four views are found by ID and fill slots 4 to 7. Slots 0 to 2 are the root, the
        // FrameLayout and the arrow icon, which are mapped through their tags.
        sViewsWithIds.put(R.id.radio_by_type_title_bar, 4);
        sViewsWithIds.put(R.id.slidingTablayout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.player_bar, 7);
    }

    public ActivityCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, handled as local field 0 in onFieldChange, where it is the
        // included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeContentCategory = (LayoutPromptNoDataBinding) bindings[3];
        this.ivArrorDown = (ImageView) bindings[2];
        // The tags on the arrow, the root and the FrameLayout are each cleared once mapped.
        this.ivArrorDown.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.playerBar = (PlayerBar) bindings[7];
        this.radioByTypeTitleBar = (TopTitleBar) bindings[4];
        this.slidingTablayout = (SlidingTabLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_category_0".equals(view.getTag())) {
            return new ActivityCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category, null, false), bindingComponent);
    }

    public static ActivityCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Takes one read of the size for this pass. A later setCategorySize sets bit 4 again and
        // schedules another pass.
        int cateGoryS1ze2 = this.mCategorySize;
        int cateGoryS1zeIsbiggerthen5Int = 0;
        // Mask 12 covers bit 4 (categorySize set) and bit 8 (full invalidation). A change reported
        // only by the include (bit 1) skips this block and leaves the arrow unchanged.
        if ((dirtyFlags & 12) != 0) {
            // Visibility starts at 0, which is View.VISIBLE. For example, a size of 6 keeps the
            // arrow visible, while 5 or the default 0 sets it to View.GONE.
            boolean cateGoryS1zeR5 = cateGoryS1ze2 > 5;
            if ((dirtyFlags & 12) != 0) {
                // Records in the local copy of the flags which side of the size test was taken.
                if (cateGoryS1zeR5) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (!cateGoryS1zeR5) {
                cateGoryS1zeIsbiggerthen5Int = View.GONE;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // Applied only when bit 4 or bit 8 was set, so other rebinds do not touch the arrow.
            this.ivArrorDown.setVisibility(cateGoryS1zeIsbiggerthen5Int);
        }
        // Runs whatever the flags are, so pending work in the included prompt layout is applied in
        // the same pass.
        this.includeContentCategory.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks everything dirty. Invalidating the include as well makes both
            // layouts rebind.
            this.mDirtyFlags = 8;
        }
        this.includeContentCategory.invalidateAll();
        requestRebind();
    }

    public int getDataSize() {
        // Always returns 0, because no data size is stored.
        return 0;
    }

    public void setDataSize(int dataSize) {
    }

    public int getCategorySize() {
        return this.mCategorySize;
    }

    public void setCategorySize(int categorySize) {
        // The value is stored before bit 4 is set and a rebind is requested, so executeBindings
        // reads the new size when it runs. notifyPropertyChanged also informs any property
        // listeners.
        this.mCategorySize = categorySize;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.categorySize);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever this binding has dirty bits. Otherwise the result is whatever the included
        // binding reports.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.includeContentCategory.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.categorySize:
                // Unboxes the Integer, so a null value throws NullPointerException.
                setCategorySize(((Integer) variable).intValue());
                break;
            // dataSize reports as set but changes no state.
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
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included prompt binding. Any other local field id is
                // ignored.
                return onChangeIncludeConte((LayoutPromptNoDataBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeConte(LayoutPromptNoDataBinding IncludeContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and returns true so that a rebind follows. Other field ids
            // return false and change nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
}
