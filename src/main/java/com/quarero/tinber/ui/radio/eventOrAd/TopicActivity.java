/*
 * Shows a topic as a banner page with one web view below it for each event in the topic, and
 * reports back whether any event's like status changed. initData fetches the event list for the ID
 * in the "radioEvent" extra; the success callback loads the banner and builds each event view
 * through setWebList, which tags the view with its event ID. Tapping a view opens
 * EventOrAdActivity; when that returns result 4104, the view with the matching tag is refreshed.
 * The like-change flag is carried into this screen's own 4104 result on back.
 */
package com.quarero.tinber.ui.radio.eventOrAd;

import android.content.Intent;
import android.view.View;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.RadioEventUtil;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.radio.eventOrAd.GetTopicEventListService;
import com.quarero.tinber.bean.radio.eventOrAd.GetTopicEventListBean;
import com.quarero.tinber.bean.radio.eventOrAd.TopicEvent;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.html.HtmlUtil;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.BaseWebview;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.KJActivity;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;

public class TopicActivity extends KJActivity {

    @BindView(id = R.id.topic_top_title_bar)
    private TopTitleBar mTitleBar;

    @BindView(id = R.id.topic_banner_webview)
    BaseWebview mBannerWebView;

    @BindView(id = R.id.topic_web_layout)
    LinearLayout mWebViewLayout;

    private KJHttp mKJHttp;
    /**
     * Set once any returned event reports a like change and never reset, so the result sent on
     * back covers every detail visit.
     */
    private boolean mEventLikeStatusChanged = false;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_radio_topic);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        RadioEvent radioEvent = getIntent().getParcelableExtra("radioEvent");
        requestTopicEventList(radioEvent.getEventID());
    }

    @Override
    public void initWidget() {
        mTitleBar.setLeftImageView(new View.OnClickListener() {// 顶部左边的返回按钮
            @Override
            public void onClick(View v) {
                onBackPressed();// 返回上一个界面
            }
        });
        mTitleBar.setTitleTextView(R.string.detail);// 设置界面的标题

        mBannerWebView.setDisallowInterceptTouchEvent();

        // Lay the banner out with a wide viewport and zoom it out to fit the screen width.
        mBannerWebView.getSettings().setUseWideViewPort(true);
        mBannerWebView.getSettings().setLoadWithOverviewMode(true);

        mBannerWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Only .jpg and .png requests are served from HtmlUtil; returning null for
                // anything else lets the web view load it itself.
                if (url.endsWith(".jpg") || url.endsWith(".png")) {
                    WebResourceResponse response = HtmlUtil.getWebResourceResponse(url);
                    // A null response for an image hides the whole banner; the hide is posted to
                    // the UI thread because this callback may run off it, and null is still
                    // returned.
                    if (response == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mBannerWebView.setVisibility(View.GONE);
                            }
                        });
                    }
                    return response;
                }
                return null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 4104 is handled, with data expected to carry the event ID and flag. Example:
        // eventID "A" with the flag true refreshes the view tagged "A", calls both JavaScript
        // setters and sets mEventLikeStatusChanged.
        if (resultCode == 4104) {
            String eventID = data.getStringExtra("eventID");
            boolean isEventLikeStatusChanged = data.getBooleanExtra("isEventLikeStatusChanged", false);
            for (int i = 0; i < mWebViewLayout.getChildCount(); i++) {
                // Every child is added by the list callback as a BaseWebview, which keeps this
                // cast valid.
                BaseWebview webview = (BaseWebview) mWebViewLayout.getChildAt(i);
                if (refreshEventStatus(webview, eventID, isEventLikeStatusChanged))
                    break;
            }
        }
    }

    /**
     * 返回 true - 跳出for
     */
    private boolean refreshEventStatus(BaseWebview webview, String eventID, boolean isEventLikeStatusChanged) {
        // The tag holds the event ID string set in setWebList, so the first match ends the search
        // in onActivityResult.
        if (webview.getTag().equals(eventID)) {
            setHtmlEventInfo(webview);
            if (isEventLikeStatusChanged) {
                mEventLikeStatusChanged = true;
                setHtmlEventLikeCustomer(webview);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Returns this topic's own event ID with the accumulated flag, in the same 4104 layout
        // this screen reads back from EventOrAdActivity.
        RadioEvent radioEvent = getIntent().getParcelableExtra("radioEvent");
        Intent result = new Intent();
        result.putExtra("eventID", radioEvent.getEventID());
        result.putExtra("isEventLikeStatusChanged", mEventLikeStatusChanged);
        setResult(4104, result);
        finish();// 一定要记得调用这个
    }

    // 请求专题下面的活动列表
    private void requestTopicEventList(String eventID) {
        HttpCallBackExt<GetTopicEventListBean> listener = new HttpCallBackExt<GetTopicEventListBean>(GetTopicEventListBean.class) {
            @Override
            public void onSuccess(GetTopicEventListBean bean) {
                // Views are built only for a successful bean: banner first, then one BaseWebview
                // per TopicEvent in list order, each wired before it is added to the layout.
                if (ReturnUtil.isSuccess(bean)) {
                    mBannerWebView.loadUrl(bean.getBannerURL());

                    for (TopicEvent topicEvent : bean.getEventList()) {
                        final BaseWebview webView = new BaseWebview(aty);
                        webView.loadUrl(topicEvent.getHtml());
                        setWebList(webView, topicEvent);
                        mWebViewLayout.addView(webView);
                    }
                }
            }

            @Override
            public void onParseError() {
            }
        };
        GetTopicEventListService.getTopicEventList(mKJHttp, eventID, listener);
    }

    /**
     * Both setters send the logged-in customer ID from LoginSettings to the page under the
     * JavaScript names setEventInfo and setEventLikeCustomer.
     */
    final void setHtmlEventInfo(BaseWebview webView) {
        String customerID = LoginSettings.getCustomerID();
        webView.callJavaScript("setEventInfo", customerID);
    }

    final void setHtmlEventLikeCustomer(BaseWebview webView) {
        String customerID = LoginSettings.getCustomerID();
        webView.callJavaScript("setEventLikeCustomer", customerID);
    }

    /**
     * Converts the TopicEvent to a RadioEvent once; its ID becomes the tag used by
     * refreshEventStatus, the page's getEventInfo action pushes both values, and a tap opens the
     * detail screen.
     */
    final void setWebList(final BaseWebview webView, TopicEvent topicEvent) {
        final RadioEvent radioEvent = RadioEventUtil.fromTopicEvent(topicEvent);
        webView.setTag(radioEvent.getEventID());
        webView.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction action) {
                if (action.getAction().equals("getEventInfo")) {
                    setHtmlEventInfo(webView);
                    setHtmlEventLikeCustomer(webView);
                }
            }
        });
        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEventDetailActivity(radioEvent);
            }
        });
    }

    /**
     * The request code 0 is never checked; onActivityResult decides by result code alone.
     */
    final void startEventDetailActivity(RadioEvent radioEvent) {
        Intent intent = new Intent(TopicActivity.this, EventOrAdActivity.class);
        intent.putExtra("radioEvent", radioEvent);
        startActivityForResult(intent, 0);
    }
}
