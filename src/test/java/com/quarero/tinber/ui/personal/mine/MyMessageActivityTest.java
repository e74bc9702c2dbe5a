/*
 * Robolectric tests of the message screens: received comments and a reply to one, the empty state
 * for an account without comments, the system message list, and the message centre opened from a
 * notification push. For the centre, the tests cover its tabs, read state, deletion and back
 * navigation. The @Before logs in for every test. pushed sends the notification-opened broadcast
 * and builds MyMsgActivity from the intent the app started in response; tab switches tabs by
 * clicking a TabWidget child. Calling pushed again inside a test reopens the centre, which is how
 * read state is checked as stored rather than kept by one screen.
 */
package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.home.MineTabFragmentTest;
import com.quarero.tinber.ui.login.LoginNewActivityTest;
import com.quarero.tinber.ui.player.leavemessage.ReplyCommentActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        // Every test starts logged in; anAccountWithoutCommentsIsToldSo switches to account 10002
        // after this.
        LoginNewActivityTest.logIn("13800138000", "123456");
    }

    /** After listening to a station, Mine › 收到评论 shows every received comment, and a reply to one of them is sent. */
    @Test
    public void receivedCommentsListAndAReplyIsSent() {
        LiveRadio.network(ConnectivityManager.TYPE_WIFI);
        LiveRadio.openPlayer("r1", "北京新闻广播");
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab(home, 3);
        home.findViewById(R.id.received_comments).performClick();
        MyMessageActivity msgs = (MyMessageActivity) StartApp.follow(home, 500);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(msgs), StartApp.texts(msgs).contains("谢谢你的留言") && !StartApp.texts(msgs).contains("节目真好听")
                && !StartApp.texts(msgs).contains("暂无数据"));
        RecyclerView rows = msgs.findViewById(R.id.recycler_view);
        // Adapter count and child count must both be 2, so each item has a laid-out row; the loop
        // below relies on this to compare row i with data item i.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("every received comment has its row on the screen", 2, rows.getChildCount());
        View second = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            String shown = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_comment_content)).getText().toString();
            // endsWith rather than equals, since a reply row shows the answered user before the
            // comment text.
            assertTrue(shown, shown.endsWith(msgs.mAdapter.getData().get(i).getComment()));   // a reply reads: whom it answers, then the comment
            if (shown.endsWith("说得真好")) second = rows.getChildAt(i);
        }
        assertEquals("小上", ((TextView) second.findViewById(R.id.item_comment_list_spokesman_tv)).getText().toString());
        // Tapping a row's root shows a popup, found as the application's latest popup window; its
        // reply item starts ReplyCommentActivity.
        second.findViewById(R.id.ll_root).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.reply).performClick();
        Intent intent = MineTabFragmentTest.started(msgs, ReplyCommentActivity.class);
        // The reply extra is built as "回复@", the row's spokesman, ":", then that row's comment.
        assertEquals("回复@小上:说得真好", intent.getStringExtra("reply"));
        // The reply screen is built from the captured intent instead of being launched, so it gets
        // exactly the extras the list sent.
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        ((TextView) reply.findViewById(R.id.edit_reply_comment)).setText("谢谢收听");
        assertEquals("发送", ((TextView) reply.findViewById(R.id.top_title_bar_right_tv)).getText().toString());
        reply.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reply.isFinishing());
    }

    @Test
    public void anAccountWithoutCommentsIsToldSo() {
        TestUser.loggedIn("10002");
        // Built directly rather than through the home tab; the 1500 ms settle lets the empty
        // result arrive before the text check.
        Activity msgs = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(msgs), StartApp.texts(msgs).contains("暂无数据"));
    }

    @Test
    public void systemMessagesList() {
        Activity sys = Robolectric.buildActivity(SystemMessageNewActivity.class).setup().get();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(sys), StartApp.texts(sys).contains("欢迎使用"));
        // Only the start of WebviewTickActivity is checked, not the page it would load.
        com.quarero.tinber.live.LiveRooms.click(sys, "详情");             // a message's 详情 opens its answer
        assertTrue(MineTabFragmentTest.started(sys, com.quarero.tinber.ui.webview.WebviewTickActivity.class) != null);
    }

    /** Opens the message centre as the user does, from an opened message push (JpushReceiverTest), on its first tab. */
    private static Activity pushed() {
        // The broadcast carries the notification-opened action, the app's package as category, and
        // a JSON extra with pushType 2 and messageType 1. The receiver's next started activity
        // intent is then used to build the centre, so the centre sees whatever extras the receiver
        // set.
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"pushType\":2,\"messageType\":1}"));
        StartApp.settle(1000);
        Activity centre = Robolectric.buildActivity(MyMsgActivity.class, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        StartApp.settle(1500);
        return centre;
    }

    /**
     * Clicks the i-th tab widget child and settles so that tab's list can load before the caller
     * reads it.
     */
    private static void tab(Activity centre, int i) {
        ((android.widget.TabHost) centre.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(i).performClick();
        StartApp.settle(1500);
    }

    @Test
    public void pushedMessagesListByKindStayReadAndGoBackToMain() {
        Activity old = pushed();
        RecyclerView rows = old.findViewById(R.id.customer_msg_recycle_view);
        assertEquals(1, rows.getAdapter().getItemCount());                  // 评论: the comment message only
        assertTrue(StartApp.texts(old), StartApp.texts(old).contains("你的评论有新回复"));
        com.quarero.tinber.live.LiveRooms.click(old, "回复");               // its 回复 opens the event's comments, replying to that comment
        Intent comments = MineTabFragmentTest.started(old, com.quarero.tinber.ui.radio.comment.CommentListActivity.class);
        // The comment message's reply passes the event ID e1, and the comment list's input hint
        // then names the user being answered.
        assertEquals("e1", comments.getStringExtra("eventID"));
        Activity list = Robolectric.buildActivity(com.quarero.tinber.ui.radio.comment.CommentListActivity.class, comments).setup().get();
        StartApp.settle(1500);
        assertEquals("回复 小北：", ((com.quarero.tinber.view.commentview.CommentView) list.findViewById(R.id.comment_view)).getEditText().getHint().toString());
        // Clicking the first row marks it read; the next push reopens the centre, and the hint
        // drawn in rgb(120, 0, 80) shows the read state was kept.
        rows.getChildAt(0).performClick();                                  // read
        StartApp.settle(1500);
        TextView hint = (old = pushed()).findViewById(R.id.item_customer_msg_image_hint_tv);
        assertEquals("drawn read on the next push", android.graphics.Color.rgb(120, 0, 80), hint.getCurrentTextColor());
        // Tab 1 must list only system messages, with neither the comment message nor the event
        // notice.
        tab(old, 1);
        assertTrue(StartApp.texts(old), StartApp.texts(old).contains("欢迎使用") && !StartApp.texts(old).contains("你的评论有新回复")
                && !StartApp.texts(old).contains("活动提醒"));
        com.quarero.tinber.live.LiveRooms.click(old, "回复");               // a system message's 回复
        assertTrue(MineTabFragmentTest.started(old, CommentSystemActivity.class) != null);
        // Tab 3 holds one child in broadcast_list_layout, the event notice.
        tab(old, 3);
        assertEquals(1, ((android.view.ViewGroup) old.findViewById(R.id.broadcast_list_layout)).getChildCount());   // 电台: the event notice only
        hint = (old = pushed()).findViewById(R.id.item_customer_msg_image_hint_tv);
        assertEquals("still read once 系统 was listed", android.graphics.Color.rgb(120, 0, 80), hint.getCurrentTextColor());
        // Back from a centre opened by a push starts MainActivity rather than just closing.
        old.onBackPressed();
        assertTrue(MineTabFragmentTest.started(old, com.quarero.tinber.ui.main.MainActivity.class) != null);
    }

    /** 评论 › 删除, its one message ticked, 完成: the tab is empty, and lists no message of another tab. */
    @Test
    public void aDeletedCommentMessageLeavesItsTabEmpty() {
        Activity centre = pushed();
        RecyclerView rows = centre.findViewById(R.id.customer_msg_recycle_view);
        // The first tap on the title bar's right text enters delete mode, the checkbox is ticked,
        // and the second tap confirms; after settling, the adapter must hold no items at all.
        centre.findViewById(R.id.top_title_bar_right_tv).performClick();
        ((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.btn_user_msg_delete_cb)).setChecked(true);
        centre.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        assertEquals(StartApp.texts(centre), 0, rows.getAdapter().getItemCount());
    }
}
