/*
 * Shows a bottom-anchored list of the background tracks stored in MusicBgCacheHelper. The user can
 * play, pause, pick and delete tracks, switch the loop mode and set the volume. Playback itself is
 * not done here: actions are posted as numbered AnyEvent messages on the EventBus, and once a
 * second the poll reads position and duration from the RTC engine returned by worker(). The static
 * fields musicPlaying, musicid, musicType and musicLists hold playback state across instances.
 * musicList rebuilds the list from the cache, refresh pushes it into the adapter, and position
 * updates the row of the current track.
 */
package com.quarero.tinber.live.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.mmusic.MusicInfor;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.download.MusicBgCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityLiveMusicListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.ui.AudioStreamingActivity;
import com.quarero.tinber.ui.soundtrack.AddMusicActivity;
import com.quarero.tinber.utils.NetUtils;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MusicListActivity extends BaseDataBindingActivity<ActivityLiveMusicListBinding> implements IEventBus {

    private float moveStep = 0;
    /**
     * Static, so it survives across openings of this screen; true is shown through
     * setAnchorMusic(0) and false through setAnchorMusic(1).
     */
    public static boolean musicPlaying = false;
    /**
     * 0 means single-track loop and 1 means list loop, going by the toasts in the musicType click
     * handler; it starts at list loop.
     */
    public static int musicType = 1;
    /**
     * An empty string means no track is selected; the play button checks its length to choose
     * between resuming this track and starting the first one.
     */
    public static String musicid = "";//当前播放的歌曲id
    /**
     * Cleared and refilled by musicList; the adapter is refreshed with this list.
     */
    public static List<MusicInfor> musicLists = new ArrayList<>();
    DataBindingRecyclerAdapter<MusicInfor> mLiveAdapter;
    /**
     * The once-per-second progress poll; it is null when no poll runs, and the click handlers
     * check for null before starting one so only one runs.
     */
    Subscription mObservable;

    /**
     * Read from the launching intent on each call, defaulting to 0 when the "Volume" extra is
     * absent.
     */
    private int getLiveVolume() {
        return this.getIntent().getIntExtra("Volume", 0);
    }



    /**
     * With an empty cache, only the noMusic view is shown and musicLists stays empty. Otherwise
     * the play button state is set from musicPlaying and every cached entry is added to
     * musicLists.
     */
    final void musicList(){
        musicLists.clear();
        final List<MusicInfor> musicInfors = MusicBgCacheHelper.getInstance().getAddMusicList();
        if(musicInfors.size() == 0 ){
            mDataBinding.musiclist.setVisibility(View.GONE);
            mDataBinding.noMusic.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.musiclist.setVisibility(View.VISIBLE);
            mDataBinding.noMusic.setVisibility(View.GONE);
            if (musicPlaying == false) {
                mDataBinding.setAnchorMusic(1);
            } else {
                mDataBinding.setAnchorMusic(0);
            }
            // Each cached entry is copied field by field into a new MusicInfor whose music_number
            // is its 1-based position, so i = 2 gives "3".
            for(int i = 0; i< musicInfors.size(); i++){
                MusicInfor musicInfor = new MusicInfor();
                musicInfor.setBgm_id(musicInfors.get(i).getBgm_id());
                musicInfor.setBgm_name(musicInfors.get(i).getBgm_name());
                musicInfor.setBgm_url(musicInfors.get(i).getBgm_url());
                musicInfor.setBgm_duration(musicInfors.get(i).getBgm_duration());
                musicInfor.setType(musicInfors.get(i).getType());
                musicInfor.setLocalPath(musicInfors.get(i).getLocalPath());
                musicInfor.setDownloadType(musicInfors.get(i).getDownloadType());
                musicInfor.setAddType(musicInfors.get(i).getAddType());
                musicInfor.setCurrentProgress(musicInfors.get(i).getCurrentProgress());
                musicInfor.setCountProgress(musicInfors.get(i).getCountProgress());
                musicInfor.setMusic_number((i+1)+"");
                musicInfor.setDuration_sec(musicInfors.get(i).getDuration_sec());
                musicInfor.setProgress(musicInfors.get(i).getProgress());
                musicLists.add(musicInfor);
            }
        }
    }
    /**
     * Runs on the UI thread because the poll calls it from the interval's background scheduler. It
     * finds the first adapter row whose id equals musicid, sets its duration and progress, and
     * redraws only that row; if no row matches, nothing changes.
     */
    final void position(final String postion, final String duration){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<MusicInfor> infors = mLiveAdapter.getData();
                for (int i = 0; i < infors.size(); i++){
                    if(musicid.equals(infors.get(i).getBgm_id())){
                        if( "0".equals(duration)&&"0".equals(postion)){
                            ((MusicInfor) mLiveAdapter.getItem(i)).setDuration_sec(0);
                            ((MusicInfor) mLiveAdapter.getItem(i)).setProgress(0);
                        }else {
                            ((MusicInfor) mLiveAdapter.getItem(i)).setDuration_sec(Integer.parseInt(duration));
                            ((MusicInfor) mLiveAdapter.getItem(i)).setProgress(Integer.parseInt(postion));
                        }
                        mLiveAdapter.refreshItem(i, mLiveAdapter.getItem(i));
                        break;
                    }
                }



            }
        });

    }
    /**
     * The interval first fires after one second and then every second; the tick value is ignored.
     * The new subscription replaces mObservable, so callers check for null or call
     * removeObservable first.
     */
    public void addObservable() {
        mObservable =
                Observable.interval(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long tick) {
                                Log.i("进度：", worker().getRtcEngine().getAudioMixingCurrentPosition()+"总："+worker().getRtcEngine().getAudioMixingDuration());
                                // Both values are turned into strings because position takes
                                // strings and parses them back with Integer.parseInt.
                                position(worker().getRtcEngine().getAudioMixingCurrentPosition()+"", worker().getRtcEngine().getAudioMixingDuration()+"");

                            }
                        });
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_music_list;
    }

    @Override
    protected void initData() {


        // The poll starts as soon as the screen opens, whether or not a track is playing.
        addObservable();

    }

    @Override
    protected void initWidget() {
        // Full width, content height, bottom gravity and a transparent background make the screen
        // sit at the bottom like a sheet.
        WindowManager.LayoutParams wld = getWindow().getAttributes();
        wld.width = WindowManager.LayoutParams.MATCH_PARENT;
        wld.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wld.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wld);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // EventBus throws if an object registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loop mode kept in the static musicType from earlier openings.
        mDataBinding.setAnchorMusicType(musicType);
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, 0.5f, Color.argb(255, 220, 220, 220), 1.0f));
        // The adapter starts with no data and binds each row's MusicInfor to the musicInfor
        // binding variable.
        mLiveAdapter = new DataBindingRecyclerAdapter<MusicInfor>(null, R.layout.item_live_music_list, BR.musicInfor);
        mDataBinding.recyclerView.setAdapter(mLiveAdapter);
        // At this point musicLists holds whatever the last musicList call built; onResume rebuilds
        // it through refresh.
        mLiveAdapter.refresh(musicLists);



        // Close the dialog.
        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Deleting a row sets the track's addType in the cache to 0 and rebuilds musicLists. When
        // the deleted track is the current one, event 254 is posted first, the screen shows the
        // paused state and musicid is cleared; the progress poll keeps running.
        mLiveAdapter.addOnItemChildViewClickListener(R.id.delete, new DataBindingRecyclerAdapter
                .OnItemChildViewClickListener<MusicInfor>() {
            @Override
            public void onItemViewClick(final int position, MusicInfor mc) {

               if(musicid.equals(mc.getBgm_id())){
                   EventBus.getDefault().post(new AnyEvent<Object>(254, null));
                   mDataBinding.setAnchorMusic(1);
                   musicPlaying = false;
                    mLiveAdapter.delete(position);
                    MusicBgCacheHelper.getInstance().updateAddType(mc.getBgm_id(), 0);
                    musicList();
                   musicid="";
                   mLiveAdapter.notifyDataSetChanged();
               }else{
                   mLiveAdapter.delete(position);
                    MusicBgCacheHelper.getInstance().updateAddType(mc.getBgm_id(), 0);
                    musicList();
                    mLiveAdapter.notifyDataSetChanged();
               }

            }
        });
        // When AudioStreamingActivity.voiceState is 1, the click only shows a toast asking the
        // user to unmute. Otherwise recordVoiceState becomes 2 before the track is handled.
        mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<MusicInfor>() {
            @Override
            public void onItemClick(final int position, MusicInfor mc) {
                if(AudioStreamingActivity.voiceState==1){
                        OnlyToast.show("请解除静音");
                    }else  {
                    AudioStreamingActivity.recordVoiceState = 2;

                    // A click on the current track only resumes it when paused, and it also
                    // restarts the progress poll while playing.
                    if(musicid.equals(mc.getBgm_id())){
                        if(!musicPlaying){
                            musicPlaying = true;
                            mDataBinding.setAnchorMusic(0);
                            EventBus.getDefault().post(new AnyEvent<Object>(257, null));
                        }

                        //销毁
                          removeObservable();
                        if(musicPlaying){
                            addObservable();
                        }

                    }else {
                        String filePath = "";
                        if(musicid.equals(mc.getBgm_id())){
                            musicPlaying = false;
                            mDataBinding.setAnchorMusic(1);

                        }else {
                            // Picking another track always switches to the playing state.
                            musicPlaying = true;
                            mDataBinding.setAnchorMusic(0);

                        }
                        filePath = mc.getLocalPath();
                        musicid = mc.getBgm_id();
                        // String concatenation turns a null local path into the text "null", so
                        // the event always carries a string.
                        EventBus.getDefault().post(new AnyEvent<Object>(253, ""+filePath));
                        // refresh rebuilds the list so the new musicid is reflected in the rows.
                        refresh();
                        // A poll that is already running keeps going; only a missing one is
                        // started.
                        if(mObservable==null){
                           addObservable();
                        }

                    }

                }
            }
        });
        Log.i("声音：", getLiveVolume()+"" );
        // The seek bar and its label start from the launch volume; the listener is attached after
        // setProgress, so this initial value posts no volume event.
        mDataBinding.seekbar.setProgress(getLiveVolume());
            mDataBinding.tvMusicVolume.setText(getLiveVolume()+"");
        mDataBinding.seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListenerImp());

        mDataBinding.imgAddMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both add buttons open AddMusicActivity only when NetUtils reports a network;
                // otherwise a toast is shown.
                if(NetUtils.isNetworkAvailable(mContext)){
                    Intent intent = new Intent(MusicListActivity.this, AddMusicActivity.class);
                    startActivity(intent);
                }else {
                    OnlyToast.show("网络异常");
                }

            }
        });

        mDataBinding.btnAddMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetUtils.isNetworkAvailable(mContext)) {
                    Intent intent = new Intent(MusicListActivity.this, AddMusicActivity.class);
                    startActivity(intent);
                }else {
                    OnlyToast.show("网络异常");
                }


            }
        });
        //播放
        mDataBinding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While playing, the button pauses: it sets recordVoiceState to 3, posts 258,
                // shows the paused state and stops the poll.
                if(musicPlaying){

                    AudioStreamingActivity.recordVoiceState = 3;
                    EventBus.getDefault().post(new AnyEvent<Object>(258, null));
                    musicPlaying = false;
                    //暂停
                    mDataBinding.setAnchorMusic(1);
                    removeObservable();
                }else {
                     if(AudioStreamingActivity.voiceState==1){
                         OnlyToast.show("请解除静音");
                     }else {

                         AudioStreamingActivity.recordVoiceState = 2;

                         musicPlaying = true;
                         mDataBinding.setAnchorMusic(0);
                         String filePath = "";
                         // With a track selected, its local path is looked up in musicLists by id
                         // and posted with 257. If no entry matches, filePath stays "" and 257
                         // carries "".
                         if(musicid.length()>0){
                             if(musicLists.size()>0){
                                 for(int m = 0; m<musicLists.size(); m++){
                                     MusicInfor musicInfor = musicLists.get(m);
                                     if(musicInfor.getBgm_id().equals(musicid)){
                                         filePath = musicInfor.getLocalPath();
                                         break;
                                     }
                                 }
                             }

                             EventBus.getDefault().post(new AnyEvent<Object>(257, ""+filePath));
                         }else {
                             // Relies on musicLists having at least one entry; musicList hides the
                             // musiclist view when the cache is empty. The first track becomes
                             // current and is posted with 253.
                             filePath = musicLists.get(0).getLocalPath();
                             musicid = musicLists.get(0).getBgm_id();
                             EventBus.getDefault().post(new AnyEvent<Object>(253, ""+filePath));
                         }
                         mLiveAdapter.notifyDataSetChanged();


                         if(mObservable==null){
                             addObservable();
                         }

                     }
                    // Logged on every resume attempt, including the one refused by the mute toast.
                    Log.i("来电", AudioStreamingActivity.recordVoiceState+"");

                }
            }
        });
        mDataBinding.musicType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips musicType between 1 and 0 and updates the icon binding and the
                // toast to match.
                if(musicType==1){
                    musicType = 0;
                    mDataBinding.setAnchorMusicType(musicType);
                    OnlyToast.show("单曲循环播放");
                }else{
                    musicType = 1;
                    mDataBinding.setAnchorMusicType(musicType);
                    OnlyToast.show("列表循环播放");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stopping the poll here keeps ticks from reaching position and the adapter after the
        // screen is gone.
        removeObservable();
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // For 256 the data is "position:duration"; for example "1500:180000" passes "1500" as the
        // position and "180000" as the duration to position.
        switch (event.getEvent()) {
            case 255:
                //更新音乐列表
                mLiveAdapter.notifyDataSetChanged();
                break;
            case 256:
                String bgURL[] = event.getData().toString().split(":");
                position(""+bgURL[0], ""+bgURL[1]);
                break;
            // The data is a track id. If it is the current track, this repeats the current-track
            // steps of the delete handler, except that no adapter row is removed here.
            case 264:
                if(musicid.equals(event.getData().toString())) {
                    EventBus.getDefault().post(new AnyEvent<Object>(254, null));
                    mDataBinding.setAnchorMusic(1);
                    musicPlaying = false;
                    MusicBgCacheHelper.getInstance().updateAddType(event.getData().toString(), 0);
                    musicList();
                    musicid="";
                    mLiveAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on each resume makes tracks added in AddMusicActivity show up on return.
        refresh();
    }

    public void refresh(){
        musicList();
        // The null check covers calls made before initWidget has created the adapter.
        if(mLiveAdapter!=null) {
            mLiveAdapter.refresh(musicLists);
        }
    }

    public void removeObservable(){

        // Only a live subscription is cancelled; the field is then cleared so the null checks
        // elsewhere start a new poll.
        if (mObservable!=null && !mObservable.isUnsubscribed()){
            mObservable.unsubscribe();
            mObservable = null;
        }

    }


    /**
     * Every progress change, whether from the user or from code, updates the label and posts 252
     * with the new value as a string; touch start and stop are ignored.
     */
    private class OnSeekBarChangeListenerImp implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mDataBinding.tvMusicVolume.setText(progress+"");
            EventBus.getDefault().post(new AnyEvent<Object>(252, ""+progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }


}
