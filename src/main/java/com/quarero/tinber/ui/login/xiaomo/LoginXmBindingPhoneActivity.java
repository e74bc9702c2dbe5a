/*
 * Links an account from a third-party login to a phone number. The nickname and avatar passed in
 * the intent are shown, and the user enters a mobile number, a verification code and a password of
 * at least six characters. thirdLogin sends these to the register-login API. A good reply either
 * fetches the profile through requestGetClientData, which stores the login and posts event 1, or,
 * when the server flags the nickname as repeated, hands everything to Set_XiaoMiUsernameActivity.
 * The activity subscribes to its own EventBus events: event 1 closes it and event 61 starts the
 * resend countdown held in timeCount.
 */
package com.quarero.tinber.ui.login.xiaomo;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.databinding.ActivityLoginXmBindingBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.personal.mine.UserAgreementWebViewActivity;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.CipherUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录绑定手机界面
 */

public class LoginXmBindingPhoneActivity extends BaseDataBindingActivity<ActivityLoginXmBindingBinding> implements IEventBus {

    /**
     * Countdown that locks the send-code text while running; it is created in initData, so it is
     * null before that and onDestroy checks for that.
     */
    TimeCount timeCount;
    /**
     * Nickname and avatar come from the launching intent in initData; they are shown on screen,
     * sent unchanged to the register-login call and forwarded on a repeated-nickname reply.
     */
    String nick_name;
    String head_icon;

    /**
     * HTTP client shared by the two KJHttp-based requests; it is created in initData, so neither
     * request may run before that.
     */
    private KJHttp mKJHttp;

