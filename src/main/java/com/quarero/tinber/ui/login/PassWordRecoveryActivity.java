/*
 * Password recovery screen. The user enters a mobile number, asks for an SMS code, then enters
 * that code with a new password and its confirmation. The send-code view and both title bar items
 * all route to onClick. A successful code request starts a 60-second countdown that locks the
 * send-code view. Confirming runs Utils.validation and calls the recovery service only when it
 * passes, then closes the screen on a success reply. mKJHttp and timeCount are created in
 * initData, so both must exist before any click is handled.
 */
package com.quarero.tinber.ui.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetPasswordRecoveryVerifyCDService;
import com.quarero.tinber.api.service.login.PasswordRecoveryService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.view.TopTitleBar;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class PassWordRecoveryActivity extends BasedKJActivity implements View.OnClickListener {

    @BindView(id = R.id.forgot_password_title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.txt_forgot_mobile_number)
    private EditText mMobileNumber;
    @BindView(id = R.id.txt_forgot_verift_cd)
    private EditText mVerifyCD;
    @BindView(id = R.id.txt_pass_send_code)
    private TextView mSend;
    @BindView(id = R.id.txt_forgot_password)
    private EditText mPassword;
    @BindView(id = R.id.txt_forgot_confirm_password)
    private EditText mConfirmPassword;


    private KJHttp mKJHttp;
    /**
     * This screen passes "6" to Utils.validation, where the binding screen declares "5" under the
     * same name.
     */
    private static final String PASSWORD_UPDATE = "6";
    TimeCount timeCount;


    /**
     * All four fields are read, but the request is sent only when Utils.validation returns true.
     * The confirmation password is used for validation only and is never sent.
     */
    private void checkPasswordRecovery() {
        String mobile = mMobileNumber.getText().toString();
        String verifyCD = mVerifyCD.getText().toString();
        String password = mPassword.getText().toString();
        String confirmPassword = mConfirmPassword.getText().toString();
        boolean result = Utils.validation(this, PASSWORD_UPDATE, mobile, verifyCD, "", password, confirmPassword, null);
        if (result) {
            // The plain password is sent as typed; unlike the WeChat binding login, no MD5 is
            // applied here.
            requestPasswordRecovery(mobile, verifyCD, password);
        }
    }


    /**
     * 请求获取验证码
     */
    private void requestGetPasswordRecoveryVerifyCD(final String mobile) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    ViewInject.toast(getResources().getString(R.string.message_send_verifyCD).replace(
                            "%s", mobile));
                    // The countdown starts only after the server confirms the send, so a failed or
                    // rejected request leaves the view clickable.
                    timeCount.start();
                } else {
                    ViewInject.toast(t.getMessage());
                }
            }
        };
        GetPasswordRecoveryVerifyCDService.getPasswordRecoveryVerifyCD(mKJHttp, mMobileNumber.getText().toString(), httpCallBack);
    }

    /**
     * Uses the same timing as the binding screen but only changes the text and clickability of
     * mSend.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            mSend.setText("重新验证");
            mSend.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            mSend.setClickable(false);
            // Whole seconds, truncated, e.g. 42 300 ms left shows 42秒.
            mSend.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * A success reply finishes the screen, and the server message is toasted either way. Transport
     * failures show a fixed failure text instead.
     */
    private void requestPasswordRecovery(final String mobile, String verifyCD, String password) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.confirm_fail));
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    finish();
                }
                // This also runs after finish(), so the success message still appears as the
                // screen closes.
                ViewInject.toast(t.getMessage());
            }
        };
        PasswordRecoveryService.passwordRecovery(mKJHttp, mobile, verifyCD, password, httpCallBack);
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        timeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.title_forgot_password);
        mTopTitleBar.setRightTextView(R.string.title_confirm, this);
        mTopTitleBar.setLeftImageView(this);
        mSend.setOnClickListener(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests and the timer are stopped so their callbacks do not update views of a
        // destroyed screen.
        mKJHttp.cancelAll();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        String mobile = mMobileNumber.getText().toString();
        switch (v.getId()) {
            case R.id.txt_pass_send_code:
                // This two-argument form receives the context; a false result simply skips the
                // request.
                if (Utils.isMobileNO(this, mobile)) {
                    requestGetPasswordRecoveryVerifyCD(mobile);
                }
                break;
            // initWidget gave this listener to the title bar's left icon and right text, which is
            // why their ids are handled here.
            case R.id.top_title_bar_left_iv:
                finish();
                break;
            case R.id.top_title_bar_right_tv:
                checkPasswordRecovery();
                break;
        }
    }
}
