/*
 * Registration screen: it checks the form, sends a verification code and, once the server accepts
 * a registration, chains a login and a client-data request using the same mobile number and
 * password. Each request goes through the shared KJHttp client with an HttpCallBackExt whose
 * success branch starts the next step. The last step stores the login and posts event 1 on
 * EventBus, which this activity receives itself in order to finish. A 60-second TimeCount disables
 * the send-code button after a code is sent, and onDestroy cancels the client, the timer and the
 * EventBus registration.
 */
package com.quarero.tinber.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.api.service.login.LoginService;
import com.quarero.tinber.api.service.login.RegisterService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.personal.mine.UserAgreementWebViewActivity;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class RegisterActivity extends BasedKJActivity implements IEventBus {

    /**
     * Mode value passed as the first argument to Utils.validation; only checkRegister uses it.
     */
    private static final String PASSWORD_UPDATE = "8";

    @BindView(id = R.id.txt_reg_mobile_number)
    EditText mMobileNumber;
    @BindView(id = R.id.txt_reg_verify_cd)
    private EditText mVerifyCD;
    @BindView(id = R.id.txt_reg_send_code)
    private TextView mSend;
    @BindView(id = R.id.txt_reg_password)
    EditText mPassWord;
    @BindView(id = R.id.txt_reg_confirm_password)
    EditText mConfirmPassword;
    @BindView(id = R.id.register_title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.txt_customer_agreement)
    private TextView mCustomerAgreement;
    @BindView(id = R.id.register_agreement)
    private CheckBox mAgreement;
    /**
     * Created in initData with 60000 ms in total and 1000 ms ticks; it is started only after a
     * code is sent successfully.
     */
    TimeCount timeCount;

    /**
     * Shared by every request here; created in initData and set to null in onDestroy after
     * cancelAll.
     */
    private KJHttp mKJHttp;

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        timeCount = new TimeCount(60000, 1000);
        // The isRegistered check stops a second initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.title_register);
        mTopTitleBar.setRightTextView(R.string.title_confirm, this);
        mTopTitleBar.setLeftImageView(this);
        mSend.setOnClickListener(this);
        mCustomerAgreement.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
        // Cancelling stops further ticks that would otherwise update mSend after the activity is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event 1 closes the screen; it is posted after a completed login by
        // requestGetClientData or by LoginResultSubscriber. Other codes, such as 3, are ignored.
        switch (event.getEvent()) {
            case 1:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void widgetClick(View v) {
        // Read on every click, but only the send-code branch uses it.
        String mobile = mMobileNumber.getText().toString();
        switch (v.getId()) {
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.top_title_bar_right_tv:
                checkRegister();
                break;
            case R.id.txt_reg_send_code:
                // No request is made for a number that fails the check.
                if (Utils.isMobileNO(this, mobile)) {
                    requestGetVerifyCD(mobile);
                }
                break;
            case R.id.txt_customer_agreement:
                Intent intentWebView = new Intent(this, UserAgreementWebViewActivity.class);
                intentWebView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentWebView);
                break;
            default:
                break;
        }
    }

    private void checkRegister() {
        String mobile = mMobileNumber.getText().toString();
        String verifyCD = mVerifyCD.getText().toString();
        String passWord = mPassWord.getText().toString();
        String confirmPassword = mConfirmPassword.getText().toString();
        // The empty string fills the argument slot between the code and the password; registration
        // starts only when validation returns true.
        if (Utils.validation(this, PASSWORD_UPDATE, mobile, verifyCD, "", passWord, confirmPassword, mAgreement)) {
            requestRegister(mobile, verifyCD, passWord);
        }
    }

    /**
     * Last step of the chain: fetches client data for the customer ID. Only if that succeeds does
     * it save loginBean as the login result and post event 1, which finishes this activity.
     */
    final void requestGetClientData(final LoginBean loginBean) {
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (ReturnUtil.isSuccess(baseBean)) {
                    LoginSettings.setLoginResult(aty, loginBean);
                    AppUtil.setLoginSuccessData();
                    EventBus.getDefault().post(new AnyEvent<>(1, null));
                } else {
                    ViewInject.toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.login_fail));
            }
        };
        GetClientDataService.getClientData(this, loginBean.getCustomerID(), mKJHttp, callBack);
    }

    private void requestGetVerifyCD(final String mobile) {
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (ReturnUtil.isSuccess(baseBean)) {
                    // Replaces the literal %s in the resource text with the mobile number rather
                    // than using String.format.
                    ViewInject.toast(getResources().getString(R.string.message_send_verifyCD).replace("%s", mobile));
                    // The countdown starts only on success, so after a failed send the button
                    // stays clickable.
                    timeCount.start();
                } else {
                    ViewInject.toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Transport failures go only to the superclass handler; no toast is shown here.
                super.onFailure(errorNo, strMsg);
            }
        };
        GetVerifyCDService.getVerifyCD(mKJHttp, mobile, "", callBack);
    }

    /**
     * Second step: logs in with the credentials just registered. A successful response goes on to
     * requestGetClientData; a rejected one shows its message.
     */
    final void requestLogin(final String loginName, final String loginPass) {
        HttpCallBackExt<LoginBean> callBack = new HttpCallBackExt<LoginBean>(LoginBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (ReturnUtil.isSuccess(loginBean)) {
                    requestGetClientData(loginBean);
                } else {
                    ViewInject.toast(loginBean.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getString(R.string.login_fail));
            }
        };
        LoginService.login(mKJHttp, loginName, loginPass, callBack);
    }

    /**
     * First step: on acceptance it logs in with the same mobile number and password. On rejection
     * it clears both password fields but keeps the number and the code.
     */
    private void requestRegister(final String mobile, String verifyCode, final String password) {
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (ReturnUtil.isSuccess(baseBean)) {
                    // Login uses the values passed to register.
                    String loginName = mobile;
                    String loginPass = password;
                    requestLogin(loginName, loginPass);
                } else {
                    mPassWord.setText("");
                    mConfirmPassword.setText("");
                }
                // The server message is shown in both branches, so a successful registration also
                // shows its text.
                ViewInject.toast(baseBean.getMessage());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        };
        RegisterService.register510(mKJHttp, mobile, verifyCode, password, callBack);
    }


    /**
     * Drives the send-code button label. Each tick shows the whole seconds left, truncated by
     * integer division, so 45999 ms left shows 45 followed by the seconds character. onFinish
     * restores the resend text and makes the button clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mSend.setText("重新验证");
            mSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Disabling the button on every tick keeps it off for the whole countdown.
            mSend.setClickable(false);
            mSend.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
