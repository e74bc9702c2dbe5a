/*
 * Shows up to three live-stream entries from a search-result list, in rows of
 * R.layout.layout_search_hotanchor. getCount caps the size. getItemView reuses rows through the
 * ViewHolder tag and reads the item once into a local. It then loads the cover with Glide and
 * fills the title, nickname, audience count and a status label.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.SearchItem;

import java.util.List;

public class SearchHotAnchorAdapter extends BaseBeanAdapter<SearchItem> {
    private List<SearchItem> searchList;

    private Context mcontext;

    public SearchHotAnchorAdapter(Context context, List<SearchItem> list) {
        super(context);
        this.searchList = list;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        // Example: 5 results give a count of 3, and an empty list gives 0.
        return searchList == null ? 0 : (searchList.size() <= 3 ? searchList.size() : 3);
    }

    @Override
    public SearchItem getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.layout_search_hotanchor, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchItem item = searchList.get(position);

        Glide.with(mcontext).load(item.getLive_cover()).into(viewHolder.imageView);
        viewHolder.tv_live_name.setText(item.getLive_title());
        viewHolder.tv_live_intro.setText(item.getNick_name());
        // Appending an empty string turns the audience value into text, so a value of 25 shows
        // "25". If the value is an int, this also keeps setText(int) from reading it as a string
        // resource id.
        viewHolder.tv_live_nums.setText(item.getAudience() + "");
        // Only the exact string "1" selects the first label; any other status, an empty string
        // included, selects the second. equals is called on the status itself, so the status must
        // be non-null.
        if (item.getLive_status().equals("1")) {
            viewHolder.tv_live_status.setText("直播中");
        } else {
            viewHolder.tv_live_status.setText("预约中");
        }
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;

        TextView tv_live_status;

        TextView tv_live_name;

        TextView tv_live_intro;

        TextView tv_live_nums;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.img_my_head);
            // Inflated without its binding, the image keeps its data-binding tag, which Glide does not allow.
            imageView.setTag(null);
            tv_live_status = (TextView) view.findViewById(R.id.tv_live_status);
            tv_live_name = (TextView) view.findViewById(R.id.tv_live_name);
            tv_live_intro = (TextView) view.findViewById(R.id.tv_live_intro);
            tv_live_nums = (TextView) view.findViewById(R.id.tv_live_nums);
        }
    }
}
