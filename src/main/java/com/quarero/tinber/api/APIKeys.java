/*
 * Holds the literal parameter names the client puts into server requests, so calling code can use
 * a constant instead of typing the key. Every field is implicitly public static final, so each one
 * is a compile-time constant that is copied into the code that uses it. Many ideas appear under
 * several spellings, such as customerID, customerId and customer_id. A key that differs only in
 * case or in an underscore is a different string, so pick the constant whose value is the key the
 * endpoint reads, not the one with the most fitting name.
 */
package com.quarero.tinber.api;

/**
 * @ClassName: APIKeys
 * @Description: 服务器接口的key字段
 *
 */
public interface APIKeys {

	/******************接口key字段******************/

	String MOBILE = "mobile";
	String PASSWORD = "password";
	/**
	 * CUSTOMERID further down holds this same string, so both names send an identical key;
	 * CUSTOMER__ID, with two underscores, sends the snake_case form instead.
	 */
	String CUSTOMER_ID = "customerID";
	String CUSTOMER_MESSAGE_ID = "customerMessageID";
	String ADDRESS = "address";
	String DEVICE_ID = "device_id";
	String OPENID = "open_id";
	String UNION_ID = "union_id";
	String ACCESS_TOKEN = "accessToken";
	String PROGRAM_ID = "program_id";
	String JPUSH_REGID = "jpush_regid";
	String CAPTCHA = "captcha";
	String CUSTOMER__ID = "customer_id";
	
	
	String APP_VERSION = "app_version";
	String SYSTEM_VERSION = "systemVersion";
	String SYSTEM_TYPE = "systemType";
	String EQUIPMENT_IDENTITY = "equipmentIdentity";
	String EQUIPMENT_ID = "equipment_id";
	String MOBILE_MODEL = "mobileModel";
	String MOBILE_BRAND = "mobileBrand";
	String TINBER_VERSION = "tinberVersion";
	
	
	String VERIFY_CD = "verifyCD";
	String NICK_NAME = "nickname";
	String LOGIN_TOKEN = "loginToken";
	/**
	 * LOGIN_TOKEN and this constant differ only in camelCase versus snake_case values, and they
	 * are separate keys.
	 */
	String LOGIN_TOKEN_2 = "login_token";
	String ZONE = "zone";
	
	
	
	String MOBILE_NUMBER = "mobileNumber";
	/**
	 * MOBILE_NUMBER sends mobileNumber while this one sends mobile_number, and the two names
	 * differ by a single underscore, so check the value before picking one.
	 */
	String MOBILENUMBER = "mobile_number";
	String ORDER_NUMBER = "orderNumber";
	String BUY_NUMBER = "buyNumber";
	String RECIPIENT = "recipient";
	String RECIPIENT_MOBILE_NUMBER = "recipientMobileNumber";
	String PAYMENT_STATUS = "paymentStatus";
	String SOURCE = "source";
	
	String PAGE = "page";
	String PAGESIZE = "pagesize";
	String PAGETYPE = "pagetype";
	String AVATAR = "avatar";
	
	
	String LIVE_ID = "live_id";
	/**
	 * Sends the generic key body, so the wire key cannot be read from the constant name.
	 */
	String LIVE_COMMENT_BODY = "body";
	String COMMENT = "comment";
	String COMMENT_ID = "commentID";
	String EVENT_ID = "eventID";
	String PROGRAMCOMMENTID = "program_comment_id";
	String TARGET_COMMENT_ID = "target_comment_id";
	String REDIRECT = "redirect";
	String HEAD_ICON = "head_icon";
	String LOCATION = "location";
	String NICKNAME = "nick_name";
	String EVENTID = "event_id";
	String COMMENT_LIKE_STATUS = "commentLikeStatus";
	String EVENT_LIKE_STATUS = "eventLikeStatus";
	String AD_LIKE_STATUS = "adLikeStatus";
	String SCREEN_WIDTH = "screenWidth";
	String POSITION = "position";
	String AREAID = "areaID";
	String AREA_ID = "area_id";
	String OPEN_ID = "openID";
	String USER_CENTER_ID = "user_center_id";
	String CALLTYPE = "callType";
	String PED_SSTATUS = "pwd_status"; // 设置密码状态
	String IMEI = "IMEI";
	String UUID = "UUID";
	String SIGN = "sign";
	String SEARCHNAME = "searchName";
	String CITY = "city";
	String PROVINCE = "province";
	String TYPE = "type";
	String DATE = "date";
	String MONTH = "month";
	String WHICH_DAY = "which_day";
	/**
	 * Same value as EQUIPMENT_IDENTITY, so the two names are interchangeable.
	 */
	String EQUIPMENTIDENTITY = "equipmentIdentity";
	String GOODS_ID = "goodsID";

