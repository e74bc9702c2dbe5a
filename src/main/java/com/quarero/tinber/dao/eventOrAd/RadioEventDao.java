/*
 * Stores radio events in a KJDB database file, event.db, under the app cache directory. Each save
 * stamps the event with the currently selected radio's ID. The list query returns only type 3
 * events for that radio, newest recordTime first. saveOrUpdate updates the row that already has
 * the event's ID and inserts a new row otherwise.
 */
package com.quarero.tinber.dao.eventOrAd;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.radio.RadioSettings;

import java.io.File;
import java.util.List;

import org.kymjs.kjframe.KJDB;
import org.kymjs.kjframe.database.DaoConfig;

public class RadioEventDao {

    private static final String DIRECTORY_NAME = "datebase";
    private static final String DB_NAME = "event.db";

    private KJDB mKJDB;
    private Context mContext;

    public RadioEventDao(Context mContext) {
        DaoConfig config = new DaoConfig();
        config.setDebug(false);
        config.setContext(mContext);
        config.setDbName(DB_NAME);
        // 设置数据库的缓存目录
        String filePath = mContext.getCacheDir() + File.separator
                + DIRECTORY_NAME;
        AppUtil.createDirectorysIfNotExsits(filePath);
        config.setTargetDirectory(filePath);
        this.mKJDB = KJDB.create(config);
        this.mContext = mContext;
    }

    public void delete(RadioEvent log) {
        mKJDB.delete(log);
    }

    public RadioEvent findRadioEventByID(String eventID) {
        return mKJDB.findById(eventID, RadioEvent.class);
    }

    public List<RadioEvent> findRadioEventList() {
        String radioID = RadioSettings.getRadio().getRadioID();
        // 转义单引号，防止SQL注入
        String safeRadioID = String.valueOf(radioID).replace("'", "''");
        return mKJDB.findAllByWhere(RadioEvent.class, "type=3 and radioID='" + safeRadioID + "'", "recordTime desc");
    }

    public void saveOrUpdate(RadioEvent radioEvent) {
        saveOrUpdate(radioEvent, false);
    }

    /**
     * If the stored row's updatedTime matches, the event keeps the stored recordTime, so its place
     * in the recordTime-ordered list does not change; passing true writes the incoming recordTime
     * instead.
     */
    public synchronized void saveOrUpdate(RadioEvent radioEvent, boolean isUpdateRecordTime) {
        radioEvent.setRadioID(RadioSettings.getRadio().getRadioID());
        RadioEvent record = mKJDB.findById(radioEvent.getEventID(), RadioEvent.class);
        if (record != null) {
            if (!isUpdateRecordTime) {
                if (record.getUpdatedTime().equals(radioEvent.getUpdatedTime())) {
                    radioEvent.setRecordTime(record.getRecordTime());
                }
            }
            mKJDB.update(radioEvent);
        } else mKJDB.save(radioEvent);
    }
}
