package com.quarero.tinber.ui.radio.eventOrAd;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;
import com.quarero.tinber.view.ItemView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EventOrAdActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();

    public static EventOrAdActivity open(Intent i) {
        // setClass lets callers pass an intent that carries only extras.
        i.setClass(RuntimeEnvironment.getApplication(), EventOrAdActivity.class);
        EventOrAdActivity a = Robolectric.buildActivity(EventOrAdActivity.class, i).setup().get();
        StartApp.settle(1500);
        return a;
    }

    /** The page asks for an app:// action, as its links do. */
    static String action(EventOrAdActivity a, String url) {
        WebView w = (WebView) a.mAppActionWebview.getChildAt(0);
        Shadows.shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url);
        StartApp.settle(1500);
        // The last evaluated script stays until another runs, so two calls return the same string
        // when the second ran none. eventPasswordIsCheckedBeforeVoting relies on that.
        return Shadows.shadowOf(w).getLastEvaluatedJavascript();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void likeDrawAndClaimThePrize() {
        TestUser.loggedIn();
        EventOrAdActivity a = open(new Intent().putExtra("eventID", "e1"));
        assertTrue(Shadows.shadowOf((WebView) a.mAppActionWebview.getChildAt(0)).getLastLoadedUrl().endsWith("/page/event_e1.html"));
        // The comment button's text is the comment count, three for event e1.
        assertEquals("3", text(a, R.id.event_or_ad_comment_btn));
        a.findViewById(R.id.event_or_ad_like_status_btn).performClick();
        StartApp.settle(1500);
        // The like button's text is the like count, one higher after the tap.
        assertEquals("4", text(a, R.id.event_or_ad_like_status_btn));
        assertEquals(a.getResources().getColor(R.color.app_primary_color),          // shown as liked
                ((TextView) a.findViewById(R.id.event_or_ad_like_status_btn)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.app_primary_color),          // and still, when he comes again
                ((TextView) open(new Intent().putExtra("eventID", "e1")).findViewById(R.id.event_or_ad_like_status_btn)).getCurrentTextColor());
        // The first draw answers with setLottoResult holding the prize won;
        // aSecondDrawWinsNothingAndADrawNeedsLogin shows that a repeat gets the no-prize result.
        assertEquals("javascript:setLottoResult('1','纪念T恤','1')", action(a, "app://doLotto"));
        assertEquals("javascript:doSignupSubmit('10001','tk10001')", action(a, "app://doSignupSubmit"));
        // eventPrizeExchange starts the claim form for the prize just won in this event.
        action(a, "app://eventPrizeExchange");
        Activity claim = StartApp.follow(a, 1000);
        assertEquals(ReceiveInfoActivity.class, claim.getClass());
        ItemView form = claim.findViewById(R.id.receive_info_item_view);
        String[][] fields = {{"recipient", "小明"}, {"recipientMobileNumber", "13800138000"}, {"province", "北京市"},
                {"city", "北京市"}, {"zone", "朝阳区"}, {"address", "建国路1号"}};
        // setContentByTag fills each form field by its tag, so the region pickers are skipped.
        for (String[] f : fields) form.setContentByTag(f[0], f[1]);
        claim.findViewById(R.id.receive_info_submit_btn).performClick();
        StartApp.settle(1500);
        assertTrue(claim.isFinishing());
        // The toast tells a claim apart from a profile address save, which uses the same form.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());   // a claim, not a profile change
    }

    @Test
    public void aPrizeWonInOneEventIsNotClaimedFromAnother() {
        TestUser.loggedIn();
        action(open(new Intent().putExtra("eventID", "e1")), "app://doLotto");
        EventOrAdActivity other = open(new Intent().putExtra("eventID", "e4"));
        action(other, "app://eventPrizeExchange");
        // The prize was drawn in e1, so asking to claim it from e4 must start no activity.
        assertNull(Shadows.shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void eventPasswordIsCheckedBeforeVoting() {
        TestUser.loggedIn();
        EventOrAdActivity a = open(new Intent().putExtra("eventID", "e4"));
        assertEquals("0", text(a, R.id.event_or_ad_comment_btn));                // no comments yet
        // An empty password is refused with a toast, and the script returned is kept to compare
        // with the next call.
        String before = action(a, "app://doVoteSubmit?eventPassword=");
        assertEquals("口令不能为空", ShadowToast.getTextOfLatestToast());
        // A wrong password runs no new script, so the last evaluated one is still the one from the
        // empty-password call.
        assertEquals(before, action(a, "app://doVoteSubmit?eventPassword=0000"));
        assertEquals("口令错误", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:doVoteSubmit('10001','tk10001')", action(a, "app://doVoteSubmit?eventPassword=1234"));
    }

    @Test
    public void aSecondDrawWinsNothingAndADrawNeedsLogin() {
        TestUser.loggedIn();
        EventOrAdActivity a = open(new Intent().putExtra("eventID", "e1"));
        action(a, "app://doLotto");
        assertEquals("javascript:setLottoResult('0','谢谢参与','0')", action(a, "app://doLotto"));
        // Clearing login data signs the user out, so the next draw must lead to a login screen.
        LoginSettings.clearData();
        action(a, "app://doLotto");
        assertTrue(Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName().contains("Login"));
    }
}
