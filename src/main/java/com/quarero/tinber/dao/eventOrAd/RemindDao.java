/*
 * Persists event reminders and their push entries in a KJDB database, remind.db, with one
 * EventReminder linked to many RemindPusher rows by event ID. getEventReminder loads one reminder
 * with its pushers, and getEventReminderList does the same for every stored reminder. hasRemind
 * checks whether any push start time is still in the future. Deletes and status updates work on
 * the push list already held in memory, so that list must be loaded first.
 */
package com.quarero.tinber.dao.eventOrAd;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.orm.eventOrAd.EventReminder;
import com.quarero.tinber.orm.eventOrAd.RemindPusher;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.KJDB;
import org.kymjs.kjframe.database.DaoConfig;
import org.kymjs.kjframe.utils.StringUtils;

public class RemindDao {

    private static final String DIRECTORY_NAME = "datebase";
    private static final String DB_NAME = "remind.db";

    private KJDB mKJDB;

    /**
     * Same directory name as the event database, but in its own file remind.db, kept in the files
     * directory, which the system and the clear-cache setting do not clear; a remind.db left in the
     * cache directory by earlier versions is moved there first.
     */
    public RemindDao(Context mContext) {
        DaoConfig config = new DaoConfig();
        config.setDebug(false);
        config.setContext(mContext);
        config.setDbName(DB_NAME);
        // 设置数据库的目录
        String filePath = mContext.getFilesDir() + File.separator
                + DIRECTORY_NAME;
        AppUtil.createDirectorysIfNotExsits(filePath);
        File oldDatabase = new File(mContext.getCacheDir() + File.separator + DIRECTORY_NAME, DB_NAME);
        if (oldDatabase.exists() && !new File(filePath, DB_NAME).exists()) {
            oldDatabase.renameTo(new File(filePath, DB_NAME));
        }
        config.setTargetDirectory(filePath);
        this.mKJDB = KJDB.create(config);
    }

    /**
     * Deletes the reminder row, then each pusher in its push list; the list must be non-null and
     * loaded, or the reminder's pusher rows stay in the database.
     */
    public void deleteEventRemind(EventReminder eventReminder) {
        mKJDB.delete(eventReminder);
        List<RemindPusher> remindPushers = eventReminder.getPushList();
        for (RemindPusher r : remindPushers)
            mKJDB.delete(r);
    }

    /**
     * 获取事件提醒配置
     */
    public EventReminder getEventReminder(String eventID) {
        // A null ID becomes empty so the replace below works, and a missing row yields a new
        // EventReminder instead of null.
        if (eventID == null) eventID = "";
        EventReminder eReminder = mKJDB.findById(eventID,
                EventReminder.class);
        if (eReminder == null)
            eReminder = new EventReminder();
        // Overwrites eventID with the quoted, escaped form before loadOneToMany fills the pusher
        // list; for example a'b becomes 'a''b', and the returned object keeps that quoted ID.
        eReminder.setEventID("'" + eventID.replace("'", "''") + "'");
        eReminder = mKJDB.loadOneToMany(eReminder, EventReminder.class,
                RemindPusher.class);
        return eReminder;
    }

    /**
     * 获取事件列表[带提醒配置]
     */
    public List<EventReminder> getEventReminderList() {
        List<EventReminder> eventReminders = mKJDB
                .findAll(EventReminder.class);
        // Only the push list is copied from getEventReminder, so each listed reminder keeps its
        // own unquoted eventID.
        for (EventReminder eventReminder : eventReminders) {
            eventReminder.setPushList(getEventReminder(
                    eventReminder.getEventID()).getPushList());
        }
        return eventReminders;
    }

    /**
     * 根据ID获取推送信息
     */
    public RemindPusher getRemindPusherByID(int pusherID) {
        return mKJDB.findById(pusherID, RemindPusher.class);
    }

    /**
     * 获取推送信息列表
     */
    public List<RemindPusher> getRemindPusherList(String eventID) {
        // 转义单引号，防止SQL注入
        String safeEventID = String.valueOf(eventID).replace("'", "''");
        return mKJDB.findAllByWhere(RemindPusher.class, "eventID='" + safeEventID + "'", "pushStartTime desc");
    }

    public boolean hasRemind() {
        List<RemindPusher> remindPushers = mKJDB.findAll(RemindPusher.class);
        // Plain string comparison works as a time check because this fixed-width, year-first
        // format sorts in time order; each pushStartTime must be non-null and in the same format.
        String nowStr = StringUtils.getDataTime("yyyy-MM-dd HH:mm:ss");
        for (RemindPusher r : remindPushers)
            if (nowStr.compareTo(r.getPushStartTime()) < 0) return true;
        return false;
    }

    public void saveEventReminder(EventReminder eventReminder) {
        mKJDB.save(eventReminder);
    }

    public void saveRemindPusher(RemindPusher remindPusher) {
        mKJDB.save(remindPusher);
    }

    /**
     * 更新事件提醒配置状态
     */
    public void updateEventReminderPusherStatus(EventReminder eventReminder) {
        // Updates only the pushers held in memory; the EventReminder row itself is not written.
        List<RemindPusher> remindPushers = eventReminder.getPushList();
        for (RemindPusher remindPusher : remindPushers) {
            mKJDB.update(remindPusher);
        }
    }

    /**
     * 更新提醒推送状态
     */
    public void updateReminderPusherStatus(RemindPusher remindPusher) {
        mKJDB.update(remindPusher);
    }
}
