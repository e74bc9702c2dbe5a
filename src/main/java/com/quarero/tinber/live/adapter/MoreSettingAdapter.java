/*
 * Shows three fixed menu labels and reports a chosen row, through select, to every listener that
 * was set. Only the button-listener constructor makes rows clickable here, so the other two
 * listeners hear a choice only when select is called from outside. Unlike GiftNumAdapter, a
 * refresh never triggers a callback.
 */
package com.quarero.tinber.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarero.tinber.interfaces.SympleCallBack;
import com.quarero.tinber.live.ui.MyOnItemClicListener;

/**
 * 主播"更多"菜单：公告设置、图片上传、禁言列表
 */
public class MoreSettingAdapter extends BaseAdapter {
    private static final String[] LABELS = {"公告设置", "图片上传", "禁言列表"};
    private final Context mContext;
    private MyOnItemClicListener mItemClicListener;
    private OnItemButtonClickListener mButtonClickListener;
    private SympleCallBack mCallBack;
    /**
     * Stays -1 until select runs; it only decides which row is drawn in red.
     */
    private int selected = -1;

    public MoreSettingAdapter(Context context, MyOnItemClicListener listener) {
        mContext = context;
        mItemClicListener = listener;
    }

    public MoreSettingAdapter(Context context, OnItemButtonClickListener listener) {
        mContext = context;
        mButtonClickListener = listener;
    }

    public MoreSettingAdapter(Context context, SympleCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    /** 选中一行并回调：名称；按钮回调的类型为行号+1 */
    public void select(int position) {
        selected = position;
        // Refreshing first recolours the chosen row before any listener runs.
        notifyDataSetChanged();
        if (mItemClicListener != null) {
            mItemClicListener.onItemClicListener(LABELS[position]);
        }
        if (mButtonClickListener != null) {
            // For example, position 1 ("图片上传") reports type 2 to the button listener and passes
            // "1" as the second string to SympleCallBack.
            mButtonClickListener.onItemClickListener(position + 1);
        }
        if (mCallBack != null) {
            mCallBack.onCallback(LABELS[position], String.valueOf(position));
        }
    }

    @Override
    public int getCount() {
        return LABELS.length;
    }

    @Override
    public Object getItem(int position) {
        return LABELS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses GiftNumAdapter's row builder, so padding and text size match the gift count list.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : GiftNumAdapter.row(mContext);
        tv.setText(LABELS[position]);
        tv.setTextColor(position == selected ? Color.RED : Color.DKGRAY);
        if (mButtonClickListener != null) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }
        return tv;
    }

    public interface OnItemButtonClickListener {
        void onItemClickListener(int type);
    }
}
