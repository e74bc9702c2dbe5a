/*
 * Resets a password through the forgot-password screen opened from the older login screen, then
 * checks which password logs in. recover fills the mobile, SMS code, new password and
 * confirmation, and submits. A null code means the backend's real code for that mobile. A
 * finishing screen marks success, and on refusal the latest toast holds the message.
 */
package com.quarero.tinber.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassWordRecoveryActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    private Activity recover(String code, String password, String confirm) {
        // Defaults to 13800138000, the mobile the login tests sign in as customer 10001.
        return recover("13800138000", code, password, confirm);
    }

    private Activity recover(String mobile, String code, String password, String confirm) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password_txt).performClick();
        Activity rec = StartApp.follow(login, 500);
        ((TextView) rec.findViewById(R.id.txt_forgot_mobile_number)).setText(mobile);
        rec.findViewById(R.id.txt_pass_send_code).performClick();
        // The code is requested and settled before the server is asked for it, so verifyCode has
        // one to return.
        StartApp.settle(1000);
        ((TextView) rec.findViewById(R.id.txt_forgot_verift_cd)).setText(code == null ? backend.server.verifyCode(mobile) : code);
        ((TextView) rec.findViewById(R.id.txt_forgot_password)).setText(password);
        ((TextView) rec.findViewById(R.id.txt_forgot_confirm_password)).setText(confirm);
        // Submitting is the title bar's right text.
        rec.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        return rec;
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        assertTrue(recover(null, "newpass1", "newpass1").isFinishing());
        // After the reset the old password must fail and the new one work.
        LoginNewActivityTest.logIn("13800138000", "123456");
        assertFalse(LoginSettings.hasLogin());
        LoginNewActivityTest.logIn("13800138000", "newpass1");
        assertEquals("10001", LoginSettings.getCustomerID());
    }

    @Test
    public void wrongCodeOrUnequalPasswordsChangeNothing() {
        // Three refusals in turn: a wrong code, unequal passwords, and the right code for a mobile
        // with no account.
        assertFalse(recover("000000", "newpass1", "newpass1").isFinishing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(recover(null, "newpass1", "newpass2").isFinishing());
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(recover("13911112222", null, "newpass1", "newpass1").isFinishing());   // the right code, for a mobile with no account
        assertEquals("账号未注册", ShadowToast.getTextOfLatestToast());
        // The original password still logs in, showing none of the refused attempts changed it.
        LoginNewActivityTest.logIn("13800138000", "123456");
        assertTrue(LoginSettings.hasLogin());
    }

    @Test
    public void theOlderLoginScreenLogsInToo() {
        // The older screen exposes the same data-bound field names as LoginNewActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mDataBinding.loginMobileInputEt.setText("13800138000");
        login.mDataBinding.loginPasswordInputEt.setText("123456");
        login.mDataBinding.loginBtn.performClick();
        StartApp.settle(2000);
        assertEquals("tk10001", LoginSettings.getLoginToken());
        assertTrue(login.isFinishing());
    }
}
