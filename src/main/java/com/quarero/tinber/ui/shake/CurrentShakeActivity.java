/*
 * Hosts a web page for a radio station's shake event and connects the page's actions to native
 * screens. The station ID comes from the "radioId" extra or, when that is empty, from
 * ShakeDialogActivity through an EventBus event. Both paths end in requestGetErnieEventInfo, which
 * stores ernieID and loads the event page. Page actions then open event details, send the customer
 * ID back to the page, or start ErnieActivity, sometimes after a server check of the event
 * password. ernieID is shared state: every action that uses it reads whatever the last successful
 * info response stored.
 */
package com.quarero.tinber.ui.shake;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.ernie.GetErnieEventInfoService;
import com.quarero.tinber.api.service.radio.eventOrAd.CheckEventPasswordService;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.ernie.GetErnieEventInfoBean;
import com.quarero.tinber.databinding.ActivityCurrentShakeBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.ernie.ErnieActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;

/**
 * 当前摇一摇：带 "radioId" 时直接打开该电台的摇一摇页面；否则先由 ShakeDialogActivity 选择正在摇一摇的电台
 * (事件4带回电台ID，事件7表示取消)。
 */
public class CurrentShakeActivity extends BaseDataBindingFragmentActivity<ActivityCurrentShakeBinding> implements IEventBus {

    /**
     * Created in initWidget and shared by both requests, so that onDestroy can cancel every
     * pending call with one cancelAll.
     */
    private KJHttp mKJHttp;
    /**
     * Stays null until a successful info response sets it. Detail, password and shake actions read
     * it as it is at that moment.
     */
    String ernieID;

    private String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_current_shake;
    }

    @Override
    protected void initWidget() {
        mKJHttp = new KJHttp();
        // Greenrobot EventBus throws if the same subscriber registers twice, so registration
        // happens only when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataBinding.shakeTitleBar.setTitleTextView(R.string.ernie);
        mDataBinding.shakeTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.shakeWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction appAction) {
                String action = appAction.getAction();
                // Action names come from the loaded web page. The event ID sent to
                // EventOrAdActivity is the ernieID stored by the last info response, with category
                // fixed at 1.
                if (action.equals("getDetailInfo")) {// 活动详情
                    RadioEvent radioEvent = new RadioEvent();
                    radioEvent.setEventID(ernieID);
                    radioEvent.setCategory(1);
                    Intent intent = new Intent(CurrentShakeActivity.this, EventOrAdActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("radioEvent", radioEvent);
                    startActivity(intent);
                } else if (action.equals("getShakeStatus")) {
                    // Sends the logged-in customer ID back to the page. onActivityResult makes the
                    // same call so the page can refresh after a shake.
                    mDataBinding.shakeWebview.callJavaScript("setShakeStatus", LoginSettings.getCustomerID());
                } else if (action.equals("shakeStart")) {// 开始摇一摇
                    // A guest is sent to login, and the shake does not start even after logging
                    // in; the page must send shakeStart again.
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(mContext);
                        return;
                    }
                    String eventPassword = appAction.getParam("eventPassword");
                    // With no eventPassword parameter the shake starts at once. A non-empty value
                    // is checked by the server first. An empty string only shows a toast.
                    if (eventPassword == null) {
                        startShakeActivity();
                    } else if (!"".equals(eventPassword)) {
                        requestCheckEventPassword(eventPassword);
                    } else {
                        ViewInject.toast(getResources().getString(R.string.event_password_not_null));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With no station given, the user picks one in ShakeDialogActivity. The pick returns
        // through onEvent, not through an activity result.
        if (TextUtils.isEmpty(getRadioId())) {
            startActivity(new Intent(this, ShakeDialogActivity.class));
        } else {
            requestGetErnieEventInfo(getRadioId());
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 4:// 选择了电台
                // The event data must be the station ID as a String, or the cast fails.
                requestGetErnieEventInfo((String) event.getData());
                break;
            case 7:// 取消选择
                finish();
                break;
        }
    }

    /**
     * 获取该电台的摇一摇页面
     */
    final void requestGetErnieEventInfo(String radioId) {
        // A failed return code loads the bundled empty page instead of leaving an old event page
        // on screen. Network and parse errors only show a toast.
        GetErnieEventInfoService.getErnieEventInfo(mKJHttp, radioId, new HttpCallBackExt<GetErnieEventInfoBean>(GetErnieEventInfoBean.class) {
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
                    mDataBinding.shakeWebview.loadUrl(bean.getErnieInfoURL());
                } else {
                    mDataBinding.shakeWebview.loadUrl("file:///android_asset/empty.html");
                }
            }
        });
    }

    /**
     * 校验活动密码
     */
    final void requestCheckEventPassword(String eventPassword) {
        // Checks the password against the current ernieID. Every failure path shows the same
        // password-error toast, so the user can't tell a network error from a wrong password.
        CheckEventPasswordService.checkEventPassword(mKJHttp, ernieID, eventPassword, new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getResources().getString(R.string.event_password_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.event_password_error));
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (ReturnUtil.isSuccess(bean)) {
                    // Tells the page that the password passed, then opens the shake screen the
                    // same way as the no-password path.
                    mDataBinding.shakeWebview.callJavaScript("displayPassword");
                    startShakeActivity();
                } else {
                    ViewInject.toast(getResources().getString(R.string.event_password_error));
                }
            }
        });
    }

    final void startShakeActivity() {
        Intent intent = new Intent(this, ErnieActivity.class);
        intent.putExtra("ernieID", ernieID);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 isn't checked on return; onActivityResult acts on the result code alone.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x1001 triggers the refresh. Any other result, including a cancel,
        // leaves the page as it is.
        if (resultCode == 0x1001) {
            mDataBinding.shakeWebview.callJavaScript("setShakeStatus", LoginSettings.getCustomerID());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops callbacks from pending requests from reaching views after the activity is gone.
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
        }
    }
}
