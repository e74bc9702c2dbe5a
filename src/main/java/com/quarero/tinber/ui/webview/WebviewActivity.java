/*
 * Shows a web page in a Tencent X5 WebView, loading the URL passed in the launching intent's "url"
 * extra, with a progress bar and a title bar kept in step with the page. initWidget wires the
 * title bar's back icon and calls setWebView to apply settings and install the chrome and view
 * clients. initData wires the close text, creates and binds the player helper and player bar, then
 * calls refreshData to load the page. The back key and the title-bar back icon both walk the
 * WebView history first, and only when it is empty open HomeFragmentActivity and finish. The
 * player helper bound in initData is unbound in onDestroy.
 */
package com.quarero.tinber.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityWebviewBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

/**
 * 积分兑换相关webview
 */
public class WebviewActivity extends BaseDataBindingFragmentActivity<ActivityWebviewBinding> {

    /**
     * Request code passed to startActivityForResult when openFileChooser launches a chooser.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Receives the multi-file callback the page hands over in onShowFileChooser.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    String url;
    private static final String EXTRA_RECEIVE_TYPE = "receiveType";
    private static final String EXTRA_PRIZE_ID = "prizeID";
    private static final int RECEIVE_TYPE_POINT_PRIZE = 1;
    /**
     * Read by onBackPressed: when true, the activity finishes with result code 4103 instead of the
     * default result.
     */
    private boolean hasDoExchange = false;
    private PlayerHelper mPlayerHelper;

    private void refreshData() {
        // KitKat and newer load images at once; older versions start with images off, and
        // onPageFinished turns them back on once the page has loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mDataBinding.pointPrizeInfoWebview.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mDataBinding.pointPrizeInfoWebview.getSettings().setLoadsImagesAutomatically(false);
        }
        // setWebView sets zoom support to true, so whichever of the two methods runs later decides
        // the final value.
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(false);
        // getStringExtra returns null when the extra is absent, and that value goes straight to
        // loadUrl.
        url = getIntent().getStringExtra("url");
        mDataBinding.pointPrizeInfoWebview.loadUrl(url);
    }

    private void setWebView() {
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setAllowFileAccess(false);
        //支持缩放
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(true);
        //启用内置缩放控件
        mDataBinding.pointPrizeInfoWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mDataBinding.pointPrizeInfoWebview.getSettings().setCacheMode(1);//设置缓存模式
        mDataBinding.pointPrizeInfoWebview.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        mDataBinding.pointPrizeInfoWebview.getSettings().setDatabaseEnabled(true);//开启 database storage API 功能
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //与js交互
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true); //与js交互
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //与js交互
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportMultipleWindows(true);//支持多窗口
        // The chrome client drives the progress bar and title, and receives the page's file
        // chooser requests.
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it again if hidden and sets it,
                // e.g. 40 shows the bar at 40.
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE)
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    mDataBinding.pb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mDataBinding.titleBar.setTitleTextView(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadMsgForAndroid5 = filePathCallback;
                // Returning true tells the WebView the request is being handled and the stored
                // callback will answer it.
                return true;
            }

            // Single-argument variant forwards with an empty accept type.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // While mUploadMessage is set, further requests start no chooser; the accept type
                // is not used, and any file type is offered.
                if (mUploadMessage == null) {

                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    WebviewActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

        });
        mDataBinding.pointPrizeInfoWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // Every URL returns true, so the WebView never navigates on its own: http and
                // https are reloaded here and other schemes are not loaded at all.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webview.loadUrl(url);
                    return true;
                }
                // Other schemes are not loaded
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Restores the image loading that refreshData switched off on pre-KitKat devices.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });


    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview;

    }

    /**
     * Single-file chooser callback stored by openFileChooser; its being non-null blocks further
     * choosers.
     */
    ValueCallback<Uri> mUploadMessage;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onBackPressed() {
        if (hasDoExchange)
            setResult(4103);
        finish();
    }

    private Handler mHandler = new Handler();

    @Override
    public void initData() {
        // Close text returns to HomeFragmentActivity, finishes this activity and plays the slide
        // animation.
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WebviewActivity.this, HomeFragmentActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });
        // onDestroy calls unbindPlayService on this helper, so it must be created here before the
        // activity can be destroyed.
        mPlayerHelper = new PlayerHelper(this, 1159, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        refreshData();
    }


    @Override
    public void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through page history; only with no history left does it leave for the
                // home screen.
                if (mDataBinding.pointPrizeInfoWebview.canGoBack() == true)
                    mDataBinding.pointPrizeInfoWebview.goBack();
                else {
                    Intent intent = new Intent(WebviewActivity.this, HomeFragmentActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                }
            }
        });
        setWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Same logic as the title-bar back icon but without the transition animation; returning
        // true consumes the back key here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                mDataBinding.pointPrizeInfoWebview.goBack();
            } else {
                startActivity(new Intent(this, HomeFragmentActivity.class));
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
