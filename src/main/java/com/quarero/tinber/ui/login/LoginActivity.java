/*
 * Runs the login screen: phone-and-password sign-in, the AuthLogin.WXLogin sign-in, and links to
 * password recovery and registration. A password login runs as a chain: checkLogin validates
 * input, reqGetLogin sends the phone number with the password's MD5, and on success
 * reqGetClientData uploads device details. Only when that second call succeeds is the login result
 * saved and an AnyEvent with code 1 posted. The activity stays subscribed to EventBus from
 * initData to onDestroy, so that event comes back through onEvent and closes the screen.
 */
package com.quarero.tinber.ui.login;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.login.GetLoginNewResp;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.dao.radio.OperationRadioDao;
import com.quarero.tinber.databinding.ActivityLoginBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.utils.AuthLogin;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.CipherUtils;
import org.kymjs.kjframe.utils.DensityUtils;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity
        extends BaseDataBindingActivity<ActivityLoginBinding>
        implements IEventBus {
    private OperationRadioDao mRadioDao;

    @Override
    protected int getActivityLayoutId() {
        // Full-screen window flags are set here as a side effect before the layout id is returned.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.login_title_back:
                onBackPressed();
                break;
            case R.id.login_btn:
                checkLogin();
                break;
            case R.id.forgot_password_txt:
                Intent ForgotPsdIntent =
                        new Intent(this, PassWordRecoveryActivity.class);
                // CLEAR_TOP reuses an existing instance of the target activity in the back stack
                // and finishes the ones above it, instead of stacking a second copy.
                ForgotPsdIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ForgotPsdIntent);
                break;
            case R.id.create_account_txt:
                Intent createAccountIntent =
                        new Intent(this, RegisterActivity.class);
                createAccountIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(createAccountIntent);
                break;
            case R.id.login_WX_iv:
                checkWXLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        ActivityUtil.hideSoftInputKeyBoard(mDataBinding.loginMobileInputEt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            // Code 1 is what reqGetClientData posts after saving a login, so a successful login
            // closes this screen; other codes are ignored.
            case 1:
                onBackPressed();
                break;
        }
    }

    private void checkLogin() {
        String mobile = mDataBinding.loginMobileInputEt.getText().toString().trim();
        String passWord = mDataBinding.loginPasswordInputEt.getText().toString().trim();
        // The trimmed phone number must be exactly 11 characters; otherwise a toast is shown and
        // no request is sent.
        if ("".equals(mobile) || mobile.length() != 11) {
            OnlyToast.show(getString(R.string.mobile_11_nunber));
            return;
        }

        // The password needs at least 6 characters after trimming, so " abc12 " trims to 5 and is
        // rejected. The trimmed text is what gets hashed.
        if ("".equals(passWord) || passWord.trim().length() < 6) {
            OnlyToast.show(getString(R.string.message_input_password_six));
            return;
        }

        reqGetLogin(mobile, passWord);
    }
    private void checkWXLogin() {
            AuthLogin.WXLogin(this);
    }


    /**
     * 登录
     *
     * @param mobile 手机号
     * @param passWord 用户密码
     */
    private void reqGetLogin(String mobile, String passWord) {
        // Only the MD5 hash of the password is sent. The call runs on the io scheduler, and its
        // result arrives on the main thread, where the toasts and the next request start.
        ApiClient.getApiService()
                .mobile_login(mobile, CipherUtils.md5(passWord))
                .compose(this.<GetLoginNewResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLoginNewResp>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LoginActivity", "mobile_login failed", e);
                        // Falls back to toString when the throwable has no message, so the toast
                        // never shows null.
                        OnlyToast.show(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onNext( GetLoginNewResp resp) {
                        // A return code of 1 means success and moves on to the device-data
                        // request; any other code shows the server message and stops there.
                        if (resp.getReturnCD() == 1) {
                            reqGetClientData(resp.getData());

                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * 录入设备信息数据
     */
     final void reqGetClientData(final GetLoginResp loginResp) {
         String id = loginResp.getCustomerID();
         String channelId = "1";

         String imeiStr = SystemTool.getPhoneIMEI(this);
         // A missing IMEI is sent as an empty string instead of null.
         imeiStr = imeiStr == null ? "" : imeiStr;

         // The screen width in pixels is what goes out as the pixel field.
         int pixel = DensityUtils.getScreenW(this);

        //Android版本号
         String versionNum = SystemTool.getSystemVersion();

         // 应用版本号
         String versionName = SystemTool.getAppVersionName(this);

         // 获得极光推送Registration Id
         String rid = JPushInterface.getRegistrationID(getApplicationContext());

         Log.i("rid:",rid);
        // Uploads the customer id, device and version data and the push registration id, bound to
        // the activity's lifecycle like the login call.
        ApiClient.getApiService()
                .getClientData(id, channelId, imeiStr, pixel, Build.BRAND, Build.MODEL,
                        versionNum, versionName, rid)
                .compose(LoginActivity.this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("LoginActivity", "getClientData failed", e);
                        OnlyToast.show(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // Login state is stored only here, after the server accepts the device
                            // data; if this call fails, the earlier successful login leaves
                            // nothing saved.
                            LoginSettings.setLoginResult(LoginActivity.this, loginResp);
                            AppUtil.setLoginSuccessData();
                            // Posting code 1 reaches this activity's onEvent, which closes the
                            // screen.
                            EventBus.getDefault().post(new AnyEvent<Object>(1, null));
                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

}
