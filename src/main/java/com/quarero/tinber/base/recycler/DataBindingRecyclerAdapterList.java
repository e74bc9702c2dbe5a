/*
 * Adapts a List to a RecyclerView in which every row inflates the same data-binding layout and
 * receives its item through one binding variable. The caller's list is the backing store:
 * getItemCount and getItem read it directly, and the add, delete, refresh and clear methods change
 * it and then notify the RecyclerView. onBindViewHolder attaches row, long-press and child-view
 * click handlers that look up their listeners when tapped and report the position captured at that
 * bind. Item listeners can therefore be set at any time, but a child view id takes effect only on
 * rows bound after it is registered.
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
import java.util.List;
import java.util.Set;

public class DataBindingRecyclerAdapterList<T> extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * Layout inflated for every row; onCreateViewHolder ignores the view type.
     */
    private final int mLayoutId;
    /**
     * Generated binding variable id that receives the row's item in onBindViewHolder.
     */
    private final int mVariableId;
    OnItemClickListener mOnItemClickListener;
    OnLongClickListener mOnLongClickListener;
    /**
     * Child-view click listeners keyed by view id; registering the same id again replaces the
     * earlier listener.
     */
    SparseArray<OnItemChildViewClickListener<T>> callbacks = new SparseArray<OnItemChildViewClickListener<T>>();
    private List<T> mData;



    /**
     * The given list is kept by reference, not copied, and null becomes an empty list so
     * getItemCount needs no null check.
     */
    public DataBindingRecyclerAdapterList(List<T> data, int layoutId, int variableId) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new DataBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, final int position) {
        final ViewDataBinding dataBinding = holder.getDataBinding();

        if (dataBinding != null) {
            dataBinding.setVariable(mVariableId, getItem(position));
            // Applies the new item immediately rather than on the next frame, so a recycled row
            // never shows its previous item.
            dataBinding.executePendingBindings();

            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // position is the value captured at bind time; the full
                        // notifyDataSetChanged in each mutator rebinds the rows, which refreshes
                        // it.
                        mOnItemClickListener.onItemClick(position,getItem(position));
                    }
                }
            });
            dataBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnLongClickListener != null) {
                        return mOnLongClickListener.onLongClick(position,getItem(position));
                    }
                    // Without a listener, returning false leaves the press unconsumed, so the
                    // row's click listener also fires on release.
                    return false;
                }
            });

            // For each registered id, the matching child in this row gets a handler; the listener
            // itself is fetched again on every tap.
            for(int i = 0 ;i<callbacks.size();i++){
                View viewChild = dataBinding.getRoot().findViewById(callbacks.keyAt(i));
                viewChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // v.getId() equals the key because the view was found by that same id.
                        DataBindingRecyclerAdapterList.OnItemChildViewClickListener onItemChildViewClickListener = (OnItemChildViewClickListener<T>) callbacks.get(v.getId());
                        if(onItemChildViewClickListener != null){
                            onItemChildViewClickListener.onItemViewClick(position,getItem(position));
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position){
        // mData is declared as a List, so this branch handles every non-null list and the Set
        // branch is never reached.
        if (mData instanceof List){
            return mData.get(position);
        }else if(mData instanceof Set){
            return ((List<T>) (new ArrayList<T>(mData))).get(position);
        }
        return null;
    }

    /**
     *刷新item
     * @param position
     * @param item
     */
    public void refreshItem(int position, T item){
       // item travels only as a payload; with just the two-argument onBindViewHolder overridden,
       // the row is rebound from mData, so the caller must store the new item in the list first.
       notifyItemChanged(position,item);
    }
    /**
     * 向指定位置添加对象
     *
     * @param item
     */
    public void add(int position, final T item) {
        // A null item is not inserted, but the full refresh below still runs. Example: add(1, x)
        // on [a, b] gives [a, x, b].
        if (item != null) {
            int itemCount = mData.size() + 1;
            mData.add(position, item);
            notifyItemRangeInserted(position, 1);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 添加所有对象到适配器
     *
     * @param newDatas
     */
    public void addAll(ArrayList<T> newDatas) {
        // Example: three items plus two new ones reports an insert at start 3 with count 2,
        // followed by a full refresh.
        if (newDatas != null && newDatas.size() > 0) {
            int itemCount = mData.size();
            mData.addAll(newDatas);
            notifyItemRangeInserted(itemCount, newDatas.size());
        }
        this.notifyDataSetChanged();
    }

    /**
     * 从顶部添加所有对象到适配器
     *
     * @param newDatas
     */
    public void insertAll(ArrayList<T> newDatas) {
        if (newDatas != null && newDatas.size() > 0) {
            int itemCount = mData.size();
            // Prepends in the given order: [c] with insertAll([a, b]) becomes [a, b, c].
            mData.addAll(0, newDatas);
            notifyItemRangeInserted(0, newDatas.size());
        }
        this.notifyDataSetChanged();
    }

    /**
     * 删除对象
     */
    public void delete(int position) {
        final T item = getItem(position);
        // Removing by index drops exactly the element at position, even when duplicates exist.
        mData.remove(position);
        notifyItemRemoved(position);
        // The full refresh rebinds every row, so the handlers below the removed row pick up their
        // shifted positions.
        notifyDataSetChanged();
    }

    /**
     * 刷新数据集
     *
     * @param data
     */
    public void refresh(List<T> data) {
        // Replaces the backing list by reference; null becomes an empty list.
        this.mData = data;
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

    /**
     * Returns the live backing list; changes made through it need a notify call to appear.
     */
    public List<T> getmData() {
        return mData;
    }

    public void setmData(ArrayList<T> mData) {
        // Swaps the list without notifying and without the null replacement that refresh does.
        this.mData = mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public void setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    /**
     * Takes effect on rows bound after this call; rows already on screen change only when they
     * rebind.
     */
    public void addOnItemChildViewClickListener(int resId, OnItemChildViewClickListener childViewClickListener) {
        callbacks.put(resId,childViewClickListener);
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
