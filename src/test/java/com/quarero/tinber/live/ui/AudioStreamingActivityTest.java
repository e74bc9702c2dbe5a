package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.login.LoginNewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AudioStreamingActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    private AudioStreamingActivity enterRoom() {
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, "北京夜话");
        Activity room = StartApp.follow(home, 3000);
        StartApp.settle(2000);
        return (AudioStreamingActivity) room;
    }

    private Dialog sendGift(AudioStreamingActivity room, int index) {
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        StartApp.settle(1500);
        Dialog gifts = room.mGiftDialog;
        GridView grid = (GridView) ((ViewPager) gifts.findViewById(R.id.live_gift_vpage)).getChildAt(0);
        grid.performItemClick(grid.getAdapter().getView(index, null, grid), index, index);
        gifts.findViewById(R.id.btn_gift_send).performClick();
        StartApp.settle(1500);
        return gifts;
    }

    /** J18: from Home's live grid the audience joins the room, chats and sends a gift paid in shells. */
    @Test
    public void audienceChatsAndSendsAGift() {
        AudioStreamingActivity room = enterRoom();
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("小北"));
        ((TextView) room.findViewById(R.id.et_input_msg)).setText("主播晚上好");
        room.findViewById(R.id.tv_send_input).performClick();
        StartApp.settle(1000);
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("主播晚上好"));
        backend.server.giveShells("10001", 20);
        Dialog gifts = sendGift(room, 0);
        assertEquals("10", ((TextView) gifts.findViewById(R.id.tv_all_shells)).getText().toString());
    }

    @Test
    public void tooFewShellsOffersRecharge() {
        AudioStreamingActivity room = enterRoom();
        backend.server.giveShells("10001", 20);
        sendGift(room, 1);
        assertTrue(LiveRooms.texts(ShadowDialog.getLatestDialog()).contains("抱歉，您的贝壳不足"));
    }

    @Test
    public void expiredLoginLeadsToLogin() {
        AudioStreamingActivity room = enterRoom();
        LoginBean expired = new LoginBean();
        expired.setCustomerID("10001");
        expired.setLoginToken("tk-expired");
        LoginSettings.setLoginResult(room, expired);
        LiveRooms.forgetStarted(room);
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        assertEquals(LoginNewActivity.class, StartApp.follow(room, 1500).getClass());
    }

    /** J18: a room shows its own anchor's card: 上海路况直播 is 小上's room (房间u3). */
    @Test
    public void aRoomShowsItsOwnAnchor() {
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, "上海路况直播");
        Activity room = StartApp.follow(home, 3000);
        StartApp.settle(2000);
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("[房间u3]"));
    }
}
