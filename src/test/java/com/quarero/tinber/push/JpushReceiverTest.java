/*
 * Sends JPush's notification-opened broadcast to the application with JSON extras and checks which
 * activity the receiver then starts, with which extras and flags. The receiver's routing depends
 * on the login state that logIn stores in LoginSettings. Without a login, it routes to the login
 * screen. It starts nothing for an event the backend does not know, for extras that are not JSON,
 * or for an unknown push type. openEventRelActivity is also called directly, to show that event
 * types 6 and 7 open goods and topics. The last test reads JPush's log lines to follow the push
 * alias through a kick-out and a new login.
 */
package com.quarero.tinber.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quarero.tinber.StartApp;
import com.quarero.tinber.bean.login.LoginBean;
import com.quarero.tinber.bean.push.GetPushEeventInfoBean;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.event.TopicActivity;
import com.quarero.tinber.ui.home.HomeFragmentActivity;
import com.quarero.tinber.ui.login.LoginActivity;
import com.quarero.tinber.ui.personal.mine.MyMsgActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.shopping.GoodsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

/** An opened JPush notification opens the screen it names; the push alias follows login and kick-out. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    /**
     * Serves the event lookups that the receiver makes.
     */
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores a login result for customer 10001 with the given token.
     */
    private void logIn(String token) {
        LoginBean account = new LoginBean();
        account.setCustomerID("10001");
        account.setLoginToken(token);
        LoginSettings.setLoginResult(app, account);
    }

    /** JPush broadcasting that the user opened a notification with these extras; returns what it started. */
    private Intent open(String extras) {
        // The category is set to the package name, and the JSON goes in as the notification's
        // extra string.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Lets the receiver's backend lookup finish before the result is read.
        StartApp.settle(1000);
        // Returns null when nothing was started, which the refusal tests rely on.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void anOpenedEventPushShowsThatEvent() {
        logIn("tk10001");
        Intent started = open("{\"pushType\":1,\"eventID\":\"e1\"}");
        assertEquals(EventOrAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("e1", started.getStringExtra("eventID"));
        // The flag is needed because the receiver starts the activity from the application context
        // rather than from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Building the started screen with the same Intent shows that its extras are enough to
        // load the event.
        assertTrue(StartApp.texts(Robolectric.buildActivity(EventOrAdActivity.class, started).setup().get()).contains("详情"));
    }

    @Test
    public void messagePushesOpenTheMessageCentreAndGoodsAndTopicsTheirPages() {
        logIn("tk10001");
        // Push type 2 carries a message type, which the message centre receives as pushMessageType
        // and uses to choose the tab it shows: type 3 selects tab 3.
        Intent msg = open("{\"pushType\":2,\"messageType\":3}");
        assertEquals(MyMsgActivity.class.getName(), msg.getComponent().getClassName());
        assertEquals("action.from.push", msg.getAction());
        assertEquals(3, msg.getIntExtra("pushMessageType", 0));
        MyMsgActivity centre = Robolectric.buildActivity(MyMsgActivity.class, msg).setup().get();
        assertEquals(3, ((android.widget.TabHost) centre.findViewById(android.R.id.tabhost)).getCurrentTab());
        GetPushEeventInfoBean bean = new GetPushEeventInfoBean();
        bean.setEventID("g1");
        bean.setEventType(6);
        // Event type 6 opens goods, with the event ID passed as goodsID.
        new JpushReceiver().openEventRelActivity(app, bean);
        Intent goods = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("goodsID"));
        // Event type 7 opens a topic.
        bean.setEventType(7);
        new JpushReceiver().openEventRelActivity(app, bean);
        assertEquals(TopicActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUsersGetLoginAndUnknownEventsOrBadExtrasOpenNothing() {
        // Before any login, even a valid event push leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), open("{\"pushType\":1,\"eventID\":\"e1\"}").getComponent().getClassName());
        logIn("tk10001");
        assertNull(open("{\"pushType\":1,\"eventID\":\"e404\"}"));
        assertNull(open("not json"));
        // A push type that the receiver does not handle.
        assertNull(open("{\"pushType\":9}"));
    }

    @Test
    public void aKickedOutUserLosesThePushAliasAndTags() {
        // A token that Home's requests end up rejecting; the check below confirms that the login
        // was cleared.
        logIn("stale-token");
        Activity home = Robolectric.buildActivity(HomeFragmentActivity.class).setup().get();
        StartApp.showTab((HomeFragmentActivity) home, 3);
        // The last JPush log line records the alias and tags that were set; after the kick-out
        // both are empty.
        assertEquals("alias= tags=[]", ShadowLog.getLogsForTag("JPush").get(ShadowLog.getLogsForTag("JPush").size() - 1).msg);
        assertEquals(false, LoginSettings.hasLogin());
        com.quarero.tinber.ui.login.LoginNewActivityTest.logIn("13800138000", "123456");   // logging in again restores the alias
        // The new login sets the alias to the customer ID again.
        assertEquals("alias=10001 tags=[]", ShadowLog.getLogsForTag("JPush").get(ShadowLog.getLogsForTag("JPush").size() - 1).msg);
    }
}
