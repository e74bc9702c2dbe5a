/*
 * Builds every server endpoint URL by joining string constants: a host base, a path group such as
 * inter/, order/ or event/, and an endpoint name. All fields are compile-time constant
 * expressions, so the full strings are computed and copied into callers when they are compiled.
 * Editing DOMAIN therefore moves every URL derived from it, but classes compiled against the old
 * value keep that value until they are rebuilt. The register, login and bind bases and
 * WX_PAY_BASE_URL are written as complete literals rather than built from DOMAIN_PHP or DOMAIN, so
 * a host change must also edit each of them.
 */
package com.quarero.tinber.api;

/**
 * @ClassName: APIs
 * @Description: 服务器接口地址
 *
 */
public interface APIs {

    /******************接口地址******************/

    String WX_PAY_BASE_URL = "http://api.service.example/interface/wx/";
    /**
     * Root of every URL built from DOMAIN, from BASE_URL or from one of the group prefixes below;
     * changing it changes all of them together.
     */
    String DOMAIN = "http://api.service.example/interface/";
    /**
     * Only BASE_PHP_URL is derived from this constant.
     */
    String DOMAIN_PHP = "http://api2.service.example/index.php/";

    /**
     * Each group prefix ends with a slash, so an endpoint name is appended directly. For example,
     * EVENT_URL plus getLottoResult is the same string as GET_LOTTO_RESULT.
     */
    String EVENT_COMMENT_URL = DOMAIN + "eventComment/";
    /**
     * Prefix for every endpoint written as BASE_URL plus a name.
     */
    String BASE_URL = DOMAIN + "inter/";
    String MESSAGE_URL = DOMAIN + "message/";
    String EVENT_URL = DOMAIN + "event/";
    String RADIO_URL = DOMAIN + "radio/";
    String ORDER_URL = DOMAIN + "order/";
    String PROGRAMCOMMENT = DOMAIN + "programComment/";
    String SEARCH_URL = DOMAIN + "search/";

    // PHP 接口前缀

    String BASE_REGISTER_PHP_URL = "http://api2.service.example/index.php/register/";
    /**
     * The register, login and bind groups all sit on the second host, but each group base is a
     * full literal of its own.
     */
    String MOBILE_REGISTER = BASE_REGISTER_PHP_URL + "mobile-register";    //手机号注册
    String WX_WECHAT_REGISTER = BASE_REGISTER_PHP_URL + "wechat-register"; //微信注册

    // login
    String BASE_LOGIN_PHP_URL = "http://api2.service.example/index.php/login/";
    String WECHAT_LOGIN = BASE_LOGIN_PHP_URL + "wechat-login"; //微信登录

    // bind
    String BASE_BIND_PHP_URL = "http://api2.service.example/index.php/bind/";
    String USER_BIND_MOBILE = BASE_BIND_PHP_URL + "user-bind-mobile"; // 手机号用户绑定
    String USER_BIND_WECHAT = BASE_BIND_PHP_URL + "user-bind-wechat"; // 微信号用户绑定
    /**
     * Evaluates to the same string as BASE_REGISTER_PHP_URL for as long as DOMAIN_PHP and that
     * literal name the same host.
     */
    String BASE_PHP_URL = DOMAIN_PHP + "register/";

    /**
     * 事件相关接口
     */
    String GET_TOP_EVENT = BASE_URL + "getTopEvent"; // 获取置顶事件

    String GET_USE_HELP = BASE_URL + "getUseHelp"; // 获取使用帮助

    String GET_VERIFY_CD = BASE_URL + "getVerifyCD"; // 手机注册获取验证码

    String GET_CLIENT_DATA = BASE_URL + "getClientData"; // 获取客户端数据

    String REPEAT_LOGIN_CHECK = BASE_URL + "repeatLoginCheck"; // 重复登录校验

    String LOGIN = BASE_URL + "login"; // 用户登录

    String WX_LOGIN = BASE_URL + "wxLogin"; // 微信登录

    String WX_REG_LOGIN = BASE_URL + "wxRegLogin"; // 微信登录注册绑定手机号

