/*
 * Schedules one wake-up alarm for each enabled, still-future push of an event reminder.
 * onHandleIntent runs on the IntentService worker thread and loads the reminder for the given
 * event ID. sendPusher then sets an RTC_WAKEUP alarm whose PendingIntent starts
 * NotificationService with the event and push IDs.
 */
package com.quarero.tinber.service.reminder;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.dao.eventOrAd.RemindDao;
import com.quarero.tinber.orm.eventOrAd.EventReminder;
import com.quarero.tinber.orm.eventOrAd.RemindPusher;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 根据活动提醒，为每一条prusher设置提醒
 */
public class RemindService extends IntentService {

    public RemindService() {
        // Names the worker thread that onHandleIntent runs on.
        super("remind");
    }

    private void sendPusher(String eventId, EventReminder eventReminder) {
        AlarmManager mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        for (RemindPusher pusher : eventReminder.getPushList()) {
            String pushStartTime = pusher.getPushStartTime();
            // The current time is read in the same fixed-width, zero-padded layout as the push
            // time so that the string comparison below follows chronological order.
            String nowTime = StringUtils.getDataTime("yyyy-MM-dd HH:mm:ss");
            // The fields are fixed width and ordered from largest to smallest unit, so the first
            // differing character decides the order, e.g. hour "09" < "10". Past pushes and
            // disabled pushes are skipped.
            if (pushStartTime.compareTo(nowTime) > 0 && pusher.getIsPushNotification() == 1) {
                Intent intent = new Intent(this, NotificationService.class);
                intent.setAction(getString(R.string.action_send_remind));
                intent.putExtra("remindEventId", eventId);
                intent.putExtra("remindPushID", pusher.getPushID());
                // One request code per pusher so alarms don't replace each other
                PendingIntent pi = PendingIntent.getService(this, pusher.getPushID(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, AppUtil.getDate(pushStartTime), pi);
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String eventId = intent.getStringExtra("remindEventId");
            RemindDao remindDao = new RemindDao(this);
            EventReminder eventReminder = remindDao.getEventReminder(eventId);
            // A missing reminder or an empty push list schedules nothing.
            if (eventReminder != null && eventReminder.getPushList().size() > 0) {
                sendPusher(eventId, eventReminder);
            }
        }
    }
}
