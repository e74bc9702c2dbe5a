/*
 * Robolectric tests that hand WeChat payment responses to WXPayEntryActivity through
 * WXEntryActivityTest.deliver. They check the report sent to the backend, the dialog shown and the
 * broadcast each result produces. A new BackendServer per test means that orderPayCallback holds
 * only this test's requests.
 */
package com.quarero.tinber.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.backend.BackendServer;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** WeChat hands payment results to WXPayEntryActivity, which routes them by extData. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Only extData and errCode are set. -1 is the SDK's generic failure code,
     * BaseResp.ErrCode.ERR_COMM.
     */
    private static Activity pay(String extData, int errCode) {
        PayResp resp = new PayResp();
        resp.extData = extData;
        resp.errCode = errCode;
        return WXEntryActivityTest.deliver(WXPayEntryActivity.class, resp);
    }

    @Test
    public void aPaidOrderIsReportedToTheBackendAndAnnouncedAfterTheDialog() {
        Activity entry = pay("NO1001", BaseResp.ErrCode.ERR_OK);
        // lastRequest gives values as a list, so a paymentstatus of 2 prints as "[2]".
        assertEquals("[2]", String.valueOf(server.lastRequest("orderPayCallback").get("paymentstatus")));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // action.pay.success is checked only after the dialog's positive button has been clicked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(100);
        assertTrue(WXEntryActivityTest.broadcasts().contains("action.pay.success"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void tipsCarPurchasesAndFailuresGoToTheirOwnBroadcasts() {
        pay("tickpay", BaseResp.ErrCode.ERR_OK);
        pay("一元购", BaseResp.ErrCode.ERR_USER_CANCEL);
        pay("tickpay", -1);
        pay("NO1002", -1);
        // broadcasts() grows in sending order, so each of the four deliveries must add exactly one
        // action, in the order of the calls above.
        assertEquals("[action.tick.success, action.buycar.cancel, action.tick.fail, action.pay.fail]",
                WXEntryActivityTest.broadcasts().toString());
        // The server keeps only the latest request per path, so this is the paymentstatus from the
        // last delivery that reported to orderPayCallback.
        assertEquals("[1]", String.valueOf(server.lastRequest("orderPayCallback").get("paymentstatus")));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
