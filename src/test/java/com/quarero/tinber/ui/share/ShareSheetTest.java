/*
 * Drives the share sheet's buttons with none of the share apps installed, so each tap ends in a
 * toast. tap clicks a button, waits one second and returns the latest toast text. One test reaches
 * the sheet from the mine tab of the home screen and checks each channel and the 取消 button. The
 * other opens the sheet for an event and sends the share-success broadcast that normally follows a
 * WeChat answer.
 */
package com.quarero.tinber.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    private static String tap(Activity share, int button) {
        share.findViewById(button).performClick();
        StartApp.settle(1000);
        // This is the latest toast of the whole run, so it may be left over from an earlier tap if
        // the button showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void appShareFromTheMineTabOffersEachChannelAndNoneIsInstalled() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Tab index 3 is the one holding appshare_tv.
        StartApp.showTab(home, 3);
        home.findViewById(R.id.appshare_tv).performClick();
        Activity share = StartApp.follow(home, 500);
        assertEquals(ShareActivity.class, share.getClass());
        assertEquals("未安装微信", tap(share, R.id.share_wx_btn));
        // The reset clears the first 未安装微信 toast, so the equal text that follows can only come
        // from the friends-zone tap.
        ShadowToast.reset();
        assertEquals("未安装微信", tap(share, R.id.share_friends_zone_btn));
        assertEquals("未安装QQ", tap(share, R.id.share_QQ_btn));
        assertEquals("未安装微博", tap(share, R.id.share_weibo_btn));
        assertTrue(share.findViewById(R.id.share_wx_btn).isClickable());    // a button whose app is missing still answers
        assertTrue(share.findViewById(R.id.share_weibo_btn).isClickable());
        com.quarero.tinber.live.LiveRooms.click(share, "取消");             // the sheet closes only by its 取消
        assertTrue(share.isFinishing());
    }

    private static Activity eventShare(String eventID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("eventID", eventID);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void eventShareIsCountedWhenWeChatReportsSuccessAndAnUnknownEventIsRefused() {
        TestUser.loggedIn();
        Activity share = eventShare("e1");
        assertEquals("未安装微信", tap(share, R.id.share_wx_btn));
        // WXEntryActivity's broadcast after WeChat answers ERR_OK: the share is counted and the first one earns coins
        share.sendBroadcast(new Intent(share.getString(R.string.action_share_success)));
        StartApp.settle(1000);
        // The dialog expected here is the coins offer for the first counted share of e1 by this
        // user.
        assertNotNull(ShadowDialog.getLatestDialog());
        // Event e9 is unknown to the backend, so the WeChat tap must answer 暂无数据 instead of the
        // not-installed toast.
        assertEquals("暂无数据", tap(eventShare("e9"), R.id.share_wx_btn));
    }
}
