/*
 * Loads the logged-in customer's broadcast messages once the fragment starts and shows each one as
 * a web view in a vertical layout. Each view is tagged with its event ID and loads the event's
 * URL. When a page asks for "getEventInfo", the customer ID is pushed into it through JavaScript.
 * Tapping a view opens EventOrAdActivity for a result. When that activity returns result code 4104
 * with an "eventID" extra, the matching view is found by its tag and gets the customer ID again.
 */
package com.quarero.tinber.ui.personal.fragment.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.GetCustomerBroadcastMessageService;
import com.quarero.tinber.base.BasedKJFragment;
import com.quarero.tinber.bean.personal.msg.BroadcastListBean;
import com.quarero.tinber.bean.personal.msg.BroadcastMessage;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.view.BaseWebview;

import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class BroadcastFragment extends BasedKJFragment{
    
    /**
     * Created in initData and cancelled in onDestroyView, so the cancel relies on initData having
     * run first.
     */
    private KJHttp mKJHttp;
    @BindView(id = R.id.broadcast_list_layout)
    private LinearLayout mListLayout;
    
    /**
     * Runs from the success callback and removes all existing rows first, so each response
     * replaces the list instead of adding to it.
     */
    final void onGetData(List<BroadcastMessage> eventList) {
        mListLayout.removeAllViews();
        for(BroadcastMessage msg:eventList) {
            final String eventID = msg.getEventID();
            final BaseWebview webview = new BaseWebview(getActivity());
            // The tag is the only link back to this message; onActivityResult compares tags
            // against the returned eventID to find this view.
            webview.setTag(eventID);
            webview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
                @Override
                public void onAppAction(AppAction appAction) {
                    // Only the "getEventInfo" action is answered, and any other action from the
                    // page is ignored.
                    if (appAction.getAction().equals("getEventInfo")) {
                        setHtmlEventInfo(webview);
                    }
                }
            });
            webview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    RadioEvent event = new RadioEvent();
                    event.setEventID(eventID);
                    event.setCategory(1);
                    Intent intent = new Intent(getActivity(), EventOrAdActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("radioEvent", event);
                    // The request code 0 is never checked, because onActivityResult switches on
                    // resultCode alone.
                    startActivityForResult(intent, 0);
                }

            });
            webview.loadUrl(msg.getEventURL());
            mListLayout.addView(webview);
        }
    }
    
    private void requestGetCustomerBroadcastMessage() {
        HttpCallBackExt<BroadcastListBean> cb = new HttpCallBackExt<BroadcastListBean>(BroadcastListBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(BroadcastFragment.this.getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BroadcastListBean t) {
                // A reply that is not a success is dropped without a message, so the layout keeps
                // whatever it showed before.
                if (ReturnUtil.isSuccess(t)) {
                    onGetData(t.getEventList());
                }
            }
        };
        
        GetCustomerBroadcastMessageService.GetCustomerBroadcastMessage(mKJHttp, cb);
    }
    
    final void setHtmlEventInfo(BaseWebview webview) {
        // Calls the page's setEventInfo function with the current customer ID. This is used both
        // on the page's own request and after returning from EventOrAdActivity.
        webview.callJavaScript("setEventInfo", LoginSettings.getCustomerID());
    }

    @Override
    @SuppressLint("InflateParams")
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied; the lint
        // suppression covers this.
        View view = inflater.inflate(R.layout.fragment_msg_radio, null);
        return view;
    }

    @Override
    protected void initData() {
        mKJHttp = new KJHttp();
        requestGetCustomerBroadcastMessage();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
        case 4104:
            String eventID = data.getStringExtra("eventID");
            // Every child is cast to BaseWebview, which holds because onGetData adds nothing else.
            // The loop stops at the first view whose tag equals eventID, and nothing happens if
            // none match.
            for(int i = 0; i < mListLayout.getChildCount(); i++) {
                BaseWebview webview = (BaseWebview)mListLayout.getChildAt(i);
                if (webview.getTag().equals(eventID)) {
                    setHtmlEventInfo(webview);
                    break;
                }
            }
            break;
        default:
            break;
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests still held by this fragment's KJHttp instance once its view is torn
        // down.
        mKJHttp.cancelAll();
    }
}
