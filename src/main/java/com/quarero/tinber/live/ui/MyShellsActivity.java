/*
 * Shows a web page in an embedded browser view and runs a payment round trip that the page starts.
 * When the page raises the tickPayMent app action, its order_sn and total_fee go to wx_app_pay. A
 * server reply with return code 1 is handed to WXUtil.tickcar. The outcome comes back as one of
 * three broadcasts caught by mReceiver. On success, query_order asks the server to check the order
 * held in the order_sn field and, if it is confirmed, runs the page's questionsTcomplete script.
 * The receiver is registered in initData and removed in onDestroy, so the two calls must stay
 * paired.
 */
package com.quarero.tinber.live.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.tickpay.GetTickPayResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAgreementBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.WXUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyShellsActivity extends BaseDataBindingFragmentActivity<ActivityAgreementBinding> {
    private String agreementUrl = "";
    private String shells;

    /**
     * Reads the "tick" intent extra. query_order closes the screen after a confirmed payment only
     * when this equals "tick"; a missing extra gives null, which never matches.
     */
    final String getTick(){
        return getIntent().getStringExtra("tick");
    }

    /**
     * Base address taken from the intent's "url" extra. initData appends the customer ID straight
     * after it and adds no separator.
     */
    private String getUrl() {
        return getIntent().getStringExtra("url");
    }


    /**
     * Maps the payment result broadcasts to actions. Success starts a server-side check of the
     * order held in order_sn, while fail and cancel both show the same failure toast. It only
     * hears the three actions added to the filter in initData.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("action.tick.success")) {
                query_order(order_sn);
            }else if(action.equals("action.tick.fail")) {
                OnlyToast.show("支付失败");
            }else if(action.equals("action.tick.cancel")) {
                OnlyToast.show("支付失败");
            }
        }
    };
    /**
     * order_sn is written by the app action handler before payment starts and read again by
     * mReceiver. It must therefore still hold the order being paid when the success broadcast
     * arrives.
     */
    String order_sn,total_fee,url;
    /**
     * Asks the server whether the order was paid. The call runs on an IO thread and delivers its
     * result on the main thread, and bindToLifecycle ends the subscription when the activity
     * reaches the matching lifecycle event. A return code of 1 counts as paid. Any other code
     * leaves the screen unchanged, and an error is only logged.
     */
    final void query_order(String order_sn){
        ApiClient.getApiService()
                .check_pay(
                        order_sn
                )
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息ensure_order：", "" + e);
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        if (baseResp.getReturnCD() == 1){
                            // Tells the loaded page that the payment finished by running its
                            // questionsTcomplete script.
                            mDataBinding.pointPrizeInfoWebview.callJavaScript("questionsTcomplete");
                            if("tick".equals(getTick())){
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Configures the web view in four ways. It enables JavaScript, DOM storage, popups and
     * multiple windows for the page. It makes the progress bar and title follow loading. It routes
     * app actions from the page into the payment flow.
     */
    private void setWebView() {

        mDataBinding.pointPrizeInfoWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 对所有元素进行重新排列
        mDataBinding.pointPrizeInfoWebview.getSettings().setUseWideViewPort(true);//将图片调整到合适webview的大小
        mDataBinding.pointPrizeInfoWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSavePassword(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSaveFormData(true);// 保存表单数据
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setGeolocationEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setDomStorageEnabled(true);
        // 启用JS使用
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        // 设置支持flash等插件
        mDataBinding.pointPrizeInfoWebview.getSettings().setPluginsEnabled(true);

        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 禁用应用缓存
        mDataBinding.pointPrizeInfoWebview.getSettings().setAppCacheEnabled(false);
        // 支持缩放
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportMultipleWindows(true);
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the load is done and the bar is hidden. Any lower value shows a hidden
                // bar again before updating it, so a new load after a finished one brings the bar
                // back.
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE) {
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.pb.setProgress(newProgress);
                }
                // The title bar follows the page title on every progress step, which replaces the
                // fixed title set in initWidget.
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
            }
        });
        mDataBinding.pointPrizeInfoWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction parseAction) {
                // Only tickPayMent is acted on, and other actions are ignored. The name is trimmed
                // first, so surrounding whitespace still matches.
                final String action = parseAction.getAction().trim();
                if (action.equals("tickPayMent")) {
                    // Stored in fields as well as passed on, because the later success broadcast
                    // needs this same order_sn.
                    order_sn = parseAction.getParam("order_sn");
                    total_fee = parseAction.getParam("total_fee");
                    wx_app_pay(order_sn,total_fee);

                }

            }
        });

    }


    /**
     * Requests payment data from the server for the order, using the same thread and lifecycle
     * handling as query_order. On return code 1 the response data goes to WXUtil.tickcar, and the
     * result arrives later through mReceiver. Any other code shows the server's message, and an
     * error shows the failure toast.
     */
    final void wx_app_pay(String order_sn,String total_fee) {

        ApiClient.getApiService()
                .wx_app_pay(
                        order_sn,total_fee
                )
                .compose(this.<GetTickPayResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTickPayResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", "" + e);
                        OnlyToast.show("支付失败");
                    }

                    @Override
                    public void onNext(GetTickPayResp getTickPayResp) {
                        if (getTickPayResp.getReturnCD() == 1){
                            WXUtil.tickcar(MyShellsActivity.this, getTickPayResp.getData());
                        }else{
                            OnlyToast.show(getTickPayResp.getMessage());
                        }
                    }
                });
    }



    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {
        // Either branch loads the intent URL followed by the customer ID, so the stored agreement
        // URL does not change which page opens.
        agreementUrl = ShareDataLocal.getInstance(mContext)
                .getUserAgreement();

        if (agreementUrl != null && !"".equals(agreementUrl)) {
            mDataBinding.pointPrizeInfoWebview.loadUrl(getUrl()
                    + LoginSettings.getCustomerID());
        } else {
            mDataBinding.pointPrizeInfoWebview
                    .loadUrl(getUrl()
                            + LoginSettings.getCustomerID());
        }
        mDataBinding.titleBar.setRightTextView("贝壳账单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(MyShellsActivity.this,ShellsBillActivity.class);
               startActivity(intent);

            }
        });
        mDataBinding.titleBar.setRightTextViewColor(R.color.color_66);
        // Registers for the three payment result actions. The matching unregisterReceiver call is
        // in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.tick.success");
        filter.addAction("action.tick.fail");
        filter.addAction("action.tick.cancel");
        registerReceiver(mReceiver,filter);

    }

    @Override
    protected void initWidget() {
        // Starting title only; the web view replaces it with the page title once loading reports
        // progress.
        mDataBinding.titleBar.setTitleTextView("我的贝壳");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        setWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initData, so broadcasts no longer reach a destroyed
        // activity.
        unregisterReceiver(mReceiver);
    }
}
