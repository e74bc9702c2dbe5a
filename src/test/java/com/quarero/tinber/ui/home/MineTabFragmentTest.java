/*
 * Robolectric tests of the home screen's fourth tab (index 3) against the StartApp.Backend rule.
 * They cover the account name, check-in, shell count, unread badges, redirects to login, token
 * expiry and a check-in that reopens on a new day. Each test builds a fresh HomeFragmentActivity
 * through mineTab, so rebuilding it is how a test rereads state after an action. Screens the tab
 * launches are caught with started, which drains Robolectric's record of started intents. The test
 * then builds those screens from the captured intents by hand, because Robolectric only records
 * them and does not launch them.
 */
package com.quarero.tinber.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.Buying;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.live.ui.MyShellsActivity;
import com.quarero.tinber.ui.login.LoginNewActivity;
import com.quarero.tinber.ui.login.LoginNewActivityTest;
import com.quarero.tinber.ui.mine.SignIn_SuccessfulActivity;
import com.quarero.tinber.ui.personal.mine.PersonalMsgActivity;

import com.quarero.tinber.preference.login.LoginSettings;

import com.tencent.smtt.sdk.WebView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MineTabFragmentTest {

    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    /**
     * Each call creates a new activity, so state written by an earlier step (check-in, read
     * messages, logout) shows only through what the new instance loads. The 1000 ms settle lets
     * its startup work finish before the tab switch.
     */
    static HomeFragmentActivity mineTab() {
        HomeFragmentActivity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.settle(1000);
        StartApp.showTab(home, 3);
        return home;
    }

    /** The last screen of class cls that `from` started since the last call. */
    public static Intent started(Activity from, Class<?> cls) {
        // Every queued intent is consumed, not just the matches, so a later call sees only intents
        // started after this one. When several match, the last one wins, and null means none
        // matched.
        Intent next, found = null;
        while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
            // Intents without an explicit component are skipped instead of being compared.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void mineTabShowsTheAccountAndChecksIn() {
        // Logging in before the tab is built means the tab loads the account and its counters when
        // it is created.
        LoginNewActivityTest.logIn("13800138000", "123456");
        HomeFragmentActivity home = mineTab();
        assertEquals("听友小明", ((TextView) home.findViewById(R.id.login)).getText().toString());
        assertTrue(home.findViewById(R.id.sign_in).isEnabled());
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_my_shelles)).getText().toString());
        home.findViewById(R.id.sign_in).performClick();
        StartApp.settle(1500);
        // The reward screen's intent is taken from the queue and built manually so that its text
        // can be read.
        Intent reward = started(home, SignIn_SuccessfulActivity.class);
        Activity dialog = Robolectric.buildActivity(SignIn_SuccessfulActivity.class, reward).setup().get();
        assertTrue(StartApp.texts(dialog), StartApp.texts(dialog).contains("您已连续签到1天"));
        // A rebuilt tab must show the check-in as done: the button is disabled and the label
        // switches to the has_signin string.
        home = mineTab();
        assertFalse(home.findViewById(R.id.sign_in).isEnabled());
        assertEquals(home.getString(R.string.has_signin), ((TextView) home.findViewById(R.id.tv_sign_in)).getText().toString());
    }

    /** Mine › 我的贝壳 opens the shells page of the customer, his id once in its address. */
    @Test
    public void theShellsEntryOpensTheCustomersShellsPage() {
        TestUser.loggedIn();
        HomeFragmentActivity home = mineTab();
        home.findViewById(R.id.wallet_shells).performClick();
        // Building the shells screen from the captured intent is what loads its web view.
        // Buying.loaded reports the address it loaded, which must carry the logged-in customer id
        // as its only customer_id parameter.
        Activity shells = Robolectric.buildActivity(MyShellsActivity.class, started(home, MyShellsActivity.class)).setup().get();
        assertEquals("http://m.radio-app.example/anchor/anchor/shells?customer_id=" + LoginSettings.getCustomerID(),
                Buying.loaded((WebView) shells.findViewById(R.id.point_prize_info_webview)));
    }

    /**
     * Finds the Mine tab among the activity's fragments so the test can reach its data binding.
     * The test fails when that fragment was never added.
     */
    private static MineTabFragment mine(HomeFragmentActivity home) {
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineTabFragment) return (MineTabFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void theBadgesCountUnreadMessagesAndReadingThemClearsThem() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        HomeFragmentActivity home = mineTab();
        assertEquals("1", mine(home).mDataBinding.receivedCommentsTv.getText().toString());    // one comment to him, unread
        assertEquals("1", mine(home).mDataBinding.systemMessageTv.getText().toString());
        home.findViewById(R.id.received_comments).performClick();
        Activity comments = StartApp.follow(home, 500);
        StartApp.settle(1500);
        assertTrue(StartApp.texts(comments), StartApp.texts(comments).contains("谢谢你的留言"));
        // A rebuilt tab reloads the counts: opening the comments list hides the comment badge,
        // while the system-message flag stays set until that list is opened as well.
        home = mineTab();
        assertEquals(android.view.View.GONE, mine(home).mDataBinding.receivedCommentsTv.getVisibility());
        assertTrue(mine(home).mDataBinding.getSystemMessage());
        home.findViewById(R.id.system_message).performClick();
        StartApp.follow(home, 500);
        StartApp.settle(1500);
        assertFalse(mine(mineTab()).mDataBinding.getSystemMessage());
    }

    @Test
    public void loggedOutTapsOpenTheLoginScreen() {
        HomeFragmentActivity home = mineTab();
        assertEquals(home.getString(R.string.login), ((TextView) home.findViewById(R.id.login)).getText().toString());
        // Each of these three taps needs a login, so each must queue the login screen. started
        // drains the queue between taps, so each assertion sees only that tap's intent.
        for (int id : new int[]{R.id.sign_in, R.id.received_comments, R.id.wallet_tv}) {
            home.findViewById(id).performClick();
            assertTrue(started(home, LoginNewActivity.class) != null);
        }
    }

    @Test
    public void anExpiredTokenClearsTheSession() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        // Overwrites the stored login token in the LoginSettings preference file. The assertions
        // then expect the new tab to have dropped the login and to show the login prompt.
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "LoginSettings", "loginToken", "expired");
        HomeFragmentActivity home = mineTab();
        assertFalse(LoginSettings.hasLogin());
        assertEquals(home.getString(R.string.login), ((TextView) home.findViewById(R.id.login)).getText().toString());
    }

    @Test
    public void afterLoggingOutFromTheProfileCheckingInIsOfferedAgain() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        // Unlike mineTab, this keeps the controller so the activity can be stopped and restarted
        // around the logout on another screen.
        ActivityController<HomeFragmentActivity> shown = Robolectric.buildActivity(HomeFragmentActivity.class).setup();
        HomeFragmentActivity home = shown.get();
        StartApp.settle(1000);
        StartApp.showTab(home, 3);
        // Checking in first disables the button, so its re-enabling after logout is a real change
        // of state.
        home.findViewById(R.id.sign_in).performClick();
        StartApp.settle(1500);
        home.findViewById(R.id.head_layout_iv).performClick();
        StartApp.settle(1500);
        Activity profile = Robolectric.buildActivity(PersonalMsgActivity.class, started(home, PersonalMsgActivity.class)).setup().get();
        // Home is paused and stopped before the logout, as it would be under the profile screen,
        // so the restart sequence below runs its resume path.
        shown.pause().stop();
        profile.findViewById(R.id.btn_exit_login).performClick();
        shown.restart().start().resume();                                  // back on the Mine tab, logged out
        StartApp.settle(1500);
        assertTrue(home.findViewById(R.id.sign_in).isEnabled());
        assertEquals(home.getString(R.string.signin), ((TextView) home.findViewById(R.id.tv_sign_in)).getText().toString());
    }

    /** The device's clock at hour o'clock today (25: 01:00 tomorrow). */
    private static TimeZone at(int hour) {
        long day = 86400000L;
        // Returns a zone whose raw offset makes the local clock read exactly hour:00 at the moment
        // of the call. The first term is 23 h minus the milliseconds past UTC midnight, folded
        // into [-12 h, +12 h), and then (hour - 23) h shifts it. Example at 10:00 UTC: 23 h - 10 h
        // = 13 h folds to -11 h, so at(23) is UTC-11 (local 23:00) and at(25) is UTC-9 (01:00 the
        // next local day). Adding day + day/2 keeps the dividend positive, because the first term
        // can sink to just above -1 h.
        return new SimpleTimeZone((int) ((23 * 3600000L - System.currentTimeMillis() % day + day + day / 2) % day - day / 2 + (hour - 23) * 3600000L), "at" + hour);
    }

    @Test
    public void theNextDayCheckingInIsOfferedAgain() {
        LoginNewActivityTest.logIn("13800138000", "123456");
        // The JVM-wide default zone is saved and restored in finally so that the shifted clocks
        // don't leak into later tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(at(23));
            HomeFragmentActivity home = mineTab();
            home.findViewById(R.id.sign_in).performClick();
            StartApp.settle(1500);
            assertFalse(mineTab().findViewById(R.id.sign_in).isEnabled());
            // Moving the default zone two hours forward crosses local midnight. The app should
            // therefore see a new day and offer the check-in again, and the second reward intent
            // must carry 2 as its day count.
            TimeZone.setDefault(at(25));
            home = mineTab();
            assertTrue(home.findViewById(R.id.sign_in).isEnabled());
            home.findViewById(R.id.sign_in).performClick();
            StartApp.settle(1500);
            assertEquals(2, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("day", 0));   // the latest started
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
