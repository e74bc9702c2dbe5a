/*
 * Tests the screen listing a logged-in user's collected songs. Two songs are collected through the
 * API client for customer 10001, then the list is built, and tapping the row showing 后来 closes it
 * and starts playback. A second test checks that a user with nothing collected gets an empty
 * adapter.
 */
package com.quarero.tinber.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicListActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Before
    public void startBackend() {
        HostMedia.lasting(600000);
    }

    @Test
    public void collectedSongsAreListedAndThePickedOnePlays() {
        TestUser.logIn();
        // toBlocking().first() waits for each collect call, so both songs exist before the list
        // loads.
        ApiClient.getApiService().collectSong("10001", "", "m1", "1").toBlocking().first();
        ApiClient.getApiService().collectSong("10001", "", "m2", "1").toBlocking().first();
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        StartApp.settle(2000);
        String shown = StartApp.texts(list);
        assertTrue(shown, shown.contains("晴天") && shown.contains("后来"));
        RecyclerView songs = list.mDataBinding.programListRecyclerView;
        // The order of the two songs is not fixed, so the row index comes from whether 后来 appears
        // before 晴天 in the rendered text.
        int row = shown.indexOf("后来") < shown.indexOf("晴天") ? 0 : 1;
        songs.findViewHolderForAdapterPosition(row).itemView.performClick();
        StartApp.settle(1000);
        // Picking a song closes the list and records it as the last music, and a freshly bound
        // helper then reports that it is playing.
        assertTrue(list.isFinishing());
        assertEquals("后来", PlayerSettings.getLastMusicInfo().getName());
        PlayerHelper player = new PlayerHelper(list, 0, null);
        player.bindPlayService();
        StartApp.settle(500);
        assertTrue(player.isPlaying());
    }

    @Test
    public void withNoCollectedSongsTheListIsEmpty() {
        TestUser.logIn();
        MusicListActivity list = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        StartApp.settle(2000);
        // Counts adapter items directly, because an empty list gives no text to search.
        assertEquals(0, list.mDataBinding.programListRecyclerView.getAdapter().getItemCount());
    }
}
