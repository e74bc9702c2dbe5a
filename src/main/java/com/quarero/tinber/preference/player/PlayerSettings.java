/*
 * Stores what the player last played in one private SharedPreferences file and rebuilds it on
 * demand as the matching response or bean object. Each saveLastPlay method writes an integer play
 * type together with its own fields: 1 for radio or menu, 2 for program, 3 for music, 4 for live,
 * 5 for voice, and 0 after saveInitNone. Several keys, such as id, audio URL, program name and
 * start time, are shared by more than one kind, so each one holds whatever the latest save put
 * there. The getters never check the stored type, so the getter to use is the one that matches
 * getLastPlayType. Two song slots, last song and page song, skip a write when the acrid is
 * unchanged. Static fields keep program lists, voice beans and a radio ID in memory only, so they
 * are lost when the process ends.
 */
package com.quarero.tinber.preference.player;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.customer.FavoriteMusic;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.api.resp.radio.PlayingSongData;
import com.quarero.tinber.base.download.MusicCacheHelper;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.player.LastPlayRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>播放模块配置文件</p>
 */
public class PlayerSettings {

    //配置文件名
    private static final String FILE_MAME = "PlayerSettings";

    //最后一个播放类型
    private static final String KEY_PLAY_TYPE = "playType";
    //最后播放链接
    private static final String KEY_AUDIO_URL = "audioURL";
    //最后一个节目ID
    private static final String KEY_ID = "id";
    //最后播放节目名字
    private static final String KEY_PROGRAM_NAME = "programName";

    //直播的房间ID
    private static final String KEY_ROOM_ID = "roomId";
    //直播节目主键ID
    private static final String KEY_CUSTOMER_ID = "customer_id";
    //主播的用户昵称
    private static final String KEY_NIKE_NAME = "nick_name";

    //播放内容ID
    private static final String KEY_LIVE_ID = "live_id";
    //主播id
    private static final String KEY_ANCHOR_ID = "anchor_id";
    //直播间标题
    private static final String KEY_LIVE_PROFILE = "live_profile";
    //直播开始时间
    private static final String KEY_START_TIME = "start_time";
    //封面图片
    private static final String KEY_LIVE_COVER = "live_cover";
    //时间差
    private static final String KEY_TS_DIFFERENT = "ts_different";
    //直播间名称
    private static final String KEY_LIVE_TITLE = "live_title";
    //播放状态
    private static final String KEY_LIVE_STATUS = "live_status";
    //直播端类型
    private static final String KEY_LIVE_TYPE = "live_type";
    //直播all文件中分类id
    private static final String KEY_LIVE_PART = "live_part";
    //直播间对应连麦房间的唯一标识
    private static final String KEY_LIVE_CHANNEL_ID = "channel_id";

    //直播中的直播单元
    private static final String KEY_RADIO_ALBUM_ID = "album_id";
    /**
     * Keys from here on have no comment of their own, and several are shared: end_time is written
     * by both menu and radio saves, and type and has_menu feed both getLastRadioInfo and
     * getLastPlayRecord.
     */
    private static final String KEY_RADIO_NAME = "radioName";
    private static final String KEY_PROGRAM_HOST = "programHost";
    private static final String KEY_SONG_MUSIC_ACRID = "songMusicAcrID";
    private static final String KEY_PROGRAM_DESCRIB = "programDescribe";
    private static final String KEY_IMAGE_URL = "imageUrl";
    private static final String KEY_LIVE_STREAM = "live_stream";
    private static final String KEY_RADIO_END_TIME = "end_time";
    private static final String KEY_PROGRM_LIST_ID = "program_list_id";
    private static final String KEY_RADIO_TYPE = "type";
    private static final String KEY_HAS_MENU = "has_menu";
    private static final String KEY_PHONE_NUMBER = "phone_no";
    private static final String KEY_SONG_STATE = "song_state";
    private static final String KEY_SONG_PLAYLIST = "song_playlist";
    private static final String KEY_RADIO_PROGRAM_TYPE = "programType";
    private static final String KEY_RADIO_PROGRAM_ID = "program_id";
    private static final String KEY_RADIO_PROGRAM_DATE = "program_date";
    private static final String KEY_RADIO_PROGRAM_SIZE = "program_size";
    private static final String KEY_RADIO_BACK_NAME = "radioBackName";
    private static final String KEY_RADIO_PLAY_TYPE = "play_type";
    private static final String KEY_RADIO_PLAY_URL = "play_url";


