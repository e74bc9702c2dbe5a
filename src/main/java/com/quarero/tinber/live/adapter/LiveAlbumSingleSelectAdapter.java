/*
 * A RecyclerView adapter that shows LiveAlbum rows, each with a name, a cover image and a radio
 * button. The button's checked state mirrors the album's isCheck flag. setList replaces the
 * adapter's own copy of the list and redraws every row. Tapping a row's root layout reports its
 * position to the MainRecycleViewClickListener. The adapter never changes isCheck itself, so a new
 * selection appears only through data passed to setList.
 */
package com.quarero.tinber.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.bean.live.LiveAlbum;
import com.quarero.tinber.utils.AvatarUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveAlbumSingleSelectAdapter extends
        RecyclerView.Adapter<LiveAlbumSingleSelectAdapter.LiveAlbumSingleSelectHolder> {
    /**
     * The adapter's own list. setList copies elements into it, so replacing or resizing the
     * caller's list has no effect until setList is called again.
     */
    private List<LiveAlbum> mList = new ArrayList<LiveAlbum>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public LiveAlbumSingleSelectAdapter(Context context) {
        this.mContext = this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(LiveAlbumSingleSelectHolder holder, int position) {
        LiveAlbum liveAlbum = mList.get(position);
        holder.albumName.setText(liveAlbum.getAlbum_name());
        // Only 1 counts as checked. Both branches set the button explicitly because a recycled
        // holder may carry the previous row's state.
        if (liveAlbum.getIsCheck() == 1) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        String logo_url = liveAlbum.getAlbum_logo();
        // An empty or null URL leaves the ImageView untouched.
        if (!TextUtils.isEmpty(logo_url)) {
            AvatarUtil.setImageViewWithAvatar(holder.albumCover, logo_url);
        }
    }

    @Override
    public LiveAlbumSingleSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row gets RecyclerView layout
        // params and RecyclerView attaches it itself.
        return new LiveAlbumSingleSelectHolder(mLayoutInflater.inflate(
                R.layout.layout_live_items_single_select, parent,false));
    }

    public void setList(List<LiveAlbum> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /** 条目点击回调 */
    private MainRecycleViewClickListener mListener;

    public interface MainRecycleViewClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    public void setOnMainRecycleOnClickListener(MainRecycleViewClickListener listener) {
        this.mListener = listener;
    }

    class LiveAlbumSingleSelectHolder extends RecyclerView.ViewHolder  {
        private ImageView albumCover;
        private TextView albumName;
        private RadioButton radioButton;
        private LinearLayout select_root;


        public LiveAlbumSingleSelectHolder(View view) {
            super(view);
            albumCover = (ImageView) view.findViewById(R.id.live_album_icon);
            albumName = (TextView) view.findViewById(R.id.live_album_name);
            radioButton = (RadioButton) view.findViewById(R.id.live_album_select);
            select_root = (LinearLayout) view.findViewById(R.id.select_root);

            select_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is the row's position in the latest layout. A listener
                    // must be set before the first tap.
                    mListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
