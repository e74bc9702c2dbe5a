/*
 * Registers a new account by phone number and also offers two third-party sign-ins, a Xiaomi OAuth
 * flow and a call to AuthLogin.WXLogin. The phone path runs checkRegister, then requestRegister,
 * then requestLogin with the same number and password, then requestGetClientData, which stores the
 * login and posts AnyEvent 1. The activity hears that event in onEvent and finishes. The Xiaomi
 * path passes each OAuth future through waitAndShowFutureResult: the "Token" step stores the
 * results field, showResult then asks for the openid, and thirdLogin either stores the session
 * through reqGetClientData or, on code -3, fetches the profile for the phone binding screen.
 * Shared state is the register button's clickability, the countdown timer, and the results and
 * openid fields, which later steps read.
 */
package com.quarero.tinber.ui.login;

import android.accounts.OperationCanceledException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.xiaomi.account.openauth.XMAuthericationException;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.login.GetLoginNewResp;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.api.service.login.GetClientDataService;
import com.quarero.tinber.api.service.login.GetVerifyCDService;
import com.quarero.tinber.api.service.login.LoginService;
import com.quarero.tinber.api.service.login.RegisterService;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.databinding.ActivityRegisterNewBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.login.xiaomo.LoginXmBindingPhoneActivity;
import com.quarero.tinber.ui.personal.mine.UserAgreementWebViewActivity;
import com.quarero.tinber.utils.AuthLogin;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.DensityUtils;
import org.kymjs.kjframe.utils.SystemTool;

import java.io.IOException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户注册类
 */
public class RegisterNewActivity extends BaseDataBindingActivity<ActivityRegisterNewBinding> implements IEventBus {

    private static final String PASSWORD_UPDATE = "8";//重置密码

    // redirectUri 应用重定向的URI(地址栏)
    public static final String redirectUri = "http://www.radioapp.example/";
    // 应用的appId是您向小米开放平台注册应用时由系统分配的id
    public static final Long appId = Long.valueOf("0000000000000000000");

    /**
     * Shared client for the KJHttp-based services used here; created in initData, and onDestroy
     * cancels all its pending requests and drops the reference.
     */
    private KJHttp mKJHttp;
    /**
     * 60-second countdown with one tick per second, built in initData; it is started by AnyEvent
     * 61 or after a verify code is sent.
     */
    TimeCount timeCount;//注册倒计时
    /**
     * Written by showOpenIdResult and read later by showProfileResult as the "openID" extra, so
     * the openid step must run before the profile step.
     */
    String openid;

    /**
     * 认证过程是异步的，所以结果是一个java.util.concurrent.Future对象，验证成功后得到XiaomiOAuthResults对象
     */
    XiaomiOAuthResults results;

    // 用于异步处理返回结果
    private AsyncTask waitResultTask;

    /**
     * 注册
     */
    private void checkRegister() {
        // The checks run in order and only the first failure shows a toast. For example,
        // "1380013800" has 10 digits and stops at the length check before Utils.isMobileNO is
        // tried. The verify code only needs one non-space character.
        String mobileNumber = mDataBinding.txtRegMobileNumber.getText().toString();
        String verifyCD = mDataBinding.txtRegVerifyCd.getText().toString();
        String password = mDataBinding.txtRegPassword.getText().toString();
        if ("".equals(mobileNumber)) {
            OnlyToast.show(getResources().getString(R.string.message_input_mobileNumber));
        } else if (mobileNumber.length() != 11) {
            OnlyToast.show(getResources().getString(R.string.correct_input_number));
        } else if (!Utils.isMobileNO(mobileNumber)) {
            OnlyToast.show(getResources().getString(R.string.correct_input_number));
        } else if (verifyCD.trim().length() < 1) {
            OnlyToast.show(getResources().getString(R.string.message_verifyCD_error));
        } else if (password.trim().length() < 6) {
            OnlyToast.show(getResources().getString(R.string.message_input_curr_password_six));
        } else {
            // Blocks repeated submits while the register, login and client-data requests are in
            // flight. Each failure path in that chain sets it clickable again, and on full success
            // it stays disabled until the activity finishes.
            mDataBinding.registerBtn.setClickable(false);
            requestRegister(mobileNumber, verifyCD, password);
        }
    }

