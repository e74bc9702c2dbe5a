/*
 * Tests the live radio player against the LiveRadio backend rule. It covers the layout order, live
 * playback and pause, reopening from the home player bar, consent on mobile data, and skipping
 * while offline. It also covers interaction cards and likes, and the more panel's favorite,
 * hotline and share. Most tests open a station with LiveRadio.openPlayer and reach its views
 * through the cast in views(). favoriteStations counts the station rows on the favorites screen so
 * that a favorite can be confirmed outside the panel.
 */
package com.quarero.tinber.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityPlayerDetailRadioLiveBinding;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.dialog.player_dialog.MoreActivity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.home.radio.RadioCategoryActivity;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.ui.mine.favorite.FavoriteRadioFragment;
import com.quarero.tinber.ui.mine.favorite.MyFavoriteActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.ui.shake.CurrentShakeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** J04 listening live, J07 the interaction cards, J10 the "more" panel. */
@RunWith(RobolectricTestRunner.class)
public class RadioPlayerTest {

    /**
     * The rule every test here depends on; LiveRadio.logIn, network and atSeven are used alongside
     * it.
     */
    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();

    /**
     * Casts the player's mDataBinding to the live radio layout's binding; the cast throws
     * ClassCastException if the player has bound another layout.
     */
    private static ActivityPlayerDetailRadioLiveBinding views(RadioPlayerDetailActivity player) {
        return (ActivityPlayerDetailRadioLiveBinding) player.mDataBinding;
    }

    @Test
    public void thePlayersRowsStandOneBelowTheOtherNotDrawnOverEachOther() {
        // Compares laid-out edges: the play button's top must not be above the program bill's
        // bottom, and the list's top must not be above the leave-message view's bottom.
        ActivityPlayerDetailRadioLiveBinding b = views(LiveRadio.openPlayer("r1", "北京新闻广播"));
        assertTrue(b.playIv.getTop() >= b.tvProgramBill.getBottom() && b.recyclerView.getTop() >= b.leaveMessage.getBottom());
    }

    @Test
    public void aStationPlaysLiveWithItsProgramAndPausesAndThePlayerBarFollows() {
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        String shown = StartApp.texts(player);
        // The program name, the host line and a seeded comment must all appear on the player.
        assertTrue(shown, shown.contains("北京新闻广播早间节目") && shown.contains("主播:主持人r1") && shown.contains("小北"));
        assertTrue(player.mPlayerHelper.isPlaying());
        // Last play type 1 and a last record whose audio URL ends with the station's live file are
        // saved once playback starts.
        assertEquals(1, PlayerSettings.getLastPlayType());
        assertTrue(PlayerSettings.getLastPlayRecord().getAudioUrl(), PlayerSettings.getLastPlayRecord().getAudioUrl().endsWith("/media/live_r1.wav"));

        // The first tap pauses at once without a settle; the second resumes only after one.
        views(player).playIv.performClick();
        assertFalse(player.mPlayerHelper.isPlaying());
        views(player).playIv.performClick();
        StartApp.settle(500);
        assertTrue(player.mPlayerHelper.isPlaying());

        // Opens a category screen directly through JumpUtil with a category id and title, and the
        // station must be listed there.
        JumpUtil.openRadioCategoryActivity(player, "Goqor7TJvd2S9GX", "国家台");
        RadioCategoryActivity other = (RadioCategoryActivity) StartApp.follow(player, 100);
        StartApp.settle(1000);
        assertTrue(StartApp.texts(other).contains("北京新闻广播"));
    }

    /** The player bar opens the player without a station id; back to live from the previous program, it keeps the station. */
    @Test
    public void thePlayerBarsPlayerSkipsBackToLiveOnItsOwnStation() {
        // The whole flow runs inside the lambda passed to LiveRadio.atSeven.
        LiveRadio.atSeven(() -> {
            LiveRadio.openPlayer("r3", "上海交通广播");
            HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
            StartApp.settle(1000);
            ((ViewGroup) home.findViewById(R.id.player_bar).findViewById(R.id.view_pager)).getChildAt(0).performClick();
            RadioPlayerDetailActivity player = (RadioPlayerDetailActivity) StartApp.follow(home, 500);
            StartApp.settle(2000);
            // Previous and then next move off live and back again; the program bill must still
            // list r3's early program, so the station was kept.
            views(player).lastIv.performClick();
            StartApp.settle(1500);
            views(player).nextIv.performClick();
            StartApp.settle(1500);
            views(player).tvProgramBill.performClick();
            Activity schedule = StartApp.follow(player, 100);
            StartApp.settle(1000);
            assertTrue(StartApp.texts(schedule), StartApp.texts(schedule).contains("上海交通广播早间节目"));
        });
    }

