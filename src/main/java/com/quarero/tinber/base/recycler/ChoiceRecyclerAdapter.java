/*
 * Adds per-row checkbox selection on top of the data-binding adapter and keeps the checked state
 * of each position in a sparse array. A click on a row's checkbox, selectAll and unselectAll each
 * update that array and then call onCheckChanged. onCheckChanged reports the checked count and
 * whether every selectable item is checked. An item opts out of selection through a boolean field
 * named disabled, read by reflection, and an item without that field is treated as selectable.
 * refresh clears all states because they are keyed by position.
 */
package com.quarero.tinber.base.recycler;

import android.databinding.ViewDataBinding;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter with some function of selecting items
 */

public class ChoiceRecyclerAdapter<T> extends DataBindingRecyclerAdapter<T> {


    public interface OnCheckChangeListener {
        void onCheckChanged(boolean selectAll, int selectCount);
    }

    /**
     * Keys are adapter positions; a missing key reads as unchecked, and unchecking stores false
     * rather than removing the key.
     */
    SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private OnCheckChangeListener mOnCheckChangeListener;

    public ChoiceRecyclerAdapter(Collection<T> data, int layoutId, int variableId) {
        super(data, layoutId, variableId);
    }

    /**
     * getDeclaredField only sees fields declared on the item's own class, so a disabled field in a
     * superclass is not found and that item counts as selectable, as does any item whose field
     * read throws.
     */
    private int getSelectableItemCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            try {
                T t = getItem(i);
                Field disable = t.getClass().getDeclaredField("disabled");
                disable.setAccessible(true);
                boolean b = disable.getBoolean(t);
                disable.setAccessible(false);
                if (b)
                    continue;
                else count++;
            } catch (Exception e) {
                count++;
            }
        }
        return count;
    }

    final void onCheckChanged() {
        if (mOnCheckChangeListener != null) {
            int checked = getCheckedCount();
            // All-selected is a plain count comparison: with 5 items of which 1 is disabled, 4
            // checked reports true; with no items, 0 equals 0 and also reports true.
            mOnCheckChangeListener.onCheckChanged(checked == getSelectableItemCount(), checked);
        }
    }

    public int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < mCheckStates.size(); i++) {
            // Only true entries count, because unchecked rows keep a false entry.
            if (mCheckStates.valueAt(i))
                count++;
        }
        return count;
    }

    /**
     * @return List<T> selected items data
     */
    public List<T> getSelectedData() {
        List<T> selectedData = new ArrayList<>();
        for (int i = 0; i < mCheckStates.size(); i++) {
            int key = mCheckStates.keyAt(i);
            boolean value = mCheckStates.get(key);
            if (value) {
                // Keys are turned back into items by position, so they must match the current
                // data; refresh and unselectAll keep that so by clearing the array.
                selectedData.add(getItem(key));
            }
        }
        return selectedData;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = holder.getDataBinding();
        // binding variable holding the checked state of the item
        binding.setVariable(BR.isChecked, mCheckStates.get(position));
        final CheckBox checkBox = (CheckBox) binding.getRoot().findViewById(R.id.choice_check_box);
        if (checkBox != null) {
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads isChecked after the click has already toggled the box; the key is the
                    // position captured when the row was bound.
                    mCheckStates.put(position, checkBox.isChecked());
                    onCheckChanged();
                }
            });
        }
    }

    @Override
    public void refresh(Collection<T> data) {
        mCheckStates.clear();
        super.refresh(data);
    }


    /**
     * Select All
     */
    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            try {
                T t = getItem(i);
                Field disable = t.getClass().getDeclaredField("disabled");
                disable.setAccessible(true);
                boolean b = disable.getBoolean(t);
                disable.setAccessible(false);
                // Disabled items get an explicit false; items without the field, or whose read
                // fails, get true.
                mCheckStates.put(i, !b);
            } catch (Exception e) {
                mCheckStates.put(i, true);
            }
        }
        // Rebinding every row pushes the new states into BR.isChecked.
        notifyItemRangeChanged(0, getItemCount());
        onCheckChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.mOnCheckChangeListener = listener;
    }

    /**
     * unselect all items
     */
    public void unselectAll() {
        mCheckStates.clear();
        notifyItemRangeChanged(0, getItemCount());
        onCheckChanged();
    }
}
