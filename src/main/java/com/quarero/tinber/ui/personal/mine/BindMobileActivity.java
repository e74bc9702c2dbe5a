/*
 * Binds a mobile number to the account. The user enters the number, a password twice and a
 * verification code, and accepts the agreement. checkAndBind validates these locally before
 * requestBindMobile sends them. Tapping the send-code text opens an image-code screen with the
 * number, and the 60-second resend countdown starts only when an EventBus event with code 61
 * arrives. The activity registers with EventBus in initData and unregisters in onDestroy. A
 * successful bind returns result code 4112 to the caller and closes the screen.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.api.service.personal.ThirdBindMobileService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

public class BindMobileActivity extends BasedKJActivity implements IEventBus{
    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.bind_mobile_agreement_cb)
    private CheckBox mAgreementCb;
    @BindView(id = R.id.bind_mobile_mobile_et)
    private EditText mMobileEt;
    @BindView(id = R.id.bind_mobile_password_et)
    private EditText mPasswordEt;
    @BindView(id = R.id.bind_mobile_confirm_password_et)
    private EditText mConfirmPasswordEt;
    @BindView(id = R.id.bind_mobile_verify_code_et)
    private EditText mVerifyCodeEt;
    @BindView(click = true, id = R.id.bind_mobile_agreement_btn)
    private Button mAgreementBtn;
    @BindView(click = true, id = R.id.bind_mobile_bind_btn)
    private Button mBindBtn;
    @BindView(click = true, id = R.id.bind_mobile_send_verify_code_tv)
    TextView mVerifyCodeBtn;
    /**
     * Built in initData and cancelled in onDestroy, so onDestroy relies on initData having run
     * first.
     */
    CountDownTimer mCountDownTimer;
    private KJHttp mKJHttp;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.bind_mobile_agreement_btn:
                //跳转到用户使用协议界面
                Intent intent=new Intent(this,UserAgreementWebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.bind_mobile_send_verify_code_tv:
               String mobile= mMobileEt.getText().toString().trim();
                // Only the trimmed length is checked here, so any 11 characters pass; the same
                // rule is repeated in checkAndBind.
                if(mobile.length()!=11){
                    ViewInject.toast(getResources().getString(R.string.mobile_11_nunber));
                    return;
                }
                // The number is handed to the image-code screen, and the countdown is not started
                // here; it waits for event 61 in onEvent.
                JumpUtil.openImgIdentCodeActivity(this,mobile);
                break;
            case R.id.bind_mobile_bind_btn:
                checkAndBind();
                break;

        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_bind_mobile);
    }

    @Override
    public void initData() {
        mKJHttp=new KJHttp();
        // 60000 ms in total with a tick every 1000 ms; the label shows whole seconds by integer
        // division, for example 45300 ms left gives "45秒".
        mCountDownTimer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button locked for the whole countdown;
                // onFinish is the only place it is enabled again.
                mVerifyCodeBtn.setEnabled(false);
                mVerifyCodeBtn.setText(millisUntilFinished/1000+"秒");

            }

            @Override
            public void onFinish() {
                mVerifyCodeBtn.setEnabled(true);
                mVerifyCodeBtn.setText(getString(R.string.txt_send));
            }
        };
        // The guard stops a second register call, which greenrobot EventBus rejects with an
        // exception for an already registered subscriber.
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
        // Cancelling stops pending ticks from updating the send button after the activity is gone.
        mCountDownTimer.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Checks run in a fixed order and only the first failure is toasted; for example, an unchecked
     * agreement with a 10-digit number shows only the agreement message.
     */
    private void checkAndBind(){
        String mobile = mMobileEt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        String confirmPassword = mConfirmPasswordEt.getText().toString().trim();
        String verifyCode = mVerifyCodeEt.getText().toString().trim();
        if (!mAgreementCb.isChecked()) {
            ViewInject.toast(getString(R.string.message_confirm_customer_agreement));
        } else if (mobile.length() != 11){
            ViewInject.toast(getString(R.string.mobile_11_nunber));
        } else if (password.length() < 6){
            ViewInject.toast(getString(R.string.message_input_password_six));
        } else if (!password.equals(confirmPassword)){
            ViewInject.toast(getString(R.string.message_password_different));
        } else if (TextUtils.isEmpty(verifyCode)){
            ViewInject.toast(getString(R.string.message_verifyCD_not_null));
        }else {
            requestBindMobile(mobile,verifyCode,password);
        }
    }
    private void requestBindMobile(String mobile , String verifyCD ,String password ){
        ThirdBindMobileService.bindMobile(mKJHttp, mobile, verifyCD, password, new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The server message is shown whatever the outcome; only a success response sets
                // the result and closes the screen.
                ViewInject.toast(baseBean.getMessage());
                if (ReturnUtil.isSuccess(baseBean)){
                    // The caller receives 4112 in onActivityResult when it started this screen for
                    // a result.
                    setResult(4112);
                    finish();
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
            }
        });
    }
    /**
     * Only event code 61 has an effect, and it starts the resend countdown; any other code falls
     * through and is ignored.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()){
            case 61:
                mCountDownTimer.start();
                break;
        }
    }
    private void requestGetVerifyCD(final String mobile){
        GetVerifyCDService.getVerifyCD(mKJHttp, mobile, "", new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if(ReturnUtil.isSuccess(baseBean)){
                    ViewInject.toast(getResources().getString(R.string.message_send_verifyCD,mobile));
                    mCountDownTimer.start();
                }else {
                    ViewInject.toast(baseBean.getMessage());
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
            }
        });
    }
}