    //最后一首歌曲的名字
    private static final String KEY_SONG_TITLE = "songTitle";
    //最后一首歌曲的演唱者
    private static final String KEY_SONG_ARTISTS = "songArtists";
    //是否收藏了
    private static final String KEY_SONG_COLLECT_STATE = "songCollectState";
    //刷新间隔
    private static final String KEY_SONG_REFRESH_INTERVAL = "refresh_interval";

    //节目页面面板中最后一首歌曲的名字
    private static final String KEY_SONG_PAGE_TITLE = "pageSongTitle";
    //节目页面面板中最后一首歌曲的演唱者
    private static final String KEY_SONG_PAGE_ARTISTS = "pageSongArtists";
    //节目页面面板中是否收藏了该歌曲
    private static final String KEY_SONG_PAGE_COLLECT_STATE = "pageSongCollectState";
    //节目页面面板中刷新间隔
    private static final String KEY_SONG_PAGE_REFRESH_INTERVAL = "pageRefreshInterval";
    //节目页面面板中上次播放歌曲或者电台的ID
    private static final String KEY_SONG_PAGE_MUSIC_ACRID = "pageSongMusicAcrID";


    //音游中的参数
    //音游源类型
    private static final String KEY_VOICE_SOURCE_TYPE = "source_type";
    //发布者头像
    private static final String KEY_VOICE_ANCHOR_HEAD = "anchor_head";
    //发布者名称
    private static final String KEY_VOICE_ANCHOR_NAME= "anchor_name";
    //音频节目名称
    private static final String KEY_VOICE_SOUND_NAME= "sound_name";
    //音频节目图片
    private static final String KEY_VOICE_SOUND_IMAGE= "sound_image";
    //音频节目简介
    private static final String KEY_VOICE_SOUND_DESCRIBE= "sound_describe";
    //音频节目id
    private static final String KEY_VOICE_SOUND_ID= "sound_id";
    //音频节目路径
    private static final String KEY_VOICE_SOUND_PATH= "sound_path";
    //播放总量
    private static final String KEY_VOICE_PLAY_AMOUNT = "play_amount";
    //点赞的次数
    private static final String KEY_VOICE_THUMBS_NUMBER = "thumbs_number";
    //评论的次数
    private static final String KEY_VOICE_COMMENT_NUMBER = "comment_number";
    //点赞的状态
    private static final String KEY_VOICE_THUMBS_STATE = "thumbs_state";

    /**
     * 存放节目列表的临时数据
     */
    public static Map<String, List<OverProgram>> programListTempMap = new HashMap<>();
    /**
     * 存放音乐游的ArrayList
     */
    public static ArrayList<VoiceBean> voiceBeanList = new ArrayList<>();
    /**
     * tempLastRadioID用于标识是否相同的电台
     */
    public static String tempLastRadioID;

    /**
     * Rebuilds the last live room from the keys saveLastPlayLive writes. Play URL comes from the
     * shared audio URL key and start time from the shared start key, so after a radio or menu save
     * these two hold radio values. Missing strings read as empty and missing ints as 0.
     */
    public static LiveInfo getLastLiveInfo(){
        SharedPreferences preferences=getSharedPreferences();

        LiveInfo liveInfo=new LiveInfo();
        liveInfo.setLive_title(preferences.getString(KEY_LIVE_TITLE, ""));
        liveInfo.setLive_profile(preferences.getString(KEY_LIVE_PROFILE,""));
        liveInfo.setStart_time(preferences.getString(KEY_START_TIME,""));
        liveInfo.setTs_different(preferences.getInt(KEY_TS_DIFFERENT, 0));
        liveInfo.setLive_status(preferences.getInt(KEY_LIVE_STATUS, 0));
        liveInfo.setLive_id(preferences.getInt(KEY_LIVE_ID, 0));
        liveInfo.setLive_cover(preferences.getString(KEY_LIVE_COVER, ""));
        liveInfo.setAnchor_id(preferences.getString(KEY_ANCHOR_ID, ""));
        liveInfo.setPlay_url(preferences.getString(KEY_AUDIO_URL, ""));
        liveInfo.setRoomId(preferences.getString(KEY_ROOM_ID, ""));
        liveInfo.setCustomer_id(preferences.getString(KEY_CUSTOMER_ID, ""));
        liveInfo.setNick_name(preferences.getString(KEY_NIKE_NAME, ""));
        liveInfo.setLive_type(preferences.getInt(KEY_LIVE_TYPE, 0));
        liveInfo.setLive_part(preferences.getString(KEY_LIVE_PART, ""));
        liveInfo.setChannel_id(preferences.getString(KEY_LIVE_CHANNEL_ID, ""));
        return liveInfo;
    }

