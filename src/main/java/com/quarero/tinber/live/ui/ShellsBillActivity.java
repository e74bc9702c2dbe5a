/*
 * Shows a bill page for the logged-in customer in an embedded web view, with a loading bar and a
 * title that track the page. The address is fixed, and only the customer ID from LoginSettings
 * varies. The stored agreement URL read in initData does not change which page loads. setWebView,
 * called from initWidget, sets up the progress and title handling on the same view that initData
 * loads.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityAgreementBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.preference.login.LoginSettings;

public class ShellsBillActivity extends BaseDataBindingFragmentActivity<ActivityAgreementBinding> {
    private String agreementUrl = "";
    private String shells;


    private String getUrl() {
        return getIntent().getStringExtra("url");
    }



    String order_sn,total_fee,url;


    /**
     * Uses the same settings as the other web screens, including JavaScript, DOM storage and
     * multiple windows. It also hooks progress and app action callbacks.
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
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportMultipleWindows(true);
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the load is complete and the bar is hidden. Any lower value shows a
                // hidden bar again before updating it, so follow-up navigations inside the page
                // show the bar again.
                if (newProgress == 100) {
                    mDataBinding.pb.setVisibility(View.GONE);
                } else {
                    if (mDataBinding.pb.getVisibility() == View.GONE) {
                        mDataBinding.pb.setVisibility(View.VISIBLE);
                    }
                    mDataBinding.pb.setProgress(newProgress);
                }
                // The title tracks the page title on every progress step and replaces the fixed
                // "贝壳账单" title from initWidget.
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
            }
        });
        // Accepts app actions from the page, but no action changes anything on this screen.
        mDataBinding.pointPrizeInfoWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction parseAction) {
                parseAction.getAction().trim();
            }
        });

    }








    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initData() {
        agreementUrl = ShareDataLocal.getInstance(mContext)
                .getUserAgreement();

        // Both branches load the same fixed address with the customer ID appended. The result is
        // the same whether or not an agreement URL is stored.
        if (agreementUrl != null && !"".equals(agreementUrl)) {
            mDataBinding.pointPrizeInfoWebview.loadUrl("http://m.shells-app.example/anchor/anchor/capital-shell?customer_id="
                    + LoginSettings.getCustomerID());
        } else {
            mDataBinding.pointPrizeInfoWebview
                    .loadUrl("http://m.shells-app.example/anchor/anchor/capital-shell?customer_id="
                            + LoginSettings.getCustomerID());
        }
    }

    @Override
    protected void initWidget() {
        // Starting title shown until the first progress callback replaces it with the page title.
        mDataBinding.titleBar.setTitleTextView("贝壳账单");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        setWebView();
    }

    @Override
    protected void onDestroy() {
        // Only the base cleanup runs here, because this screen registers no broadcast receiver of
        // its own.
        super.onDestroy();
    }
}
