package com.quarero.tinber.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.bean.live.info.LiveRoomInit;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.live.LiveRooms;
import com.quarero.tinber.live.dialog.LiveTrailerDialogActivity;
import com.quarero.tinber.live.dialog.ReportLiveDialogActivity;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.login.LoginNewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AudioStreamingActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        TestUser.loggedIn();
    }

    /** A listener enters a live room from Home's live grid by its title. */
    private AudioStreamingActivity enterRoom(String title) {
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(3000);
        LiveRooms.click(home, title);
        Activity room = StartApp.follow(home, 3000);
        StartApp.settle(2000);
        return (AudioStreamingActivity) room;
    }

    /** Sends the gift at index, in the quantity picked from the quantity list (null: none picked). */
    private Dialog sendGift(AudioStreamingActivity room, int index, String quantity) {
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        StartApp.settle(1500);
        Dialog gifts = room.mGiftDialog;
        GridView grid = (GridView) ((ViewPager) gifts.findViewById(R.id.live_gift_vpage)).getChildAt(0);
        grid.performItemClick(grid.getAdapter().getView(index, null, grid), index, index);
        if (quantity != null) {
            gifts.findViewById(R.id.linear_num).performClick();
            ListView rows = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.number_list);
            for (int i = 0; i < rows.getCount(); i++) {
                if (quantity.equals(rows.getItemAtPosition(i))) rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            }
        }
        gifts.findViewById(R.id.btn_gift_send).performClick();
        StartApp.settle(1500);
        return gifts;
    }

    /** J18: from Home's live grid the audience joins the room, chats, reads another listener, and sends one gift paid in shells. */
    @Test
    public void audienceChatsAndSendsAGift() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("小北") && !StartApp.texts(room).contains("[发送]"));  // the input bar waits for 说点什么吧…
        ((TextView) room.findViewById(R.id.et_input_msg)).setText("主播晚上好");
        room.findViewById(R.id.tv_send_input).performClick();
        StartApp.settle(1000);
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("主播晚上好"));
        LiveRooms.imSays(room, "tinber10002", "{\"EMAction\":\"cmd_normal\",\"EMMsgContent\":\"今晚的歌真好听\","
                + "\"EMUserName\":\"听友小红\",\"EMUserId\":\"10002\",\"EMUserType\":\"观众\"}");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("今晚的歌真好听"));
        backend.server.giveShells("10001", 20);
        Dialog gifts = sendGift(room, 0, "1");
        assertEquals("19", ((TextView) gifts.findViewById(R.id.tv_all_shells)).getText().toString());
    }

    /** J18: a listener who never logged in enters a room from Home's live grid; following or chatting there asks for a login first. */
    @Test
    public void aLoggedOutListenerEntersARoomAndLogsInToFollowOrChat() {
        LoginSettings.clearData();
        AudioStreamingActivity room = enterRoom("北京夜话");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("[房间u2]"));
        LiveRooms.forgetStarted(room);
        LiveRooms.click(room, "关注");
        assertEquals(LoginNewActivity.class, StartApp.follow(room, 500).getClass());
        ((TextView) room.findViewById(R.id.et_input_msg)).setText("主播晚上好");
        room.findViewById(R.id.tv_send_input).performClick();
        assertEquals(LoginNewActivity.class, StartApp.follow(room, 500).getClass());
    }

    /** The anchor ending the live reaches the room as his IM live-status message: the room rests and says so. */
    @Test
    public void theAnchorEndingTheLiveLeavesTheRoomAtRest() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        LiveRooms.imSays(room, "tinber10002", "{\"EMAction\":\"cmd_livestatus\",\"live_status\":0}");
        assertEquals("休息中", ((TextView) room.findViewById(R.id.tv_anchor_time)).getText().toString());
        assertTrue(LiveRooms.texts(ShadowDialog.getLatestDialog()).contains("直播已结束"));
    }

    /** J18/J24: too few shells for a gift offers a recharge, which opens the shells page, as the gift panel's 充值 does. */
    @Test
    public void tooFewShellsOffersRecharge() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        backend.server.giveShells("10001", 20);
        Dialog gifts = sendGift(room, 1, null);
        assertTrue(LiveRooms.texts(ShadowDialog.getLatestDialog()).contains("抱歉，您的贝壳不足"));
        LiveRooms.forgetStarted(room);
        LiveRooms.click(ShadowDialog.getLatestDialog(), "去充值");
        assertEquals(MyShellsActivity.class, StartApp.follow(room, 500).getClass());
        gifts.findViewById(R.id.tv_go_recharge).performClick();
        assertEquals(MyShellsActivity.class, StartApp.follow(room, 500).getClass());
    }

    @Test
    public void expiredLoginLeadsToLogin() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        LoginBean expired = new LoginBean();
        expired.setCustomerID("10001");
        expired.setLoginToken("tk-expired");
        LoginSettings.setLoginResult(room, expired);
        LiveRooms.forgetStarted(room);
        room.findViewById(R.id.imgbtn_live_gift).performClick();
        assertEquals(LoginNewActivity.class, StartApp.follow(room, 1500).getClass());
    }

    /** The anchor closing link-mic reaches a listener as his IM call message: the room says so and its call button rests again. */
    @Test
    public void theAnchorClosingLinkMicResetsTheCallButton() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        LiveRooms.imSays(room, "tinber20002", "{\"EMAction\":\"cmd_call\",\"EMCallStatus\":1}");
        LiveRooms.imSays(room, "tinber20002", "{\"EMAction\":\"cmd_call\",\"EMCallStatus\":0}");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("主播已关闭连麦"));
        assertEquals(R.drawable.live_telephone, Shadows.shadowOf(((ImageView) room.findViewById(R.id.live_call)).getDrawable()).getCreatedFromResId());
    }

    /** A successful room init that carries no live info still fills the anchor's card. */
    @Test
    public void aRoomInitWithoutLiveInfoStillShowsTheAnchor() {
        AudioStreamingActivity room = enterRoom("上海路况直播");
        LiveRoomInit init = room.liveRoomInit;
        init.setLive_info(null);
        GetLiveRoomInitResp resp = new GetLiveRoomInitResp();
        resp.setReturnCD(1);
        resp.setData(init);
        new AudioStreamingActivity$29(room).onNext(resp);
        StartApp.settle(500);
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("[房间u3]"));
    }

    /** J18: a room shows its own anchor's card: 上海路况直播 is 小上's room (房间u3). */
    @Test
    public void aRoomShowsItsOwnAnchor() {
        Activity room = enterRoom("上海路况直播");
        assertTrue(StartApp.texts(room), StartApp.texts(room).contains("[房间u3]"));
    }

    /** The room hides the co-host panels while nobody is linked, the red packet panel while there is none, and the anchor's picture once tapped: what they hold goes with them. */
    @Test
    public void hiddenPanelsHideWhatTheyHold() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        room.findViewById(R.id.MlImageView).performClick();  // the anchor's picture closes when tapped
        int[][] panels = {{R.id.relative_anchor_lm_twice, R.id.tv_lm_title}, {R.id.relative_anchor_lm_single, R.id.img_lm_head2_single},
                {R.id.relative_anchor_lm_one, R.id.img_lm_head1_one}, {R.id.relative_my_redpacket, R.id.tv_red_title}, {R.id.relative_anchor_img, R.id.MlImageView}};
        for (int[] p : panels) {
            assertEquals(View.GONE, room.findViewById(p[0]).getVisibility());
            assertFalse(room.getResources().getResourceEntryName(p[1]), room.findViewById(p[1]).isShown());
        }
    }

    /** A live whose start passed a few seconds ago: its trailer opens showing the countdown ended. */
    @Test
    public void aTrailerWhoseStartHasPassedShowsTheCountdownEnded() {
        LiveInfo info = new LiveInfo();
        info.setLive_title("北京夜话");
        info.setTs_different(-5);
        LiveTrailerDialogActivity trailer = LiveRooms.open(LiveTrailerDialogActivity.class, "LiveInfo", info);
        TextView seconds = (TextView) trailer.findViewById(R.id.seconds_tv);
        for (int i = 0; i < 30 && seconds.getText().length() == 0; i++) StartApp.settle(500);  // the countdown ticks each second
        assertEquals("00", seconds.getText().toString());
        assertEquals("00", ((TextView) trailer.findViewById(R.id.days_tv)).getText().toString());
    }

    /** A report's description stops at 30 characters: a 31st typed at the end is taken back, the cursor at the end. */
    @Test
    public void aReportDescriptionStopsAtThirtyCharacters() {
        ReportLiveDialogActivity report = LiveRooms.open(ReportLiveDialogActivity.class, "to_customer_id", "20002",
                "live_id", "1", "roomId", "room1", "ReportType", new ArrayList<>(Arrays.asList("色情", "广告")));
        EditText describe = (EditText) report.findViewById(R.id.et_describe);
        describe.setText("主播说的话不太合适主播说的话不太合适主播说的话不太合适一二三");
        describe.setSelection(30);
        describe.onCreateInputConnection(new EditorInfo()).commitText("四", 1);  // typed on the keyboard
        assertEquals(30, describe.getText().length());
        assertEquals(30, describe.getSelectionStart());
    }

    /** A gift another listener sends again shows the number he sent (10 of gift 3 reads x10), not the gift's id. */
    @Test
    public void aRepeatedGiftShowsTheNumberSent() {
        AudioStreamingActivity room = enterRoom("北京夜话");
        String gift = "{\"EMAction\":\"cmd_gifteffects\",\"gift_id\":3,\"number\":10,\"gift_name\":\"鲜花\","
                + "\"nick_name\":\"听友小红\",\"customer_id\":\"10002\",\"head_icon\":\"\",\"gift_img\":\"\"}";
        LiveRooms.imSays(room, "tinber10002", gift);
        LiveRooms.imSays(room, "tinber10002", gift);
        View row = room.llgiftcontent.findViewWithTag("3听友小红");
        assertEquals("x10", ((TextView) row.findViewById(R.id.giftNum)).getText().toString());
    }
}
