/*
 * Shows an album page in an X5 WebView loaded from the "url" intent extra, with a progress bar and
 * a title taken from the page. Links using http or https stay inside the WebView, while any other
 * scheme is handed to an external app through ACTION_VIEW, but only when one specific package is
 * installed; otherwise a toast appears. The title bar offers back, close and a share button that
 * opens ShareActivity when the network is up. The back icon and back key both walk the WebView
 * history first and then finish.
 */
package com.quarero.tinber.ui.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAlbumWebviewBinding;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.view.OnlyToast;

import org.kymjs.kjframe.utils.SystemTool;

/**
 * 专辑webview
 */
public class WebviewAlbumActivity extends BaseDataBindingFragmentActivity<ActivityAlbumWebviewBinding> {

    String url;


    private void refreshData() {
        url = getIntent().getStringExtra("url");
        mDataBinding.pointPrizeInfoWebview.loadUrl(url);
    }

    /**
     * Installs the chrome and view clients only; unlike WebviewActivity, no WebSettings are
     * changed here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE)
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    mDataBinding.pb.setProgress(newProgress);
                }
                // The title is refreshed from view.getTitle() on every progress update instead of
                // in onReceivedTitle.
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
            }

        });
        mDataBinding.pointPrizeInfoWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webview.loadUrl(url);
                    return true;
                }
                // Non-web URLs open externally only when AppUtil.hasPackage reports the package
                // installed; the catch covers an intent no activity resolves, and both failures
                // show the same toast.
                if (AppUtil.hasPackage(WebviewAlbumActivity.this, "fm.qingting.qtradio")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        OnlyToast.show("您还未安装该应用");
                    }
                } else {
                    OnlyToast.show("您还未安装该应用");
                }
                // Returning true for every URL means the WebView itself never loads a non-web
                // link.
                return true;
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_album_webview;

    }

    @Override
    public void initData() {
        refreshData();
    }


    @Override
    public void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataBinding.pointPrizeInfoWebview.canGoBack() == true)
                    mDataBinding.pointPrizeInfoWebview.goBack();
                else onBackPressed();
            }
        });
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ShareActivity in the task and clears
        // activities above it; without a network, AppUtil.setDialog is shown instead.
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SystemTool.checkNet(WebviewAlbumActivity.this)) {
                    Intent intent = new Intent(WebviewAlbumActivity.this, ShareActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("isAppShare", true);
                    startActivity(intent);
                }else{
                    AppUtil.setDialog(WebviewAlbumActivity.this);
                }
            }
        });
        setWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only ACTION_MOVE events reaching the activity are forwarded to the WebView; while the
     * binding's WebView is non-null, every event is reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataBinding.pointPrizeInfoWebview != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    mDataBinding.pointPrizeInfoWebview.onTouchEvent(event);
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Steps back through page history, else calls onBackPressed, which finishes; returning
        // true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                mDataBinding.pointPrizeInfoWebview.goBack();
            } else onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes without setting any result.
     */
    @Override
    public void onBackPressed() {

        finish();
    }
}
