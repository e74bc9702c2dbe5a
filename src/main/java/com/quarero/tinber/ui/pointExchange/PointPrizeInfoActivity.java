/*
 * Shows one prize's detail page: it reads pointPrizeID from the intent, fetches the detail URL,
 * and loads it into an AppActionWebview. When the page raises the "pointPrizeExchange" action, a
 * logged-out user is sent to LoginActivity and a logged-in one to ReceiveInfoActivity, which is
 * started for a result. A 4103 result from there is passed back to the caller as this activity's
 * own result before it closes, so the list can reload. A 101 result re-arms the exchange.
 */
package com.quarero.tinber.ui.pointExchange;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.inter.GetPointPrizeInfoResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityPointPrizeInfoBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointPrizeInfoActivity extends BaseDataBindingFragmentActivity<ActivityPointPrizeInfoBinding> {

    private static final String EXTRA_PRIZE_ID = "prizeID";
    private static final String EXTRA_RECEIVE_TYPE = "receiveType";
    private static final int RECEIVE_TYPE_POINT_PRIZE = 1;

    private PlayerHelper mPlayerHelper;


    /**
     * Set once an exchange completes, so any later exit still reports 4103 to the caller.
     */
    private boolean hasDoExchange = false;

    private String getPointPrizeID(){
        return getIntent().getStringExtra("pointPrizeID");
    }

    private void refreshData(){
        showLoadingDialog(1);
        reqtGetPointPrizeInfo();
    }
    /**
     * Guard for opening ReceiveInfoActivity: 0 allows it, 99 blocks further taps, and a 101 result
     * sets it back to 0.
     */
    private int inf=0;
    /*
    兑换还是登陆
     */
    final void exchangeOrLogin(){
        // With the guard, several page actions in a row open ReceiveInfoActivity once, for example
        // a first tap opens it and sets 99, and a second tap does nothing.
        if (LoginSettings.hasLogin()) {
            if (inf==0) {
                startReceiveInfoActivity();
                inf = 99;
            }
        }else {
            // Login is started without a result, so after logging in the user must trigger the
            // page action again to continue.
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_point_prize_info;
    }

    @Override
    public void initData() {
        // Unbound in onDestroy.
        mPlayerHelper = new PlayerHelper(this, 1148, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        refreshData();
    }

    @Override
    public void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.point_prize_info_title);
        mDataBinding.pointPrizeInfoWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {

            @Override
            public void onAppAction(AppAction action) {
                //处理兑换操作
                if (action.getAction().equals("pointPrizeExchange")) {
                    exchangeOrLogin();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A completed exchange marks the flag and leaves through onBackPressed, which sets 4103
        // again and finishes.
        if (resultCode == 4103) {
            //兑换完成
            setResult(4103);
            hasDoExchange = true;
            onBackPressed();
        }else if(resultCode == 101){
            // Any other result code, including a plain back press from ReceiveInfoActivity, leaves
            // the guard at 99.
            inf=0;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a completed exchange no result is set, so the caller does not reload its list.
        if (hasDoExchange) {
            setResult(4103);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    private void reqtGetPointPrizeInfo(){
        // The ID comes from the "pointPrizeID" extra; both terminal callbacks call
        // onRequestFinish.
        ApiClient.getApiService().getPointPrizeInfo(getPointPrizeID())
                .compose(this.<GetPointPrizeInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPointPrizeInfoResp>() {

                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        Log.e("PointPrizeInfo", "getPointPrizeInfo failed", e);
                        ViewInject.toast("网络请求失败，请稍后再试");
                    }

                    @Override
                    public void onNext(GetPointPrizeInfoResp resp) {
                        // Only return code 1 loads the page; any other code shows the server
                        // message and leaves the webview empty.
                        if (resp.getReturnCD() == 1) {
                            String detailUrl = resp.getPointPrizeDetailURL();
                            Log.i("detailUrl:",detailUrl);
                            mDataBinding.pointPrizeInfoWebview.loadUrl(detailUrl);
                        }
                        else{
                            ViewInject.toast(resp.getMessage());
                        }
                    }
                });
    }

    private void startReceiveInfoActivity(){
        String pointPrizeID = getIntent().getStringExtra("pointPrizeID");
        Intent intent = new Intent(PointPrizeInfoActivity.this, ReceiveInfoActivity.class);
        // Receive type 1 and the prize ID are passed under "receiveType" and "prizeID".
        intent.putExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_POINT_PRIZE);
        intent.putExtra("prizeID", pointPrizeID);
        startActivityForResult(intent, 0);
    }
}
