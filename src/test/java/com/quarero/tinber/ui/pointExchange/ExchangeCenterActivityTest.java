/*
 * Tests the point screens with a logged-in test user. The exchange centre's web page shows the
 * wallet, dials the hotline, redeems an item that the wallet screen then reflects, keeps its page
 * across a stop and restart, and sends a logged-out user to login. A point prize is exchanged
 * through its info page and the address form. The Buying helper reads the WebView's page or loaded
 * URL and taps its links, and StartApp.follow picks up each activity the app starts.
 */
package com.quarero.tinber.ui.pointExchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCenterActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        // Every test starts logged in; the logged-out test clears the login itself.
        TestUser.loggedIn();
    }

    @Test
    public void theMallIsTheCustomersAndARedeemedItemTakesItsCoinsOffTheWallet() {
        ExchangeCenterActivity center = Robolectric.buildActivity(ExchangeCenterActivity.class).setup().get();
        StartApp.settle(1500);
        // The page shows the account's coins, 100 before any redeeming.
        assertTrue(Buying.page(center.mDataBinding.pointPrizeInfoWebview).contains("我的金币：100"));
        Buying.tap(center.mDataBinding.pointPrizeInfoWebview, Buying.link(center.mDataBinding.pointPrizeInfoWebview, "客服热线"));
        // Tapping the hotline link starts a dial intent, not a web page.
        Intent dial = Shadows.shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        Buying.tap(center.mDataBinding.pointPrizeInfoWebview, Buying.link(center.mDataBinding.pointPrizeInfoWebview, "兑换抱枕"));
        String shown = Buying.page(center.mDataBinding.pointPrizeInfoWebview);
        // Redeeming the item takes 50 coins: 100 becomes 50.
        assertTrue(shown, shown.contains("兑换成功：抱枕") && shown.contains("我的金币：50"));
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab(home, 3);
        // The wallet opens from tab index 3 of the home screen and must show the same 50 that the
        // mall page reported.
        home.findViewById(R.id.wallet_tv).performClick();
        Activity wallet = StartApp.follow(home, 500);
        StartApp.settle(1500);
        assertEquals("50", ((android.widget.TextView) wallet.findViewById(R.id.txt_my_gold_num)).getText().toString());
        ShoppingMallActivity mall = Robolectric.buildActivity(ShoppingMallActivity.class).setup().get();
        // The mall screen loads an outside web address, checked here only by its prefix.
        assertTrue(Buying.loaded(mall.mDataBinding.pointPrizeInfoWebview).startsWith("http://www.wemart.cn/mobile/"));
    }

    /** Back from another app, the mall still shows the page the customer went to. */
    @Test
    public void theMallKeepsItsPageWhenTheAppComesBack() {
        // The controller is kept so the same activity can be driven through its lifecycle below.
        ActivityController<ExchangeCenterActivity> screen = Robolectric.buildActivity(ExchangeCenterActivity.class).setup();
        ExchangeCenterActivity center = screen.get();
        StartApp.settle(1500);
        Buying.tap(center.mDataBinding.pointPrizeInfoWebview, Buying.link(center.mDataBinding.pointPrizeInfoWebview, "兑换抱枕"));
        String shown = Buying.loaded(center.mDataBinding.pointPrizeInfoWebview);
        // Simulates leaving for another app and coming back without recreating the activity.
        screen.pause().stop().restart().start().resume();
        StartApp.settle(1500);
        assertEquals(shown, Buying.loaded(center.mDataBinding.pointPrizeInfoWebview));
    }

    @Test
    public void theMallsLoginLinkOpensLoginWhenLoggedOut() {
        // Clearing the login data makes the page offer its login link.
        LoginSettings.clearData();
        ExchangeCenterActivity center = Robolectric.buildActivity(ExchangeCenterActivity.class).setup().get();
        StartApp.settle(1500);
        Buying.tap(center.mDataBinding.pointPrizeInfoWebview, Buying.link(center.mDataBinding.pointPrizeInfoWebview, "登录"));
        Intent login = Shadows.shadowOf(center).getNextStartedActivity();
        // Only checks that the started activity's class name contains "Login".
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void aPointPrizeIsExchangedWithAnAddress() {
        PoingtExchangeActivity list = Robolectric.buildActivity(PoingtExchangeActivity.class).setup().get();
        StartApp.settle(1500);
        RecyclerView rv = list.findViewById(R.id.point_exchange_recycler_view);
        // Measured at exactly 480 by 800 so the RecyclerView lays out its children; without this,
        // getChildAt(0) below may find no row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);                          // the list's own layout pass
        assertTrue(StartApp.texts(list), StartApp.texts(list).contains("耳机"));
        rv.getChildAt(0).performClick();
        PointPrizeInfoActivity info = (PointPrizeInfoActivity) StartApp.follow(list, 500);
        StartApp.settle(1000);
        assertTrue(Buying.loaded(info.mDataBinding.pointPrizeInfoWebview).endsWith("/page/prize_pp1.html"));
        Buying.tap(info.mDataBinding.pointPrizeInfoWebview, "app://pointPrizeExchange");
        Activity address = StartApp.follow(info, 500);
        assertEquals(ReceiveInfoActivity.class, address.getClass());
        Buying.address(address, "海淀区", "中关村1号");
        address.findViewById(R.id.receive_info_submit_btn).performClick();
        StartApp.settle(1500);
        // The address screen sets result code 4103 after a successful submit.
        assertEquals(4103, Shadows.shadowOf(address).getResultCode());
    }
}
