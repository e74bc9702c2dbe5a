/*
 * Shows at most the first three album entries of a search-result list, in rows of
 * R.layout.item_search_album. getCount caps the size. getItemView inflates or reuses a row through
 * its ViewHolder tag, then loads the album logo with Glide and sets the name and description.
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

public class SearchAlbumAdapter extends BaseBeanAdapter<SearchItem> {
    private List<SearchItem> searchList;

    private Context mcontext;

    public SearchAlbumAdapter(Context context, List<SearchItem> list) {
        super(context);
        this.searchList = list;
        this.mcontext=context;
    }

    @Override
    public int getCount() {
        // Capped at three: a list of 7 gives 3, a list of 2 gives 2 and null gives 0, so rows past
        // the third are never requested.
        return searchList == null ?  0:(searchList.size()<=3?searchList.size():3);
    }

    @Override
    public SearchItem getItem(int position) {
        // Returns any index the list holds, even one at or above the capped count of 3.
        return searchList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_search_album, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcontext).load(searchList.get(position).getAlbum_logo()).into(viewHolder.imageView);
        viewHolder.albumName.setText(searchList.get(position).getAlbum_name());
        viewHolder.albumDes.setText(searchList.get(position).getAlbum_describe());
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;

        TextView albumName;

        TextView albumDes;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.iv_album);
            albumName = (TextView) view.findViewById(R.id.tv_album_name);
            albumDes = (TextView) view.findViewById(R.id.tv_album_des);
        }
    }
}
