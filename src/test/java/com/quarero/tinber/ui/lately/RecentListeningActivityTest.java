/*
 * Drives the recent-listening screen under Robolectric against the backend from the
 * StartApp.Backend rule. A session is recorded first, then the screen is opened and its station
 * and voice tabs are inspected. Single entries are removed by long press and whole tabs are
 * cleared through the title bar's right text. A newly built screen is then checked to show the
 * same state. listen must run before history so there is something to list, and each deleting
 * gesture opens a dialog that confirm then accepts.
 */
package com.quarero.tinber.ui.lately;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.quarero.tinber.HostMedia;
import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.player.PlayerDetailVoiceActivityTest;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecentListeningActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /**
     * Presses the delete button of the most recent dialog, so it only works right after a gesture
     * that opened one; the settle gives the deletion time to reach the list before anything is
     * asserted.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteConfirm).performClick();
        StartApp.settle(1500);
    }

    /** Logs in, listens to these stations in their players and to the voice tab's first clip. */
    private static void listen(String... stations) {
        TestUser.loggedIn();
        LiveRadio.network(ConnectivityManager.TYPE_WIFI);
        HostMedia.lasting(600000);
        for (String station : stations) {
            // Each station id is passed as both arguments of openPlayer.
            LiveRadio.openPlayer(station, station);
        }
        PlayerDetailVoiceActivityTest.openFirstClip();
    }

    private static Activity history() {
        // A new instance is built on every call, so asserting on it checks what was stored rather
        // than what an older screen's adapter still holds.
        Activity history = Robolectric.buildActivity(RecentListeningActivity.class).setup().get();
        StartApp.settle(1500);
        return history;
    }

    @Test
    public void playedStationAndVoiceAreListedReplayedAndCleared() {
        // Only r5 is played, so the station list must name it and must not name the other station
        // checked below.
        listen("r5");
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        // Tab 3 is shown before tour_history is clicked; here the history screen is reached
        // through home instead of being built directly.
        StartApp.showTab(home, 3);
        home.findViewById(R.id.tour_history).performClick();
        Activity history = StartApp.follow(home, 500);
        StartApp.settle(2000);
        // The screen's text doubles as the failure message, so a failed check prints what was
        // actually shown.
        assertTrue(StartApp.texts(history), StartApp.texts(history).contains("广东新闻广播") && !StartApp.texts(history).contains("北京新闻广播"));
        TabLayout tabs = history.findViewById(R.id.tab_recently_layout);
        // Tab 1 is the voice tab and tab 0 the stations.
        tabs.getTabAt(1).select();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(history), StartApp.texts(history).contains("早安微趣"));
        // The voice fragment's own view is searched, so the long press reaches that fragment's
        // live_recycler_view and not the station list's view with the same id.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) history).getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceFragment) ((RecyclerView) f.getView().findViewById(R.id.live_recycler_view)).getChildAt(0).performLongClick();
        }
        confirm();                                                   // the clip alone is removed, by its log's id
        assertTrue(StartApp.texts(history), StartApp.texts(history).contains("您还没有收听历史哦"));
        tabs.getTabAt(0).select();

        // Looked up after tab 0 is selected, so this is the station list whose first row should
        // replay r5.
        RecyclerView radios = history.findViewById(R.id.live_recycler_view);
        radios.getChildAt(0).performClick();
        // The started intent is read from the shadow and checked for the player class and radioId
        // r5.
        Intent replay = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(RadioPlayerDetailActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("r5", replay.getStringExtra("radioId"));

        ((TopTitleBar) history.findViewById(R.id.title_bar)).getRightTextView().performClick();
        // The right text clears every station; both this adapter and a newly built screen's
        // adapter must then be empty, showing the clear was stored.
        confirm();
        assertEquals(0, radios.getAdapter().getItemCount());
        RecyclerView again = history().findViewById(R.id.live_recycler_view);
        assertEquals(0, again.getAdapter().getItemCount());
    }

    @Test
    public void aLongPressedStationAloneIsRemovedAndClearingTheVoiceTabEmptiesIt() {
        // Two stations give two rows; the long-pressed first row alone goes, leaving 1 here and 1
        // in a new screen.
        listen("r1", "r2");
        Activity history = history();
        RecyclerView radios = history.findViewById(R.id.live_recycler_view);
        assertEquals(2, radios.getAdapter().getItemCount());
        radios.getChildAt(0).performLongClick();
        confirm();
        assertEquals(1, radios.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) history().findViewById(R.id.live_recycler_view)).getAdapter().getItemCount());

        // The voice tab's clear-all is checked in a reopened screen, whose voice tab must then
        // show the empty-history text.
        TabLayout tabs = history.findViewById(R.id.tab_recently_layout);
        tabs.getTabAt(1).select();
        StartApp.settle(1500);
        ((TopTitleBar) history.findViewById(R.id.title_bar)).getRightTextView().performClick();
        confirm();
        Activity reopened = history();
        ((TabLayout) reopened.findViewById(R.id.tab_recently_layout)).getTabAt(1).select();
        // The settle after selecting tab 1 lets the fragment load before its text is read.
        StartApp.settle(1500);
        assertTrue(StartApp.texts(reopened), StartApp.texts(reopened).contains("您还没有收听历史哦"));   // the voice tab's empty state
    }
}
