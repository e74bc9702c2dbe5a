/*
 * Shows the user agreement page in a com.tencent.smtt WebView. initData creates a KJHttp client
 * and requests the agreement address. The success callback loads that address when ReturnUtil
 * accepts the response. initWidget sets the title, sends back-icon clicks to widgetClick, and
 * keeps navigation inside the WebView.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetCustomerAgreementService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.login.GetCustomerAgreementBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 用户协议
 */
public class UserAgreementWebViewActivity extends BasedKJActivity {

    @BindView(id = R.id.my_about_webview_url)
    WebView mWebView;

    @BindView(id = R.id.my_about_webview_title_bar)
    private TopTitleBar mTopTitleBar;

    /**
     * Created in initData just before the agreement request that uses it.
     */
    private KJHttp mKJHttp;

    private void requestGetCustomerAgreement() {
        HttpCallBackExt<GetCustomerAgreementBean> callBackExt =
                new HttpCallBackExt<GetCustomerAgreementBean>(GetCustomerAgreementBean.class) {
            @Override
            public void onSuccess(GetCustomerAgreementBean bean) {
                // A rejected response loads nothing and shows no message; only a parse failure
                // shows a toast.
                if (ReturnUtil.isSuccess(bean)) {
                    mWebView.loadUrl(bean.getCustomerAgreementURL());
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }
        };
        GetCustomerAgreementService.getCustomerAgreement(mKJHttp, callBackExt);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        requestGetCustomerAgreement();
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.txt_my_about_deal);
        // Passing this sends the back icon's click to widgetClick, which finishes the activity.
        mTopTitleBar.setLeftImageView(this);

        // The client comes from the smtt package, matching the smtt WebView type of mWebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setCacheMode(2);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
        }
    }

    @Override
    public void setRootView() {
        // This layout supplies the views bound by ID in the fields above.
        setContentView(R.layout.activity_product_webview);
    }

}
