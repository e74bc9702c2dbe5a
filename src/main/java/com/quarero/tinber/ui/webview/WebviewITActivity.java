/*
 * Shows the page named by the "url" extra in a WebView with a progress bar and a title bar, and
 * exposes no JavaScript bridge. initWidget wires the back and close buttons and the progress
 * callback, initData loads the page, and back navigation walks the WebView history before closing
 * the activity.
 */
package com.quarero.tinber.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAlbumWebviewBinding;

public class WebviewITActivity extends BaseDataBindingFragmentActivity<ActivityAlbumWebviewBinding> {

    /**
     * Holds the last loaded URL; only refreshData sets it.
     */
    String url;

    /**
     * Uses the "url" extra exactly as given, with no parameters added.
     */
    private void refreshData() {
        Intent mvp = getIntent();
        url = mvp.getStringExtra("url");
        mDataBinding.pointPrizeInfoWebview.loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // Hides the bar at 100 and otherwise shows and updates it; the title bar follows the page
        // title on each progress step.
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {// 如果全部载入,隐藏进度条
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE)
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    mDataBinding.pb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
            }
        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_album_webview;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initData() {
        refreshData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    // With no history left, onBackPressed runs, and here it just finishes the
                    // activity.
                    onBackPressed();
                }
            }
        });
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setWebView();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled;
        // The back key is always consumed: it goes back in the page history when possible and
        // otherwise closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                mDataBinding.pointPrizeInfoWebview.goBack();
            } else {
                onBackPressed();
            }
            isHandled = true;
        } else {
            isHandled = super.onKeyDown(keyCode, event);
        }
        return isHandled;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * While the bound WebView exists, only ACTION_MOVE events that reach the activity are passed
     * on to it. Every event, including other actions, is reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isHandled;
        if (mDataBinding.pointPrizeInfoWebview != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    mDataBinding.pointPrizeInfoWebview.onTouchEvent(event);
                    break;
            }
            isHandled = true;
        } else {
            isHandled = super.onTouchEvent(event);
        }
        return isHandled;
    }
}
