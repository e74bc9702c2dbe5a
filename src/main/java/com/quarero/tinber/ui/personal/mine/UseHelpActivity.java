/*
 * Loads the help page into a WebView. initData creates a KJHttp client and asks the server for the
 * help page address. The success callback loads that address once ReturnUtil accepts the response.
 * initWidget sets up the title bar and makes the WebView handle links itself with caching turned
 * off.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.GetUseHelpService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.GetUseHelpBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class UseHelpActivity extends BasedKJActivity {

    @BindView(id = R.id.use_help_webview)
    WebView mWebView;

    /**
     * Created in initData just before the help request that uses it.
     */
    private KJHttp mKJHttp;

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;

    private void requestGetUseHelp() {
        HttpCallBackExt<GetUseHelpBean> callBackExt =
                new HttpCallBackExt<GetUseHelpBean>(GetUseHelpBean.class) {
                    @Override
                    public void onSuccess(GetUseHelpBean bean) {
                        // A response that ReturnUtil rejects loads nothing and shows no message;
                        // only a parse failure shows a toast.
                        if (ReturnUtil.isSuccess(bean)) {
                            mWebView.loadUrl(bean.getUseHelpURL());
                        }
                    }

                    @Override
                    public void onParseError() {
                        ViewInject.toast(getResources().getString(R.string.parse_error));
                    }
                };
        GetUseHelpService.getUseHelp(mKJHttp, callBackExt);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        requestGetUseHelp();
    }

    @Override
    public void initWidget() {
        // The back icon calls onBackPressed, so it acts the same as the system back key.
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTopTitleBar.setTitleTextView(R.string.txt_my_about_help);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app. LOAD_NO_CACHE fetches the page from the network each time.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_use_help);
    }

}
