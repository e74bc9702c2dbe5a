/*
 * Shows up to the first three program entries of a search-result list, in rows of
 * R.layout.item_search_program. Rows are inflated once and reused through the ViewHolder kept as
 * the view tag. Each bind loads the program image with Glide and writes the name, description and
 * date straight from the item.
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

public class SearchProgramAdapter extends BaseBeanAdapter<SearchItem> {
    private List<SearchItem> searchList;

    private Context mcontext;

    public SearchProgramAdapter(Context context, List<SearchItem> list) {
        super(context);
        this.searchList = list;
        this.mcontext=context;
    }

    @Override
    public int getCount() {
        // A list of 4 or more still reports 3, so only positions 0 to 2 are ever bound.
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
            convertView = View.inflate(mcontext, R.layout.item_search_program, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind reads searchList again by position, so edits to the caller's list show on the
        // next getView call after notifyDataSetChanged.
        Glide.with(mcontext).load(searchList.get(position).getProgram_img_url()).into(viewHolder.programUrl);
        viewHolder.programName.setText(searchList.get(position).getProgram_name());
        viewHolder.programDesc.setText(searchList.get(position).getProgram_describe());
        viewHolder.programDate.setText(searchList.get(position).getProgram_date());
        return convertView;
    }

    class ViewHolder {
        ImageView programUrl;

        TextView programName;

        TextView programDesc;

        TextView programDate;

        public ViewHolder(View view) {
            programUrl = (ImageView) view.findViewById(R.id.iv_program);
            programName = (TextView) view.findViewById(R.id.tv_program_name);
            programDesc = (TextView) view.findViewById(R.id.tv_program_describe);
            programDate = (TextView) view.findViewById(R.id.tv_program_datetime);
        }
    }
}
