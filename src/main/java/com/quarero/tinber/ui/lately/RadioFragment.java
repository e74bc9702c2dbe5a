/*
 * Shows the user's recently played radio stations as a paged list loaded from the API. Each
 * request sends the customer ID, the device IMEI and the page number held in mIndex. A successful
 * page is appended to the adapter and advances mIndex. Pull-down, onResume while visible, and
 * event code 45 all reset the page to 1, clear the list and reload it, while pull-up asks for the
 * next page. Long-pressing a row opens a confirm dialog that removes that entry on the server and
 * then in the list, and each load result is announced as event code 5 carrying the item count.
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
import com.quarero.tinber.api.resp.log.GetRadioPlayLogResp;
import com.quarero.tinber.api.resp.log.RadioPlayLog;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabRecentRadioBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 最近电台
 */
public class RadioFragment extends BaseDataBindingV4Fragment<FragmentTabRecentRadioBinding> implements IEventBus{
   /**
    * Page number for the next request, starting at 1. It goes up only after a page with return
    * code 1 is appended, and is reset to 1 on refresh, on error and on event 45.
    */
   int mIndex=1;
    /**
     * Created in initWidget and used by the load, delete and event handlers below.
     */
    DataBindingRecyclerAdapter<RadioPlayLog> mAdapter;
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_recent_radio;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        // Reports the current item count with event code 5 whenever the fragment becomes visible,
        // the same message sent after every load.
        EventBus.getDefault().post(new AnyEvent<Object>(5, mAdapter.getItemCount()));
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();
        // Only shows the loading dialog; the first page request itself comes from onResume or the
        // refresh listeners.
        showLoadingDialog(1);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no list and binds each RadioPlayLog into item_radio_listening
        // through the radioPlayLog binding variable.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_listening,BR.radioPlayLog);
        mDataBinding.liveRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioPlayLog>() {
            @Override
            public void onItemClick(int position, RadioPlayLog data) {
                openLiveDetailActivity(data);
            }
        });
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore(PullToRefreshLayout layout) {
                // Load-more reuses mIndex as it stands, since onNext already advanced it to the
                // next unread page.
                refreshData();
            }

            @Override
            public void onRefresh(PullToRefreshLayout layout) {
                // Resetting the page and emptying the list before the request keeps the reloaded
                // first page from being appended after stale rows.
                mIndex=1;
                mAdapter.clear();
                refreshData();
            }
        });
        // Distinct from the 0 that the load paths set when no records come back.
        mDataBinding.setDataSize(-1);
        // Replaces the linear manager with a one-column grid that cannot scroll vertically, so
        // scrolling is left to the surrounding radioScrollview, which onCompleted scrolls with
        // smoothScrollBy.
        mDataBinding.liveRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when already done.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<RadioPlayLog>() {
            @Override
            public boolean onLongClick(int position, RadioPlayLog data) {
                // Nothing is deleted yet; the dialog asks for confirmation first.
                deleteAppDialog(data,position);
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 跳转到直播详情界面
     * @param data
     */
    final void openLiveDetailActivity(RadioPlayLog data){
        // The detail screen receives only the id and name of the tapped log entry.
        JumpUtil.openRadioLiveDetailActivity(getActivity(),data.getRadio_id(),data.getRadio_name());
    }


    final void refreshData(){
        reqGetRadioPlayLog(mIndex);
    }

    /**
     * 获取最近听过的电台
     * @param index
     */
    final void reqGetRadioPlayLog(final int index){
        // The page number is sent as a decimal string, e.g. index 3 becomes "3".
        String imei= SystemTool.getPhoneIMEI(getContext());
        ApiClient.getApiService().getRadioPlayLog(LoginSettings.getCustomerID(),
                imei,
                index+"")
                .compose(this.<GetRadioPlayLogResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioPlayLogResp>() {
                    @Override
                    public void onCompleted() {
                        // Both finish calls run because the request may have come from either
                        // pull-down or pull-up; 0 is passed here and 1 in onError.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        // Only for pages after the first, the outer view is scrolled 120 pixels
                        // once layout has run, so newly appended rows come into view.
                        if (index > 1) {
                            mDataBinding.radioScrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    mDataBinding.radioScrollview.smoothScrollBy(0,120);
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
                        // After a failure the list is emptied, the data size set to 0 and the page
                        // reset, so the next load starts again from page 1.
                        mAdapter.refresh(null);
                        mIndex = 1;
                        mDataBinding.setDataSize(0);
                        EventBus.getDefault().post(new AnyEvent<>(5, mAdapter.getItemCount()));
                    }

                    @Override
                    public void onNext(GetRadioPlayLogResp resp) {
                         // Return code 1 appends the page and advances mIndex. Code -1 with mIndex
                         // above 1 means there are no more pages, so pull-up is disabled and a
                         // toast shown; with mIndex at 1 the list is emptied. Other codes change
                         // nothing, yet the count is still posted. Example: after pages 1 and 2
                         // load, mIndex is 3, and a -1 for page 3 disables pull-up.
                         if (resp.getReturnCD()==1){
                             mAdapter.addAll(resp.getData());
                             mDataBinding.setDataSize(mAdapter.getItemCount());
                             mIndex+=1;
                             mDataBinding.radioScrollview.setCanpullUP(true);
                         }else if (resp.getReturnCD()==-1){
                             if (mIndex>1) {
                                 mDataBinding.radioScrollview.setCanpullUP(false);
                                 OnlyToast.show("已经到最后一页了");
                             }else{
                                 mAdapter.refresh(null);
                                 mDataBinding.setDataSize(0);
                             }
                         }
                        EventBus.getDefault().post(new AnyEvent<>(5, mAdapter.getItemCount()));
                    }
                });
    }
    final void reqRemoveRadioPlayLog(final RadioPlayLog data, final int position){
        String imei= SystemTool.getPhoneIMEI(getActivity());
        // The API takes an array of radio ids; here it holds only the one long-pressed entry.
        String[] radios={data.getRadio_id()};
        ApiClient.getApiService()
                .removeRadioPlayLog(radios, LoginSettings.getCustomerID(), imei, 0)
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
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD()==1){
                            // If the removed row was the only one left, the list is cleared and
                            // page 1 reloaded, so the empty state and count event come from the
                            // load path. Otherwise only the row at the position captured at
                            // long-press is deleted.
                            if (mAdapter.getItemCount()==1){
                                mAdapter.clear();
                                mIndex=1;
                                reqGetRadioPlayLog(mIndex);
                            }else{
                                mAdapter.delete(position);
                            }
                        }
                    }
                });
    }

    public void deleteAppDialog(final RadioPlayLog data, final int position) {
        // The dialog is shown first, then its window content is replaced with dialog_delete, and
        // the buttons and message are looked up in that layout.
        final AlertDialog dlg = new AlertDialog.Builder(getActivity(), R.style.Dialog_Style).create();
        dlg.show();
        Window window = dlg.getWindow();
        assert window != null;
        // 设置窗口的内容页面,dialog_delete.xml文件中定义view内容
        window.setContentView(R.layout.dialog_delete);

            // Not cancelable, so only the two buttons close it.
            dlg.setCancelable(false);
            final Button cancel = (Button) window.findViewById(R.id.cancel);
            final Button ok = (Button) window.findViewById(R.id.deleteConfirm);
            TextView messageTV = (TextView) window.findViewById(R.id.message);
            messageTV.setText("确定删除选中电台的收听历史吗？");
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }

            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The removal runs asynchronously; its result is handled in
                    // reqRemoveRadioPlayLog after the dialog is already gone.
                    reqRemoveRadioPlayLog(data,position);
                    dlg.dismiss();

                }
            });

    }
    @Override
    @Subscribe
    public void onEvent(AnyEvent event){
        // Only event code 45 is acted on, and it reloads from page 1; any other code is ignored.
        switch (event.getEvent()){
            case 45:
                mAdapter.clear();
                mIndex=1;
                refreshData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only while the fragment is visible to the user, clearing the list so
        // the first page replaces the old rows.
        if (getUserVisibleHint()){
            mAdapter.clear();
            mIndex=1;
            refreshData();
        }
    }
}
