/*
 * Shows up to the first three entries of a search-result list as anchor rows from
 * R.layout.layout_items_anchors_search. Each row is inflated once and its views are kept in a
 * ViewHolder tag. On every bind the head icon is loaded through afinal's FinalBitmap, and the show
 * name and info fill the two text fields.
 */
package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.SearchItem;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class SearchAnchorAdapter extends BaseBeanAdapter<SearchItem> {
    private List<SearchItem> searchList;

    private Context mcontext;

    public SearchAnchorAdapter(Context context, List<SearchItem> list) {
        super(context);
        this.searchList = list;
        this.mcontext=context;
    }

    @Override
    public int getCount() {
        // Same cap as the other search adapters: sizes 0 to 3 pass through, anything larger
        // reports 3, and null reports 0.
        return searchList == null ?  0:(searchList.size()<=3?searchList.size():3);
    }

    @Override
    public SearchItem getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.layout_items_anchors_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // FinalBitmap.create is called on every bind with the adapter's context, and display loads
        // the head_icon address into the recycled image view.
        FinalBitmap.create(mcontext).display(viewHolder.programUrl, searchList.get(position).getHead_icon());
        viewHolder.programName.setText(searchList.get(position).getShow_name());
        viewHolder.programDesc.setText(searchList.get(position).getShow_info());
        return convertView;
    }

    class ViewHolder {
        ImageView programUrl;

        TextView programName;

        TextView programDesc;

        public ViewHolder(View view) {
            programUrl = (ImageView) view.findViewById(R.id.item_search_anchors_image);
            // Inflated without its binding, the image keeps its data-binding tag, which Glide does not allow.
            programUrl.setTag(null);
            programName = (TextView) view.findViewById(R.id.tv_name);
            programDesc = (TextView) view.findViewById(R.id.tv_intro);
        }
    }
}
