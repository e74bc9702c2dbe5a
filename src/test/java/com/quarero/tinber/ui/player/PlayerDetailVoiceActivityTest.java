/*
 * Tests the voice-clip player reached from the home screen's voice tab at index 1: playback,
 * likes, comments, replies and deletes, the login gate on commenting, and the clip list.
 * openFirstClip is the shared way in and is public static so other tests can use it. Actions on a
 * comment go through a popup opened by tapping the comment's ll_root view, and the test finds that
 * popup as the application's latest popup window. Tests that post anything log in first; one test
 * does not, to reach the login screen.
 */
package com.quarero.tinber.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerDetailVoiceActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        HostMedia.lasting(600000);
    }

    /** Home › voice tab, tap the first clip's title: the clip's player opens. */
    public static PlayerDetailVoiceActivity openFirstClip() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Tab 1 must list 早安微趣 before its first row is used.
        StartApp.showTab(home, 1);
        assertTrue(StartApp.texts(home).contains("早安微趣"));
        RecyclerView clips = home.findViewById(R.id.list_program);
        // The tap goes on the title view inside the first row, not on the row itself.
        clips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_item_title).performClick();
        Activity voice = StartApp.follow(home, 1000);
        StartApp.settle(2000);
        return (PlayerDetailVoiceActivity) voice;
    }

    /** The voice tab's prompt closes by its ×, which goes with it. */
    @Test
    public void theVoiceTabsPromptClosesWithItsCross() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab(home, 1);
        View close = home.findViewById(R.id.imgbtn_voice_close);
        // The close button must be shown when the tab opens and hidden after its click.
        assertTrue(close.isShown());
        close.performClick();
        assertFalse(close.isShown());
    }

    @Test
    public void aClipFromTheVoiceTabPlaysAndTakesLikesAndComments() {
        TestUser.logIn();
        PlayerDetailVoiceActivity voice = openFirstClip();
        // The clip's title and a comment count of 3 are shown, and the binding's playing flag is
        // already set.
        assertTrue(StartApp.texts(voice).contains("早安微趣") && StartApp.texts(voice).contains("今日留言(3)"));
        assertTrue(voice.mDataBinding.getIsPlaying());
        // Liking the clip sets the count on the like view to 1.
        voice.mDataBinding.zanTv.performClick();
        StartApp.settle(1000);
        assertEquals("1", voice.mDataBinding.zanTv.getText().toString());
        voice.mDataBinding.commentEditText.setText("好声音");
        voice.mDataBinding.commentSubmit.performClick();
        StartApp.settle(2000);
        assertTrue(StartApp.texts(voice).contains("好声音"));
        RecyclerView comments = voice.mDataBinding.recyclerView;
        // The new comment must be at position 0, since deleting that row from its popup is
        // expected to remove 好声音.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.delete).performClick();
        StartApp.settle(2000);
        assertFalse(StartApp.texts(voice).contains("好声音"));
    }

    /** A reply to another listener's comment names him and quotes his comment. */
    @Test
    public void aReplyNamesTheCommentItAnswers() {
        TestUser.logIn();
        PlayerDetailVoiceActivity voice = openFirstClip();
        voice.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        // The popup's reply entry fills the edit box, and append adds the typed text after
        // whatever it put there.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.reply).performClick();
        StartApp.settle(500);
        voice.mDataBinding.commentEditText.append("同感");
        voice.mDataBinding.commentSubmit.performClick();
        StartApp.settle(2000);
        String shown = StartApp.texts(voice);
        // The posted row shows the reply together with the quoted text of the comment it answers.
        assertTrue(shown, shown.contains("[回复小北同感] [小北节目真好听]"));
    }

    /** A reply of only spaces after the prefix is refused and nothing is posted. */
    @Test
    public void aBlankReplyIsNotSent() {
        TestUser.logIn();
        PlayerDetailVoiceActivity voice = openFirstClip();
        voice.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.reply).performClick();
        StartApp.settle(500);
        // Only whitespace follows whatever the reply entry put in the box.
        voice.mDataBinding.commentEditText.append("   ");
        voice.mDataBinding.commentSubmit.performClick();
        StartApp.settle(2000);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // An unchanged count of 3 shows that nothing was posted.
        assertTrue(StartApp.texts(voice).contains("今日留言(3)"));
    }

    /** Text typed before the reply prefix is sent whole, with only the prefix cut out. */
    @Test
    public void aReplyTypedBeforeItsPrefixIsSentWhole() {
        TestUser.logIn();
        PlayerDetailVoiceActivity voice = openFirstClip();
        voice.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.reply).performClick();
        StartApp.settle(500);
        // insert(0, ...) puts the text ahead of the reply prefix, the opposite of append, yet the
        // posted row must read the same.
        voice.mDataBinding.commentEditText.getText().insert(0, "同感");
        voice.mDataBinding.commentSubmit.performClick();
        StartApp.settle(2000);
        String shown = StartApp.texts(voice);
        assertTrue(shown, shown.contains("[回复小北同感] [小北节目真好听]"));
    }

    @Test
    public void aCommentWithoutLoginOpensTheLoginScreen() {
        // No login in this test, so submitting starts the login screen instead of posting.
        PlayerDetailVoiceActivity voice = openFirstClip();
        voice.mDataBinding.commentEditText.setText("好声音");
        voice.mDataBinding.commentSubmit.performClick();
        assertEquals(LoginNewActivity.class, StartApp.follow(voice, 500).getClass());
    }

    /** The player's list shows the clips without the on-demand list's play mode and download, and picks another clip. */
    @Test
    public void theClipListPicksAnotherClip() {
        PlayerDetailVoiceActivity voice = openFirstClip();
        // The program-bill view opens the clip list.
        voice.findViewById(R.id.tv_program_bill).performClick();
        Activity list = StartApp.follow(voice, 500);
        StartApp.settle(500);
        String shown = StartApp.texts(list);
        assertTrue(shown, shown.contains("午后小憩") && !shown.contains("下载") && !shown.contains("顺序播放"));
        ((RecyclerView) list.findViewById(R.id.program_list_recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.settle(1000);
        assertEquals("午后小憩", com.quarero.tinber.preference.player.PlayerSettings.getLastVoiceInfo().getSound_name());
        assertTrue(list.isFinishing());
    }
}
