/*
 * Robolectric tests of the favorites screen reached from home tab index 3, run against the backend
 * rule. favoriteFromThePlayers logs in and collects a station, an album program and a voice clip
 * through each player's more screen, using more and collect. It then collects the song identified
 * on a second station. The list test reopens the screen with openFromMineTab, checks the collected
 * names, and empties two tabs with removeAll before reopening it. Without a prior login,
 * openFromMineTab lands on the login screen instead.
 */
package com.quarero.tinber.ui.mine.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.quarero.tinber.TestUser;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.HostMedia;
import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.ui.dialog.player_dialog.MoreActivity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1ActivityTest;
import com.quarero.tinber.ui.player.PlayerDetailVoiceActivityTest;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFavoriteActivityTest {

    /**
     * JUnit needs rule fields to be public; aCollectedVoiceIsRemovedFromMore reads the server this
     * rule holds to find the delete request.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Collects with each player's … › 收藏 (a station, an album's program, a voice clip) and the song on air from its card. */
    private static void favoriteFromThePlayers() {
        // Login and the network type are set before any player opens, so every player below is
        // built under them.
        TestUser.loggedIn();
        LiveRadio.network(ConnectivityManager.TYPE_WIFI);
        HostMedia.lasting(600000);
        collect(LiveRadio.openPlayer("r1", "北京新闻广播"));
        Activity aod = AlbumDetails1ActivityTest.playFromAlbum(0);
        collect(aod);
        // This is a new more screen, so the lit flag must come from what the earlier click saved,
        // not from the previous screen's binding.
        assertTrue("the collected album shows 收藏 lit when 更多 opens again", more(aod).mDataBinding.getIsFavorited());
        collect(PlayerDetailVoiceActivityTest.openFirstClip());
        RadioPlayerDetailActivity music = LiveRadio.openPlayer("r2", "北京音乐广播");
        // The cast holds only for a live radio player; the song-recognition views are reached
        // through this binding.
        ActivityPlayerDetailRadioLiveBinding views = (ActivityPlayerDetailRadioLiveBinding) music.mDataBinding;
        // The handle is opened first so the recognition panel's buttons can be clicked, and
        // identification settles before collect so there is a recognized song to collect.
        views.handlerOpen.performClick();
        views.radioIdentify.getRecognitionBinding().songDistinguish.performClick();
        StartApp.settle(1000);
        views.radioIdentify.getRecognitionBinding().songCollect.performClick();
        StartApp.settle(1000);
    }

    /**
     * Clicks the title bar's right icon and casts whatever activity follows to MoreActivity, so a
     * ClassCastException here means the icon opened a different screen.
     */
    private static MoreActivity more(Activity player) {
        player.findViewById(R.id.top_title_bar_right_iv).performClick();
        MoreActivity more = (MoreActivity) StartApp.follow(player, 500);
        StartApp.settle(500);
        return more;
    }

    /**
     * The flag is asserted right after the click, so a failed favorite stops the calling test at
     * the item that broke.
     */
    private static void collect(Activity player) {
        MoreActivity more = more(player);
        more.mDataBinding.collection.performClick();
        StartApp.settle(1000);
        assertTrue(more.mDataBinding.getIsFavorited());
    }

    private static Activity openFromMineTab() {
        // A fresh home activity is built on each call, so a second call reloads the favorites
        // instead of reusing the earlier screen.
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab(home, 3);
        home.findViewById(R.id.my_favorite).performClick();
        Activity next = StartApp.follow(home, 500);
        StartApp.settle(2000);
        return next;
    }

    @Test
    public void favoritesAreListedAndARemovedAlbumIsGone() {
        favoriteFromThePlayers();
        Activity favorites = openFromMineTab();
        String texts = StartApp.texts(favorites);
        // The assertion message is the whole screen text, so a failure shows what was actually
        // listed.
        assertTrue(texts, texts.contains("北京新闻广播") && texts.contains("新闻早知道") && texts.contains("早安微趣") && texts.contains("晴天"));
        // Only tabs 1 and 3 are emptied, so the voice clip collected above must still be listed
        // after the reopen.
        assertEquals(RemoveFavoriteProgramActivity.class, removeAll(favorites, 1).getClass());
        assertEquals(RemoveFavoriteMusicActivity.class, removeAll(favorites, 3).getClass());
        texts = StartApp.texts(openFromMineTab());
        assertTrue(texts, texts.contains("暂无收藏节目") && texts.contains("暂无收藏歌曲") && texts.contains("早安微趣"));
    }

    @Test
    public void withoutLoginTheMineTabEntryOpensLogin() {
        // Without TestUser.loggedIn, the same path ends on the login activity.
        assertEquals(com.quarero.tinber.ui.login.LoginNewActivity.class, openFromMineTab().getClass());
    }

    /** A collected voice clip shows 收藏 lit when 更多 opens again, and 收藏 there removes it. */
    @Test
    public void aCollectedVoiceIsRemovedFromMore() {
        TestUser.loggedIn();
        Activity voice = PlayerDetailVoiceActivityTest.openFirstClip();
        collect(voice);
        // A second tap on the collection toggle, in yet another more screen, removes the clip;
        // only the server's delete-favorite request is checked.
        more(voice).mDataBinding.collection.performClick();
        StartApp.settle(1000);
        assertNotNull(backend.server.lastRequest("delete-favorite"));
    }

    /** Opens the edit screen of a tab, ticks all and deletes; the emptied screen closes itself. */
    private static Activity removeAll(Activity favorites, int tab) {
        ((android.support.design.widget.TabLayout) favorites.findViewById(R.id.tab_favorite_layout)).getTabAt(tab).select();
        // The tab is selected and settled before the title bar's right text is tapped, so the edit
        // screen opens for that tab. Select-all then delete empties it, the edit screen must
        // finish itself, and it is returned so the caller can check its class.
        StartApp.settle(300);
        ((com.quarero.tinber.view.TopTitleBar) favorites.findViewById(R.id.favorite_title_bar)).getRightTextView().performClick();
        Activity edit = StartApp.follow(favorites, 500);
        StartApp.settle(1000);
        edit.findViewById(R.id.select_all_cb).performClick();
        edit.findViewById(R.id.delete_btn).performClick();
        StartApp.settle(1500);
        assertTrue(edit.isFinishing());
        return edit;
    }
}
