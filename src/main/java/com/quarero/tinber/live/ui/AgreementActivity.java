/*
 * Shows an agreement page in a WebView from the com.tencent.smtt SDK. initData picks the URL: the
 * one stored in ShareDataLocal, or the intent's "user_agreement" extra when none is stored.
 * initWidget sets the title, a back button that finishes the activity, and the WebView settings.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseDataBindingFragmentActivity<ActivityAgreementBinding> {
    /**
     * Starts empty and is replaced by the stored URL in initData.
     */
    private String agreementUrl = "";
    private String user_agreement;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {
        agreementUrl = ShareDataLocal.getInstance(mContext).getUserAgreement();
        Intent intent = getIntent();
        if (intent != null) {
            // Left null when the activity has no intent.
            user_agreement = intent.getStringExtra("user_agreement");
        }
        // The stored URL wins, and null or empty both count as absent; for example, a stored ""
        // with the extra set to X loads X.
        if (agreementUrl == null || "".equals(agreementUrl)) {
            mDataBinding.pointPrizeInfoWebview.loadUrl(user_agreement);
        } else {
            mDataBinding.pointPrizeInfoWebview.loadUrl(agreementUrl);
        }
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("听呗主播协议");

        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setWebView();
    }
    /**
     * Enables zoom with built-in controls, a wide viewport with overview mode so the page is
     * scaled to the screen width, JavaScript, DOM storage, geolocation and automatic window
     * opening, and turns off the app cache.
     */
    private void setWebView(){
        mDataBinding.pointPrizeInfoWebview.getSettings().setBuiltInZoomControls(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mDataBinding.pointPrizeInfoWebview.getSettings().setUseWideViewPort(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setLoadWithOverviewMode(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSavePassword(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSaveFormData(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setGeolocationEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setDomStorageEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setPluginsEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setAppCacheEnabled(false);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(true);
    }
}
