/*
 * Covers the my-orders list of the logged-in test user: paying again, dialling the hotline,
 * cancelling, and how the backend's payment record limits what the list and its dialog allow. open
 * builds the screen and waits for the list. choose taps the first order's goods 收音机 and answers
 * the dialog that appears, positive to pay and negative to cancel. Order NO1 starts as 待支付, and
 * backend.server.markPaid switches it to paid on the backend, so tests can check which answers the
 * screen still accepts.
 */
package com.quarero.tinber.ui.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarero.tinber.Buying;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    private static MyOrderActivity open() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        StartApp.settle(1500);
        return orders;
    }

    /** Taps the first order's goods and answers the dialog with the given button. */
    private static void choose(MyOrderActivity orders, int button) {
        com.quarero.tinber.live.LiveRooms.click(orders, "收音机");
        // Relies on the tap having opened an alert dialog; getLatestAlertDialog returns that
        // dialog only if no other dialog opened after it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        StartApp.settle(1500);
    }

    @Test
    public void listsTheOrderPaysAgainCallsTheHotlineAndCancels() {
        MyOrderActivity orders = open();
        String shown = StartApp.texts(orders);
        assertTrue(shown, shown.contains("订单编号：NO1") && shown.contains("待支付"));
        choose(orders, DialogInterface.BUTTON_POSITIVE);
        // Paying again goes through WeChat, which is not installed here, so only the toast shows.
        assertEquals(orders.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast());
        com.quarero.tinber.live.LiveRooms.click(orders, "客服");
        Intent dial = Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The hotline is reached with ACTION_DIAL, which opens the dialer with the number and
        // places no call.
        assertEquals("tel:400-800-1234", dial.getDataString());
        choose(orders, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(StartApp.texts(orders), StartApp.texts(orders).contains("已取消"));
    }

    @Test
    public void aSuccessAnswerShowsPaidOnlyOnceTheBackendHasThePayment() {
        MyOrderActivity orders = open();
        // This first success answer arrives before the backend knows of any payment, so the list
        // must still show 待支付; after markPaid, the same answer turns it into 已支付.
        Buying.wechatAnswers("NO1", 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(orders), StartApp.texts(orders).contains("待支付"));
        backend.server.markPaid("NO1");
        Buying.wechatAnswers("NO1", 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(orders), StartApp.texts(orders).contains("已支付"));
    }

    /** J33: once the payment notice has reached the backend, the order shown as 待支付 can no longer be cancelled nor paid again, and the list shows it paid. */
    @Test
    public void aPaidOrderIsNotCancelled() {
        MyOrderActivity orders = open();
        backend.server.markPaid("NO1");
        // Once the backend has the payment, the cancel is refused with a toast, and the list must
        // not show 已取消.
        choose(orders, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("订单已支付，无法取消", ShadowToast.getTextOfLatestToast());
        assertFalse(StartApp.texts(orders), StartApp.texts(orders).contains("已取消"));
        choose(orders, DialogInterface.BUTTON_POSITIVE);
        assertEquals("订单已支付", ShadowToast.getTextOfLatestToast());
        // A newly opened list reloads from the backend and must show the order as paid.
        assertTrue(StartApp.texts(open()).contains("已支付"));
    }

    @Test
    public void withoutLoginNoOrdersAreListed() {
        LoginSettings.clearData();
        MyOrderActivity orders = open();
        // With the login data cleared, the empty view must show and the adapter must hold zero
        // orders.
        assertEquals(View.VISIBLE, orders.mEmptyView.getVisibility());
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.my_order_recycle_view)).getAdapter().getItemCount());
    }
}
