/*
 * Starts RemindService with a reminder's event ID, so that its alarms are scheduled on the
 * service's worker thread.
 */
package com.quarero.tinber.service.reminder;

import android.content.Context;
import android.content.Intent;

import com.quarero.tinber.R;
import com.quarero.tinber.orm.eventOrAd.EventReminder;

public class RemindServiceUtil {
    public static void notifyReminder(Context context, EventReminder eventReminder) {
        Intent avatarService = new Intent(context, RemindService.class);
        avatarService.setAction(context.getString(R.string.action_send_remind));
        avatarService.putExtra("remindEventId", eventReminder.getEventID());
        context.startService(avatarService);
    }
}
