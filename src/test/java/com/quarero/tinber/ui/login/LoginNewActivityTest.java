/*
 * Exercises the login screen's mobile-and-password and mobile-and-SMS-code paths, its input
 * checks, and its WeChat and Xiaomi buttons against the backend rule. Success is judged by the
 * stored customer id and token, the current TIM user and the screen finishing. Failure is judged
 * by the latest toast, no stored login, and the screen staying open. logIn is public and static so
 * other login tests can sign in through it or probe which password the backend accepts.
 */
package com.quarero.tinber.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.ImgVerificationCodeDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Logs in through the login screen with mobile and password; returns the screen. */
    public static LoginNewActivity logIn(String mobile, String password) {
        // Types into the data-bound fields, clicks, and settles so the answer is applied before
        // the caller asserts; the screen is returned whether or not the login worked.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.mDataBinding.loginMobileInputEt.setText(mobile);
        login.mDataBinding.loginPasswordInputEt.setText(password);
        login.mDataBinding.loginBtn.performClick();
        StartApp.settle(2000);
        return login;
    }

    @Test
    public void mobileAndPasswordLogIn() {
        LoginNewActivity login = logIn("13800138000", "123456");
        // Customer 10001, token tk10001 and TIM user tinber10001 all share the customer's number.
        assertEquals("10001", LoginSettings.getCustomerID());
        assertEquals("tk10001", LoginSettings.getLoginToken());
        assertEquals("tinber10001", TimUtils.getInstance(login).getCurrentTimUser());
        assertTrue(login.isFinishing());
    }

    @Test
    public void mobileAndSmsCodeAfterTheCaptchaLogIn() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // Switches to code mode, in which the password field later receives the SMS code.
        login.mDataBinding.verificationCodeLogin.performClick();
        login.mDataBinding.loginMobileInputEt.setText("13800138000");
        // Sending a code first opens the image-captcha dialog; the backend holds an SMS code for
        // the number only after that captcha is confirmed.
        login.mDataBinding.txtRegSendCode.performClick();
        ImgVerificationCodeDialogActivity captcha = (ImgVerificationCodeDialogActivity) StartApp.follow(login, 1000);
        StartApp.settle(1000);
        captcha.mDataBinding.etCode.setText(backend.server.captcha("13800138000"));   // as the picture shows it
        captcha.mDataBinding.tvVcodeConfirm.performClick();
        StartApp.settle(1500);
        // A finishing dialog shows that the captcha was accepted.
        assertTrue(captcha.isFinishing());
        login.mDataBinding.loginPasswordInputEt.setText(backend.server.verifyCode("13800138000"));
        login.mDataBinding.loginBtn.performClick();
        StartApp.settle(2000);
        assertEquals("tk10001", LoginSettings.getLoginToken());
    }

    @Test
    public void wrongPasswordOrCodeShowsTheBackendsMessage() {
        // The same backend message is expected for a wrong password and, after switching to code
        // mode, for a wrong code.
        LoginNewActivity login = logIn("13800138000", "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        login.mDataBinding.verificationCodeLogin.performClick();
        login.mDataBinding.loginPasswordInputEt.setText("000000");
        login.mDataBinding.loginBtn.performClick();
        StartApp.settle(1500);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginSettings.hasLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyOrMalformedMobileIsRefused() {
        // Seven digits fail the length check; then, in code mode, an empty mobile fails the empty
        // check as soon as a code is requested.
        Activity login = logIn("1380013", "123456");
        assertEquals(login.getString(R.string.mobile_11_nunber), ShadowToast.getTextOfLatestToast());
        ((LoginNewActivity) login).mDataBinding.verificationCodeLogin.performClick();
        ((LoginNewActivity) login).mDataBinding.loginMobileInputEt.setText("");
        ((LoginNewActivity) login).mDataBinding.txtRegSendCode.performClick();
        assertEquals(login.getString(R.string.number_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(LoginSettings.hasLogin());
    }

    @Test
    public void weChatAndXiaomiReportWhatTheirStandInsGive() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // The WeChat tap toasts that the app is missing; the Xiaomi tap, with no account set,
        // leaves no login and keeps the screen open.
        login.mDataBinding.loginWXIv.performClick();
        assertEquals(login.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        login.mDataBinding.linearlayoutLoginXm.performClick();
        StartApp.settle(1500);
        assertFalse(LoginSettings.hasLogin());
        assertFalse(login.isFinishing());
    }
}
