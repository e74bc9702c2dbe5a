/*
 * Shows the cached program list for the last played radio, fetched with day argument "-1". Tapping
 * an item stops playback, requests that program's details and saves a RadioInfo built from the
 * item and the reply as the last played radio. It then restarts playback through NotNetPlay and
 * posts events 25 and 33; event 48, carrying the item and its position, is posted at tap time.
 * When the list is built, it also checks each item against the last played program and asks the
 * host activity's pager to go to page 0. The PlayerHelper is bound in initWidget and unbound in
 * onDestroy.
 */
package com.quarero.tinber.ui.player.programlist;

import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.GetRelevantAnchor;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAnimAdapter;
import com.quarero.tinber.databinding.FragmentTabYesterdayBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NotNetPlay;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 昨日节目单
 */
public class YesterdayFragment extends BaseDataBindingV4Fragment<FragmentTabYesterdayBinding> {

    //adapter
    DataBindingRecyclerAnimAdapter<RadioMenuInfo> mAdapter;
    /**
     * Created and bound in initWidget and unbound in onDestroy; it stops playback before each
     * detail request and is handed to NotNetPlay to restart it.
     */
    PlayerHelper mPlayerHelper;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_yesterday;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mPlayerHelper = new PlayerHelper(getActivity(), 1143, null);
        // Bound here, before any row can be tapped, because every tap calls stop on this helper.
        mPlayerHelper.bindPlayService();

