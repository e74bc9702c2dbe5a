/*
 * Picks which item plays after a previous or next command, and keeps the album's cached program
 * list growing page by page. onClickLast and onClickNext branch on the stored last play type: type
 * 2 walks the cached album programs or the downloaded ones, and type 5 walks the shared
 * PlayerSettings.voiceBeanList. Each move finds the current item by id and computes the
 * neighbouring or a random index. It then saves the chosen item back into PlayerSettings and asks
 * PlayerHelper to play that index. onClickNext then calls getMoreOverProgram, which reads the
 * program just saved, works out its page at 20 programs per page, and fetches the next page in the
 * background when that program is the last cached one.
 */
package com.quarero.tinber.ui.player.playcontrol;

import android.content.Context;

import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerModeSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.enums.PlayModeEnum;
import com.quarero.tinber.utils.LogUtil;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static methods; all state lives in PlayerSettings, PlayerModeSettings and the cache
 * and download helpers, so every call sees whatever was last saved there.
 */
public class PlayControl {

    /**
     * Requests the next server page of the current album's programs when the program stored as
     * last played is the final one in the local cache, and does nothing for any other play type.
     * The request is asynchronous, so the cache grows after this method has returned.
     */
    public static void getMoreOverProgram(final Context context){

        // Type 2 is the program path used by the methods below; other types return without doing
        // any work.
        if(PlayerSettings.getLastPlayType() == 2){

            OverProgram program = PlayerSettings.getLastProgramInfo();
            List<OverProgram> list = ProgramCacheHelper.getInstance().getProgramsByAlbumId(program.getAlbum_id());
            LogUtil.i("方法：getMoreOverProgram   当前节目："+program.getAlbum_name()+"-"+program.getAlbum_id()+"  list.size="+list.size());

            // Position of the current program in the cached list, or -1 when its id is not there.
            int nextIndex = -1;
            for(int i = 0;i < list.size();i++){

                if(list.get(i).getProgram_id().equals(program.getProgram_id())){

                    nextIndex = i;
                    break;
                }
            }

            int len = list.size();
            int currentPage;
            // Both branches give the same result: the 1-based page holding nextIndex at 20
            // programs per page. For example, index 19 gives 19 / 20 + 1 = 1 and index 39 gives 2.
            // A missing program (-1) also yields page 1, because integer division truncates -1 /
            // 20 to 0.
            if(nextIndex % 20 == 0){
                currentPage = nextIndex / 20 + 1;
            }else {
                currentPage =  nextIndex / 20 + 1;
            }

            // Total page count as carried on the stored program object, not re-read from the
            // server.
            int totalPage = program.getTotal_page();
            LogUtil.i("方法：getMoreOverProgram    当前index:"+nextIndex+"当前页："+currentPage+"总页数："+totalPage);

            // only load the next page when the last cached program is playing
            if(nextIndex != len - 1) return;
            // Stops once the computed page reaches the last one, so 40 cached programs with
            // totalPage 2 ask for nothing more. An empty list passes the previous check, since -1
            // equals len - 1, and requests page 2 when totalPage exceeds 1.
            if(currentPage >= totalPage) return;

            OverProgram currentProgram = PlayerSettings.getLastProgramInfo();
            // Reads the stored program again and asks for page currentPage + 1 along with its id,
            // its program type, the customer id and the phone IMEI. The work runs on the io
            // scheduler and the callbacks run on the Android main thread.
            ApiClient.getApiService().getOverProgram(currentProgram.getProgram_id(), currentProgram.getProgram_type(), "", currentPage + 1, "0", LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetOverProgramResp>() {
                        // Completion needs no work because each page is saved in onNext.
                        @Override
                        public void onCompleted() {
                        }

                        // Errors are dropped; since nothing was saved, the same page is requested
                        // again the next time this method runs on the last cached program.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(GetOverProgramResp resp) {

                            // Only return code 1 counts as success; any other code leaves the
                            // cache untouched.
                            if(resp.getReturnCD() == 1){

                                for(OverProgram program : resp.getData()){

                                    // Each program is tagged with the page it came from before it
                                    // is stored, so a fetch after page 2 tags everything with 3.
                                    // The boolean from saveProgramInfo does not change the flow.
                                    program.setPageIndex(currentPage + 1);
                                    if(ProgramCacheHelper.getInstance().saveProgramInfo(program));
                                }
                                LogUtil.i("getMoreOverProgram--自动加载节目列表   size="+resp.getData().size());
                            }
                        }
                    });
            return;
        }
    }

    /**
     *  上一曲
     *
     * @param context
     * @param playerHelper
     * @param isDownloaded
     * @param isClick
     */
    public static void onClickLast(Context context, PlayerHelper playerHelper, boolean isDownloaded, boolean isClick){

        // Steps back one item. For type 2, isDownloaded chooses whether positions come from the
        // downloaded list or from the cached album list, and isClick matters only in single-loop
        // mode.
        if(PlayerSettings.getLastPlayType() == 2){

            OverProgram program = PlayerSettings.getLastProgramInfo();
            List<OverProgram> list = ProgramCacheHelper.getInstance().getProgramsByAlbumId(program.getAlbum_id());
            // Both lists are loaded up front even though each branch uses only one of them.
            List<DownloadInfo> downloadList = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());
            LogUtil.i("播放方法：onClickLast  放上一曲    list = "+list.size());

            int currentIndex;
            int nextIndex;
            // The mode comes from the stored setting and governs the whole type 2 branch.
            PlayModeEnum playModeEnum = PlayModeEnum.valueOf(PlayerModeSettings.getPlayMode(context));
            // Every path through each case ends in break, so no case falls through to the next.
            switch (playModeEnum) {
                case LOOP: {    // 列表循环
                    if(isDownloaded){
                        nextIndex = -1;

                        for(int i = 0;i < downloadList.size();i++){

                            if(downloadList.get(i).getProgramID().equals(program.getProgram_id())){

                                currentIndex = i;
                                // Moves one place back and wraps from the first item to the last:
                                // with 5 downloads, index 3 gives 2 and index 0 gives 4.
                                nextIndex = currentIndex != 0 ? currentIndex - 1 : downloadList.size() - 1;
                                break;
                            }
                        }
                        // -1 means the current program is not among the downloads; the switch is
                        // left without playing, though the event below is still posted.
                        if(nextIndex == -1) break;
                        // Downloads carry only an id, so the full program record is looked up in
                        // the program cache before it is saved as the last played one.
                        PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(downloadList.get(nextIndex).getProgramID()));
                        // The index passed to playIndex is a position in downloadList, not in the
                        // cached album list.
                        playerHelper.playIndex(nextIndex);
                        break;
                    }else{

                        nextIndex = -1;
                        for(int i = 0;i < list.size();i++){

                            if(list.get(i).getProgram_id().equals(program.getProgram_id())){

                                currentIndex = i;
                                nextIndex = currentIndex != 0 ? currentIndex - 1 : list.size() - 1;
                                break;
                            }
                        }
                        if(nextIndex == -1) break;
                        // Saving before playIndex keeps PlayerSettings pointing at the item being
                        // played, which later calls read to find their starting position.
                        PlayerSettings.saveLastPlayProgram(list.get(nextIndex));
                        playerHelper.playIndex(nextIndex);
                        break;
                    }
                }
                case SINGLELOOP: {  // 单曲
                    // When isClick is true, single-loop restarts the current item at its own index
                    // and saves nothing, since the stored program does not change. When it is
                    // false, it steps back exactly like LOOP.
                    if(isClick){
                        nextIndex = -1;
                        if(isDownloaded){

                            for(int i = 0;i < downloadList.size();i++){

                                if(downloadList.get(i).getProgramID().equals(program.getProgram_id())){

                                    currentIndex = i;
                                    nextIndex = currentIndex;
                                    break;
                                }
                            }
                            if(nextIndex == -1) break;
                            playerHelper.playIndex(nextIndex);
                            break;
                        }else{

                            for(int i = 0;i < list.size();i++){

                                if(list.get(i).getProgram_id().equals(program.getProgram_id())){

                                    currentIndex = i;
                                    nextIndex = currentIndex;
                                    break;
                                }
                            }
                            if(nextIndex == -1) break;
                            playerHelper.playIndex(nextIndex);
                            break;
                        }
                    }else{
                        nextIndex = -1;
                        if(isDownloaded){

                            for(int i = 0;i < downloadList.size();i++){

                                if(downloadList.get(i).getProgramID().equals(program.getProgram_id())){

                                    currentIndex = i;
                                    nextIndex = currentIndex != 0 ? currentIndex - 1 : downloadList.size() - 1;
                                    break;
                                }
                            }
                            if(nextIndex == -1) break;
                            PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(downloadList.get(nextIndex).getProgramID()));
                            playerHelper.playIndex(nextIndex);
                            break;
                        }else{

                            for(int i = 0;i < list.size();i++){

                                if(list.get(i).getProgram_id().equals(program.getProgram_id())){

                                    currentIndex = i;
                                    nextIndex = currentIndex != 0 ? currentIndex - 1 : list.size() - 1;
                                    break;
                                }
                            }
                            if(nextIndex == -1) break;
                            PlayerSettings.saveLastPlayProgram(list.get(nextIndex));
                            playerHelper.playIndex(nextIndex);
                            break;
                        }
                    }
                }
                // Shuffle ignores the current position and may pick it again.
                case SHUFFLE: {  // 随机
                    if(isDownloaded){

                        // Random.nextInt requires a positive bound, so an empty downloadList
                        // throws IllegalArgumentException here; a new Random is created on each
                        // call.
                        nextIndex = new Random().nextInt(downloadList.size());
                        DownloadInfo info = downloadList.get(nextIndex);
                        PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(info.getProgramID()));
                        playerHelper.playIndex(nextIndex);
                        break;
                    }else{

                        nextIndex = new Random().nextInt(list.size());
                        PlayerSettings.saveLastPlayProgram(list.get(nextIndex));
                        playerHelper.playIndex(nextIndex);
                        break;
                    }
                }
                default:
                    break;
            }
            // Event 52 is posted after every type 2 branch, whether or not an item was started.
            EventBus.getDefault().post(new AnyEvent(52, null));

        }else if(PlayerSettings.getLastPlayType() == 5) {

            // Type 5 stops the player before searching, so playback stays stopped when the current
            // voice is not in the list.
            playerHelper.stop();
            int currentPostion;
            int nextPostion;
            VoiceBean voiceBean = PlayerSettings.getLastVoiceInfo();
            // The stored play mode is not consulted for voices; the switch is fixed to LOOP, so
            // only that case runs.
            PlayModeEnum playModeEnum = PlayModeEnum.LOOP;
            switch (playModeEnum) {
                case LOOP: {  // 列表循环
                    nextPostion = -1;
                    // Searches the shared static voiceBeanList by sound id; an empty list or no
                    // match leaves nextPostion at -1.
                    for (int i = 0; i < PlayerSettings.voiceBeanList.size(); i++) {
                        if (PlayerSettings.voiceBeanList.get(i).getSound_id().equals(voiceBean.getSound_id())) {
                            currentPostion = i;
                            // Same backward wrap as the program path: index 0 of 3 voices gives 2.
                            nextPostion = currentPostion != 0 ? currentPostion - 1 : PlayerSettings.voiceBeanList.size() - 1;
                            break;
                        }
                    }
                    if (nextPostion == -1) break;
                    PlayerSettings.saveLastPlayVoice(PlayerSettings.voiceBeanList.get(nextPostion));
                    playerHelper.playIndex(nextPostion);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Steps forward one item with the same type and mode handling as onClickLast, mirrored. For
     * type 2 it then checks whether another page of programs should be fetched.
     */
    public static void onClickNext(Context context, PlayerHelper playerHelper, boolean isDownloaded, boolean isClick) {

        if(PlayerSettings.getLastPlayType() == 2) {

            int currentIndex;
            int nextIndex;
            OverProgram program = PlayerSettings.getLastProgramInfo();
            List<OverProgram> list = ProgramCacheHelper.getInstance().getProgramsByAlbumId(program.getAlbum_id());
            List<DownloadInfo> downloadList = DownloadHelper.getInstance().getDownloadedProgramListByAlbum(PlayerSettings.getLastProgramInfo().getAlbum_id());

            PlayModeEnum playModeEnum = PlayModeEnum.valueOf(PlayerModeSettings.getPlayMode(context));
            switch (playModeEnum) {
                case LOOP: {  // 列表循环
                    nextIndex = -1;
                    if (isDownloaded) {

                        for (int i = 0; i < downloadList.size(); i++) {

                            // Ids are compared after trim() here and in the non-click single-loop
                            // branch, so surrounding whitespace on either id does not break the
                            // match; the click single-loop branch compares them untrimmed.
                            if (downloadList.get(i).getProgramID().trim().equals(program.getProgram_id().trim())) {

                                currentIndex = i;
                                // Moves one place forward and wraps from the last item to the
                                // first: with 5 downloads, index 1 gives 2 and index 4 gives 0.
                                nextIndex = currentIndex != downloadList.size() - 1 ? currentIndex + 1 : 0;
                                break;
                            }
                        }
                        if (nextIndex == -1) break;
                        PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(downloadList.get(nextIndex).getProgramID()));
                        playerHelper.playIndex(nextIndex);
                        break;
                    } else {

                        for (int i = 0; i < list.size(); i++) {

                            if (list.get(i).getProgram_id().trim().equals(program.getProgram_id().trim())) {

                                currentIndex = i;
                                nextIndex = currentIndex != list.size() - 1 ? currentIndex + 1 : 0;
                                break;
                            }
                        }
                        if (nextIndex == -1) break;
                        LogUtil.i("播放下一曲  onClickNext  nextIndex = "+nextIndex);
                        PlayerSettings.saveLastPlayProgram(list.get(nextIndex));
                        playerHelper.playIndex(nextIndex);
                        break;
                    }
                }
                case SINGLELOOP: {   // 单曲

                    // As in onClickLast, isClick true replays the current index and false advances
                    // like LOOP.
                    if (isClick) {

                        nextIndex = -1;
                        if (isDownloaded) {

                            for (int i = 0; i < downloadList.size(); i++) {

                                if (downloadList.get(i).getProgramID().equals(program.getProgram_id())) {

                                    currentIndex = i;
                                    nextIndex = currentIndex;
                                    break;
                                }
                            }
                            if (nextIndex == -1) break;
                            playerHelper.playIndex(nextIndex);
                            break;
                        } else {

                            for (int i = 0; i < list.size(); i++) {

                                if (list.get(i).getProgram_id().equals(program.getProgram_id())) {

                                    currentIndex = i;
                                    nextIndex = currentIndex;
                                    break;
                                }
                            }
                            if (nextIndex == -1) break;
                            playerHelper.playIndex(nextIndex);
                            break;
                        }
                    } else {
                        nextIndex = -1;
                        if (isDownloaded) {

                            for (int i = 0; i < downloadList.size(); i++) {

                                if (downloadList.get(i).getProgramID().trim().equals(program.getProgram_id().trim())) {

                                    currentIndex = i;
                                    nextIndex = currentIndex != downloadList.size() - 1 ? currentIndex + 1 : 0;
                                    break;
                                }
                            }
                            if (nextIndex == -1) break;
                            PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(downloadList.get(nextIndex).getProgramID()));
                            playerHelper.playIndex(nextIndex);
                            break;
                        } else {

                            for (int i = 0; i < list.size(); i++) {

                                if (list.get(i).getProgram_id().trim().equals(program.getProgram_id().trim())) {

                                    currentIndex = i;
                                    nextIndex = currentIndex != list.size() - 1 ? currentIndex + 1 : 0;
                                    break;
                                }
                            }
                            if (nextIndex == -1) break;
                            LogUtil.i("播放下一曲  onClickNext  nextIndex = "+nextIndex);
                            PlayerSettings.saveLastPlayProgram(list.get(nextIndex));
                            playerHelper.playIndex(nextIndex);
                            break;
                        }
                    }
                }
                case SHUFFLE:   // 随机
                    if (isDownloaded) {

                        // Same empty-list rule as in onClickLast: nextInt throws when the chosen
                        // list is empty.
                        nextIndex = new Random().nextInt(downloadList.size());
                        DownloadInfo info = downloadList.get(nextIndex);
                        PlayerSettings.saveLastPlayProgram(ProgramCacheHelper.getInstance().getProgramInfo(info.getProgramID()));
                        playerHelper.playIndex(nextIndex);
                        break;
                    } else {

                        nextIndex = new Random().nextInt(list.size());
                        PlayerSettings.saveLastPlayProgram(list.get(nextIndex));
                        playerHelper.playIndex(nextIndex);
                        break;
                    }

                default:
                    break;
            }
            // program still refers to the item that was current before the switch, so this log
            // shows that program's album and the list size read before the move.
            LogUtil.i("方法：onClickNext   当前节目："+program.getAlbum_name()+"-"+program.getAlbum_id()+"  list.size="+list.size());
            // Must run after saveLastPlayProgram, because getMoreOverProgram reads the stored
            // program. The fetch starts when the newly chosen program is the last cached one, so
            // the next page is requested before a further step would wrap back to index 0. For
            // example, moving from 38 to 39 in a 40-item cache with totalPage 5 gives page 2 and
            // asks for page 3.
            getMoreOverProgram(context);
            // Posted right after the fetch request is started, not after it finishes.
            EventBus.getDefault().post(new AnyEvent(52, null));
        }else if(PlayerSettings.getLastPlayType() == 5) {

            // As in onClickLast, the player is stopped first and the mode is fixed to LOOP.
            playerHelper.stop();
            int currentPostion;
            int nextPostion;
            VoiceBean voiceBean = PlayerSettings.getLastVoiceInfo();
            PlayModeEnum playModeEnum = PlayModeEnum.LOOP;
            switch (playModeEnum) {
                case LOOP: {  // 列表循环
                    nextPostion = -1;
                    for (int i = 0; i < PlayerSettings.voiceBeanList.size(); i++) {
                        if (PlayerSettings.voiceBeanList.get(i).getSound_id().equals(voiceBean.getSound_id())) {
                            currentPostion = i;
                            // Forward wrap over the voices: index 2 of 3 gives 0.
                            nextPostion = currentPostion != PlayerSettings.voiceBeanList.size() - 1 ? currentPostion + 1 : 0;

                            // Unlike the program path, saving and playing happen inside the loop.
                            // The break leaves only the loop, and the case then falls through to
                            // default, which ends the switch.
                            VoiceBean bean = PlayerSettings.voiceBeanList.get(nextPostion);
                            LogUtil.voice("下一曲：   当前Index="+i+"     下一曲index="+nextPostion+"   name="+bean.getSound_name());
                            PlayerSettings.saveLastPlayVoice(bean);
                            playerHelper.playIndex(nextPostion);
                            break;
                        }
                    }
                }
                default:
                    break;
            }
        }
    }
}
