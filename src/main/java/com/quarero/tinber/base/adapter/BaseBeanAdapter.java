/*
 * Base list adapter that keeps items in its own list. The add and set methods change that list and
 * then call notifyDataSetChanged, so an attached list view asks again for the count and the rows.
 * getView hands every row to the subclass's getItemView. Subclasses may override getCount and
 * getItem to read a different list, and then the add and set methods have no effect on what is
 * shown.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBeanAdapter<T> extends BaseAdapter {
    private List<T> datalist = new ArrayList<T>();
    private Context context;
    private LayoutInflater layoutInflater;

    public BaseBeanAdapter(Context context) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void addDataToAdapter(T data) {
        datalist.add(data);
        notifyDataSetChanged();
    }


    /**
     * The argument must be non-null. Its items are copied into this adapter's list in order, so
     * later changes to the argument are not seen here.
     */
    public void addDataToAdapter(List<T> datalist) {
        this.datalist.addAll(datalist);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datalist == null ? 0 : datalist.size();
    }
    /**
     * Returns the live list, not a copy. Changes made through it show only after the caller calls
     * notifyDataSetChanged.
     */
    public List<T> getDataList() {
        return datalist;
    }
    @Override
    public T getItem(int position) {
        return datalist.get(position);
    }

    /**
     * The id is just the position, so it says nothing about which item sits there after a
     * setDataToAdapter call.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    public abstract View getItemView(int i, View view, ViewGroup viewgroup);
    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        view = getItemView(i, view, viewgroup);
        return view;
    }

    public void setDataToAdapter(T data) {
        datalist.clear();
        datalist.add(data);
        notifyDataSetChanged();
    }

    /**
     * Clears first and then copies, so the adapter ends with exactly the argument's items. An
     * empty argument leaves the adapter empty.
     */
    public void setDataToAdapter(List<T> datalist) {
        this.datalist.clear();
        this.datalist.addAll(datalist);
        notifyDataSetChanged();
    }
}