        //在recyclerView中设置listView,是这样的啊，，，，
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // The list never scrolls vertically by itself.
                return false;
            }
        });
        //List布局
        mAdapter = new DataBindingRecyclerAnimAdapter<>(null, R.layout.item_yesterday_list, BR.radioMenuInfo);
        //setAdapter
        mDataBinding.recyclerView.setAdapter(mAdapter);

        //数据
        final List<RadioMenuInfo> dataList = RadioCacheHelper.getInstance()
                .getRadioMenuByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), "-1");
        mAdapter.refresh(dataList);
        // Runs after the adapter has the data and compares each item with the current last played
        // radio, so a match can move the host pager before the user touches anything.
        initPosition(dataList);
        //设置数据
        mDataBinding.setDataSize(dataList.size());

        //item点击
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAnimAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, Object data) {
                // Playback is stopped before the request so the old stream does not run during it;
                // onCompleted or onError restarts it.
                mPlayerHelper.stop();//停止播放
                // Position indexes the same final list that was given to the adapter, so the row
                // and the requested item match.
                reqGetMenuProgram(dataList.get(position));//请求详情并播放
                //通知相关主播页更新数据
                EventBus.getDefault().post(new AnyEvent<GetRelevantAnchor>(
                        48,//相关主播事件
                        new GetRelevantAnchor(dataList.get(position), position)//position用于定位
                ));
            }
        });
    }

    /**
     * Requests details for one menu item with day "-1" and its start and end times. Because of
     * bindToLifecycle, the subscription ends with the fragment. Results are handled on the main
     * thread, so the adapter and settings are only touched there.
     */
    final void reqGetMenuProgram(final RadioMenuInfo data) {
        ApiClient.getApiService().GetMenuProgram(data.getRadio_id(), data.getAlbum_id(), "-1",
                data.getStart_time(), data.getEnd_time())
                .compose(this.<GetMenuProgram>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMenuProgram>() {
                    // Set by onNext once a reply with code 1 has been saved.
                    boolean saved;

                    @Override
                    public void onCompleted() {
                        // Rx never calls onCompleted after onError, so a failed request does not
                        // post events 25 and 33; onError restarts playback itself. A reply with a
                        // code other than 1 saved nothing, so it ends as a failed request.
                        if (!saved) {
                            // onError ignores its argument, so passing null here just restarts
                            // playback without saving anything or posting events.
                            onError(null);
                            return;
                        }
                        mAdapter.notifyDataSetChanged();//更新选中item

                        //点击昨日节目单播放
                        NotNetPlay.play(getActivity(), mPlayerHelper);
                        //通知主界面播放控件更新
                        EventBus.getDefault().post(new AnyEvent<String>(25, null));
                        //通知主界面节目单更新高亮
                        EventBus.getDefault().post(new AnyEvent<String>(33, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求失败时恢复播放
                        NotNetPlay.play(getActivity(), mPlayerHelper);
                    }

                    @Override
                    public void onNext(GetMenuProgram getMenuProgram) {
                        // Only return code 1 saves a radio; any other code leaves saved false, and
                        // onCompleted then takes the failure path.
                        if (getMenuProgram.getReturnCD() == 1) {
                            // The new RadioInfo merges two sources: descriptive fields copied from
                            // the tapped menu item and playback fields taken from the detail
                            // reply.
                            RadioInfo radioInfo = new RadioInfo();

                            //data对应字段
                            radioInfo.setRadio_id(data.getRadio_id());//RadioInfo-RadioId:电台Id
                            radioInfo.setImage_url(data.getImage_url());
                            radioInfo.setRadio_name(data.getRadio_name());
                            radioInfo.setProgram_name(data.getProgram_name());
                            radioInfo.setProgram_host(data.getProgram_host());
                            radioInfo.setProgram_describe(data.getProgram_describe());
                            radioInfo.setStart_time(data.getStart_time());
                            radioInfo.setEnd_time(data.getEnd_time());
                            radioInfo.setAlbum_id(data.getAlbum_id());
                            radioInfo.setType(data.getType());
                            radioInfo.setPhone_no(data.getPhone_no());
                            radioInfo.setHas_menu(data.getHas_menu());
                            radioInfo.setProgram_type(data.getProgram_type());

                            //需要获取详情才有的
                            radioInfo.setLive_stream(getMenuProgram.getData().getPlay_url());
                            radioInfo.setPlay_type(getMenuProgram.getData().getPlay_type());
                            radioInfo.setProgram_id(getMenuProgram.getData().getProgram_id());
                            radioInfo.setProgram_size(getMenuProgram.getData().getProgram_size());
                            radioInfo.setProgram_date(getMenuProgram.getData().getProgram_date());
                            // The back name takes the program name from the reply, while
                            // program_name above keeps the menu item's own name.
                            radioInfo.setRadio_back_name(getMenuProgram.getData().getProgram_name());
                            // The program list id reuses the menu item's album id.
                            radioInfo.setProgram_list_id(data.getAlbum_id());

                            //保存
                            PlayerSettings.saveLastPlayRadio(radioInfo);
                            // Set only after saveLastPlayRadio returns, so onCompleted takes the
                            // success path only once the radio is stored.
                            saved = true;
                        }
                    }
                });
    }

    public void getCurFragmentPosition(RadioMenuInfo menuInfo) {
        // A match needs equal program name, type and start time with the last played radio. The
        // cast needs this fragment to be hosted by RadioProgramListActivity, and index 0 is always
        // passed.
        if (menuInfo.getProgram_name().equals(PlayerSettings.getLastRadioInfo().getProgram_name()) &&
                menuInfo.getType().equals(PlayerSettings.getLastRadioInfo().getType()) &&
                menuInfo.getStart_time().equals(PlayerSettings.getLastRadioInfo().getStart_time())) {
            ((RadioProgramListActivity) getActivity()).initPagerPositionListner.viewpagePositon(0);//通知主界面viewpager定位
        }
    }

    public void initPosition(List<RadioMenuInfo> dataList) {
        // Checks every item. With no match, or an empty list, the pager is never moved; each
        // duplicate match repeats the same call with index 0.
        for (int i = 0; i < dataList.size(); i++) {
            getCurFragmentPosition(dataList.get(i));//通知主界面viewpager定位
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initWidget; it assumes initWidget has run so that
        // mPlayerHelper is not null.
        mPlayerHelper.unbindPlayService();
    }
}