    /**
     * Only an ID is kept for music. The full FavoriteMusic comes from MusicCacheHelper under that
     * ID, which saveLastPlayMusic sets to the music acrid. If the last save was of another kind,
     * the ID belongs to that kind instead.
     */
    public static FavoriteMusic getLastMusicInfo(){
        SharedPreferences preferences=getSharedPreferences();
        String id=preferences.getString(KEY_ID,"");
        return MusicCacheHelper.getInstance().getMusic(id);
    }

    /**
     * Reads back what saveLastPlayMenu wrote. The play URL comes from the shared audio URL key and
     * the live stream from its own key, mirroring the save.
     */
    public static RadioMenuInfo getLastPlayMenu(){
        SharedPreferences preferences=getSharedPreferences();
        RadioMenuInfo menuInfo=new RadioMenuInfo();
        menuInfo.setRadio_id(preferences.getString(KEY_ID, ""));
        menuInfo.setRadio_name(preferences.getString(KEY_RADIO_NAME, ""));
        menuInfo.setProgram_name(preferences.getString(KEY_PROGRAM_NAME, ""));
        menuInfo.setProgram_host(preferences.getString(KEY_PROGRAM_HOST, ""));
        menuInfo.setPlay_url(preferences.getString(KEY_AUDIO_URL, ""));
        menuInfo.setStart_time(preferences.getString(KEY_START_TIME, ""));
        menuInfo.setEnd_time(preferences.getString(KEY_RADIO_END_TIME, ""));
        menuInfo.setImage_url(preferences.getString(KEY_IMAGE_URL,""));
        menuInfo.setAlbum_id(preferences.getString(KEY_RADIO_ALBUM_ID, ""));
        menuInfo.setLive_stream(preferences.getString(KEY_LIVE_STREAM, ""));
        menuInfo.setPhone_no(preferences.getString(KEY_PHONE_NUMBER, ""));
        return menuInfo;
    }

    /**
     * Builds a type-neutral record. Type, id, audio URL and program name are written by every save
     * kind. Start, end, type and has_menu are written by only some of them, so after a music or
     * program save those fields keep older values or read as empty.
     */
    public static LastPlayRecord getLastPlayRecord(){
        SharedPreferences preferences=getSharedPreferences();
        LastPlayRecord record=new LastPlayRecord();
        record.setType(preferences.getInt(KEY_PLAY_TYPE, 0));
        record.setId(preferences.getString(KEY_ID, ""));
        record.setAudioUrl(preferences.getString(KEY_AUDIO_URL, ""));
        record.setProgram_name(preferences.getString(KEY_PROGRAM_NAME, ""));
        record.setStart_time(preferences.getString(KEY_START_TIME, ""));
        record.setEnd_time(preferences.getString(KEY_RADIO_END_TIME, ""));
        record.setDay_type(preferences.getString(KEY_RADIO_TYPE, ""));
        record.setHas_menu(preferences.getString(KEY_HAS_MENU, ""));
        return record;
    }

    /**
     * Returns 0 when nothing has been saved yet or after saveInitNone.
     */
    public static int getLastPlayType(){
        SharedPreferences preferences=getSharedPreferences();
        return preferences.getInt(KEY_PLAY_TYPE, 0);
    }

    /**
     * Like getLastMusicInfo, this resolves the stored ID through ProgramCacheHelper;
     * saveLastPlayProgram stores the program_id under that ID key.
     */
    public static OverProgram getLastProgramInfo(){
        SharedPreferences preferences=getSharedPreferences();
        String id=preferences.getString(KEY_ID,"");
        return ProgramCacheHelper.getInstance().getProgramInfo(id);
    }

