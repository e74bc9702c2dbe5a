package com.quarero.tinber.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.search.AlbumSearch;

import java.util.List;

/**
 * Shows album search results from the list passed to the constructor. getCount, getItem and getItemView
 * read only albumList, not the list filled through the base class's addDataToAdapter or
 * setDataToAdapter.
 */
public class AlbumAdapter extends BaseBeanAdapter<AlbumSearch> {
    private List<AlbumSearch> albumList;

    private Context mcontext;

    public AlbumAdapter(Context context, List<AlbumSearch> albumList) {
        super(context);
        this.albumList = albumList;
        this.mcontext=context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public AlbumSearch getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and given a holder. A recycled row already carries its holder
        // in its tag.
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.search_album, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcontext).load(albumList.get(position).getAlbum_logo()).into(viewHolder.imageView);
        // A null name or description clears the TextView, so a recycled row shows no earlier text.
        if(albumList.get(position).getAlbum_name()!=null){
            viewHolder.albumName.setText(albumList.get(position).getAlbum_name());
        }else{
            viewHolder.albumName.setText("");
        }
        if(albumList.get(position).getAlbum_describe()!=null){
            viewHolder.albumDes.setText(albumList.get(position).getAlbum_describe());
        }else{
            viewHolder.albumDes.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        ImageView imageView;

        TextView albumName;

        TextView albumDes;

        public ViewHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.iv_album);
            // Inflated without its binding, the image keeps its data-binding tag, which Glide does not allow.
            imageView.setTag(null);
            albumName = (TextView) view.findViewById(R.id.tv_album_name);
            albumDes = (TextView) view.findViewById(R.id.tv_album_des);
        }
    }
}
