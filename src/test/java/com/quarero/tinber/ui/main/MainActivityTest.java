/*
 * Tests MainActivity's four tabs by reaching the screen the way a user does after a message push.
 * The static push(), which MainActivityPrizeTest also uses, logs in through LiveRadio and
 * broadcasts a JPush notification-opened intent. It then builds the MyMsgActivity that the
 * broadcast started, presses back, and builds the MainActivity that back started. fromPush keeps
 * the controller so the @After close can destroy it. pick, areasOf and station chain clicks
 * through the area and station pickers; because each activity is built on its own, their results
 * are handed back by hand with receiveResult, screen by screen.
 */
package com.quarero.tinber.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.quarero.tinber.Buying;
import com.quarero.tinber.LiveRadio;
import com.quarero.tinber.R;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.play.PlayService;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.ui.personal.mine.MyMsgActivity;
import com.quarero.tinber.ui.radio.OldRadioPickTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;
import com.tencent.smtt.sdk.WebView;

/** The old main screen, as back from a message push opens it, and the jobs of its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This JUnit rule supplies the account, areas, stations and events that the assertions below
     * expect.
     */
    @Rule
    public final LiveRadio.Backend backend = new LiveRadio.Backend();
    /**
     * Used to read the services the screen started, which Robolectric records but does not run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    /** Logs in, opens a message push and presses back: the main screen that starts. */
    private ActivityController<MainActivity> fromPush() {
        // Assigning the field as well as returning it is what lets close() destroy this screen.
        return main = push();
    }

    static ActivityController<MainActivity> push() {
        Application app = RuntimeEnvironment.getApplication();
        LiveRadio.logIn();
        // The extra carries the push's JSON payload as JPushInterface.EXTRA_EXTRA, just as a
        // delivered notification would.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":2,\"messageType\":3}"));
        // The settle gives the broadcast's receiver time to start the next screen before its
        // intent is read from the application's queue.
        StartApp.settle(1000);
        // Robolectric only records the start, so MyMsgActivity is built by hand from the captured
        // intent.
        Activity centre = Robolectric.buildActivity(MyMsgActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        centre.onBackPressed();
        // The start that back triggers comes from centre, so the MainActivity intent is taken from
        // centre's queue rather than the application's.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(centre).getNextStartedActivity()).setup();
        StartApp.settle(2000);
        return main;
    }

    /** Closes the screen, so that its tabs hear no later test's events. */
    @After
    public void close() {
        // Tabs of a screen left alive could react to a later test's events, so the screen is torn
        // down after every test.
        if (main != null) main.pause().stop().destroy();
    }

    /** Taps the row showing name in the screen's list: the screen that starts, loaded. */
    private static Activity pick(Activity screen, int list, String name) {
        // Finds and taps the row named name in the list view list; follow then returns the screen
        // that click started.
        OldRadioPickTest.row(screen, list, name, true);
        Activity next = StartApp.follow(screen, 100);
        StartApp.settle(1500);
        return next;
    }

    /** On 电台, taps the area name: the areas screen, loaded. */
    private static Activity areasOf(MainActivity main) {
        // The area name is on the 电台 tab, so that tab is selected first.
        main.findViewById(R.id.main_tab_radio).performClick();
        StartApp.settle(1500);
        main.findViewById(R.id.radio_area_name_tv).performClick();
        Activity areas = StartApp.follow(main, 100);
        StartApp.settle(1500);
        return areas;
    }

    @Test
    public void opensOnPersonalWithTheAccountAndItsRedDotsAndItsTabBarSwitchesTabs() {
        MainActivity main = fromPush().get();
        ViewPager pager = main.findViewById(R.id.main_tab_viewpager);
        // Page 3 is 个人, the fourth entry in the tabs array below, and back from the push opens on
        // it.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_personal)).isChecked());
        assertTrue(StartApp.texts(main).contains("[听友小明]"));
        // Each pair is a row plus the dot inside it; looking the dot up within its row ties the
        // dot to that row.
        for (int[] row : new int[][]{{R.id.layout_my_msg, R.id.personal_new_message_tag_iv}, {R.id.txt_my_gift, R.id.personal_unexchange_tag_iv}}) {
            ImageView dot = main.findViewById(row[0]).findViewById(row[1]);   // unread messages, an unclaimed 纪念T恤
            // isShown also needs every ancestor to be visible, and a non-null drawable means an
            // image was actually set.
            assertTrue(dot.isShown() && dot.getDrawable() != null);
        }
        int[] tabs = {R.id.main_tab_radio, R.id.main_tab_ernie, R.id.main_tab_point_exchange, R.id.main_tab_personal};
        // Tab i must move the pager to page i: 电台 is 0, 摇奖 1, 积分兑换 2 and 个人 3.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            StartApp.settle(1000);
            assertEquals(i, pager.getCurrentItem());
            // For any tab after 电台 the array is empty, so hints are checked only on page 0.
            for (int id : i > 0 ? new int[0] : new int[]{R.id.radio_area_name_tv, R.id.radio_fm_name_tv})   // 电台, no station picked yet, says what to tap
                assertTrue(((TextView) main.findViewById(id)).getHint().length() > 0);
        }
    }

    @Test
    public void onTheRadioTabAnAreaThenAStationIsPickedPlaysAndIsKept() {
        ActivityController<MainActivity> main = fromPush();
        Activity areas = areasOf(main.get());
        ((TabHost) areas.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();   // 热门: the hot areas only
        StartApp.settle(1500);
        // The absence of 广东省 shows that the 热门 tab filtered the list.
        assertFalse(StartApp.texts(areas).contains("广东省"));
        Activity stations = pick(areas, R.id.area_top_listview, "上海市");
        assertFalse(StartApp.texts(stations).contains("北京"));
        OldRadioPickTest.row(stations, R.id.radio_select_listview, "上海交通广播", true);
        Shadows.shadowOf(areas).receiveResult(stations.getIntent(), Shadows.shadowOf(stations).getResultCode(), null);   // 4098 handed back, as Android does
        // Next, areas' own result goes to MainActivity, completing the chain from stations to
        // areas to main.
        Shadows.shadowOf(main.get()).receiveResult(areas.getIntent(), Shadows.shadowOf(areas).getResultCode(), null);
        // The pause and resume give MainActivity the chance to act on the result it was handed.
        main.pause().resume();
        StartApp.settle(1500);
        Intent play;   // the host starts PlayService with the tab's play command
        // Each call takes one service off the queue, skipping earlier ones until the first play
        // command; if no play command was started, play ends up null.
        do play = Shadows.shadowOf(app).getNextStartedService(); while (!"play".equals(play.getAction()));
        assertTrue(play.getStringExtra("url").endsWith("/live_r3.wav"));
        // Robolectric never runs started services, so PlayService is built from the captured
        // intent and sent one start command with flags 0 and start id 1.
        Robolectric.buildService(PlayService.class, play).create().startCommand(0, 1);
        // A fresh PlayerHelper bound to the service reports whether it is playing.
        PlayerHelper player = new PlayerHelper(app, 0, null);
        player.bindPlayService();
        StartApp.settle(1000);
        assertTrue(player.isPlaying());
        // The tab now shows the picked station's city and frequency instead of its hints.
        assertTrue(StartApp.texts(main.get()).contains("[上海] [FM 105.7]"));
        ImageView control = main.get().findViewById(R.id.radio_play_control_iv);   // its icon opens the play and volume panel
        control.performClick();
        assertTrue(control.getDrawable() != null && main.get().findViewById(R.id.radio_play_controller).isShown());
        assertTrue(((ImageView) main.get().findViewById(R.id.play_controller_play_iv)).getDrawable() != null);
    }

    @Test
    public void myRadioOnThePersonalTabListsTheStationsStarred() {
        MainActivity main = fromPush().get();
        Activity stations = pick(areasOf(main), R.id.area_top_listview, "上海市");
        for (String name : new String[]{"上海交通广播", "上海流行音乐", "上海流行音乐"}) {   // the second tap un-stars
            // The star icon inside each row is tapped, not the row itself; the row lookup passes
            // false here, unlike the picks elsewhere.
            OldRadioPickTest.row(stations, R.id.radio_select_listview, name, false).findViewById(R.id.item_radio_list_collect_tag_iv).performClick();
            StartApp.settle(1000);
        }
        main.findViewById(R.id.main_tab_personal).performClick();
        StartApp.settle(1000);
        main.findViewById(R.id.txt_my_radio).performClick();
        Activity mine = StartApp.follow(main, 100);
        StartApp.settle(1500);
        // After three taps, 上海交通广播 stays starred and 上海流行音乐, tapped twice, is not.
        assertTrue(StartApp.texts(mine).contains("[上海交通广播]"));
        assertFalse(StartApp.texts(mine).contains("上海流行音乐"));
    }

    @Test
    public void aNicknameChangedInTheProfileShowsOnPersonalOnTheWayBack() {
        MainActivity main = fromPush().get();
        main.findViewById(R.id.image_personal_avatar).performClick();
        Activity profile = StartApp.follow(main, 100);
        StartApp.settle(1500);
        profile.findViewById(R.id.layout_update_nick_name).performClick();
        Activity rename = StartApp.follow(profile, 100);
        ((TextView) rename.findViewById(R.id.edit_change_nick_name)).setText("新名字");
        // The title bar's right button saves the new nickname.
        rename.findViewById(R.id.top_title_bar_right_tv).performClick();
        StartApp.settle(1500);
        // Profile gets the rename result by hand before its back icon takes the user to main,
        // where the new name must already show.
        Shadows.shadowOf(profile).receiveResult(rename.getIntent(), Shadows.shadowOf(rename).getResultCode(), null);
        profile.findViewById(R.id.top_title_bar_left_iv).performClick();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(main), StartApp.texts(main).contains("[新名字]"));
    }

    /** On 电台, picks the area, then the station, and hands the choice back as Android does. */
    private static void station(ActivityController<MainActivity> main, String area, String name) {
        Activity areas = areasOf(main.get());
        Activity stations = pick(areas, R.id.area_top_listview, area);
        OldRadioPickTest.row(stations, R.id.radio_select_listview, name, true);
        // The result goes from stations to areas first, as the picker chain expects.
        Shadows.shadowOf(areas).receiveResult(stations.getIntent(), Shadows.shadowOf(stations).getResultCode(), null);   // 4098 handed back
        Shadows.shadowOf(main.get()).receiveResult(areas.getIntent(), Shadows.shadowOf(areas).getResultCode(), null);
        // The resume after the handed-back result lets the tab act on the choice; the longer
        // settle leaves time for the station's events to load.
        main.pause().resume();
        StartApp.settle(3000);
    }

    @Test
    public void aStationsEventsAreListedAPullReloadsThemAndTheTopEventOpensItsPage() {
        ActivityController<MainActivity> main = fromPush();
        station(main, "北京市", "北京新闻广播");
        assertEquals(2, ((ViewGroup) main.get().findViewById(R.id.radio_web_list_layout)).getChildCount());   // e1, e2, still online
        ViewGroup top = main.get().findViewById(R.id.radio_top_event_layout);
        View shown = top.getChildAt(0);
        View pull = main.get().findViewById(R.id.radio_pull_to_refresh_view);   // a pull down reloads the events
        // Eleven touches with x at 100: DOWN at y 0, MOVE at y 100 through 900, and UP at y 1000,
        // each stamped with an event time equal to its y.
        for (int y = 0, action = MotionEvent.ACTION_DOWN; y <= 1000; y += 100, action = y < 1000 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP)
            pull.dispatchTouchEvent(MotionEvent.obtain(0, y, action, 100, y, 0));
        StartApp.settle(3000);
        // A different view at the top shows that the pull really rebuilt the event list.
        assertNotSame(shown, top.getChildAt(0));
        assertTrue(Buying.loaded((WebView) top.getChildAt(0)).endsWith("/page/event_e1.html"));   // seen before: its shrunk form, the event's own
        top.getChildAt(0).performClick();
        // Clicking the top event starts its detail screen from main, and that screen must load the
        // same page.
        Activity event = StartApp.follow(main.get(), 300);
        StartApp.settle(1500);
        assertTrue(Buying.loaded(event.findViewById(R.id.event_or_ad_detail_webview)).endsWith("/page/event_e1.html"));
    }
}
