/*
 * Binds a collection to a RecyclerView, inflating one data-binding layout per row and setting the
 * item through one binding variable, but shows at most the first two items. The backing store can
 * be any Collection. getItem indexes a List directly, indexes a Set through a copy, and returns
 * null for any other kind. Click, long-press and child-view handlers are attached on every bind
 * and report the position captured at that bind.
 */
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
 * 主播详情专用的RecyclerView适配器
 */
public class DataBindingRecyclerAnchorDetailAdapter<T>
        extends RecyclerView.Adapter<DataBindingViewHolder> {
    private final int mLayoutId;
    private final int mVariableId;
    OnItemClickListener mOnItemClickListener;
    OnLongClickListener mOnLongClickListener;
    /**
     * Child-view listeners keyed by view id; the same id registered twice keeps only the last
     * listener.
     */
    SparseArray<OnItemChildViewClickListener<T>>
            callbacks = new SparseArray<OnItemChildViewClickListener<T>>();
    private Collection<T> mData;

    /**
     * The collection is held by reference; null becomes an empty list.
     */
    public DataBindingRecyclerAnchorDetailAdapter(Collection<T> data,
                                                  int layoutId, int variableId) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        mLayoutId, parent, false);
        return new DataBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder,
                                 final int position) {
        final ViewDataBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.setVariable(mVariableId, getItem(position));
            // Applies the binding now so a recycled row does not briefly show stale data.
            dataBinding.executePendingBindings();

            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(position, getItem(position));
                }
            });
            dataBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnLongClickListener != null)
                        mOnLongClickListener.onLongClick(position, getItem(position));
                    // The listener's boolean is discarded and false is always returned, so the
                    // press is never consumed and the row's click handler also fires on release.
                    return false;
                }
            });

            // Child handlers are attached only for ids registered before this bind.
            for (int i = 0; i < callbacks.size(); i++) {
                View viewChild = dataBinding.getRoot().findViewById(callbacks.keyAt(i));
                viewChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataBindingRecyclerAnchorDetailAdapter.OnItemChildViewClickListener
                                onItemChildViewClickListener = callbacks.get(v.getId());
                        if (onItemChildViewClickListener != null) {
                            onItemChildViewClickListener.onItemViewClick(position,
                                    getItem(position));
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        //最多显示两项
        if (mData.size() == 0) {
            return 0;
        } else if (mData.size() <= 2) {
            return mData.size();
        }
        return 2;
    }

    /**
     * Only positions below getItemCount are requested by the RecyclerView, so at most indexes 0
     * and 1 are read here.
     */
    public T getItem(int position) {
        if (mData instanceof List) {
            return ((List<T>) mData).get(position);
        } else if (mData instanceof Set) {
            // A Set is copied on every call and indexed in its iteration order, so each lookup
            // costs time proportional to its size.
            return ((List<T>) (new ArrayList<T>(mData))).get(position);
        }
        return null;
    }

    /**
     * 刷新item
     */
    public void refreshItem(int position, T item) {
        // The payload is not stored; the row rebinds from mData at position, so the collection
        // must already hold the new item.
        notifyItemChanged(position, item);
    }

    /**
     * 添加所有对象到适配器
     *
     * @param newDatas
     */
    public void addAll(Collection<T> newDatas) {
        if (newDatas != null && newDatas.size() > 0) {
            int itemCount = mData.size();
            mData.addAll(newDatas);
            // The full notifyDataSetChanged that follows makes the RecyclerView re-read the capped
            // count.
            notifyItemRangeInserted(itemCount, newDatas.size());
        }
        this.notifyDataSetChanged();
    }

    /**
     * 删除对象
     */
    public void delete(int position) {
        final T item = getItem(position);
        // Collection.remove(Object) removes by equality, so it works for both lists and sets; in a
        // list with equal duplicates the first equal element goes.
        mData.remove(item);
        // Only the removal is announced; the remaining rows keep their bind-time positions until
        // they are rebound.
        notifyItemRemoved(position);
    }

    /**
     * 刷新数据集
     *
     * @param data
     */
    public void refresh(Collection<T> data) {
        // Held by reference; null becomes an empty collection.
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空当前Item
     */
    public void clear() {
        mData.clear();
        this.notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    /**
     * The view id resId must exist in the row layout.
     */
    public void addOnItemChildViewClickListener(int resId
            , OnItemChildViewClickListener childViewClickListener) {
        callbacks.put(resId, childViewClickListener);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public interface OnLongClickListener<T> {
        boolean onLongClick(int position, T item);
    }

    public interface OnItemChildViewClickListener<T> {
        void onItemViewClick(int position, T item);
    }
}
