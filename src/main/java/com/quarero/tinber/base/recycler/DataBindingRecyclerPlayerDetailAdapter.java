/*
 * RecyclerView adapter that inflates one data-binding layout for every row and binds each item to
 * one variable id. Click listeners are registered per child view id and stored in callbacks.
 * onBindViewHolder attaches an OnClickListener to every registered child found in the row. At
 * click time that listener looks up both the current adapter position and the callback, then
 * passes the item, the view and the position. The adapter keeps its own list, replaced by refresh
 * and changed in place by updata.
 */
package com.quarero.tinber.base.recycler;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.ui.player.ItemChildViewClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adaptor of the interaction list on the player detail screens, with child view clicks
 */
public class DataBindingRecyclerPlayerDetailAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Holds a copy of the caller's collection, so later changes to the caller's collection do not
     * show until refresh is called. A null input becomes an empty list.
     */
    private List<T> mData;
    /**
     * One layout serves every row. getItemViewType is not overridden, so all rows share a single
     * view type.
     */
    private final int mLayoutId;
    private final int mVariableId;

    /**
     * Child view click with the position and the item
     */
    public interface OnItemChildViewClickListener<T> {
        /**
         * Position comes first and the item second. The adapter wraps this callback into an
         * ItemChildViewClickListener, which takes the item, the view and the position in that
         * order.
         */
        void onItemViewClick(int position, T bean);
    }

    /** The id of child views and callbacks */
    private final SparseArray<ItemChildViewClickListener<T>> callbacks = new SparseArray<>();

    /**
     * As in refresh, the data is copied, and null gives an empty list, so getItemCount starts at
     * 0.
     */
    public DataBindingRecyclerPlayerDetailAdapter(Collection<T> data, int layoutId, int variableId) {
        mData = data == null ? new ArrayList<T>(0) : new ArrayList<T>(data);
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * Keyed by view id, so a second registration for the same id replaces the first. Click
     * listeners are attached during binding, so register an id before its rows are bound. Rows
     * bound earlier only get the new id after they are bound again.
     */
    public void addOnItemChildViewClickListener(int viewId, ItemChildViewClickListener<T> listener) {
        callbacks.put(viewId, listener);
    }

    /**
     * Adapts a listener that takes (view, item, position) to the stored ItemChildViewClickListener
     * form.
     */
    public void addOnItemChildViewClickListener(int viewId, final DataBindingRecyclerAdapter.OnItemChildClickListener listener) {
        callbacks.put(viewId, new ItemChildViewClickListener<T>() {
            @Override
            public void onItemChildViewClick(T item, View view, int position) {
                listener.onChildViewClick(view, item, position);
            }
        });
    }

    /**
     * Adapts a listener that takes (position, item), and the clicked view is not passed on.
     */
    public void addOnItemChildViewClickListener(int viewId, final OnItemChildViewClickListener<T> listener) {
        callbacks.put(viewId, new ItemChildViewClickListener<T>() {
            @Override
            public void onItemChildViewClick(T item, View view, int position) {
                listener.onItemViewClick(position, item);
            }
        });
    }

    /**
     * Uses no bounds check beyond the list's own, so an out-of-range position throws from
     * List.get.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Update data collection
     */
    public void refresh(Collection<T> data) {
        // Replaces the list with a copy and redraws every row. This is also what an empty or null
        // input does, leaving zero items.
        mData = data == null ? new ArrayList<T>(0) : new ArrayList<T>(data);
        notifyDataSetChanged();
    }

    /**
     * Replace the item at position and redraw it
     */
    public void updata(T item, int position) {
        // Out-of-range positions are ignored without error. With three items, position 3 or -1
        // changes nothing and sends no notification.
        if (position >= 0 && position < mData.size()) {
            mData.set(position, item);
            notifyItemChanged(position);
        }
    }

    /**
     * The object is only passed as a change payload
     */
    public void refreshItem(int position, T object) {
        // mData is left unchanged, and the object only travels as the change payload. The
        // payload-taking onBindViewHolder is not overridden here, so the row is fully rebound from
        // its current list item.
        notifyItemChanged(position, object);
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new DataBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getDataBinding();
        // Binds the current item and then forces its pending bindings to run at once, so the row
        // shows this item before it is laid out. Without that, a recycled row could briefly show
        // the previous item.
        binding.setVariable(mVariableId, getItem(position));
        binding.executePendingBindings();
        // Each registered view id is looked up in the row, and ids the layout lacks are skipped. A
        // new listener is set on every bind, replacing the one from the row's previous item.
        for (int i = 0; i < callbacks.size(); i++) {
            View child = binding.getRoot().findViewById(callbacks.keyAt(i));
            if (child == null) {
                continue;
            }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of keeping the bind-time position,
                    // so rows that moved after binding report where they are now. NO_POSITION,
                    // which is reported while updates are pending, leads to no callback.
                    int pos = holder.getAdapterPosition();
                    // The callback is looked up at click time, so a listener registered again for
                    // the same id takes effect on rows that are already bound.
                    ItemChildViewClickListener<T> callback = callbacks.get(v.getId());
                    if (callback != null && pos != RecyclerView.NO_POSITION) {
                        callback.onItemChildViewClick(getItem(pos), v, pos);
                    }
                }
            });
        }
    }
}
