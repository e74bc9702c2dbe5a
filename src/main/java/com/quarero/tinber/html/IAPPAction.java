/*
 * Collects the action names and parameter keys exchanged with HTML pages. The javadoc groups them
 * into login, voting, shake, sign-up, prize exchange, playback and lottery actions, plus three
 * parameter keys for event id, password and type. The values are plain case-sensitive strings with
 * no logic attached, so any text compared against them must match exactly.
 */
package com.quarero.tinber.html;

/**
 * 与HTML交互的JSAction<br>
 * 接口名为：ACTION_XXX的常量<br>
 * 接口参数名为：PARAM_XXX的常量<br>
 */
public interface IAPPAction {

    /**
     * 登录
     */
    public static final String ACTION_LOGIN = "login";

    /**
     * 投票相关接口
     */
    public static final String ACTION_GET_VOTE_STATUS = "getVoteStatus";
    /**
     * Fields in an interface are implicitly public static final, so the explicit modifiers here
     * change nothing.
     */
    public static final String ACTION_VOTE_MESSAGE = "voteMessage";
    public static final String ACTION_GET_BANNER_DETAIL = "getBannerDetail";
    public static final String ACTION_GET_DETAIL_INFO = "getDetailInfo";
    public static final String ACTION_DO_VOTE_SUBMIT = "doVoteSubmit";

    /**
     * 摇一摇相关接口
     */
    public static final String ACTION_SHAKE_START = "shakeStart";
    public static final String ACTION_GET_SHAKE_STATUS = "getShakeStatus";

    /**
     * 报名相关接口
     */
    public static final String ACTION_DO_SIGNUP_SUBMIT = "doSignupSubmit";
    public static final String ACTION_SIGNUP_MESSAGE = "signupMessage";
    public static final String ACTION_GET_SIGNUP_STATUS = "getSignupStatus";

    /**
     * 活动实物兑奖相关接口
     */
    public static final String ACTION_EVENT_PRIZE_EXCHANGE = "eventPrizeExchange";

    /**
     * 积分商城兑奖
     */
    public static final String ACTION_POINT_PRIZE_EXCHANGE = "pointPrizeExchange";

    /**
     * 播放与暂停
     */
    public static final String ACTION_DO_PLAY = "doPlay";
    public static final String ACTION_DO_PAUSE = "doPause";

    /**
     * 抽奖相关接口
     */
    public static final String ACTION_GET_EVENT_INFO = "getEventInfo";
    public static final String ACTION_GET_CHANGE_STATUS = "getChangeStatus";
    public static final String ACTION_GET_LOTTO_STATUS = "getLottoStatus";
    public static final String ACTION_DO_LOTTO = "doLotto";

    /**
     * 活动ID
     */
    public static final String PARAM_BANNER_ITEM_EVENT_ID = "eventID";

    /**
     * event password<br>
     * 活动口令<br>
     */
    public static final String PARAM_EVENT_PASSWORD = "eventPassword";

    /**
     * 活动类型
     */
    public static final String PARAM_BANNER_ITEM_EVENT_TYPE = "eventType";
}