	// 点赞
	String ANCHOR_ID = "anchor_id"; // 主播id
	String PROGRAM_AUDIO_ID = "program_audio_id"; // 音频id
	String PROGRAM_TOPIC_ID = "program_topic_id"; // 专辑id
	String PROGRAM_LIST_ID = "program_list_id"; // 节目单id
	/**
	 * Same value as PROGRAM_AUDIO_ID above; PROGRMAUDIOTYPE is its companion key with the same
	 * prefix.
	 */
	String PROGRMAUDIOID = "program_audio_id";
	String PROGRMAUDIOTYPE = "program_audio_type";

	/**
	 * Same value as COMMENT.
	 */
	String HCOMMENT = "comment";

	/** SDK参数 **************************************/
	String ALBUMID = "album_id";
	String CATEGORY_ID = "category_id";
	String CATEGORY_TYPE = "category_type";
	/****************************************/

	/** SDK音乐详情 **************************************/
	String ALBUM_TYPE = "album_type";
	String COLLECT_TYPE = "collect_type";
	/**
	 * The wire keys are just id and name; the MUSIC_TYPE prefix exists only in the Java names.
	 */
	String MUSIC_TYPE_ID = "id";
	String MUSIC_TYPE_NAME = "name";

	/****************************************/
	
	/** 以下为所有页面的 key 定义 **************************************/
	String SHOP_ID = "shop_id";
	String CUSTOMERID = "customerID";
	String customerId = "customerId";
	String FAVORITE = "favorite";
	/**
	 * The Java name says SAVE_TYPE, but the key sent is playback_status.
	 */
	String SAVE_TYPE = "playback_status";
	String TOCUSTOMERID = "to_customer_id";
	String PLATFORMTYPE = "platformType";
	String EVENT_PRIZE_ID = "eventPrizeID";
	/**
	 * Same value as ALBUMID in the SDK block.
	 */
	String ALBUM_ID = "album_id";
	String LIST_TYPE = "list_type";
	String CUSTOMER_SYSTEM_MESSAGE_ID = "customerSystemMessageID";
	String RADIOIDS = "radioIds";
	String RADIO_LIST = "radioList";
	String RADIO_ACCESS_LOG_LIST = "radioAccessLogList";
	String SOUND_ID = "sound_id";
	String SOUND_THUMBS_OP = "thumbs_operate";
	String SHARING_CHANNEL = "sharingChannel";
	String DNA_ID = "dnaID";
	String VOICE_DURATION = "voiceDuration";
	String OUT_TRADE_NO = "out_trade_no";
	String TOTAL_FEE = "total_fee";
	String MESSAGE_LIST = "messageList";
	String COMMENTTYPE = "comment_type";
	String COMMENT_TYPE = "commentType";
	String MUSIC_ACRID = "music_acrid";
	String GOODSID = "goods_id";
	String ORDERNUMBER = "order_number";
	String COMMENTID = "comment_id";
	String PRIZE_TICKET_ID = "prizeTicketID";
	/**
	 * RADIOID sends radio_id while RADIO_ID sends radioID, which is the reverse of what the
	 * underscores in the names suggest.
	 */
	String RADIOID = "radio_id";
	String RADIO_ID = "radioID";
	String POINT_PRIZE_ID = "pointPrizeID";
	/**
	 * The square brackets are part of the literal key and are sent unchanged.
	 */
	String UPLOAD_FILE = "uploadFile[]";
	String START_TIME = "start_time";
	String END_TIME = "end_time";
	String TIMEID = "time_id";
	/*************************************************/
}
