package com.quarero.tinber.base.recycler;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Adaptor for recycler view and data binding
 */

public class DataBindingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * Never null: a null argument is replaced by an empty, modifiable list so that addAll and
     * clear keep working.
     */
    private Collection<T> mData;

    private final int mLayoutId;
    private final int mVariableId;

    /**
     * Interface of long click event listener
     */
    public interface OnLongClickListener<T> {
        boolean onLongClick(int position, T bean);
    }

    /**
     * Interface of item click event listener
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T bean);
    }

    /**
     * Interface of the listener of the child view of item
     */
    public interface OnItemChildViewClickListener<T> {
        void onItemViewClick(int position, T bean);
    }

    /**
     * Item click with the holder and the clicked view
     */
    public interface SimpleOnItemClickListener {
        void onItemClick(BaseRecyclerViewHolder<ViewDataBinding> holder, View v, int pos);
    }

    /**
     * Child view click with the view, the item and its position
     */
    public interface OnItemChildClickListener {
        void onChildViewClick(View v, Object item, int position);
    }

    /**
     * The id of child views and callbacks
     */
    SparseArray<OnItemChildViewClickListener<T>> callbacks = new SparseArray<>();

    OnItemClickListener mOnItemClickListener;
    OnLongClickListener mOnLongClickListener;
    SimpleOnItemClickListener mSimpleOnItemClickListener;


    public DataBindingRecyclerAdapter(Collection<T> data, int layoutId, int variableId) {
        mData = data;
        if (mData == null)
            mData = new ArrayList<>(0);

        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * Add data collection
     */
    public void addAll(Collection<T> data) {
        if (data != null && data.size() > 0) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
        // A full refresh runs even when the given data is null or empty.
        notifyDataSetChanged();
    }

    /**
     * Set callback of item child view click event
     */
    public void addOnItemChildViewClickListener(int viewId, OnItemChildViewClickListener listener) {
        // Holds one listener per view id, and a later call for the same id replaces the earlier
        // one. It affects holders bound after the call.
        callbacks.put(viewId, listener);
    }

    /**
     * Clear all data from adaptor
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Detele data at position
     */
    public void delete(int position) {
        // Removes the first element equal to the item at this position, which may be an earlier
        // duplicate.
        mData.remove(getItem(position));
        notifyItemRemoved(position);
    }

    /**
     * Get item at posotion
     *
     * @return Object at the position
     */
    public T getItem(int position) {
        // A List is indexed directly. A Set is copied on every call and indexed in its iteration
        // order. Any other collection type yields null.
        if (mData instanceof List)
            return ((List<T>) mData).get(position);
        else if (mData instanceof Set) {
            List<T> cl = new ArrayList<>(mData);
            return cl.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are never reused between positions.
        return position;
    }

    public List<T> getData() {
        return mData instanceof List ? (List<T>) mData : new ArrayList<>(mData);
    }

    public Collection<T> getmData() {
        return mData;
    }

    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(mVariableId, getItem(position));
            // Applies the new item right away so the view shows it before the next layout pass.
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current position, not the one captured at bind time.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                        return;
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(pos, getItem(pos));
                    if (mSimpleOnItemClickListener != null)
                        mSimpleOnItemClickListener.onItemClick(holder, v, pos);
                }
            });
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // Returns the listener's result, so a listener returning true consumes the
                    // long press.
                    return mOnLongClickListener != null && pos != RecyclerView.NO_POSITION
                            && mOnLongClickListener.onLongClick(pos, getItem(pos));
                }
            });
            for (int i = 0; i < callbacks.size(); i++) {
                // Every registered view id must exist in the item layout; otherwise findViewById
                // returns null here.
                binding.getRoot().findViewById(callbacks.keyAt(i))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // All child views share the same lookup: the clicked view's id
                                // selects the callback.
                                OnItemChildViewClickListener callback = callbacks.get(v.getId());
                                int pos = holder.getAdapterPosition();
                                if (callback != null && pos != RecyclerView.NO_POSITION)
                                    callback.onItemViewClick(pos, getItem(pos));
                            }
                        });
            }


        }
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new DataBindingViewHolder(binding);
    }

    /**
     * Update data collection
     */
    public void refresh(Collection<T> data) {
        // Keeps the caller's collection by reference, so later changes to it show up in the
        // adapter.
        mData = data;
        if (mData == null)
            mData = new ArrayList<>(0);
        notifyDataSetChanged();
    }

    /**
     * update the data at position
     */
    public void refreshItem(int position, T object) {
        // The object is only passed as a change payload; the stored data is not updated.
        notifyItemChanged(position, object);
    }

    /**
     * After adapting item, adaptor will add callback(data of item at the position)
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemClickListener(SimpleOnItemClickListener listener) {
        this.mSimpleOnItemClickListener = listener;
    }

    /**
     * After long click event of adapting item, adaptor will add callback(data of item at the position)
     */
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.mOnLongClickListener = listener;
    }

    public void setmData(Collection<T> data) {
        // Replaces the data without notifying, so the caller must trigger a refresh. A null here
        // is not replaced by an empty list.
        mData = data;
    }

}
