/*
 * Reaches the program download screen through the audio player's More screen, ticks rows, and taps
 * the button with ID delete_btn, which on this screen queues the ticked programs. The checks read
 * the records that DownloadHelper keeps, the saved file's size, and the count the screen shows.
 * HostMedia delivers the queued downloads when a test asks it to. A mobile-data prompt may appear,
 * and a setting can turn it off. The helpers are static so that other tests can reach the screen
 * the same way.
 */
package com.quarero.tinber.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CompoundButton;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.ui.dialog.player_dialog.MoreActivity;
import com.quarero.tinber.ui.mine.setting.SettingActivity;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1ActivityTest;
import com.quarero.tinber.ui.player.PlayerDetailAodActivity;

import com.quarero.tinber.ui.dialog.player_dialog.MoreActivity;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1ActivityTest;
import com.quarero.tinber.ui.player.PlayerDetailAodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProgramDownLoadActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Plays the album's first program and taps the player's … › 下载: the Intent it starts. */
    public static Intent downloadTapped() {
        HostMedia.lasting(600000);
        PlayerDetailAodActivity player = AlbumDetails1ActivityTest.playFromAlbum(0);
        // The title bar's right icon opens MoreActivity.
        player.findViewById(R.id.top_title_bar_right_iv).performClick();
        MoreActivity more = (MoreActivity) StartApp.follow(player, 500);
        more.mDataBinding.download.performClick();
        // Returns the Intent without letting it start anything; open() builds the screen with that
        // Intent, so the screen gets the same extras.
        return Shadows.shadowOf(more).getNextStartedActivity();
    }

    static ProgramDownLoadActivity open() {
        ProgramDownLoadActivity screen = Robolectric.buildActivity(ProgramDownLoadActivity.class, downloadTapped()).setup().get();
        StartApp.settle(2000);
        return screen;
    }

    static void tick(ProgramDownLoadActivity screen, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen after the wait.
        screen.mDataBinding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.choice_check_box).performClick();
    }

    @Test
    public void tickedProgramsAreDownloadedIntoAppStorage() {
        ProgramDownLoadActivity screen = open();
        tick(screen, 0);
        assertEquals("1", screen.mDataBinding.choiceNumber.getText().toString());
        screen.findViewById(R.id.delete_btn).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog appears only on mobile data; getLatestAlertDialog returns null when none was
        // shown.
        if (ask != null) {       // on mobile data the app asks once; "允许" is remembered
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // The queued download completes only when HostMedia delivers it.
        HostMedia.deliverDownloads();
        StartApp.settle(3000);
        assertTrue(StartApp.texts(screen).contains("已下载"));
        DownloadInfo info = DownloadHelper.getInstance().getDownloadInfoByProgramId("p1");
        // Status 4 is the record's state once the screen shows it as downloaded.
        assertEquals(4, info.getStatus());
        assertEquals(8044, new File(info.getFilePath()).length());
        // p2 was not ticked, so it has no record.
        assertNull(DownloadHelper.getInstance().getDownloadInfoByProgramId("p2"));
    }

    @Test
    public void theSettingsSwitchNotToAskIsKeptOnThirdGenerationMobileData() {
        ProgramDownLoadActivity screen = open();
        // The switch lives on the separate settings screen; tapping it only when it is off leaves
        // it on, whatever earlier tests did.
        CompoundButton noPrompt = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.download_remind_toggle);
        if (!noPrompt.isChecked()) {       // a test before may have left it on
            noPrompt.performClick();
        }
        LiveRadio.network(ConnectivityManager.TYPE_MOBILE);      // a mobile network that is not LTE
        // Clears the last dialog, so that any dialog found afterwards comes from the tap below.
        ShadowAlertDialog.reset();
        tick(screen, 0);
        screen.findViewById(R.id.delete_btn).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void nothingTickedQueuesNothing() {
        ProgramDownLoadActivity screen = open();
        // With nothing ticked, the tap only shows a toast; even after delivery, no record exists.
        screen.findViewById(R.id.delete_btn).performClick();
        HostMedia.deliverDownloads();
        StartApp.settle(500);
        assertNull(DownloadHelper.getInstance().getDownloadInfoByProgramId("p1"));
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
    }

    /** Plays the album's program at row and taps the player's … › 下载: the download screen it opens. */
    static ProgramDownLoadActivity openFromPlayer(String album, int count, int row) {
        HostMedia.lasting(600000);
        PlayerDetailAodActivity player = AlbumDetails1ActivityTest.playFromAlbum(album, count, row);
        player.mDataBinding.titleBar.findViewById(R.id.top_title_bar_right_iv).performClick();
        MoreActivity more = (MoreActivity) StartApp.follow(player, 100);
        more.mDataBinding.download.performClick();
        // Tapping 下载 starts the download screen directly, and this helper follows it.
        ProgramDownLoadActivity screen = (ProgramDownLoadActivity) StartApp.follow(more, 100);
        StartApp.settle(2000);
        return screen;
    }

    @Test
    public void downloadFromThePlayerListsThePlayingProgramsWholeAlbum() {
        ProgramDownLoadActivity screen = openFromPlayer("al2", 2, 1);
        // The list holds both of album al2's programs, even though its second program is the one
        // playing.
        assertEquals(2, screen.mDataBinding.recyclerView.getAdapter().getItemCount());
        assertTrue(StartApp.texts(screen), StartApp.texts(screen).contains("共2个节目"));
        screen = openFromPlayer("al6", 1, 0);       // an album of one program shows its count too
        assertTrue(StartApp.texts(screen), StartApp.texts(screen).contains("共1个节目"));
    }
}