    /**
     * 获取个人资料接口
     */
    final void requestGetClientData(final LoginBean mLoginBean) {
        // Runs only after thirdLogin succeeds. Only a successful return stores mLoginBean as the
        // login result and posts event 1, which this activity also receives and answers by
        // closing. Every other outcome makes the login button clickable again so the user can
        // retry.
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    LoginSettings.setLoginResult(LoginXmBindingPhoneActivity.this, mLoginBean);
                    AppUtil.setLoginSuccessData();
                    EventBus.getDefault().post(new AnyEvent<>(1, null));
                } else {
                    mDataBinding.loginBtn.setClickable(true);
                }
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.loginBtn.setClickable(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                mDataBinding.loginBtn.setClickable(true);
                ViewInject.toast(getResources().getString(R.string.login_fail));
            }
        };
        // The customer ID comes from the register-login reply, so this call depends on that
        // request having succeeded first.
        GetClientDataService.getClientData(this, mLoginBean.getCustomerID(),mKJHttp, callBack);
    }

    /**
     * 获取手机验证码
     * @param mobile 手机号
     */
    private void requestGetVerifyCD(final String mobile) {
        HttpCallBackExt<BaseBean> callBack = new HttpCallBackExt<BaseBean>(
                BaseBean.class) {
            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // The %s in the resource string is replaced by hand with the number just
                    // entered, and the countdown starts only once the server accepts the request.
                    ViewInject.toast(getResources().getString(R.string.message_send_verifyCD).replace("%s",mobile));
                    timeCount.start();// 开始计时
                } else {
                    OnlyToast.show(t.getMessage());
                }
            }

            @Override
            public void onParseError() {
                OnlyToast.show(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        };
        GetVerifyCDService.getVerifyCD(mKJHttp, mobile, "", callBack);
    }

    private static final String PASSWORD_UPDATE = "5";

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login_xm_binding;
    }

    @Override
    protected void initData() {
        super.initData();
        mKJHttp = new KJHttp();
       	// Total of 60000 ms in 1000 ms steps, so onTick fires about once a second, showing seconds
       	// from about 60 down until onFinish.
       	timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy undoes
        // the registration the same way.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        nick_name = getIntent().getStringExtra("nick_name");
        head_icon = getIntent().getStringExtra("head_icon");

        mDataBinding.mineLoginTv.setText(nick_name);
        mDataBinding.setImg(head_icon);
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

    @Override
    public void onBackPressed() {
        // Finishes first, then hides the keyboard tied to the mobile field; a received event 1
        // also closes the screen through this path.
        finish();
        ActivityUtil.hideSoftInputKeyBoard(mDataBinding.loginMobileInputEt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event 1 is posted after a completed login and closes this screen; event 61 starts the
        // countdown without any request made here; other values are ignored.
        switch(event.getEvent()) {
            case 1:
                onBackPressed();
                break;
            case 61:
                timeCount.start();
                break;
        }
    }

    /**
     * 事件触发
     *
     * @param viewId
     */
    public void onViewClick(View viewId) {
        // The mobile text is read once for every click; only the login and send-code cases use it.
        String mobile = mDataBinding.loginMobileInputEt.getText().toString();
        switch (viewId.getId()) {
            case R.id.login_btn://第三方登陆
                String password = mDataBinding.txtRegPassword.getText().toString();
                String verifyCD = mDataBinding.loginPasswordInputEt.getText().toString();
                // Checks run in order and stop at the first failure: the overload taking a context
                // returns without a toast here, then the number format, a non-empty code, and a
                // trimmed password of at least six characters; for example "12345 " trims to five
                // and is rejected.
                if (!Utils.isMobileNO(this, mobile))// 输入手机格式还是座机格式输入错误
                    return;
                if (!Utils.isMobileNO(mobile)) {
                    OnlyToast.show(getResources().getString(R.string.message_input_mobileNumber));
                    return;
                }
                if (verifyCD.trim().length() < 1){
                    OnlyToast.show(getResources().getString(R.string.message_verifyCD_error));
                    return;
                }
                if (password.trim().length() < 6){
                    OnlyToast.show(getResources().getString(R.string.message_input_curr_password_six));
                    return;
                }
                // Made unclickable before the request so repeated taps cannot send several
                // registrations; on full success it stays that way, since the screen then closes.
                mDataBinding.loginBtn.setClickable(false);
                thirdLogin();
                break;
            case R.id.txt_reg_send_code://获取验证码
                if (!Utils.isMobileNO(this, mobile)) // 判断手机号码是否规范
                    return;
                if (!Utils.isMobileNO(mobile)) {
                    OnlyToast.show(getResources().getString(
                            R.string.message_input_mobileNumber));
                    return;
                }
                if ("".equals(mobile)) {
                    OnlyToast.show(getResources().getString(R.string.number_empty));
                    return;
                } else if (!Utils.isMobileNO(mobile)) {
                    OnlyToast.show(getResources().getString(R.string.correct_input_number));
                    return;
                }
                // No code is requested directly; the number goes to the image verification screen
                // instead.
                JumpUtil.openImgIdentCodeActivity(this,mobile);//显示图形验证码界面
                break;

            case R.id.txt_customer_agreement:// 用户协议
                Intent mIntent = new Intent(this, UserAgreementWebViewActivity.class);
                // CLEAR_TOP reuses an agreement screen already in the task, clearing those above
                // it, instead of stacking another.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 注册界面第三方登陆-绑定账号（小米）
     */
    private void thirdLogin (){
        // The openID extra identifies the third-party account. The password is sent through
        // CipherUtils.md5 rather than as typed, and an empty string fills the second argument.
        String openId = getIntent().getStringExtra("openID");
        String openType = "xiaomi";
        String mount = mDataBinding.loginMobileInputEt.getText().toString();
        String password = mDataBinding.txtRegPassword.getText().toString();
        String identifyingcode = mDataBinding.loginPasswordInputEt.getText().toString();
        ApiClient.getApiService().third_register_login(openId, "", openType, mount, CipherUtils.md5(password),identifyingcode,nick_name,head_icon)
                .compose(this.<GetLoginBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors both land here; making the button
                        // clickable again lets the user retry.
                        mDataBinding.loginBtn.setClickable(true);
                        ViewInject.toast(getResources().getString(R.string.login_fail));
                    }

                    @Override
                    public void onNext(final GetLoginBean bean) {
                        // A returnCD of 1 means the bind succeeded; a Nick_repeated of 0 means the
                        // nickname can be kept, so the login is completed here.
                        if (bean.getReturnCD()==1) {
                            if(bean.getData().getNick_repeated() == 0){
                                // The profile request is asynchronous, so the user info and anchor
                                // state below are written before its callback stores the login
                                // result.
                                requestGetClientData(bean.getData());

                                ShareDataLocal.getInstance(LoginXmBindingPhoneActivity.this).setUserInfo(bean.getData().getHead_icon(), bean.getData().getNick_name(), "");
                                ShareDataLocal.getInstance(LoginXmBindingPhoneActivity.this).setAnchorState(bean.getData().getCustomerID(), bean.getData().is_anchor());
                            }else{
                                // On a repeated nickname, the password as typed (not hashed) and
                                // every entered value go to the username screen with the server's
                                // suggested nickname; this screen is not finished here.
                                mDataBinding.loginBtn.setClickable(true);
                                String openId = getIntent().getStringExtra("openID");
                                // This local nick_name shadows the field but reads the same intent
                                // extra, so both hold the same value.
                                String nick_name = getIntent().getStringExtra("nick_name");
                                String mobileSet = mDataBinding.loginMobileInputEt.getText().toString();
                                String password = mDataBinding.txtRegPassword.getText().toString();
                                String verifyCD = mDataBinding.loginPasswordInputEt.getText().toString();
                                String nick_suggested = bean.getData().getNick_suggested();

                                Intent mIntent = new Intent();
                                mIntent.setClass(LoginXmBindingPhoneActivity.this, Set_XiaoMiUsernameActivity.class);
                                mIntent.putExtra("openID",openId);
                                mIntent.putExtra("nick_name",nick_name);
                                mIntent.putExtra("head_icon",head_icon);
                                mIntent.putExtra("mobile",mobileSet);
                                mIntent.putExtra("password",password);
                                mIntent.putExtra("verifyCD",verifyCD);
                                mIntent.putExtra("nick_suggested",nick_suggested);
                                startActivity(mIntent);
                            }
                        } else {
                            mDataBinding.loginBtn.setClickable(true);
                            OnlyToast.show(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Once time runs out, the send-code text offers a retry and becomes clickable again.
            mDataBinding.txtRegSendCode.setText("重新验证");
            mDataBinding.txtRegSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is cleared on every tick, and integer division drops the remainder; for
            // example, 45900 ms shows 45秒.
            mDataBinding.txtRegSendCode.setClickable(false);
            mDataBinding.txtRegSendCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
