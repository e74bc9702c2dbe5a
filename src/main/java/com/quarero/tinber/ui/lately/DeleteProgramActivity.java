/*
 * Loads the user's program play log page by page and deletes the entries the user selects, filling
 * in the hooks of a generic delete screen. initData requests page 1 and wires pull-up load-more to
 * request page mIndex. Each successful page is handed to addall and advances mIndex. A returnCD of
 * -1 disables further pull-up if pages are already shown, and closes the screen if it comes on the
 * first page. A successful delete resets mIndex to 1 and reloads from the first page after a short
 * delay.
 */
package com.quarero.tinber.ui.lately;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.log.GetProgramPlayLogResp;
import com.quarero.tinber.api.resp.log.ProgramPlayLog;
import com.quarero.tinber.base.BaseDeleteActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import android.os.Handler;

import java.util.List;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteProgramActivity extends BaseDeleteActivity<ProgramPlayLog> {
    /**
     * Next 1-based page to request; it advances only after a successful page and is reset to 1
     * after a successful delete. Example: after pages 1 and 2 load, mIndex is 3, so the next
     * load-more asks for page 3.
     */
    int mIndex = 1;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.edit_program);
    }

    @Override
    protected void initData() {
        reqGetProgramPlayLog(mIndex);
        mDataBinding.radioPullToRefreshView
                .setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                    // Pull-down refresh deliberately triggers no request here; only load-more
                    // fetches data.
                    @Override
                    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    }

                    @Override
                    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                        reqGetProgramPlayLog(mIndex);
                    }
                });
    }

    /**
     * The page is sent as a decimal string, but the callbacks advance mIndex rather than page, so
     * callers pass mIndex to keep the two in step.
     */
    final void reqGetProgramPlayLog(final int page) {
        String phoneIMEI = SystemTool.getPhoneIMEI(this);
        // The request runs on the io scheduler and its callbacks on the main thread, and
        // bindToLifecycle ends the subscription with the activity's lifecycle so no callback
        // touches a closed screen.
        ApiClient.getApiService()
                .getProgramPlayLog(LoginSettings.getCustomerID(), phoneIMEI, page + "")
                .compose(this.<GetProgramPlayLogResp> bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetProgramPlayLogResp>() {

                    @Override
                    public void onCompleted() {
                        // 0: finished successfully
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        // Both indicators are finished because one request serves either gesture,
                        // and the caller does not track which one started it.
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 1: finished with failure
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        mDataBinding.radioPullToRefreshView.loadmoreFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetProgramPlayLogResp resp) {
                        List<ProgramPlayLog> data = resp.getData();
                        // Return codes other than 1 and -1 leave the list, mIndex and the pull-up
                        // state unchanged.
                        if (resp.getReturnCD() == 1) {
                            addall(data);
                            mIndex++;
                            mDataBinding.radioScrollview.setCanpullUP(true);
                        } else if (resp.getReturnCD() == -1) {
                            // mIndex above 1 means pages are already shown, so a -1 reply marks
                            // the end of the list and a "last page" toast appears. On the first
                            // page it means there is nothing to edit, so the screen closes.
                            if (mIndex > 1) {
                                mDataBinding.radioScrollview.setCanpullUP(false);
                                OnlyToast.show("已经到最后一页了");
                            } else {
                                finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected int getRecyclerVariableId() {
        return BR.familijamValue;
    }

    @Override
    protected int getRecyclerLayoutId() {
        return R.layout.ui_familijam_item;
    }

    @Override
    protected void onClickDeleteBtn(List<ProgramPlayLog> list) {
        reqRemoveRadioPlayLog(list);
    }

    private void reqRemoveRadioPlayLog(List<ProgramPlayLog> data) {
        String phoneIMEI = SystemTool.getPhoneIMEI(this);
        // The ids follow the order of the selected list; an empty selection sends an empty array.
        String[] Ids = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            Ids[i] = data.get(i).getProgram_id();
        }
        ApiClient.getApiService()
                .removeProgramPlayLog(Ids, LoginSettings.getCustomerID(), phoneIMEI)
                .compose(this.<BaseResp> bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show("删除失败，请重试");
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // The Handler is created on the main thread because of observeOn, so
                            // the reload also runs there, 300 ms after the success reply.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Paging must restart at 1, because after a deletion the old
                                    // mIndex would skip or repeat entries.
                                    mIndex = 1;
                                    refresh(null);
                                    reqGetProgramPlayLog(mIndex);
                                }
                            }, 300);
                        }
                        // The server's message is shown for every reply, whether or not the delete
                        // succeeded.
                        OnlyToast.show(resp.getMessage());
                    }
                });
    }
}
