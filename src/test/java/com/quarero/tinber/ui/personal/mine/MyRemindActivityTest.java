/*
 * Robolectric tests of event reminders. @Before logs in and taps the remind button on event e1's
 * page, which must then show "已提醒". scheduledAlarm runs the last-started RemindService and returns
 * the intent saved in the alarm it set. Tests then run NotificationService with that intent by
 * hand, driving the alarm-to-notification path one step at a time. The list tests tick rows in
 * delete mode, switch a push time off and open the detail screen.
 */
package com.quarero.tinber.ui.personal.mine;

import static org.junit.Assert.*;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.quarero.tinber.R;
import com.quarero.tinber.TestUser;
import com.quarero.tinber.StartApp;
import com.quarero.tinber.service.reminder.NotificationService;
import com.quarero.tinber.service.reminder.RemindService;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MyRemindActivityTest {
    @Rule
    public final StartApp.Backend backend = new StartApp.Backend();
    /**
     * The Robolectric application, shared by the service, alarm and notification lookups in this
     * class.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        TestUser.loggedIn();
        EventOrAdActivity event = EventOrAdActivityTest.open(new Intent().putExtra("eventID", "e1"));
        event.findViewById(R.id.event_or_ad_notice_btn).performClick();
        StartApp.settle(1500);
        assertTrue(StartApp.texts(event).contains("已提醒"));
    }

    /** Runs the reminder service started last, and returns the notification service intent of the alarm it set. */
    private Intent scheduledAlarm() {
        Intent i;
        // Started services that are not RemindService are popped and skipped until its intent is
        // reached.
        do i = Shadows.shadowOf(app).getNextStartedService();
        while (!i.getComponent().getClassName().equals(RemindService.class.getName()));
        // The service is created and given one start command with flags 0 and start ID 1, as the
        // system would after startService.
        Robolectric.buildService(RemindService.class, i).create().startCommand(0, 1);
        StartApp.settle(1000);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Returns null when no alarm is scheduled; getNextScheduledAlarm also removes the alarm it
        // returns, so each call sees only newer alarms.
        return alarm == null ? null : Shadows.shadowOf(alarm.operation).getSavedIntent();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theReminderAlarmPostsANotificationThatOpensTheEvent() {
        Intent fire = scheduledAlarm();
        Robolectric.buildService(NotificationService.class, fire).create().startCommand(0, 1);
        // get(0) takes the first notification, the one posted by the service just run.
        Notification n = Shadows.shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("听节目抽大奖", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent is used to open the event page, which must be e1 and
        // still show its reminded state.
        Intent open = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        EventOrAdActivity page = EventOrAdActivityTest.open(open);
        assertEquals("e1", page.getEventId());
        assertTrue(StartApp.texts(page).contains("已提醒"));
    }

    /** Deleting a reminder leaves a past event's reminder off, in the row it moves into. */
    @Test
    public void deletingAReminderLeavesAPastOneOff() {
        // A second reminder, for e3, is added so the list starts with two rows; after deleting the
        // ticked first row, one remains.
        EventOrAdActivityTest.open(new Intent().putExtra("eventID", "e3")).findViewById(R.id.event_or_ad_notice_btn).performClick();
        StartApp.settle(1500);
        MyRemindActivity list = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.my_remind_listview);
        // populateItems makes the ListView create its child rows, which getChildAt needs. It is
        // called again after each mode change so the rows reflect the new state.
        Shadows.shadowOf(rows).populateItems();
        list.findViewById(R.id.top_title_bar_right_tv).performClick();             // 删除
        Shadows.shadowOf(rows).populateItems();
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.btn_remind_delete_cb)).setChecked(true);
        list.findViewById(R.id.top_title_bar_right_tv).performClick();             // 完成
        Shadows.shadowOf(rows).populateItems();
        assertEquals(1, rows.getChildCount());
        // The row left behind belongs to a past event, so its push toggle must be off.
        assertFalse(((ToggleButton) rows.getChildAt(0).findViewById(R.id.btn_remind_toggle)).isChecked());
    }

    /** A tick on a deleted reminder is not shown on the reminder that takes its row in the next 删除. */
    @Test
    public void aDeletedRemindersTickIsNotShownOnTheNextOne() {
        EventOrAdActivityTest.open(new Intent().putExtra("eventID", "e3")).findViewById(R.id.event_or_ad_notice_btn).performClick();
        StartApp.settle(1500);
        MyRemindActivity list = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.my_remind_listview);
        list.findViewById(R.id.top_title_bar_right_tv).performClick();             // 删除
        // Rows are populated once, before the first delete; the second delete mode reuses row 0,
        // whose checkbox must come up unticked.
        Shadows.shadowOf(rows).populateItems();
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.btn_remind_delete_cb)).setChecked(true);
        list.findViewById(R.id.top_title_bar_right_tv).performClick();             // 完成
        list.findViewById(R.id.top_title_bar_right_tv).performClick();             // 删除
        Shadows.shadowOf(rows).populateItems();
        assertFalse(((CheckBox) rows.getChildAt(0).findViewById(R.id.btn_remind_delete_cb)).isChecked());
    }

    @Test
    public void remindersListAndSwitchOffTheirPushTimes() {
        // Running the reminder service first ensures the reminder and its alarm exist before the
        // list is read.
        scheduledAlarm();
        MyRemindActivity list = Robolectric.buildActivity(MyRemindActivity.class).setup().get();
        assertTrue(StartApp.texts(list).contains("听节目抽大奖"));
        ListView rows = list.findViewById(R.id.my_remind_listview);
        Shadows.shadowOf(rows).populateItems();
        ToggleButton toggle = rows.getChildAt(0).findViewById(R.id.btn_remind_toggle);
        assertTrue(toggle.isChecked());
        // With the toggle off, the next scheduled alarm's intent must post no notification.
        toggle.performClick();
        Intent fire = scheduledAlarm();
        Robolectric.buildService(NotificationService.class, fire).create().startCommand(0, 1);
        assertTrue(Shadows.shadowOf(notifications()).getAllNotifications().isEmpty());
        // An item click at position 0 opens the detail screen; its intent is taken from the shadow
        // and used to build that screen.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        MyRemindDetailActivity times = Robolectric.buildActivity(MyRemindDetailActivity.class, detail).setup().get();
        assertTrue(StartApp.texts(times).contains("2099-01-01"));
        // The detail row for the time dated 2099-01-01 shows its status switch off, matching the
        // list toggle switched off above.
        ToggleButton off = ((ListView) times.findViewById(R.id.my_remind_detail_listview)).getChildAt(0)
                .findViewById(R.id.item_personal_remind_detail_status_btn);
        assertFalse(off.isChecked());
    }
}
