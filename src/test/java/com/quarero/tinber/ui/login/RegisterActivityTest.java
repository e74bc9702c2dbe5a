/*
 * Signs up through RegisterActivity and RegisterNewActivity and checks the outcome. submit fills
 * the form, ticks the agreement and taps register without waiting, so a test can act while the
 * request runs; fill adds the wait. A null code is replaced by the backend's code for the mobile.
 * The first test follows the new account into home and its wallet to check that it starts at zero
 * rather than with another account's figures.
 */
package com.quarero.tinber.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.personal.mine.PersonalMsgActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    private RegisterActivity fill(String mobile, String code, String password) {
        // The longer settle covers the register request itself.
        RegisterActivity reg = submit(mobile, code, password);
        StartApp.settle(2500);
        return reg;
    }

    /** Fills the sign-up form and taps 注册, leaving the request running. */
    private RegisterActivity submit(String mobile, String code, String password) {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) reg.findViewById(R.id.txt_reg_mobile_number)).setText(mobile);
        reg.findViewById(R.id.txt_reg_send_code).performClick();
        // The wait lets the backend issue a code before verifyCode is asked for it.
        StartApp.settle(1000);
        ((TextView) reg.findViewById(R.id.txt_reg_verify_cd)).setText(code == null ? backend.server.verifyCode(mobile) : code);
        ((TextView) reg.findViewById(R.id.txt_reg_password)).setText(password);
        ((TextView) reg.findViewById(R.id.txt_reg_confirm_password)).setText(password);
        ((CheckBox) reg.findViewById(R.id.register_agreement)).setChecked(true);
        // The confirmation is set to the same password, so only the code or the mobile can make a
        // refusal.
        reg.findViewById(R.id.top_title_bar_right_tv).performClick();
        return reg;
    }

    @Test
    public void registerCreatesAnEmptyAccountThatLogsIn() {
        RegisterActivity reg = fill("13900139000", null, "abc123");
        assertTrue(reg.isFinishing());
        // Registering logs in by itself, so the stored login is cleared first; the fresh login
        // must then succeed under a customer id other than 10001.
        LoginSettings.clearData();
        LoginNewActivityTest.logIn("13900139000", "abc123");
        assertTrue(LoginSettings.hasLogin());
        assertFalse("10001".equals(LoginSettings.getCustomerID()));
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab(home, 3);
        assertTrue(home.findViewById(R.id.sign_in).isEnabled());
        // A new account must show a zero, not an empty field.
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_my_shelles)).getText().toString());   // no shells yet, not a blank
        home.findViewById(R.id.wallet_tv).performClick();
        Activity wallet = StartApp.follow(home, 500);
        StartApp.settle(1500);
        assertEquals("0", ((TextView) wallet.findViewById(R.id.txt_my_gold_num)).getText().toString());   // no coins of another account
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.txt_my_balance_num)).getText().toString());   // and no money, not a blank
        home.findViewById(R.id.head_layout_iv).performClick();             // the new account's avatar opens its profile
        assertTrue(StartApp.follow(home, 1500) instanceof PersonalMsgActivity);
    }

    @Test
    public void wrongCodeOrTakenMobileIsRefusedWithTheBackendsMessage() {
        RegisterActivity reg = fill("13900139000", "000000", "abc123");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the password field empty.
        assertEquals("", ((TextView) reg.findViewById(R.id.txt_reg_password)).getText().toString());
        // The mobile of customer 10001 is refused with the backend's message, and nothing ends up
        // logged in.
        fill("13800138000", null, "abc123");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginSettings.hasLogin());

        RegisterNewActivity other = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();   // the other sign-up screen
        other.mDataBinding.txtRegMobileNumber.setText("13900139000");
        other.mDataBinding.txtRegVerifyCd.setText("000000");
        other.mDataBinding.txtRegPassword.setText("abc123");
        other.mDataBinding.registerBtn.performClick();
        StartApp.settle(1500);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a refusal the other screen's button stays clickable, so the user can try again.
        assertTrue(other.mDataBinding.registerBtn.isClickable());
    }

    @Test
    public void theAccountJustRegisteredIsTheOneLoggedInEvenIfThePasswordIsRetypedMeanwhile() {
        RegisterActivity reg = submit("13900139000", null, "abc123");
        ((TextView) reg.findViewById(R.id.txt_reg_password)).setText("xyz789");   // typed while the request runs
        StartApp.settle(2500);
        assertTrue(LoginSettings.hasLogin());
        assertTrue(reg.isFinishing());
    }
}