    /**
     * Mirror of saveLastPlayRadio: each key read here is written there. A field added to one side
     * must be added to the other with the same key and the same type, int or String, because
     * SharedPreferences throws ClassCastException when a key is read as the wrong type.
     */
    public static RadioInfo getLastRadioInfo(){
        SharedPreferences preferences=getSharedPreferences();
        RadioInfo radioInfo=new RadioInfo();
        radioInfo.setRadio_id(preferences.getString(KEY_ID, ""));
        radioInfo.setAlbum_id(preferences.getString(KEY_RADIO_ALBUM_ID, ""));
        radioInfo.setRadio_name(preferences.getString(KEY_RADIO_NAME, ""));
        radioInfo.setProgram_name(preferences.getString(KEY_PROGRAM_NAME, ""));
        radioInfo.setProgram_host(preferences.getString(KEY_PROGRAM_HOST, ""));
        radioInfo.setSong_state(preferences.getInt(KEY_SONG_STATE, 0));
        radioInfo.setProgram_describe(preferences.getString(KEY_PROGRAM_DESCRIB, ""));
        radioInfo.setImage_url(preferences.getString(KEY_IMAGE_URL, ""));
        // The radio save puts live_stream under the shared audio URL key, so it is read back from
        // there and not from the live_stream key that the menu uses.
        radioInfo.setLive_stream(preferences.getString(KEY_AUDIO_URL, ""));
        radioInfo.setStart_time(preferences.getString(KEY_START_TIME, ""));
        radioInfo.setEnd_time(preferences.getString(KEY_RADIO_END_TIME, ""));
        radioInfo.setProgram_list_id(preferences.getString(KEY_PROGRM_LIST_ID, ""));
        radioInfo.setHas_menu(preferences.getString(KEY_HAS_MENU, ""));
        radioInfo.setType(preferences.getString(KEY_RADIO_TYPE, ""));
        radioInfo.setPhone_no(preferences.getString(KEY_PHONE_NUMBER, ""));
        // Program type falls back to 1, not 0, when the key is absent.
        radioInfo.setProgram_type(preferences.getInt(KEY_RADIO_PROGRAM_TYPE, 1));
        radioInfo.setSong_playlist(preferences.getInt(KEY_SONG_PLAYLIST,0));
        radioInfo.setPlay_type(preferences.getString(KEY_RADIO_PLAY_TYPE, ""));
        radioInfo.setPlay_url(preferences.getString(KEY_RADIO_PLAY_URL, ""));
        radioInfo.setProgram_id(preferences.getString(KEY_RADIO_PROGRAM_ID, ""));
        radioInfo.setProgram_date(preferences.getString(KEY_RADIO_PROGRAM_DATE, ""));
        radioInfo.setProgram_size(preferences.getString(KEY_RADIO_PROGRAM_SIZE,""));
        radioInfo.setRadio_back_name(preferences.getString(KEY_RADIO_BACK_NAME,""));
        return radioInfo;
    }

    /**
     * Reads the last-song slot. Refresh interval falls back to -1 when never saved, and the acrid
     * falls back to an empty string, which is what saveSongInfo compares against.
     */
    public static PlayingSongData getLastSongInfo(){
        SharedPreferences preferences=getSharedPreferences();
        PlayingSongData songData=new PlayingSongData();
        songData.setTitle(preferences.getString(KEY_SONG_TITLE,""));
        songData.setArtists(preferences.getString(KEY_SONG_ARTISTS, ""));
        songData.setCollect_state(preferences.getInt(KEY_SONG_COLLECT_STATE, 0));
        songData.setMusic_acrid(preferences.getString(KEY_SONG_MUSIC_ACRID, ""));
        songData.setRefresh_interval(preferences.getInt(KEY_SONG_REFRESH_INTERVAL,-1));
        return songData;
    }

    /**
     * Sound ID, name and path sit in the shared id, program name and audio URL keys, where
     * saveLastPlayVoice put them. The counts are stored as strings and default to "0".
     */
    public static VoiceBean getLastVoiceInfo(){
        SharedPreferences preferences=getSharedPreferences();
        VoiceBean voiceBean=new VoiceBean();
        voiceBean.setSound_id(preferences.getString(KEY_ID,""));
        voiceBean.setAnchor_name(preferences.getString(KEY_VOICE_ANCHOR_NAME,""));
        voiceBean.setAnchor_head(preferences.getString(KEY_VOICE_ANCHOR_HEAD,""));
        voiceBean.setSound_name(preferences.getString(KEY_PROGRAM_NAME,""));
        voiceBean.setSound_describe(preferences.getString(KEY_VOICE_SOUND_DESCRIBE,""));
        voiceBean.setSound_image(preferences.getString(KEY_VOICE_SOUND_IMAGE,""));
        voiceBean.setSound_path(preferences.getString(KEY_AUDIO_URL,""));
        voiceBean.setSource_type(preferences.getString(KEY_VOICE_SOURCE_TYPE,""));
        voiceBean.setPlay_amount(preferences.getString(KEY_VOICE_PLAY_AMOUNT,"0"));
        voiceBean.setThumbs_number(preferences.getString(KEY_VOICE_THUMBS_NUMBER,"0"));
        voiceBean.setComment_number(preferences.getString(KEY_VOICE_COMMENT_NUMBER,"0"));
        voiceBean.setThumbs_state(preferences.getInt(KEY_VOICE_THUMBS_STATE,0));
        return voiceBean;
    }

