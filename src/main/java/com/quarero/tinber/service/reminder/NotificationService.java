/*
 * Posts a system notification for one reminder push when an alarm set by RemindService fires.
 * onStartCommand reads the event ID and push ID from the intent and loads that push from
 * RemindDao. Only when the push is flagged for notification does it load the event reminder and
 * build a minimal RadioEvent holding just the ID and category. sendNotification then posts a
 * notification that opens EventOrAdActivity with that event.
 */
package com.quarero.tinber.service.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.dao.eventOrAd.RemindDao;
import com.quarero.tinber.orm.eventOrAd.EventReminder;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.orm.eventOrAd.RemindPusher;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;

import org.kymjs.kjframe.utils.SystemTool;

public class NotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String eventId = intent.getStringExtra("remindEventId");
            // A missing push ID extra defaults to 0, and that value is looked up like any other
            // ID.
            int pushID = intent.getIntExtra("remindPushID", 0);
            RemindDao remindDao = new RemindDao(this);
            RemindPusher pusher = remindDao.getRemindPusherByID(pushID);
            // A push that is missing or has its notification flag set to anything other than 1
            // produces no notification.
            if (pusher != null && pusher.getIsPushNotification() == 1) {
                EventReminder eventReminder = remindDao.getEventReminder(eventId);
                String name = eventReminder.getEventName();
                String genre = eventReminder.getRadioName();
                RadioEvent radioEvent = new RadioEvent();
                radioEvent.setEventID(eventId);
                radioEvent.setCategory(eventReminder.getCategory());
                sendNotification(radioEvent, pusher, name, genre);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void sendNotification(RadioEvent radioEvent,
                                  RemindPusher remindPusher, String name, String genre) {
        NotificationManager manager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(this);
        Intent intent = new Intent(this, EventOrAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("radioEvent", radioEvent);
        // One request code per pusher so each notification keeps its own event
        PendingIntent pintent = PendingIntent.getActivity(this, remindPusher.getPushID(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setTicker(name)
                .setContentTitle(name)
                .setContentText(genre)
                .setContentIntent(pintent)
                .setWhen(AppUtil.getDate(remindPusher.getPushStartTime()));
        // From API 21 the white icon replaces the launcher icon set above, because those versions
        // draw the small icon as a single-colour silhouette.
        if (SystemTool.getSDKVersion() >= 21) {
            builder.setSmallIcon(R.drawable.ic_launcher_white);
        }
        Notification baseNotification = builder.getNotification();
        // Assigning rather than OR-ing leaves FLAG_AUTO_CANCEL as the only flag, so tapping the
        // notification dismisses it.
        baseNotification.flags = Notification.FLAG_AUTO_CANCEL;
        baseNotification.defaults = Notification.DEFAULT_SOUND;
        // The tag is the push ID and the id is always 0, so each push gets its own slot and a
        // repeat for the same push replaces the earlier notification.
        manager.notify(remindPusher.getPushID() + "", 0, baseNotification);
    }
}
