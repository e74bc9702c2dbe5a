/*
 * Process-wide list of open activities that can finish them all at once. Activities add themselves
 * with putActivity and remove themselves with deleteActivity, and closeAllActivity finishes all of
 * them and empties the list.
 */
package com.quarero.tinber.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的界面登记，用于退出应用时全部关闭
 */
public class ActivityManager {
    private static ActivityManager instance;
    /**
     * Plain list: adding the same activity twice gives two entries, and each deleteActivity
     * removes one.
     */
    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void putActivity(Activity activity) {
        activities.add(activity);
    }

    public void deleteActivity(Activity activity) {
        activities.remove(activity);
    }

    public void closeAllActivity() {
        // Loops over a copy, so a deleteActivity call made while activities finish can't change
        // the list during the loop.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        // Clears the list at once instead of waiting for each activity to remove itself.
        activities.clear();
    }
}
