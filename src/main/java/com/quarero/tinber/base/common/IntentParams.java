/*
 * Collects the string keys used to put and read Intent extras, so that a sender and a receiver
 * share one constant instead of retyping the literal. Several constants hold the same value, which
 * makes them interchangeable keys for one extra.
 */
package com.quarero.tinber.base.common;

public interface IntentParams {
    /**
     * intent传值时key值
     */
    String ALBUM_ID = "albumId";
    String PROGRAM_ID = "programId";
    String PROGRAM_LIST_ID = "ProgramListId";
    String EVENT_ID = "eventID";
    String LIVE_USER_STATUS = "user_type";
    String LIVE_VOLUME = "Volume";
    String RADIO_NUMBER = "RadioNumber";
    String LIVEURL = "liveUrl";
    String AREA_SHORT_NAME = "AreaShortName";
    String CITY_NAME = "cityName";
    String LIVE_CHANNEL_ID = "channel_id";
    String LIVE_ANCHOR_ID = "live_anchor_id";
    String PROGRAM_DATEID = "program_dateId";
    String TITLE = "title";
    String URL = "url";
    String SHAREURL = "share_url";
    /**
     * ROOMID and LIVE_ROOMID both hold "roomId", so an extra stored under either one is read back
     * under the other.
     */
    String ROOMID = "roomId";
    String LIVE_ROOMID = "roomId";
    String LIVE_TYPE = "live_type";
    String LIVE_STATUS = "live_status";
    String DATE = "date";
    String RADIO_ID = "radioId";
    String RADIO_NAME = "radio_name";
    String RADIO_TYPE = "radio_type";
    String AUDIO_CHANNEL_STEREO = "AUDIO_CHANNEL_STEREO";
    /**
     * ALBUM_id differs from ALBUM_ID in value ("album_id" against "albumId"), and PROGRAM_id
     * differs from PROGRAM_ID in the same way. A sender and a receiver must use the same constant,
     * or the extra comes back absent.
     */
    String ALBUM_id = "album_id";
    String PROGRAM_id = "program_id";
    String PROGRAM_NAME = "program_name";
    String ANCHOR_NAME = "anchor_name";
    String ANCHOR_ID = "anchor_id";
    String ANCHOR_IMAGE = "anchor_image";
    String CATEGORY_ID = "category_id";
    String CATEGORY_NAME = "category_name";
    String CUSTOMER_ID = "customer_id";
    String TO_CUSTOMER_ID = "to_customer_id";
    String START_TIME = "start_time";
    String END_TIME = "end_time";
    String TYPE = "type";
    String LIVE_FROM_RADIO_ROOM = "from_radio_room";
    String LIVE_FROM_RADIO_ROOM_RADIO_MANAGER = "radio_room_manager";
    String LIVE_ID = "live_id";
    String LIVE_NEED_PUBLISH = "need_publish";
    /*听单接口key值*/
    String TICK_SHOW_NAME = "show_name";
    /**
     * TICK_TITLE has the same value as TITLE, so the two keys collide when both are put on one
     * Intent, and the later put wins.
     */
    String TICK_TITLE = "title";
    String TICK_DETAILS = "tick_details";
    String TICK_QUESTION_INFO_ID = "tick_question_info_id";
    String TICK_ANSWER_INFO_ID = "tick_answer_info_id";
    String VOICE_PLAY_STATE = "playState";
    String PLAYERBAR = "playerbar";
    String PROGRAM_TYPE = "program_type";
    String RADIO_FROM_PLAYERBAR = "radio_from_playerbar";
    String ALBUM_LOGO = "album_logo";
    String ALBUM_NAME = "album_name";
    String ALBUM_TYPE = "album_type";
    String ALBUM_DESCRIBE = "album_describe";
    /**
     * PROGRAMLIST_ID ("program_list_id") and PROGRAM_LIST_ID ("ProgramListId") are separate keys
     * despite the similar names.
     */
    String PROGRAMLIST_ID = "program_list_id";
    String INPUT_TYPE = "INPUT_TYPE";
    String ORDER="ORDER";
    String TICK="tick";
    /*手机号*/
    String MOBILE_NUM="mobile";
    String SEARCH="search";
    /**审核状态*/
    String AUTH_STATUS="auth_status";
    /**审核失败原因*/
    String AUDIT_FAIL_REASON="audit_fail_reason";
}
