/*
 * Builds an explicit Intent for one screen per static method, copies the caller's values into
 * named extras, and starts it from the given Context. Several entry points funnel into shared
 * helpers such as openRadioLiveDetailActivity and openAllLeaveMessageActivity, so extra keys and
 * animations are set in one place. Some routes read the last-played state from PlayerSettings or
 * the login state from LoginSettings instead of their arguments. openBannerActivity dispatches a
 * Banner by its type and event fields and puts several targets behind login. The shake route first
 * makes an asynchronous API call and navigates only when the reply arrives on the main thread.
 */
package com.quarero.tinber.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.event.CheckShakeStatus;
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.inter.GetCheckTinberVersionResp;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.pick.RecommendContent;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.program.PickAod;
import com.quarero.tinber.api.resp.program.PickAodRecommend;
import com.quarero.tinber.api.resp.program.RadioByType;
import com.quarero.tinber.api.resp.program.RadioType;
import com.quarero.tinber.api.resp.radio.RadioInfo;
import com.quarero.tinber.api.resp.radio.RadioInfoFour;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.dialog.player_dialog.MoreActivity;
import com.quarero.tinber.ui.download.ProgramDownLoadActivity;
import com.quarero.tinber.ui.event.TopicActivity;
import com.quarero.tinber.ui.home.ImgVerificationCodeDialogActivity;
import com.quarero.tinber.ui.home.UpdateDialogActivity;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.home.finerecommend.FineRecommendActivity;
import com.quarero.tinber.ui.home.radio.LocationRadioActivity;
import com.quarero.tinber.ui.home.radio.OpenAreaRadioActivity;
import com.quarero.tinber.ui.home.radio.ProvinceCityRadioActivity;
import com.quarero.tinber.ui.home.radio.Provinces_CitiesRadioActivity;
import com.quarero.tinber.ui.home.radio.RadioCategoryActivity;
import com.quarero.tinber.ui.lately.RecentListeningActivity;
import com.quarero.tinber.ui.player.LockScreenActivity;
import com.quarero.tinber.ui.player.MusicListActivity;
import com.quarero.tinber.ui.player.PlayerDetailActivity;
import com.quarero.tinber.ui.player.PlayerDetailAodActivity;
import com.quarero.tinber.ui.player.PlayerDetailVoiceActivity;
import com.quarero.tinber.ui.player.ProgramListActivity;
import com.quarero.tinber.ui.player.RadioPlayerDetailActivity;
import com.quarero.tinber.ui.player.VoiceListActivity;
import com.quarero.tinber.ui.player.leavemessage.AllLeaveMessageActivity;
import com.quarero.tinber.ui.player.leavemessage.AllVoiceLeaveMessageActivity;
import com.quarero.tinber.ui.player.programlist.RadioProgramListActivity;
import com.quarero.tinber.ui.player.radioInteraction.RadioInteractionActivity;
import com.quarero.tinber.ui.player.timingclosure.TimedShutdownActivity;
import com.quarero.tinber.ui.pointExchange.Guessing_CompetitionActivity;
import com.quarero.tinber.ui.pointExchange.ShoutRedActivity;
import com.quarero.tinber.ui.program.RadioTypeActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.search.SearchActivity;
import com.quarero.tinber.ui.shake.CurrentShakeActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.ui.shopping.GoodsActivity;
import com.quarero.tinber.ui.song.SongDetailActivity;
import com.quarero.tinber.ui.song.SongDetailListActivity;
import com.quarero.tinber.ui.song.SongListActivity;
import com.quarero.tinber.ui.webview.WebviewActivity;
import com.quarero.tinber.ui.webview.WebviewAlbumActivity;
import com.quarero.tinber.ui.webview.WebviewBuyCarActivity;
import com.quarero.tinber.ui.webview.WebviewITActivity;
import com.quarero.tinber.ui.webview.WebviewInsideActivity;
import com.quarero.tinber.ui.webview.WebviewSelectedActivity;
import com.quarero.tinber.ui.webview.WebviewUnitaryIndianaActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state and every method is static and void, so effects reach the rest of the app only
 * through started screens and EventBus posts. Methods that call overridePendingTransition cast the
 * Context to Activity, so they must be called with an Activity or they throw ClassCastException.
 */
public class JumpUtil {

