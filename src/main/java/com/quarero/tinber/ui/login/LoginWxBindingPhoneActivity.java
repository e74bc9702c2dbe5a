/*
 * Binds a WeChat login to a phone account. The screen shows the nickname and avatar passed in the
 * launching intent, collects mobile, code and password, and sends them to the WeChat
 * register/login service together with the intent's openID and access token. On a success reply
 * with no nickname clash, it fetches client data, stores the login result and user info, and posts
 * event 1, which this activity receives in onEvent and uses to close itself. When the nickname is
 * flagged as repeated, all inputs and the suggested nickname go to Set_UsernameActivity instead. A
 * one-minute countdown on the send-code view starts when event 61 arrives.
 */
package com.quarero.tinber.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.api.service.login.WXRegLoginNewService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.databinding.ActivityLoginWxBindingBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.personal.mine.UserAgreementWebViewActivity;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.AuthLogin;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.CipherUtils;

/**
 * Registered on the default EventBus from initData until onDestroy, so onEvent can react to login
 * completion and to the code-sent signal.
 */
public class LoginWxBindingPhoneActivity extends BaseDataBindingActivity<ActivityLoginWxBindingBinding> implements IEventBus {

    /**
     * Created in initData and used by every request method, so no request may start before
     * initData has run.
     */
    private KJHttp mKJHttp;
    private static final String PASSWORD_UPDATE = "5";
    //验证码计时器
    TimeCount timeCount;

    /**
     * 检查微信登录
     */
    private void checkWXLogin() {
        AuthLogin.WXLogin(this);
    }

