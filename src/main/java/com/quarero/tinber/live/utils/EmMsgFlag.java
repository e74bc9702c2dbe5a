/*
 * Holds four static command strings, the shared lmUserList that MyLianMaiUtils edits, and the
 * anchorAllowLm flag, all as mutable process-wide static state.
 */
package com.quarero.tinber.live.utils;

import com.quarero.tinber.bean.live.LianMaiUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 标志
 */
public class EmMsgFlag {
    public static String LM_Apply = "cmd_postCall";
    public static String LM_Allow = "cmd_isAllowCall";
    public static String LM_Refuse = "cmd_UserHangUp";
    public static String LM_USER_MUTE = "cmd_UserMute";
    public static List<LianMaiUser> lmUserList = new ArrayList<>();
    public static boolean anchorAllowLm = false;
}
