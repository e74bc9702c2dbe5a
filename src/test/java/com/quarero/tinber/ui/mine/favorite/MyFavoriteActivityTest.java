package com.quarero.tinber.ui.mine.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarero.tinber.TestUser;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.ApiService;
import com.quarero.tinber.ui.home.HomeFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFavoriteActivityTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /** Logs in as the login screens do on success, and favorites a station, an album, a voice clip and a song. */
    static void loginAndFavorite() {
        TestUser.loggedIn();
        ApiService api = ApiClient.getApiService();
        api.updateFavoriteRadio("10001", "r1").toBlocking().first();
        api.collect_album("al1", "1", "10001", "1").toBlocking().first();
        api.add_favorite("10001", "tk10001", "s1").toBlocking().first();
        api.collectSong("10001", "al1", "m1", "1").toBlocking().first();
    }

    private static Activity openFromMineTab() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab(home, 3);
        home.findViewById(R.id.my_favorite).performClick();
        Activity next = StartApp.follow(home, 500);
        StartApp.settle(2000);
        return next;
    }

    @Test
    public void favoritesAreListedAndARemovedAlbumIsGone() {
        loginAndFavorite();
        Activity favorites = openFromMineTab();
        String texts = StartApp.texts(favorites);
        assertTrue(texts, texts.contains("北京新闻广播") && texts.contains("新闻早知道") && texts.contains("早安微趣") && texts.contains("晴天"));
        assertEquals(RemoveFavoriteProgramActivity.class, removeAll(favorites, 1).getClass());
        assertEquals(RemoveFavoriteMusicActivity.class, removeAll(favorites, 3).getClass());
        ApiService api = ApiClient.getApiService();
        assertEquals(-1, api.get_collected_albums("10001", 1).toBlocking().first().getReturnCD());
        assertEquals(-1, api.get_collected_songs("10001", "1").toBlocking().first().getReturnCD());
    }

    @Test
    public void withoutLoginTheMineTabEntryOpensLogin() {
        assertEquals(com.quarero.tinber.ui.login.LoginNewActivity.class, openFromMineTab().getClass());
    }

    /** Opens the edit screen of a tab, ticks all and deletes; the emptied screen closes itself. */
    private static Activity removeAll(Activity favorites, int tab) {
        ((android.support.design.widget.TabLayout) favorites.findViewById(R.id.tab_favorite_layout)).getTabAt(tab).select();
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
