/*
 * Uses the LiveRadio helpers to log in and open the live player for a station, then drives its
 * song-recognition panel. The single test identifies the song on air for r2, collects it and finds
 * it among the favourites. It then identifies the song again to see it marked as kept, and goes
 * through the station's song menu, one day's playlist and a song preview. Last, it checks that a
 * station playing no song reports a failed recognition.
 */
package com.quarero.tinber.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.databinding.LayoutRadioRecognitionBinding;
import com.quarero.tinber.ui.mine.favorite.MyFavoriteActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J09: the song on air, the station's song menu and collecting a song. */
@RunWith(RobolectricTestRunner.class)
public class SongOnAirTest {

    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();

    @Test
    public void theSongOnAirIsShownCollectedAndTheStationMenuListsItsSongs() {
        LiveRadio.logIn();
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r2", "北京音乐广播");
        ActivityPlayerDetailRadioLiveBinding views = (ActivityPlayerDetailRadioLiveBinding) player.mDataBinding;
        // Opening the handler reveals radioIdentify, whose recognition binding holds the identify,
        // collect and song-list buttons.
        views.handlerOpen.performClick();
        assertEquals(View.VISIBLE, views.radioIdentify.getVisibility());
        LayoutRadioRecognitionBinding song = views.radioIdentify.getRecognitionBinding();
        song.songDistinguish.performClick();
        StartApp.settle(1000);
        String shown = StartApp.texts(player);
        assertTrue(shown, shown.contains("晴天") && shown.contains("周杰伦"));

        song.songCollect.performClick();
        StartApp.settle(1000);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A new MyFavoriteActivity reads the favourites after the collect, so 晴天 must be listed
        // there.
        Activity favorites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(favorites).contains("晴天"));
        song.songDistinguish.performClick();             // identified again: a song he keeps
        StartApp.settle(1000);
        // The second identification must mark the song as a favourite, because it was collected
        // above.
        assertTrue(song.getIsFavorite());

        song.songList.performClick();
        SongDetailActivity menu = (SongDetailActivity) StartApp.follow(player, 100);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(menu), StartApp.texts(menu).contains("北京音乐广播歌单"));
        menu.mDataBinding.recyclerViewHistory.getChildAt(1).performClick();   // 2024-01-02's playlist
        // The chosen day's list contains 后来 but not 晴天, so it is a different list from the song on
        // air.
        Activity list = StartApp.follow(menu, 100);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(list), StartApp.texts(list).contains("后来") && !StartApp.texts(list).contains("晴天"));
        RecyclerView songs = ((SongDetailListActivity) list).mDataBinding.recyclerViewAlbum;
        // Measuring with 0, 0 and laying out at 480 by 800 makes the RecyclerView bind rows, so
        // getChildAt has a row to click.
        songs.measure(0, 0);
        songs.layout(0, 0, 480, 800);                                    // the list's own layout pass
        songs.getChildAt(0).performClick();                              // its preview plays, marked as the current song
        StartApp.settle(1000);
        // Changing the height to 801 changes the bounds, so the list lays out again and rebinds;
        // the first child of the first row is the current-song marker, which must then be visible.
        songs.layout(0, 0, 480, 801);
        assertEquals(View.VISIBLE, ((ViewGroup) songs.getChildAt(0)).getChildAt(0).getVisibility());

        views = (ActivityPlayerDetailRadioLiveBinding) LiveRadio.openPlayer("r5", "广东新闻广播").mDataBinding;   // a station playing no song
        views.handlerOpen.performClick();
        views.radioIdentify.getRecognitionBinding().songDistinguish.performClick();
        StartApp.settle(1000);
        // For r5 the recognition must fail with the 识别失败 toast.
        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
    }
}
