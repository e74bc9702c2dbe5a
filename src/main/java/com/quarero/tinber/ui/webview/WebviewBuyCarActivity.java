/*
 * Hosts a purchase web page and connects it to native payment and sharing. When the page raises a
 * "payment" app action, unifiedOrder creates an order on the server, passes the result to
 * WXUtil.buycar, and stores out_trade_no and order_id. A later pay-result broadcast triggers
 * ensure_order, and if that succeeds the page's getPayResult function gets state "2" or "1". The
 * share button calls the page's getshareurl function and sets shareRequested; the page replies
 * through the androidShare bridge, whose jsMethod opens ShareActivity. The receiver is registered
 * in initData and unregistered in onDestroy.
 */
package com.quarero.tinber.ui.webview;

import android.annotation.SuppressLint;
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
import com.quarero.tinber.databinding.ActivityWebviewBuyCarBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.utils.WXUtil;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebviewBuyCarActivity extends BaseDataBindingFragmentActivity<ActivityWebviewBuyCarBinding> {
    
    /**
     * order_id and out_trade_no are set only when unifiedOrder gets return code 1; until then they
     * are null, and the pay-result receiver and ensure_order read them.
     */
    String order_id;
    String url;
    String title;
    String out_trade_no;
    String shop_id;
    String total_fee;
    /**
     * Static, so the last share URL sent by the page is held at class level and outlives this
     * activity instance.
     */
    public static String shareurl;
    /**
     * Set to 1 when the share button asks the page for share data and reset to 0 once jsMethod
     * opens the share screen; it gates only the branch where the page passes a null URL.
     */
    int shareRequested = 0;
    private Handler mHandler = new Handler();
    
    /**
     * Maps the three pay-result actions: success confirms with state "2", cancel with "1", and
     * failure only shows a toast without calling the server.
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
    
    /**
     * Runs the confirm request on an IO thread and handles the reply on the main thread, with the
     * subscription bound to this activity's lifecycle. Only return code 1 forwards state and
     * order_id to the page's getPayResult; any other code is dropped without a message.
     */
    final void ensure_order(String out_trade_no, final String state) {
        ApiClient.getApiService().ensure_order(LoginSettings.getCustomerID(), out_trade_no).compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResp>() {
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
                            mDataBinding.buyCarWebview.callJavaScript("getPayResult", state, order_id);
                        }
                    }
                });
    }
    
    /**
     * Returns the "url" extra, or null if the launching intent did not supply one.
     */
    private String getUrl() {
        Intent mvp = getIntent();
        String lid = mvp.getStringExtra("url");
        return lid;
    }
    
    private void refreshData() {
        // Appends the customer id with "&", so the passed URL is expected to already carry a query
        // string; for example "page?a=1" becomes "page?a=1&customerId=42".
        url = getUrl() + "&customerId=" + LoginSettings.getCustomerID();
        mDataBinding.buyCarWebview.loadUrl(url);
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // Adds script-opened and multiple windows on top of the settings applied in initWidget.
        mDataBinding.buyCarWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.buyCarWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.buyCarWebview.getSettings().setSupportMultipleWindows(true);
        mDataBinding.buyCarWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {// 如果全部载入,隐藏进度条
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    // Shows the bar again when a new load starts after an earlier one reached 100.
                    if (mDataBinding.pb.getVisibility() == View.GONE)
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    mDataBinding.pb.setProgress(newProgress);
                }
                // The title bar follows the page title on every progress step, and title keeps the
                // latest value for use as the share description in jsMethod.
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
                title = view.getTitle();
            }
        });
    }
    
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview_buy_car;
    }
    
    @Override
    public void initData() {
        mDataBinding.buyCarWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The page answers the getshareurl call asynchronously through jsMethod, so shareRequested
        // records that this button made the request.
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataBinding.buyCarWebview.callJavaScript("getshareurl");
                shareRequested = 1;
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.buycar.success");
        filter.addAction("action.buycar.cancel");
        filter.addAction("action.buycar.fail");
        // Registered with IntentActions.PERMISSION_PAY_RESULT, so only senders holding that
        // permission can deliver these actions; the matching unregister is in onDestroy.
        registerReceiver(mReceiver, filter, IntentActions.PERMISSION_PAY_RESULT, null);
        refreshData();
    }
    
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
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
        // Exposes JsToJava to page scripts under the name androidShare, which the page calls to
        // hand share data back.
        mDataBinding.buyCarWebview.addJavascriptInterface(new JsToJava(), "androidShare");
        
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataBinding.buyCarWebview.canGoBack()) {
                    mDataBinding.buyCarWebview.goBack();
                } else {
                    finish();
                }
            }
        });
        
        mDataBinding.buyCarWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            
            @Override
            public void onAppAction(final AppAction action) {
                // Only "payment" is handled. total_fee must be a decimal integer string, or
                // parseInt throws NumberFormatException; "100", for example, is passed to
                // unifiedOrder as 100.
                if (action.getAction().trim().equals("payment")) {
                    shop_id = action.getParam("shop_id");
                    total_fee = action.getParam("total_fee");
                    int fee = Integer.parseInt(total_fee);
                    unifiedOrder(shop_id + "", fee);
                }
            }
        });
    }
    
    private class JsToJava {
        @JavascriptInterface
        public void jsMethod(String sharedshareurl, String shareTitle, String description, String imagePath, String linkUrl, String wxShareUrl) {
            // A null first argument means the page sent full share data, which is used only if the
            // share button set shareRequested. A non-null value is taken as the share URL and
            // combined with a fixed image and title plus the current page title.
            if (sharedshareurl == null) {
                if (shareRequested == 1) {
                    Intent intent = new Intent(WebviewBuyCarActivity.this, ShareActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The page supplies a relative image path, and it is prefixed with a fixed
                    // host here.
                    intent.putExtra("bcimage", "http://m.fmshare.example/" + imagePath);
                    intent.putExtra("bctitle", shareTitle);
                    intent.putExtra("bcdescription", description);
                    intent.putExtra("bclinkUrl", linkUrl);
                    intent.putExtra("wxshareurl", wxShareUrl);
                    intent.putExtra("hide", "hide");
                    startActivity(intent);
                    shareRequested = 0;
                }
            } else {
                shareurl = sharedshareurl;
                Intent intent = new Intent(WebviewBuyCarActivity.this, ShareActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bcimage", "http://m.fmshare.example/image/oneyuan/img_01.jpg");
                intent.putExtra("bctitle", "哇！在听呗FM直播看到一元购车，必须拿出来分享！");
                intent.putExtra("bcdescription", title);
                intent.putExtra("bclinkUrl", shareurl);
                intent.putExtra("wxshareurl", shareurl);
                intent.putExtra("hide", "hide");
                startActivity(intent);
            }
        }
    }
    
    /**
     * Creates an order for the shop and amount on an IO thread. On return code 1 it starts payment
     * through WXUtil.buycar and keeps out_trade_no and order_id for the later pay-result
     * broadcast; otherwise it shows the server's message.
     */
    final void unifiedOrder(String shopId, int amount) {
        ApiClient.getApiService().unified_order(LoginSettings.getCustomerID(), shopId, amount)
                .compose(this.<Getcreate_orderResp>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Getcreate_orderResp>() {
                    @Override
                    public void onCompleted() {

                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        Log.d("错误信息：", e + "");
                        OnlyToast.show("下单失败");
                    }
                    
                    @Override
                    public void onNext(Getcreate_orderResp model) {
                        if (model.getReturnCD() == 1) {
                            WXUtil.buycar(WebviewBuyCarActivity.this, model.getData());
                            out_trade_no = model.getData().getOut_trade_no();
                            order_id = model.getData().getOrder_id();
                        } else {
                            OnlyToast.show(model.getMessage());
                        }
                    }
                });
    }

    
    /**
     * Left empty, so results from activities started from here are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    
    }


    /**
     * onKeyDown consumes KEYCODE_BACK and walks the WebView history there, so this only closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mReceiver);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled;
        // Back steps through the WebView history and closes the activity only when none is left;
        // the key is reported as handled either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.buyCarWebview.canGoBack()) {
                mDataBinding.buyCarWebview.goBack();
            } else {
                finish();
            }
            isHandled = true;
        } else { // 调用系统方法
            isHandled = super.onKeyDown(keyCode, event);
        }
        return isHandled;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
}
