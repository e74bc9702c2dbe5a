/*
 * A RecyclerView adapter that lists background music tracks, plays a preview of one at a time, and
 * lets each track be downloaded and added to or removed from a selected list. Each bind copies the
 * cached state for the track from MusicBgCacheHelper onto the row's MusicInfor, then picks the
 * icons and controls from its download and add state. Playback state lives in the static
 * curPlayMusicId and curPlayMusicIndex fields of MusicMediaPlayerHelper, so every list reads and
 * changes the same state. When playback moves to another row, the old row is redrawn through
 * notifyItemChanged. A download can only be cancelled after a DownloadService has been handed in
 * through setmDownloadService.
 */
package com.quarero.tinber.api.resp.mmusic;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.download.DownloadService;
import com.quarero.tinber.base.download.MusicBgCacheHelper;
import com.quarero.tinber.base.download.MusicDownloadHelper;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.ui.soundtrack.AddMusicFragment;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.CircleProgressBar;
import com.quarero.tinber.view.OnlyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows come from mList, which is held by reference. Binding and the click handlers change its
 * MusicInfor entries in place, so the caller's objects see the same updates.
 */
public class MyMusicRecyclerViewAdapter extends RecyclerView.Adapter<MyMusicRecyclerViewAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Set to null by onDestroy, after which getItemCount reports 0.
     */
    List<MusicInfor> mList;
    Context mContext;
    /**
     * Stays null until setmDownloadService is called. While it is null, a cancel tap only resets
     * the row's views and state.
     */
    private DownloadService mDownloadService;
    private List<MyViewHolder> mListHolder;
    /**
     * This field is static, so one debounce window covers every instance of this adapter. A tap in
     * one list can block a tap in another within the same second.
     */
    private static long lastClickTime;
    /**
     * The debounce window, in milliseconds, compared against System.currentTimeMillis differences.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Called with the position captured when the row was bound.
     */
    OnItemLongClickListener mOnItemLongClickListener = null;
    /**
     * Compared with AddMusicFragment.localName to hide the local label on that tab. A null value
     * from the constructor simply never matches.
     */
    private String tabType = "";

    public MyMusicRecyclerViewAdapter(Context mContext, List<MusicInfor> mList, String tabType) {
        this.mContext = mContext;
        this.mList = mList;
        this.tabType = tabType;
        // A shared singleton player, so the playing state is the same across adapters.
        mediaPlayerHelper = MusicMediaPlayerHelper.getInstance(mContext);
    }

    MusicMediaPlayerHelper mediaPlayerHelper;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_items_add_music, parent, false);
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    /**
     * Returns true when the click should go ahead, despite the name. With the last click at 10,000
     * ms, a tap at 10,400 gives 400 < 1000, so it returns false. lastClickTime is updated even for
     * a blocked tap, so taps 600 ms apart keep being blocked. The first tap always passes, because
     * lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    @Override
    public void onBindViewHolder(final MyMusicRecyclerViewAdapter.MyViewHolder holder, final int position) {
        final MusicInfor pojo = getItemData(position);

        holder.itemView.setTag("" + position);
        // Display numbering is 1-based: position 0 shows as "1." followed by the name.
        holder.musicName.setText((position + 1) + "." + pojo.getBgm_name());
        holder.musicTime.setText("" + pojo.getBgm_duration());

        // The cache holds the current download and add state, which may have changed since the
        // list was built. When an entry exists, its values overwrite the row's object before the
        // views are chosen. When it does not, the object keeps its own values.
        MusicInfor infor = MusicBgCacheHelper.getInstance().getMusicInfo(pojo.getBgm_id());
        if (infor != null) {
            pojo.setDownloadType(infor.getDownloadType());
            pojo.setAddType(infor.getAddType());
            pojo.setLocalPath(infor.getLocalPath());
            pojo.setCurrentProgress(infor.getCurrentProgress());
            pojo.setCountProgress(infor.getCountProgress());
        }

        // 停止标记
        if (!StringUtils.isEmpty(MusicMediaPlayerHelper.curPlayMusicId) && MusicMediaPlayerHelper.curPlayMusicId.equals(pojo.getBgm_id())) {
            // The pause icon and highlight colour need both a matching id and a player that is
            // actually playing. A row whose id matches while playback is stopped or finished looks
            // idle.
            if (mediaPlayerHelper.isPlaying()) {

                holder.play.setBackgroundResource(R.drawable.bg_music_pause);
                holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_tune_in));
            } else {
                // 非播放状态，状态都归一
                holder.play.setBackgroundResource(R.drawable.bg_music_play);
                holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
            }
        } else {
            // 非播放状态，状态都归一
            holder.play.setBackgroundResource(R.drawable.bg_music_play);
            holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
        }


        //播放/暂停按钮
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isFastClick() == false) {   // 这次点击距离上次小于1秒则阻断
                    LogUtil.ii("试听", "1秒内重复点击 --阻断");
                } else {
                    // Tapping the row at curPlayMusicIndex whose id matches curPlayMusicId toggles
                    // play and stop. Tapping any other row switches playback to it. The position
                    // is the one captured when this holder was bound.
                    LogUtil.ii("试听", "当前播放状态；mediaPlayerHelper.playing=" + mediaPlayerHelper.playing + "   position = " + MusicMediaPlayerHelper.curPlayMusicIndex);

                    //点击的是当前曲目
                    if (position == MusicMediaPlayerHelper.curPlayMusicIndex && ("" + pojo.getBgm_id()).equals(MusicMediaPlayerHelper.curPlayMusicId)) {

                        // 正在播放变为停止
                        if (mediaPlayerHelper.playing) {
                            // Both static fields are cleared, so no row matches on later binds and
                            // every row shows the play icon.
                            mediaPlayerHelper.stop();
                            holder.play.setBackgroundResource(R.drawable.bg_music_play);
                            holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
                            MusicMediaPlayerHelper.curPlayMusicId = "";
                            MusicMediaPlayerHelper.curPlayMusicIndex = -1;
                        } else {
                            // 未在播放则重新播放
                            if (MusicMediaPlayerHelper.curPlayMusicIndex != -1) {
                                // In this branch the stored index equals this row's position, so
                                // this queues a rebind of the tapped row itself.
                                notifyItemChanged(MusicMediaPlayerHelper.curPlayMusicIndex);
                            }

                            // 界面刷新变化
                            holder.play.setBackgroundResource(R.drawable.bg_music_pause);
                            holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_tune_in));
                            // The index is set before play() is called, so a failure reported at
                            // once, like a later completion, resets it to -1.
                            MusicMediaPlayerHelper.curPlayMusicIndex = position;

                            //播放本地
                            if (pojo.getDownloadType() == 4) {
                                mediaPlayerHelper.play(true, pojo.getLocalPath(), null, new MusicMediaPlayerHelper.PlayResultListener() {
                                    @Override
                                    public void playResult() {
                                        holder.play.setBackgroundResource(R.drawable.bg_music_play);
                                        holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
                                        MusicMediaPlayerHelper.curPlayMusicIndex = -1;
                                    }
                                });
                            } else {  //播放在线的
                                // bgm_url is parsed as is; only the online branch uses it.
                                Uri uri = Uri.parse(pojo.getBgm_url());
                                mediaPlayerHelper.play(false, "", uri, new MusicMediaPlayerHelper.PlayResultListener() {
                                    @Override
                                    public void playResult() {
                                        holder.play.setBackgroundResource(R.drawable.bg_music_play);
                                        holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
                                        MusicMediaPlayerHelper.curPlayMusicIndex = -1;
                                    }
                                });
                            }
                        }


                    } else { //点击的不是当前曲目

                        // The id is changed before the old row is refreshed. When that row is
                        // rebound, its id no longer matches and it goes back to the play icon.
                        MusicMediaPlayerHelper.curPlayMusicId = "" + pojo.getBgm_id();
                        //没有播放的刷一下状态
                        if (MusicMediaPlayerHelper.curPlayMusicIndex != -1) {
                            notifyItemChanged(MusicMediaPlayerHelper.curPlayMusicIndex); //刷新上一首的状态
                        }

                        // 界面刷新变化
                        holder.play.setBackgroundResource(R.drawable.bg_music_pause);
                        holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_tune_in));
                        MusicMediaPlayerHelper.curPlayMusicId = "" + pojo.getBgm_id();
                        // Records this row as the one playing, so the next tap on it takes the
                        // toggle branch.
                        MusicMediaPlayerHelper.curPlayMusicIndex = position;

                        //播放本地
                        if (pojo.getDownloadType() == 4) {
                            mediaPlayerHelper.play(true, pojo.getLocalPath(), null, new MusicMediaPlayerHelper.PlayResultListener() {
                                @Override
                                public void playResult() {
                                    holder.play.setBackgroundResource(R.drawable.bg_music_play);
                                    holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
                                    MusicMediaPlayerHelper.curPlayMusicIndex = -1;
                                }
                            });
                        } else {  //播放在线的
                            Uri uri = Uri.parse(pojo.getBgm_url());
                            mediaPlayerHelper.play(false, "", uri, new MusicMediaPlayerHelper.PlayResultListener() {
                                @Override
                                public void playResult() {
                                    holder.play.setBackgroundResource(R.drawable.bg_music_play);
                                    holder.musicName.setTextColor(mContext.getResources().getColor(R.color.color_33));
                                    MusicMediaPlayerHelper.curPlayMusicIndex = -1;
                                }
                            });
                        }
                    }


                }   // 防抖动
            }
        });

        /**
         * 进度条
         */
        holder.completedView.setProgress(pojo.getCurrentProgress());
        // Progress and maximum come from the counts copied from the cache during this bind.
        holder.completedView.setMax(pojo.getCountProgress());

        /**
         * 显示相关控件
         */
        if (pojo.getDownloadType() != 4 &&
                pojo.getDownloadType() != 3 &&
                pojo.getDownloadType() != 2) {
            // 显示添加按钮，隐藏下载进度条、本地标签、已添加按钮
            holder.music_relative_add.setVisibility(View.VISIBLE);
            // Any downloadType other than 2, 3 or 4, such as the 0 set by a cancel, is treated as
            // not downloaded and shows only the add control.
            holder.music_relative_load.setVisibility(View.GONE);
            holder.musiclocal.setVisibility(View.GONE);
            holder.imgbtnalready.setVisibility(View.GONE);
        } else if (pojo.getDownloadType() == 2 ||
                pojo.getDownloadType() == 3) {
            // 显示下载进度条，隐藏添加按钮、本地标签、已添加按钮
            holder.music_relative_add.setVisibility(View.GONE);
            // Types 2 and 3 both show the progress ring, so the add control is hidden while a
            // download is under way.
            holder.music_relative_load.setVisibility(View.VISIBLE);
            holder.musiclocal.setVisibility(View.GONE);
            holder.imgbtnalready.setVisibility(View.GONE);
        } else if (pojo.getDownloadType() == 4) {
            // 下载成功：本地标签只在非本地页显示，按添加状态切换添加/已添加按钮
            holder.music_relative_add.setVisibility(View.GONE);
            holder.music_relative_load.setVisibility(View.GONE);
            // The "local" label would add nothing on the local tab itself, so it is shown only on
            // other tabs.
            if (AddMusicFragment.localName.equals(tabType)) {
                holder.musiclocal.setVisibility(View.GONE);
            } else {
                holder.musiclocal.setVisibility(View.VISIBLE);
            }
            // For a downloaded track, addType 1 shows the "already added" button. Any other value
            // reuses the add control as the add action.
            if (pojo.getAddType() == 1) {
                holder.imgbtnalready.setVisibility(View.VISIBLE);
            } else {
                holder.music_relative_add.setVisibility(View.VISIBLE);
                holder.imgbtnalready.setVisibility(View.GONE);
            }
        }

        // Adding first needs the track downloaded. The same control starts a download or, once the
        // download is done, toggles the added state.
        holder.music_relative_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 添加音乐数量限制
                List<MusicInfor> selectMusic = MusicBgCacheHelper.getInstance().getAddMusicList();
                // The add is refused when the added list already holds 50 or more entries.
                if (selectMusic.size() >= 50) {
                    OnlyToast.show("最多可添加50首音乐");
                } else {
                    // The cache is read again at click time because the download may have finished
                    // or the added state changed since this row was bound.
                    MusicInfor tempPojo = MusicBgCacheHelper.getInstance().getMusicInfo(pojo.getBgm_id());
                    if (tempPojo != null) {
                        pojo.setDownloadType(tempPojo.getDownloadType());
                        pojo.setAddType(tempPojo.getAddType());
                        pojo.setLocalPath(tempPojo.getLocalPath());
                        pojo.setCurrentProgress(tempPojo.getCurrentProgress());
                        pojo.setCountProgress(tempPojo.getCountProgress());
                    }

                    if (pojo.getDownloadType() != 4) { // 未下载成功

                        // Switching to the progress view happens before the download starts, so
                        // the row responds at once.
                        holder.music_relative_add.setVisibility(View.GONE);
                        holder.music_relative_load.setVisibility(View.VISIBLE);


                        MusicDownloadHelper.getInstance().start(mContext, pojo);
                    } else if (pojo.getDownloadType() == 4) { //下载成功
                        // Already downloaded, so the tap only toggles the added flag through
                        // handleAddType.
                        handleAddType(holder, pojo.getBgm_id(), pojo.getAddType());
                    }


                }

            }
        });

        holder.imgbtnalready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // handleAddType only writes the new add state to the cache and leaves the object
                // unchanged. Reading the cache here gives the toggle the current value rather than
                // the one from bind time.
                MusicInfor tempPojo = MusicBgCacheHelper.getInstance().getMusicInfo(pojo.getBgm_id());
                if (tempPojo != null) {
                    pojo.setDownloadType(tempPojo.getDownloadType());
                    pojo.setAddType(tempPojo.getAddType());
                    pojo.setLocalPath(tempPojo.getLocalPath());
                    pojo.setCurrentProgress(tempPojo.getCurrentProgress());
                    pojo.setCountProgress(tempPojo.getCountProgress());
                }
                handleAddType(holder, pojo.getBgm_id(), pojo.getAddType());
            }
        });
        holder.music_relative_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.ii("添加音乐", "取消下载----" + pojo.getBgm_name());
                // With no service set the download itself is not cancelled, but the row still
                // reverts below.
                if (getmDownloadService() != null) {
                    getmDownloadService().cancelDownloading(pojo.getBgm_id(), pojo.getBgm_url());
                }

                // getAdapterPosition is used instead of the bound position because rows may have
                // moved since binding. It returns NO_POSITION while the row is removed or a layout
                // is pending, and then the list entry is left alone.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mList.get(pos).setAddType(0);
                    mList.get(pos).setDownloadType(0);
                }
                holder.music_relative_load.setVisibility(View.GONE);
                holder.music_relative_add.setVisibility(View.VISIBLE);

                if (pos != RecyclerView.NO_POSITION) {
                    // Rebinding redraws the row from the reset entry and the cache.
                    notifyItemChanged(pos);
                }

            }
        });

        holder.music_linear_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    // Returning true consumes the long press even when no listener is set.
                    mOnItemLongClickListener.onLongClick(v, position);
                }
                return true;
            }
        });

    }

    /**
     * The addType switch is as follows: 0 marks the track as added, and 1 removes it and posts
     * AnyEvent code 264 with the id on the default EventBus. Other values do nothing. State is
     * written only to the cache, through updateAddType.
     */
    public void handleAddType(MyViewHolder holder, String bgm_id, int addType) {
        if (addType == 0) {   // 当前条目是未添加，点击添加，按钮显示变为已添加
            List<MusicInfor> selectMusic = MusicBgCacheHelper.getInstance().getAddMusicList();
            if (selectMusic.size() > 50) {
                OnlyToast.show("最多可添加50首音乐");
            } else {
                holder.music_relative_add.setVisibility(View.GONE);
                holder.imgbtnalready.setVisibility(View.VISIBLE);
                // The cache becomes the source of the new state; later binds and clicks copy it
                // back onto the row's object.
                MusicBgCacheHelper.getInstance().updateAddType(bgm_id, 1);
            }

        } else if (addType == 1) { // 当前条目是已添加，点击取消添加，按钮显示变为添加
            holder.music_relative_add.setVisibility(View.VISIBLE);
            holder.imgbtnalready.setVisibility(View.GONE);
            MusicBgCacheHelper.getInstance().updateAddType(bgm_id, 0);
            EventBus.getDefault().post(new AnyEvent<>(264, "" + bgm_id));
        }
    }

    @Override
    public int getItemCount() {
        // Guards against calls after onDestroy has set mList to null.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public MusicInfor getItem(int positon) {
        return mList.get(positon);
    }

    /**
     * This only notifies the view. The entry must already be gone from mList, since getItemCount
     * reads the list size and the two would otherwise disagree.
     */
    public void deleteItemData(int position) {
        notifyItemRemoved(position);
    }

    public MusicInfor getItemData(int position) {
        return mList.get(position);
    }

    public void refreshItemData(int position, MusicInfor infor) {
        // infor is passed as the change payload. This class does not override the payload form of
        // onBindViewHolder, so the RecyclerView default does a full rebind.
        notifyItemChanged(position, infor);
    }

    public DownloadService getmDownloadService() {
        return mDownloadService;
    }

    public void setmDownloadService(DownloadService mDownloadService) {
        this.mDownloadService = mDownloadService;
    }

    /**
     * Clears the caller's own list too, since mList is the same object. A second call would fail
     * on the null list, so this must run only once.
     */
    public void onDestroy() {
        mList.clear();
        mList = null;
        if (mListHolder != null) {
            for (int i = 0; i < mListHolder.size(); i++) {
                mListHolder.get(i).itemView.setOnClickListener(null);
            }
            mListHolder.clear();
            mListHolder = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the long-pressed row view and its position at bind time.
     */
    public interface OnItemLongClickListener {
        void onLongClick(View v, int position);
    }

    public void setmOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    /**
     * Looks up each child view once per inflated row, so binding never searches the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageButton play;
        TextView musicName;
        TextView musicTime;
        TextView musiclocal;
        ImageButton imgbtnalready;
        RelativeLayout music_relative_add;
        ImageView music_imgbtn_add;
        RelativeLayout music_relative_load;
        CircleProgressBar completedView;
        LinearLayout music_linear_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            play = (ImageButton) this.itemView.findViewById(R.id.music_imgbtn_play);
            musicName = (TextView) this.itemView.findViewById(R.id.music_tv_name);
            musicTime = (TextView) this.itemView.findViewById(R.id.music_tv_time);
            musiclocal = (TextView) this.itemView.findViewById(R.id.music_tv_local);
            imgbtnalready = (ImageButton) this.itemView.findViewById(R.id.music_imgbtn_already);
            music_relative_add = (RelativeLayout) this.itemView.findViewById(R.id.music_relative_add);
            music_imgbtn_add = (ImageView) this.itemView.findViewById(R.id.music_imgbtn_add);
            music_relative_load = (RelativeLayout) this.itemView.findViewById(R.id.music_relative_load);
            // The circular download progress view; its id is tasks_view, unlike the other music_
            // ids.
            completedView = (CircleProgressBar) this.itemView.findViewById(R.id.tasks_view);
            music_linear_item = (LinearLayout) this.itemView.findViewById(R.id.music_linear_item);
        }

    }
}
