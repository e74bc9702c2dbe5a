/*
 * Names the request parameter keys as constants on one interface, so callers refer to a field
 * instead of spelling the key. The values are the exact names sent, and several constants share a
 * value, so picking one over the other changes nothing in the request.
 */
package com.quarero.tinber.api.req;

/**
 * 请求key值
 */
public interface ReqKeys {

    String ACCESS_KEY = "access_key";

    String ACCESS_TOKEN = "access_token";

    String OPEN_ID = "open_id";

    String NICK_NAME = "nick_name";

    /**
     * Same value as MOBILE_NUMBER further down; either constant sends mobile_number.
     */
    String MOBIE_NUMBER = "mobile_number";

    String VERIFY_CD = "verify_code";

    String PASSWORD = "password";

    String TOKEN = "token";

    String CUSTOMER_ID = "customer_id";

    String PROGRAM_TYPE = "program_type";

    String ALBUM_TYPE = "album_type";

    String PAGE = "page";

    String CATEGORY_TYPE = "category_type";

    String CATEGORY_ID = "category_id";

    String ALBUM_ID = "album_id";

    String RADIO_ID = "radio_id";

    String PROGRAM_LIST_ID = "program_list_id";

    String ORDER = "order";

    String LOGID = "log_id";

    String TYPE = "type";

    String EVENT_ID = "event_id";

    String EVENT_TYPE = "event_type";

    String EQUIPMENT_IDENTITY = "equipment_identity";

    String EQUIPMENT_ID = "equipment_id";

    String USER_CENTER_ID = "user_center_id";

    String TYPE_CONNECT_STATUS = "connect_status";

    String THUMBS_STATE = "thumbs_state";

    String COLLECT_TYPE = "collect_type";

    String PLAYER_TYPE = "player_type";

    String AREA_ID = "area_id";

    String BACK_TIMES = "back_times";

    String PLAY_TIME = "play_time";

    String ANCHOR_ID = "anchor_id";

    String PROGRAM_AUDIO_ID = "program_audio_id";

    String COMMENT = "comment";

    String ORDER_SN = "order_sn";

    String TOTAL_FEE = "total_fee";

    /**
     * SYSTEMTYPE through INTERACTIONPWD use camelCase values rather than the snake_case used by
     * most keys, so the constant's spelling does not predict the key.
     */
    String SYSTEMTYPE = "systemType";

    /**
     * LOGINTOKEN and LOGIN_TOKEN differ in case and separator, loginToken versus login_token, so
     * they are two distinct keys.
     */
    String LOGINTOKEN = "loginToken";

    String LOGIN_TOKEN = "login_token";

    String TINBERVERSION = "tinberVersion";

    String INTERACTIONID = "interactionId";

    String INTERACTIONPWD = "interactionPwd";

    /**
     * The trailing [] is part of the key and marks an array-style field that can be repeated for
     * several values; the same holds for every other key ending in [].
     */
    String ANSWER_FILE = "answer_file[]";

    String QUESTION_ID = "question_id";

    String TICK_QUESTION_INFO_ID = "tick_question_info_id";

    String IMAGE_IDS = "image_ids[]";

    String IMAGE_ID = "image_id";

    String DELETETYPE = "delete_type";

    String ALBUM_IDS = "album_ids[]";

    /**
     * RADIO_IDS and PLAY_LOG_IDS both hold radio_id[], singular, while ALBUM_IDS uses the plural
     * album_ids[].
     */
    String RADIO_IDS = "radio_id[]";

    String PROGRAM_IDS = "program_id[]";

    String DELETE_ALL = "delete_all";

    String RAND_NUMBER = "rand_string";

    String PROGRAM_TOPIC_ID = "program_topic_id";

    String PLAY_LOG_IDS = "radio_id[]";

    String SOUNDID = "sound_id";

    String MUSIC_ACRID = "music_acrid[]";

    /**
     * USERCENTERID and ANCHORID are camelCase counterparts of USER_CENTER_ID and ANCHOR_ID, which
     * send user_center_id and anchor_id.
     */
    String USERCENTERID = "usercenterId";

    String ANCHORID = "anchorId";

    String REPORT_CONTENT = "report_content";
    String REPORT_DESCRIBE = "report_describe";

    String MOBILE_NUMBER = "mobile_number";

    String PROGRAM_ID = "program_id";
    String CUSTOMER_AREA_ID = "customer_area_id";
    String TO_CUSTOMER_ID = "to_customer_id";


    /* 直播独有的 */
    String LIVE_ROOM_ID = "room_id";
    String LIVE_ID = "live_id";
    /**
     * Same value as COMMENT, so both constants send the comment key.
     */
    String LIVE_COMMENT = "comment";
    String LIVE_COMMENT_BODY = "body";
    String LIVE_TYPE = "live_type";

    String LIVE_IMAGE = "live_image";
    String LIVE_PROFILE = "profile";
    String LIVE_START_TIME = "start_time";
    String LIVE_COVER = "cover";
    String LIVE_TITLE = "title";

    String LIVE_RANK_TYPE = "rank_type";
    String LIVE_DELETE = "delete";

    String LIVE_NOTICE = "live_notice";

    String LIVE_SHOW_INFO = "show_info";

    //主播资质
    String LIVE_ID_NUMBER = "id_number";
    String LIVE_ID_NAME = "id_name";
    String LIVE_ID_IMAGE_FRONT = "id_front_image";
    String LIVE_ID_IMAGE_BACK = "id_back_image";
    String LIVE_ID_IMAGE = "id_image";
    String LIVE_QQ_NUMBER = "qq_number";

    //直播间名称
    String LIVE_ROOM_NAME = "room_name";

    //直播间屏蔽状态
    String LIVE_MUTE_STATUS = "mute_status";

    //直播间状态操作（增加或删除）
    String LIVE_MUTE_OPERATE = "mute_operate";

    //被屏蔽的用户ID
    String LIVE_MUTE_ID = "mute_id";

    //直播礼物ID
    String LIVE_GIFT_ID = "gift_id";

    //直播礼物数量
    String LIVE_GIFT_NUM = "gift_num";

    //小组分类ID
    String LIVE_CATEGORY_ID = "category_id";
    //小组名称
    String LIVE_ALBUM_NAME = "album_name";
    //小组图标
    String LIVE_ALBUM_LOGO = "album_logo";
}
