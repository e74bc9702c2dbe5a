/*
 * Shows the stored user agreement URL in an embedded web view, or a fixed fallback page when none
 * is stored. The view sits under a title bar whose back image closes the screen.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAgreementBinding;

public class RechargeActivity extends BaseDataBindingFragmentActivity<ActivityAgreementBinding> {
    private String agreementUrl = "";



    /**
     * Applies the same page settings as the other web screens. It adds no progress, title or app
     * action handling, so the title set in initWidget stays fixed.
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
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {
        agreementUrl = ShareDataLocal.getInstance(mContext)
                .getUserAgreement();

        // A null or empty stored URL falls back to the fixed address; any other value is loaded
        // exactly as stored.
        if (agreementUrl != null && !"".equals(agreementUrl)) {
            mDataBinding.pointPrizeInfoWebview.loadUrl(agreementUrl);
        } else {
            mDataBinding.pointPrizeInfoWebview
                    .loadUrl("http://www.baidu.com/");
        }

    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("充值");
        // The back image only closes this screen and returns to whatever opened it.
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        setWebView();
    }
}
