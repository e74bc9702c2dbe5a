/*
 * Tests comments on a live station end to end against LiveRadio's backend. Comments are sent from
 * the player, listed and deleted there and in the full-list screen, answered through the reply
 * screen, and read in another account's received comments. The tests also cover registration,
 * guests and blank or reply-shaped text. The private helpers send typed text, wait for a station's
 * count to stop changing, find a visible row by its text and run the reply flow; each step is
 * followed by StartApp.settle so the answers are applied before anything is asserted.
 */
package com.quarero.tinber.ui.player.leavemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.ui.login.LoginNewActivityTest;
import com.quarero.tinber.ui.login.RegisterActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J06: comments on the live program, in the player, the full list, replies and the barrage (a tall screen shows every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class LeaveMessageTest {

    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();

    /**
     * Returns the player's binding so callers can check the count label or the list right after
     * the send.
     */
    private static ActivityPlayerDetailRadioLiveBinding send(RadioPlayerDetailActivity player, String text) {
        ActivityPlayerDetailRadioLiveBinding views = (ActivityPlayerDetailRadioLiveBinding) player.mDataBinding;
        views.commentEditText.setText(text);
        views.commentSubmit.performClick();
        StartApp.settle(1000);
        return views;
    }

    /** Waits until the player has shown its own station's comment count for a second: a list asked for the
     *  station played before may answer late under load. */
    private static RadioPlayerDetailActivity loaded(RadioPlayerDetailActivity player, String count) {
        TextView label = ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).leaveMessage;
        // Runs up to 60 rounds of settle(200) and stops once the label has matched five rounds in
        // a row. A mismatch resets the streak, so a late answer for another station starts the
        // wait over. It never fails by itself: if the count never holds, the caller's own
        // assertion fails.
        for (int i = 0, same = 0; i < 60 && same < 5; i++) {
            StartApp.settle(200);
            same = count.contentEquals(label.getText()) ? same + 1 : 0;
        }
        return player;
    }

    @Test
    public void aCommentSentInThePlayerIsListedAndFliesAsBarrage() {
        LiveRadio.logIn();
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        ActivityPlayerDetailRadioLiveBinding views = (ActivityPlayerDetailRadioLiveBinding) player.mDataBinding;
        // Counted before sending, so the check below needs only an increase, whatever the barrage
        // already held.
        int barrage = views.danmakuView.getDanmakuCount();
        send(player, "好节目");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        // Goes from (1) to (2): the station's existing comment plus the one just sent.
        assertEquals("今日留言(2)", views.leaveMessage.getText().toString());
        assertTrue(views.danmakuView.getDanmakuCount() > barrage);

        JumpUtil.openAllLeaveMessageActivity(player);
        Activity all = StartApp.follow(player, 100);
        StartApp.settle(1500);
        String shown = StartApp.texts(all);
        assertTrue(shown, shown.contains("好节目") && shown.contains("早间新闻很及时"));

        // Searched in the player's own list, not the full-list screen opened above.
        View own = row(views.recyclerView, "好节目");
        // The row is tapped before its delete icon, followed by the positive button of the
        // confirmation dialog.
        own.findViewById(R.id.ll_root).performClick();
        own.findViewById(R.id.iv_del).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(1000);
        assertEquals("删除留言成功", ShadowToast.getTextOfLatestToast());
        // Null means no laid-out row still holds the text; only the deleted comment should be
        // gone.
        assertEquals(null, row(views.recyclerView, "好节目"));
        assertTrue(row(views.recyclerView, "早间新闻很及时") != null);
        assertEquals("今日留言(1)", views.leaveMessage.getText().toString());
    }

    /**
     * Looks only at children the RecyclerView has laid out, so a row scrolled off screen counts as
     * absent. The tall-screen qualifier keeps every row laid out. The match is on contained text,
     * and the first row that matches wins.
     */
    private static View row(RecyclerView rows, String comment) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_comment_content);
            if (text.getText().toString().contains(comment)) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Returns the row's ll_root, the view that takes the tap that opens the comment's menu window.
     */
    private static View row(AllLeaveMessageActivity all, String comment) {
        View row = row(((com.quarero.tinber.databinding.ActivityAllLeaveMessageBinding) all.mDataBinding).recyclerView, comment);
        return row == null ? null : row.findViewById(R.id.ll_root);
    }

    /** Taps the comment's row, 回复, types the text and sends it; returns the reply screen. */
    private static ReplyCommentActivity reply(AllLeaveMessageActivity all, String comment, String text) {
        row(all, comment).performClick();
        // The menu is a popup, so its reply button is reached through the popup's content view.
        all.menuWindow.getContentView().findViewById(R.id.reply).performClick();
        ReplyCommentActivity reply = (ReplyCommentActivity) StartApp.follow(all, 100);
        reply.mDataBinding.editReplyComment.setText(text);
        // The title bar's right-hand text is the send action on the reply screen.
        reply.mDataBinding.onlineServiceTitleBar.getRightTextView().performClick();
        StartApp.settle(1500);
        return reply;
    }

    @Test
    public void aReplyJoinsTheListAndDeletingOnesOwnRemovesIt() {
        LiveRadio.logIn();
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        JumpUtil.openAllLeaveMessageActivity(player);
        AllLeaveMessageActivity all = (AllLeaveMessageActivity) StartApp.follow(player, 100);
        StartApp.settle(1500);
        // A reply screen that is finishing after the send means the reply was accepted.
        assertTrue(reply(all, "早间新闻很及时", "说得对").isFinishing());
        // The reply is listed with the replied-to name and text, next to the original comment.
        assertTrue(StartApp.texts(all), StartApp.texts(all).contains("回复@小上:说得对") && StartApp.texts(all).contains("@小上:早间新闻很及时"));

        row(all, "说得对").performClick();
        // On one's own reply the menu hides 回复 and offers only delete.
        assertEquals(View.GONE, all.menuWindow.getContentView().findViewById(R.id.reply).getVisibility());
        // Here delete goes out straight from the menu, with no confirmation dialog as in the
        // player.
        all.menuWindow.getContentView().findViewById(R.id.delete).performClick();
        StartApp.settle(1500);
        assertEquals(null, row(all, "说得对"));
        assertTrue(row(all, "早间新闻很及时") != null);
    }

    /** Another comment tapped while a delete is on its way stays listed; the deleted one goes. */
    @Test
    public void aCommentTappedWhileADeleteIsOnItsWayStaysListed() {
        LiveRadio.logIn();
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        send(player, "好节目");
        JumpUtil.openAllLeaveMessageActivity(player);
        AllLeaveMessageActivity all = (AllLeaveMessageActivity) StartApp.follow(player, 100);
        StartApp.settle(1500);
        row(all, "好节目").performClick();
        // The second row is tapped before settling, while the delete request is still pending.
        all.menuWindow.getContentView().findViewById(R.id.delete).performClick();
        row(all, "早间新闻很及时").performClick();
        StartApp.settle(1500);
        assertEquals(null, row(all, "好节目"));
        assertTrue(row(all, "早间新闻很及时") != null);
    }

    @Test
    public void aReplyFromAnotherListenerReachesTheWritersReceivedComments() {
        LiveRadio.logIn();
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r2", "北京音乐广播");
        send(player, "想听老歌");
        // The reply is written as account 10002, on the comment sent by the account logged in
        // above.
        TestUser.loggedIn("10002");
        JumpUtil.openAllLeaveMessageActivity(player);
        AllLeaveMessageActivity all = (AllLeaveMessageActivity) StartApp.follow(player, 100);
        StartApp.settle(1500);
        reply(all, "想听老歌", "我也想听");

        // The no-argument form switches back to the default test account, whose received comments
        // are then checked.
        TestUser.loggedIn();
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Tab index 3 is the one that holds the received-comments entry.
        StartApp.showTab(home, 3);
        home.findViewById(R.id.received_comments).performClick();
        Activity received = StartApp.follow(home, 500);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(received), StartApp.texts(received).contains("我也想听"));
    }

    /** A new account (no avatar) comments on a station without comments, opened after one with some. */
    @Test
    public void aNewAccountCommentsOnAStationOfItsOwn() {
        // Registers a fresh number so the account has no avatar and no comments. The code is read
        // from the test server, and the right title-bar text submits the form.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) reg.findViewById(R.id.txt_reg_mobile_number)).setText("13900139000");
        reg.findViewById(R.id.txt_reg_send_code).performClick();
        StartApp.settle(1000);
        ((TextView) reg.findViewById(R.id.txt_reg_verify_cd)).setText(backend.server.verifyCode("13900139000"));
        ((TextView) reg.findViewById(R.id.txt_reg_password)).setText("abc123");
        ((TextView) reg.findViewById(R.id.txt_reg_confirm_password)).setText("abc123");
        ((CheckBox) reg.findViewById(R.id.register_agreement)).setChecked(true);
        reg.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(2500);
        LoginNewActivityTest.logIn("13900139000", "abc123");
        // Opens r1 first and waits for its count of one, so that r1 is the station played before
        // r6.
        loaded(LiveRadio.openPlayer("r1", "北京新闻广播"), "今日留言(1)").onBackPressed();
        // The page first opened for a station also asks for the comments of the station played before it,
        // and those answers may land last; opened again, it shows its own station's.
        LiveRadio.openPlayer("r6", "中央人民广播电台").onBackPressed();
        RadioPlayerDetailActivity player = loaded(LiveRadio.openPlayer("r6", "中央人民广播电台"), "今日留言(0)");
        assertEquals("今日留言(0)", ((ActivityPlayerDetailRadioLiveBinding) player.mDataBinding).leaveMessage.getText().toString());
        send(player, "新朋友");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        player.onBackPressed();
        // As the station's page shows it when opened again (the count the send adds races the page's reloads).
        ActivityPlayerDetailRadioLiveBinding views = (ActivityPlayerDetailRadioLiveBinding)
                loaded(LiveRadio.openPlayer("r6", "中央人民广播电台"), "今日留言(1)").mDataBinding;
        assertEquals("今日留言(1)", views.leaveMessage.getText().toString());
        // The list holds only the new comment, none carried over from r1.
        assertEquals(1, views.recyclerView.getAdapter().getItemCount());   // none of the other station's
    }

    @Test
    public void aGuestIsSentToLoginAndABlankCommentIsNotSent() {
        // No login here, so sending is refused and the next started activity is the login screen.
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        send(player, "好节目");
        assertEquals("登录或注册后可留言哦", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginNewActivity.class.getName(), Shadows.shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        LiveRadio.logIn();
        // Whitespace-only text is refused with a toast and the count stays at the station's one
        // comment; the player is reused after logging in, not reopened.
        ActivityPlayerDetailRadioLiveBinding views = send(player, "   ");
        assertEquals("今日留言(1)", views.leaveMessage.getText().toString());
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** A comment typed like a reply, with no comment picked to reply to, goes out as a plain comment. */
    @Test
    public void aCommentTypedLikeAReplyIsSentAsAComment() {
        TestUser.loggedIn("10002");
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r4", "上海流行音乐");
        // Text shaped like a reply, with no comment picked, still adds one to the station's count.
        ActivityPlayerDetailRadioLiveBinding views = send(player, "回复@小上:同意");
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertEquals("今日留言(1)", views.leaveMessage.getText().toString());
    }
}
