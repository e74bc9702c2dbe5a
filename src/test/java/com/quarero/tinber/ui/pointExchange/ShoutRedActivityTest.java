/*
 * Checks the red-packet screen where the user wins by saying a phrase. start() logs in a test
 * user, stores a profile, opens the activity and waits. shout() holds the talk button until the
 * countdown text shows and long-clicks it. It then calls the screen's recogniser listener with a
 * result whose JSON nests the phrase under ws, cw and w. The two tests say the right and a wrong
 * phrase and compare the screen's texts and prompt line afterwards.
 */
package com.quarero.tinber.ui.pointExchange;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerResult;
import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.StartApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoutRedActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    private ShoutRedActivity red;

    @Before
    public void start() {
        TestUser.loggedIn();
        // The profile is stored before the activity is built, so anything the screen reads from it
        // on creation is already there. The avatar URL points at the test backend's server.
        ShareDataLocal.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(backend.server + "/media/head.png", "听友小明", "13800138000");
        red = Robolectric.buildActivity(ShoutRedActivity.class).setup().get();
        StartApp.settle(1500);
    }

    /** Holds the button, and the recogniser's listener hears the phrase. */
    private void shout(String phrase) {
        View button = red.findViewById(R.id.password_bt);
        long t = SystemClock.uptimeMillis();
        // ACTION_DOWN is dispatched with no ACTION_UP following, so the button is still held when
        // the countdown text is checked and the long click comes.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        StartApp.settle(1000);
        assertTrue(StartApp.texts(red).contains("倒计时"));
        button.performLongClick();
        // The listener field is called directly with isLast true, handing over the final result as
        // the recogniser would.
        red.mRecognizerListener.onResult(new RecognizerResult("{\"ws\":[{\"cw\":[{\"w\":\"" + phrase + "\"}]}]}"), true);
        StartApp.settle(1500);
    }

    private String prompt() {
        return ((TextView) red.findViewById(R.id.tv_prompt_information)).getText().toString();
    }

    @Test
    public void shoutingThePhraseWinsThePacket() {
        assertEquals(View.VISIBLE, red.findViewById(R.id.password).getVisibility());
        // Passing the joined screen text as the message prints everything shown when the check
        // fails.
        assertFalse(StartApp.texts(red), StartApp.texts(red).contains("立即领取") || StartApp.texts(red).contains("再喊一次"));
        assertTrue(StartApp.texts(red), StartApp.texts(red).contains("[倒计时15″]"));        // the time he will have
        // Tapping this text view opens another activity, and its text must contain the date the
        // backend serves.
        red.onViewClick(red.findViewById(R.id.textview));
        Activity times = StartApp.follow(red, 500);
        assertTrue(StartApp.texts(times).contains("2099-12-31"));
        shout("8888");
        assertTrue(StartApp.texts(red), StartApp.texts(red).contains("立即领取") && !StartApp.texts(red).contains("按住说话"));
        assertEquals(View.GONE, red.findViewById(R.id.password).getVisibility());
        // After a win the prompt line is left empty, whereas a wrong phrase fills it with "口令错误".
        assertEquals("", prompt());
    }

    @Test
    public void aWrongPhraseShowsTheFailure() {
        shout("1234");
        assertTrue(StartApp.texts(red), StartApp.texts(red).contains("匹配度:0%") && !StartApp.texts(red).contains("立即领取"));
        assertEquals("口令错误", prompt());
    }
}