    /**
     * Same shape as getLastSongInfo but for the program page panel. It uses a separate set of
     * keys, so the two slots never overwrite each other.
     */
    public static PlayingSongData getPageSongInfo(){
        SharedPreferences preferences=getSharedPreferences();
        PlayingSongData songData=new PlayingSongData();
        songData.setTitle(preferences.getString(KEY_SONG_PAGE_TITLE,""));
        songData.setArtists(preferences.getString(KEY_SONG_PAGE_ARTISTS, ""));
        songData.setCollect_state(preferences.getInt(KEY_SONG_PAGE_COLLECT_STATE, 0));
        songData.setMusic_acrid(preferences.getString(KEY_SONG_PAGE_MUSIC_ACRID, ""));
        songData.setRefresh_interval(preferences.getInt(KEY_SONG_PAGE_REFRESH_INTERVAL, -1));
        return songData;
    }

    /**
     * 通过节目列表ID获取该节目列表
     * @param listId 节目列表ID
     * @return 返回指定ID的节目列表
     */
    public static List<OverProgram> getProgramList(String listId){
        // A null or empty ID and an ID with no entry both return null, so every caller has to
        // handle a null list.
        if(listId==null || "".equals(listId)){
            return null;
        }else{
            return programListTempMap.get(listId);
        }
    }

    /**
     * Count defaults to 5 and interval to 2 until setRadioPlaybackCfg has run. These keys are
     * literal strings rather than constants, so reader and writer must spell them the same way.
     */
    public static int getRadioPlaybackCount(){
        SharedPreferences preferences=getSharedPreferences();
        return preferences.getInt("radioPlaybackCount",5);
    }

    /**
     * Index defaults to 0 and is written on its own by setRadioPlaybackIndex.
     */
    public static int getRadioPlaybackIndex(){
        SharedPreferences preferences=getSharedPreferences();
        return preferences.getInt("radioPlaybackIndex",0);
    }

    public static int getRadioPlaybackInterval(){
        SharedPreferences preferences=getSharedPreferences();
        return preferences.getInt("radioPlaybackInterval",2);
    }

    /**
     * Every read and write goes through this single private file, opened from the application
     * context, so all methods share one state no matter which component calls them.
     */
    private static SharedPreferences getSharedPreferences(){
        Context context= TinberApplication.getContext();
        return context.getSharedPreferences(FILE_MAME,Context.MODE_PRIVATE);
    }

    /**
     * Memory only: null until setTempLastRadioID runs, and cleared when the process restarts.
     */
    public static String getTempLastRadioID() {
        return tempLastRadioID;
    }

    /**
     * 清空当前节目面板缓存
     */
    public static void cleanPageSongInfo(){
        // Removes only the acrid, not the title or artists. Because savePageSongInfo skips writes
        // when the acrid matches, this lets the same song be saved again. Example: the stored
        // acrid is "A", so saving "A" is skipped; after this call the stored acrid reads as "" and
        // saving "A" writes.
        SharedPreferences preferences=getSharedPreferences();
        preferences.edit().remove(KEY_SONG_PAGE_MUSIC_ACRID).apply();
    }

    /**
     * 清空最后播放歌曲的缓存
     */
    public static void cleanSongInfo(){
        // Same as cleanPageSongInfo but for the last-song slot, so saveSongInfo can rewrite an
        // unchanged acrid.
        SharedPreferences preferences=getSharedPreferences();
        preferences.edit().remove(KEY_SONG_MUSIC_ACRID).apply();
    }


    /**
     * 通过节目列表ID清除该节目列表
     * @param listId 节目列表ID
     */
    public static void clearProgramList(String listId){
        // Null or empty IDs are ignored. For an ID that is not present, nothing is removed.
        if(listId!=null && !"".equals(listId)){
            if(programListTempMap.get(listId)!=null){
                programListTempMap.remove(listId);
            }
        }
    }

