/*
 * Remembers a sort mode for each order id in the "RankAodModeSetting" file, using the id itself as
 * the preference key.
 */
package com.quarero.tinber.preference.player;

import com.quarero.tinber.TinberApplication;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class AodRankModeSettings {
    private static final String FILE_NAME = "RankAodModeSetting";

    /**
     * 获取当前的排序模式
     *
     * @return
     */
    public static synchronized int getAodRankMode(String orderId) {
        // Mode 1 is returned both for a null or empty id, which is never looked up, and for an id
        // with nothing saved.
        int ret = 1;
        try {
            if (null != orderId && !"".equals(orderId)) {
                ret = PreferenceHelper.readInt(TinberApplication.getContext(), FILE_NAME, orderId, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置排序顺序
     *
     * @param orderId
     * @param orderIndex
     */
    public static synchronized void setAodRankMode(String orderId, int orderIndex) {
        try {
            // A null or empty id is skipped silently, so nothing is ever stored under an empty
            // key.
            if (null != orderId && !"".equals(orderId)) {
                PreferenceHelper.write(TinberApplication.getContext(), FILE_NAME, orderId, orderIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
