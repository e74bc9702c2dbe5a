/*
 * Declares the app's HTTP API for Retrofit, which turns the interface into an object through
 * Retrofit.create. Each abstract method describes one request, and calling it returns an RxJava 1
 * Observable that emits the reply converted into the declared response class. Each address is
 * fixed when the code is compiled, by joining a base-address constant with a path, and these
 * addresses point at two hosts that name their paths in different styles. Most calls are
 * form-encoded POSTs, some are multipart uploads and a few are GETs without parameters. The
 * interface holds no state besides constants: user IDs, tokens and device IDs are passed in by the
 * caller on each call that needs them.
 */
package com.quarero.tinber.api.req;

import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.anchor.GetAnchorAlbumListResp;
import com.quarero.tinber.api.resp.anchor.GetAnchorHomeDataResp;
import com.quarero.tinber.api.resp.anchor.GetHomeActionDataResp;
import com.quarero.tinber.api.resp.barrage.GetBarrageResp;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.api.resp.customer.GetCustomerResp;
import com.quarero.tinber.api.resp.customer.GetCustomerWalletResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteMusicResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteProgramListResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteProgramResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteRadioListResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteRadioResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteAlbumsListResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteVoiceListResp;
import com.quarero.tinber.api.resp.customer.GetMessageNumResp;
import com.quarero.tinber.api.resp.customer.GetRadioLiveInforResp;
import com.quarero.tinber.api.resp.customer.GetServiceHotlineResp;
import com.quarero.tinber.api.resp.customer.GetSongCollectState;
import com.quarero.tinber.api.resp.customer.GetUpdateAvatarResp;
import com.quarero.tinber.api.resp.customer.RemoveFavoriteProgramResp;
import com.quarero.tinber.api.resp.customer.RemoveFavoriteRadioResp;
import com.quarero.tinber.api.resp.event.CheckShakeStatus;
import com.quarero.tinber.api.resp.event.GetCurrentShakeResp;
import com.quarero.tinber.api.resp.event.GetErnieEventInfoResp;
import com.quarero.tinber.api.resp.event.GetTopicEventListResp;
import com.quarero.tinber.api.resp.event.SetEventLikeStatusResp;
import com.quarero.tinber.api.resp.inter.GetAlbumResp;
import com.quarero.tinber.api.resp.inter.GetCheckTinberVersionResp;
import com.quarero.tinber.api.resp.inter.GetCheckinResp;
import com.quarero.tinber.api.resp.inter.GetCheckinStatusResp;
import com.quarero.tinber.api.resp.inter.GetMessageNotificationResp;
import com.quarero.tinber.api.resp.inter.GetPointPrizeInfoResp;
import com.quarero.tinber.api.resp.inter.GetPointPrizeListResp;
import com.quarero.tinber.api.resp.inter.GetPrizeTicketCountResp;
import com.quarero.tinber.api.resp.interactive.GetInteractiveResp;
import com.quarero.tinber.api.resp.launch.GetLoadingImgBean;
import com.quarero.tinber.api.resp.live.GetCurrentProgramGuidesResp;
import com.quarero.tinber.api.resp.live.GetMenuProgram;
import com.quarero.tinber.api.resp.live.GetRadioInfoResp;
import com.quarero.tinber.api.resp.live.GetRedStatusResp;
import com.quarero.tinber.api.resp.live.GetTopLiveResp;
import com.quarero.tinber.api.resp.log.GetListenPlayLogResp;
import com.quarero.tinber.api.resp.log.GetProgramPlayLogResp;
import com.quarero.tinber.api.resp.log.GetRadioPlayLogResp;
import com.quarero.tinber.api.resp.login.CaptchaResp;
import com.quarero.tinber.api.resp.login.GetLoginNewResp;
import com.quarero.tinber.api.resp.me.GetUnreadCount;
import com.quarero.tinber.api.resp.message.GetServerStatusNoticeResp;
import com.quarero.tinber.api.resp.message.GetSystemNoticeResp;
import com.quarero.tinber.api.resp.mmusic.GetMusicInforResp;
import com.quarero.tinber.api.resp.oneyuan.Getcreate_orderResp;
import com.quarero.tinber.api.resp.page.GetBannerResp;
import com.quarero.tinber.api.resp.pick.getPickResp;
import com.quarero.tinber.api.resp.program.GetLivePlayBackCfgResp;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.program.GetRadioByTypeResp;
import com.quarero.tinber.api.resp.program.GetRadioTypeResp;
import com.quarero.tinber.api.resp.program.GetTopAodResp;
import com.quarero.tinber.api.resp.program.LivePlayBackResp;
import com.quarero.tinber.api.resp.programcomment.GetAddProgramComment;
import com.quarero.tinber.api.resp.programcomment.GetProgramCommentListByAlbumId;
import com.quarero.tinber.api.resp.radio.GetEventInfoResp;
import com.quarero.tinber.api.resp.radio.GetPlayingSongResp;
import com.quarero.tinber.api.resp.radio.GetRadioAreaListResp;
import com.quarero.tinber.api.resp.radio.GetRadioBannerResp;
import com.quarero.tinber.api.resp.radio.GetRadioByCategoryResp;
import com.quarero.tinber.api.resp.radio.GetRadioCategoryResp;
import com.quarero.tinber.api.resp.radio.GetRadioGroupResp;
import com.quarero.tinber.api.resp.radio.GetRadioTopicResp;
import com.quarero.tinber.api.resp.radio.InteractionResp;
import com.quarero.tinber.api.resp.radio.getRadioLiveResp;
import com.quarero.tinber.api.resp.radio.radioplaylist.GetRadioPlaylistResp;
import com.quarero.tinber.api.resp.radio.radioplaylist.RadioSongMenuResp;
import com.quarero.tinber.api.resp.radio.radioplaylistall.GetRadioPlaylistAllResp;
import com.quarero.tinber.api.resp.red.GetEnvelopeListDetailResp;
import com.quarero.tinber.api.resp.red.GetEnvelopeListResp;
import com.quarero.tinber.api.resp.red.GetEnvelope_logResp;
import com.quarero.tinber.api.resp.search.GetAnchorResp;
import com.quarero.tinber.api.resp.search.GetHotAnchorResp;
import com.quarero.tinber.api.resp.search.GetProgramResp;
import com.quarero.tinber.api.resp.search.GetRadioResp;
import com.quarero.tinber.api.resp.search.GetSearchResp;
import com.quarero.tinber.api.resp.search.GetSoundDetailResp;
import com.quarero.tinber.api.resp.search.GetSoundListResp;
import com.quarero.tinber.api.resp.search.GetSoundResp;
import com.quarero.tinber.api.resp.search.RadioLiveResp;
import com.quarero.tinber.api.resp.server.GetVersionUpdateResp;
import com.quarero.tinber.api.resp.shopmall.GetMallResp;
import com.quarero.tinber.api.resp.sound.GetSoundAddCommentResp;
import com.quarero.tinber.api.resp.sound.GetSoundCommentResp;
import com.quarero.tinber.api.resp.sound.GetThumbsUpResp;
import com.quarero.tinber.api.resp.tickpay.GetTickPayResp;
import com.quarero.tinber.bean.BaseBean;
import com.quarero.tinber.bean.anchor.AnchorActionList;
import com.quarero.tinber.bean.anchor.AnchorFanList;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.anchor.AnchorInfors;
import com.quarero.tinber.bean.anchor.MyRecommendAnchor;
import com.quarero.tinber.bean.anchor.RecommendAnchorList;
import com.quarero.tinber.bean.anchor.ThumbsUpData;
import com.quarero.tinber.bean.first_page.GetFirstPageResp;
import com.quarero.tinber.bean.live.EndPublishInforResp;
import com.quarero.tinber.bean.live.FollowedStateResp;
import com.quarero.tinber.bean.live.GetAnchorRanktResp;
import com.quarero.tinber.bean.live.GetBookedLiveInfoResp;
import com.quarero.tinber.bean.live.GetGiftBeanDataResp;
import com.quarero.tinber.bean.live.GetGoLiveResp;
import com.quarero.tinber.bean.live.GetImageListResp;
import com.quarero.tinber.bean.live.GetLiveAEndResp;
import com.quarero.tinber.bean.live.GetLiveBroadcastResp;
import com.quarero.tinber.bean.live.GetLiveGiftRankResp;
import com.quarero.tinber.bean.live.GetLiveNoticeResp;
import com.quarero.tinber.bean.live.GetMuteUserListResp;
import com.quarero.tinber.bean.live.GetMyLiveAlbumResp;
import com.quarero.tinber.bean.live.GetPublishUrlResp;
import com.quarero.tinber.bean.live.GetSaveStreamResp;
import com.quarero.tinber.bean.live.GetSendGiftResp;
import com.quarero.tinber.bean.live.GetUserInfoResp;
import com.quarero.tinber.bean.live.IdentifyResp;
import com.quarero.tinber.bean.live.home.GetHomePageResp;
import com.quarero.tinber.bean.live.home.GetLiveDataResp;
import com.quarero.tinber.bean.live.info.ConnectStatusResp;
import com.quarero.tinber.bean.live.info.GetLiveRoomInitResp;
import com.quarero.tinber.bean.live.info.LiveGuestResp;
import com.quarero.tinber.bean.live.info.LiveRoomTokenResp;
import com.quarero.tinber.bean.live.info.MuteStatusResp;
import com.quarero.tinber.bean.login.GetLoginBean;
import com.quarero.tinber.bean.radio.eventAnimation.GetEventAnimationBean;
import com.quarero.tinber.bean.system.SystemMessageBaseBean;