    /**
     * 初始化最后一个播放节目信息为空
     */
    public static void saveInitNone(){
        // Resets only type, id, audio URL and program name. Every type-specific key keeps its old
        // value, but type 0 matches none of the codes that the save methods write.
        SharedPreferences preferences=getSharedPreferences();
        preferences.edit()
                .putInt(KEY_PLAY_TYPE,0)
                .putString(KEY_ID,"")
                .putString(KEY_AUDIO_URL,"")
                .putString(KEY_PROGRAM_NAME,"")
                .apply();
    }

    /**
     * 保存最后播放的直播
     * @param liveInfo 直播间
     * @param play_url  直播的播放地址
     * @param roomId  直播的房间ID
     * @param customer_id 直播节目主键ID
     */
    public static void saveLastPlayLive(LiveInfo liveInfo,String play_url,String roomId,String customer_id,String nickName,int liveType,String livePart,String channelID){
        // A null liveInfo writes nothing and leaves the previous record, type included, in place.
        // All puts share one editor, so apply() commits them together: memory is updated at once
        // and the disk write happens in the background.
        if(liveInfo!=null){
            SharedPreferences preferences=getSharedPreferences();
            // Type 4 marks a live record. The +"" on anchor, profile, start time and cover turns
            // each value into a String, so a null getter result is stored as the text "null"
            // instead of leaving the key unset.
            preferences.edit()
                    .putInt(KEY_PLAY_TYPE,4)
                    .putInt(KEY_LIVE_ID,liveInfo.getLive_id())
                    .putString(KEY_ANCHOR_ID,liveInfo.getAnchor_id()+"")
                    .putString(KEY_LIVE_PROFILE,liveInfo.getLive_profile()+"")
                    .putString(KEY_START_TIME,liveInfo.getStart_time()+"")
                    .putString(KEY_LIVE_COVER,liveInfo.getLive_cover()+"")
                    .putInt(KEY_TS_DIFFERENT, liveInfo.getTs_different())
                    .putString(KEY_AUDIO_URL, play_url)
                    .putString(KEY_LIVE_TITLE, liveInfo.getLive_title())
                    .putInt(KEY_LIVE_STATUS, liveInfo.getLive_status())
                    .putString(KEY_ROOM_ID, roomId)
                    .putString(KEY_CUSTOMER_ID,customer_id)
                    .putString(KEY_NIKE_NAME, nickName)
                    .putInt(KEY_LIVE_TYPE, liveType)
                    .putString(KEY_LIVE_PART, livePart)
                    .putString(KEY_LIVE_CHANNEL_ID, channelID)
                    .apply();
        }
    }

    /**
     * 保存最后播放点播单元
     * @param menuInfo 点播单元
     */
    public static void saveLastPlayMenu(RadioMenuInfo menuInfo){
        // Writes type 1, the same code that saveLastPlayRadio writes, so the type alone does not
        // tell a menu from a radio. The id, name, image, album and time keys overlap with the
        // radio's keys.
        if(menuInfo!=null){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putInt(KEY_PLAY_TYPE,1)
                    .putString(KEY_ID, menuInfo.getRadio_id())
                    .putString(KEY_RADIO_NAME, menuInfo.getRadio_name())
                    .putString(KEY_PROGRAM_NAME, menuInfo.getProgram_name())
                    .putString(KEY_PROGRAM_HOST, menuInfo.getProgram_host())
                    .putString(KEY_AUDIO_URL, menuInfo.getPlay_url())
                    .putString(KEY_START_TIME, menuInfo.getStart_time())
                    .putString(KEY_RADIO_END_TIME, menuInfo.getEnd_time())
                    .putString(KEY_IMAGE_URL, menuInfo.getImage_url())
                    .putString(KEY_RADIO_ALBUM_ID, menuInfo.getAlbum_id())
                    .putString(KEY_LIVE_STREAM, menuInfo.getLive_stream())
                    .putString(KEY_PHONE_NUMBER, menuInfo.getPhone_no())
                    .apply();
        }
    }

