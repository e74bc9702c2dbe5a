/*
 * Shows a remote shop page in a WebView, with a progress bar that tracks loading. The title bar's
 * left image and the hardware back key both step back through the WebView's history first, and
 * leave the screen only when there is no earlier page. The player helper and player bar are bound
 * in initWidget and unbound in onDestroy, so the two must stay paired.
 */
package com.quarero.tinber.ui.pointExchange;

import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityShoppingmallBinding;
import com.quarero.tinber.player.PlayerHelper;

public class ShoppingMallActivity extends BaseDataBindingFragmentActivity<ActivityShoppingmallBinding> {

    /**
     * Created in initWidget and used again in onDestroy to unbind, so onDestroy depends on
     * initWidget having run first.
     */
    private  PlayerHelper        mPlayerHelper;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shoppingmall;

    }
    /**
     * Called at the end of initData, after the page load has already been started.
     */
    private void setListener() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, after following two links inside the shop, two taps return to the
                // first page and a third tap leaves the screen.
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()){
                    mDataBinding.pointPrizeInfoWebview.goBack();
                }else{
                    onBackPressed();
                }

            }
        });
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden and onRequestFinish runs. A lower value shows the bar
                // again if a finished load had hidden it, so each new navigation shows its
                // progress.
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);  // 加载完网页进度条消失
                    onRequestFinish();
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE) {
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.pb.setProgress(newProgress);  // 设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @Override
    public void initData() {
        showLoadingDialog(1);

        mDataBinding.pointPrizeInfoWebview.loadUrl("http://www.wemart.cn/mobile/?chanId=&sellerId=YOUR_SELLER_ID&a=shelf&m=index");
        WebSettings webSettings = mDataBinding.pointPrizeInfoWebview.getSettings();
        // The page gets JavaScript and DOM storage, while saved passwords, saved form data and
        // zoom are turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        setListener();

    }

    @Override
    public void initWidget() {
        mPlayerHelper = new PlayerHelper(this, 1149, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        mDataBinding.titleBar.setTitleTextView(R.string.shoppingmall);

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the WebView could move back a page; otherwise the
        // base class handles it.
        if  (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBinding.pointPrizeInfoWebview.canGoBack()){
                mDataBinding.pointPrizeInfoWebview.goBack();// 返回前一个页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
