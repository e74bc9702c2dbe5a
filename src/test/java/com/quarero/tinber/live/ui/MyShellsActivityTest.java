package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyShellsActivityTest {

    private static final String COMPLETE = "javascript:questionsTcomplete()";
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** Opened as Mine › 我的贝壳 opens it; the page picks an amount and asks the app to pay. */
    private static MyShellsActivity pick(String orderSn) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyShellsActivity.class)
                .putExtra("url", "http://m.radio-app.example/anchor/anchor/shells?customer_id=");
        MyShellsActivity shells = Robolectric.buildActivity(MyShellsActivity.class, intent).setup().get();
        assertEquals("http://m.radio-app.example/anchor/anchor/shells?customer_id=10001",
                Buying.loaded(shells.mDataBinding.pointPrizeInfoWebview));
        Buying.tap(shells.mDataBinding.pointPrizeInfoWebview, "app://tickPayMent?order_sn=" + orderSn + "&total_fee=6");
        assertEquals(shells.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        return shells;
    }

    @Test
    public void aPaidAmountCompletesThePageAndTheBillOpens() {
        MyShellsActivity shells = pick("SH1");
        backend.server.markPaid("SH1");
        Buying.wechatAnswers("tickpay", 0);
        assertEquals(COMPLETE, Buying.script(shells.mDataBinding.pointPrizeInfoWebview));
        assertFalse(shells.isFinishing());
        shells.mDataBinding.titleBar.getRightTextView().performClick();
        Activity bill = StartApp.follow(shells, 500);
        assertEquals("http://m.shells-app.example/anchor/anchor/capital-shell?customer_id=10001",
                Buying.loaded(((ShellsBillActivity) bill).mDataBinding.pointPrizeInfoWebview));
    }

    @Test
    public void unpaidOrCancelledLeavesThePageAsItWas() {
        MyShellsActivity shells = pick("SH2");
        Buying.wechatAnswers("tickpay", 0);
        assertNotEquals(COMPLETE, Buying.script(shells.mDataBinding.pointPrizeInfoWebview));
        Buying.wechatAnswers("tickpay", -2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNotEquals(COMPLETE, Buying.script(shells.mDataBinding.pointPrizeInfoWebview));
    }
}
