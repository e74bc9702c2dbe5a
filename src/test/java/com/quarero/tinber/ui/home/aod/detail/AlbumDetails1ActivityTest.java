/*
 * Drives the on-demand album screens end to end against the StartApp.Backend rule. The tests cover
 * listing an album's programs, playing from a row, stepping, seeking, pausing, looping at the end,
 * the page picker and sort button, the player's list order, and commenting as a new account.
 * playFromAlbum builds AlbumDetails1Activity from an album-id intent, lets it load and taps a row.
 * It then accepts the mobile-data prompt when one appears and follows into
 * PlayerDetailAodActivity. tap clicks a player control through the player's own handler and waits.
 * HostMedia.lasting sets how long the hosted media runs, which decides whether a program ends
 * during a test.
 */
package com.quarero.tinber.ui.home.aod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.PlayerDetailAodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetails1ActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Opens album al1, taps its program at row, allows mobile data, and returns the player it opens. */
    public static PlayerDetailAodActivity playFromAlbum(int row) {
        // Album al1 is expected to list three programs.
        return playFromAlbum("al1", 3, row);
    }

    /** Opens the album, which lists its programs, taps the one at row, allows mobile data, and returns the player it opens. */
    public static PlayerDetailAodActivity playFromAlbum(String id, int count, int row) {
        // The extras are the album id, program type "1" and an empty programId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetails1Activity.class)
                .putExtra("ProgramListId", id).putExtra("program_type", "1").putExtra("programId", "");
        Activity album = Robolectric.buildActivity(AlbumDetails1Activity.class, intent).setup().get();
        // Three seconds lets the album's list load before its size is checked.
        StartApp.settle(3000);
        RecyclerView programs = album.findViewById(R.id.recycler_view);
        assertEquals(count, programs.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row
        // must lie within the visible rows of the window. The h640dp test relies on this.
        programs.findViewHolderForAdapterPosition(row).itemView.performClick();
        // getLatestAlertDialog returns the newest dialog shown in this test, or null when none was
        // shown.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        if (ask != null) {       // on mobile data the app asks once; "允许" is remembered
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        Activity player = StartApp.follow(album, 1000);
        StartApp.settle(1000);
        return (PlayerDetailAodActivity) player;
    }

    public static void tap(PlayerDetailAodActivity player, int id) {
        // Calls onViewClick directly instead of performClick, then settles one second so the
        // player can react.
        player.onViewClick(player.findViewById(id));
        StartApp.settle(1000);
    }

    @Test
    public void aProgramOfTheAlbumPlaysPausesSeeksAndSteps() throws Exception {
        HostMedia.lasting(600000);
        TestUser.logIn();
        PlayerDetailAodActivity player = playFromAlbum(1);
        String shown = StartApp.texts(player);
        assertTrue(shown, shown.contains("节目2"));
        assertTrue(player.mDataBinding.getIsPlaying());
        tap(player, R.id.next_iv);
        assertTrue(StartApp.texts(player).contains("节目3"));
        tap(player, R.id.last_iv);
        // last_iv steps back to the previous program, and the player records that program as the
        // last program info.
        assertEquals("节目2", PlayerSettings.getLastProgramInfo().getProgram_name());
        Thread.sleep(1200);
        StartApp.settle(100);
        SeekBar seek = player.mDataBinding.seekbar;
        long t = android.os.SystemClock.uptimeMillis();
        // ACTION_DOWN (0) and then ACTION_UP (1) at half the bar's width, 50 ms apart, make a tap
        // in the middle of the bar. The progress must then be positive and match the position the
        // cache helper stores for program p2.
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, seek.getWidth() / 2f, 5, 0));
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, 1, seek.getWidth() / 2f, 5, 0));
        assertTrue(seek.getProgress() > 0);
        assertEquals(seek.getProgress(), ProgramCacheHelper.getInstance().getCurrent("p2"));
        assertTrue(player.mDataBinding.getIsPlaying());
        // play_iv toggles playback, so on a playing program it pauses.
        tap(player, R.id.play_iv);
        assertFalse(player.mDataBinding.getIsPlaying());
        // Reads the play log straight from the API service for customer 10001 and expects two
        // entries.
        assertEquals(2, ApiClient.getApiService().getProgramPlayLog("10001", "", "1").toBlocking().first().getData().size());
    }

    @Test
    @Config(qualifiers = "h640dp")   // a phone's height: the third program's row is below the fold of the default 470dp window
    public void theLastProgramLoopsToTheFirstWherePreviousStops() {
        HostMedia.lasting(5000);          // opening the player may take the app's clock over 2 s
        PlayerDetailAodActivity player = playFromAlbum(2);
        assertEquals("节目3", PlayerSettings.getLastProgramInfo().getProgram_name());
        // Polls in 100 ms steps for at most 60 steps (6 s) and stops as soon as the last program
        // changes. The assertion after the loop fails if it never changes.
        for (int t = 0; t < 60 && "节目3".equals(PlayerSettings.getLastProgramInfo().getProgram_name()); t++) {
            StartApp.settle(100);                                 // until the 5 s program ends
        }
        assertEquals("节目1", PlayerSettings.getLastProgramInfo().getProgram_name());
        // On the first program, previous leaves the program unchanged instead of wrapping to the
        // last one.
        tap(player, R.id.last_iv);
        assertEquals("节目1", PlayerSettings.getLastProgramInfo().getProgram_name());
    }

    /** The rows of the album's program list, as shown. */
    private static String rows(RecyclerView programs) {
        // Reads only rows that are currently attached as children, so rows off screen are missing.
        // Within a row, every direct TextView child whose text starts with 节目 is collected, with
        // single spaces between them.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < programs.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) programs.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                CharSequence text = row.getChildAt(j) instanceof android.widget.TextView ? ((android.widget.TextView) row.getChildAt(j)).getText() : "";
                if (text.toString().startsWith("节目")) b.append(text).append(' ');
            }
        }
        return b.toString().trim();
    }

    @Test
    public void thePagePickerOffersTheAlbumsProgramsAndSortingReversesThem() {
        // Album al2 is opened with programId p5 as the selected program.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetails1Activity.class)
                .putExtra("ProgramListId", "al2").putExtra("program_type", "1").putExtra("programId", "p5");
        AlbumDetails1Activity album = Robolectric.buildActivity(AlbumDetails1Activity.class, intent).setup().get();
        StartApp.settle(3000);
        // If no ProgramDetailsFragment2 is found, list stays null and the clicks below throw.
        ProgramDetailsFragment2 list = null;
        for (android.support.v4.app.Fragment f : album.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProgramDetailsFragment2) list = (ProgramDetailsFragment2) f;
        }
        RecyclerView programs = album.findViewById(R.id.recycler_view);
        assertEquals("节目4 节目5", rows(programs));
        assertTrue(StartApp.texts(album), StartApp.texts(album).contains("共2集"));   // its programs, counted
        list.mDataBinding.tvAlbum.performClick();
        // The picker is a PopupWindow, and Robolectric tracks the latest one on the application's
        // shadow.
        android.widget.PopupWindow picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView pages = picker.getContentView().findViewById(R.id.recycler_popup);
        // A height spec of 0 is UNSPECIFIED with size 0, so only the width is fixed at 480 px.
        // Laying out afterwards is what creates the child views read below.
        pages.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), 0);
        pages.layout(0, 0, 480, 200);                       // the popup's own layout pass
        assertEquals(1, pages.getAdapter().getItemCount());
        // A single page labelled with the range 1-2 covers both programs, and tapping it keeps the
        // same two rows.
        assertTrue(((android.widget.TextView) pages.getChildAt(0)).getText().toString().contains("1-2"));
        pages.getChildAt(0).performClick();
        StartApp.settle(1500);
        assertEquals("节目4 节目5", rows(programs));
        list.mDataBinding.sortBtn.performClick();
        StartApp.settle(1500);
        assertEquals("节目5 节目4", rows(programs));
    }

    /** The player's program list turns its order by the order icon, which sits in its tappable row. */
    @Test
    public void theProgramListsOrderIconReversesTheList() {
        HostMedia.lasting(600000);
        PlayerDetailAodActivity player = playFromAlbum(0);
        player.findViewById(R.id.tv_program_bill).performClick();
        Activity list = StartApp.follow(player, 1000);
        StartApp.settle(1500);
        RecyclerView programs = list.findViewById(R.id.program_list_recycler_view);
        // The first three characters of the joined rows are the first row's label.
        assertEquals("节目1", rows(programs).substring(0, 3));
        ((android.view.View) list.findViewById(R.id.iv_play_rank).getParent()).performClick();
        StartApp.settle(1500);
        assertEquals("节目3", rows(programs).substring(0, 3));
    }

    /** J12 with a freshly registered account: it has no avatar, and its comment on a program is sent and listed. */
    @Test
    public void aNewAccountWithoutAnAvatarCommentsOnAProgram() {
        HostMedia.lasting(600000);
        android.app.Activity reg = Robolectric.buildActivity(com.quarero.tinber.ui.login.RegisterActivity.class).setup().get();
        ((android.widget.TextView) reg.findViewById(R.id.txt_reg_mobile_number)).setText("13900139000");
        reg.findViewById(R.id.txt_reg_send_code).performClick();
        StartApp.settle(1000);
        ((android.widget.TextView) reg.findViewById(R.id.txt_reg_verify_cd)).setText(backend.server.verifyCode("13900139000"));
        ((android.widget.TextView) reg.findViewById(R.id.txt_reg_password)).setText("abc123");
        ((android.widget.TextView) reg.findViewById(R.id.txt_reg_confirm_password)).setText("abc123");
        ((android.widget.CheckBox) reg.findViewById(R.id.register_agreement)).setChecked(true);
        // The title bar's right text submits the form, and 2.5 s lets registration finish before
        // the album is opened.
        reg.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(2500);
        // Album al2 lists two programs, and row 0 is played under the new account.
        PlayerDetailAodActivity player = playFromAlbum("al2", 2, 0);
        player.mDataBinding.commentEditText.setText("新人报到");
        player.findViewById(R.id.comment_submit).performClick();
        StartApp.settle(2000);
        assertTrue(StartApp.texts(player), StartApp.texts(player).contains("新人报到"));
    }
}
