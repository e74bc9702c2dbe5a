/*
 * Drives Xiaomi sign-in from the login screen, with the device's account given by the system
 * property xiaomi.account as "id|nickname". A new account binds a mobile through captcha and SMS
 * code; signing in with the same account later goes straight to the same customer. A taken
 * nickname leads to a rename screen that proposes another, and no account at all ends in a failure
 * toast. The @After method clears the property so one test's account never carries into the next.
 */
package com.quarero.tinber.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.ImgVerificationCodeDialogActivity;
import com.quarero.tinber.ui.login.xiaomo.LoginXmBindingPhoneActivity;
import com.quarero.tinber.ui.login.xiaomo.Set_XiaoMiUsernameActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XiaomiSignInTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @After
    public void signOutOfXiaomi() {
        // System properties are JVM-wide, so the account would otherwise stay set for later tests.
        System.clearProperty("xiaomi.account");
    }

    @Test
    public void newXiaomiAccountBindsAMobileThenLogsStraightIn() {
        System.setProperty("xiaomi.account", "mi7731|小舟听众");         // the Xiaomi account on the device, new here
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.mDataBinding.linearlayoutLoginXm.performClick();
        LoginXmBindingPhoneActivity bind = (LoginXmBindingPhoneActivity) StartApp.follow(login, 3000);
        // The bind screen shows the account's nickname, the part after the bar.
        assertEquals("小舟听众", bind.mDataBinding.mineLoginTv.getText().toString());
        bind.mDataBinding.loginMobileInputEt.setText("13700137000");
        bind.mDataBinding.txtRegSendCode.performClick();
        ImgVerificationCodeDialogActivity captcha = (ImgVerificationCodeDialogActivity) StartApp.follow(bind, 1000);
        StartApp.settle(1000);
        captcha.mDataBinding.etCode.setText("0000");                       // not what the picture shows: no SMS code
        captcha.mDataBinding.tvVcodeConfirm.performClick();
        StartApp.settle(1500);
        // A wrong captcha must not produce an SMS code, so the server has none for the number; the
        // right captcha next does.
        assertEquals(null, backend.server.verifyCode("13700137000"));
        captcha.mDataBinding.etCode.setText(backend.server.captcha("13700137000"));
        captcha.mDataBinding.tvVcodeConfirm.performClick();
        StartApp.settle(1500);
        // On the bind screen the field named for a password takes the SMS code, while
        // txtRegPassword takes the account's password.
        bind.mDataBinding.loginPasswordInputEt.setText(backend.server.verifyCode("13700137000"));
        bind.mDataBinding.txtRegPassword.setText("mi1234");
        bind.mDataBinding.loginBtn.performClick();
        StartApp.settle(2500);
        assertTrue(LoginSettings.hasLogin());
        // Kept so the second Xiaomi sign-in can be checked to reach this same customer.
        String customer = LoginSettings.getCustomerID();

        LoginSettings.clearData();
        login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // With the stored login cleared but the property unchanged, there is no bind screen: the
        // same customer is logged in and the screen finishes.
        login.mDataBinding.linearlayoutLoginXm.performClick();               // the same Xiaomi account again: no binding
        StartApp.settle(3000);
        assertEquals(customer, LoginSettings.getCustomerID());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aTakenNicknameIsReplacedByAFreeOneBeforeTheAccountIsMade() {
        System.setProperty("xiaomi.account", "xm-new-1|听友小明");   // 听友小明 is customer 10001's name
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.mDataBinding.linearlayoutLoginXm.performClick();
        LoginXmBindingPhoneActivity bind = (LoginXmBindingPhoneActivity) StartApp.follow(login, 3000);
        assertEquals("听友小明", bind.mDataBinding.mineLoginTv.getText().toString());
        bind.mDataBinding.loginPasswordInputEt.setText(StartApp.smsCode(bind, R.id.login_mobile_input_et, "13500135001", backend.server));
        bind.mDataBinding.txtRegPassword.setText("xm1234");
        bind.mDataBinding.loginBtn.performClick();

        // Submitting with a taken nickname opens the rename screen and leaves nothing logged in.
        Activity next = StartApp.follow(bind, 2500);
        assertFalse(LoginSettings.hasLogin());
        Set_XiaoMiUsernameActivity name = (Set_XiaoMiUsernameActivity) next;
        assertEquals("您的昵称'听友小明'已被占用，我们为您推荐", name.mDataBinding.loginPrompt.getText().toString());
        // The proposed name is kept to accept later and must differ from the taken one.
        String suggested = name.mDataBinding.usernameEt.getText().toString();
        assertNotEquals("听友小明", suggested);
        name.mDataBinding.usernameEt.setText("听友小红");   // customer 10002's name
        name.mDataBinding.loginBtn.performClick();
        StartApp.settle(1500);
        // A second taken name gets the same prompt, naming that one instead.
        assertEquals("您的昵称'听友小红'已被占用，我们为您推荐", name.mDataBinding.loginPrompt.getText().toString());
        assertFalse(LoginSettings.hasLogin());

        name.mDataBinding.usernameEt.setText("");
        // An empty name makes the button unclickable.
        assertFalse(name.mDataBinding.loginBtn.isClickable());
        name.mDataBinding.usernameEt.setText(suggested);
        name.mDataBinding.loginBtn.performClick();
        StartApp.settle(2000);
        assertTrue(LoginSettings.hasLogin());
        // The accepted name is the one stored in the local user info, and the login, bind and
        // rename screens all finish.
        assertEquals(suggested, ShareDataLocal.getInstance(name).getUserInfo().getData().getNick_name());
        assertTrue(name.isFinishing() && bind.isFinishing() && login.isFinishing());
    }

    @Test
    public void noXiaomiAccountOnTheDeviceEndsInAFailureMessage() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();   // no xiaomi.account
        login.mDataBinding.linearlayoutLoginXm.performClick();
        // Without the property no account is found, so a failure toast is shown, nothing is logged
        // in and the screen stays open.
        StartApp.settle(3000);
        assertEquals("登录失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginSettings.hasLogin());
        assertFalse(login.isFinishing());
    }
}
