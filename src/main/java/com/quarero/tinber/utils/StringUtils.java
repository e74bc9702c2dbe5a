/*
 * Shared helpers for radio program state and display text. The two getType overloads classify a
 * program by comparing, with compareTo, the current time from DateUtil against its start and end
 * times. getPlayType and getSoundPlayItem compare an item with what PlayerSettings recorded as
 * last played. The other methods clamp counts or build labels.
 */
package com.quarero.tinber.utils;

import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.preference.player.PlayerSettings;

public class StringUtils {
    /**
     * Program-state codes: getType returns only 1, 2 or 3, and 4 comes only from getPlayType.
     */
    public static int RADIO_HUIFANF = 1;
    public static int RADIO_ZHIBO = 2;
    public static int RADIO_WEIKS = 3;
    public static int RADIO_HUIFZ = 4;


    public static int getType(RadioInfo radioInfo) {
        // A current time before the start gives RADIO_WEIKS and one after the end gives
        // RADIO_HUIFANF. Anything from start to end, both bounds included, falls through to
        // RADIO_ZHIBO.
        if (DateUtil.getCurrentTime().compareTo(radioInfo.getStart_time()) < 0) {
            return RADIO_WEIKS;
        } else if (DateUtil.getCurrentTime().compareTo(radioInfo.getEnd_time()) > 0) {
            return RADIO_HUIFANF;
        } else {
            return RADIO_ZHIBO;
        }
    }

    /**
     * Same rule as the RadioInfo overload, applied to a menu entry.
     */
    public static int getType(RadioMenuInfo radioInfo) {
        if (DateUtil.getCurrentTime().compareTo(radioInfo.getStart_time()) < 0) {
            return RADIO_WEIKS;
        } else if (DateUtil.getCurrentTime().compareTo(radioInfo.getEnd_time()) > 0) {
            return RADIO_HUIFANF;
        } else {
            return RADIO_ZHIBO;
        }
    }

    public static boolean isEmpty(String str) {
        return null == str || "".equals(str);
    }

    /**
     * 与上次播放的节目相同时返回 RADIO_HUIFZ，否则返回 0
     */
    public static int getPlayType(RadioMenuInfo radioMenuInfo) {
        // Program name, type and start time must all equal the last radio's values. equals is
        // called on the menu entry's values, so these must not be null.
        if (radioMenuInfo.getProgram_name().equals(PlayerSettings.getLastRadioInfo().getProgram_name())
                &&radioMenuInfo.getType().equals(PlayerSettings.getLastRadioInfo().getType())
                &&radioMenuInfo.getStart_time().equals(PlayerSettings.getLastRadioInfo().getStart_time())) {
            return RADIO_HUIFZ;
        }

        return 0;
    }
    public static boolean getSoundPlayItem(String sound_id) {
        VoiceBean lastVoiceInfo = PlayerSettings.getLastVoiceInfo();
        // Returns false for an empty id or when no voice was played before.
        if (!isEmpty(sound_id)&&lastVoiceInfo!=null) {
            if (sound_id.equals(lastVoiceInfo.getSound_id()))
            return true;

        }

        return false;
    }

    public static int getRangeInt(String str) {
        int countInt = 0;
        if (!isEmpty(str)) {
            // Only null and "" give 0; any other non-numeric text throws NumberFormatException.
            countInt = Integer.parseInt(str);
        }

        return countInt;
    }
    public static String getRangeStr(String str) {
        int countInt = 0;
        String countStr = countInt + "";
        if (!isEmpty(str)) {
            countInt = Integer.parseInt(str);
            // Clamps the count for display: "150" gives "99+", "-3" gives "0", "42" stays "42",
            // and null or "" give "0".
            if (countInt > 99) {
                countStr = 99 + "+";
            } else if (countInt < 0) {
                countStr = 0 + "";
            } else {
                countStr = countInt + "";
            }
        }

        return countStr;
    }

    public static String typeToString(int type) {
        String typeStr = "";
        // Only codes 1, 3 and 4 have labels; any other code, including 2, gives an empty string.
        switch (type) {
            case 1:
                typeStr = "1元偷听";
                break;
            case 3:
                typeStr = "播放";
                break;
            case 4:
                typeStr = "限免收听";
                break;
        }
        return typeStr;
    }

    public static String intToString(int str) {

        return str + "";
    }

    public static String CombinationString(int type, Object content) {
        StringBuffer stringBuffer = new StringBuffer();
        // Types 1 to 3 put a fixed label before the content, and types 3 and 4 add one after it;
        // any other type gives an empty string.
        switch (type) {
            case 1://节目
                stringBuffer.append("节目：");
                stringBuffer.append(content);
                break;
            case 2://专辑
                stringBuffer.append("专辑：");
                stringBuffer.append(content);
                break;
            case 3://点播
                stringBuffer.append("点播：");
                stringBuffer.append(content);
                stringBuffer.append("次");
                break;
            case 4:
                stringBuffer.append(content);
                stringBuffer.append("人");
                break;
        }

        return stringBuffer.toString();
    }

    public static int getBackground() {


        return 0;
    }

    public static String stringAppend(String baseUrl) {
        // Appends a space and ">", e.g. "More" becomes "More >".
        return baseUrl + " >";
    }

    public static String getDefaultDescrip(String content) {
        // Null or empty content is replaced with the fixed default text; any other text, including
        // text of only spaces, is returned unchanged.
        if (isEmpty(content)) {
            content = "分享了声音";
        }
        return content;
    }
}
