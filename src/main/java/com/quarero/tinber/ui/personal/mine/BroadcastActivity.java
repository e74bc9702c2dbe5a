/*
 * Shows the customer's broadcast messages as a vertical stack of web views, one per message, each
 * tagged with its event ID. A web page that raises the "getEventInfo" action receives the current
 * customer ID through a JavaScript call. Tapping a message opens the event screen for a result.
 * When that screen returns code 4104 with an "eventID" extra, the matching web view is sent the
 * customer ID again.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.GetCustomerBroadcastMessageService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.msg.BroadcastListBean;
import com.quarero.tinber.bean.personal.msg.BroadcastMessage;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.view.BaseWebview;
import com.quarero.tinber.view.TopTitleBar;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 通知消息页
 */
public class BroadcastActivity extends BasedKJActivity {

  @BindView(id = R.id.title_bar)
  private TopTitleBar mTopTitleBar;
  @BindView(id = R.id.broadcast_list_layout)
  private LinearLayout mListLayout;

  // 网络请求框架
  private KJHttp mKJHttp;

  @Override
  public void setRootView() {
    setContentView(R.layout.fragment_msg_radio);
  }

  @Override
  public void initData() {
    mKJHttp = new KJHttp();
    // The request is asynchronous, so the list is filled later in onGetData, after the title bar
    // below is already set up.
    requestGetCustomerBroadcastMessage();
    // Passing the activity as listener routes the back icon to widgetClick under
    // top_title_bar_left_iv.
    mTopTitleBar.setLeftImageView(this);
    mTopTitleBar.setTitleTextView("通知消息");
  }

  @Override
  public void widgetClick(View v) {
    switch (v.getId()) {
      case R.id.top_title_bar_left_iv:
        finish();
        break;
    }
  }

  final void onGetData(List<BroadcastMessage> eventList) {
    // Clearing first makes each successful load replace the list instead of adding to it.
    mListLayout.removeAllViews();
    for (BroadcastMessage msg : eventList) {
      final String eventID = msg.getEventID();
      final BaseWebview webview = new BaseWebview(this);
      // The tag is what onActivityResult matches against to find this message's web view again.
      webview.setTag(eventID);
      webview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
        @Override
        public void onAppAction(AppAction appAction) {
          // Any other action name from the page is ignored.
          if (appAction.getAction().equals("getEventInfo")) {
            setHtmlEventInfo(webview);
          }
        }
      });
      webview.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                     RadioEvent _radioEvent = new RadioEvent();
                                     _radioEvent.setEventID(eventID);
                                     _radioEvent.setCategory(1);
                                     Intent intent = new Intent(BroadcastActivity.this, EventOrAdActivity.class);
                                     // CLEAR_TOP brings an existing event screen to the top
                                     // instead of stacking a new one over it.
                                     intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                     intent.putExtra("radioEvent", _radioEvent);
                                     // The request code is not checked on return; onActivityResult
                                     // switches on the result code alone.
                                     startActivityForResult(intent, 0);
                                   }
                                 }
      );

      webview.loadUrl(msg.getEventURL());
      mListLayout.addView(webview);
    }
  }

  private void requestGetCustomerBroadcastMessage() {
    GetCustomerBroadcastMessageService.GetCustomerBroadcastMessage(mKJHttp,
        new HttpCallBackExt<BroadcastListBean>(BroadcastListBean.class) {
          @Override
          public void onSuccess(BroadcastListBean broadcastListBean) {
            // A non-success response changes nothing on screen and shows no message.
            if (ReturnUtil.isSuccess(broadcastListBean)) {
              onGetData(broadcastListBean.getEventList());
            }
          }

          @Override
          public void onParseError() {
            ViewInject.toast(getResources().getString(R.string.parse_error));
          }
        }

    );
  }

  final void setHtmlEventInfo(BaseWebview webview) {
    // Calls the page's setEventInfo JavaScript function with the logged-in customer ID.
    webview.callJavaScript("setEventInfo", LoginSettings.getCustomerID());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // For 4104, children are scanned in order and only the first web view whose tag equals the
    // returned eventID is refreshed; if none match, nothing happens.
    switch (resultCode) {
      case 4104:
        String eventID = data.getStringExtra("eventID");
        for (int i = 0; i < mListLayout.getChildCount(); i++) {
          // The cast holds because onGetData adds only BaseWebview children to this layout.
          BaseWebview _webview = (BaseWebview) mListLayout.getChildAt(i);
          if (_webview.getTag().equals(eventID)) {
            setHtmlEventInfo(_webview);
            break;
          }
        }
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels requests still pending on this KJHttp instance when the screen closes.
    mKJHttp.cancelAll();
  }
}
