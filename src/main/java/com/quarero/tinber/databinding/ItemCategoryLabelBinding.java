/*
 * Shows a RadioType's category name in one TextView and styles it by whether that category is the
 * stored selection. The selection is read from PositionSettings on each binding pass. setRadioType
 * or setVariable marks bit 1, and invalidateAll marks bit 2. executeBindings then compares
 * category_index with PositionSettings.getCategoryPosition() and picks the text colour and
 * background. Changing the stored position alone does not redraw a row; a setter or invalidateAll
 * must schedule a new pass first.
 */
package com.quarero.tinber.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.RadioType;
import com.quarero.tinber.preference.position.PositionSettings;

public class ItemCategoryLabelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only bound child, tvCategory, is matched by its tag in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private RadioType mRadioType;
    private final LinearLayout rootLayout;
    public final TextView tvCategory;

    public ItemCategoryLabelBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the LinearLayout root and index 1 is tvCategory.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory = (TextView) bindings[1];
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCategoryLabelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryLabelBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Other tags throw. So does a root already bound here, since the constructor clears its
        // tag.
        if ("layout/item_category_label_0".equals(view.getTag())) {
            return new ItemCategoryLabelBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ItemCategoryLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryLabelBinding inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        // The label is inflated with no parent, so its root layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.item_category_label, null, false), dataBindingComponent);
    }

    public static ItemCategoryLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return (ItemCategoryLabelBinding) DataBindingUtil.inflate(inflater, R.layout.item_category_label, root, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Defaults to 0 and selected to false, which is what a pass with no dirty bits would keep.
        int textColor = 0;
        boolean selected = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset in one locked step, so a concurrent setter is not lost.
            this.mDirtyFlags = 0;
        }

        RadioType radioType = this.mRadioType;

        Drawable selectedBackground = null;
        String categoryName = null;
        if ((dirtyFlags & 3) != 0) {
            String categoryIndex = null;
            // A null RadioType leaves the index and name null. The label then shows null text in
            // the unselected colour with no background.
            if (radioType != null) {
                categoryIndex = radioType.getCategory_index();
                categoryName = radioType.getCategory_name();
            }
            // The label is highlighted when it is the currently chosen category.
            if (categoryIndex != null) {
                // For example, an index of "3" while getCategoryPosition() returns an equal value
                // makes this true, giving white text on category_label_selected_bj. An unequal
                // value gives color_66 and a null background.
                selected = categoryIndex.equals(PositionSettings.getCategoryPosition());
            }
            if ((dirtyFlags & 3) != 0) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10L;
                }
            }
            if (selected) {
                textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.white);
            } else {
                textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.color_66);
            }
            if (selected) {
                // The background stays null when not selected, so the setBackground call below
                // removes any drawable from an earlier selected row.
                selectedBackground = getDrawableFromResource(R.drawable.category_label_selected_bj);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCategory, selectedBackground);
            TextViewBindingAdapter.setText(this.tvCategory, categoryName);
            // The colour is applied on every qualifying pass, so a reused row loses the previous
            // row's selection colour.
            this.tvCategory.setTextColor(textColor);
        }
    }

    public RadioType getRadioType() {
        return this.mRadioType;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed, for example bit 2 left by
            // invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the path for re-reading PositionSettings after the selection changes while
            // the RadioType stays the same.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always refuses.
        return false;
    }

    public void setRadioType(RadioType radioType) {
        // Only the flag update below is locked; the field is written first, outside the lock.
        this.mRadioType = radioType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // BR.radioType must stay equal to the case in setVariable.
        notifyPropertyChanged(BR.radioType);
        // This schedules the pass in which the selection is compared again.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Unknown ids return false. A value that is not a RadioType throws ClassCastException.
            case BR.radioType:
                setRadioType((RadioType) variable);
                return true;
            default:
                return false;
        }
    }
}