    String UPDATE_LOCATION = BASE_URL + "updateLocation"; // 用户位置修改

    String GET_CUSTOMER_INFO = BASE_URL + "getCustomerInfo"; // 获取用户信息

    String GET_CITY_LIST = BASE_URL + "getCityList"; // 获取省辖市列表

    String GET_ZONE_LIST = BASE_URL + "getZoneList"; // 获取区域列表

    String GET_POINT_PRIZE_LIST = BASE_URL + "getPointPrizeList"; // 获取积分礼品列表

    String GET_POINT_PRIZE_INFO = BASE_URL + "getPointPrizeInfo"; // 获取积分礼品信息

    String GET_CUSTOMER_EVENT_PRIZE = BASE_URL + "getCustomerEventPrize"; // 获取用户中奖情况

    String RECEIVE_EVENT_PRIZE = BASE_URL + "receiveEventPrize"; // 领取中奖奖品

    /**
     * Written as DOMAIN plus the eventComment path, so it equals EVENT_COMMENT_URL plus the
     * endpoint name. Editing EVENT_COMMENT_URL alone would not change this URL.
     */
    String ADD_EVENT_COMMENT = DOMAIN + "eventComment/addEventComment"; // 添加评论

    String GET_EVENT_COMMENT = DOMAIN + "eventComment/getEventComment"; // 事件评论列表获取

    String GET_RECOMMEND_EVENT = BASE_URL + "getRecommendEvent"; // 获取热门事件

    String GET_TOPIC_EVENT_LIST = BASE_URL + "getTopicEventList"; // 获取专题热门事件

    String GET_CUSTOMER_GOLDS_SUM = BASE_URL + "getCustomerGoldsSum"; // 获取用户金币总数

    /**
     * Built from DOMAIN directly rather than from EVENT_URL, although the result is the same
     * string; the event endpoints that follow do the same.
     */
    String GET_EVENT_WITH_IMAGE = DOMAIN + "event/getEventWithImage"; // 获取事件（图片）

    String GET_EVENT_DETAIL_WITH_IMAGE = DOMAIN + "event/getEventDetailWithImage"; // 获取事件详情（图片）

    String SET_EVENT_LIKE_STATUS = DOMAIN + "event/setEventLikeStatus"; // 更新事件喜欢情况

    String SET_EVENT_COMMENT_LIKE_STATUS = DOMAIN + "eventComment/setEventCommentLikeStatus"; // 更新用户喜欢事件评论的情况

    String REPLY_EVENT_COMMENT = DOMAIN + "eventComment/replyEventComment"; // 回复事件评论

    String GET_ERNIE_EVENT_INFO = DOMAIN + "event/getErnieEventInfo"; // 获取摇一摇信息

    String CHECK_SHAKE_STATUS = DOMAIN + "event/checkShakeStatus"; // 检测是否可以进行摇一摇。

    String GET_LOTTO_RESULT = DOMAIN + "event/getLottoResult"; // 获取开奖结果

    String GET_ERNIE_RESULT = DOMAIN + "event/getErnieResult"; // 获取摇奖结果

    String ADD_EVENT_SHARE_COUNT = DOMAIN + "event/addEventShareCount"; // 摇一摇分享

    String GET_MESSAGE_NOTIFICATION = BASE_URL + "getMessageNotification"; // 获取消息通知

    String GET_EVENT_PRIZE_TICKET_COUNT = BASE_URL + "getEventPrizeTicketCount"; // 获取奖券数量

    String CHECK_EVENT_PASSWORD = BASE_URL + "checkEventPassword"; // 验证用户密码。

    String UPDATE_NICK_NAME = BASE_URL + "updateNickName"; // 修改用户昵称

    String UPDATE_AVATAR = BASE_URL + "updateAvatar"; // 设置用户头像

    String UPDATE_PASS_WORD = BASE_URL + "updatePassword"; // 修改用户密码

    String UPDATE_RECEIVE_INFO = BASE_URL + "updateReceiveInfo"; // 客户添加或修改在领奖信息

    String GET_RECEIVE_INFO = BASE_URL + "getReceiveInfo"; // 获取在领奖信息

