package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.ui.anchor.AnchorsAlreadyListActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RadioAudioStreamingActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** J08: a radio's live room, opened as the PlayerBar opens it: chat, follow the anchor, send a gift. */
    @Test
    public void listenerChatsFollowsAndSendsAGift() {
        backend.server.giveShells("10001", 20);
        RadioInfo radio = new RadioInfo();
        radio.setRadio_id("r1");
        radio.setRadio_name("北京新闻广播");
        RadioAudioStreamingActivity room = LiveRooms.open(RadioAudioStreamingActivity.class, "radioInfo", radio,
                "radioId", "r1", "INPUT_TEXT", "", "roomId", "room3", "LiveId", "3", "customer_id", "20002",
                "auth_status", 0, "live_status", "1");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("小北") && !StartApp.texts(room).contains("[发送]"));
        LiveRooms.click(room, "说点什么吧…");        // the menu bar gives way to the input bar, and comes back once sent
        ((TextView) room.findViewById(R.id.et_input_msg)).setText("电台好");
        LiveRooms.click(room, "发送");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("电台好") && !StartApp.texts(room).contains("[发送]"));
        assertFalse(room.mDataBinding.ivFirst.isShown());   // no gift given here yet: no top giver's avatar
        room.mDataBinding.tvFollow.performClick();
        StartApp.settle(1000);
        assertTrue(StartApp.texts(LiveRooms.open(AnchorsAlreadyListActivity.class)).contains("小北"));
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        StartApp.settle(1000);
        Dialog gifts = room.mGiftDialog;
        GridView grid = (GridView) ((ViewPager) gifts.findViewById(R.id.live_gift_vpage)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);  // the gift page as laid out on a phone screen
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        gifts.findViewById(R.id.btn_gift_send).performClick();
        StartApp.settle(1500);
        assertEquals("10", ((TextView) gifts.findViewById(R.id.tv_all_shells)).getText().toString());
    }

    /** J08 from a station: its 直播间 strip opens the room that radio-anchor-info gives for it (r1: 小北's room3), which plays the stream and welcomes the listener once, as a notice only. */
    @Test
    public void aStationsLiveStripOpensTheRoomPlayingOnce() {
        LiveRadio.network(ConnectivityManager.TYPE_WIFI);
        HostMedia.lasting(60000);
        RadioPlayerDetailActivity station = LiveRadio.openPlayer("r1", "北京新闻广播");
        ShadowLog.clear();
        ((ActivityPlayerDetailRadioLiveBinding) station.mDataBinding).relativeRadioLive.performClick();
        RadioAudioStreamingActivity room = (RadioAudioStreamingActivity) StartApp.follow(station, 3000);
        assertEquals("room3", room.getIntent().getStringExtra("roomId"));
        assertEquals("20002", room.getIntent().getStringExtra("customer_id"));
        StartApp.settle(3000);
        assertTrue(room.mPlayerHelper.isPlaying());
        assertEquals(1, ShadowLog.getLogsForTag("playUrl").size());  // the player's log of each stream it opens
        View chat = room.findViewById(R.id.list_chatting_history);
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 1080, 3000);  // the whole chat list, not only its last lines
        assertEquals(StartApp.texts(room), 1, StartApp.texts(room).split("系统通知：欢迎来到").length - 1);
        assertEquals(StartApp.texts(room), 1, StartApp.texts(room).split("欢迎来到").length - 1);  // a notice row shows no chat line beside it
    }

    /** J08, J24: 去充值 in the gift panel, and in the prompt when the shells are too few, opens the shells page that pays. */
    @Test
    public void rechargeOpensTheShellsPage() {
        RadioAudioStreamingActivity room = openRoom1();
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        StartApp.settle(1000);
        LiveRooms.forgetStarted(room);
        room.mGiftDialog.findViewById(R.id.tv_go_recharge).performClick();
        assertEquals(MyShellsActivity.class, StartApp.follow(room, 500).getClass());
        GridView grid = (GridView) ((ViewPager) room.mGiftDialog.findViewById(R.id.live_gift_vpage)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        room.mGiftDialog.findViewById(R.id.btn_gift_send).performClick();
        StartApp.settle(1500);
        LiveRooms.click(ShadowDialog.getLatestDialog(), "去充值");
        assertEquals(MyShellsActivity.class, StartApp.follow(room, 500).getClass());
    }

    /** Tapping the count-down overlay again while it counts restarts the count instead of closing the room. */
    @Test
    public void tappingTheCountDownTwiceRestartsIt() {
        RadioAudioStreamingActivity room = openRoom1();
        room.mDataBinding.relativeBg.performClick();
        room.mDataBinding.relativeBg.performClick();
        StartApp.settle(10000);  // the count-down's timer ticks in real time: about 2 s here
        assertEquals(View.GONE, room.mDataBinding.relativeBg.getVisibility());
    }

    /** Room 1 of station r1, opened as the PlayerBar opens it. */
    private static RadioAudioStreamingActivity openRoom1() {
        RadioInfo radio = new RadioInfo();
        radio.setRadio_id("r1");
        return LiveRooms.open(RadioAudioStreamingActivity.class, "radioInfo", radio,
                "radioId", "r1", "INPUT_TEXT", "", "roomId", "room1", "LiveId", "1", "customer_id", "20002",
                "auth_status", 0, "live_status", "1");
    }
}