    /**
     * 保存最后播放的歌曲
     * @param musicInfo 歌曲信息
     */
    public static void saveLastPlayMusic(FavoriteMusic musicInfo){
        // Type 3. The acrid goes into the shared ID key, which getLastMusicInfo later looks up in
        // MusicCacheHelper, and the album name fills the program name key.
        if(musicInfo!=null){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putInt(KEY_PLAY_TYPE, 3)
                    .putString(KEY_ID, musicInfo.getMusic_acrid())
                    .putString(KEY_AUDIO_URL,musicInfo.getPlay_url())
                    .putString(KEY_PROGRAM_NAME,musicInfo.getAlbum_name())
                    .apply();
        }
    }

    /**
     * 保存最后播放的节目
     * @param programInfo 节目信息
     */
    public static void saveLastPlayProgram(OverProgram programInfo){
        // Type 2. Only id, file URL and name are stored; getLastProgramInfo gets the rest back
        // through ProgramCacheHelper.
        if(programInfo!=null){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putInt(KEY_PLAY_TYPE, 2)
                    .putString(KEY_ID, programInfo.getProgram_id())
                    .putString(KEY_AUDIO_URL, programInfo.getProgram_file())
                    .putString(KEY_PROGRAM_NAME,programInfo.getProgram_name())
                    .apply();
        }
    }

    /**
     * 保存最后播放的电台
     * @param radioInfo 电台信息
     */
    public static void saveLastPlayRadio(RadioInfo radioInfo){
        // Type 1 with the fullest field set. This list and getLastRadioInfo must stay in step,
        // including the int keys song_state, programType and song_playlist.
        if(radioInfo!=null){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putInt(KEY_PLAY_TYPE,1)
                    .putString(KEY_ID, radioInfo.getRadio_id())
                    .putString(KEY_RADIO_ALBUM_ID, radioInfo.getAlbum_id())
                    .putString(KEY_RADIO_NAME, radioInfo.getRadio_name())
                    .putString(KEY_PROGRAM_NAME, radioInfo.getProgram_name())
                    .putString(KEY_PROGRAM_HOST, radioInfo.getProgram_host())
                    .putInt(KEY_SONG_STATE, radioInfo.getSong_state())
                    .putString(KEY_PROGRAM_DESCRIB, radioInfo.getProgram_describe())
                    .putString(KEY_IMAGE_URL,radioInfo.getImage_url())
                    .putString(KEY_AUDIO_URL,radioInfo.getLive_stream())
                    .putString(KEY_START_TIME,radioInfo.getStart_time())
                    .putString(KEY_RADIO_END_TIME,radioInfo.getEnd_time())
                    .putString(KEY_PROGRM_LIST_ID,radioInfo.getProgram_list_id())
                    .putString(KEY_RADIO_TYPE,radioInfo.getType())
                    .putString(KEY_HAS_MENU, radioInfo.getHas_menu())
                    .putString(KEY_PHONE_NUMBER, radioInfo.getPhone_no())
                    .putInt(KEY_RADIO_PROGRAM_TYPE,radioInfo.getProgram_type())
                    .putString(KEY_RADIO_PLAY_TYPE, radioInfo.getPlay_type())
                    .putString(KEY_RADIO_PLAY_URL, radioInfo.getPlay_url())
                    .putString(KEY_RADIO_PROGRAM_ID, radioInfo.getProgram_id())
                    .putString(KEY_RADIO_PROGRAM_DATE, radioInfo.getProgram_date())
                    .putString(KEY_RADIO_PROGRAM_SIZE, radioInfo.getProgram_size())
                    .putString(KEY_RADIO_BACK_NAME,radioInfo.getRadio_back_name())
                    .putInt(KEY_SONG_PLAYLIST,radioInfo.getSong_playlist())
                    .apply();
        }
    }

