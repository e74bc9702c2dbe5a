/*
 * Shows the user's listening records for voice items as a paged list fetched from the API, and
 * lets the user play or delete an entry. Every load goes through refreshData, which requests page
 * mIndex. Each successful page is appended to the adapter and advances mIndex. Pull-to-refresh,
 * onResume while visible, and event 46 reset mIndex to 1 and clear the adapter first. Each
 * response is reported on the EventBus as event 6 carrying the current item count. A tap copies
 * the loaded list into PlayerSettings before opening the player screen, and a long press opens a
 * confirm dialog that drives the delete request.
 */
package com.quarero.tinber.ui.lately;

import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.log.GetListenPlayLogResp;
import com.quarero.tinber.api.resp.log.ListenPlayLog;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.FragmentTabRecentVoiceBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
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

public class VoiceFragment extends BaseDataBindingV4Fragment<FragmentTabRecentVoiceBinding> implements IEventBus{

    /**
     * Created in initWidget and dereferenced without a null check by initDataOnUserVisible,
     * onEvent and onResume, so those callbacks must come after initWidget.
     */
    DataBindingRecyclerAdapter<VoiceBean> mAdapter;
    /**
     * Bound to the play service in initWidget and unbound in onDestroy; here it is used only to
     * stop current playback before a new item is opened.
     */
    PlayerHelper mPlayerHelper;
    /**
     * Holds only the latest page returned by the server and is replaced on each successful
     * response; the adapter keeps the accumulated list.
     */
    List<VoiceBean> programPlayLogsList=new ArrayList<>();