    /**
     * Shows the update dialog; the response must be non-null because its getters are called before
     * the intent starts.
     */
    public static void JumpUpdateActivity(Context context, GetCheckTinberVersionResp getCheckTinberVersionResp) {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        // The download location is a fixed string here; only the version details and the update
        // type come from the response.
        intent.putExtra("apkUrl", "http://download.example/app.apk");
        intent.putExtra("version_detail", getCheckTinberVersionResp.getVersion_detail());
        intent.putExtra("status", getCheckTinberVersionResp.getUpdateType());
        context.startActivity(intent);
    }

    /**
     * Sends the user to the launcher home screen instead of opening an app screen;
     * FLAG_ACTIVITY_NEW_TASK lets this start even when the Context is not an Activity.
     */
    public static void JumpDeskTopActivity(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The list goes in as a parcelable list under "recommend", so each RecommendContent must be
     * Parcelable for the extra to be written. The String overload further down opens a web view
     * screen instead.
     */
    public static void openFineRecommendActivity(Context context, ArrayList<RecommendContent> list) {
        Intent intent = new Intent(context, FineRecommendActivity.class);
        intent.putParcelableArrayListExtra("recommend", list);
        context.startActivity(intent);
    }

    /**
     * Opens the same album detail screen as openAlbumDetailActivity, but also passes the program
     * id taken from the PickAod.
     */
    public static void openAodDetailActivity(Context context, PickAod aod) {
        Intent intent = new Intent(context, AlbumDetails1Activity.class);
        intent.putExtra("programId", aod.getProgram_id());
        intent.putExtra("program_type", aod.getProgram_type());
        intent.putExtra("ProgramListId", aod.getAlbum_id());
        context.startActivity(intent);
    }

    public static void openImgIdentCodeActivity(Context context, String mobile) {
        Intent intent = new Intent(context, ImgVerificationCodeDialogActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    /**
     * Kept as an alias that routes to openRadioLiveDetailActivity, so the radio screen also
     * receives its EventBus post and its enter animation from there.
     */
    public static void openPlayerDetailActivity(Context context, String radio_id, String radio_name) {
        openRadioLiveDetailActivity(context, radio_id, radio_name);
    }

    public static void openShoutRedActivity(Context context, String eventID, String radio_id) {
        Intent intent = new Intent(context, ShoutRedActivity.class);
        intent.putExtra("eventID", eventID);
        intent.putExtra("radioId", radio_id);
        context.startActivity(intent);
    }

    /**
     * Builds the album screen from a RadioByType. Appending "" turns the album type into a String,
     * so the receiver always reads program_type as text; for example, an album type of 3 becomes
     * "3". programId is set to an empty string, which marks that no single program is chosen.
     */
    public static void openAlbumDetailActivity(Context context, RadioByType programs) {
        Intent intent = new Intent(context, AlbumDetails1Activity.class);

        intent.putExtra("album_describe", programs.getAlbum_describe());
        intent.putExtra("album_name", programs.getAlbum_name());
        intent.putExtra("album_logo", programs.getAlbum_logo());
        intent.putExtra("ProgramListId", programs.getAlbum_id());
        intent.putExtra("program_type", programs.getAlbum_type() + "");
        intent.putExtra("programId", "");
        context.startActivity(intent);
    }

    /**
     * Lighter overload used by the banner routes: it sends only the album id and type, so the
     * receiver gets no name, logo or description extras.
     */
    public static void openAlbumDetailActivity(Context context, String program_list_id, String program_type) {
        Intent intent = new Intent(context, AlbumDetails1Activity.class);
        intent.putExtra("ProgramListId", program_list_id);
        intent.putExtra("program_type", program_type);
        context.startActivity(intent);
    }

    /**
     * This and openAodCategoryActivity open the same RadioTypeActivity with the same two keys and
     * differ only in their source type.
     */
    public static void openCategoryActivity(Context context, RadioType category) {
        Intent intent = new Intent(context, RadioTypeActivity.class);
        intent.putExtra("category_id", category.getCategory_id());
        intent.putExtra("category_name", category.getCategory_name());
        context.startActivity(intent);
    }

    public static void openAodCategoryActivity(Context context, PickAodRecommend pickAodRecommend) {
        Intent intent = new Intent(context, RadioTypeActivity.class);
        intent.putExtra("category_id", pickAodRecommend.getCategory_id());
        intent.putExtra("category_name", pickAodRecommend.getCategory_name());
        context.startActivity(intent);
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this screen is already in the task, the screens above
     * it are finished and it is reused rather than stacked again; the same flag is used by most
     * other routes below.
     */
    public static void openEventOrAdActivity(Context context, String eventId) {
        Intent intent = new Intent(context, EventOrAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("eventID", eventId);
        context.startActivity(intent);
    }

    public static void openSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openLiveDetailActivity(Context context, RadioInfo info) {
        openRadioLiveDetailActivity(context, info.getRadio_id(), info.getRadio_name());
    }

    /**
     * The transition call follows startActivity because an override of the pending animation only
     * applies to the start just requested; the cast requires an Activity caller.
     */
    public static void openLocationActivity(Context context, String category_name) {
        Intent intent = new Intent(context, ProvinceCityRadioActivity.class);
        intent.putExtra("category_name", category_name);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
    }

    public static void openAreaActivity(Context context, String category_name) {
        Intent intent = new Intent(context, OpenAreaRadioActivity.class);
        intent.putExtra("category_name", category_name);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openRadioCategoryActivity(Context context, String category_id, String category_name) {
        Intent intent = new Intent(context, RadioCategoryActivity.class);
        intent.putExtra("category_id", category_id);
        intent.putExtra("category_name", category_name);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openMoreActivity(Context context) {
        Intent intent = new Intent(context, MoreActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
    }

    /**
     * The list travels through the Serializable overload of putExtra, because ArrayList implements
     * Serializable, so every OverProgram in it must be serializable at runtime. The index is
     * passed as a String under "mIndex".
     */
    public static void openProgramDownloadActivity(Context context, ArrayList<OverProgram> java, String ablumId, String ablumType, String ProgramListId, String index) {
        Intent intent = new Intent(context, ProgramDownLoadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key", java);
        intent.putExtra("programId", ablumId);
        intent.putExtra("program_type", ablumType);
        intent.putExtra("ProgramListId", ProgramListId);
        intent.putExtra("mIndex", index);
        context.startActivity(intent);
    }

    /**
     * Each argument is placed under its key by position, in the order shown, with the order value
     * added under "ORDER".
     */
    public static void openProgramDownloadActivity_(Context context, String ablumId, String ablumType, String programListId, String order) {
        Intent intent = new Intent(context, ProgramDownLoadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ProgramListId", ablumId);
        intent.putExtra("programId", ablumType);
        intent.putExtra("program_type", programListId);
        intent.putExtra("ORDER", order);
        context.startActivity(intent);
    }

    /**
     * Uses the "albumId" key instead of "ProgramListId", so the download screen must read
     * whichever key the chosen overload sets.
     */
    public static void openProgramDownloadActivity(Context context, String ablumId) {
        Intent intent = new Intent(context, ProgramDownLoadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("albumId", ablumId);
        context.startActivity(intent);
    }

    public static void openProgramDownloadActivity(Context context, String ablumId, String ablumType, String programType) {
        Intent intent = new Intent(context, ProgramDownLoadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("albumId", ablumId);
        intent.putExtra("programId", ablumType);
        intent.putExtra("program_type", programType);
        context.startActivity(intent);
    }

    public static void openVoiceListActivity(Context context) {
        Intent intent = new Intent(context, VoiceListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
    }

    public static void recentListeningActivity(Context context) {
        Intent intent = new Intent(context, RecentListeningActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Picks the list screen from the last play type saved in PlayerSettings: 1 opens the radio
     * program list, 2 the program list and 3 the music list. Type 5, and any other value, opens
     * nothing, so the call is silently a no-op then.
     */
    public static void openPlayerListActivity(Context context) {
        if (PlayerSettings.getLastPlayType() == 1) {
            openRadioProgramListActivity(context);
        } else if (PlayerSettings.getLastPlayType() == 2) {
            openProgramListActivity(context);
        } else if (PlayerSettings.getLastPlayType() == 3) {
            openMusicListActivity(context);
        } else if (PlayerSettings.getLastPlayType() == 5) {
        }
    }

    public static void openMusicListActivity(Context context) {
        Intent intent = new Intent(context, MusicListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
    }

    public static void openProgramListActivity(Context context) {
        Intent intent = new Intent(context, ProgramListActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
    }

    public static void openPlayActivity(Context context) {
        Intent intent = new Intent(context, PlayerDetailActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, R.anim.exit_to_bottom);
    }

    /**
     * After starting the on-demand player, posts an AnyEvent with code 54 and no payload to the
     * default EventBus, so any subscriber keyed on that code reacts. A 0 exit animation keeps the
     * calling screen still while the new one slides in.
     */
    public static void openPlayDetailAodActivity(Context context) {
        Intent intent = new Intent(context, PlayerDetailAodActivity.class);
        context.startActivity(intent);
        EventBus.getDefault().post(new AnyEvent<Object>(54, null));
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, 0);
    }

    /**
     * Same flow as openPlayDetailAodActivity, including the code 54 post, but it also forwards the
     * caller's play state string to the voice player.
     */
    public static void openPlayDetailVoiceActivity(Context context, String playState) {
        Intent intent = new Intent(context, PlayerDetailVoiceActivity.class);
        intent.putExtra("playState", playState);
        context.startActivity(intent);
        EventBus.getDefault().post(new AnyEvent<Object>(54, null));
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, 0);
    }

    /**
     * Combines FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity Context such as a service start
     * it, with FLAG_ACTIVITY_NO_ANIMATION, so the lock screen appears without a transition; there
     * is no Activity cast here.
     */
    public static void openLockScreenActivity(Context context) {
        Intent intent = new Intent(context, LockScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void openTimedShutdownActivity(Context context) {
        Intent intent = new Intent(context, TimedShutdownActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The collect date string is forwarded under the generic "date" key, which
     * SongDetailListActivity also uses.
     */
    public static void openSongDetailActivity(Context context, String radioId, String collectdate, String radio_name) {
        Intent intent = new Intent(context, SongDetailActivity.class);
        intent.putExtra("radioId", radioId);
        intent.putExtra("date", collectdate);
        intent.putExtra("radio_name", radio_name);
        context.startActivity(intent);
    }

    public static void openSongDetailListActivity(Context context, String radioId, String infodate) {
        Intent intent = new Intent(context, SongDetailListActivity.class);
        intent.putExtra("radioId", radioId);
        intent.putExtra("date", infodate);
        context.startActivity(intent);
    }

    public static void openSongListActivity(Context context) {
        Intent intent = new Intent(context, SongListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The radio id comes from the last radio info in PlayerSettings, not from the caller, so the
     * screen shows whatever radio was last played.
     */
    public static void openRadioInterActivity(Context context) {
        Intent intent = new Intent(context, RadioInteractionActivity.class);
        intent.putExtra("radioId", PlayerSettings.getLastRadioInfo().getRadio_id());
        context.startActivity(intent);
    }

    public static void openLiveDetailActivity(Context context, RadioInfoFour info) {
        openRadioLiveDetailActivity(context, info.getRadio_id(), info.getRadio_name());
    }

    /**
     * Uses its own enter animation resource (enter_from_top1) unlike the other list screens, and
     * it is the route taken by openPlayerListActivity for play type 1.
     */
    public static void openRadioProgramListActivity(Context context) {
        Intent intent = new Intent(context, RadioProgramListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top1, R.anim.exit_to_bottom);
    }

    public static void openRadioLiveDetailActivity(Context context, RadioInfoFour radioInfo) {
        openRadioLiveDetailActivity(context, radioInfo.getRadio_id(), radioInfo.getRadio_name());
    }

    /**
     * Shared target for every live-radio entry point. It starts the radio player, sets the enter
     * animation (so the Context must be an Activity), then posts an AnyEvent with code 53 to
     * EventBus. The post comes after the start, so subscribers receive it once the new screen has
     * been requested.
     */
    public static void openRadioLiveDetailActivity(Context context, String radio_id, String radio_name) {
        Intent intent = new Intent(context, RadioPlayerDetailActivity.class);
        intent.putExtra("radioId", radio_id);
        intent.putExtra("radio_name", radio_name);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_from_top, 0);
        EventBus.getDefault().post(new AnyEvent<Object>(53, null));
    }

    public static void openGuessingCompetitionActivity(Context context, String banner_url) {
        Intent intent = new Intent(context, Guessing_CompetitionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("banner_url", banner_url);
        context.startActivity(intent);
    }

    public static void openWebviewAlbumActivity(Context context, String url) {
        Intent intent = new Intent(context, WebviewAlbumActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openWebviewItActivity(Context context, String url) {
        Intent intent = new Intent(context, WebviewITActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Same name as the list overload above, but this one opens WebviewSelectedActivity with a URL;
     * the banner routes call this version.
     */
    public static void openFineRecommendActivity(Context context, String url) {
        Intent intent = new Intent(context, WebviewSelectedActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void provinces_CitiesRadioActivity(Context context, String eventID, String cityName) {
        Intent intent = new Intent(context, Provinces_CitiesRadioActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("eventID", eventID);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //地市电台
    public static void openLoactionRadioActivity(Context context, String eventID, String cityName) {
        Intent intent = new Intent(context, LocationRadioActivity.class);
        intent.putExtra("cityName", cityName);
        intent.putExtra("eventID", eventID);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The share screen decides what to share from its extras; this variant sends only the boolean
     * "isAppShare" flag.
     */
    public static void shareApp(Context context) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isAppShare", true);
        context.startActivity(intent);
    }

    /**
     * Maps voice fields onto the album-style keys the share screen reads, with "name" set to
     * "voice" to tell the share screen which kind of item it is.
     */
    public static void shareVoice(Context context, VoiceBean voiceBean) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("album_id", voiceBean.getSound_id());
        intent.putExtra("program_des", voiceBean.getSound_describe());
        intent.putExtra("album_logo", voiceBean.getSound_image());
        intent.putExtra("album_name", voiceBean.getSound_name());
        intent.putExtra("name", "voice");
        context.startActivity(intent);
    }

    /**
     * Takes the RadioInfo from the live package, not the one imported at the top, so the fully
     * qualified name is required to avoid the clash.
     */
    public static void shareRadio(Context context, com.quarero.tinber.api.resp.live.RadioInfo radioInfo) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("album_id", radioInfo.getRadio_id());
        intent.putExtra("program_type", radioInfo.getProgram_type());
        intent.putExtra("program_des", radioInfo.getProgram_describe());
        intent.putExtra("album_logo", radioInfo.getImage_url());
        intent.putExtra("album_name", radioInfo.getRadio_name());
        intent.putExtra("name", "radio");
        context.startActivity(intent);
    }

    /**
     * Chooses extras from the last play type: type 1 sends the live radio id and its program list
     * id, and type 2 sends the current program's audio id. For type 5 the intent is replaced with
     * one for the voice comment screen, so only that screen's type label is sent. Any other type
     * starts AllLeaveMessageActivity with no extras at all.
     */
    public static void openAllLeaveMessageActivity(Context context) {
        Intent intent = new Intent(context, AllLeaveMessageActivity.class);
        if (PlayerSettings.getLastPlayType() == 1) {
            intent.putExtra("type", "直播");
            intent.putExtra("radio_id", PlayerSettings.getLastRadioInfo().getRadio_id());
            intent.putExtra("album_id", PlayerSettings.getLastRadioInfo().getProgram_list_id());
        } else if (PlayerSettings.getLastPlayType() == 2) {
            intent.putExtra("type", "点播");
            intent.putExtra("program_audio_id", PlayerSettings.getLastProgramInfo().getProgram_id());
        } else if (PlayerSettings.getLastPlayType() == 5) {
            intent = new Intent(context, AllVoiceLeaveMessageActivity.class);
            intent.putExtra("type", "声音");
        }
        context.startActivity(intent);
    }

    /**
     * The caller supplies program_type; the description goes under "album_des", while radio and
     * voice shares use "program_des".
     */
    public static void shareAlbum(Context context, AlbumRes albumRes, String type) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("album_id", albumRes.getAlbum_id());
        intent.putExtra("program_type", type);
        intent.putExtra("album_des", albumRes.getAlbum_describe());
        intent.putExtra("album_logo", albumRes.getAlbum_logo());
        intent.putExtra("album_name", albumRes.getAlbum_name());
        intent.putExtra("name", "album");
        context.startActivity(intent);
    }

    // Banner跳转
    public static void openBannerActivity(Context context, Banner banner) {
        switch (banner.getType()) {
            // 本地活动
            case "1":
                // Only "APP" and "H5" sources are handled; any other source leaves the banner
                // without action.
                switch (banner.getEvent_source()) {
                    case "APP":
                        String eventId = banner.getEvent_id();
                        // An empty or null event type skips the inner switch, so the banner does
                        // nothing. A non-numeric type makes parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(banner.getEvent_type())) {
                            switch (Integer.parseInt(banner.getEvent_type())) {
                                //红包
                                case 9:
                                    // Returns straight after opening login, so the red-envelope
                                    // screen is not opened behind the login screen; the user must
                                    // tap the banner again after signing in.
                                    if (!LoginSettings.hasLogin()) {
                                        AppUtil.openLoginActivity(context);
                                        return;
                                    }
                                    Intent intent = new Intent(context, ShoutRedActivity.class);
                                    intent.putExtra("eventID", banner.getEvent_id());
                                    intent.putExtra("radioId", banner.getRadio_id());
                                    context.startActivity(intent);
                                    break;
                                //商品
                                case 6:
                                    // The cast requires an Activity, because openGoodsActivity
                                    // starts its screen for a result.
                                    openGoodsActivity((Activity) context, eventId);
                                    break;
                                //微话题
                                case 7:
                                    openTopicActivity(context, eventId);
                                    break;
                                case 8:
                                    //摇一摇
                                    checkShakeStatus(context, eventId);
                                    break;
                                default:
                                    openEventActivity(context, eventId);
                                    break;
                            }
                        }
                        break;
                    case "H5":
                        // Calls length() on the event type, so a null type throws here, unlike the
                        // APP branch, which checks it with TextUtils first.
                        if (banner.getEvent_type().length() > 0) {
                            // Type "0" opens the URL as is and needs no login; every other H5 type
                            // requires login and gets the customer id appended.
                            if (banner.getEvent_type().equals("0")) {
                                openFineRecommendActivity(context, banner.getBanner_url());
                            } else {
                                if (!LoginSettings.hasLogin()) {
                                    AppUtil.openLoginActivity(context);
                                    return;
                                }
                                // Picks the separator so the URL stays well formed: "page?a=1"
                                // becomes "page?a=1&customer_id=42", and "page" becomes
                                // "page?customer_id=42".
                                if (banner.getBanner_url().contains("?")) {
                                    openFineRecommendActivity(context, banner.getBanner_url() + "&customer_id=" + LoginSettings.getCustomerID());
                                } else {
                                    openFineRecommendActivity(context, banner.getBanner_url() + "?customer_id=" + LoginSettings.getCustomerID());
                                }
                            }
                        } else {
                            // An empty event type follows the same rule as non-zero types: login
                            // is required and the customer id is appended.
                            if (!LoginSettings.hasLogin()) {
                                AppUtil.openLoginActivity(context);
                                return;
                            }
                            if (banner.getBanner_url().contains("?")) {
                                openFineRecommendActivity(context, banner.getBanner_url() + "&customer_id=" + LoginSettings.getCustomerID());
                            } else {
                                openFineRecommendActivity(context, banner.getBanner_url() + "?customer_id=" + LoginSettings.getCustomerID());
                            }
                        }
                        break;
                }
                break;
            // 专辑
            case "2":
                openAlbumDetailActivity(context, banner.getEvent_id(), banner.getAlbum_type());
                break;
            case "3":
                break;
            // 外部浏览器
            case "4":
                // Hands the URL to whatever app handles ACTION_VIEW; if no app matches,
                // startActivity throws ActivityNotFoundException.
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(banner.getBanner_url());
                intent2.setData(content_url);
                context.startActivity(intent2);
                break;
            case "6":
                openInsideActivity(context, banner.getBanner_url());
                break;
            // 夺宝
            case "7":
                // This and the "8" case both require login and then open their own web view class
                // with the banner URL unchanged, with no customer id added.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(context);
                    return;
                }
                Intent intent3 = new Intent();
                intent3.setClass(context, WebviewUnitaryIndianaActivity.class);
                intent3.putExtra("url", banner.getBanner_url());
                context.startActivity(intent3);
                break;
            // 购物车
            case "8":
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(context);
                    return;
                }
                Intent intent4 = new Intent();
                intent4.setClass(context, WebviewBuyCarActivity.class);
                intent4.putExtra("url", banner.getBanner_url());
                context.startActivity(intent4);
                break;
            // 电台直播
            case "10":
                // The banner carries no station name, so an empty name is passed and the radio
                // screen must work without it.
                openRadioLiveDetailActivity(context, banner.getEvent_id(), "");
                break;
        }
    }

    /**
     * Uses startActivityForResult with request code 0, so the goods screen's result goes back to
     * the calling Activity's onActivityResult.
     */
    public static void openGoodsActivity(Activity activity, String eventId) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtra("goodsID", eventId);
        activity.startActivityForResult(intent, 0);
    }

    public static void openTopicActivity(Context context, String eventId) {
        Intent intent = new Intent(context, TopicActivity.class);
        intent.putExtra("eventID", eventId);
        context.startActivity(intent);
    }

    /**
     * Same screen and extras as openEventOrAdActivity; both routes exist and behave alike.
     */
    public static void openEventActivity(Context context, String eventId) {
        Intent intent = new Intent(context, EventOrAdActivity.class);
        intent.putExtra("eventID", eventId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * Puts the given id under "radioId"; checkShakeStatus passes the last played radio id here,
     * not an event id.
     */
    public static void openCurrentShakeActivity(Context context, String eventId) {
        Intent intent = new Intent(context, CurrentShakeActivity.class);
        intent.putExtra("radioId", eventId);
        context.startActivity(intent);
    }

    /**
     * Opens the in-app web view with the URL unchanged; banner type "6" uses it.
     */
    public static void openInsideActivity(Context context, String bannerUrl) {
        Intent intent4 = new Intent();
        intent4.setClass(context, WebviewInsideActivity.class);
        intent4.putExtra("url", bannerUrl);
        context.startActivity(intent4);
    }

    //点击微话题
    public static void openTopicEventActivity(Context context, Banner banner) {
        //是否登陆
        if ("1".equals(banner.getCheck_login())) {
            // When check_login is "1", login state is checked first and the banner always opens
            // the guessing screen, whatever its type. Comparing with "1".equals keeps a null field
            // from throwing.
            if (!LoginSettings.hasLogin()) {
                AppUtil.openLoginActivity(context);
                return;
            }
            openGuessingCompetitionActivity(context, banner.getBanner_url());
            return;
        }

        // Without the login flag, type "1" opens the event, "2" the album, and every other value,
        // including null, opens the album web view with the banner URL.
        if ("1".equals(banner.getType())) {//链接到本地活动
            openEventOrAdActivity(context, banner.getEvent_id());
        } else if ("2".equals(banner.getType())) {//专辑
            openAlbumDetailActivity(context, banner.getEvent_id(), banner.getAlbum_type());
        } else {
            openWebviewAlbumActivity(context, banner.getBanner_url());
        }
    }

    /**
     * The request runs on an IO thread and its reply is delivered on the main thread, so
     * navigation happens there. Nothing opens unless returnCD is 1. Shake status 2 opens the
     * current shake screen for the last played radio; any other status opens the event page for
     * eventId. Both captured parameters are final so the anonymous subscriber can use them.
     */
    public static void checkShakeStatus(final Context context, final String eventId) {
        ApiClient.getApiService().checkShakeStatus(eventId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<CheckShakeStatus>() {
            @Override
            public void onNext(CheckShakeStatus checkShakeStatus) {
                if (checkShakeStatus.getReturnCD() == 1) {
                    if (checkShakeStatus.getShakeStatus() == 2) {
                        openCurrentShakeActivity(context, PlayerSettings.getLastRadioInfo().getRadio_id());
                    } else {
                        openEventActivity(context, eventId);
                    }
                }
            }
        });
    }

    /**
     * Plain web view route with only the URL extra, distinct from the inside, album and selected
     * web view screens above.
     */
    public static void openWebviewActivity(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    //摇一摇: 状态2进入当前摇一摇, 否则进入活动页
    public static void openShakeActivity(Context context, String eventId) {
        // The status check decides the target, so this call returns before any screen opens.
        checkShakeStatus(context, eventId);
    }

    //查看更多留言
    public static void openPlayerLeaveComment(Context context, String radioId) {
        // The target screen and its extras are decided inside openAllLeaveMessageActivity from the
        // last-played state in PlayerSettings.
        openAllLeaveMessageActivity(context);
    }

    public static void openProgramMessageActivity(Context context, String radioId, String programListId, int type) {
        // Routes to the same comment screen as openPlayerLeaveComment, so both take its extras
        // from PlayerSettings.
        openAllLeaveMessageActivity(context);
    }

    //查看更多互动
    public static void openInteractionActivity(Context context, String radioId, String programListId, int type) {
        // This and the next two entry points all open the interaction screen for the radio last
        // played, as openRadioInterActivity reads it from PlayerSettings.
        openRadioInterActivity(context);
    }

    public static void openMoreInteractivePlayerActivity(Context context, String radioId) {
        openRadioInterActivity(context);
    }

    public static void openAllInteractiveActivity(Context context, String radioId) {
        openRadioInterActivity(context);
    }
}
