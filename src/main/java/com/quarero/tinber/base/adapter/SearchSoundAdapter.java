/*
 * Shows up to three sound entries of a search-result list, in rows of R.layout.search_sound.
 * getItemView reuses rows through the ViewHolder tag and reads the item once. It loads the item's
 * image with Glide, fills the name, anchor name and a play-count line, and shows or hides the
 * bottom divider line2 by position.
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

public class SearchSoundAdapter extends BaseBeanAdapter<SearchItem> {
    private List<SearchItem> searchList;

    private Context mcontext;

    public SearchSoundAdapter(Context context, List<SearchItem> list) {
        super(context);
        this.searchList = list;
        this.mcontext = context;
    }

    @Override
    public int getCount() {
        return searchList == null ? 0 : (searchList.size() <= 3 ? searchList.size() : 3);
    }

    @Override
    public SearchItem getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.search_sound, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchItem item = searchList.get(position);
        Glide.with(mcontext).load(item.getSound_image()).into(viewHolder.item_sound_url);
        viewHolder.item_sound_name.setText(item.getSound_name());
        viewHolder.item_sound_nickname.setText(item.getAnchor_name());
        // The play count follows a fixed label prefix. Concatenation turns any value into text,
        // and a null value shows as "null".
        viewHolder.item_sound_count.setText("播放：" + item.getPlay_amount());
        // line2 is hidden on the last row shown: position 2 when the list has 3 or more items,
        // otherwise the list's last index. Example: with 5 items rows 0 to 2 are shown and row 2
        // hides it; with 2 items row 1 hides it. The else branch shows it again, since a recycled
        // row may come from a row where it was hidden.
        if (position == 2 || position == searchList.size() - 1) {
            viewHolder.line2.setVisibility(View.GONE);
        } else {
            viewHolder.line2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView item_sound_url;

        TextView item_sound_name;

        TextView item_sound_nickname;

        TextView item_sound_count;

        View line1;

        View line2;

        public ViewHolder(View view) {
            item_sound_url = (ImageView) view.findViewById(R.id.item_sound_url);
            // Inflated without its binding, the image keeps its data-binding tag, which Glide does not allow.
            item_sound_url.setTag(null);
            item_sound_name = (TextView) view.findViewById(R.id.item_sound_name);
            item_sound_nickname = (TextView) view.findViewById(R.id.item_sound_nickname);
            item_sound_count = (TextView) view.findViewById(R.id.item_sound_count);
            line1 = view.findViewById(R.id.item_sound_line1);
            line2 = view.findViewById(R.id.item_sound_line2);
        }
    }
}