import org.json.JSONArray;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

    //基础地址
    final String BASE_INTER_URL = "http://api-a.example/interface/inter/";
    /**
     * Constants in an interface are implicitly public static final, and compile-time String
     * constants like this one are what may appear inside annotation values. The trailing slash
     * matters: BASE_SERVICE_URL + "getVersion" yields .../interface/server/getVersion, and without
     * the slash it would yield .../interface/servergetVersion. In this interface the prefix is
     * used only by getVersion, a GET that sends no parameters.
     */
    final String BASE_SERVICE_URL = "http://api-a.example/interface/server/";
    /**
     * Used only by getBanner, a GET without parameters. The form-encoded get_banner, which sends
     * app_version, reaches a different path on the second host through BASE_PICK_URL. Both methods
     * parse the reply into GetBannerResp.
     */
    final String BASE_PAGE_URL = "http://api-a.example/interface/page/";
    /**
     * Shared by GETs without parameters (getRadioCategory, getRadioAreaList, getRadioBanner) and
     * by form POSTs (getEventInfo, getRadioTopic, addRadioTopic). Paths on this host are
     * camelCase, for example .../interface/radio/getRadioTopic, while the second host uses
     * hyphenated paths.
     */
    final String BASE_RADIO_URL = "http://api-a.example/interface/radio/";
    /**
     * Prefix for get_program_detail, getTopAod, livePlayBack, getLivePlayBackCfg, getOverProgram
     * and both getRadioType overloads. The two overloads share the path getRadioType but use
     * different HTTP methods: the no-argument one issues a GET, and the three-argument one a form
     * POST with category_id, customerID and device_id. Java picks between them by argument count
     * alone.
     */
    final String BASE_PROGRAM_URL = "http://api-a.example/interface/program/";
    /**
     * Used only by getAlbumInfo, which sends album_id, album_type and program_id. Collecting,
     * listing and removing favourite albums go instead to BASE_PHP_ALBUM_URL on the second host.
     */
    final String BASE_ALBUM_URL = "http://api-a.example/interface/album/";
    final String BASE_CUSTOMER_URL = "http://api-a.example/interface/customer/";
    /**
     * Prefix for getRadioInfo, getTopLive, GetMenuProgram and getCurrentProgramGuides.
     * getRadioInfo binds its Java parameter device_id to the form key equipment_identity, so the
     * server receives equipment_identity whatever the parameter is called.
     */
    final String BASE_LIVE_URL = "http://api-a.example/interface/live/";
    /**
     * Play-history reads (get-radio-play-log, get-program-play-log) go to this prefix on the
     * second host. The matching removals and addProgramPlayLog go to BASE_DELETE_URL on the first
     * host, so a change to play history can involve two servers. Both read methods take page as a
     * String rather than an int, so callers pass text such as "1".
     */
    final String BASE_LOG_URL = "http://api-b.example/index.php/log/";

    final String BASE_MESSAGE_URL = "http://api-a.example/interface/message/";

    /**
     * Used only by orderPayCallback, which reports orderNumber and paymentStatus under camelCase
     * keys. wx_app_pay and check_pay on the pay path name their order order_sn instead.
     */
    final String BASE_ORDER_URL = "http://api-a.example/interface/order/";

    /**
     * Prefix for the three comment-list calls, both addProgramComment overloads and
     * deleteProgramComment. All three list calls parse into GetProgramCommentListByAlbumId, even
     * the ones that filter by audio ID or customer ID, so the same reply handling serves all of
     * them. page and pagesize are ints sent as decimal text: page 2 with 20 per page goes out as
     * page=2&pagesize=20.
     */
    final String BASE_PROGRAM_COMMENT_URL = "http://api-a.example/interface/programComment/";

    /**
     * Used only by getBarrageComment, which identifies the barrage by radio_id, album_id and
     * program_id together.
     */
    final String BASE_BARRAGE_URL = "http://api-a.example/interface/barrage/";

    /**
     * Prefix for the two shake-status calls, getCurrentShake, getErnieEventInfo, getTopicEventList
     * and setEventLikeStatus. getCurrentShake is a GET without parameters; the rest are form
     * POSTs. The event lists fetched by the two get_event_list overloads live on the second host
     * instead.
     */
    final String BASE_EVENT_URL = "http://api-a.example/interface/event/";

    /**
     * Despite its name, this prefix serves addProgramPlayLog as well as removeRadioPlayLog and
     * removeProgramPlayLog. Its path .../interface/log/ is on the first host, while BASE_LOG_URL
     * points to .../index.php/log/ on the second.
     */
    final String BASE_DELETE_URL = "http://api-a.example/interface/log/";

    /**
     * Used only by getMallUrl, which sends customer_id and a redirect value and parses the reply
     * as GetMallResp.
     */
    final String BASE_DUI_BAR = "http://api-b.example/index.php/dui-ba/";

    //新接口基础地址
    final String BASE_VERIFICATION_CODE_URL = "http://api-b.example/index.php/";
    /**
     * Prefix for get_first_page, getFirstPage, get_banner and getLiveRandom. get_first_page and
     * getFirstPage post the identical form to the same path and differ only in the class the reply
     * is converted into.
     */
    final String BASE_PICK_URL = "http://api-b.example/index.php/first-page/";
    /**
     * Paths added to this prefix do not follow one pattern. addSearchNameLog is appended directly,
     * while getRadioLivingList and the seven get-search-list methods add a further search/
     * segment, giving .../index.php/search/search/get-search-list. Removing that extra segment
     * changes the address that is called.
     */
    final String BASE_SEARCH_URL = "http://api-b.example/index.php/search/";
    /**
     * Prefix for getProgramInfo and get_program_thumbs_up. get_program_detail posts the same path
     * and the same fields to BASE_PROGRAM_URL instead.
     */
    final String BASE_PROGRAM_PHP_URL = "http://api-b.example/index.php/program/";
    /**
     * Prefix for the song and playlist calls. getRadioPlaylistAll binds its Java parameter date to
     * the form key month, while getRadioPlaylist sends a key that really is named date, so the two
     * calls carry their time value under different keys.
     */
    final String BASE_SONG_URL = "http://api-b.example/index.php/radio-song/";
    /**
     * Every method using this prefix appends sound/ again, so getSoundList, for example, posts to
     * .../index.php/sound/sound/sound-list. Several of these calls send the device under
     * equipment_id, while the radio and program play-log calls use equipment_identity.
     */
    final String BASE_SOUND_PHP_URL = "http://api-b.example/index.php/sound/";
    /**
     * Used only by the four-argument get_event_list, which parses GetInteractiveResp. The
     * one-argument overload of the same name posts to BASE_RADIO_EVENT + get-event-list and parses
     * GetEventAnimationBean. Choosing the overload by argument count therefore also chooses the
     * address and the reply type.
     */
    final String BASE_EVENT_PHP_URL = "http://api-b.example/index.php/event/";
    /**
     * Prefix for getliveList, gethomePage and getAnchorRank. Of these, only gethomePage adds a
     * camelCase callType key, next to area_id and app_version.
     */
    final String BASE_LIVE_HOME_PHP_URL = "http://api-b.example/index.php/live/home/";
    /**
     * A shorter live prefix. getLiveRoomInit appends live/live-room-init and so reaches the same
     * .../index.php/live/live/ directory as BASE_LIVE_LIVE_PHP_URL. The connect-phone calls
     * (getConnectStatus, getLiveRoomToken, getLiveMuteStatus) use this prefix for their own
     * sub-path.
     */
    final String BASE_LIVE_LIANMAI_PHP_URL = "http://api-b.example/index.php/live/";
    /**
     * Used by getLiveUserInfo and get_report_anchor, both of which name the anchor under the key
     * to_customer_id.
     */
    final String BASE_LIVE_USER_PHP_URL = "http://api-b.example/index.php/live/live-user/";
    /**
     * The live prefix used by the most methods: stream saving, the anchor heartbeat, notices,
     * images, the gift rank, the accidental end, live albums, background music and end-publish all
     * post here. The multipart getaddLiveAlbum binds its parameter autio_id to the part name
     * category_id, so the server receives category_id.
     */
    final String BASE_LIVE_LIVE_PHP_URL = "http://api-b.example/index.php/live/live/";
    /**
     * Prefix for going live, bookings, profile submission, getLiveAnchorInfo and getmyPublishUrl.
     * getBookinglive and getSubmitProfile are multipart, so the caller must wrap text values in
     * RequestBody and files in MultipartBody.Part before calling.
     */
    final String BASE_LIVE_APPLY_PHP_URL = "http://api-b.example/index.php/live/apply/";
    /**
     * Used only by getCategoryBanner, which returns GetBannerResp, the same type as getBanner and
     * get_banner.
     */
    final String BASE_CATEGORY_URL = "http://api-b.example/index.php/category/";
    /**
     * Prefix for the chat-side live calls: gifts, muting, comments, and updates to connected users
     * and the audience. getMuteUser and getMuteUserList both send room_id next to anchor_id.
     * getSendGift has no room_id and instead identifies the room through live_id, anchor_id,
     * radio_id and program_id.
     */
    final String BASE_LIVE_CHAT_PHP_URL = "http://api-b.example/index.php/live/chat/";
    /**
     * Used by wx_app_pay and check_pay, which both send order_sn and both parse GetTickPayResp.
     * wx_app_pay takes total_fee as a String, whereas the order-creating calls on the oneyuan and
     * duobao paths take total_fee as an int.
     */
    final String BASE_PAY_PHP_URL = "http://api-b.example/index.php/pay/pay/";
    /**
     * Prefix for the anchor profile, follow, list, action, fan, album and followed-state calls.
     * album_list is the one method in this interface that takes customer_id as an int. Retrofit
     * turns it into decimal text, so 42 goes out as customer_id=42, the same as passing the string
     * "42".
     */
    final String BASE_ANCHOR_PHP_URL = "http://api-b.example/index.php/anchor/";
    /**
     * Used by getStatus, getcheckPassword and getlottery. Their keys are camelCase (interactionId,
     * usercenterId, anchorId, token), unlike the snake_case customer_id and login_token pair that
     * most live calls send.
     */
    final String BASE_LIVE_INTERACTION_PHP_URL = "http://api-b.example/index.php/liveinteraction/interaction/";
    /**
     * Used by get_tick_thumbs_up and get_save_answer. The full address of get_save_answer is the
     * same text as REPLY_EVENT_COMMENT.
     */
    final String BASE_TICK_PHP_URL = "http://api-b.example/index.php/tick/";
    /**
     * Despite its name, this prefix serves favourite-radio listing, the radio list by area, the
     * radio list by category, the radio group and two event lists. getRadioInfo552 parses the
     * radio package's GetRadioInfoResp, which is written fully qualified because the live
     * package's class of the same simple name is imported. getRadioInfo552 and getRadioByCategory
     * attach cache headers, while getRadioGroup, which sends the same customer_area_id field,
     * attaches none.
     */
    final String BASE_RADIO_EVENT = "http://api-b.example/index.php/radio/";
    /**
     * Prefix for getUpdateShowInfo, getCustomerWallet and get_login_info. get_login_info returns
     * GetLoginNewResp, the same type that mobile_login, third_login and VerifyCDQuickLogin return.
     */
    final String BASE_USER_PHP_URL = "http://api-b.example/index.php/user/";
    /**
     * Holds the same text as BASE_VERIFICATION_CODE_URL + "login/", which mobile_login and
     * VerifyCDQuickLogin spell out in their own annotations. The two are separate constants, so
     * editing one leaves the other unchanged.
     */
    final String BASE_INTER_PHP_URL = "http://api-b.example/index.php/login/";
    /**
     * Used only by getUnreadCount, which sends customer_id to
     * .../index.php/message/get-unread-count.
     */
    final String BASE_UNREAD_COUNT = "http://api-b.example/index.php/message/";
    /**
     * Despite its name, this is also the prefix of getCustomerInfo. third_login and
     * third_register_login both send open_id, union_id and source. third_register_login adds
     * mobile, password, verifyCD, nick_name and head_icon, and parses GetLoginBean rather than
     * GetLoginNewResp.
     */
    final String BASE_THIRD_LOGIN = "http://api-b.example/index.php/account/";

    // duobao
    final String BASE_PHP_DUOBAO_URL = "http://api-b.example/index.php/duobao/";

    //彩蛋红包界面
    final String RED_ENVELOPE = "http://api-b.example/index.php/red-envelope/";
    /**
     * A complete address rather than a prefix: it has the same text as BASE_TICK_PHP_URL +
     * "save-answer", the address get_save_answer posts to. Appending a path to it would therefore
     * point somewhere else.
     */
    final String REPLY_EVENT_COMMENT = "http://api-b.example/index.php/tick/save-answer";

    //彩蛋红包详情界面
    final String RED_ENVELOPE_DETAIL = "http://api-b.example/index.php/red-envelope/";
    //彩蛋红包结果页面
    final String RED_ENVELOPE_RESULT = "http://api-b.example/index.php/red-envelope/";
    //彩蛋不抽奖
    final String ENVELOPE_LOG = "http://api-b.example/index.php/red-envelope/";
    final String BASE_PHP_INTERACTIVE_URL = "http://api-b.example/index.php/interactive/";
    //一元购
    final String BASE_PHP_ONEYUAN_URL = "http://api-b.example/index.php/oneyuan/";
    /**
     * Prefix for collect_album, get_collected_albums, remove_collected_albums and
     * getRadioByType557. remove_collected_albums sends one album_ids[] pair per array element,
     * plus delete_all. Retrofit skips a null array and adds no pair for an empty one, so in either
     * case only customer_id and delete_all are sent.
     */
    final String BASE_PHP_ALBUM_URL = "http://api-b.example/index.php/album/";

    final static String CACHE_KEEP_KEY = "cacheKeepKey:"; // 设置缓存保存的头key;
    /**
     * Applied to getRadioInfo552 and getTopLive, in both cases as CACHE_IGNORE_KEY +
     * "customer_area_id". That sends a header named cacheIgnoreKey whose value is
     * customer_area_id, the name of a form field each of those methods also sends.
     */
    final static String CACHE_IGNORE_KEY = "cacheIgnoreKey:"; // 设置缓存忽略的头key;

    /**
     * 获取个人详情
     */
    @FormUrlEncoded
    @POST(BASE_THIRD_LOGIN + "get-user-info")
    Observable<GetCustomerResp> getCustomerInfo(
            @Field("customer_id") String customer_id,
            @Field("login_token") String loginToken
    );

    /**
     * Sends a show_info value, together with the user's ID and login token, to
     * user/update-show-info. The reply is parsed as MuteStatusResp, the same class
     * getLiveMuteStatus returns, so code reading it relies on that class's fields.
     */
    @FormUrlEncoded
    @POST(BASE_USER_PHP_URL + "update-show-info")
    Observable<MuteStatusResp> getUpdateShowInfo(@Field("customer_id") String customer_id,
                                                 @Field("login_token") String loginToken,@Field("show_info") String show_info
    );

    /*
     * 获取个人的收藏的专辑列表
     * @param customer_id 	客户ID
     */
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "getFavoriteProgramList")
    Observable<GetFavoriteProgramListResp> getFavoriteProgramList(
            @Field("customer_id") String customer_id,
            @Field("page") int page
    );

    /*
     * 对收藏专辑进行删除
     * @param customer_id     	客户ID
     * @param program_id[] 		专辑ID
     */
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "removeFavoriteProgram")
    Observable<RemoveFavoriteProgramResp> removeFavoriteProgram(
            @Field("customer_id") String customer_id,
            @Field("program_id[]") String[] program_id
    );

    //获取节目收藏状态
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "getFavoriteProgram")
    Observable<GetFavoriteProgramResp> getFavoriteProgram(
            @Field("program_id") String program_id,
            @Field("program_type") String program_type,
            @Field("customer_id") String customer_id,
            @Field("album_id") String album_id
    );

    //更新节目收藏状态
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "updateFavoriteProgram")
    Observable<BaseResp> updateFavoriteProgram(
            @Field("customer_id") String customer_id,
            @Field("program_id") String program_id,
            @Field("program_type") String program_type
    );

    /*
     * 获取个人的收藏的电台列表
     * @param customer_id 	客户ID
     */
    @FormUrlEncoded
    @POST(BASE_RADIO_EVENT + "get-favorite-radio-list")
    Observable<GetFavoriteRadioListResp> getFavoriteRadioList(
            @Field("customer_id") String customer_id,
            @Field("page") int page
    );

    /**
     * 电台：判斷電台收藏狀態
     */

    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "getFavoriteRadio")
    Observable<GetFavoriteRadioResp> getFavoriteRadio(
            @Field("radio_id") String radio_id,
            @Field("customer_id") String customer_id
    );

    /**
     * 电台： 更新電台收藏狀態
     */
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "updateFavoriteRadio")
    Observable<BaseResp> updateFavoriteRadio(
            @Field("customer_id") String customer_id,
            @Field("radio_id") String radio_id
    );

    /*
     * 对收藏电台进行删除
     * @param customer_id     	客户ID
     * @param radio_id[] 		电台ID
     * @param delete_all 		是否是全清
     */
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "removeFavoriteRadio")
    Observable<RemoveFavoriteRadioResp> removeFavoriteRadio(
            @Field("customer_id") String customer_id,
            @Field("radio_id[]") String[] radio_id,
            @Field("delete_all") int delete_all
    );

    /**
     * 更新头像
     */
    @Multipart
    @POST(BASE_INTER_URL + "updateAvatar")
    Observable<GetUpdateAvatarResp> updateAvatar(
            @Part("customerID") RequestBody customerID,
            @Part MultipartBody.Part avatar
    );

    /**
     * 检查Tinber版本更新
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "checkTinberVersion")
    Observable<GetCheckTinberVersionResp> checkTinberVersion(
            @Field("systemType") String systemType,
            @Field("tinberVersion") String tinberVersion
    );

    /**
     * 判断用户登录状态
     */
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "checkLogin")
    Observable<GetCheckLoginResp> checkLogin(
            @Field("customer_id") String customer_id,
            @Field("loginToken") String loginToken
    );

    /**
     * 首页轮播图
     */
    @GET(BASE_PAGE_URL + "getBanner")
    Observable<GetBannerResp> getBanner();

    /**
     * C端传過來的數據
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "getClientData")
    Observable<BaseResp> getClientData(
            @Field("customerID") String customerID,
            @Field("UUID") String uuid,
            @Field("IMEI") String imei,
            @Field("screenWidth") int screenWidth,
            @Field("mobileBrand") String mobileBrand,
            @Field("mobileModel") String mobileModel,
            @Field("systemVersion") String systemVersion,
            @Field("tinberVersion") String tinberVersion,
            @Field("jpush_regid") String jpush_regid
    );

    /**
     * 获取电台播放历史记录
     */
    @FormUrlEncoded
    @POST(BASE_LOG_URL + "get-radio-play-log")
    Observable<GetRadioPlayLogResp> getRadioPlayLog(
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity,
            @Field("page") String page);

    /**
     * 删除电台播放历史记录
     */
    @FormUrlEncoded
    @POST(BASE_DELETE_URL + "removeRadioPlayLog")
    Observable<BaseResp> removeRadioPlayLog(
            @Field("radio_id[]") String[] radio_id,
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity,
            @Field("delete_all") int delete_all
    );

    /**
     * 获取节目播放历史记录
     */
    @FormUrlEncoded
    @POST(BASE_LOG_URL + "get-program-play-log")
    Observable<GetProgramPlayLogResp> getProgramPlayLog(
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity,
            @Field("page") String page);

    /**
     * 删除节目播放历史记录
     */
    @FormUrlEncoded
    @POST(BASE_DELETE_URL + "removeProgramPlayLog")
    Observable<BaseResp> removeProgramPlayLog(
            @Field("program_id[]") String[] program_id,
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity
    );

    //添加节目播放记录
    @FormUrlEncoded
    @POST(BASE_DELETE_URL + "addProgramPlayLog")
    Observable<BaseResp> addProgramPlayLog(
            @Field("program_id") String program_id,
            @Field("program_type") String program_type,
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity
    );

    // 手机号登錄
    @FormUrlEncoded
    @POST(BASE_VERIFICATION_CODE_URL + "login/mobile-login")
    Observable<GetLoginNewResp> mobile_login(
            @Field("mobile_number") String mobile_number,
            @Field("password") String password
    );

    // 第三方登錄，第一次
    @FormUrlEncoded
    @POST(BASE_THIRD_LOGIN + "third-login")
    Observable<GetLoginNewResp> third_login(
            @Field("open_id") String open_id,
            @Field("union_id") String union_id,
            @Field("source") String source
    );

    // 第三方登錄，第二次
    @FormUrlEncoded
    @POST(BASE_THIRD_LOGIN + "third-register-login")
    Observable<GetLoginBean> third_register_login(
            @Field("open_id") String open_id,
            @Field("union_id") String union_id,
            @Field("source") String source,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("verifyCD") String verifyCD,
            @Field("nick_name") String nick_name,
            @Field("head_icon") String head_icon
    );

    //获取个人钱包金币余额
    @FormUrlEncoded
    @POST(BASE_USER_PHP_URL + "get-user-wallet")
    Observable<GetCustomerWalletResp> getCustomerWallet(
            @Field("customer_id") String customer_id
    );

    //微信支付
    @FormUrlEncoded
    @POST(BASE_PAY_PHP_URL + "wx-app-pay")
    Observable<GetTickPayResp> wx_app_pay(@Field("order_sn") String order_sn, @Field("total_fee") String total_fee);

    //检查支付
    @FormUrlEncoded
    @POST(BASE_PAY_PHP_URL + "check-pay")
    Observable<GetTickPayResp> check_pay(@Field("order_sn") String order_sn);

    //订单支付回调
    @FormUrlEncoded
    @POST(BASE_ORDER_URL + "orderPayCallback")
    Observable<BaseResp> orderPayCallback(
            @Field("orderNumber") String orderNumber,
            @Field("paymentStatus") String paymentStatus
    );

    // 验证码快捷登录
    @FormUrlEncoded
    @POST(BASE_VERIFICATION_CODE_URL + "login/verify-quick-login")
    Observable<GetLoginNewResp> VerifyCDQuickLogin(
            @Field("mobile_number") String mobile_number,
            @Field("location") String location,
            @Field("verifyCD") String verifyCD
    );

    /**
     * 获取节目详情信息
     *
     * @param program_id   节目ID
     * @param program_type 节目类型
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_PHP_URL + "get-program-detail")
    Observable<GetProgramInfoResp> getProgramInfo(
            @Field("program_id") String program_id,
            @Field("program_type") String program_type,
            @Field("customer_id") String customer_id
    );

    /**
     * Posts the same program_id, program_type and customer_id to the same get-program-detail path
     * as getProgramInfo, but under the first host's .../interface/program/ prefix. Both methods
     * return GetProgramInfoResp, so the address is the only thing that separates them.
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_URL + "get-program-detail")
    Observable<GetProgramInfoResp> get_program_detail(
            @Field("program_id") String program_id,
            @Field("program_type") String program_type,
            @Field("customer_id") String customer_id
    );

    /**
     * 节目：节目点赞
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_PHP_URL + "program-thumbs-up")
    Observable<ThumbsUpData> get_program_thumbs_up(
            @Field("program_id") String program_id,
            @Field("program_type") String program_type,
            @Field("customer_id") String customer_id,
            @Field("thumbs_state") int thumbs_state
    );

    /**
     * 节目：提交收听日志
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/add-listen-log")
    Observable<BaseResp> addSoundPlayLog(
            @Field("customer_id") String customer_id,
            @Field("equipment_id") String equipment_id,
            @Field("sound_id") String sound_id
    );

    /**
     * 节目：获取微趣列表
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/sound-list")
    Observable<GetSoundListResp> getSoundList(
            @Field("customer_id") String customer_id,
            @Field("equipment_id") String equipment_id,
            @Field("page") int page);

    /**
     * 节目：微趣点赞 踩
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/sound-thumbs-up")
    Observable<GetThumbsUpResp> getThumbsUp(
            @Field("customer_id") String customer_id,
            @Field("equipment_id") String equipment_id,
            @Field("sound_id") String sound_id,
            @Field("thumbs_operate") String thumbs_operate
    );

    /**
     * 节目：获取评论列表
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/get-comment-list")
    Observable<GetSoundCommentResp> getSoundCommentList(
            @Field("customer_id") String customer_id,
            @Field("sound_id") String sound_id,
            @Field("page") int page
    );

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST(BASE_TICK_PHP_URL + "tick-thumbs-up")
    Observable<ThumbsUpData> get_tick_thumbs_up(
            @Field("tick_question_info_id") String tick_question_info_id,
            @Field("customer_id") String customer_id,
            @Field("thumbs_state") int thumbs_state
    );

    /**
     * 添加評論
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/add-comment")
    Observable<GetSoundAddCommentResp> getSoundAddComment(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("sound_id") String sound_id,
            @Field("comment_type") String comment_type,
            @Field("target_comment_id") String target_comment_id,
            @Field("comment") String comment
    );

    /**
     * 刪除評論
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/delete-comment")
    Observable<GetSoundAddCommentResp> getSoundDeleteComment(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("comment_id") String comment_id
    );


    /**
     * 获取专辑详情信息
     *
     * @param album_id   专辑ID
     * @param album_type 专辑类型
     */
    @FormUrlEncoded
    @POST(BASE_ALBUM_URL + "getAlbumInfo")
    Observable<GetAlbumResp> getAlbumInfo(
            @Field("album_id") String album_id,
            @Field("album_type") String album_type,
            @Field("program_id") String program_id
    );

    //收藏专辑
    @FormUrlEncoded
    @POST(BASE_PHP_ALBUM_URL + "collect-album")
    Observable<BaseResp> collect_album(@Field("album_id") String album_id,
                                       @Field("album_type") String album_type,
                                       @Field("customer_id") String customer_id,
                                       @Field("collect_type") String collect_type);

    //获取已收藏专辑列表
    @FormUrlEncoded
    @POST(BASE_PHP_ALBUM_URL + "get-collected-albums")
    Observable<GetFavoriteAlbumsListResp> get_collected_albums(
            @Field("customer_id") String customer_id,
            @Field("page") int page
    );

    //删除已收藏专辑
    @FormUrlEncoded
    @POST(BASE_PHP_ALBUM_URL + "remove-collected-albums")
    Observable<BaseResp> remove_collected_albums(
            @Field("customer_id") String customer_id,
            @Field("album_ids[]") String[] album_ids,
            @Field("delete_all") int delete_all
    );

    //按分类获取专辑
    @FormUrlEncoded
    @POST(BASE_PHP_ALBUM_URL + "get-album-under-category")
    Observable<GetRadioByTypeResp> getRadioByType557(
            @Field("category_id") String category_id,
            @Field("category_type") String category_type,
            @Field("page") int page,
            @Field("customerID") String customerID,
            @Field("device_id") String device_id
    );

    /**
     * 电台模块
     */

    @FormUrlEncoded
    @POST(BASE_SONG_URL + "get-radio-song-menu")
    Observable<RadioSongMenuResp> getRadioSongMenu(
            @Field("radio_id") String radio_id,
            @Field("page") int page
    );

    /*
     * 获取电台播放列表
     * @param radio_id 	电台ID
     * @param month 	月份
     */
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "get-radio-playlist-all")
    Observable<GetRadioPlaylistAllResp> getRadioPlaylistAll(
            @Field("radio_id") String radio_id,
            @Field("month") String date,
            @Field("page") int page
    );

    /*
     * 获取播放中的歌曲
     * @param radio_id 		電台ID
     * @param customer_id 	用戶ID
     */
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "get-playing-song")
    Observable<GetPlayingSongResp> get_playing_song(
            @Field("radio_id") String radio_id,
            @Field("customer_id") String customer_id
    );

    /*
     * 收藏音樂
     * @param customer_id 	用戶ID
     */
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "collect-song")
    Observable<BaseResp> collectSong(
            @Field("customer_id") String customer_id,
            @Field("album_id") String album_id,
            @Field("music_acrid") String music_acrid,
            @Field("collect_type") String collect_type
    );

    //获取歌曲收藏状态
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "get-song-collect-state")
    Observable<GetSongCollectState> get_song_collect_state(
            @Field("customer_id") String customer_id,
            @Field("music_acrid") String music_acrid
    );

    //获取已收藏歌曲列表
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "get-collected-songs")
    Observable<GetFavoriteMusicResp> get_collected_songs(
            @Field("customer_id") String customer_id,
            @Field("page") String page
    );

    //删除已收藏歌曲
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "remove-collected-songs")
    Observable<RemoveFavoriteProgramResp> remove_collected_songs(
            @Field("customer_id") String customer_id,
            @Field("music_acrid[]") String[] music_acrid,
            @Field("delete_all") int delete_all
    );

    /*
     * 獲取電台列表【电台调用】
     * @param customer_area_id 	地區ID
     * @param page 				頁數
     */
    @Headers(CACHE_IGNORE_KEY + "customer_area_id")
    @FormUrlEncoded
    @POST(BASE_RADIO_EVENT + "get-radio-list")
    Observable<com.quarero.tinber.api.resp.radio.GetRadioInfoResp> getRadioInfo552(
            @Field("customer_area_id") String customer_area_id,
            @Field("page") String page
    );

    /*
     * 獲取電台列表【最新的】
     * @param customer_area_id 	地區ID
     */
    @FormUrlEncoded
    @POST(BASE_RADIO_EVENT + "get-radio-group")
    Observable<GetRadioGroupResp> getRadioGroup(
            @Field("customer_area_id") String customer_area_id
    );

    /*
     * 获取直播电台列表
     * @param radio_ids 	电台ID
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-radio-living-list")
    Observable<RadioLiveResp> getRadioLivingList(
            @Field("radioIds") JSONArray radio_ids
    );

    /*
     * 获取电台类型列表
     */
    @GET(BASE_RADIO_URL + "getRadioCategory")
    Observable<GetRadioCategoryResp> getRadioCategory();

    /*
     * 获取电台地区列表
     */
    @GET(BASE_RADIO_URL + "getRadioAreaList")
    Observable<GetRadioAreaListResp> getRadioAreaList();

    /*
     * 獲取電台類型列表【通過類型】
     * @param category_id 	類型ID
     */
    @Headers(CACHE_KEEP_KEY + "category_id") // 设置缓存
    @FormUrlEncoded
    @POST(BASE_RADIO_EVENT + "get-radio-by-category")
    Observable<GetRadioByCategoryResp> getRadioByCategory(
            @Field("category_id") String category_id,
            @Field("page") String page
    );

    /*
     * 獲取電台信息
     * @param radio_id 		電台ID
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_URL + "getRadioInfo")
    Observable<GetRadioInfoResp> getRadioInfo(@Field("radio_id") String radio_id,
                                              @Field("customer_id") String customer_id,
                                              @Field("equipment_identity") String device_id);

    //获取电台活动信息
    @FormUrlEncoded
    @POST(BASE_RADIO_URL + "getEventInfo")
    Observable<GetEventInfoResp> getEventInfo(
            @Field("radio_id") String radio_id,
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity
    );

    /*
     * 【电台】获取轮播图信息
     */
    @GET(BASE_RADIO_URL + "getRadioBanner")
    Observable<GetRadioBannerResp> getRadioBanner();

    /*
     * 【节目】获取电台类型列表
     */
    @GET(BASE_PROGRAM_URL + "getRadioType")
    Observable<GetRadioTypeResp> getRadioType();

    /*
     * 【節目】获取节目类型列表
     * @param category_id 	类型ID
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_URL + "getRadioType")
    Observable<GetRadioTypeResp> getRadioType(
            @Field("category_id") String category_id,
            @Field("customerID") String customerID,
            @Field("device_id") String device_id
    );

    /*
     * 【节目】获取廣告位信息
     */
    @GET(BASE_PROGRAM_URL + "getTopAod")
    Observable<GetTopAodResp> getTopAod();

    /*
     * 【節目】獲取開放日期
     * @param radio_id 	電台ID
     * @param back_times 回朔天數
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_URL + "livePlayBack")
    Observable<LivePlayBackResp> livePlayBack(
            @Field("radio_id") String radio_id,
            @Field("back_times") int back_times
    );

    //获取回放配置
    @GET(BASE_PROGRAM_URL + "getLivePlayBackCfg")
    Observable<GetLivePlayBackCfgResp> getLivePlayBackCfg();

    /**
     * 【节目】获取播放历史
     *
     * @param order           排列顺序
     * @param customerID      用户ID
     * @param device_id       设备识别码
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_URL + "getOverProgram")
    Observable<GetOverProgramResp> getOverProgram(
            @Field("program_id") String program_id,
            @Field("program_type") String program_type,
            @Field("program_list_id") String program_list_id,
            @Field("page") int page,
            @Field("order") String order,
            @Field("customerID") String customerID,
            @Field("device_id") String device_id
    );

    /*
     * 获取专辑评论列表
     *
     * 相关参数
     * radio_id  电台ID
     * album_id  专辑ID
     * page      页数
     * pagesize  个数
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_COMMENT_URL + "getProgramCommentListByAlbumId")
    Observable<GetProgramCommentListByAlbumId> getProgramCommentListByAlbumId(
            @Field("page") int page,
            @Field("radio_id") String radio_id,
            @Field("album_id") String album_id,
            @Field("pagesize") int pagesize
    );

    /*
     * 获取节目评论列表By节目ID
     *
     * 	相关参数
     * 	program_audio_id  节目ID
     * 	pagesize  个数
     * 	page      页数
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_COMMENT_URL + "getProgramCommentListByProgramAudioId")
    Observable<GetProgramCommentListByAlbumId> getProgramCommentListByProgramAudioId(
            @Field("page") int page,
            @Field("program_audio_id") String program_audio_id,
            @Field("pagesize") int pagesize
    );

    /*
     * 获取节目评论列表By用户ID
     *
     * 	相关参数
     * 	customer_id  用户ID
     * 	pagesize  个数
     * 	page      页数
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_COMMENT_URL + "getProgramCommentListByCustomerId")
    Observable<GetProgramCommentListByAlbumId> getProgramCommentListByCustomerId(
            @Field("page") int page,
            @Field("customer_id") String customer_id,
            @Field("pagesize") int pagesize
    );


    /*
     *发表评论
     *
     * @param comment_type       评论类型
     * @param customer_id        用户ID
     * @param album_id           专辑ID
     * @param to_customer_id     当前评论ToUserID | 回复评论ID为0
     * @param comment_id         回复评论ID | 当前评论ID为0
     * @param program_audio_type 音频类型（即节目类型）
     * @param program_audio_id   音频ID（即节目ID）
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_COMMENT_URL + "addProgramComment")
    Observable<GetAddProgramComment> addProgramComment(
            @Field("comment_type") int comment_type, //评论类型
            @Field("customer_id") String customer_id, //用户ID
            @Field("album_id") String album_id, //专辑ID
            @Field("to_customer_id") String to_customer_id,
            @Field("comment_id") String comment_id,
            @Field("program_audio_type") int program_audio_type, //音频类型（即节目类型）
            @Field("program_audio_id") String program_audio_id, //音频ID（即节目ID）
            @Field("radio_id") String radio_id,//电台ID
            @Field("comment") String comment
    );

    /**
     * Overload of addProgramComment that adds anchor_id and body after comment; Java selects it
     * because it takes eleven arguments. Retrofit leaves out form fields whose value is null, so
     * calling it with null for both extra arguments posts the same form as the nine-argument
     * version.
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_COMMENT_URL + "addProgramComment")
    Observable<GetAddProgramComment> addProgramComment(
            @Field("comment_type") int comment_type, //评论类型
            @Field("customer_id") String customer_id, //用户ID
            @Field("album_id") String album_id, //专辑ID
            @Field("to_customer_id") String to_customer_id,
            @Field("comment_id") String comment_id,
            @Field("program_audio_type") int program_audio_type, //音频类型（即节目类型）
            @Field("program_audio_id") String program_audio_id, //音频ID（即节目ID）
            @Field("radio_id") String radio_id,//电台ID
            @Field("comment") String comment,
            @Field("anchor_id") String anchor_id,
            @Field("body") String body
    );

    /*
     * 删除评论
     *
     * 	相关参数
     * 	id  被删除的评论ID
     */
    @FormUrlEncoded
    @POST(BASE_PROGRAM_COMMENT_URL + "deleteProgramComment")
    Observable<BaseResp> deleteProgramComment(
            @Field("program_comment_id") String id,
            @Field("customer_id") String customer_id);

    /*
     * 获取用户的系统消息
     *
     * 	相关参数
     * 	customerID  用户ID
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "getCustomerSystemMessage")
    Observable<SystemMessageBaseBean> get_System_Msg(
            @Field("customerID") String customerID
    );


    /**
     * 【電台】获取电台节目表
     *
     * @param radio_id 电台ID
     * @param date     日期
     */
    @FormUrlEncoded
    @POST(BASE_SONG_URL + "get-radio-playlist")
    Observable<GetRadioPlaylistResp> getRadioPlaylist(
            @Field("radio_id") String radio_id,
            @Field("date") String date);

    /*
     * 【电台】获取电台主题列表
     * @param program_list_id 评论ID
     * @param radio_id 电台ID
     */
    @FormUrlEncoded
    @POST(BASE_RADIO_URL + "getRadioTopic")
    Observable<GetRadioTopicResp> getRadioTopic(
            @Field("program_list_id") String program_list_id,
            @Field("radio_id") String radio_id
    );

    /*
     * 【电台】发表电台主题
     * @param program_list_id 评论ID
     * @param customer_id 用戶ID
     * @param login_token 登录Token
     * @param comment 评论内容
     * @param radio_id 电台ID
     */
    @FormUrlEncoded
    @POST(BASE_RADIO_URL + "addRadioTopic")
    Observable<BaseResp> addRadioTopic(
            @Field("program_list_id") String program_list_id,
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("comment") String comment,
            @Field("radio_id") String radio_id
    );

    /**
     * 获取启动图
     */
    @POST(BASE_INTER_URL + "getLoadingImg")
    Observable<GetLoadingImgBean> getLoadingImg();

    /**
     * 【彩蛋红包】
     */
    @POST(RED_ENVELOPE + "get-envelope-list")
    Observable<GetEnvelopeListResp> get_envelope_list();

    /**
     * 【彩蛋红包详情】
     */
    @FormUrlEncoded
    @POST(RED_ENVELOPE_DETAIL + "get-envelope-detail")
    Observable<GetEnvelopeListDetailResp> get_envelope_detail(@Field("event_id") String event_id,
                                                              @Field("radio_id") String radio_id);

    /**
     * 【彩蛋红包结果页】
     */
    @FormUrlEncoded
    @POST(RED_ENVELOPE_RESULT + "get-envelope-result")
    Observable<GetEnvelopeListDetailResp> get_envelope_result(@Field("event_id") String event_id,
                                                          @Field("time_id") String time_id,
                                                          @Field("customer_id") String customer_id);

    /**
     * 【彩蛋不抽奖】
     */
    @FormUrlEncoded
    @POST(ENVELOPE_LOG + "envelope-log")
    Observable<GetEnvelope_logResp> envelope_log(@Field("event_id") String event_id,
                                      @Field("time_id") String time_id,
                                      @Field("customer_id") String customer_id,
                                      @Field("password") String password,
                                      @Field("pwd_status") String pwd_status);

    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST(BASE_EVENT_PHP_URL + "get-event-list")
    Observable<GetInteractiveResp> get_event_list(@Field("radio_id") String radio_id,
                                                  @Field("event_type") int event_type,
                                                  @Field("page") int page,
                                                  @Field("area_id") String area_id);

    //获取电台活动列表
    @FormUrlEncoded
    @POST(BASE_RADIO_EVENT + "get-event-list")
    Observable<GetEventAnimationBean> get_event_list(@Field("radio_id") String radio_id);

    //获取电台头条活动列表
    @FormUrlEncoded
    @POST(BASE_RADIO_EVENT + "top-event-list")
    Observable<InteractionResp> get_top_event_list(@Field("radio_id") String radio_id);

    //一元购统一下单
    @FormUrlEncoded
    @POST(BASE_PHP_ONEYUAN_URL + "unified-order")
    Observable<Getcreate_orderResp> unified_order(@Field("customerId") String customerId,
                                                  @Field("shop_id") String shop_id,
                                                  @Field("total_fee") int total_fee);

    //一元购下单
    @FormUrlEncoded
    @POST(BASE_PHP_ONEYUAN_URL + "create-order")
    Observable<Getcreate_orderResp> create_order(@Field("customerId") String customerId,
                                                 @Field("shop_id") String shop_id,
                                                 @Field("total_fee") int total_fee);

    //一元购确认订单
    @FormUrlEncoded
    @POST(BASE_PHP_ONEYUAN_URL + "ensure-order")
    Observable<BaseResp> ensure_order(@Field("customerId") String customerId,
                                      @Field("out_trade_no") String out_trade_no);

    //云拾下单
    @FormUrlEncoded
    @POST(BASE_PHP_DUOBAO_URL + "unified-order")
    Observable<Getcreate_orderResp> duobao_unified_order(@Field("user_center_id") String user_center_id,
                                                         @Field("goods_id") String goods_id,
                                                         @Field("total_fee") int total_fee,
                                                         @Field("radio_id") String radio_id);

    //云拾确认订单
    @FormUrlEncoded
    @POST(BASE_PHP_DUOBAO_URL + "ensure-order")
    Observable<BaseResp> duobao_ensure_order(@Field("user_center_id") String user_center_id,
                                             @Field("out_trade_no") String out_trade_no,
                                             @Field("radio_id") String radio_id);

    //获取图片验证码
    @FormUrlEncoded
    @POST(BASE_VERIFICATION_CODE_URL + "sms/load-captcha")
    Observable<CaptchaResp> getImgVerificationCode(@Field("mobile_number") String mobile_number);


    /**
     * App首页
     */
    //获取App首页
    @FormUrlEncoded
    @POST(BASE_PICK_URL + "get-first-page")
    Observable<GetFirstPageResp> get_first_page(
            @Field("area_id") String area_id,
            @Field("app_version") String app_version
    );

    /**
     * Same URL and the same area_id and app_version fields as get_first_page; only the declared
     * reply type differs. This method maps the reply onto getPickResp and get_first_page onto
     * GetFirstPageResp, so the choice of method decides which model class the caller receives.
     */
    @FormUrlEncoded
    @POST(BASE_PICK_URL + "get-first-page")
    Observable<getPickResp> getFirstPage(
            @Field("area_id") String area_id,
            @Field("app_version") String app_version
    );

    //首页获取Banner
    @FormUrlEncoded
    @POST(BASE_PICK_URL + "get-banner")
    Observable<GetBannerResp> get_banner(
            @Field("app_version") String app_version
    );


    /**
     * 获取微趣详情
     */
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/sound-detail")
    Observable<GetSoundDetailResp> getSoundDetail(@Field("customer_id") String customer_id,
                                                  @Field("sound_id") String sound_id);

    //微趣收藏
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/add-favorite")
    Observable<BaseResp> add_favorite(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("sound_id") String sound_id
    );

    //微趣取消收藏
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/delete-favorite")
    Observable<BaseResp> delete_favorite(@Field("customer_id") String customer_id,
                                         @Field("equipment_id") String equipment_id,
                                         @Field("sound_id") String sound_id,
                                         @Field("login_token") String login_token,
                                         @Field("delete_type") String delete_type);

    //微趣是否收藏
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/favorite-state")
    Observable<GetSongCollectState> favorite_state(
            @Field("customer_id") String customer_id,
            @Field("sound_id") String sound_id
    );

    //收藏微趣列表
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/get-favorite-list")
    Observable<GetFavoriteVoiceListResp> get_favorite_list(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("page") int page
    );

    //历史播放列表
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/get-listen-log")
    Observable<GetListenPlayLogResp> getListenLog(
            @Field("customer_id") String customerId,
            @Field("equipment_id") String equipmentId,
            @Field("page") String page);

    //删除历史播放列表中的数据
    @FormUrlEncoded
    @POST(BASE_SOUND_PHP_URL + "sound/delete-listen-log")
    Observable<BaseResp> delete_listen_log(@Field("customer_id") String customerId,
                                           @Field("equipment_id") String equipmentId,
                                           @Field("log_id") String sound_id,
                                           @Field("login_token") String login_token,
                                           @Field("delete_type") String delete_type);

    //获取弹幕评论
    @FormUrlEncoded
    @POST(BASE_BARRAGE_URL + "getBarrageComment")
    Observable<GetBarrageResp> getBarrageComment(
            @Field("radio_id") String radio_id,
            @Field("album_id") String album_id,
            @Field("program_id") String program_id
    );

    /**
     * 【现场直播】获取顶部推荐
     *
     * @param customer_area_id 地区ID
     */
    @Headers(CACHE_IGNORE_KEY + "customer_area_id")
    @FormUrlEncoded
    @POST(BASE_LIVE_URL + "getTopLive")
    Observable<GetTopLiveResp> getTopLive(
            @Field("customer_area_id") String customer_area_id
    );

    /**
     * 【现场直播】获取礼物列表
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "gift-list")
    Observable<GetGiftBeanDataResp> getGiftList(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token
    );

    /**
     * 【现场直播】获取现场直播头图List
     */
    @FormUrlEncoded
    @POST(BASE_CATEGORY_URL + "get-category-banner")
    Observable<GetBannerResp> getCategoryBanner(
            @Field("category_id") String category_id,
            @Field("category_type") String category_type
    );

    /**
     * 【现场直播】获取直播房间初始化信息
     * 相关参数
     *
     * @param anchor_id
     * @param customer_id
     * @param live_id
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_LIANMAI_PHP_URL + "live/live-room-init")
    Observable<GetLiveRoomInitResp> getLiveRoomInit(@Field("anchor_id") String anchor_id,
                                                    @Field("customer_id") String customer_id,
                                                    @Field("live_id") String live_id);

    /**
     * 【现场直播】通过视频流获取相关信息
     * 相关参数
     *
     * @param liveId
     * @param customer_id
     * @param login_token
     * @param playbackStatus
     * @param album_id
     * @param player_type
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "save-stream")
    Observable<GetSaveStreamResp> getSaveStream(
            @Field("live_id") String liveId,
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("playback_status") int playbackStatus,
            @Field("album_id") String album_id,
            @Field("player_type") String player_type
    );

    /**
     * 【现场直播】获取当前用户的个人信息以及是否关注主播
     * 相关参数
     *
     * @param to_customer_id 	主播ID
     * @param customer_id     	用户ID
     * @param live_id 			直播ID
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_USER_PHP_URL + "live-user-info")
    Observable<GetUserInfoResp> getLiveUserInfo(@Field("to_customer_id") String to_customer_id,
                                                @Field("customer_id") String customer_id,
                                                @Field("live_id") String live_id);

    /**
     * 【现场直播】获取现场直播用户点击入口弹出频道列表（主播本期节目单）
     *
     * @param radio_id   电台ID
     * @param start_time 开始时间
     * @param end_time   结束时间
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_URL + "GetMenuProgram")
    Observable<GetMenuProgram> GetMenuProgram(
            @Field("radio_id") String radio_id,
            @Field("album_id") String album_id,
            @Field("which_day") String which_day,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    /**
     * 【现场直播】获取当前的节目单
     */
    @GET(BASE_LIVE_URL + "getCurrentProgramGuides")
    Observable<GetCurrentProgramGuidesResp> getCurrentProgramGuides();


    /**
     * 【现场直播】发送礼物信息
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "send-gift")
    Observable<GetSendGiftResp> getSendGift(
            //房间类型
            @Field("live_type") String live_type,
            //用户ID
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            //礼物ID
            @Field("gift_id") String gift_id,
            //礼物数量
            @Field("gift_num") String gift_num,
            //随机字符串
            @Field("rand_string") String rand_string,
            //accesskey
            @Field("access_key") String access_key,
            @Field("live_id") String live_id,
            //主播ID
            @Field("anchor_id") String anchor_id,
            //电台ID
            @Field("radio_id") String radio_id,
            //节目ID
            @Field("program_id") String program_id
    );

    //连麦状态
    @FormUrlEncoded
    @POST(BASE_LIVE_LIANMAI_PHP_URL + "connect-phone/connect-status")
    Observable<ConnectStatusResp> getConnectStatus(@Field("customer_id") String customer_id,
                                                   @Field("login_token") String login_token,
                                                   @Field("connect_status") int connect_status,
                                                   @Field("live_id") String live_id);

    //获取直播房间Token
    @FormUrlEncoded
    @POST(BASE_LIVE_LIANMAI_PHP_URL + "connect-phone/get-room-token")
    Observable<LiveRoomTokenResp> getLiveRoomToken(@Field("room_name") String room_name,
                                                   @Field("customer_id") String customer_id,
                                                   @Field("type") int type);

    //禁言用户
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "mute-user")
    Observable<BaseResp> getMuteUser(@Field("customer_id") String customer_id,
                                     @Field("login_token") String login_token,
                                     @Field("mute_id") String mute_id,
                                     @Field("mute_operate") String mute_operate,
                                     @Field("anchor_id") String anchor_id,
                                     @Field("live_id") String live_id,
                                     @Field("room_id") String room_id);

    //连麦静音状态
    @FormUrlEncoded
    @POST(BASE_LIVE_LIANMAI_PHP_URL + "connect-phone/mute-status")
    Observable<MuteStatusResp> getLiveMuteStatus(@Field("customer_id") String customer_id,
                                                 @Field("login_token") String login_token,
                                                 @Field("live_id") int live_id,
                                                 @Field("mute_status") int mute_status);

    //添加直播评论
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "add-live-comment")
    Observable<BaseBean> getLiveAddComment(@Field("customer_id") String customer_id,
                                           @Field("login_token") String login_token,
                                           @Field("live_id") String live_id,
                                           @Field("comment") String comment,
                                           @Field("body") String body);

    //	直播举报
    @FormUrlEncoded
    @POST(BASE_LIVE_USER_PHP_URL + "report-anchor")
    Observable<BaseResp> get_report_anchor(
            @Field("to_customer_id") String to_customer_id,
            @Field("customer_id") String customer_id,
            @Field("report_content") String report_content,
            @Field("report_describe") String report_describe);

    //    主播心跳
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "anchor-heartbeat")
    Observable<BaseResp> getAnchorHeartbeat(
            @Field("customer_id") String customer_id);

    /**
     * 【发现】主播信息
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "index")
    Observable<AnchorInfors> get_anchor_index(
            @Field("customer_id") String customer_id,
            @Field("area_id") String area_id
    );

    /**
     * 【发现】关注主播接口
     * 相关参数
     * *
     * customer_id（用户ID）、anchor_id（主播ID）
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "anchor-follow")
    Observable<AnchorFollowData> get_anchor_follow(
            @Field("customer_id") String customer_id,
            @Field("anchor_id") String anchor_id,
            @Field("thumbs_state") int thumbs_state
    );

    /*
     * 获取所有主播
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "anchor-list")
    Observable<RecommendAnchorList> get_action_list(@Field("customer_id") String customer_id,
                                                    @Field("area_id") String area_id,
                                                    @Field("page") int page);

    /**
     * 【个人中心】我的推荐(获取个人中心主播)
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "anchor-center")
    Observable<MyRecommendAnchor> get_anchor_center(
            @Field("customer_id") String customer_id
    );

    /**
     * 主播详情
     *
     * @param to_customer_id 	主播ID
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "home")
    Observable<GetAnchorHomeDataResp> get_home(
            @Field("customer_id") String customer_id,
            //主播信息
            @Field("to_customer_id") String to_customer_id
    );

    /**
     * 主播全部动态
     *
     * @param page        	页数
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "home-action")
    Observable<GetHomeActionDataResp> get_home_action(
            @Field("customer_id") String customer_id,
            @Field("to_customer_id") String to_customer_id,
            @Field("page") int page
    );

    /**
     * 主播动态
     *
     * @param page        	页数
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "anchor-action")
    Observable<AnchorActionList> get_anchor_action_list(@Field("customer_id") String customer_id,
                                                        @Field("type") int type,
                                                        @Field("page") int page);

    /**
     * 首页关注列表
     *
     * @param page        页数
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "follow-anchor-list")
    Observable<RecommendAnchorList> get_follow_anchor_list(@Field("customer_id") String customer_id,
                                                           @Field("page") int page);

    /**
     * 粉丝列表
     *
     * @param customer_id 	用户ID
     * @param page        页数
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "fans-list")
    Observable<AnchorFanList> get_fans_list(@Field("customer_id") String customer_id,
                                            @Field("page") int page);

    //主播专辑列表
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "album-list")
    Observable<GetAnchorAlbumListResp> album_list(
            @Field("customer_id") int customer_id,
            @Field("page") int page
    );

    //删除专辑
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "delete-album")
    Observable<BaseResp> getDeleteAlbum(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("album_id") String album_id,
            @Field("album_type") int album_type);

    //保存公告
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "publish-live-notice")
    Observable<GetLiveNoticeResp> getLiveNotice(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("live_id") String live_id,
            @Field("live_notice") String live_notice);

    //获取图片列表
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "image-list")
    Observable<GetImageListResp> getImageList(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("live_id") String live_id,
            @Field("type") String type);

    //直播删除相关
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "del-image")
    Observable<BaseResp> getDelImage(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("image_id") int image_id,
            @Field("image_ids[]") String[] image_ids
    );

    /**
     * Asks about the follow relation between customer_id and one anchor. The Java parameter
     * anchorId is sent under the key anchor_id, the same key get_anchor_follow uses when it
     * changes the follow state.
     */
    @FormUrlEncoded
    @POST(BASE_ANCHOR_PHP_URL + "followed-state")
    Observable<FollowedStateResp> getFollowedState(@Field("customer_id") String customer_id,
                                                   @Field("anchor_id") String anchorId);

    /**
     * 【直播】根据地区获取最新直播第一页数据
     * 相关参数
     *
     * @param area_id
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_HOME_PHP_URL + "live-list")
    Observable<GetLiveDataResp> getliveList(
            //列表类型
            @Field("list_type") int list_type,
            //请求地区ID
            @Field("area_id") String area_id,
            //页数
            @Field("page") int page
    );

    /**
     * 【直播】获取首页轮播图
     * 相关参数
     *
     * @param area_id       地区ID
     * @param appVersion    版本号
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_HOME_PHP_URL + "home-page")
    Observable<GetHomePageResp> gethomePage(
            //地区ID
            @Field("area_id") String area_id,
            @Field("callType") String callType,
            //版本号
            @Field("app_version") String appVersion);

    /**
     * 【直播】获取全部榜单
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_HOME_PHP_URL + "anchor-rank")
    Observable<GetAnchorRanktResp> getAnchorRank(
            //榜单类型
            @Field("rank_type") int rank_type
    );

    /**
     * 【直播】获取主播房间发送的礼物排行榜
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "access-rank")
    Observable<GetLiveGiftRankResp> getLiveAccessRank(
            @Field("anchor_id") String anchor_id,
            /**房间Id*/
            @Field("live_id") String live_id,
            /**礼物排序*/
            @Field("rank_type") String gift_rank_type,
            @Field("page") int page
    );

    /**
     * Reports an unexpected end of a live session, sending only customer_id and login_token.
     * Unlike getendPublish it carries no live_id or player_type, so the request itself names no
     * particular live room.
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "live-accident-end")
    Observable<GetLiveAEndResp> getLiveAccidentEnd(@Field("customer_id") String customer_id,
                                                   @Field("login_token") String login_token);

    /**
     * 根据地区获取直播
     *
     * @param area_id 地区ID
     * @param page    页数
     */
    @FormUrlEncoded
    @POST(BASE_PICK_URL + "get-live-random")
    Observable<getRadioLiveResp> getLiveRandom(
            @Field("area_id") String area_id,
            @Field("page") String page
    );

    //获取我的直播专辑
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "my-live-album")
    Observable<GetMyLiveAlbumResp> getMyLiveAlbum(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token
    );

    //获得发布直播地址
    @FormUrlEncoded
    @POST(BASE_LIVE_APPLY_PHP_URL + "go-live")
    Observable<GetGoLiveResp> getGolive(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token
    );

    /**
     * 获取我的预约直播
     *
     * @param customer_id 用户ID
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_APPLY_PHP_URL + "booked-live-info")
    Observable<GetBookedLiveInfoResp> getBookedliveinfo(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token
    );

    //预约直播
    @Multipart
    @POST(BASE_LIVE_APPLY_PHP_URL + "booking-live")
    Observable<GetLiveBroadcastResp> getBookinglive(
            @Part("customer_id") RequestBody customer_id,
            @Part("login_token") RequestBody login_token,
            @Part("live_id") int live_id,
            @Part MultipartBody.Part cover,
            @Part("title") RequestBody title,
            @Part("profile") RequestBody profile,
            @Part("category_id") RequestBody category_id,
            @Part("start_time") RequestBody start_time
    );

    /**
     * 获取用户详情
     *
     * @param customer_id 用户ID
     * @param login_token 登录Token
     * @param app_version 版本号
     */
    @FormUrlEncoded
    @POST(BASE_USER_PHP_URL + "get-login-info")
    Observable<GetLoginNewResp> get_login_info(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("app_version") String app_version
    );


    /**
     * 添加直播专辑
     */
    @Multipart
    @POST(BASE_LIVE_LIVE_PHP_URL + "add-live-album")
    Observable<BaseResp> getaddLiveAlbum(@Part("customer_id") RequestBody customer_id,
                                         @Part("login_token") RequestBody login_token,
                                         @Part("album_name") RequestBody album_name,
                                         @Part("category_id") RequestBody autio_id,
                                         @Part MultipartBody.Part album_logo
    );

    /**
     *【提交个人信息】
     */
    @Multipart
    @POST(BASE_LIVE_APPLY_PHP_URL + "submit-profile")
    Observable<IdentifyResp> getSubmitProfile(
            @Part("customer_id") RequestBody customer_id,
            @Part("login_token") RequestBody login_token,
            @Part("id_name") RequestBody id_name,
            @Part("id_number") RequestBody id_number,
            @Part MultipartBody.Part id_front_image,
            @Part MultipartBody.Part id_back_image
    );

    //获取电台主播信息
    @FormUrlEncoded
    @POST(BASE_LIVE_APPLY_PHP_URL + "radio-anchor-info")
    Observable<GetRadioLiveInforResp> getLiveAnchorInfo(
            @Field("radio_id") String radio_id
    );

    //获取后台音频数据
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "get-bgm")
    Observable<GetMusicInforResp> getMusicInfor(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("type") int type,
            @Field("page") int page
    );

    //更新连麦状态
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "update-connect-user")
    Observable<LiveGuestResp> getUpdataConnectUser(
            @Field("customer_id") String customer_id,
            @Field("live_id") String live_id,
            @Field("type") int type
    );

    //更新观众
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "update-audience")
    Observable<BaseResp> getupdateAudience(
            @Field("live_id") String live_id,
            @Field("room_id") String room_id,
            @Field("customer_id") String customer_id,
            @Field("type") int type
    );

    /**
     * The first of three interaction calls that share interactionId, usercenterId, anchorId and
     * token and all parse GetRedStatusResp, so one handler can read any of their replies. This
     * call sends only those four shared fields.
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_INTERACTION_PHP_URL + "get-status")
    Observable<GetRedStatusResp> getStatus(@Field("interactionId") String interactionId,
                                           @Field("usercenterId") String usercenterId,
                                           @Field("anchorId") String anchorId,
                                           @Field("token") String token);

    /**
     * Sends the same four fields as getStatus plus interactionPwd, which carries the password text
     * the caller supplies. The reply type is again GetRedStatusResp.
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_INTERACTION_PHP_URL + "check-password")
    Observable<GetRedStatusResp> getcheckPassword(@Field("interactionId") String interactionId,
                                                  @Field("usercenterId") String usercenterId,
                                                  @Field("anchorId") String anchorId,
                                                  @Field("token") String token,
                                                  @Field("interactionPwd") String interactionPwd);

    /**
     * Posts exactly the same four fields as getStatus, but to the lottery path. The path is the
     * only difference between the two requests, so swapping their annotation values would swap
     * what the two methods do.
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_INTERACTION_PHP_URL + "lottery")
    Observable<GetRedStatusResp> getlottery(@Field("interactionId") String interactionId,
                                            @Field("usercenterId") String usercenterId,
                                            @Field("anchorId") String anchorId,
                                            @Field("token") String token);

    /**
     * 录制关闭直播
     *
     * @param live_id     直播列表ID
     * @param customer_id 用户ID
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_LIVE_PHP_URL + "end-publish")
    Observable<EndPublishInforResp> getendPublish(
            @Field("live_id") String live_id,
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("player_type") String player_type
    );

    /**
     * 最新直播获取直播间地址
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_APPLY_PHP_URL + "my-publish-url")
    Observable<GetPublishUrlResp> getmyPublishUrl(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("live_id") String live_id,
            @Field("delete") String delete,
            @Field("player_type") String player_type
    );

    /**
     * Server Phone For Help
     */
    @GET(BASE_INTER_URL + "getServiceHotline")
    Observable<GetServiceHotlineResp> getServiceHotline();


    /**
     * 【现场直播】获取商城URL
     */
    @FormUrlEncoded
    @POST(BASE_DUI_BAR + "get-mall-url")
    Observable<GetMallResp> getMallUrl(
            //用户ID
            @Field("customer_id") String customer_id,
            @Field("redirect") String redirect
    );

    /**
     * 消息：系统通知
     */
    @POST(BASE_MESSAGE_URL + "SystemNotice")
    Observable<GetSystemNoticeResp> SystemNotice();

    /**
     * 消息：客户端通知
     */
    @POST(BASE_MESSAGE_URL + "ServerStatusNotice")
    Observable<GetServerStatusNoticeResp> ServerStatusNotice();

    /**
     * 版本更新
     */
    @GET(BASE_SERVICE_URL + "getVersion")
    Observable<GetVersionUpdateResp> getVersion();

    /**
     * 消息推送
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "getMessageNotification")
    Observable<GetMessageNotificationResp> getMessageNotification(
            @Field("customerID") String customerID
    );

    //获取消息数
    @FormUrlEncoded
    @POST(BASE_CUSTOMER_URL + "getMessageNum")
    Observable<GetMessageNumResp> getMessageNum(
            @Field("customer_id") String customer_id
    );

    //提交答案
    @FormUrlEncoded
    @POST(BASE_TICK_PHP_URL + "save-answer")
    Observable<GetLoginNewResp> get_save_answer(
            @Field("question_id") String question_id,
            @Field("play_time") String play_time,
            @Field("answer_file[]") String answer_file
    );

    /**
     * 获取未读消息数
     */
    @FormUrlEncoded
    @POST(BASE_UNREAD_COUNT + "get-unread-count")
    Observable<GetUnreadCount> getUnreadCount(
            @Field("customer_id") String  customer_id
    );

    /**
     * 禁言用户列表
     */
    @FormUrlEncoded
    @POST(BASE_LIVE_CHAT_PHP_URL + "mute-user-list")
    Observable<GetMuteUserListResp> getMuteUserList(
            @Field("customer_id") String customer_id,
            @Field("login_token") String login_token,
            @Field("room_id") String room_id,
            @Field("anchor_id") String anchor_id
    );

    /**
     * 签到、积分奖品
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "checkin")
    Observable<GetCheckinResp> checkin(
            @Field("customerID") String customerID
    );

    /**
     * Reads the check-in status for customerID. checkin, on the same prefix, posts the same single
     * field to the checkin path.
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "getCheckinStatus")
    Observable<GetCheckinStatusResp> getCheckinStatus(
            @Field("customerID") String customerID
    );

    /**
     * Asks for the customer's event prize ticket count. Like every other call on this prefix that
     * sends a user, it names the user customerID rather than customer_id.
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "getEventPrizeTicketCount")
    Observable<GetPrizeTicketCountResp> getEventPrizeTicketCount(
            @Field("customerID") String customerID
    );

    /**
     * Fetches details for the single pointPrizeID given. The list call that follows takes no
     * arguments at all.
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "getPointPrizeInfo")
    Observable<GetPointPrizeInfoResp> getPointPrizeInfo(
            @Field("pointPrizeID") String pointPrizeID
    );

    @GET(BASE_INTER_URL + "getPointPrizeList")
    Observable<GetPointPrizeListResp> getPointPrizeList();

    /**
     * Posts eventID and password and returns only the shared BaseResp, so the caller reads the
     * outcome from the fields of that base class.
     */
    @FormUrlEncoded
    @POST(BASE_INTER_URL + "checkEventPassword")
    Observable<BaseResp> checkEventPassword(
            @Field("eventID") String eventID,
            @Field("password") String password
    );

    /**
     * 活动：摇一摇
     */
    @FormUrlEncoded
    @POST(BASE_EVENT_URL + "checkCustomerShakeStatus")
    Observable<BaseResp> checkCustomerShakeStatus(
            @Field("eventID") String eventID,
            @Field("customerID") String customerID
    );

    /**
     * Queries the shake status of one eventID and parses CheckShakeStatus.
     * checkCustomerShakeStatus above adds customerID to ask about a single user and returns
     * BaseResp instead.
     */
    @FormUrlEncoded
    @POST(BASE_EVENT_URL + "checkShakeStatus")
    Observable<CheckShakeStatus> checkShakeStatus(
            @Field("eventID") String eventID
    );

    /**
     * A GET without parameters for the current shake. It sends no radio or user, unlike
     * getErnieEventInfo, which is keyed by radioID.
     */
    @GET(BASE_EVENT_URL + "getCurrentShake")
    Observable<GetCurrentShakeResp> getCurrentShake();

    /**
     * Fetches event info for a radio, sent under the camelCase key radioID rather than the
     * radio_id that most radio calls use.
     */
    @FormUrlEncoded
    @POST(BASE_EVENT_URL + "getErnieEventInfo")
    Observable<GetErnieEventInfoResp> getErnieEventInfo(
            @Field("radioID") String radioID
    );

    /**
     * Unlike the other calls on this prefix, this one uses snake_case keys: event_id, customer_id
     * and equipment_identity. The camelCase keys of setEventLikeStatus cannot simply be reused for
     * it.
     */
    @FormUrlEncoded
    @POST(BASE_EVENT_URL + "getTopicEventList")
    Observable<GetTopicEventListResp> getTopicEventList(
            @Field("event_id") String event_id,
            @Field("customer_id") String customer_id,
            @Field("equipment_identity") String equipment_identity
    );

    /**
     * eventLikeStatus is an int that Retrofit sends as decimal text. Alongside customerID and
     * eventID the request carries equipmentIdentity, so the device identity is sent with every
     * like change.
     */
    @FormUrlEncoded
    @POST(BASE_EVENT_URL + "setEventLikeStatus")
    Observable<SetEventLikeStatusResp> setEventLikeStatus(
            @Field("customerID") String customerID,
            @Field("equipmentIdentity") String equipmentIdentity,
            @Field("eventID") String eventID,
            @Field("eventLikeStatus") int eventLikeStatus
    );

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "addSearchNameLog")
    Observable<BaseResp> addSearchNameLog(
            @Field("customerID") String customerID,
            @Field("equipmentIdentity") String equipmentIdentity,
            @Field("searchName") String searchName,
            @Field("platformType") int platformType
    );

    /**
     * The first of seven methods that post the same four fields to the same search/get-search-list
     * address; they differ only in the reply class, and this one reads the reply as GetAnchorResp.
     * Nothing in the code ties the type value to the reply class, so the caller must keep the two
     * consistent.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<GetAnchorResp> getSearchAnchorList(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * The same request as getSearchAnchorList, parsed as GetHotAnchorResp. OkHttp form-encodes the
     * search text as UTF-8, so Chinese input is percent-encoded in the body.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<GetHotAnchorResp> getSearchHotAnchorList(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Parsed as GetSearchResp. page and pagesize are ints sent as decimal text, so page 3 with 10
     * results per page goes out as page=3&pagesize=10.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<GetSearchResp> getSearchList(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Parsed as the search package's GetAlbumResp, written fully qualified because the inter
     * package's GetAlbumResp is imported for getAlbumInfo and the two simple names would clash.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<com.quarero.tinber.api.resp.search.GetAlbumResp> getSearchList1(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Parsed as GetProgramResp. type, page and pagesize are primitive ints, which cannot be null,
     * so they are always in the body; only a null searchName would be left out.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<GetProgramResp> getSearchList2(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Parsed as GetRadioResp. Like the other variants, it posts to the second host whatever base
     * URL the Retrofit instance was built with, because the address is absolute.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<GetRadioResp> getSearchList3(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * The last get-search-list variant, parsed as GetSoundResp. A Retrofit method has one fixed
     * reply type, so adding another result kind means adding another method with the same
     * annotations and a new return type.
     */
    @FormUrlEncoded
    @POST(BASE_SEARCH_URL + "search/get-search-list")
    Observable<GetSoundResp> getSearchSoundList2(
            @Field("searchName") String searchName,
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );
}
