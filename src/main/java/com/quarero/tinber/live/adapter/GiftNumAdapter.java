/*
 * Shows six fixed gift counts as text rows and reports the chosen count to whichever single
 * listener its constructor received. Rows get their own click handler only when an
 * OnItemButtonClickListener is set. Those clicks go through select, which stores the row,
 * refreshes the list and then calls back. A MyOnItemClicListener is instead called from
 * notifyDataSetChanged, on every refresh while a row is stored.
 */
package com.quarero.tinber.live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarero.tinber.interfaces.SympleCallBack;
import com.quarero.tinber.live.ui.MyOnItemClicListener;

/**
 * 礼物数量选择列表
 */
public class GiftNumAdapter extends BaseAdapter {
    /**
     * The array order is the display order: row 0 is "520" and row 5 is "1".
     */
    private static final String[] NUMBERS = {"520", "266", "100", "66", "10", "1"};
    private final Context mContext;
    private MyOnItemClicListener mItemClicListener;
    private OnItemButtonClickListener mButtonClickListener;
    private SympleCallBack mCallBack;
    /** 选中的行 */
    public int select_number = -1;

    public GiftNumAdapter(Context context, MyOnItemClicListener listener) {
        mContext = context;
        mItemClicListener = listener;
    }

    public GiftNumAdapter(Context context, OnItemButtonClickListener listener) {
        mContext = context;
        mButtonClickListener = listener;
    }

    public GiftNumAdapter(Context context, SympleCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    /** 选中一行并回调数量 */
    public void select(int position) {
        // The position must be 0 to 5. Any other value throws ArrayIndexOutOfBoundsException, but
        // only after the selection has already been stored.
        select_number = position;
        // The refresh comes first, so a MyOnItemClicListener hears the count before the other two
        // listeners. For example, select(2) reports "100".
        notifyDataSetChanged();
        String num = NUMBERS[position];
        if (mButtonClickListener != null) {
            mButtonClickListener.onItemClickListener(num);
        }
        if (mCallBack != null) {
            mCallBack.onCallback(num, null);
        }
    }

    /** 列表点击只记下选中的行（select_number）再刷新：刷新时把这一行的数量回调给 MyOnItemClicListener */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // A select_number of -1 means nothing has been chosen, so refreshes before the first
        // choice report nothing.
        if (mItemClicListener != null && select_number >= 0) {
            mItemClicListener.onItemClicListener(NUMBERS[select_number]);
        }
    }

    @Override
    public int getCount() {
        return NUMBERS.length;
    }

    @Override
    public Object getItem(int position) {
        return NUMBERS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new row is built.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : row(mContext);
        tv.setText(NUMBERS[position]);
        tv.setSelected(position == select_number);
        tv.setTextColor(position == select_number ? Color.RED : Color.DKGRAY);
        // Without a button listener no click handler is attached here, so the selection has to
        // come from select or select_number being set outside this adapter.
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

    /**
     * Shared with MoreSettingAdapter, so both menus build the same centered 14sp row.
     */
    static TextView row(Context context) {
        TextView tv = new TextView(context);
        // Converts 10dp to pixels for this screen. At density 2 this gives 20px top and bottom and
        // 40px left and right.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    public interface OnItemButtonClickListener {
        void onItemClickListener(String num);
    }
}
