/*
 * Shows the exchange mall in an in-app com.tencent.smtt WebView. It first asks the server for the
 * mall address for the logged-in customer and loads it. Page JavaScript calls the object
 * registered as "duiba_app", which forwards login requests to a CreditsListener; that listener
 * opens the login screen. It also sets the static IS_WAKEUP_LOGIN flag and remembers the current
 * page. When the activity resumes with that flag set and the user now logged in, it asks the
 * server again, passing the remembered page as the callback. Link clicks go through
 * shouldOverrideUrlByDuiba, which sends dial links, apk downloads and other schemes to other apps.
 */
package com.quarero.tinber.ui.pointExchange;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.shopmall.GetMallResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityShoppingCenterBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.listener.CreditsListener;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExchangeCenterActivity extends BaseDataBindingFragmentActivity<ActivityShoppingCenterBinding> {

    /**
     * Holds the mall address from the last successful server reply; shouldOverrideUrlByDuiba
     * compares every intercepted URL against it.
     */
    protected String exchangeUrl;

    /**
     * Static, so it is shared by every instance. onLoginClick sets it before opening the login
     * screen, and onResume reads it and clears it.
     */
    public static boolean IS_WAKEUP_LOGIN = false;
    /**
     * Page address captured when login was requested; onResume sends it to the server as the
     * callback after a successful login.
     */
    String url = "";
    String sss = "0";


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shopping_center;
    }

    @Override
    protected void initData() {
        refreshData();
        setListener();
    }

    @Override
    protected void initWidget() {
        // The title bar's back arrow steps back through the page history first, and only leaves
        // the activity when there is no history left.
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    ExchangeCenterActivity.this.onBackPressed();
                }
            }
        });
        WebSettings settings = mDataBinding.pointPrizeInfoWebview.getSettings();
        // Remote debugging of page contents is turned on only from KitKat upward, and only when
        // the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (0 != (getApplicationInfo().flags &
                ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        settings.setSupportMultipleWindows(true);
        mDataBinding.pointPrizeInfoWebview.setLongClickable(true);
        mDataBinding.pointPrizeInfoWebview.setScrollbarFadingEnabled(true);
        mDataBinding.pointPrizeInfoWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mDataBinding.pointPrizeInfoWebview.setDrawingCacheEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        // Every bridge method posts to the WebView before calling the listener, so the listener
        // runs on the UI thread rather than the JavaScript calling thread. Each call is silently
        // dropped while creditsListener is still null.
        mDataBinding.pointPrizeInfoWebview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void copyCode(final String code) {
                if (creditsListener != null) {
                    mDataBinding.pointPrizeInfoWebview.post(new Runnable() {

                        @Override
                        public void run() {
                            creditsListener.onCopyCode(mDataBinding.pointPrizeInfoWebview,
                                    code);
                        }
                    });
                }
            }

            @JavascriptInterface
            public void localRefresh(final String credits) {
                if (creditsListener != null) {
                    mDataBinding.pointPrizeInfoWebview.post(new Runnable() {

                        @Override
                        public void run() {
                            creditsListener.onLocalRefresh(
                                    mDataBinding.pointPrizeInfoWebview, credits);
                        }
                    });
                }
            }

            @JavascriptInterface
            public void login() {
                if (creditsListener != null) {
                    mDataBinding.pointPrizeInfoWebview.post(new Runnable() {

                        @Override
                        public void run() {
                            creditsListener.onLoginClick(
                                    mDataBinding.pointPrizeInfoWebview,
                                    mDataBinding.pointPrizeInfoWebview.getUrl());
                        }
                    });
                }
            }
        }, "duiba_app");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed while the page can go back, so the activity closes
        // only at the first page.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && mDataBinding.pointPrizeInfoWebview.canGoBack()) {
            mDataBinding.pointPrizeInfoWebview.goBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is copied before it is cleared so that the login check below still sees whether
        // this resume follows a login request.
        boolean wakeupLogin = IS_WAKEUP_LOGIN;
        if (IS_WAKEUP_LOGIN) {
            mDataBinding.pointPrizeInfoWebview.reload();
            IS_WAKEUP_LOGIN = false;
        }
        // After the user has logged in, one history step is dropped, presumably the page that
        // asked for login. The server is then asked for a fresh mall address tied to the saved
        // return page.
        if (wakeupLogin && LoginSettings.hasLogin()) {
            sss = "1";
            if (sss.equals("1")) {
                sss = "0";
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                }
            }
            getMallUrl(url, "1");
        }


    }


    private void refreshData() {
        // Without a network connection, neither the loading dialog nor the request starts, and the
        // WebView stays empty.
        if (SystemTool.checkNet(this)) {
            showLoadingDialog(1);
            getMallUrl("", "0");
        }
    }


    /**
     * Runs on an io thread and delivers on the main thread, because loadUrl touches the view.
     * bindToLifecycle ties the subscription to this activity's lifecycle. The callback is empty on
     * first load and the saved return page after login.
     */
    private void getMallUrl(String callback, String src) {
        ApiClient.getApiService().getMallUrl(LoginSettings.getCustomerID(),
                callback).compose(this.<GetMallResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMallResp>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is closed on both completion and error, so it never
                        // stays up after the request ends.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        sss = "0";
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetMallResp resp) {
                        // Only a return code of 1 loads the page. Any other code keeps the current
                        // page and leaves exchangeUrl unchanged.
                        if (resp.getReturnCD() == 1) {
                            exchangeUrl = resp.getData().getMall_url();
                            mDataBinding.pointPrizeInfoWebview.loadUrl(resp.getData().getMall_url());
                        }
                    }
                });
    }

    private void setListener() {
        mDataBinding.pointPrizeInfoWebview
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // The progress bar hides at 100. For any lower value it is shown again and
                        // set, so each new navigation reappears from the first progress report.
                        if (newProgress == 100) {
                            mDataBinding.pb.setVisibility(View.GONE);
                        } else {
                            if (mDataBinding.pb.getVisibility() == View.GONE) {
                                mDataBinding.pb
                                        .setVisibility(View.VISIBLE);
                            }
                            mDataBinding.pb.setProgress(newProgress);
                        }

                        super.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // The title bar follows the title of whatever page is currently loaded.
                        mDataBinding.titleBar.setTitleTextView(title);

                    }
                });
        mDataBinding.pointPrizeInfoWebview
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return shouldOverrideUrlByDuiba(view, url);
                    }
                });
        mDataBinding.pointPrizeInfoWebview.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
            }
        });
        // Only login does work here: it records the return page and raises the static flag that
        // onResume waits for. Copy-code and credit-refresh calls are accepted but have no effect.
        creditsListener = new CreditsListener() {

            @Override
            public void onLoginClick(WebView webview, String returnUrl) {
                IS_WAKEUP_LOGIN = true;
                url = returnUrl;
                AppUtil.openLoginActivity(ExchangeCenterActivity.this);

            }

            @Override
            public void onLocalRefresh(WebView webview, String credits) {

            }

            @Override
            public void onCopyCode(WebView webview, String code) {

            }

        };
    }

    /**
     * Assigned in setListener, which initData calls. Both the JavaScript bridge and
     * shouldOverrideUrlByDuiba check it for null before posting.
     */
    CreditsListener creditsListener;

    protected boolean shouldOverrideUrlByDuiba(WebView view, String url) {
        boolean overRiden = false;
        Uri uri = Uri.parse(url);
        if (exchangeUrl.equals(url)) {
            view.loadUrl(url);
            overRiden = true;
        } else if (url.startsWith("tel:")) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(callIntent);
            overRiden = true;
        } else if ("/client/dblogin".equals(uri.getPath())) {

            if (creditsListener != null) {
                mDataBinding.pointPrizeInfoWebview.post(new Runnable() {

                    @Override
                    public void run() {
                        creditsListener.onLoginClick(
                                mDataBinding.pointPrizeInfoWebview,
                                mDataBinding.pointPrizeInfoWebview.getUrl());
                    }
                });
            }
            overRiden = true;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.endsWith(".apk") || url.contains(".apk?")) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW, uri);
                startActivity(intent);
                overRiden = true;
            } else {
                view.loadUrl(url);
                overRiden = true;
            }
        } else {
            PackageManager packageManager = getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            if (packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivity(intent);
                overRiden = true;
            }
        }
        return overRiden;
    }
}
