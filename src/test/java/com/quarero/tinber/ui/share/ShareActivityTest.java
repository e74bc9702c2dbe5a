/*
 * Checks how the share sheet handles Weibo's answer, which arrives as a new intent carrying a
 * BaseResponse under WeiboShareSDK.EXTRA_RESP. weiboAnswers opens the sheet for event e1, delivers
 * a response with the given errCode and waits one second. Tests then read the toast, the coins
 * dialog, whether the sheet is finishing, and the requests recorded by a BackendServer that is
 * started before and stopped after each test.
 */
package com.quarero.tinber.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.backend.BackendServer;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Weibo returns to the share sheet through onNewIntent; a shared event is counted on the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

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
     * Every call builds a new sheet, so repeated calls in one test give each answer its own
     * screen, and the latest dialog or toast is the one from the last call.
     */
    private static ActivityController<ShareActivity> weiboAnswers(int errCode) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("eventID", "e1");
        ActivityController<ShareActivity> share = Robolectric.buildActivity(ShareActivity.class, open).setup();
        BaseResponse resp = new BaseResponse();
        // In these tests 0 is the success answer, 2 shows share_fail, and 1 also closes the sheet
        // without counting.
        resp.errCode = errCode;
        share.newIntent(new Intent().putExtra(WeiboShareSDK.EXTRA_RESP, resp));
        StartApp.settle(1000);
        return share;
    }

    @Test
    public void aWeiboShareOfAnEventIsCountedAndItsFirstShareEarnsCoins() {
        TestUser.loggedIn();
        ShareActivity share = weiboAnswers(0).get();
        assertEquals(share.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // Recorded parameters print as lists, hence "[3]" and "[e1]"; the channel value 3 is the
        // one this Weibo path must send for event e1.
        assertEquals("[3]", String.valueOf(server.lastRequest("addEventShareCount").get("sharingchannel")));
        assertEquals("[e1]", String.valueOf(server.lastRequest("addEventShareCount").get("eventid")));
        AlertDialog coins = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(coins.isShowing());
        // While the coins dialog is showing, the sheet must stay open.
        assertFalse(share.isFinishing());
        coins.dismiss();
        weiboAnswers(0);
        assertEquals(coins, ShadowAlertDialog.getLatestAlertDialog());     // the same listener's second share earns none
        TestUser.loggedIn("10002");
        weiboAnswers(0);
        assertTrue(coins != ShadowAlertDialog.getLatestAlertDialog());      // another listener's first share earns his own
    }

    @Test
    public void aFailedOrCancelledWeiboShareClosesTheSheetWithoutCounting() {
        ShareActivity failed = weiboAnswers(2).get();
        assertEquals(failed.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        assertTrue(weiboAnswers(1).get().isFinishing());
        // Neither the failed nor the cancelled answer may have sent an addEventShareCount request.
        assertEquals(null, server.lastRequest("addEventShareCount"));
    }
}
