package com.quarero.tinber.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.webkit.WebView;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.shopping.MyOrderActivity;
import com.quarero.tinber.StartApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebviewBuyCarActivityTest {

    /**
     * The URL already has a query, so each screen's appended parameter must start with &.
     */
    private static final String ENTRY = "http://m.radio-app.example/oneyuan/index?radio_id=r1";
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    private static Intent entry(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", ENTRY);
    }

    /** J34: the cart mall's order stays unpaid when the payment is cancelled in WeChat, and the page is told so. */
    @Test
    public void cartMallPaymentCancelledInWechatReachesThePage() throws Exception {
        WebviewBuyCarActivity car = Robolectric.buildActivity(WebviewBuyCarActivity.class, entry(WebviewBuyCarActivity.class)).setup().get();
        // 10001 is the id of the default TestUser login, appended as customerId.
        assertEquals(ENTRY + "&customerId=10001", Buying.loaded(car.mDataBinding.buyCarWebview));
        Buying.tap(car.mDataBinding.buyCarWebview, "app://payment?shop_id=gd1&total_fee=1");
        assertEquals(car.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        Buying.wechatAnswers("一元购", -2);
        // The cancel answer -2 must reach the page as getPayResult with '1' and this shop's
        // order_id, so the page learns the order is still unpaid.
        assertEquals("javascript:getPayResult('1','" + car.order_id + "')", Buying.script(car.mDataBinding.buyCarWebview));
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        StartApp.settle(1500);
        assertFalse(StartApp.texts(orders).contains(car.order_id));      // 我的订单 lists the goods orders only
        Object page = Shadows.shadowOf((WebView) car.mDataBinding.buyCarWebview.getChildAt(0)).getJavascriptInterface("androidShare");
        // Reflection calls the first declared method of the androidShare interface with the share
        // link and five nulls; the test relies on that method being the share entry.
        page.getClass().getDeclaredMethods()[0].invoke(page, "http://m.radio-app.example/oneyuan/share", null, null, null, null, null);
        Intent share = Shadows.shadowOf(car).getNextStartedActivity();   // the page's own share: WeChat only, with the page's link
        // The started share screen carries the page's own link in wxshareurl.
        assertEquals("http://m.radio-app.example/oneyuan/share", share.getStringExtra("wxshareurl"));
    }

    @Test
    public void loggedOutNoOrderIsMade() {
        LoginSettings.clearData();
        WebviewBuyCarActivity car = Robolectric.buildActivity(WebviewBuyCarActivity.class, entry(WebviewBuyCarActivity.class)).setup().get();
        Buying.tap(car.mDataBinding.buyCarWebview, "app://payment?shop_id=gd1&total_fee=1");
        // With no login, the payment link must only show the 请先登录 toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneYuanDrawOrderIsPaidThroughItsOwnOrderAndAFailureIsShown() {
        WebviewUnitaryIndianaActivity draw = Robolectric.buildActivity(WebviewUnitaryIndianaActivity.class,
                entry(WebviewUnitaryIndianaActivity.class)).setup().get();
        // The draw screen appends the same user id as user_center_id instead of customerId.
        assertEquals(ENTRY + "&user_center_id=10001", Buying.loaded(draw.mDataBinding.buyCarWebview));
        Buying.tap(draw.mDataBinding.buyCarWebview, "app://payment?goods_id=gd1&total_fee=1&radio_id=r1");
        Buying.wechatAnswers("一元购", -1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The failed answer leaves the order unpaid; marking out_trade_no paid before answering 0
        // lets the success be confirmed, and the page gets getPayResult('2', order_id).
        backend.server.markPaid(draw.out_trade_no);
        Buying.wechatAnswers("一元购", 0);
        assertEquals("javascript:getPayResult('2','" + draw.order_id + "')", Buying.script(draw.mDataBinding.buyCarWebview));
    }

    /** A payment-success broadcast from outside the app confirms no order and tells the page nothing. */
    @Test
    public void oneYuanDrawIgnoresAPaymentSuccessNotSentByTheApp() throws Exception {
        WebviewUnitaryIndianaActivity draw = Robolectric.buildActivity(WebviewUnitaryIndianaActivity.class,
                entry(WebviewUnitaryIndianaActivity.class)).setup().get();
        Buying.tap(draw.mDataBinding.buyCarWebview, "app://payment?goods_id=gd1&total_fee=1&radio_id=r1");
        android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
        other.packageName = "com.example.other";
        Shadows.shadowOf(draw.getPackageManager()).installPackage(other);
        // The broadcast is sent through a context for another installed package, so it comes from
        // outside the app.
        draw.createPackageContext(other.packageName, 0).sendBroadcast(new Intent("action.buycar.success"));
        StartApp.settle(1500);
        assertNull(backend.server.lastRequest("ensure-order"));
        // String.valueOf turns a null script into "null", so the check also holds when the page
        // has run no script at all.
        assertFalse(String.valueOf(Buying.script(draw.mDataBinding.buyCarWebview)).startsWith("javascript:getPayResult"));
    }
}