    /**
     * 请求获取客户数据
     */
    final void requestGetClientData(final LoginBean bean) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.login_fail));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    LoginSettings.setLoginResult(LoginWxBindingPhoneActivity.this, bean);
                    AppUtil.setLoginSuccessData();
                    // onEvent in this class handles code 1 by calling onBackPressed, so this post
                    // closes the binding screen.
                    EventBus.getDefault().post(new AnyEvent(1, null));
                } else {
                    mDataBinding.loginBtn.setClickable(true);
                }
            }
        };
        GetClientDataService.getClientData(LoginWxBindingPhoneActivity.this, bean.getCustomerID(), mKJHttp,
                httpCallBack);
    }

    /**
     * 请求获取验证码
     */
    private void requestGetVerifyCD(String mobile) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onParseError() {
                OnlyToast.show(getResources().getString(R.string.parse_error));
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
                    timeCount.start();
                } else {
                    OnlyToast.show(t.getMessage());
                }
            }
        };
        GetVerifyCDService.getVerifyCD(mKJHttp, mobile, "", httpCallBack);
    }
  


    /**
     * The caller has already disabled the login button and passes the MD5 of the password. Each
     * outcome other than a clean success re-enables the button. Note that the service call below
     * takes the password before the code, unlike this method's parameter order.
     */
    private void requestWxRegLogin(final String accountName, final String vCode, final String passWord) {
        HttpCallBackExt<GetLoginBean> httpCallBack = new HttpCallBackExt<GetLoginBean>(GetLoginBean.class) {
            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getResources().getString(R.string.request_error));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onSuccess(GetLoginBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // A value of 0 lets the login finish here. Any other value sends the user to
                    // choose a nickname, and the button is re-enabled first so this screen still
                    // works on return.
                    if (t.getData().getNick_repeated() == 0) {
                        // This request is asynchronous, so the ShareDataLocal writes below run
                        // before its reply arrives.
                        requestGetClientData(t.getData());
                        ShareDataLocal.getInstance(LoginWxBindingPhoneActivity.this).setUserInfo(
                                t.getData().getHead_icon(), t.getData().getNick_name(), "");
                        ShareDataLocal.getInstance(LoginWxBindingPhoneActivity.this).setAnchorState(t.getData().getCustomerID(),
                                t.getData().is_anchor());
                    } else {
                        mDataBinding.loginBtn.setClickable(true);
                        String openID = getIntent().getStringExtra("openID");
                        String accessToken = getIntent().getStringExtra("accessToken");
                        String nick_name = getIntent().getStringExtra("nick_name");
                        String mobile = mDataBinding.loginMobileInputEt.getText().toString();
                        String password = mDataBinding.txtRegPassword.getText().toString();
                        // The code field is loginPasswordInputEt and the password field is
                        // txtRegPassword. The raw, unhashed password text is what gets forwarded.
                        String verifyCD =  mDataBinding.loginPasswordInputEt.getText().toString();
                        // 获取推荐的昵称
                        String nick_suggested = t.getData().getNick_suggested();
                        Intent intent = new Intent();
                        intent.setClass(LoginWxBindingPhoneActivity.this, Set_UsernameActivity.class);
                        intent.putExtra("openID",openID);
                        intent.putExtra("accessToken",accessToken);
                        intent.putExtra("nick_name",nick_name);
                        intent.putExtra("mobile",mobile);
                        intent.putExtra("password",password);
                        intent.putExtra("verifyCD",verifyCD);
                        intent.putExtra("nick_suggested",nick_suggested);
                        startActivity(intent);
                    }

                } else {
                    OnlyToast.show(t.getMessage());
                    mDataBinding.loginBtn.setClickable(true);
                }
            }
        };
        String openID = getIntent().getStringExtra("openID");
        String accessToken = getIntent().getStringExtra("accessToken");
        String nick_name = getIntent().getStringExtra("nick_name");
        WXRegLoginNewService.wxRegLogin(mKJHttp, openID,accessToken, accountName, passWord,vCode,nick_name,
                httpCallBack);
    }

    /**
     * Each tick disables the send-code view and shows the whole seconds left in a grey style;
     * onFinish restores it as clickable with its normal colour and background.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            mDataBinding.txtRegSendCode.setText("重新验证");
            mDataBinding.txtRegSendCode.setClickable(true);
            mDataBinding.txtRegSendCode.setTextColor(getResources().getColor(R.color.color_tune_in));
            mDataBinding.txtRegSendCode.setBackgroundResource(R.drawable.collection_selector_button);
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            mDataBinding.txtRegSendCode.setClickable(false);
            // Integer division truncates, e.g. 59 999 ms left shows "59s".
            mDataBinding.txtRegSendCode.setText(millisUntilFinished / 1000 + "s");
            mDataBinding.txtRegSendCode.setTextColor(getResources().getColor(R.color.colore_gray));
            mDataBinding.txtRegSendCode.setBackgroundResource(R.drawable.selector_count_down_button);
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login_wx_binding;
    }

    @Override
    protected void initData() {
        super.initData();
        mKJHttp = new KJHttp();
        // A total of 60 000 ms ticking every 1 000 ms locks the send-code view for one minute.
        timeCount = new TimeCount(60000,1000);
        // The check avoids a second register call, which EventBus rejects with an exception if the
        // subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String nickName = getIntent().getStringExtra("nick_name");
        String headIcon = getIntent().getStringExtra("head_icon");
        mDataBinding.mineLoginTv.setText(nickName);
        mDataBinding.setImg(headIcon);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.accountnumber_binding);
    }


    /**
     * Finishes without calling super. The title bar back icon and event 1 both take this path. The
     * keyboard is hidden through the mobile field after finish has been requested.
     */
    @Override
    public void onBackPressed() {
        finish();
        ActivityUtil.hideSoftInputKeyBoard(mDataBinding.loginMobileInputEt);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after destruction,
        // and unregistering ends event delivery.
        super.onDestroy();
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
        // Code 1 comes after a completed login. Code 61 only starts the countdown; the send-code
        // click here opens the image code screen rather than starting the timer itself.
        switch (event.getEvent()) {
            case 1:
                onBackPressed();
                break;
            case 61:
                timeCount.start();
                break;
            default:
                break;
        }
    }


    /**
     * Handles clicks for the login button, the send-code view and the agreement link. The phone
     * text is read once and shared by all cases.
     */
    public void onViewClick(View v) {
        String phone = mDataBinding.loginMobileInputEt.getText().toString();
        switch (v.getId()) {
            case R.id.login_btn:
                String passWord = mDataBinding.txtRegPassword.getText().toString();
                String verifyCD = mDataBinding.loginPasswordInputEt.getText().toString();
                if ("".equals(phone)) {
                    OnlyToast.show(getString(R.string.number_empty));
                } else if (phone.length() != 11) {
                    OnlyToast.show(getString(R.string.correct_input_number));
                }else if (verifyCD.trim().length() < 1) {
                    OnlyToast.show(getResources().getString(R.string.message_verifyCD_error));
                } else if (passWord.trim().length()<6) {
                    OnlyToast.show(getResources().getString(R.string.message_input_curr_password_six));
                }else {
                    // Disabled before the request so repeated taps cannot send a second login; the
                    // callbacks turn it back on.
                    mDataBinding.loginBtn.setClickable(false);
                    requestWxRegLogin(phone,verifyCD,CipherUtils.md5(passWord));
                }
                break;
            case R.id.txt_reg_send_code:
                String verifyCode = mDataBinding.loginPasswordInputEt.getText().toString();
                String password = mDataBinding.txtRegPassword.getText().toString();
                if ("".equals(phone)) {
                    OnlyToast.show(getResources().getString(R.string.number_empty));
                } else if (!Utils.isMobileNO(phone)) {
                    OnlyToast.show(getResources().getString(R.string.correct_input_number));
                } else {
                    // No code is requested here; the phone number is handed to the image code
                    // screen.
                    JumpUtil.openImgIdentCodeActivity(this, phone);
                }
                break;
            case R.id.txt_customer_agreement:
                Intent intent = new Intent(LoginWxBindingPhoneActivity.this, UserAgreementWebViewActivity.class);
                // CLEAR_TOP removes activities above an existing agreement screen in the task
                // instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LoginWxBindingPhoneActivity.this.startActivity(intent);
                break;
        }
    }
}