    /**
     * One-based number of the next page to request. For example, after pages 1 and 2 load it is 3,
     * so a pull-up asks for "3". A refresh, a failure, onResume or event 46 sets it back to 1.
     */
    int mIndex = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_recent_voice;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        // Posts event 5 with the current item count each time the fragment becomes visible to the
        // user.
        EventBus.getDefault().post(new AnyEvent<>(5, mAdapter.getItemCount()));
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        showLoadingDialog(1);
        // mIndex is still 1 here, so the first load fetches page one.
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mPlayerHelper=new PlayerHelper(getActivity(),1127,null);
        // Bound early so the click listener can query isPlaying and call stop on the service.
        mPlayerHelper.bindPlayService();
        mDataBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data and binds each VoiceBean to the item layout through the voiceBean
        // binding variable.
        mAdapter=new DataBindingRecyclerAdapter<VoiceBean>(null,R.layout.item_voice_listening, BR.voiceBean);
        mDataBinding.liveRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<VoiceBean>() {
            @Override
            public void onItemClick(int position, VoiceBean itemData) {
                if (mPlayerHelper.isPlaying()) {
                    mPlayerHelper.stop();
                }
                //点击播放
                PlayerSettings.saveLastPlayVoice(mAdapter.getItem(position));
                // Replaces the shared playlist with every item loaded so far, in list order, after
                // the clicked item has been saved as the last one played.
                PlayerSettings.voiceBeanList.clear();
                PlayerSettings.voiceBeanList.addAll(mAdapter.getmData());
                JumpUtil.openPlayDetailVoiceActivity(VoiceFragment.this.getContext(),"play");
            }
        });
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load more reuses mIndex, which already points one page past the last page
                // loaded.
                refreshData();
            }
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                mIndex=1;
                // The adapter is emptied before the request; otherwise page one would be appended
                // after the old items.
                mAdapter.clear();
                refreshData();
            }
        });

        // A data size of -1 means nothing has been requested yet. Later it becomes 1 while a
        // request is in flight, the item count on success, and 0 when the list is empty or the
        // load failed.
        mDataBinding.setDataSize(-1);
        // Replaces the linear manager set above with a one-column grid that refuses vertical
        // scrolling, so scrolling and pull gestures are handled by the outer radioScrollview.
        mDataBinding.liveRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Registers only once; greenrobot EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<VoiceBean>() {
            @Override
            public boolean onLongClick(int position, VoiceBean itemData) {
                deleteAppDialog(itemData,position);
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the helper.
        if (mPlayerHelper!=null)
            mPlayerHelper.unbindPlayService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 46:
                // Reloads from page one, the same way pull-to-refresh does.
                mAdapter.clear();
                mIndex=1;
                refreshData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when this fragment is the visible page, and discards items already loaded.
        if(getUserVisibleHint()){
            mIndex=1;
            mAdapter.clear();
            refreshData();
        }
    }

    final void refreshData(){
        reqGetListenPlayLog(mIndex);
    }

    private void openAlbumDetailActivity(ListenPlayLog log) {
    }
    /**
     * 获取收听记录
     */
    final void reqGetListenPlayLog(final int index) {
        mDataBinding.setDataSize(1);
        String deviceUnique = SystemTool.getPhoneIMEI(getContext());

        // The page number is sent as a string. The request runs on the IO scheduler and delivers
        // to the main thread, and bindToLifecycle ends the subscription with the fragment's
        // lifecycle.
        ApiClient.getApiService().getListenLog(LoginSettings.getCustomerID(), deviceUnique,""+index)
                .compose(this.<GetListenPlayLogResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetListenPlayLogResp>() {
                    @Override
                    public void onCompleted() {
                        // Both indicators are finished with 0 on success and 1 on failure, because
                        // the code does not track which gesture started the load.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // For later pages, a scroll of 120 pixels is posted so it runs after the
                        // appended rows are laid out, bringing them into view.
                        if (index > 1) {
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
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                        //加载失败后清空数据
                        mAdapter.refresh(null);
                        mIndex = 1;
                        mDataBinding.setDataSize(0);
                        EventBus.getDefault().post(new AnyEvent<>(6, mAdapter.getItemCount()));
                    }

                    @Override
                    public void onNext(GetListenPlayLogResp getListenPlayLogResp) {
                        // A returnCD of 1 is treated as a page of data: it is appended, the count
                        // is shown, the page number advances, and pull-up is re-enabled.
                        if (getListenPlayLogResp.getReturnCD() == 1) {
                            programPlayLogsList = getListenPlayLogResp.getData();
                            mAdapter.addAll(programPlayLogsList);
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (getListenPlayLogResp.getReturnCD() == -1) {
                            // A returnCD of -1 past page one is treated as the end of the list, so
                            // pull-up stays off until a later success turns it back on. On page
                            // one it is treated as no records and shows the empty state. Any other
                            // code changes nothing here.
                            if (mIndex > 1) {//没有更多数据，禁止上拉加载
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                mAdapter.refresh(null);
                                mDataBinding.setDataSize(0);
                            }
                        }
                        // Posted after every response, whatever its returnCD.
                        EventBus.getDefault().post(new AnyEvent<>(6, mAdapter.getItemCount()));
                    }
                });
    }

    /**
     * 删除收听记录
     */
    final void reqRemoveProgramPlayLog(VoiceBean log, final int position) {
        String deviceUnique = SystemTool.getPhoneIMEI(getActivity());
        // The record is identified by its log id and sent with the customer ID, device identifier
        // and login token; "0" is passed as it stands.
        ApiClient.getApiService().delete_listen_log(LoginSettings.getCustomerID(), deviceUnique, log.getLog_id(),LoginSettings.getLoginToken(),"0")
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("删除失败，请重试");
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (baseResp.getReturnCD() == 1) {
                            // Deleting the only remaining row reloads page one, so any further
                            // records on the server are fetched. Otherwise only the row at the
                            // long-pressed position is removed locally, with no new request.
                            if(mAdapter.getItemCount()==1){
                                mIndex = 1;
                                mAdapter.clear();
                                reqGetListenPlayLog(mIndex);
                            }else {
                                mAdapter.delete(position);
                            }
                        }
                        // The server's message is shown whether or not the delete succeeded.
                        OnlyToast.show(baseResp.getMessage());
                    }
                });
    }
    /**
     * 删除提示Dialog
     */
    public void deleteAppDialog(final VoiceBean log, final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.Dialog_Style).create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        // Back presses and outside touches do not close the dialog, so only the two buttons
        // dismiss it.
        dialog.setCancelable(false);
        Button btnCancel = (Button) window.findViewById(R.id.cancel);
        Button btnOk = (Button) window.findViewById(R.id.deleteConfirm);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText("确定要删除选中的声音吗？");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete uses the item and position captured when the long press happened.
                reqRemoveProgramPlayLog(log, position);
                dialog.dismiss();
            }
        });
    }

}