    String GET_PASSWORDRECOVERY_VERIFY_CD = BASE_URL + "getPasswordRecoveryVerifyCD"; // 忘记密码找回密码获取验证码

    String PASSWORD_RECOVERY = BASE_URL + "passwordRecovery"; // 忘记密码重置密码

    String SET_LIKE_LOG = DOMAIN + "event/setLikeLog"; // 事件直播喜欢次数统计

    String ADD_ONLINE_OPINION = DOMAIN + "message/addOnlineOpinion"; // 添加意见反馈

    String ADD_LIVE_STREAM_PLAY_COUNT = DOMAIN + "radio/addLiveStreamPlayCount"; // 电台播放次数统计

    String GET_LOCAL_RADIO_LIST = DOMAIN + "radio/getLocalRadioList"; // 获取本地电台直播列表

    String GET_FAVORITE_RADIO_LIST = DOMAIN + "radio/getFavoriteRadioList"; // 获取收藏电台直播列表

    /**
     * Spells out the inter/ path, so this string matches BASE_URL plus setFavoriteRadio even
     * though it is listed among the radio endpoints.
     */
    String SET_FAVORITE_RADIO = DOMAIN + "inter/setFavoriteRadio"; // 收藏电台

    String GET_RECOMMEND_RADIO_LIST = DOMAIN + "radio/getRecommendRadioList"; // 获取推荐电台列表

    String GET_LIVE_STEAM_URL = BASE_URL + "getLiveStreamURL"; // 获取直播流地址

    String EVENT_REMIND = BASE_URL + "eventRemind"; // 事件提醒

    String CHECK_IN = BASE_URL + "checkin"; // 每日签到

    String GET_CHECK_IN_STATUS = BASE_URL + "getCheckinStatus"; // 获取是否在签到

    String GET_PROVINCE_LIST = BASE_URL + "getProvinceList"; // 获取省份列表

    String MOBILE_BIND_WX = BASE_URL + "mobileBindWx"; // 微信绑定手机号

    String GET_TOP_AREA_LIST = BASE_URL + "getTopAreaList"; // 获取热门城市列表。

    String GET_ALL_AREA_LIST = BASE_URL + "getAllAreaList"; // 获取所有城市数据

    String SET_RADIO_LIST_FAVORITE = DOMAIN + "radio/setRadioListFavorite"; // 设置电台收藏列表。

    String SET_RADIO_LIST_ACCESS_LOG = DOMAIN + "radio/setRadioListAccessLog"; // 记录电台最近收听列表。

    /**
     * GET_SEARCH_PROGRAM and GET_SEARCH_RADIO resolve to this same URL, so the address cannot tell
     * program, radio and general searches apart; only the request parameters can.
     */
    String GET_SEARCHLIST = DOMAIN + "search/getSearchList"; // 搜索

    String GET_GOODS_DETAIL_INFO = BASE_URL + "getGoodsDetailInfo"; // 获取商品详细内容

    /**
     * The numeric suffix is part of the literal path, so dropping it requests a different address;
     * the same holds for the other suffixed names.
     */
    String GET_CUSTOMER_MESSAGE_510 = BASE_URL + "getCustomerMessage_510"; // 获取用户消息

    String SET_CUSTOMER_MESSAGE_READED_FLG = BASE_URL + "setCustomerMessageReadedFlg"; // 消息设为已读状态。

    String DEL_CUSTOMER_MESSAGE_510 = BASE_URL + "delCustomerMessage_510"; // 删除用户消息

    String GET_BANNER_INFO_511 = BASE_URL + "getBannerInfo_511"; // 获取首页banner

    String GET_PROGRAMCOMMENT = DOMAIN + "programComment/getProgramCommentListByCustomerId"; // 获取节目评论

    String REPLY_SYSTEM_MESSAGE = BASE_URL + "replySystemMessage"; // 回复系统消息。

    String GET_CUSTOMER_SYSTEM_MESSAGE = BASE_URL + "getCustomerSystemMessage"; // 获取系统消息回复。

