/*
 * Binds each list element to one data-binding layout and shows it as a ViewPager page.
 * instantiateItem inflates a binding once per position, keeps it in mDataBindings, rebinds the
 * current element and adds its root view; destroyItem removes that root but keeps the binding, so
 * returning to a page reuses it. The root view doubles as the page key, which isViewFromObject
 * compares by identity. refresh swaps in the caller's list, refreshAll refills the existing one,
 * and both call notifyDataSetChanged so the pager re-reads getCount.
 */
package com.quarero.tinber.base.viewpager;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的ViewPagerAdapter,使用data binding
 */
public class BasePagerAdapter<T> extends PagerAdapter {

    /**
     * 数据
     */
    private List<T> mData;
    /**
     * 布局id
     */
    private int mLayoutId;
    /**
     * 数据列表和layout中声明的变量id
     */
    private int mVariableId;
    /**
     * 点击监听
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * 保存viewDataBinding
     */
    private SparseArray<ViewDataBinding> mDataBindings = new SparseArray<>();

    public BasePagerAdapter(List<T> data, int layoutId, int variableid) {
        mLayoutId = layoutId;
        mVariableId = variableid;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (data == null) {
            data = new ArrayList<>(0);
        }
        mData = data;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the binding up by position, so it relies on instantiateItem having stored one for
        // that same position.
        container.removeView(mDataBindings.get(position).getRoot());
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewDataBinding dataBinding = mDataBindings.get(position);
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), mLayoutId, null, false);
            mDataBindings.put(position, dataBinding);
        }
        // Rebinding on every call lets a cached binding show whatever element now sits at this
        // position after a refresh; executePendingBindings applies it at once rather than on the
        // next frame.
        dataBinding.setVariable(mVariableId, mData.get(position));
        dataBinding.executePendingBindings();
        View itemView = dataBinding.getRoot();
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position, getItem(position));
                }
            });
        }
        container.addView(itemView);
        return itemView;
    }

    /**
     * 根据位置获取数据
     *
     * @param position 位置
     * @return 数据
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 使用新数据刷新
     *
     * @param data 新数据集
     */
    public void refresh(List<T> data) {
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * 更新一次刷新
     *
     * @param data 数据
     */
    public void refreshAll(List<T> data) {
        // Replaces the contents of the current list in place. The data argument must not be null,
        // because copying or adding it would throw.
        if (mData == null) {
            mData = new ArrayList<>(0);
        } else {
            // Copying first matters when data is the same list as mData: clearing mData would
            // otherwise empty data too, and addAll would then add nothing.
            data = new ArrayList<>(data);
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
