/*
 * A generic RecyclerView adapter that binds each element of a list into one data-binding layout
 * through a single variable id, and can add one footer row that plays a load-more animation. When
 * the footer flag is set, getItemCount reports one extra slot and getItemViewType marks that last
 * slot as the footer, so onCreateViewHolder and onBindViewHolder branch on the type. Click,
 * long-click and per-child-view listeners are held in fields and attached to each item row while
 * it is bound, and each reports the bound position and its element. The mutation methods change
 * the backing list and then notify the RecyclerView so it redraws.
 */
package com.quarero.tinber.ui.home.aod.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView通用适配器（支持添加Footer）
 */

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 视图类型为Item或Footer
    private static final int TYPE_ITEM = 0;
    /**
     * Item rows use type 0 and the single footer row uses type 1; onBindViewHolder tells them
     * apart by holder class rather than by these values.
     */
    private static final int TYPE_FOOTER = 1;

    private int mLayoutId;      // 布局资源ID
    private List<T> mData;      // 数据列表
    private boolean mShowFooter = false; // 是否显示Footer
    private int mVariableId;    // 数据bean在布局文件中的标识ID

    /**
     * A null list is replaced with an empty one, so mData is non-null after construction. A
     * non-null list is stored by reference, so later changes the caller makes to it are visible
     * here.
     */
    public RecyclerViewAdapter(List<T> data, int layoutId, int variableId) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Item rows inflate the layout id given to the constructor, and every other type inflates
        // the pull-to-load-more footer layout.
        if (viewType == TYPE_ITEM) {
            Log.e("tagins","adfadfadfa");
            ViewDataBinding programdatabinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
            holder = new ProgramDetailsFragmentViewHolder(programdatabinding);


        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.layout_pull_to_load_more, null);
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewDataBinding programdatabinding = DataBindingUtil.inflate(inflater, com.quarero.tinber.R.layout.layout_pull_to_load_more, parent, false);
            holder = new FooterViewHolder(programdatabinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewAdapter.ProgramDetailsFragmentViewHolder) {
            Log.e("tagins","adfadfadfa");
            final ViewDataBinding binding = ((ProgramDetailsFragmentViewHolder) holder).getDataBinding();
            // Puts the element at this position into the binding variable. executePendingBindings
            // applies it at once instead of on the next frame, so a recycled row never shows the
            // previous element's values.
            binding.setVariable(mVariableId, mData.get(position));
            binding.executePendingBindings();
            // 设置点击事件
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is captured when the row is bound, and the element is
                        // looked up again at click time through getItem.
                        mOnItemClickListener.onItemClick(position, getItem(position));
                    }
                }
            });
            // 设置长事件
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnLongClickListener != null) {
                        mOnLongClickListener.onLongClick(position, getItem(position));
                    }
                    // Returning false leaves the long press unconsumed, and the listener's own
                    // boolean result is ignored.
                    return false;
                }
            });
            // 子那个View点击事件
            for(int i=0;i<callbacks.size();i++) {
                binding.getRoot().findViewById(callbacks.keyAt(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnItemChildViewClickListener callback = callbacks.get(v.getId());
                        if(callback != null) {
                            callback.onItemViewClick(position, getItem(position));
                        }
                    }
                });
            }
        } else {
            // The footer's state image must have an AnimationDrawable background for this cast to
            // succeed, and the animation restarts every time the footer is bound.
            AnimationDrawable animationDrawable=(AnimationDrawable)
                    (((FooterViewHolder) holder).getDataBinding().getRoot().findViewById(R.id.pull_to_load_more_state_iv).getBackground());
            animationDrawable.start();
        }
    }
    @Override
    public int getItemViewType(int position)
    {
        // For example, with 5 elements and the footer shown, getItemCount is 6, so position 5 is
        // the footer and positions 0 to 4 are items.
        if(mShowFooter && (position + 1 == getItemCount())) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one slot on top of the data size.
        int begin = mShowFooter ? 1 : 0;
        if (mData != null) {
            return begin + mData.size();
        }
        return begin;
    }

    /**
     * 添加数据
     * @param position  添加数据的位置
     * @param item      要添加的数据
     */
    public void add(int position, T item) {
        if (item != null) {
            int insertPosition = position;
            // Inserts at the position and shifts later elements up by one. A null item is skipped,
            // but a full refresh is still signalled.
            mData.add(position, item);
            notifyItemRangeInserted(insertPosition, 1);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加所有数据
     * @param items 添加的数据
     */
    public void addAll(ArrayList<T> items) {
        if (items != null && items.size() > 0) {
            // The range starts at the old size. For example, 3 existing elements plus 2 new ones
            // gives an insert at position 3 with a count of 2.
            int insertPosition = mData.size();
            mData.addAll(items);
            notifyItemRangeInserted(insertPosition, items.size());
        }
        notifyDataSetChanged();
    }

    /**
     * 从顶部添加所有数据
     */
    public void insertAll(List<T> items) {
        if (items != null && items.size() > 0) {
            // New items go ahead of the existing ones and keep their own order.
            mData.addAll(0, items);
        }
        notifyDataSetChanged();
    }

    /**
     * 替换指定位置的数据
     */
    public void set(int position, T item) {
        // Replaces the element in place and redraws only that row.
        mData.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * 刷新数据
     * @param items     新的数据
     */
    public void refresh(List<T> items) {
        // The adapter switches to the caller's list reference, and null again becomes an empty
        // list.
        mData = items;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    public void delete(int position) {
        // remove(Object) drops the first element equal to the one at this position, which is an
        // earlier element when an equal one appears before it.
        mData.remove(getItem(position));
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 根据位置获取相应的数据
     */
    public T getItem(int position) {
        // mData is declared as a List, so the first branch returns. List.get throws
        // IndexOutOfBoundsException for a position outside 0 to size minus 1.
        if (mData instanceof List) {
            return ((List<T>) mData).get(position);
        } else if (mData instanceof Set) {
            return new ArrayList<T>((Set<T>) mData).get(position);
        }
        return null;
    }

    /**
     * This stays null until setOnItemClickListener is called, and a click is ignored while it is
     * null.
     */
    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener<T>{
        void onItemClick(int position, T bean);
    }

    OnLongClickListener mOnLongClickListener;
    public interface OnLongClickListener<T>{
        boolean onLongClick(int position, T bean);
    }

    public interface OnItemChildViewClickListener<T> {
        void onItemViewClick(int position, T bean);
    }

    /**
     * 设置单击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 设置长按事件监听
     */
    public void setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    /**
     * Keyed by child view id, so registering again for the same id replaces the earlier listener.
     */
    SparseArray<OnItemChildViewClickListener<T>> callbacks = new SparseArray<>();


    public void addOnItemChildViewClickListener(int id, OnItemChildViewClickListener listener) {
        callbacks.put(id, listener);
    }

    /**
     * RecyclerView ViewHolder
     */
    public class ProgramDetailsFragmentViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding programdatabinding;

        /**
         * Keeps the binding so onBindViewHolder can set its variable, and the binding's root
         * becomes the holder's itemView.
         */
        public ProgramDetailsFragmentViewHolder(ViewDataBinding programdatabinding) {
            super(programdatabinding.getRoot());
            this.programdatabinding = programdatabinding;
        }

        public ViewDataBinding getDataBinding() {
            return programdatabinding;
        }
    }
    /**
     * Only sets the flag. Row count and footer type change the next time the RecyclerView queries
     * them.
     */
    public void isShowFooter(boolean isShow)
    {
        this.mShowFooter=isShow;
    }
    public boolean isShowFooter()
    {
        return mShowFooter;
    }
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding programdatabinding;

        /**
         * Holds the footer binding so onBindViewHolder can find the animated state image in it.
         */
        public FooterViewHolder(ViewDataBinding programdatabinding) {
            super(programdatabinding.getRoot());
            this.programdatabinding = programdatabinding;
        }

        public ViewDataBinding getDataBinding() {
            return programdatabinding;
        }
    }
}