    /**
     * 微信登陆
     */
    private void checkWXLogin()
    {
        AuthLogin.WXLogin(RegisterNewActivity.this);
    }

    // 请求客户端配置信息
    final void reqGetClientData(final GetLoginResp resp) {
        // Used after a third-party login. The customer ID from resp goes out as the first
        // argument, and a null IMEI is replaced by "" before the request is built.
        String mcc = resp.getCustomerID();
        String imei = SystemTool.getPhoneIMEI(this);
        imei = imei == null ? "" : imei;
        int sw = DensityUtils.getScreenW(this);
        String version = SystemTool.getSystemVersion();
        String version_code = SystemTool.getAppVersionName(this);
        String rid = JPushInterface.getRegistrationID(getApplicationContext());
        Log.i("rid:",rid);
        // bindToLifecycle ties the subscription to this activity's lifecycle. The request runs on
        // the io scheduler, and the callbacks run on the main thread so they can show toasts and
        // touch settings.
        ApiClient.getApiService()
                .getClientData(mcc, "1", imei, sw, Build.BRAND,
                        Build.MODEL, version, version_code, rid)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show(getResources().getString(R.string.login_fail));
                    }

                    @Override
                    public void onNext(BaseResp resqBean) {
                        // Only returnCD 1 saves resp as the login result and posts AnyEvent 1,
                        // which makes onEvent close this activity. Any other code shows the
                        // server's message and nothing is saved.
                        if (resqBean.getReturnCD() == 1) {
                            //刷新自己的控件
                            LoginSettings.setLoginResult(RegisterNewActivity.this, resp);
                            EventBus.getDefault().post(new AnyEvent<GetLoginResp>(1, null));
                        } else {
                            OnlyToast.show(resqBean.getMessage());
                        }
                    }
                });
    }

    // 请求客户端配置信息
    final void requestGetClientData(final LoginBean resp) {
        // KJHttp counterpart of reqGetClientData, used on the phone-login path; both failure
        // callbacks show a toast and set the register button clickable again.
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getResources().getString(R.string.login_fail));
                mDataBinding.registerBtn.setClickable(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.registerBtn.setClickable(true);
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {

                    // Saves the login, marks login success through AppUtil, and stores the im_sig
                    // through string concatenation, so a null value is stored as the text "null".
                    // It then posts AnyEvent 1, which also reaches this activity and finishes it.
                    LoginSettings.setLoginResult(RegisterNewActivity.this, resp);
                    AppUtil.setLoginSuccessData();
                    LoginSettings.setTimSig(mContext, "" + resp.getIm_sig());
                    EventBus.getDefault().post(new AnyEvent<BaseResp>(1, null));
                    // If TimUtils already reports a current user, TimLoginOut is called; otherwise
                    // TimLogin is called.
                    if (!StringUtils.isEmpty(TimUtils.getInstance(RegisterNewActivity.this).getCurrentTimUser())) {
                        TimUtils.getInstance(RegisterNewActivity.this).TimLoginOut();
                    } else {
                        TimUtils.getInstance(RegisterNewActivity.this).TimLogin();
                    }
                } else {
                    // A non-success reply re-enables the button without showing any message.
                    mDataBinding.registerBtn.setClickable(true);
                }
            }
        };
        GetClientDataService.getClientData(this, resp.getCustomerID(), mKJHttp, httpCallBack);
    }

    /**
     * Requests an SMS code with "" as the second argument. On success it shows
     * message_send_verifyCD with its literal "%s" replaced by the number, and it starts the
     * countdown.
     */
    private void requestGetVerifyCD(final String mobileNumber) {
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    ViewInject.toast(getResources().getString(R.string.message_send_verifyCD).replace("%s", mobileNumber));
                    timeCount.start();
                } else {
                    OnlyToast.show(t.getMessage());
                }
            }
        };
        // 获取验证码
        GetVerifyCDService.getVerifyCD(mKJHttp, mobileNumber, "", httpCallBack);
    }

    /**
     * Logs in with the given credentials. On success it continues to requestGetClientData, which
     * completes the chain; failures, parse errors and non-success replies all re-enable the
     * register button.
     */
    final void requestLogin(final String username, final String password) {
        HttpCallBackExt<LoginBean> httpCallBack = new HttpCallBackExt<LoginBean>(LoginBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(getString(R.string.login_fail));
                mDataBinding.registerBtn.setClickable(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
                mDataBinding.registerBtn.setClickable(true);
            }

            @Override
            public void onSuccess(LoginBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    requestGetClientData(t);
                } else {
                    ViewInject.toast(t.getMessage());
                    mDataBinding.registerBtn.setClickable(true);
                }
            }
        };
        LoginService.login(mKJHttp, username, password, httpCallBack);
    }

    /**
     * Calls the register endpoint. On success it logs in with the values just registered.
     */
    private void requestRegister(final String mobileNumber, String verifyCD, final String password) {
        // Return codes are handled as follows: success toasts and logs in; -1 clears all three
        // input fields; -2 and every other code only re-enable the button and show the server
        // message. onFailure adds no toast of its own beyond the superclass handling.
        HttpCallBackExt<BaseBean> httpCallBack = new HttpCallBackExt<BaseBean>(BaseBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                mDataBinding.registerBtn.setClickable(true);
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getResources().getString(R.string.parse_error));
                mDataBinding.registerBtn.setClickable(true);
            }

            @Override
            public void onSuccess(BaseBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // Login uses the values that were registered.
                    String username = mobileNumber;
                    String regPassword = password;
                    // The button stays disabled here because requestLogin is still in flight.
                    OnlyToast.show("注册成功");
                    requestLogin(username, regPassword);
                } else if (t.getReturnCD() == -1) {
                    mDataBinding.registerBtn.setClickable(true);
                    mDataBinding.txtRegMobileNumber.setText("");
                    mDataBinding.txtRegVerifyCd.setText("");
                    mDataBinding.txtRegPassword.setText("");
                    OnlyToast.show(t.getMessage());
                } else if (t.getReturnCD() == -2) {
                    mDataBinding.registerBtn.setClickable(true);
                    OnlyToast.show(t.getMessage());
                } else {
                    mDataBinding.registerBtn.setClickable(true);
                    OnlyToast.show(t.getMessage());
                }
            }
        };
        //注册接口
        RegisterService.register510(mKJHttp, mobileNumber, verifyCD, password, httpCallBack);
    }


    /**
     * Parses a reply shaped like {"data":{"openId":"abc"}}, which yields openid "abc". The value
     * is stored in the field before thirdLogin so that a later -3 profile step can read it. A
     * missing key throws JSONException, which is only printed, so thirdLogin is not called.
     */
    final void showOpenIdResult(String openIdResult) {
        try {
            JSONObject jsonObject = new JSONObject(openIdResult);
            String result = jsonObject.getString("data");
            JSONObject jsonObject2 = new JSONObject(result);
            openid = jsonObject2.getString("openId");

            thirdLogin(openid);
            Log.i("openid:", openid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads miliaoNick and miliaoIcon from the "data" object and opens LoginXmBindingPhoneActivity
     * with the extras openID (from the field), nick_name and head_icon. A missing key stops before
     * the activity is started.
     */
    final void showProfileResult(String openIdResult) {
        try {
            JSONObject jsonObject = new JSONObject(openIdResult);
            String result = jsonObject.getString("data");
            JSONObject jsonObject2 = new JSONObject(result);
            String nickName = jsonObject2.getString("miliaoNick");
            String miliaoIcon = jsonObject2.getString("miliaoIcon");

            Intent intent = new Intent();
            intent.setClass(this, LoginXmBindingPhoneActivity.class);
            intent.putExtra("openID", openid);
            intent.putExtra("nick_name", nickName);
            intent.putExtra("head_icon", miliaoIcon);
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 认证之后放返回结果，结果为XiaomiOAuthResults对象，这里没判断，直接调用openapi获取openid
     *
     * @param accessTokenResult
     */
    final void showResult(String accessTokenResult) {
        // 异步调用openapi,获取openid
        XiaomiOAuthFuture<String> future = new XiaomiOAuthorize().callOpenApi(this, appId,
                "/user/openidV2", results.getAccessToken(), results.getMacKey(),
                results.getMacAlgorithm());

        // 等待线程执行获取结果
        waitAndShowFutureResult(future, "OpenId");
    }

    /**
     * Sends the Xiaomi openid to third_login with an empty second argument and the source
     * "xiaomi"; onError only shows a login failure message.
     */
    private void thirdLogin(String openID) {
        ApiClient.getApiService()
                .third_login(openID, "", "xiaomi")
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLoginNewResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        OnlyToast.show(getResources().getString(R.string.login_fail));
                    }

                    @Override
                    public void onNext(GetLoginNewResp resp) {
                        // Only code 1 saves the session. Code -3 fetches the Xiaomi profile and
                        // opens the phone binding screen. Any other code shows a login failure message.
                        if (resp.getReturnCD() == 1) {
                            // Client data is requested first. The head icon and nick name are then
                            // cached, with "" as the third value, and the anchor flag is stored
                            // under the customer ID.
                            reqGetClientData(resp.getData());
                            ShareDataLocal.getInstance(RegisterNewActivity.this).setUserInfo(resp.getData().getHead_icon(), resp.getData().getNick_name(), "");
                            ShareDataLocal.getInstance(RegisterNewActivity.this).setAnchorState(resp.getData().getCustomerID(), resp.getData().is_anchor());
                        } else if (resp.getReturnCD() == -3) {
                            // Reuses the access token, MAC key and algorithm saved in the results
                            // field during the "Token" step to call /user/profile; the answer
                            // comes back through waitAndShowFutureResult as type "profile".
                            XiaomiOAuthFuture<String> future =
                                    new XiaomiOAuthorize().callOpenApi(RegisterNewActivity.this, appId, "/user/profile", results.getAccessToken(), results.getMacKey(), results.getMacAlgorithm());
                            waitAndShowFutureResult(future, "profile");
                        } else {
                            OnlyToast.show(getResources().getString(R.string.login_fail));
                        }
                    }
                });
    }

    // 复用Future和AsyncTask处理异步行为
    final <V> void waitAndShowFutureResult(final XiaomiOAuthFuture<V> future, final String type) {
        // future.getResult() blocks, so it runs in doInBackground, and onPostExecute handles the
        // result on the UI thread. The field e records which exception, if any, ended the wait.
        waitResultTask = new AsyncTask<Void, Void, V>() {
            Exception e;

            @Override
            protected V doInBackground(Void... params) {
                // result stays null if any of the three exceptions is thrown. In that case
                // onPostExecute shows a login failure, and the login chain stops there.
                V result = null;
                try {
                    result = future.getResult();
                } catch (IOException e) {
                    this.e = e;
                } catch (OperationCanceledException e) {
                    this.e = e;
                } catch (XMAuthericationException e) {
                    this.e = e;
                }
                return result;
            }

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void onPostExecute(V result) {
                // A null result with no recorded exception shows nothing at all.
                if (result != null) {
                    // Only the token step returns XiaomiOAuthResults, so results is set there and
                    // the later openid and profile calls can read it.
                    if (result instanceof XiaomiOAuthResults) {
                        // 需要保存好返回结果供后续使用
                        results = (XiaomiOAuthResults) result;
                    }

                    // Dispatch is by exact, case-sensitive type: "Token" goes to showResult and
                    // "profile" to showProfileResult. Every other value, including the "OpenId"
                    // passed by showResult, goes to showOpenIdResult.
                    if (type.equals("Token")) {
                        showResult(result.toString());
                    } else if (type.equals("profile")) {
                        showProfileResult(result.toString());
                    } else {
                        showOpenIdResult(result.toString());
                    }
                } else if (e != null) {
                    OnlyToast.show(getResources().getString(R.string.login_fail));
                }
            }
        }.execute();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_register_new;
    }

    @Override
    public void initData() {
        // Must run before any request or countdown, since mKJHttp and timeCount are used by the
        // click and event handlers.
        mKJHttp = new KJHttp();

        // onTick shows millisUntilFinished / 1000 with integer division, so 59999 ms displays
        // "59s".
        timeCount = new TimeCount(60000, 1000);
        // The isRegistered guard keeps a repeated initData from registering twice, which EventBus
        // rejects; onDestroy unregisters under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initWidget() {
        mDataBinding.titleBar.setTitleTextView(R.string.tbtitle_register);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's left image delegates to onBackPressed.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from updating views after destroy;
        // cancelling all KJHttp requests has the same purpose for the pending network callbacks.
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Event 1 is posted by this class's own login success paths, and it closes the screen.
        // Event 61 starts the countdown. All other event codes are ignored.
        switch (event.getEvent()) {
            case 1: //登录成功 关闭窗口
                this.finish();
                break;
            case 61:
                timeCount.start();
                break;
        }
    }

    public void onViewClick(View view) {
        // The number is read once for every click, but only the send-code branch uses it.
        final String mobileNumber = mDataBinding.txtRegMobileNumber.getText().toString();
        switch (view.getId()) {
            case R.id.top_title_bar_left_iv://关闭按钮
                this.finish();
                break;
            case R.id.register_btn://注册
                checkRegister();
                break;
            case R.id.txt_reg_send_code://验证码
                // This branch checks for an empty number and the Utils.isMobileNO format, with no
                // separate 11-digit check. It then opens the image code screen through JumpUtil
                // with the number.
                if ("".equals(mobileNumber)) {
                    OnlyToast.show(getResources().getString(R.string.number_empty));
                } else if (!Utils.isMobileNO(mobileNumber)) {
                    OnlyToast.show(getResources().getString(R.string.correct_input_number));//手机号码格式不正确
                }
                else {
                    JumpUtil.openImgIdentCodeActivity(this, mobileNumber);
                }
                break;
            case R.id.linearlayout_login_xm://小米登录
                // Starts the Xiaomi token request with cookies not kept; type "Token" begins the
                // showResult → openid → thirdLogin chain.
                waitAndShowFutureResult(new XiaomiOAuthorize().setAppId(appId)
                        .setRedirectUrl(redirectUri).setKeepCookies(false).setNoMiui(false).startGetAccessToken(this), "Token");
                break;
            case R.id.txt_customer_agreement://注册协议
                Intent intent = new Intent(this, UserAgreementWebViewActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing agreement screen in
                // the task and brings that screen forward instead of stacking another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.login_WX_iv://微信登录
                checkWXLogin();
                break;
        }
    }

    /**
     * Inner countdown that drives the send-code label through mDataBinding of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, the label changes to "重新获取", becomes clickable again, and
            // gets back its active color and background.
            mDataBinding.txtRegSendCode.setText("重新获取");

            mDataBinding.txtRegSendCode.setClickable(true);
            mDataBinding.txtRegSendCode.setTextColor(getResources().getColor(R.color.color_tune_in));
            mDataBinding.txtRegSendCode.setBackgroundResource(R.drawable.collection_selector_button);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the label unclickable and shows the remaining whole seconds in the
            // gray countdown style.
            mDataBinding.txtRegSendCode.setClickable(false);
            mDataBinding.txtRegSendCode.setText(millisUntilFinished / 1000 + "s");
            mDataBinding.txtRegSendCode.setTextColor(getResources().getColor(R.color.colore_gray));
            mDataBinding.txtRegSendCode.setBackgroundResource(R.drawable.selector_count_down_button);
        }
    }
}
