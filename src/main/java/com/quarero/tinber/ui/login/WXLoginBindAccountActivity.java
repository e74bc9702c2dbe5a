/*
 * Lets a user who arrived with openID and accessToken extras either bind them to an existing
 * account by mobile and password, or skip binding and register with the token alone through the
 * title bar's right button. Both requests return a LoginBean, and on success both hand it to
 * requestGetClientData. That method persists the login and IM signature, broadcasts event 1, and
 * then toggles the TIM session. The activity listens for the same event and finishes on it.
 * onDestroy cancels pending HTTP requests and unregisters from the bus.
 */
package com.quarero.tinber.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.MobileBindWxService;
import com.quarero.tinber.api.service.login.WXRegLoginService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class WXLoginBindAccountActivity extends BasedKJActivity implements IEventBus {

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.wx_login_bind_account_mobile_et)
    private EditText mMobileEt;
    @BindView(id = R.id.wx_login_bind_account_password_et)
    private EditText mPasswordEt;
    /**
     * Setting click to true sends taps on this button to widgetClick, which is where the two IDs
     * are dispatched.
     */
    @BindView(id = R.id.wx_login_bind_account_forget_password_btn,click = true)
    private Button forgetPasswordBtn;
    @BindView(id = R.id.wx_login_bind_account_bind_btn,click = true)
    private Button mBindBtn;

    private KJHttp mKJHttp;
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_wx_login_bind_account);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        // The guard keeps a repeated initData call from registering this instance twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitleBar.setTitleTextView(R.string.bind_tinber_account);
        // The right-hand action skips binding and goes straight to token-only registration.
        mTopTitleBar.setRightTextView(R.string.jump, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWxRegLogin();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.wx_login_bind_account_forget_password_btn:
                startActivity(new Intent(this,PassWordRecoveryActivity.class));
                break;
            case R.id.wx_login_bind_account_bind_btn:
                checkAndBind();
                break;
        }
    }

    /**
     * Validates locally before any network call. The mobile must be exactly 11 characters, so a
     * 10-digit entry shows the 11-digit toast. The password must be at least 6 characters, and a
     * 5-character one is rejected. Only the first failing check is reported.
     */
    private void checkAndBind(){
        String mobile = mMobileEt.getText().toString();
        String password = mPasswordEt.getText().toString();
        if (mobile.length()!=11){
            ViewInject.toast(getString(R.string.mobile_11_nunber));
        } else if (password.length()<6) {
            ViewInject.toast(getString(R.string.message_input_password_six));
        }else {
            requestBindMobile(mobile,password);
        }
    }

    /**
     * Sends the mobile and password together with the openID and accessToken from the intent. The
     * password goes as typed, unlike the MD5 form used on the nickname screen. A server-side
     * rejection shows the server's own message.
     */
    private void requestBindMobile(String mobile,String password){
        HttpCallBackExt<LoginBean> loginBean = new HttpCallBackExt<LoginBean>(LoginBean.class) {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (ReturnUtil.isSuccess(loginBean)){
                   requestGetClientData(loginBean);
                }else {
                    ViewInject.toast(loginBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getResources().getString(R.string.request_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };

        String openID = getIntent().getStringExtra("openID");
        String accessToken = getIntent().getStringExtra("accessToken");
        MobileBindWxService.mobileBindWx(mKJHttp,mobile,password,openID,accessToken,loginBean);
    }

    /**
     * Shared completion step for both the bind and skip paths. It runs only after the login
     * request succeeded and saves nothing unless client data also succeeds.
     */
    final void requestGetClientData(final LoginBean bean){
        final HttpCallBackExt<BaseBean> baseBean = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (ReturnUtil.isSuccess(baseBean)){
                    LoginSettings.setLoginResult(aty,bean);
                    AppUtil.setLoginSuccessData();
                    // Concatenating with an empty string stores the IM signature as text; a null
                    // signature becomes "null".
                    LoginSettings.setTimSig(WXLoginBindAccountActivity.this,""+bean.getIm_sig());
                    // Event 1 closes this activity and any other login screen subscribed to it;
                    // the TIM calls below still run because finishing does not stop the current
                    // callback.
                    EventBus.getDefault().post(new AnyEvent(1,null));
                    // If a TIM user is already signed in, the code logs it out; otherwise it logs
                    // in. The code chooses between the two calls on that check alone.
                    if (!StringUtils.isEmpty(TimUtils.getInstance(WXLoginBindAccountActivity.this).getCurrentTimUser()))
                        TimUtils.getInstance(WXLoginBindAccountActivity.this).TimLoginOut();
                    else
                        TimUtils.getInstance(WXLoginBindAccountActivity.this).TimLogin();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.login_fail));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };
        GetClientDataService.getClientData(this,bean.getCustomerID(),mKJHttp,baseBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests and drops the client so callbacks do not touch a destroyed
        // activity; the null check allows onDestroy to run when initData never did.
        if (mKJHttp!=null){
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Token-only registration used by the skip action. It does not re-send any mobile, password or
     * nickname, and on success it follows the same client-data step as binding.
     */
    final void requestWxRegLogin(){
        HttpCallBackExt<LoginBean> loginBean = new HttpCallBackExt<LoginBean>(LoginBean.class) {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (ReturnUtil.isSuccess(loginBean)){
                    requestGetClientData(loginBean);
                }else {
                    ViewInject.toast(loginBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getResources().getString(R.string.request_error));
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }
        };

        String openID = getIntent().getStringExtra("openID");
        String accessToken = getIntent().getStringExtra("accessToken");
        WXRegLoginService.wxRegLogin(mKJHttp,openID,accessToken,loginBean);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 1 is handled, by finishing; other codes are ignored.
        switch (event.getEvent()){
            case 1:
                finish();
                break;
        }
    }
}
