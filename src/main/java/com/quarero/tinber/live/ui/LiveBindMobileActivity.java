/*
 * Binds a mobile number and password to the current account with a verification code. Tapping send
 * checks the number and opens an image-code screen; the 60-second countdown on the send button
 * only starts when an AnyEvent with code 61 arrives over EventBus, which the activity joins in
 * initData and leaves in onDestroy. Tapping bind validates the form, calls ThirdBindMobileService,
 * and on success sets result 4112 and posts message 1 so the handler opens
 * IdentityAuthenticationActivity and finishes.
 */
package com.quarero.tinber.live.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.ThirdBindMobileService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.ui.personal.mine.UserAgreementWebViewActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class LiveBindMobileActivity extends BasedKJActivity implements IEventBus {

    @BindView(id = R.id.bind_mobile_mobile_et)
    private EditText    mMobileEt;
    @BindView(id = R.id.bind_mobile_password_et)
    private EditText    mPasswordEt;
    @BindView(id = R.id.bind_mobile_confirm_password_et)
    private EditText    mConfirmPasswordEt;
    @BindView(id = R.id.bind_mobile_verify_code_et)
    private EditText    mVerifyCodeEt;
    @BindView(id = R.id.bind_mobile_agreement_cb)
    private CheckBox    mAgreementCb;

    /**
     * click = true lets taps on these views reach widgetClick, which switches on their ids.
     */
    @BindView(click = true, id = R.id.bind_mobile_bind_btn)
    private Button      mBindBtn;
    @BindView(click = true, id = R.id.bind_mobile_agreement_btn)
    private Button      mAgreementBtn;

    @BindView(click = true, id = R.id.bind_mobile_send_verify_code_tv)
    TextView            mVerifyCodeBtn;
    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;

    /**
     * Created in initData and used by requestBindMobile, so initData must run before any bind
     * request.
     */
    private KJHttp      mKJHttp;

    private CountDownTimer mCountDownTimer;
    /**
     * Only what == 1 is acted on; sendEmptyMessage queues it, so the screen switch runs on a later
     * pass of the main loop rather than inside the request callback.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startActivity(new Intent(LiveBindMobileActivity.this, IdentityAuthenticationActivity.class));
                    finish();
                    break;
            }

        }
    };

    /**
     * 检查信息，并绑定手机
     */
    private void checkAndBind() {

        // All fields are trimmed first, so lengths and the password match are judged without
        // surrounding spaces; for example " abc123 " counts as 6 characters.
        String mobile = mMobileEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        String confirmPassword = mConfirmPasswordEt.getText().toString().trim();
        String verifyCode = mVerifyCodeEt.getText().toString().trim();

        // Checks run in this order and the first failing one shows its toast and stops, so only
        // one problem is reported per tap.
        if (!mAgreementCb.isChecked()) {
            ViewInject.toast(getString(R.string.message_confirm_customer_agreement));
            return;
        }
        // Only the length is tested, so any 11 characters pass here.
        if (mobile.length() != 11) {
            ViewInject.toast(getString(R.string.mobile_11_nunber));
            return;
        }
        if (password.length() < 6) {
            ViewInject.toast(getString(R.string.message_input_password_six));
            return;
        }
        if (!password.equals(confirmPassword)) {
            ViewInject.toast(getString(R.string.message_password_different));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ViewInject.toast(getString(R.string.message_verifyCD_not_null));
            return;
        }
        requestBindMobile(mobile, verifyCode, password);

    }
    /**
     * 请求绑定手机接口
     *
     */
    private void requestBindMobile(final String mobile, String verifyCode, String password) {
        ThirdBindMobileService.bindMobile(mKJHttp, mobile, verifyCode, password,
                new HttpCallBackExt<BaseBean>(BaseBean.class) {

                    @Override
                    public void onSuccess(BaseBean bean) {

                        // The server message is shown on every parsed reply, whether or not it
                        // reports success.
                        ViewInject.toast(bean.getMessage());

                        if (ReturnUtil.isSuccess(bean)) {
                            // Result 4112 is set before the handler finishes the activity, so the
                            // caller receives it.
                            setResult(4112);
                            mHandler.sendEmptyMessage(1);

                        }

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ViewInject.toast(getString(R.string.request_error));
                    }

                    @Override
                    public void onParseError() {
                        ViewInject.toast(getResources().getString(R.string.parse_error));
                    }
                });
    }

    @Override
    public void initData() {
        mKJHttp = new KJHttp();
        // Counts down 60 seconds in 1-second steps; onTick shows whole seconds left, so 59000 ms
        // shows as 59秒, and keeps the button disabled so no further code can be requested until
        // onFinish restores it.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mVerifyCodeBtn.setEnabled(false);
                mVerifyCodeBtn.setText(millisUntilFinished/1000+"秒");
            }

            @Override
            public void onFinish() {
                mVerifyCodeBtn.setEnabled(true);
                mVerifyCodeBtn.setText(getString(R.string.txt_send));

            }
        };
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTopTitleBar.setTitleTextView(R.string.bind_mobile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so later ticks cannot touch this screen's views after it is destroyed.
        mCountDownTimer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            // Code 61 starts the countdown; every other code is ignored.
            case 61:
                mCountDownTimer.start();
                break;

            default:
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_live_bind_mobile);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.bind_mobile_send_verify_code_tv:
                String mobile = mMobileEt.getText().toString().trim();

                // Sending a code only needs an 11-character number, which the image-code screen
                // receives.
                if (mobile.length() != 11) {
                    ViewInject.toast(getResources().getString(R.string.mobile_11_nunber));
                    return;
                }
                JumpUtil.openImgIdentCodeActivity(this, mobile);
                break;
            case R.id.bind_mobile_bind_btn:
                checkAndBind();
                break;
            case R.id.bind_mobile_agreement_btn:
                startActivity(new Intent(this, UserAgreementWebViewActivity.class));
                break;

            default:
                break;
        }
    }
}
