/*
 * Shows a paged list of voice items loaded from the sound-list service and lets the user play one,
 * like it, or open its detail screen. initWidget binds the player, registers on the event bus,
 * builds the list and requests page 1. refreshData then fills voiceList and the adapter together
 * and advances page. A play tap stores the tapped row in positions and either calls itemPlay at
 * once or, while a live channel is active, leaves that channel so that itemPlay runs later from a
 * bus event. itemPlay, the player callbacks and PlayerSettings share the last played voice, the
 * play type and the play queue, and rows show playback through play_state.
 */
package com.quarero.tinber.ui.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.search.GetSoundListResp;
import com.quarero.tinber.api.resp.sound.GetThumbsUpResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.VoiceCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.SpaceItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.FragmentTabVoiceBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.playcontrol.PlayControl;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoiceTabFragment extends BaseDataBindingV4Fragment<FragmentTabVoiceBinding> implements IEventBus {

    /**
     * Holds the rows shown in the list. Its data is copied into PlayerSettings.voiceBeanList as
     * the play queue when playback or the detail screen starts.
     */
    DataBindingRecyclerAdapter<VoiceBean> mAdapter;
    PlayerHelper mPlayerHelper;
    /**
     * Adapter position of the last tapped play button. itemPlay reads it, also when it runs later
     * from the bus event.
     */
    int positions;
    /**
     * Copy of the adapter rows kept by refreshData. playState1 bounds its loop by its size, and
     * onError uses it to choose the empty view.
     */
    List<VoiceBean> voiceList = new ArrayList<>();
    /**
     * Device identifier sent with every request; initWidget fills it.
     */
    String equipment_identity = "";
    /**
     * Shared by the comment, description, title and time views of a row. It stops playback, makes
     * the tapped voice the last played one, hands the whole adapter list to PlayerSettings as the
     * queue, and opens the detail activity with "play".
     */
    DataBindingRecyclerAdapter.OnItemChildViewClickListener soundDetailListener = new DataBindingRecyclerAdapter.OnItemChildViewClickListener() {
        @Override
        public void onItemViewClick(int position, Object data) {
            mPlayerHelper.stop();
            VoiceBean bean = mAdapter.getItem(position);
            if (bean != null) {
                VoiceCacheHelper.getInstance().saveVoiceInfo(bean);
                PlayerSettings.saveLastPlayVoice(bean);
                PlayerSettings.voiceBeanList.clear();
                PlayerSettings.voiceBeanList.addAll(mAdapter.getmData());
                JumpUtil.openPlayDetailVoiceActivity(getContext(), "play");
            }
        }
    };
    /**
     * Next page to request. A value of 1 means a full reload, so onNext clears the list before
     * adding.
     */
    int page = 1;
    /**
     * The player callbacks act only when the last play type is 5, which itemPlay stores when it
     * starts playback. Changes to the adapter are posted to the UI thread.
     */
    private PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {
        @Override
        public void onUiUpdated() {
            LogUtil.ii("播放器回调","VoiceTabFragment：   onUiUpdated  ");
            // Player callbacks may arrive off the main thread, so the adapter changes are posted
            // to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (PlayerSettings.getLastPlayType()) {

                        case 5:

                            if (mPlayerHelper != null) {
                                // Marks the row of the last played voice as playing.
                                playState(1);
                            }
                            break;

                    }
                }
            });
        }

        @Override
        public void onPlayIndex(int index) {
            LogUtil.ii("播放器回调","VoiceTabFragment：   onPlayIndex  index="+index);

        }

        @Override
        public void onPlayStatusChanged(final int status) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (PlayerSettings.getLastPlayType()) {
                        case 5:
                            // Status 0 clears the playing mark on the last voice's row and status
                            // 1 sets it. Other statuses leave the rows alone.
                            switch (status) {
                                case 0:
                                    playState(0);
                                    break;
                                case 1:
                                    playState(1);
                                    break;

                            }
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgessChanged(int curMills, int totalMills) {
        }

        @Override
        public void onLoopPlayNext() {

            LogUtil.ii("播放器回调","VoiceTabFragment：   onLoopPlayNext  ");

            // Unlike the other callbacks, this one is not posted to the UI thread; onClickNext
            // runs on the caller's thread, and only while pageLive is set.
            switch (PlayerSettings.getLastPlayType()) {

                case 5:
                    if (pageLive) {
                        onClickNext(true);
                    }
                    break;
            }
        }
    };
    /**
     * Row last marked by playState, or -1 when no row is marked. playState resets this row before
     * it marks again.
     */
    int curIndex = -1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_voice;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnUserVisible();
    }

    @Override
    protected void initWidget() {
        // Creates and binds the player with this fragment's callback; onDestroy unbinds it.
        mPlayerHelper = new PlayerHelper(getActivity(), 1115, mCallback);
        mPlayerHelper.bindPlayService();
        equipment_identity = SystemTool.getPhoneIMEI(getContext());

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataBinding.listProgram.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.items_voice_tab, BR.voiceBean);
        mDataBinding.listProgram.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<VoiceBean>() {
            @Override
            public void onItemClick(int position, VoiceBean item) {
            }
        });
        mDataBinding.listProgram.setFocusable(false);
        mDataBinding.listProgram.setFocusableInTouchMode(false);
        // Two-column grid that does not scroll by itself. It is replaced at the end of initWidget.
        mDataBinding.listProgram.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mDataBinding.listProgram.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));
        // The outer scroll view can be pulled both ways, so the refresh layout can start both a
        // reload and a load-more.
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

                refreshData();
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down restarts from page 1, so onNext clears the list before adding rows.
                page = 1;
                refreshData();
            }
        });
        // This is the last layout manager set on the list, so the list shows one column. Vertical
        // scrolling is left to the enclosing scroll view.
        mDataBinding.listProgram.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The listeners attach to mAdapter, so they are set up after the adapter exists.
        setListener();
        page = 1;
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayerHelper != null) {
            mPlayerHelper.unbindPlayService();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 267:
                // Event 267 starts playback only when its data is "Voice". That is the value the
                // play listener stores as the live leave channel before it leaves a live channel.
                if ("Voice".equals(event.getData().toString())) {
                    itemPlay();
                    LogUtil.ii("直播回调", "Voice成功");
                }
                break;
        }
    }

    final void itemPlay() {
        // Clears every row still marked as playing before the tapped row is handled.
        playState1(0);
        VoiceBean voice = mAdapter.getItem(positions);
        // Tapping the row whose sound is already playing stops it. For example, if the player is
        // playing and the last voice's sound_id equals this row's, the row goes to state 0 and
        // playback stops.
        if (mPlayerHelper != null && mPlayerHelper.isPlaying() && PlayerSettings.getLastVoiceInfo().getSound_id().equals(voice.getSound_id())) {
            voice.setPlay_state(0);
            mPlayerHelper.stop();
        } else {
            VoiceCacheHelper.getInstance().saveVoiceInfo(voice);
            // Both branches set the last play type to 5.
            if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
                mPlayerHelper.stop();
                voice.setPlay_state(1);
                mAdapter.refreshItem(positions, voice);
                // Play type 5 is set before play() because the callbacks check the play type at
                // run time and must handle this new playback.
                PlayerSettings.setLastPlayType(5);
                PlayerSettings.saveLastPlayVoice(voice);
                mPlayerHelper.play();
            } else {
                voice.setPlay_state(1);
                mAdapter.refreshItem(positions, voice);
                PlayerSettings.setLastPlayType(5);
                PlayerSettings.saveLastPlayVoice(voice);
                mPlayerHelper.play();
            }
            // The whole adapter list becomes the player's queue.
            PlayerSettings.voiceBeanList.clear();
            PlayerSettings.voiceBeanList.addAll(mAdapter.getmData());
        }
    }

    final void onClickNext(boolean isOK) {
        // Network type 0 is treated as offline: playback stops and a toast asks the user to check
        // the network.
        if (AppUtil.getNetworkType(getContext()) == 0) {
            mPlayerHelper.stop();
            OnlyToast.show("请您检查网络，稍后重试");
        } else {
            LogUtil.voice("声音详情页-播放下一曲onClickNext   isComplete=="+isOK);
            //声音详情
            if (mPlayerHelper.isPlaying()) {
                mPlayerHelper.stop();
            }
            // PlayControl does the advance with this player helper. isOK is passed through
            // unchanged and is logged as whether the track completed.
            PlayControl.onClickNext(getContext(), mPlayerHelper, false, isOK);
        }
    }

    final void playState(int state) {
        // Resets the previously marked row first, but only if that row still exists after a reload
        // shrank the list.
        if (curIndex != -1) {
            if (curIndex < mAdapter.getItemCount()) {
                mAdapter.getItem(curIndex).setPlay_state(0);
                mAdapter.notifyItemChanged(curIndex);
            }
        }
        // Every row whose sound_id matches the last played voice gets state, and curIndex ends at
        // the last match. For example, with curIndex 1 and the last voice at row 3, playState(1)
        // sets row 1 to 0, row 3 to 1, and curIndex to 3.
        for (int i = 0; i < mAdapter.getmData().size(); i++) {
            if (PlayerSettings.getLastVoiceInfo().getSound_id().equals(mAdapter.getItem(i).getSound_id())) {
                mAdapter.getItem(i).setPlay_state(state);
                mAdapter.notifyItemChanged(i);
                curIndex = i;
            }
        }
    }

    private void playState1(int state) {
        // Loops over voiceList but reads the adapter. This works because refreshData fills both
        // with the same rows in the same order. Any row in state 1 is set to state.
        for (int i = 0; i < voiceList.size(); i++) {
            if (mAdapter.getItem(i).getPlay_state() == 1) {
                mAdapter.getItem(i).setPlay_state(state);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When anything other than this list (play type 5) was last played, no row here should
        // appear to be playing.
        if (PlayerSettings.getLastPlayType() != 5) {
            playState1(0);
        }
    }

    final void refreshData() {
        showLoadingDialog(1);
        // bindToLifecycle ends the request with the fragment's lifecycle. The network call runs on
        // the io scheduler and results arrive on the main thread. If the device id is null, the
        // concatenation sends the text "null".
        ApiClient.getApiService().getSoundList(LoginSettings.getCustomerID(), equipment_identity  + "", page)
                .compose(VoiceTabFragment.this.<GetSoundListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSoundListResp>() {

                    @Override
                    public void onCompleted() {
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // On success onNext has already advanced page, so a page above 2 means a
                        // later page was just appended. For example, loading page 2 leaves page at
                        // 3, and the view scrolls down 120 px to show the new rows.
                        if (page > 2) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0, 120);
                                }
                            });
                        }
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the existing rows stay, and the empty view shows only if
                        // nothing was loaded before.
                        mDataBinding.setSearchNo(voiceList.size() != 0 ? -1 : 0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetSoundListResp resp) {
                        if (ReturnUtil.isSuccess(resp)) {
                            List<VoiceBean> data = resp.getData();
                            if (data != null) {
                                // Page 1 replaces the list; later pages append to it.
                                if (page == 1) {
                                    voiceList.clear();
                                    mAdapter.clear();
                                }
                                for (int i = 0; i < data.size(); i++) {
                                    // A row is marked as playing only when it is the last played
                                    // voice and the player is playing right now.
                                    if (PlayerSettings.getLastVoiceInfo().getSound_id().equals(data.get(i).getSound_id())) {
                                        if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
                                            data.get(i).setPlay_state(1);
                                        }
                                    }

                                }
                                voiceList.addAll(data);
                                mAdapter.addAll(data);
                                for (VoiceBean v : resp.getData()
                                        ) {
                                    // Each fetched voice is also stored in the voice cache.
                                    VoiceCacheHelper.getInstance().saveVoiceInfo(v);
                                }
                                // setSearchNo is -1 when any items are loaded, and 0 when the list
                                // is empty or the data is null.
                                if (voiceList.size() != 0) {
                                    mDataBinding.setSearchNo(-1);
                                } else {
                                    mDataBinding.setSearchNo(0);
                                }
                            } else {
                                mDataBinding.setSearchNo(0);
                            }
                            // page advances after every successful response, on empty data too.
                            // onLoadMore does not touch page, so it asks for the next page.
                            page++;
                        }
                    }
                });
    }

    public void setListener() {
        // The close button only hides the prompt bar.
        mDataBinding.imgbtnVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.linearVoicePromt.setVisibility(View.GONE);
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_thumbs, new DataBindingRecyclerAdapter.OnItemChildViewClickListener() {
            @Override
            public void onItemViewClick(int position, Object item) {
                VoiceTabFragment.this.thumbsup(position);
            }
        });
        //更改播放状态
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_play, new DataBindingRecyclerAdapter.OnItemChildViewClickListener() {
            @Override
            public void onItemViewClick(int position, Object data) {

                // Stored before branching because itemPlay may run later, from the bus event,
                // instead of right here.
                positions = position;
                // Play type 4 with live state "yes" means a live channel is active. In that case
                // the channel is left, the live state set to "no", and the tapped voice starts
                // only when the 267 event arrives.
                if (PlayerSettings.getLastPlayType() == 4) {//直播正在播放
                    if (ShareDataLocal.getInstance(getContext()).getLiveState().equals("yes")) {
                        ShareDataLocal.getInstance(getContext()).setLiveLeaveChannel("Voice");
                        worker().getRtcEngine().leaveChannel();
                        ShareDataLocal.getInstance(getContext()).setLiveState("no");
                    } else {
                        itemPlay();
                    }
                } else {
                    itemPlay();
                }
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_comment, soundDetailListener);
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_describe, soundDetailListener);
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_title, soundDetailListener);
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_time, soundDetailListener);
        mAdapter.addOnItemChildViewClickListener(R.id.v_item_comment, soundDetailListener);
    }

    public void thumbsup(final int position) {
        VoiceBean bean = mAdapter.getItem(position);
        // Requests the opposite of the current state: a state of 1 sends "0", any other state
        // sends "1".
        String thumbs_state = "0";
        if (bean.getThumbs_state() == 1) {
            thumbs_state = "0";
        } else {
            thumbs_state = "1";
        }
        ApiClient.getApiService()
                .getThumbsUp(LoginSettings.getCustomerID(), equipment_identity + "", bean.getSound_id(), thumbs_state)
                .compose(this.<GetThumbsUpResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetThumbsUpResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetThumbsUpResp resp) {
                        if (ReturnUtil.isSuccess(resp)) {
                            // The row at the same position is updated with the state and count
                            // from the server's response rather than from the requested value.
                            VoiceBean bean = mAdapter.getItem(position);
                            bean.setThumbs_state(Integer.parseInt(resp.getData().getThumbs_state()));
                            bean.setThumbs_number(resp.getData().getThumbs_number());
                            mAdapter.refreshItem(position, bean);

                        } else {
                            // Return code -99 opens the login screen; other failures change
                            // nothing.
                            if (resp.getReturnCD() == -99) {
                                AppUtil.openLoginActivity(getContext());
                            }
                        }
                    }
                });


    }

}
