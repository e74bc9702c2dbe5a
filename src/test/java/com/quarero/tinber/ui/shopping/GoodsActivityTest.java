/*
 * Walks the goods purchase flow: goods page, order info, order screen, WeChat answer and then my
 * orders. TestUser.loggedIn runs before each test, so each order belongs to the test user. The
 * order helper raises gd1 to two pieces, buys, fills in an address, submits and returns the
 * OrderActivity that the submit starts. Tests then pay, send WeChat result codes through
 * Buying.wechatAnswers, and check dialogs, toasts and the orders list. backend.server.markPaid
 * records the payment on the backend before a success answer.
 */
package com.quarero.tinber.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    private static GoodsActivity goods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goodsID", id);
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, intent).setup().get();
        // The 1500 ms lets the goods detail load before the caller reads or taps it.
        StartApp.settle(1500);
        return goods;
    }

    /** Two of gd1 to an address: the order screen, WeChat asked (not installed), then a paid answer opens my orders. */
    private OrderActivity order() {
        GoodsActivity goods = goods("gd1");
        // One tap on increase gives the quantity of two that the order screen later shows as [2]
        // with the total ￥198.
        goods.findViewById(R.id.goods_increase_iv).performClick();
        goods.findViewById(R.id.goods_buy_right_now_btn).performClick();
        Activity info = StartApp.follow(goods, 500);
        StartApp.settle(1000);
        Buying.address(info, "朝阳区", "建国路1号");
        com.quarero.tinber.live.LiveRooms.click(info, "提交订单");              // the button he sees
        // The 3000 ms gives the submit time to create the order before the order screen is taken.
        return (OrderActivity) StartApp.follow(info, 3000);
    }

    @Test
    public void buyingTwoMakesAnOrderAndAPaidAnswerOpensMyOrders() {
        OrderActivity order = order();
        String shown = StartApp.texts(order);
        assertTrue(shown, shown.contains("收音机") && shown.contains("张三") && shown.contains("[2]") && shown.contains("[￥198]")
                && shown.contains("[取消订单]") && shown.contains("[立即支付]"));   // its buttons say what they do
        // WeChat is not installed, so paying only shows wx_not_installed, yet the order already
        // has a number that later answers refer to.
        order.findViewById(R.id.order_order_btn).performClick();
        StartApp.settle(1500);
        assertEquals(order.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        String number = ((TextView) order.findViewById(R.id.order_order_number_tv)).getText().toString();
        // The backend marks the order paid before WeChat's success answer arrives, so the check
        // that follows the answer finds the payment.
        backend.server.markPaid(number);
        Buying.wechatAnswers(number, 0);
        // The positive button of the success dialog must open my orders and finish the order
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity mine = StartApp.follow(order, 2000);
        assertTrue(order.isFinishing());
        StartApp.settle(1500);
        assertTrue(StartApp.texts(mine), StartApp.texts(mine).contains("已支付") && StartApp.texts(mine).contains("共2件商品 实付：￥198"));
    }

    @Test
    public void failedOrCancelledPaymentAsksWhetherToLeave() {
        OrderActivity order = order();
        String number = ((TextView) order.findViewById(R.id.order_order_number_tv)).getText().toString();
        // Answer -1 gives the failure toast and the failure question; answer -2 then replaces it
        // with the cancel question.
        Buying.wechatAnswers(number, -1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("支付失败，您想退出支付还是继续支付?", message());
        Buying.wechatAnswers(number, -2);
        assertEquals("您已取消支付，您想退出支付还是继续支付?", message());
        // The negative button leaves the payment and must close the order screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartApp.settle(200);
        assertTrue(order.isFinishing());
    }

    private static String message() {
        // getMessage gives a CharSequence, so String.valueOf turns it into text that assertEquals
        // can compare.
        return String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void goodsOutOfSaleOffersNoBuying() {
        GoodsActivity goods = goods("gd2");
        // For gd2, which is out of sale, no buy button exists in the layout, yet the page still
        // loads goods_gd2.html.
        assertNull(goods.findViewById(R.id.goods_buy_right_now_btn));
        assertTrue(Buying.loaded(goods.mWebview).endsWith("goods_gd2.html"));
    }
}
