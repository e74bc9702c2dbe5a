/*
 * Binds a collection to a RecyclerView with one data-binding layout per row. On every bind it also
 * starts the frame animation of the row's radio_on_iv image when the layout contains one. Data
 * handling matches the other collection adapters: the caller's collection is the backing store,
 * getItem indexes a List directly and a Set through a copy, and the mutators notify the
 * RecyclerView. The click, long-press and child-view handlers read the holder's adapter position
 * at tap time instead of the position at bind time, and they ignore taps on rows that currently
 * have no position.
 */
package com.quarero.tinber.base.recycler;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarero.tinber.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 带图片动画的RecyclerView适配器
 */

public class DataBindingRecyclerAnimAdapter<T>
        extends RecyclerView.Adapter<DataBindingViewHolder> {
    private final int mLayoutId;
    private final int mVariableId;
    OnItemClickListener mOnItemClickListener;
    OnLongClickListener mOnLongClickListener;
    SparseArray<OnItemChildViewClickListener<T>>
            callbacks = new SparseArray<OnItemChildViewClickListener<T>>();
    /**
     * Any Collection type; getItem returns null for types that are neither List nor Set.
     */
    private Collection<T> mData;

    /**
     * Keeps the caller's collection by reference; null becomes an empty list.
     */
    public DataBindingRecyclerAnimAdapter(Collection<T> data,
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
    public void onBindViewHolder(final DataBindingViewHolder holder,
                                 final int position) {
        final ViewDataBinding dataBinding = holder.getDataBinding();
        //设置动画
        if (holder.itemView.findViewById(R.id.radio_on_iv) instanceof ImageView) {
            AnimationDrawable mAnimationDrawable =
                    (AnimationDrawable) ((ImageView) holder.itemView.findViewById(R.id.radio_on_iv)).getDrawable();
            // Runs on every bind, before the binding check, so recycled rows start the animation
            // again.
            mAnimationDrawable.start();
        }


        if (dataBinding != null) {
            dataBinding.setVariable(mVariableId, getItem(position));
            // Forces the binding now so the recycled row shows the new item before it is laid out.
            dataBinding.executePendingBindings();

            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects moves and removals since
                    // the bind. It is NO_POSITION while the holder is being removed or before the
                    // next layout pass after a data change.
                    int pos = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION)
                        mOnItemClickListener.onItemClick(pos, getItem(pos));
                }
            });
            dataBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns the listener's result; false lets the click listener also fire
                    // after the long press.
                    int pos = holder.getAdapterPosition();
                    return mOnLongClickListener != null && pos != RecyclerView.NO_POSITION
                            && mOnLongClickListener.onLongClick(pos, getItem(pos));
                }
            });

            // Registered ids are wired per bind; ids added later reach a row only when it rebinds.
            for (int i = 0; i < callbacks.size(); i++) {
                View viewChild = dataBinding.getRoot().findViewById(callbacks.keyAt(i));
                viewChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnItemChildViewClickListener onItemChildViewClickListener = callbacks.get(v.getId());
                        // Same tap-time lookup as the row click, so delete can shift rows without
                        // a full rebind.
                        int pos = holder.getAdapterPosition();
                        if (onItemChildViewClickListener != null && pos != RecyclerView.NO_POSITION) {
                            onItemChildViewClickListener.onItemViewClick(pos,
                                    getItem(pos));
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // No cap here, unlike the anchor-detail adapter; every element is a row.
        return mData.size();
    }

    public T getItem(int position) {
        if (mData instanceof List) {
            return ((List<T>) mData).get(position);
        } else if (mData instanceof Set) {
            // The Set copy follows the set's iteration order, so the indexes are stable only while
            // the set is unchanged.
            return ((List<T>) (new ArrayList<T>(mData))).get(position);
        }
        return null;
    }

    /**
     * 刷新item
     *
     */
    public void refreshItem(int position, T item) {
        // Rebinds the row from mData via the default payload overload; item itself is not stored.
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
            // The insert starts at the old size. Example: 4 items plus 3 reports an insert at
            // start 4 with count 3, then a full refresh.
            notifyItemRangeInserted(itemCount, newDatas.size());
        }
        this.notifyDataSetChanged();
    }

    /**
     * 删除对象
     */
    public void delete(int position) {
        final T item = getItem(position);
        // Removal is by equality through Collection.remove(Object); for a list with equal
        // duplicates, the first match is removed.
        mData.remove(item);
        // The other rows are not rebound, but their handlers read the adapter position at tap
        // time, so they still report the right index.
        notifyItemRemoved(position);
    }

    /**
     * 刷新数据集
     *
     * @param data
     */
    public void refresh(Collection<T> data) {
        // Replaces the collection by reference; null becomes an empty list.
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
     * The listener is fetched by id on each tap, but the view handler is attached only when a row
     * binds.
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