    @Test
    public void onMobileDataTheStreamWaitsForConsentAndOfflineSkippingStopsIt() {
        // With the network type set to mobile before opening, playback waits until the alert's
        // positive button is pressed.
        LiveRadio.network(ConnectivityManager.TYPE_MOBILE);
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        assertFalse(player.mPlayerHelper.isPlaying());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle(500);
        assertTrue(player.mPlayerHelper.isPlaying());

        // With network(-1), tapping next stops playback and shows the check-network toast.
        LiveRadio.network(-1);
        views(player).nextIv.performClick();
        assertFalse(player.mPlayerHelper.isPlaying());
        assertEquals("请您检查网络，稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likingAnEventCountsItAndACardOpensItsPage() {
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        // The more-interaction view opens the full list of interaction cards.
        views(player).moreInteraction.performClick();
        Activity all = StartApp.follow(player, 100);
        StartApp.settle(1000);
        assertTrue(StartApp.texts(all), StartApp.texts(all).contains("电台互动") && StartApp.texts(all).contains("听节目抽大奖"));
        RecyclerView more = all.findViewById(R.id.recycler_view);
        // Liking the first card shows a count of 4.
        more.getChildAt(0).findViewById(R.id.like_status_tv).performClick();
        StartApp.settle(1000);
        assertEquals("4", ((TextView) more.getChildAt(0).findViewById(R.id.like_status_tv)).getText().toString());
        more.getChildAt(0).performClick();
        // Tapping the card body starts the event page with eventID e1.
        assertEquals("e1", Shadows.shadowOf(all).getNextStartedActivity().getStringExtra("eventID"));
        more.getChildAt(1).findViewById(R.id.comment_layout).performClick();   // the shake: its page, as its banner opens it
        StartApp.settle(1000);
        assertEquals(CurrentShakeActivity.class.getName(), Shadows.shadowOf(all).getNextStartedActivity().getComponent().getClassName());

        RecyclerView events = views(player).recyclerRadioView;
        // The player's own event list takes a like too; the adapter item's praise count is checked
        // rather than the view.
        events.getChildAt(0).findViewById(R.id.like_status_tv).performClick();
        StartApp.settle(1000);
        assertEquals("4", player.radioAdapter.getItem(0).getEvent_praise_num());

        // A card in the other list on the player opens the same event page, e1.
        views(player).recyclerViewHdyl.getChildAt(0).findViewById(R.id.linear_bg).performClick();
        Intent page = Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals("e1", page.getStringExtra("eventID"));

        String other = StartApp.texts(LiveRadio.openPlayer("r3", "上海交通广播"));   // a station without events shows none of r1's cards
        assertTrue(other, other.contains("上海交通广播早间节目") && !other.contains("听节目抽大奖"));
    }

    @Test
    public void theMorePanelKeepsAFavoriteSharesAndDials() {
        // Favoriting needs a login, so this test logs in before opening the panel.
        LiveRadio.logIn();
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        views(player).titleBar.findViewById(R.id.top_title_bar_right_iv).performClick();
        MoreActivity more = (MoreActivity) StartApp.follow(player, 100);
        StartApp.settle(500);
        more.mDataBinding.collection.performClick();
        StartApp.settle(1000);
        assertTrue(more.mDataBinding.getIsFavorited());
        // One station row on the favorites screen confirms the favorite outside the panel.
        assertEquals(1, favoriteStations());

        // The hotline starts a dial intent with the station's tel: URI and share starts
        // ShareActivity; both are only read from the queue of started activities.
        more.mDataBinding.hotline.performClick();
        Intent dial = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals("tel:010-60000000", dial.getDataString());
        more.mDataBinding.share.performClick();
        assertEquals(ShareActivity.class.getName(), Shadows.shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rows of the station tab of Mine › favorites. */
    private static int favoriteStations() {
        // Builds the favorites screen and searches its fragments for the station tab, whose
        // adapter count is the number of rows.
        MyFavoriteActivity favorites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        StartApp.settle(1500);
        for (android.support.v4.app.Fragment f : favorites.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavoriteRadioFragment) {
                return ((FavoriteRadioFragment) f).mDataBinding.radioFavoriteRecyclerView.getAdapter().getItemCount();
            }
        }
        // When no FavoriteRadioFragment is found, the calling test fails.
        throw new AssertionError("no station tab");
    }

    @Test
    public void favoritingNeedsLoginAndTappingAgainTakesItBack() {
        RadioPlayerDetailActivity player = LiveRadio.openPlayer("r1", "北京新闻广播");
        views(player).titleBar.findViewById(R.id.top_title_bar_right_iv).performClick();
        MoreActivity more = (MoreActivity) StartApp.follow(player, 100);
        // Without a login, the favorite tap starts the login screen.
        more.mDataBinding.collection.performClick();
        assertEquals(LoginNewActivity.class.getName(), Shadows.shadowOf(more).getNextStartedActivity().getComponent().getClassName());

        // After logging in, two taps turn the favorite on and off again, leaving no station rows.
        LiveRadio.logIn();
        more.mDataBinding.collection.performClick();
        StartApp.settle(1000);
        more.mDataBinding.collection.performClick();
        StartApp.settle(1000);
        assertFalse(more.mDataBinding.getIsFavorited());
        assertEquals(0, favoriteStations());
    }
}
