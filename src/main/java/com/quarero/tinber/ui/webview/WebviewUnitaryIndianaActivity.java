/*
 * Hosts a web purchase page in an SDK WebView and links it to native payment. The page URL comes
 * from the launching Intent, with the logged-in customer ID added. When the page raises a
 * "payment" AppAction, unifiedOrder requests an order; on success it passes the order data to
 * WXUtil.buycar and keeps out_trade_no and order_id. The payment outcome comes back as one of
 * three broadcasts, and success or cancel runs ensure_order, which confirms with the API and calls
 * the page's getPayResult. Sharing takes two steps: the share button calls the page's getshareurl
 * and sets tl, and the page answers through the androidShare interface.
 */
package com.quarero.tinber.ui.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.IntentActions;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.oneyuan.Getcreate_orderResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityWebviewUnitaryIndianaBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.WXUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebviewUnitaryIndianaActivity extends BaseDataBindingFragmentActivity<ActivityWebviewUnitaryIndianaBinding> {
    public static String shareurl;
    String url;
    String goods_id;
    String total_fee;
    /**
     * Filled from the latest payment action. radio_id is also sent by ensure_order, so a
     * confirmation uses the radio_id of the most recent payment.
     */
    String radio_id;
    private Handler mHandler = new Handler();

    /**
     * Registered with a null scheduler, so it runs on the main thread. Success confirms with state
     * "2" and cancel with "1", both using the out_trade_no stored by unifiedOrder. Fail only shows
     * a toast and confirms nothing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("action.buycar.success")) {
                ensure_order(out_trade_no, "2");

            } else if (action.equals("action.buycar.cancel")) {
                ensure_order(out_trade_no, "1");
            } else if (action.equals("action.buycar.fail")) {
                OnlyToast.show("支付失败");
            }

        }
    };
    String out_trade_no;
    String order_id;

    /**
     * Sends the confirmation on the io scheduler and handles the reply on the main thread, tied to
     * the activity lifecycle through bindToLifecycle. Only returnCD 1 reaches the page; other
     * codes do nothing, and errors are logged and shown as a toast.
     */
    final void ensure_order(String out_trade_no, final String state) {
        ApiClient.getApiService().duobao_ensure_order(LoginSettings.getCustomerID(), out_trade_no, radio_id)
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息ensure_order：", e + "");
                        OnlyToast.show("支付结果确认失败");
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // The page gets the state chosen by the receiver ("2" paid, "1"
                            // cancelled) and the order_id saved by unifiedOrder.
                            mDataBinding.buyCarWebview.callJavaScript("getPayResult", state, order_id);
                        }
                    }
                });
    }

    //分享
    int tl = 0;

    private class JsToJava {
        @JavascriptInterface
        public void jsMethod(String category, String bctitle, String bcdescription, String bcimage,
                             String bclinkUrl, String wxshareurl) {
            if (tl == 1) {
                Intent intent = new Intent(WebviewUnitaryIndianaActivity.this, ShareActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // bcimage is treated as a path under a fixed host and gets that prefix.
                intent.putExtra("bcimage", "http://m.radio-app.example/" + bcimage);
                intent.putExtra("bctitle", bctitle);
                intent.putExtra("bcdescription", bcdescription);
                intent.putExtra("bclinkUrl", bclinkUrl);
                intent.putExtra("wxshareurl", wxshareurl);
                intent.putExtra("hide", "hide");
                startActivity(intent);
                tl = 0;
            }
        }
    }

    private String getUrl() {
        // Read from the launching Intent. refreshData adds query parameters to it.
        return getIntent().getStringExtra("url");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview_unitary_indiana;
    }


    @Override
    public void initData() {
        mDataBinding.buyCarWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only asks the page. The share screen opens when the page calls back
                // androidShare.jsMethod, which checks tl.
                mDataBinding.buyCarWebview.callJavaScript("getshareurl");
                tl = 1;
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.buycar.success");
        intentFilter.addAction("action.buycar.cancel");
        intentFilter.addAction("action.buycar.fail");
        // Because of the permission argument, only senders that hold
        // IntentActions.PERMISSION_PAY_RESULT reach mReceiver. This registration is matched by
        // unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, intentFilter, IntentActions.PERMISSION_PAY_RESULT, null);
        refreshData();
    }

    @Override
    public void initWidget() {
        mDataBinding.buyCarWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.buyCarWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mDataBinding.buyCarWebview.getSettings().setUseWideViewPort(true);
        mDataBinding.buyCarWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.buyCarWebview.getSettings().setSavePassword(true);
        mDataBinding.buyCarWebview.getSettings().setSaveFormData(true);
        mDataBinding.buyCarWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.buyCarWebview.getSettings().setGeolocationEnabled(true);
        mDataBinding.buyCarWebview.getSettings().setDomStorageEnabled(true);
        setWebView();
        mDataBinding.buyCarWebview.addJavascriptInterface(new JsToJava(), "androidShare");

        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same history-first rule as the hardware back key in onKeyDown.
                if (mDataBinding.buyCarWebview.canGoBack()) {
                    mDataBinding.buyCarWebview.goBack();
                } else {
                    finish();
                }
            }
        });
        mDataBinding.buyCarWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction action) {
                // trim lets surrounding whitespace through. Any action name other than "payment"
                // is ignored.
                if (action.getAction().trim().equals("payment")) {
                    goods_id = action.getParam("goods_id");
                    total_fee = action.getParam("total_fee");
                    radio_id = action.getParam("radio_id");
                    // total_fee must be a whole-number string. For example, "100" becomes 100
                    // before the order request.
                    int totalFee = Integer.parseInt(total_fee);
                    unifiedOrder(goods_id + "", totalFee, radio_id);
                }
            }
        });
    }

    private void refreshData() {
        // Appends with '&', so the Intent URL is expected to already hold a query string. For
        // example, ".../buy?g=1" becomes ".../buy?g=1&user_center_id=<customer ID>".
        url = getUrl() + "&user_center_id=" + LoginSettings.getCustomerID();
        mDataBinding.buyCarWebview.loadUrl(url);
    }

    private void setWebView() {
        mDataBinding.buyCarWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.buyCarWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.buyCarWebview.getSettings().setSupportMultipleWindows(true);
        mDataBinding.buyCarWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The progress bar is hidden at 100. Below that it is shown again if hidden and
                // set to the current value.
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE) {
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.pb.setProgress(newProgress);
                }
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
                // Keeps the latest page title alongside the title bar.
                title = view.getTitle();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The hardware back key is consumed in onKeyDown and never reaches here. This path closes
        // the screen without walking the WebView history.
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.buyCarWebview.canGoBack()) {
                mDataBinding.buyCarWebview.goBack();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Results from started activities are not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mReceiver);
    }

    String title;

    /**
     * Creates the order on the server for the current customer. On returnCD 1 it starts
     * WXUtil.buycar and stores out_trade_no and order_id, which the receiver and ensure_order read
     * later. Any other code shows the server message.
     */
    final void unifiedOrder(String goods_id, int total_fee, String radio_id) {
        ApiClient.getApiService().duobao_unified_order(LoginSettings.getCustomerID(), goods_id, total_fee, radio_id)
                .compose(this.<Getcreate_orderResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Getcreate_orderResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", e + "");
                        OnlyToast.show("下单失败");

                    }

                    @Override
                    public void onNext(Getcreate_orderResp resp) {

                        if (resp.getReturnCD() == 1) {
                            WXUtil.buycar(WebviewUnitaryIndianaActivity.this, resp.getData());
                            out_trade_no = resp.getData().getOut_trade_no();
                            order_id = resp.getData().getOrder_id();

                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }
}