    /**
     * Type 5. Sound ID, name and path reuse the shared id, program name and audio URL keys; the
     * other voice fields use their own keys, which getLastVoiceInfo reads back.
     */
    public static void saveLastPlayVoice(VoiceBean voice){
        if(voice!=null){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putInt(KEY_PLAY_TYPE, 5)
                    .putString(KEY_ID, voice.getSound_id())
                    .putString(KEY_VOICE_ANCHOR_NAME, voice.getAnchor_name())
                    .putString(KEY_VOICE_ANCHOR_HEAD, voice.getAnchor_head())
                    .putString(KEY_PROGRAM_NAME, voice.getSound_name())
                    .putString(KEY_VOICE_SOUND_DESCRIBE, voice.getSound_describe())
                    .putString(KEY_VOICE_SOUND_IMAGE,voice.getSound_image())
                    .putString(KEY_AUDIO_URL,voice.getSound_path())
                    .putString(KEY_VOICE_SOURCE_TYPE,voice.getSource_type())
                    .putString(KEY_VOICE_PLAY_AMOUNT, voice.getPlay_amount())
                    .putString(KEY_VOICE_THUMBS_NUMBER, voice.getThumbs_number())
                    .putString(KEY_VOICE_COMMENT_NUMBER, voice.getComment_number())
                    .putInt(KEY_VOICE_THUMBS_STATE,voice.getThumbs_state())
                    .apply();
        }
    }
    /**
     * 保存节目面板中最后播放的歌曲或者电台的信息
     * @param songData 电台或歌曲信息信息
     */
    public static void savePageSongInfo(PlayingSongData songData){
        // Writes only when songData is non-null and its acrid differs from the stored page acrid.
        // Example: with "X" stored, a new "X" is skipped even if the title changed, while a new
        // "Y" replaces all five page fields. A null new acrid never equals the stored string, so
        // it always writes.
        if(songData!=null && !getPageSongInfo().getMusic_acrid().equals(songData.getMusic_acrid())){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putString(KEY_SONG_PAGE_TITLE, songData.getTitle())
                    .putString(KEY_SONG_PAGE_ARTISTS, songData.getArtists())
                    .putInt(KEY_SONG_PAGE_COLLECT_STATE, songData.getCollect_state())
                    .putString(KEY_SONG_PAGE_MUSIC_ACRID, songData.getMusic_acrid())
                    .putInt(KEY_SONG_PAGE_REFRESH_INTERVAL, songData.getRefresh_interval())
                    .apply();
        }
    }

    /**
     * 通过节目列表ID保存（存在追加，不存在保存）该节目列表
     * @param listId 节目列表ID
     * @param list   节目列表
     */
    public static void saveProgramList(String listId,List<OverProgram> list){
        // Ignores a null or empty ID and a null list.
        if(listId==null || "".equals(listId) || list==null)
            return;

        // A new ID stores the caller's own list object, not a copy, so later appends under that ID
        // also change the caller's list.
        if(programListTempMap.get(listId)==null){
            programListTempMap.put(listId,list);
        }else{
            // An existing ID gets the new items appended, so earlier pages are kept: saving 10
            // items and then 5 under the same ID leaves 15. Duplicates are not filtered out.
            programListTempMap.get(listId).addAll(list);
        }

    }

    /**
     * 保存最后播放的歌曲或者电台的信息
     * @param songData 电台或歌曲信息信息
     */
    public static void saveSongInfo(PlayingSongData songData){
        // Same skip-if-unchanged rule as savePageSongInfo, checked against the last-song slot.
        if(songData!=null && !getLastSongInfo().getMusic_acrid().equals(songData.getMusic_acrid())){
            SharedPreferences preferences=getSharedPreferences();
            preferences.edit()
                    .putString(KEY_SONG_TITLE, songData.getTitle())
                    .putString(KEY_SONG_ARTISTS, songData.getArtists())
                    .putInt(KEY_SONG_COLLECT_STATE, songData.getCollect_state())
                    .putString(KEY_SONG_MUSIC_ACRID, songData.getMusic_acrid())
                    .putInt(KEY_SONG_REFRESH_INTERVAL, songData.getRefresh_interval())
                    .apply();
        }
    }

    /**
     * Changes only the type code. The other keys keep whatever the previous save wrote, so the
     * getters then read those older values.
     */
    public static void setLastPlayType(int playType){
        SharedPreferences preferences=getSharedPreferences();
        preferences.edit()
                .putInt(KEY_PLAY_TYPE, playType)
                .apply();
    }

    /**
     * Count and interval are written together in one apply(); the index is kept under its own key.
     */
    public static void setRadioPlaybackCfg(int count,int interval){
        SharedPreferences preferences=getSharedPreferences();
        preferences.edit()
                .putInt("radioPlaybackCount",count)
                .putInt("radioPlaybackInterval",interval)
                .apply();
    }

    public static void setRadioPlaybackIndex(int index){
        SharedPreferences preferences=getSharedPreferences();
        preferences.edit()
                .putInt("radioPlaybackIndex",index)
                .apply();
    }

    /**
     * Assigns the static field directly. Unlike the other settings, this value is not persisted.
     */
    public static void setTempLastRadioID(String tempLastRadioID) {
        PlayerSettings.tempLastRadioID = tempLastRadioID;
    }
}
