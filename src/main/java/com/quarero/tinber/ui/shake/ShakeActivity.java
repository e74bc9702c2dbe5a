/*
 * Hosts an event web page whose address comes from a server request, and turns the page's action
 * callbacks into native steps. These steps open the event detail screen, hand the customer id back
 * to the page, and start the shake screen for a logged-in user, after a password check when the
 * page supplies a password. The event id received with the page info is kept in ernieID and reused
 * by the detail intent, the password check and the shake intent, so those steps see null until
 * that response arrives. Both requests go through mKJHttp, which is cancelled in onDestroy.
 */
package com.quarero.tinber.ui.shake;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.ernie.GetErnieEventInfoService;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckEventPasswordService;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.ernie.GetErnieEventInfoBean;
import com.quarero.tinber.databinding.ActivityShakeBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.ernie.ErnieActivity;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * Shake页面
 */
public class ShakeActivity extends BaseDataBindingFragmentActivity<ActivityShakeBinding> {
    /**
     * Created in initWidget; both request methods pass it to their services, so cancelAll in
     * onDestroy drops their pending callbacks.
     */
    private KJHttp mKJHttp;
    /**
     * Set only by a successful page-info response.
     */
    String ernieID;

    /**
     * 校验活动或广告密码
     *
     * @param eventPassword
     */
    final void requestCheckEventPassword(final String eventPassword) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Request failure, parse failure and a non-success return all show the same
                // password error, so the toast does not tell them apart.
                ViewInject.toast(getResources().getString(R.string.event_password_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.event_password_error));
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    // On success the page is told to run displayPassword before the shake screen
                    // opens.
                    mDataBinding.ernieWebview.callJavaScript("displayPassword");
                    startShakeActivity();
                } else {
                    ViewInject.toast(getResources().getString(R.string.event_password_error));
                }
            }
        };

        CheckEventPasswordService.checkEventPassword(mKJHttp, ernieID, eventPassword, httpCallBack);
    }

    /**
     * 获取摇摇页面信息
     */
    private void requestGetErnieEventInfo() {
        HttpCallBackExt<GetErnieEventInfoBean> httpCallBackExt = new HttpCallBackExt<GetErnieEventInfoBean>(GetErnieEventInfoBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getResources().getString(R.string.request_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(GetErnieEventInfoBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    ernieID = bean.getErnieID();
                    String ernieInfoURL = bean.getErnieInfoURL();
                    // A non-success return loads the bundled empty page instead, while transport
                    // or parse errors leave the web view as it was and only show a toast.
                    mDataBinding.ernieWebview.loadUrl(ernieInfoURL);
                } else {
                    mDataBinding.ernieWebview.loadUrl("file:///android_asset/empty.html");
                }
            }
        };

        GetErnieEventInfoService.getErnieEventInfo(mKJHttp, httpCallBackExt);
    }

    /**
     * 启动摇一摇页面
     */
    final void startShakeActivity() {
        // Started for a result with request code 0; onActivityResult reacts to the result code it
        // returns.
        Intent intent = new Intent(this, ErnieActivity.class);
        intent.putExtra("ernieID", ernieID);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }

    /**
     * 用于启动当前的摇一摇界面
     */
    public void dialog() {
        // Opened at the end of initWidget each time this screen sets up, on top of the event page.
        Intent intent = new Intent(this, CurrentShakeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shake;
    }

    @Override
    protected void initData() {
        requestGetErnieEventInfo();
    }

    @Override
    protected void initWidget() {
        mKJHttp = new KJHttp();
        mDataBinding.titleBar.setTitleTextView(R.string.ernie);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ernieWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction appAction) {
                String action = appAction.getAction();
                // The detail screen gets an event built from ernieID with category 1, so the id is
                // null if the page info has not arrived yet.
                if (action.equals("getDetailInfo")) {// 当点击网页中活动或广告详情时
                    RadioEvent radioEvent = new RadioEvent();
                    radioEvent.setEventID(ernieID);
                    radioEvent.setCategory(1);
                    Intent intent = new Intent(ShakeActivity.this, EventOrAdActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("radioEvent", radioEvent);
                    startActivity(intent);
                } else if (action.equals("getShakeStatus")) {// 当该页面打开时
                    // Answers the page with the customer id from the login settings.
                    mDataBinding.ernieWebview.callJavaScript("setShakeStatus", LoginSettings.getCustomerID());
                } else if (action.equals("shakeStart")) {// 当点击开始摇一摇时
                    // Without a login the user is only sent to the login screen, and this handler
                    // does nothing more.
                    if (LoginSettings.hasLogin()) {
                        String eventPassword = appAction.getParam("eventPassword");
                        // A missing password parameter means none is required, and the shake
                        // starts at once. An empty password only shows a toast. Any other value is
                        // checked on the server first.
                        if (eventPassword != null) {
                            if (!"".equals(eventPassword)) {
                                //校验活动或广告密码
                                requestCheckEventPassword(eventPassword);
                            } else {
                                //活动或广告密码不能为空
                                ViewInject.toast(getResources().getString(R.string.event_password_not_null));
                            }
                        } else {
                            //不需要活动或广告密码
                            startShakeActivity();
                        }

                    } else {
                        Intent intent = new Intent(ShakeActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        dialog();// 用于启动当前的摇一摇界面
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the shake screen returns result code 0x1001, the page's shake status is refreshed
        // in the same way as for getShakeStatus.
        if (resultCode == 0x1001) {
            mDataBinding.ernieWebview.callJavaScript("setShakeStatus", LoginSettings.getCustomerID());
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending callbacks from showing toasts or touching the web view after
        // the screen is gone.
        super.onDestroy();
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
        }
    }

}
