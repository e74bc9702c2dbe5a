/*
 * Logs a user in by phone with a password or an SMS code, or through WeChat or Xiaomi accounts.
 * switchMode sets codeMode, which decides both the input field's behaviour and which request
 * checkLogin sends; the reply goes to LoginNewResultSubscriber. The Xiaomi path runs OAuth futures
 * through OAuthResultTask, each tagged with a type string. "Token" is for the access token and
 * "OpenId" comes from showResult; showOpenIdResult parses that reply into openid for third_login.
 * When third_login returns -3, a "profile" call follows, and showProfileResult sends that data to
 * the phone-binding screen. EventBus events close the screen after a login and start the 60-second
 * resend countdown once a code is sent.
 */
package com.quarero.tinber.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.login.GetLoginNewResp;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityLoginNewBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.AuthLogin;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.CipherUtils;
import org.kymjs.kjframe.utils.DensityUtils;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录：账号密码登录与验证码登录两种方式，另有微信、小米登录。
 */
public class LoginNewActivity extends BaseDataBindingActivity<ActivityLoginNewBinding> implements IEventBus {

    /** 是否为验证码登录 */
    private boolean codeMode = false;
    /**
     * Set by showOpenIdResult and reused by showProfileResult, so the profile step depends on a
     * successful openid parse.
     */
    private String openid;
    /**
     * Created once in initWidget, started by event 61 and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * showResult and third_login's -3 branch read the token, MAC key and algorithm from here. It
     * must hold the token result before either of them runs.
     */
    XiaomiOAuthResults results;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("登录");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setRightText("注册");
        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RegisterNewActivity.class);
                // CLEAR_TOP reuses an existing register screen in the task instead of stacking a
                // second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        mDataBinding.accountNumberLogin.setOnClickListener(listener);
        mDataBinding.verificationCodeLogin.setOnClickListener(listener);
        mDataBinding.txtRegSendCode.setOnClickListener(listener);
        mDataBinding.loginBtn.setOnClickListener(listener);
        mDataBinding.loginWXIv.setOnClickListener(listener);
        mDataBinding.linearlayoutLoginXm.setOnClickListener(listener);
        // 60 seconds with one-second ticks.
        timeCount = new TimeCount(60000, 1000);
        // Starts in password mode, which also hides the send-code button.
        switchMode(false);
    }

    @Override
    protected void initData() {
        // Checking first avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeCount.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The keyboard is hidden after finish is called, using the mobile field as its anchor.
        ActivityUtil.hideSoftInputKeyBoard(mDataBinding.loginMobileInputEt);
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case 1: //登录成功 关闭窗口
                finish();
                break;
            case 61: //短信已发送，开始倒计时
                timeCount.start();
                break;
        }
    }

    /**
     * 切换账号密码登录/验证码登录
     */
    private void switchMode(boolean code) {
        codeMode = code;
        mDataBinding.ivNumber.setVisibility(code ? View.INVISIBLE : View.VISIBLE);
        mDataBinding.ivCode.setVisibility(code ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.txtRegSendCode.setVisibility(code ? View.VISIBLE : View.GONE);
        // The field is cleared on every switch, so text typed in one mode never carries into the
        // other.
        mDataBinding.loginPasswordInputEt.setText("");
        mDataBinding.loginPasswordInputEt.setHint(code ? "请输入验证码" : "请输入密码");
        // Code mode gets a numeric keypad; password mode masks the text.
        mDataBinding.loginPasswordInputEt.setInputType(code ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void onViewClick(View v) {
        // The mobile number is read and trimmed on every click, even for buttons that ignore it.
        String mobile = mDataBinding.loginMobileInputEt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.account_number_login:
                switchMode(false);
                break;
            case R.id.verification_code_login:
                switchMode(true);
                break;
            case R.id.txt_reg_send_code:
                if ("".equals(mobile)) {
                    OnlyToast.show(getString(R.string.number_empty));
                } else if (!Utils.isMobileNO(mobile)) {
                    OnlyToast.show(getString(R.string.correct_input_number));
                } else {
                    // A valid number goes to JumpUtil.openImgIdentCodeActivity; no code is
                    // requested in this method, and the countdown waits for event 61.
                    JumpUtil.openImgIdentCodeActivity(this, mobile);
                }
                break;
            case R.id.login_btn:
                checkLogin(mobile, mDataBinding.loginPasswordInputEt.getText().toString().trim());
                break;
            case R.id.login_WX_iv:
                AuthLogin.WXLogin(this);
                break;
            case R.id.linearlayout_login_xm:
                // Starts the Xiaomi token request; its future is handled with the "Token" type.
                waitAndShowFutureResult(new XiaomiOAuthorize().setAppId(RegisterNewActivity.appId)
                        .setRedirectUrl(RegisterNewActivity.redirectUri).setKeepCookies(false).setNoMiui(false)
                        .startGetAccessToken(this), "Token");
                break;
        }
    }

    private void checkLogin(String mobile, String input) {
        // Only the length is checked here. For example, the 10-character "1380013800" is rejected,
        // while any 11 characters pass.
        if ("".equals(mobile) || mobile.length() != 11) {
            OnlyToast.show(getString(R.string.mobile_11_nunber));
            return;
        }
        // Code mode only needs a non-empty code. Password mode needs at least 6 characters, so
        // "12345" is rejected.
        if (codeMode) {
            if ("".equals(input)) {
                OnlyToast.show(getString(R.string.message_verifyCD_not_null));
                return;
            }
        } else if (input.length() < 6) {
            OnlyToast.show(getString(R.string.message_input_password_six));
            return;
        }
        // Disabled before the request to stop repeat taps; nothing in this method enables it
        // again.
        mDataBinding.loginBtn.setClickable(false);
        (codeMode ? ApiClient.getApiService().VerifyCDQuickLogin(mobile, "", input)
                : ApiClient.getApiService().mobile_login(mobile, CipherUtils.md5(input)))
                .compose(this.<GetLoginNewResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginNewResultSubscriber(this));
    }

    /**
     * 录入设备信息数据，成功后保存登录结果
     */
    final void reqGetClientData(final GetLoginResp loginResp) {
        String imeiStr = SystemTool.getPhoneIMEI(this);
        // The login response is passed on to LoginResultSubscriber, so saving the login waits on
        // this device-data call. A null IMEI is sent as "".
        ApiClient.getApiService()
                .getClientData(loginResp.getCustomerID(), "1", imeiStr == null ? "" : imeiStr, DensityUtils.getScreenW(this),
                        Build.BRAND, Build.MODEL, SystemTool.getSystemVersion(), SystemTool.getAppVersionName(this),
                        JPushInterface.getRegistrationID(getApplicationContext()))
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResultSubscriber(this, loginResp));
    }

    final void showResult(String accessTokenResult) {
        // accessTokenResult is not read; the openid call takes its credentials from results.
        XiaomiOAuthFuture<String> future = new XiaomiOAuthorize().callOpenApi(this, RegisterNewActivity.appId,
                "/user/openidV2", results.getAccessToken(), results.getMacKey(), results.getMacAlgorithm());
        waitAndShowFutureResult(future, "OpenId");
    }

    final void showOpenIdResult(String openIdResult) {
        try {
            // The "data" field holds a JSON string, so it is parsed a second time. A missing key
            // throws JSONException, which is printed, and the flow stops without a login.
            JSONObject data = new JSONObject(new JSONObject(openIdResult).getString("data"));
            openid = data.getString("openId");
            thirdLogin(openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 小米账号未绑定手机：进入绑定手机页面
     */
    final void showProfileResult(String profileResult) {
        try {
            // Forwards the cached openid plus the nickname and icon from the profile data. A parse
            // failure is only printed, and no screen opens.
            JSONObject data = new JSONObject(new JSONObject(profileResult).getString("data"));
            Intent intent = new Intent(this, com.quarero.tinber.ui.login.xiaomo.LoginXmBindingPhoneActivity.class);
            intent.putExtra("openID", openid);
            intent.putExtra("nick_name", data.getString("miliaoNick"));
            intent.putExtra("head_icon", data.getString("miliaoIcon"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void thirdLogin(String openID) {
        ApiClient.getApiService()
                .third_login(openID, "", "xiaomi")
                .compose(this.<GetLoginNewResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLoginNewResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        OnlyToast.show("登录失败，请稍后重试");
                    }

                    @Override
                    public void onNext(GetLoginNewResp resp) {
                        // On success, device data is reported, and the nickname and avatar are
                        // stored with an empty third value, along with the anchor state for the
                        // customer id.
                        if (resp.getReturnCD() == 1) {
                            reqGetClientData(resp.getData());
                            ShareDataLocal.getInstance(mContext).setUserInfo(resp.getData().getHead_icon(), resp.getData().getNick_name(), "");
                            ShareDataLocal.getInstance(mContext).setAnchorState(resp.getData().getCustomerID(), resp.getData().is_anchor());
                        } else if (resp.getReturnCD() == -3) {
                            waitAndShowFutureResult(new XiaomiOAuthorize().callOpenApi(LoginNewActivity.this, RegisterNewActivity.appId,
                                    "/user/profile", results.getAccessToken(), results.getMacKey(), results.getMacAlgorithm()), "profile");
                        }
                    }
                });
    }

    final void waitAndShowFutureResult(XiaomiOAuthFuture future, String type) {
        // A new OAuthResultTask is built for each future, along with the type string that says
        // which result it carries.
        new OAuthResultTask(this, future, type).execute();
    }

    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and relabelled for resending.
            mDataBinding.txtRegSendCode.setText("重新获取");
            mDataBinding.txtRegSendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows whole seconds left, so 59400 ms shows
            // "59s".
            mDataBinding.txtRegSendCode.setClickable(false);
            mDataBinding.txtRegSendCode.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
