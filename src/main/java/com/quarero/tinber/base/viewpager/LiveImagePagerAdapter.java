/*
 * Binds each list element to one data-binding layout as a ViewPager page, following the same steps
 * as BasePagerAdapter but with no refreshAll. A binding is inflated once per position and cached
 * in mDataBindings; instantiateItem rebinds it and returns its root view, which isViewFromObject
 * matches by identity, and destroyItem only detaches that root. refresh replaces the list and
 * calls notifyDataSetChanged.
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

public class LiveImagePagerAdapter<T> extends PagerAdapter {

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

    public LiveImagePagerAdapter(List<T> data, int layoutId, int variableid) {
        mLayoutId = layoutId;
        mVariableId = variableid;
        // Null input becomes an empty list, keeping getCount at 0.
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
        container.removeView(mDataBindings.get(position).getRoot());
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewDataBinding dataBinding = mDataBindings.get(position);
        if (dataBinding == null) {
            // Inflating with a null parent and attachToRoot false leaves the view free to be added
            // to the container below.
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), mLayoutId, null, false);
            mDataBindings.put(position, dataBinding);
        }
        dataBinding.setVariable(mVariableId, mData.get(position));
        dataBinding.executePendingBindings();
        View itemView = dataBinding.getRoot();
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The element is fetched when the page is clicked, not when it was created, so
                    // after refresh the click reports the element now at that position.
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
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // once notifyDataSetChanged is called again.
        mData = data;
        if (mData == null) {
            mData = new ArrayList<>(0);
        }
        notifyDataSetChanged();
    }


    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
