package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.player.PlayerSettings;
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
        LoginNewActivityTest.logIn("13800138000", "123456");
    }

    @Test
    public void receivedCommentsListAndAReplyIsSent() {
        MyMessageActivity msgs = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(msgs), StartApp.texts(msgs).contains("谢谢你的留言") && !StartApp.texts(msgs).contains("节目真好听"));
        msgs.findViewById(R.id.ll_root).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.reply).performClick();
        Intent intent = MineTabFragmentTest.started(msgs, ReplyCommentActivity.class);
        PlayerSettings.setLastPlayType(1);
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        ((TextView) reply.findViewById(R.id.edit_reply_comment)).setText("谢谢收听");
        reply.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reply.isFinishing());
    }

    @Test
    public void systemMessagesList() {
        Activity sys = Robolectric.buildActivity(SystemMessageNewActivity.class).setup().get();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(sys), StartApp.texts(sys).contains("欢迎使用"));
    }

    @Test
    public void oldMessagesFromAPushListAndGoBackToMain() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MyMsgActivity.class).setAction("action.from.push");
        Activity old = Robolectric.buildActivity(MyMsgActivity.class, push).setup().get();
        StartApp.settle(1500);
        assertEquals(3, ((RecyclerView) old.findViewById(R.id.customer_msg_recycle_view)).getAdapter().getItemCount());
        old.onBackPressed();
        assertTrue(MineTabFragmentTest.started(old, com.quarero.tinber.ui.main.MainActivity.class) != null);
    }
}
