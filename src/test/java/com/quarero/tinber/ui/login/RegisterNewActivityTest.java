/*
 * Opens sign-up from the login screen's title-bar button and registers a new mobile. It then
 * checks that a login is stored, both screens finish, and the newest JPush log line sets the alias
 * to the new customer id with no tags.
 */
package com.quarero.tinber.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterNewActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void signingUpFromTheLoginScreenLogsInWithThePushAlias() {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.mDataBinding.titleBar.getRightTextView().performClick();     // 注册
        RegisterNewActivity reg = (RegisterNewActivity) StartApp.follow(login, 500);
        // The value from StartApp.smsCode, given the mobile field's id, the mobile and the server,
        // is typed in as the code.
        reg.mDataBinding.txtRegVerifyCd.setText(StartApp.smsCode(reg, R.id.txt_reg_mobile_number, "15011112222", backend.server));
        reg.mDataBinding.txtRegPassword.setText("pass777");
        reg.mDataBinding.registerBtn.performClick();
        StartApp.settle(3000);
        assertTrue(LoginSettings.hasLogin());
        assertTrue(reg.isFinishing() && login.isFinishing());
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPush");
        // Only the newest JPush entry is compared, so earlier push logs don't affect the check.
        assertEquals("alias=" + LoginSettings.getCustomerID() + " tags=[]", push.get(push.size() - 1).msg);
    }
}