    String SET_CUSTOMER_SYSTEM_MESSAGE_READEDFLG = BASE_URL + "setCustomerSystemMessageReadedFlg"; // 设为已阅读。

    String DEL_CUSTOMER_FAVORITE_RADIO = BASE_URL + "delCustomerFavoriteRadio"; // 取消用户收藏的电台列表。

    String GET_CUSTOMER_LAST_RADIOLIST = BASE_URL + "getCustomerLastRadioList"; // 用户最近收听的电台列表。

    String GET_CUSTOME_RFAVORITE_RADIOLIST = BASE_URL + "getCustomerFavoriteRadioList"; // 获取用户收藏的电台列表。

    String REPLY_CUSTOMER_SYSTEM_MESSAGE = BASE_URL + "replyCustomerSystemMessage"; // 回复用户系统消息。

    String GET_CUSTOMER_WALLET = BASE_URL + "getCustomerWallet"; // 获取用户钱包信息

    String GET_WITHDRAWALS_INFO = BASE_URL + "getWithdrawalsInfo"; // 提现信息

    /**
     * There are two hotline endpoints: this one under inter/ and GET_ORDER_SERVICE_HOTLINE under
     * order/.
     */
    String GET_SERVICE_HOT_LINE = BASE_URL + "getServiceHotline"; // 获取客服电话

    String GET_ORDER_SERVICE_HOTLINE = ORDER_URL + "getOrderServiceHotline"; // 获取客服电话

    String GET_CUSTOMER_BROADCAST_MESSAGE = BASE_URL + "getCustomerBroadcastMessage";// 获取拉取最新广播消息

    String GET_LOADING_IMG = BASE_URL + "getLoadingImg";// 获取首页开屏图片。

    String EXCHANGE_POINT_PRIZE = BASE_URL + "exchangePointPrize"; // 金币兑换礼品

    String GET_EVENT_OFFLINE = BASE_URL + "getEventOffline"; // 获取离线事件列表。

    String GET_EVENT_SHARE = BASE_URL + "getEventShare"; // 获取事件广告页面分享。

    String GET_CUSTOM_EREVENT_PRIZE_INFO = BASE_URL + "getCustomerEventPrizeInfo"; // 获取用户中奖信息

    String GET_PUSH_EEVENT_INFO = BASE_URL + "getPushEeventInfo"; // 获取推送事件信息

    String GET_SEARCH_PROGRAM = DOMAIN + "search/getSearchList"; // 搜索节目

    String GET_SEARCH_RADIO = DOMAIN + "search/getSearchList"; // 搜索电台

    String GET_CUSTOMER_AGREEMENT = BASE_URL + "getCustomerAgreement"; // 获取用户协议

    String CHECK_TINBER_VERSION = BASE_URL + "checkTinberVersion"; // 获取新版本信息

    String GET_CUSTOMER_ACCESS_RADIO = BASE_URL + "getCustomerAccessRadio"; // 获取用户收听的电台

    String GET_PRODUCT_DESCRIPTION = BASE_URL + "getProductDesc"; // 获取产品说明

    /**
     * The order endpoints are all built from ORDER_URL; UnifiedOrder keeps its leading capital as
     * part of the path string.
     */
    String UNIFIED_ORDER = ORDER_URL + "UnifiedOrder"; // 用户下单操作接口

    String GET_CUSTOMER_ORDER_LIST = ORDER_URL + "getCustomerOrderList"; // 用户订单列表查询

    String GET_ORDER_INFO = ORDER_URL + "getOrderInfo"; // 订单详情

    String CANCEL_ORDER = ORDER_URL + "cancelOrder"; // 订单取消

    String GET_AGAIN_PAY_INFO = ORDER_URL + "getAgainPayInfo"; // 重新支付
    /**
     * The only endpoint that references MESSAGE_URL by name; ADD_ONLINE_OPINION reaches the same
     * message/ group by spelling out the path.
     */
    String TRANSFERS_PROMPT = MESSAGE_URL + "SystemNotice"; // 系统通知

    /**
     * The only constant built on WX_PAY_BASE_URL.
     */
    String WX_TRANSFERS = WX_PAY_BASE_URL + "transfers";
}
