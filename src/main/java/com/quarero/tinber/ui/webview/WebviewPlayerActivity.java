/*
 * Shows one fixed web page in an SDK WebView, with a player bar bound to the play service for as
 * long as the screen lives. initData binds the PlayerHelper service and the bar's service, then
 * loads the page. initWidget wires the title-bar buttons and sets up the WebView: its chrome
 * client reflects load progress as a loading dialog and puts the page title in the title bar. http
 * and https links stay in the WebView, and other schemes go to an external app when a given
 * package is installed. Back, from the title bar or the hardware key, first steps through WebView
 * history and closes the screen when there is none.
 */
package com.quarero.tinber.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityWebviewPlayerBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.view.OnlyToast;

public class WebviewPlayerActivity extends BaseDataBindingFragmentActivity<ActivityWebviewPlayerBinding> {
    private PlayerHelper mPlayerHelper;
    /**
     * The page that refreshData loads. It is fixed here and not read from the launching Intent.
     */
    String url = "http://m.qingting.fm/vchannels/137518";

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_webview_player;
    }


    @Override
    public void initData() {
        // Created and bound here and unbound in onDestroy, so onDestroy depends on initData having
        // run.
        mPlayerHelper = new PlayerHelper(this, 1161, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        refreshData();
    }

    @Override
    public void initWidget() {
        //返回前一页
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canGoBack is true only after the WebView has navigated inside itself. Otherwise
                // onBackPressed finishes the activity.
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
        //关闭
        mDataBinding.titleBar.setCloseTextView("关闭", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setWebView();
    }

    //刷新数据
    private void refreshData() {
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(false);
        mDataBinding.pointPrizeInfoWebview.loadUrl(url);
    }

    private void setWebView() {
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportMultipleWindows(true);

        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Every tick below 100 calls showLoadingDialog again, and reaching 100 hands over
                // to onRequestFinish.
                if (newProgress < 100) {
                    //加载中showLoading
                    showLoadingDialog(1);
                } else {
                    onRequestFinish();
                }
                // The title is refreshed on every progress tick, so it follows the page while it
                // loads.
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
            }
        });
        mDataBinding.pointPrizeInfoWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean moveTo = false;
                // Returning true tells the WebView the URL was handled here. http and https links
                // are reloaded in this same view instead of going to an outside browser.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    moveTo = true;
                } else {
                    // Other schemes are sent to ACTION_VIEW only when the package check passes,
                    // and the catch still covers a URI that no activity resolves. Both branches
                    // return true, so the WebView never tries to load the scheme itself.
                    if (AppUtil.hasPackage(WebviewPlayerActivity.this, "fm.qingting.qtradio")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            OnlyToast.show("您还未安装该应用");
                        }
                    } else {
                        OnlyToast.show("您还未安装该应用");
                    }
                    moveTo = true;
                }
                return moveTo;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                mDataBinding.pointPrizeInfoWebview.goBack();
            } else {
                onBackPressed();
            }
            // Consuming the key stops default back handling from also running after the history
            // step.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // Both back routes land here once the WebView history is empty.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }
}
