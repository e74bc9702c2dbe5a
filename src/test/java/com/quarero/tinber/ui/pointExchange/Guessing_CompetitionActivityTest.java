package com.quarero.tinber.ui.pointExchange;

import static org.junit.Assert.*;

import android.content.Intent;
import android.webkit.WebView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.ui.share.ShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class Guessing_CompetitionActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    @Test
    public void theQuizPageOpensAndShares() {
        TestUser.loggedIn();
        Guessing_CompetitionActivity quiz = Robolectric.buildActivity(Guessing_CompetitionActivity.class).setup().get();
        WebView web = (WebView) ((AppActionWebview) quiz.findViewById(R.id.point_prize_info_webview)).getChildAt(0);
        assertEquals("http://home.radio.example/index.php/guess/index?customer_id=10001", Shadows.shadowOf(web).getLastLoadedUrl());
        // Calling the client's shouldOverrideUrlLoading directly plays the part of the page
        // following the link, since the page's own script does not run here.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://toShara");
        Intent share = Shadows.shadowOf(quiz).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The boolean extra defaults to false, so this passes only if the screen really put
        // isAppShare true.
        assertTrue(share.getBooleanExtra("isAppShare", false));
        assertEquals("quizzes", share.getStringExtra("Quizzes"));
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://returnToHome");
        assertTrue(quiz.isFinishing());
    }
}
