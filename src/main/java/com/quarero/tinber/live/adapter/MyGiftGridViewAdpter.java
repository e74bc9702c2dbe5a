/*
 * Splits one shared gift list into fixed-size pages, so each adapter instance serves a single
 * GridView page. Its page index and page size turn a page-local position into a list index, index
 * * size + position. getView recycles rows through ViewHolder tags and highlights the row whose
 * local position was passed to setSeclection. updateItem rebinds one row already built by getView,
 * without a full refresh.
 */
package com.quarero.tinber.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.GiftBean;

import java.util.List;

/**
 * 说明:           主播信息 底部礼物菜单公用GridView适配器
 */

public class MyGiftGridViewAdpter extends BaseAdapter {

    private Context mContext;
    List<GiftBean> lists;

    /**
     * Zero-based page number. Together with mPargerSize it fixes which slice of lists this page
     * shows.
     */
    private int mIndex;//当前页数
    private int mPargerSize;//每页显示数

    /**
     * Page-local position of the highlighted cell; -1 means nothing is highlighted.
     */
    private int clickTemp = -1;//标识选择的item

    public MyGiftGridViewAdpter(Context context, List<GiftBean> lists, int index, int pargerSize) {
        mContext=context;
        this.lists=lists;
        this.mIndex=index;
        this.mPargerSize=pargerSize;
    }

    @Override
    public int getCount() {
        // Returns a full page unless the list ends inside this page. With 10 gifts and page size
        // 8, page 0 gets 8 and page 1 gets 10 - 8 = 2. With exactly 16 gifts, page 1 gets 16 - 8 =
        // 8.
        return lists.size()>(mIndex+1)*mPargerSize?mPargerSize:(lists.size()-mIndex*mPargerSize);
    }

    @Override
    public Object getItem(int position) {
        // Position is page-local, so the page offset is added before indexing the shared list.
        return lists.get(mIndex*mPargerSize+position);
    }

    @Override
    public long getItemId(int position) {
        return mIndex * mPargerSize + position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            holder = new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.live_items_my_gift,null);
            holder.live_gift_name = (TextView) convertView.findViewById(R.id.live_gift_name);
            holder.live_gift_gold = (TextView) convertView.findViewById(R.id.live_gift_gold);
            holder.live_item_icon = (ImageView) convertView.findViewById(R.id.live_item_icon);
            holder.linear_item_root = (LinearLayout) convertView.findViewById(R.id.linear_item_root);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Turns the recycled row's local position into the list index, e.g. page 2, size 8,
        // position 3 gives 19.
        int pos=mIndex*mPargerSize+position;

        GiftBean giftBean = lists.get(pos);
        holder.live_gift_name.setText(giftBean.getName());
        holder.live_gift_gold.setText(giftBean.getValue() + "贝壳");
        // The icon is requested only for a non-null, non-empty image string.
        if(giftBean.getImage()!=null&&!"".equals(giftBean.getImage())){
            Glide.with(mContext).load(giftBean.getImage()).into(holder.live_item_icon);
        }

        // clickTemp is compared with the local position, not pos, because setSeclection stores
        // page-local values.
        if (clickTemp == position) {
            holder.linear_item_root.setBackgroundResource(R.drawable.gift_selected_bg);
        }
        else {
            // Resource id 0 removes the background, so a recycled row loses an earlier highlight.
            holder.linear_item_root.setBackgroundResource(0);
        }

        return convertView;
    }

    static class ViewHolder{

        private TextView live_gift_name;
        private TextView live_gift_gold;
        private ImageView live_item_icon;
        private LinearLayout linear_item_root;

    }

    public void setSeclection(int position) {
        clickTemp = position;
    }

    public void updateItem(int position,View convertView) {
        if (position <= lists.size()) {

            // convertView must be a row made by getView, since the ViewHolder is read from its
            // tag.
            ViewHolder  holder = (ViewHolder) convertView.getTag();

            int pos=mIndex*mPargerSize+position;
            GiftBean giftBean = lists.get(pos);
            holder.live_gift_name.setText(giftBean.getName());
            holder.live_gift_gold.setText(giftBean.getValue() + "贝壳");

            if(giftBean.getImage()!=null&&!"".equals(giftBean.getImage())){
                Glide.with(mContext).load(giftBean.getImage()).into(holder.live_item_icon);
            }

            if (clickTemp == position) {
                holder.linear_item_root.setBackgroundResource(R.drawable.gift_selected_bg);
            }
            else {
                holder.linear_item_root.setBackgroundResource(0);
            }
        }

    }

    public int getCurrentIndex() {
        return mIndex;
    }
}
