/*
 * Shows the cached program list of the radio station played last and starts playback when an entry
 * is tapped. initWidget binds a PlayerHelper to the play service, fills a non-scrolling
 * RecyclerView with RadioCacheHelper entries for the last radio id, and asks the host activity to
 * show this page when an entry matches the saved last program. Tapping a future entry only shows a
 * toast. A live entry goes through reqGetRadioInfo, which refreshes station info and the cached
 * menus, while any other past entry goes through reqGetMenuProgram, which builds a replay
 * RadioInfo. On success, both requests save the result with PlayerSettings.saveLastPlayRadio,
 * start playback through NotNetPlay and post event 25, which makes the host activity close.
 */
package com.quarero.tinber.ui.player.programlist;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.GetRelevantAnchor;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAnimAdapter;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.databinding.FragmentTabTodayBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NotNetPlay;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.view.OnlyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//今天list
public class TodayFragment extends BaseDataBindingV4Fragment<FragmentTabTodayBinding> {
    /**
     * Created in initWidget with no data and filled with the cached menu; reqGetMenuProgram
     * redraws it after a replay is saved.
     */
    DataBindingRecyclerAnimAdapter<RadioMenuInfo> mAdapter;

    /**
     * Created and bound to the play service in initWidget and unbound in onDestroy, so it is not
     * usable before initWidget runs.
     */
    PlayerHelper mPlayerHelper;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_today;
    }

    /**
     * 定位当前播放的位置
     * @param list
     */
    public void initPosition(List<RadioMenuInfo> list) {
        // Each entry that matches the last played program calls the host listener with page 1,
        // whatever its index i is, so the result is the same for one match or several.
        for (int i = 0; i < list.size(); i++) {
            RadioMenuInfo info = list.get(i);
            getCurFragmentPosition(info);
        }

    }
    public void getCurFragmentPosition(RadioMenuInfo radioMenuInfo) {
       // A match needs name, type and start time all equal to the saved last radio info. The cast
       // means this fragment only works inside RadioProgramListActivity.
       if (radioMenuInfo.getProgram_name().equals(PlayerSettings.getLastRadioInfo().getProgram_name())
               && radioMenuInfo.getType().equals(PlayerSettings.getLastRadioInfo().getType())
               && radioMenuInfo.getStart_time().equals(PlayerSettings.getLastRadioInfo().getStart_time())) {
           ((RadioProgramListActivity)getActivity()).initPagerPositionListner.viewpagePositon(1);
       }
   }

    @Override
    protected void initWidget() {
        super.initWidget();

        mPlayerHelper = new PlayerHelper(getActivity(), 1142, null);
        // The binding made here is released in onDestroy; the stop and play calls in the click
        // handler rely on it.
        mPlayerHelper.bindPlayService();

        // canScrollVertically returns false, so the RecyclerView never scrolls its own rows.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new DataBindingRecyclerAnimAdapter<RadioMenuInfo>(null, R.layout.item_today_list, BR.radioMenuInfo);
        mDataBinding.recyclerView.setAdapter(mAdapter);

        // Held in a final local so the click listener can look up the tapped entry by position in
        // the same list the adapter shows.
        final List<RadioMenuInfo> radioMenuByAlbumId = RadioCacheHelper.getInstance().getRadioMenuByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), "0");

        mAdapter.refresh(radioMenuByAlbumId);

        initPosition(radioMenuByAlbumId);
        // The binding receives the entry count, e.g. 0 when nothing is cached for the last radio
        // id.
        mDataBinding.setDataSize(radioMenuByAlbumId.size());

        mAdapter.setOnItemClickListener(new DataBindingRecyclerAnimAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object model) {

                RadioMenuInfo entity = (RadioMenuInfo)model;

                // isLive decides from the entry's type, start and end times and the current time
                // whether the entry is airing now.
                boolean  live = RadioCacheHelper.getInstance().isLive(entity.getType(),entity.getStart_time(),entity.getEnd_time(),DateUtil.getCurrentTime());

                // Plain string comparison: a start time that sorts after the current time string
                // counts as not yet started, which only holds if both strings share the same
                // fixed-width format.
                if (entity.getStart_time().compareTo(DateUtil.getCurrentTime()) > 0) {
                    OnlyToast.show("节目还未开始，请稍后再试");
                    return;
                }else if (live) {
                    // A live item fetches fresh station info and plays the live stream. Any other
                    // past item is replayed through reqGetMenuProgram, and only that path posts 48
                    // with the item and its position (the player answers 48 with the replay).
                    mPlayerHelper.stop();
                    reqGetRadioInfo(entity);
                } else {
                    mPlayerHelper.stop();
                    // Fetches the entry at the tapped position from the same list the adapter
                    // holds, so it is the entry that was clicked.
                    reqGetMenuProgram(radioMenuByAlbumId.get(position));
                    EventBus.getDefault().post(new AnyEvent<>(48,new GetRelevantAnchor(entity,position)));
                }
            }
        });

    }

    /**
     * For each entry, logs the three comparisons that getCurFragmentPosition uses, with their
     * values and the combined result.
     */
    public void test(List<RadioMenuInfo> list){
        for (int i = 0; i < list.size(); i++) {
            RadioMenuInfo info = list.get(i);
            boolean b1 = info.getProgram_name().equals(PlayerSettings.getLastRadioInfo().getProgram_name());
            String s1 = "name:"+info.getProgram_name()+"======"+PlayerSettings.getLastRadioInfo().getProgram_name();
            boolean b2 = info.getType().equals(PlayerSettings.getLastRadioInfo().getType());
            String s2 = "type:"+info.getType()+"=========" + PlayerSettings.getLastRadioInfo().getType();
            boolean b3 = info.getStart_time().equals(PlayerSettings.getLastRadioInfo().getStart_time());
            String s3 = "start_time:"+info.getStart_time()+"======" + PlayerSettings.getLastRadioInfo().getStart_time();

            LogUtil.e("=========s1"+s1+ "-"+b1+"=========s2"+s2+ "-"+b2+"=========s3"+s3+ "-"+b3 +
                    "  b="+(b1&&b2&&b3));

        }
    }

    /**
     * 查询直播信息
     * @param radioMenuInfo
     */
    final void reqGetRadioInfo(final RadioMenuInfo radioMenuInfo) {
        // The request sends the station id, the logged-in customer id and the device IMEI.
        // bindToLifecycle ties the subscription to the fragment, the call runs on the io
        // scheduler, and the callbacks run on the main thread.
        ApiClient.getApiService().getRadioInfo(radioMenuInfo.getRadio_id(), LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetRadioInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioInfoResp>() {
                    // Set by onNext once a reply with code 1 has been saved.
                    boolean saved;

                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so playback uses whatever was just saved. A reply
                        // with a code other than 1 saved nothing, so it ends as a failed request.
                        // It does not run after onError, so the player stays stopped and the
                        // screen stays open.
                        if (!saved) {
                            onError(null);
                            return;
                        }
                        NotNetPlay.play(getActivity(),mPlayerHelper);
                        EventBus.getDefault().post(new AnyEvent<>(25, null));
                        EventBus.getDefault().post(new AnyEvent<>(33, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", e + "");
                        OnlyToast.show("网络请求失败，请稍后再试");
                    }

                    @Override
                    public void onNext(GetRadioInfoResp getRadioInfoResp) {
                        if (getRadioInfoResp .getReturnCD() == 1) {
                            RadioInfo radioInfo = getRadioInfoResp.getData();
                            radioInfo.setRadio_id(radioMenuInfo.getRadio_id());
                            radioInfo.setType("0");//当前播放的节目作为直播处理
                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            saved = true;

                            // Each list returned in the reply is tagged with type -1, 0 or 1 and
                            // given the station's has_menu, radio id and image, then written to
                            // the cache, so later cache reads such as the one in initWidget see
                            // the new schedule.
                            List<RadioMenuInfo> backward_menu = radioInfo.getBackward_menu();
                            List<RadioMenuInfo> current_menu = radioInfo.getCurrent_menu();
                            List<RadioMenuInfo> forward_menu = radioInfo.getForward_menu();

                            for (RadioMenuInfo temp : backward_menu) {
                                temp.setType("-1");
                                temp.setHas_menu(radioInfo.getHas_menu());
                                temp.setRadio_id(radioInfo.getRadio_id());
                                temp.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(temp);
                            }
                           for (RadioMenuInfo temp : current_menu) {
                                temp.setType("0");
                                temp.setHas_menu(radioInfo.getHas_menu());
                                temp.setRadio_id(radioInfo.getRadio_id());
                                temp.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(temp);
                            }
                            for (RadioMenuInfo temp : forward_menu) {
                                temp.setType("1");
                                temp.setHas_menu(radioInfo.getHas_menu());
                                temp.setRadio_id(radioInfo.getRadio_id());
                                temp.setImage_url(radioInfo.getImage_url());
                                RadioCacheHelper.getInstance().saveRadioMenuInfo(temp);
                            }

                        }
                    }
                });
    }

    /**
     * 回听
     * @param radioMenuInfo
     */
    final void reqGetMenuProgram(final RadioMenuInfo radioMenuInfo) {
        // The replay request sends the entry's radio id, album id, a fixed "0" and the entry's
        // start and end times.
        ApiClient.getApiService().GetMenuProgram (radioMenuInfo.getRadio_id(), radioMenuInfo.getAlbum_id(), "0", radioMenuInfo.getStart_time(), radioMenuInfo.getEnd_time())
                .compose(this.<GetMenuProgram>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMenuProgram>() {
                    // Set by onNext once a reply with code 1 has been saved.
                    boolean saved;

                    @Override
                    public void onCompleted() {
                        // A reply with a code other than 1 saved nothing, so it ends as a failed
                        // request.
                        if (!saved) {
                            onError(null);
                            return;
                        }
                        // Redraws the rows after the replay info is saved, before playback starts.
                        mAdapter.notifyDataSetChanged();

                        NotNetPlay.play(getActivity(),mPlayerHelper);
                        // Code 25 closes RadioProgramListActivity through its onEvent handler.
                        EventBus.getDefault().post(new AnyEvent<>(25, null));
                        EventBus.getDefault().post(new AnyEvent<>(33, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("网络请求失败，请稍后再试");
                    }

                    @Override
                    public void onNext(GetMenuProgram getMenuProgram) {
                        if (getMenuProgram .getReturnCD() == 1) {
                            // Builds a fresh RadioInfo: descriptive fields come from the tapped
                            // entry and the playable fields come from the reply's data.
                            RadioInfo radioInfo = new RadioInfo();

                            radioInfo.setRadio_id(radioMenuInfo.getRadio_id());
                            radioInfo.setImage_url(radioMenuInfo.getImage_url());
                            radioInfo.setRadio_name(radioMenuInfo.getRadio_name());
                            radioInfo.setProgram_name(radioMenuInfo.getProgram_name());
                            radioInfo.setProgram_host(radioMenuInfo.getProgram_host());
                            radioInfo.setProgram_describe(radioMenuInfo.getProgram_describe());
                            radioInfo.setStart_time(radioMenuInfo.getStart_time());
                            radioInfo.setEnd_time(radioMenuInfo.getEnd_time());
                            radioInfo.setAlbum_id(radioMenuInfo.getAlbum_id());
                            radioInfo.setType(radioMenuInfo.getType());
                            radioInfo.setPhone_no(radioMenuInfo.getPhone_no());
                            radioInfo.setHas_menu(radioMenuInfo.getHas_menu());
                            radioInfo.setProgram_type(radioMenuInfo.getProgram_type());

                            // program_list_id takes the entry's album id, the same value sent in
                            // the request.
                            radioInfo.setProgram_list_id(radioMenuInfo.getAlbum_id());
                            // The replay URL goes into live_stream, so the player reads it through
                            // the same field it uses for live playback.
                            radioInfo.setLive_stream(getMenuProgram.getData().getPlay_url());
                            radioInfo.setPlay_type(getMenuProgram.getData().getPlay_type());
                            radioInfo.setProgram_id(getMenuProgram.getData().getProgram_id());
                            radioInfo.setProgram_size(getMenuProgram.getData().getProgram_size());
                            radioInfo.setProgram_date(getMenuProgram.getData().getProgram_date());
                            radioInfo.setRadio_back_name(getMenuProgram.getData().getProgram_name());//回听name

                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            saved = true;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the service binding made in initWidget.
        mPlayerHelper.unbindPlayService();
    }
}
