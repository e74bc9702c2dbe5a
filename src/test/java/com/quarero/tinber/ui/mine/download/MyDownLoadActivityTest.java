/*
 * Tests the download screens against the StartApp.Backend rule. queue fetches album al1's programs
 * through ApiClient, caches and starts downloads for the chosen ids, and can have HostMedia
 * deliver them. openFromMine reaches MyDownLoadActivity from the home screen's Mine tab, and
 * listOf finds a tab's RecyclerView among the activity's fragments. One test follows finished
 * downloads into their album, plays them with the server stopped, and deletes one. The other
 * pauses an undelivered download and checks its record after delivery.
 */
package com.quarero.tinber.ui.mine.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.player.PlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyDownLoadActivityTest {

    /**
     * This JUnit rule serves the program list and download files; one test stops its server to
     * force offline play.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Queues album al1's programs with these ids the way the download screen does; delivers them when asked. */
    static void queue(boolean deliver, String... ids) {
        // toBlocking().first() fetches the album's program list synchronously, so any id the
        // server does not return is silently skipped.
        for (OverProgram p : ApiClient.getApiService().getOverProgram("", "1", "al1", 1, "1", "", "")
                .toBlocking().first().getData()) {
            if (Arrays.asList(ids).contains(p.getProgram_id())) {
                ProgramCacheHelper.getInstance().saveProgramInfo(p);
                DownloadHelper.getInstance().start(RuntimeEnvironment.getApplication(), p);
            }
        }
        // Without delivery, the downloads stay unfinished and show on the downloading tab, as the
        // paused test needs.
        if (deliver) {
            HostMedia.deliverDownloads();
        }
        // The settle lets the download records update before a screen reads them.
        StartApp.settle(2000);
    }

    /** Home › Mine › 我的下载. */
    static MyDownLoadActivity openFromMine() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Tab 3 holds the my_download entry that is clicked next.
        StartApp.showTab(home, 3);
        home.findViewById(R.id.my_download).performClick();
        Activity mine = StartApp.follow(home, 1000);
        StartApp.settle(500);
        return (MyDownLoadActivity) mine;
    }

    static RecyclerView listOf(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // This assumes the fragment's view exists, so the screen must already be set up.
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // Returns null when no fragment of that class is attached.
        return null;
    }

    @Test
    public void downloadedProgramsAreListedPlayedOfflineAndDeleted() {
        // Only p1 and p3 are queued and delivered; p2 is left out of this test.
        queue(true, "p1", "p3");
        MyDownLoadActivity mine = openFromMine();
        assertTrue(StartApp.texts(mine).contains("新闻早知道"));
        listOf(mine, HaveDownLoadFragment.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        DownloadedProgramActivity album = (DownloadedProgramActivity) StartApp.follow(mine, 1000);
        StartApp.settle(300);
        String shown = StartApp.texts(album);
        assertTrue(shown, shown.contains("节目1"));
        // The album screen lists the two delivered programs, p1 and p3.
        assertEquals(2, album.mDataBinding.recyclerView.getAdapter().getItemCount());

        // Both file paths are read before the server stops, because the media provider must match
        // them exactly.
        String local = DownloadHelper.getInstance().getDownloadInfoByProgramId("p1").getFilePath();
        String other = DownloadHelper.getInstance().getDownloadInfoByProgramId("p3").getFilePath();
        backend.server.stop();                                   // offline: only the local files can play
        // Only the two local files get media info, with a 600000 ms duration and a 10 ms
        // preparation delay; any other source gets null and cannot play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(DataSource.toDataSource(local))
                || source.equals(DataSource.toDataSource(other)) ? new ShadowMediaPlayer.MediaInfo(600000, 10) : null);
        album.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayerDetailActivity offline = (PlayerDetailActivity) StartApp.follow(album, 1000);
        StartApp.settle(500);
        offline.findViewById(R.id.next_iv).performClick();      // the album's next download, also local
        StartApp.settle(1000);
        // Next lands on p1, which is what the last-program setting now records.
        assertEquals("p1", PlayerSettings.getLastProgramInfo().getProgram_id());
        // Binding a fresh PlayerHelper to the play service shows that playback really started from
        // the local file.
        PlayerHelper player = new PlayerHelper(album, 0, null);
        player.bindPlayService();
        StartApp.settle(500);
        assertTrue(player.isPlaying());

        album.openDelDownloadedProgramActivity("al1");
        DelDownLoadActivity del = (DelDownLoadActivity) StartApp.follow(album, 1000);
        StartApp.settle(300);
        // The item is read before deleting, because the row and its record disappear afterwards.
        DownloadInfo gone = del.getItem(0);
        del.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choice_check_box).performClick();
        assertEquals("已选择1个  1024.00M", del.mDataBinding.choiceNumber.getText().toString());   // the size the download list shows, 1024.0M
        // onViewClick is called directly with the delete button, which is the path a tap on it
        // would take.
        del.onViewClick(del.findViewById(R.id.delete_btn));
        assertNull(DownloadHelper.getInstance().getDownloadedProgramInfoById(gone.getProgramID()));
        assertFalse(new File(gone.getFilePath()).exists());
        // Of the two downloads, exactly one remains in al1.
        assertEquals(1, DownloadHelper.getInstance().getDownloadedProgramListByAlbum("al1").size());
    }

    @Test
    public void aStoppedDownloadShowsAsPausedAndResumesToTheEnd() {
        // p2 is started but never delivered, so it stays on the downloading tab.
        queue(false, "p2");
        MyDownLoadActivity mine = openFromMine();
        // Page 1 is the downloading tab, and its fragment must be shown before its list can be
        // found.
        mine.mDataBinding.viewPager.setCurrentItem(1);
        StartApp.settle(500);
        RecyclerView downloading = listOf(mine, DownLoadingFragment.class);
        assertEquals(1, downloading.getAdapter().getItemCount());
        // get(1) assumes the second fragment is the DownLoadingFragment; its single item has
        // status 1 while unfinished.
        assertEquals(1, ((DownLoadingFragment) mine.getSupportFragmentManager().getFragments().get(1)).mAdapter.getItem(0).getStatus());
        downloading.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pause_iv).performClick();
        // Delivering after the pause is what carries p2's download to its end.
        HostMedia.deliverDownloads();
        StartApp.settle(2000);
        assertEquals(0, downloading.getAdapter().getItemCount());
        // The row leaves the downloading list, and p2's record moves from status 1 to 4.
        assertEquals(4, DownloadHelper.getInstance().getDownloadInfoByProgramId("p2").getStatus());
    }
}
