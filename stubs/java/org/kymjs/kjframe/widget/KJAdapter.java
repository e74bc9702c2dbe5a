// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): list adapter binding one layout per item through convert().
package org.kymjs.kjframe.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds a data list to a list view: each row gets a holder for the one item layout, then the
 * subclass's convert fills it and is always told it is not scrolling.
 */
public abstract class KJAdapter<T> extends BaseAdapter {

    protected List<T> mDatas;
    protected final int mItemLayoutId;
    protected AbsListView mList;

    public KJAdapter(AbsListView view, Collection<T> datas, int itemLayoutId) {
        mList = view;
        mItemLayoutId = itemLayoutId;
        setData(datas);
    }

    private void setData(Collection<T> datas) {
        if (datas instanceof List) {
            mDatas = (List<T>) datas;
        } else {
            mDatas = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
        }
    }

    public abstract void convert(AdapterHolder holder, T item, boolean isScrolling);

    /** Shows datas (null = empty) in place of the current items. */
    public void refresh(Collection<T> datas) {
        setData(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterHolder holder = AdapterHolder.get(convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), false);
        return holder.getConvertView();
    }
}
