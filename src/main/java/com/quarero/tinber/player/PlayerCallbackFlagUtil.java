/*
 * Holds integer keys that identify the screens and components which register for player callbacks,
 * and hands out further keys at run time. The named constants sit in the fixed range 1100 to 1163,
 * while getRandomFlag draws from 1200 to 1500, so a generated key never equals a named one. Each
 * generated key is recorded in the shared static flagList, which getRandomFlag checks so it does
 * not reissue a value until all 301 values have been used.
 */
package com.quarero.tinber.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayerCallbackFlagUtil {
    /**
     * Fixed keys run consecutively from 1100 with no gaps; any added key has to stay below 1200,
     * or it could collide with a generated key.
     */
    public static final int Flag_PlayerDetailVoiceActivity = 1100;//声音详情页
    public static final int Flag_SearchDetailsActivity = 1101;//搜素详情页面
    public static final int Flag_PlayBar=1102;
    public static final int Flag_BaseDeleteActivity=1103;//删除收听记录
    public static final int Flag_AudioStreamingActivity=1104;//节目直播
    public static final int Flag_NewAudioStreamingActivity=1105;//节目直播改版
    public static final int Flag_RadioAudioStreamingActivity=1106;//电台直播
    public static final int Flag_AnchorDetailsActivity=1107;//播客详情
    public static final int Flag_AnchorsAlreadyListActivity=1108;//已订阅主播
    public static final int Flag_TopicActivity=1109;//话题
    public static final int Flag_AnchorTabFragment=1110;//播客今日更新
    public static final int Flag_HomeFragmentActivity=1111;//首页内容
    public static final int Flag_LiveTabFragment=1112;//直播最近更新
    public static final int Flag_PickNewTabFragment=1113;//首页今日更新
    public static final int Flag_RadioTabFragment=1114;//电台节目播放中
    public static final int Flag_VoiceTabFragment=1115;//精选主播
    public static final int Flag_AlbumDetails1Activity=1116;//精品节目专辑
    public static final int Flag_AodDetailsActivity=1117;//专辑详情
    public static final int Flag_ProgramDetailsFragment=1118;//往期节目
    public static final int Flag_ProgramDetailsFragment2=1119;//往期节目
    public static final int Flag_FineRecommendActivity=1120;//精品推荐
    public static final int Flag_InteractionActivity=1121;//互动专辑详情
    public static final int Flag_InteractionFragment=1122;//互动专辑下专辑详情
    public static final int Flag_LiveDetailsActivity=1123;//直播列表
    public static final int Flag_OverProgramFragment=1124;//往期节目
    public static final int Flag_NationwideActivity=1125;//全国音频接口
    public static final int Flag_RecentListeningActivity=1126;//最近收听
    public static final int Flag_VoiceFragment=1127;//精品节目声音详情
    public static final int Flag_FavoriteMusicFragment=1128;//收藏音乐
    public static final int Flag_FavoriteVoiceFragment=1129;//收藏声音
    public static final int Flag_MyFavoriteActivity=1130;//我的收藏
    public static final int Flag_SettingActivity=1131;//设置
    public static final int Flag_SystemNoticeActivity=1132;//消息中心
    public static final int Flag_WalletActivity=1133;//金币
    public static final int Flag_LockScreenActivity=1134;//锁屏
    public static final int Flag_MusicListActivity=1135;//音乐播放
    public static final int Flag_PlayerActivity=1136;//自动播放界面
    public static final int Flag_PlayerDetailActivity=1137;//播放器详情界面
    public static final int Flag_PlayerDetailAodActivity=1138;//声音详情动画
    public static final int Flag_ProgramListActivity=1139;//节目列表
    public static final int Flag_RadioPlayerDetailActivity=1140;//电台播放器详情界面

    public static final int Flag_VoiceListActivity=1141;//声音列表
    public static final int Flag_TodayFragment=1142;//今日更新
    public static final int Flag_YesterdayFragment=1143;//昨日更新
    public static final int Flag_ShutTimeService=1144;//定时关闭
    public static final int Flag_TimedShutdownActivity=1145;//定时关闭
    public static final int Flag_Guessing_CompetitionActivity=1146;//猜题竞猜
    public static final int Flag_PoingtExchangeActivity=1147;//积分兑换
    public static final int Flag_PointPrizeInfoActivity=1148;//积分兑换奖品详情
    public static final int Flag_ShoppingMallActivity=1149;//积分商城
    public static final int Flag_ShoutRedActivity=1150;
    public static final int Flag_RadioTypeActivity=1151;
    public static final int Flag_CommentListActivity=1152;
    public static final int Flag_SearchActivity=1153;//搜索
    public static final int Flag_SongDetailActivity=1154;//歌曲详情
    public static final int Flag_SongDetailListActivity=1155;//歌曲
    public static final int Flag_RadioIdentification=1156;
    public static final int Flag_SongPrompt=1157;
    public static final int Flag_Webview_ExternalActivity=1158;
    public static final int Flag_WebviewActivity=1159;
    public static final int Flag_WebviewInsideActivity=1160;
    public static final int Flag_WebviewPlayerActivity=1161;
    public static final int Flag_WebviewSelectedActivity=1162;
    public static final int Flag_WebviewTickActivity=1163;
    /**
     * Every key returned by getRandomFlag is appended here. The list is public and static, so it
     * is shared by all callers in the process, and within this class it only grows.
     */
    public static List<Integer> flagList=new ArrayList<>();

    /**
     * Returns a key in 1200..1500, which is 301 values. Once flagList holds 301 or more entries
     * the redraw loop no longer runs, so the first draw is returned even if it repeats.
     */
    public static int getRandomFlag(){
        int startThree;
        Random ran = new Random();
        int res=0;
        int ans=1500;
        startThree = ran.nextInt(ans);
        // nextInt(1500) yields 0..1499, and modulo 301 folds that to 0..300. For example, a draw
        // of 1000 gives 1000 % 301 = 97 and a key of 1297. Because 1500 = 4 * 301 + 296, offsets
        // 0..295 each come from five draws and offsets 296..300 from four.
        res=(startThree%301)+1200;
        // A repeat triggers redraws until an unused value comes up, while any of the 301 values is unused.
        while(flagList.contains(res) && flagList.size() < 301){
            startThree = ran.nextInt(ans);
            res=(startThree%301)+1200;
        }
        // The key is recorded on every call, including a repeat returned after the range is
        // exhausted.
        flagList.add(res);
        return  res;
    }
}
