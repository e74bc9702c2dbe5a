/*
 * Binds the province and city radio layout and turns one boolean variable, isEnable, into whether
 * tvLaunch accepts clicks. setIsEnable stores the value, sets dirty bit 1, notifies BR.isEnable
 * observers and schedules a rebind; invalidateAll sets bit 2, and the constructor calls it so the
 * initial false value is applied. executeBindings takes and clears the flags under the lock and
 * calls setClickable only when bit 1 or 2 was pending. The title bar, expandable list, index view
 * and center text are mapped once and only exposed as fields.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.view.IndexableView;
import com.quarero.tinber.view.TopTitleBar;

public class ActivityProvinceCityRadioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map the four views without binding tags to slots 2 to 5 of a six-slot array, while
     * tvLaunch in slot 1 and the root in slot 0 are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IndexableView areaAllIndexView;
    // 列表
    public final ExpandableListView areaAllListview;
    public final TextView tvCenter;
    public final TextView tvLaunch;

    private final FrameLayout mboundView0;
    /**
     * Stays false until set, so tvLaunch is made unclickable on the first rebind.
     */
    private boolean mIsEnable;
    /**
     * Bit 1 marks a changed isEnable and bit 2 a full invalidation; executeBindings tests both
     * through mask 3.
     */
    private long mDirtyFlags;
    // 头部标题
    public final TopTitleBar provinceCityTitleBar;

    static {
        sViewsWithIds.put(R.id.province_city_title_bar, 2);
        sViewsWithIds.put(R.id.area_all_listview, 3);
        sViewsWithIds.put(R.id.area_all_index_view, 4);
        sViewsWithIds.put(R.id.tv_center, 5);
    }

    public ActivityProvinceCityRadioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.areaAllIndexView = (IndexableView) bindings[4];
        this.areaAllListview = (ExpandableListView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provinceCityTitleBar = (TopTitleBar) bindings[2];
        this.tvCenter = (TextView) bindings[5];
        this.tvLaunch = (TextView) bindings[1];
        // The tag that let mapBindings find tvLaunch is removed once the view is stored.
        this.tvLaunch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Discards a pending bit 1, but mask 3 still matches bit 2, so the current mIsEnable
            // is applied anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.isEnable:
                // Id BR.isEnable must match the id that setIsEnable passes to notifyPropertyChanged. A null
                // value fails on unboxing, and a non-Boolean value fails on the cast.
                setIsEnable(((Boolean) variable).booleanValue());
                return true;
            default:
                return false;
        }
    }

    public void setIsEnable(boolean IsEnable) {
        this.mIsEnable = IsEnable;
        synchronized (this) {
            // The OR keeps a pending invalidation bit, and several calls before one rebind
            // collapse into a single setClickable with the last value.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.isEnable);
        super.requestRebind();
    }

    public boolean getIsEnable() {
        return this.mIsEnable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean tvLaunchANDROIDCLICKABLETRUEViewVISIBLEViewGONE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are cleared inside the lock, a setIsEnable during the rest of this
            // pass leaves its bit for the next one.
            this.mDirtyFlags = 0;
        }
        boolean IsEnable = this.mIsEnable;
        // Example: setIsEnable(true) leaves flags at 1, and 3 & 1 is nonzero, so tvLaunch becomes
        // clickable; with flags at 0 the value below is computed but not applied.
        if ((3 & dirtyFlags) != 0) {
            if ((3 & dirtyFlags) != 0) {
                if (IsEnable) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (IsEnable) {
                tvLaunchANDROIDCLICKABLETRUEViewVISIBLEViewGONE = true;
            } else {
                tvLaunchANDROIDCLICKABLETRUEViewVISIBLEViewGONE = false;
            }
        } else {
            // This default is never applied, because the guarded call below is skipped in this
            // branch.
            tvLaunchANDROIDCLICKABLETRUEViewVISIBLEViewGONE = false;
        }
        if ((3 & dirtyFlags) != 0) {
            // Only clickability changes here; the visibility and enabled state of tvLaunch are
            // left as the layout or callers set them.
            this.tvLaunch.setClickable(tvLaunchANDROIDCLICKABLETRUEViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityProvinceCityRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProvinceCityRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProvinceCityRadioBinding) DataBindingUtil.inflate(inflater, R.layout.activity_province_city_radio, root, attachToRoot, bindingComponent);
    }

    public static ActivityProvinceCityRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProvinceCityRadioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_province_city_radio, null, false), bindingComponent);
    }

    public static ActivityProvinceCityRadioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProvinceCityRadioBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, falls through to the exception.
        if ("layout/activity_province_city_radio_0".equals(view.getTag())) {
            return new ActivityProvinceCityRadioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
