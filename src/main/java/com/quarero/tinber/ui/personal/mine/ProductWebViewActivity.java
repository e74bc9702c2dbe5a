/*
 * Fetches a product-description URL from the server and shows it in a com.tencent.smtt WebView
 * with caching turned off. initData creates the HTTP client and sends the request, initWidget sets
 * up the title bar and the web view, and a successful response loads the URL; the back icon closes
 * the screen.
 */
package com.quarero.tinber.ui.personal.mine;

import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.product.GetProductDescriptionService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.product.ProductBean;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class ProductWebViewActivity extends BasedKJActivity {
	@BindView(id = R.id.my_about_webview_title_bar)
	private TopTitleBar mTopTitleBar;

	@BindView(id = R.id.my_about_webview_url)
	WebView mWebView;

	private KJHttp mKJHttp;

	@Override
	public void setRootView() {
		setContentView(R.layout.activity_product_webview);
	}

	@Override
	public void initData() {
		mKJHttp = new KJHttp();
		requestGetProductDescription();
	}

	@Override
	public void initWidget() {
		mTopTitleBar.setTitleTextView(R.string.txt_my_about_product);
		mTopTitleBar.setLeftImageView(this);
		// Setting a WebViewClient keeps page navigation inside this view.
		mWebView.setWebViewClient(new WebViewClient());
		WebSettings webSettings = mWebView.getSettings();
		// LOAD_NO_CACHE makes each load fetch the page from the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.top_title_bar_left_iv:
			finish();
			break;
		}
	}

	public void requestGetProductDescription() {
		HttpCallBackExt<ProductBean> mProductDescriptionService = new HttpCallBackExt<ProductBean>(ProductBean.class) {
			@Override
			public void onSuccess(ProductBean t) {

				// A response that ReturnUtil rejects leaves the page blank, with no message shown.
				if (ReturnUtil.isSuccess(t)) {
					mWebView.loadUrl(t.getProductDescURL());
				}
			}

			@Override
			public void onParseError() {
				ViewInject.toast(getResources().getString(R.string.parse_error));
			}

		};
		GetProductDescriptionService.getProductDescription(mKJHttp, mProductDescriptionService);
	}

}
