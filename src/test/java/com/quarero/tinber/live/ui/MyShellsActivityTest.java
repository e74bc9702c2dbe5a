/*
 * Robolectric tests of the shells recharge page, a WebView screen opened with a URL whose customer
 * id the screen fills in from the logged-in user 10001. Each test opens the page and taps an
 * amount link through the Buying helpers, which raises the missing-payment-app toast and yields
 * the order number from the link. It then feeds a payment answer code to the app. An order the
 * backend has marked paid and answered with 0 runs COMPLETE on the page and credits the shells,
 * which then show on Home's Mine tab and in the bill page opened from the title bar; codes -1 and
 * -2 toast 支付失败.
 */
package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyShellsActivityTest {

    /**
     * The script the page runs once an order is paid; the tests compare the WebView's latest
     * script with it.
     */
    private static final String COMPLETE = "javascript:questionsTcomplete()";
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** Opened as Mine › 我的贝壳 opens it: the page for the customer. */
    private static MyShellsActivity open() {
        // The URL ends in an empty customer_id, as Mine passes it; the assertion below checks that
        // the screen appends 10001 before loading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShellsActivity.class)
                .putExtra("url", "http://m.radio-app.example/anchor/anchor/shells?customer_id=");
        MyShellsActivity shells = Robolectric.buildActivity(MyShellsActivity.class, intent).setup().get();
        assertEquals("http://m.radio-app.example/anchor/anchor/shells?customer_id=10001",
                Buying.loaded(shells.mDataBinding.pointPrizeInfoWebview));
        return shells;
    }

    /** Taps an amount of the page, which asks the app to pay its order; returns the order's number. */
    private static String pick(MyShellsActivity shells, int amount) {
        // Finds the page's link whose text is, for amount 30, "30贝壳 ￥30"; the link's order_sn
        // query parameter names the order the tap creates.
        String link = Buying.link(shells.mDataBinding.pointPrizeInfoWebview, amount + "贝壳 ￥" + amount);
        Buying.tap(shells.mDataBinding.pointPrizeInfoWebview, link);
        assertEquals(shells.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        return Uri.parse(link).getQueryParameter("order_sn");
    }

    @Test
    public void aPaidAmountCompletesThePageCreditsTheShellsAndTheBillOpens() {
        MyShellsActivity shells = open();
        // The order is marked paid on the backend before answer code 0 is delivered; the unpaid
        // test shows that the same code without this leaves COMPLETE unrun.
        backend.server.markPaid(pick(shells, 30));
        Buying.wechatAnswers("tickpay", 0);
        assertEquals(COMPLETE, Buying.script(shells.mDataBinding.pointPrizeInfoWebview));
        assertFalse(shells.isFinishing());
        assertTrue(Buying.page(shells.mDataBinding.pointPrizeInfoWebview).contains("贝壳余额：30"));
        ActivityController<HomeFragmentActivity> home = Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        // Tab 3 is Mine, whose tv_my_shelles field shows the balance that the purchase raised to
        // 30.
        StartApp.showTab(home.get(), 3);
        assertEquals("30", ((TextView) home.get().findViewById(R.id.tv_my_shelles)).getText().toString());
        shells.mDataBinding.titleBar.getRightTextView().performClick();
        Activity bill = StartApp.follow(shells, 500);
        assertEquals("http://m.shells-app.example/anchor/anchor/capital-shell?customer_id=10001",
                Buying.loaded(((ShellsBillActivity) bill).mDataBinding.pointPrizeInfoWebview));
        assertTrue(Buying.page(((ShellsBillActivity) bill).mDataBinding.pointPrizeInfoWebview).contains("充值 +30贝壳"));
        LoginSettings.clearData();                           // logged out: the Mine tab shows no one's shells
        home.pause().resume();
        StartApp.settle(1500);
        assertEquals("", ((TextView) home.get().findViewById(R.id.tv_my_shelles)).getText().toString());
    }

    @Test
    public void unpaidOrCancelledLeavesThePageAsItWas() {
        MyShellsActivity shells = open();
        pick(shells, 6);
        Buying.wechatAnswers("tickpay", 0);
        // Code 0 alone does not complete the page, because this order of 6 was never marked paid.
        assertNotEquals(COMPLETE, Buying.script(shells.mDataBinding.pointPrizeInfoWebview));
        Buying.wechatAnswers("tickpay", -2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNotEquals(COMPLETE, Buying.script(shells.mDataBinding.pointPrizeInfoWebview));
        assertTrue(Buying.page(shells.mDataBinding.pointPrizeInfoWebview).contains("贝壳余额：0"));
    }

    @Test
    public void aFailedPaymentSaysSo() {
        MyShellsActivity shells = open();
        pick(shells, 6);
        Buying.wechatAnswers("tickpay", -1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
