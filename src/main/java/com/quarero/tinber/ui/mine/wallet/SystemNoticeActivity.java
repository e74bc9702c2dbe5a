/*
 * Web page viewer that loads the URL passed in the starting intent's "url" extra into an embedded
 * WebView, but only when a network connection is available at start-up. The page title is copied
 * into the title bar while the page loads. Both the title-bar back icon and the hardware back key
 * step back through the page history before leaving the screen. The player helper and player bar
 * are bound only once a connection is found.
 */
package com.quarero.tinber.ui.mine.wallet;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivitySystemnoticeBinding;
import com.quarero.tinber.player.PlayerHelper;

public class SystemNoticeActivity extends BaseDataBindingFragmentActivity<ActivitySystemnoticeBinding> {

    private PlayerHelper mPlayerHelper;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_systemnotice;
    }

    /**
     * Returns null when the starting intent carries no "url" extra.
     */
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {

        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        //判断网络是否连接
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            // Keeps the keyboard hidden on entry and resizes the window when it appears, so page
            // inputs stay visible.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            mPlayerHelper = new PlayerHelper(this, 1132, null);
            mPlayerHelper.bindPlayService();
            mDataBinding.playerBar.bindService();

            mDataBinding.pointPrizeInfoWebview.loadUrl(getUrl());
            WebSettings webSettings = mDataBinding.pointPrizeInfoWebview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSavePassword(false);
            webSettings.setSaveFormData(false);
            webSettings.setSupportZoom(false);

            // Focus requests let the page take touch and keyboard input without an extra tap.
            mDataBinding.pointPrizeInfoWebview.requestFocus();
            mDataBinding.pointPrizeInfoWebview.requestFocusFromTouch();
        }
    }

    @Override
    public void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress callbacks fire repeatedly while loading, so the title bar follows the
                // latest title the page reports, which may still be empty early on.
                mDataBinding.titleBar.setTitleTextView(webView.getTitle());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key is consumed only when the page has history; otherwise default handling
        // closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mDataBinding.pointPrizeInfoWebview.canGoBack())
        {
            mDataBinding.pointPrizeInfoWebview.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
