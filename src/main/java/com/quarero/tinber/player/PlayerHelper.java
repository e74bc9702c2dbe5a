/*
 * Mediates between a screen and the player service. bindPlayService starts an asynchronous bind,
 * and when the connection arrives the remote IPlayerAidl is stored, the caller's callback is
 * registered under its flag and the player UI is initialized. The play methods read the last play
 * record from PlayerSettings, swap in a local file for fully downloaded programs, report the play
 * to the server, forward the request to the service and then upload a Nielsen measurement event.
 * seekTo saves the new position in the progress cache for the record's type before forwarding it.
 * unbindPlayService undoes the registration and the binding, so it pairs with bindPlayService.
 */
package com.quarero.tinber.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.live.NielseNccData;
import com.quarero.tinber.api.resp.live.RadioInfo;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.download.DownloadHelper;
import com.quarero.tinber.base.download.DownloadInfo;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.download.VoiceCacheHelper;
import com.quarero.tinber.base.utils.DateUtil;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.utils.NielseNccUtils;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.OkHttpUtils;
import com.quarero.tinber.utils.StringUtils;

import org.kymjs.kjframe.utils.SystemTool;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayerHelper {

    /**
     * Null until onServiceConnected runs; calls guarded by a null check are skipped silently
     * before then.
     */
    private IPlayerAidl mPlayerAidl;
    /**
     * Overwritten on every call to play() or playIndex() with the record stored in PlayerSettings.
     */
    private LastPlayRecord lastPlayRecord;
    private Context mContext;
    /**
     * The same value is used to register the callback on connect and to unregister it in
     * unbindPlayService. It is set only in the constructor.
     */
    private int playerCallbackFlag;
    private PlayerCallback.Stub mCallback;
    /**
     * Kept so that unbindPlayService passes the same connection object that was bound. It stays
     * null if bindPlayService was never called, and unbinding then skips unbindService.
     */
    private MyServiceConnection mServiceConnection;

    public PlayerHelper(Context context,int playerCallbackFlag, PlayerCallback.Stub callback) {
        this.mContext = context;
        this.playerCallbackFlag = playerCallbackFlag;
        this.mCallback = callback;
    }

    //节目收听记录
    private void reqAddProgramPlayLog(String selectedId){
        // The play log identifies the listener by the device IMEI and the logged-in customer id.
        final String imei = SystemTool.getPhoneIMEI(mContext);
        String customer_id = LoginSettings.getCustomerID();

        // The program type sent to the server is read from the cached program details for this id,
        // so the cache must already hold an entry for it.
        OverProgram overProgram = ProgramCacheHelper.getInstance().getProgramInfo(selectedId);
        String program_type=overProgram.getProgram_type();

        // Fire-and-forget request on the IO scheduler. The reply is only logged on the main
        // thread, and errors are left to SimpleSubscriber.
        ApiClient.getApiService()
                .addProgramPlayLog(

                        selectedId,
                        program_type,
                        customer_id,
                        imei
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new SimpleSubscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        Log.i("baseResp.getReturnCD()", baseResp.getReturnCD() + "");
                    }
                });
    }


    //声音收听记录
    private void reqAddVoicePlayLog(String selectedId){
        final String imei = SystemTool.getPhoneIMEI(mContext);
        String customer_id = LoginSettings.getCustomerID();
        // Unlike the program log, no program type is sent, and the arguments go in the customer,
        // device, id order that addSoundPlayLog takes.
        ApiClient.getApiService()
                .addSoundPlayLog(
                        customer_id,
                        imei,
                        selectedId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResp) {
                        Log.i("baseResp.getReturnCD()", baseResp.getReturnCD() + "");
                    }
                });
    }

    //绑定服务，用于播放器和activity的交互
    public void bindPlayService() {
        // BIND_AUTO_CREATE starts PlayerService if it is not running. The bind completes later in
        // MyServiceConnection, so remote calls made right after this returns find no connection.
        Intent intent = new Intent(mContext, PlayerService.class);
        mServiceConnection = new MyServiceConnection();
        mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    //播放器界面
    public void initUI() {
        // Does nothing before the service connects; a failure in the remote call is only printed.
        try {
            if (mPlayerAidl != null) {
                mPlayerAidl.initUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断是否正在播放
    public boolean isPlaying() {
        // Reports false both when the service is not yet connected and when the remote call
        // throws.
        boolean isPlaying = false;
        try {
            if (mPlayerAidl != null) {
                isPlaying = mPlayerAidl.isPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPlaying;
    }


    public void play() {
        // Plays whatever record PlayerSettings last stored and keeps it in the field.
        lastPlayRecord = PlayerSettings.getLastPlayRecord();
        play(lastPlayRecord);
    }

    public void play(LastPlayRecord lastPlayRecord) {
        // Type 2 is a program. If its download has status 4, the record's audio URL is replaced by
        // the local file path before the service sees it, so playback uses the file. The program
        // play log is sent whether or not a download exists.
        if (2 == lastPlayRecord.getType()) {
            DownloadInfo info = DownloadHelper.getInstance().getDownloadedProgramInfoById(lastPlayRecord.getId());
            if (info != null) {
                if (info.getStatus() == 4) {//下载状态成功，下载完成
                    lastPlayRecord.setAudioUrl(info.getFilePath());

                }
            }
            reqAddProgramPlayLog(lastPlayRecord.getId());

        }else if(5==lastPlayRecord.getType()){//声音
            // Type 1 (radio) sends no play log here, only the later Nielsen event.
            reqAddVoicePlayLog(lastPlayRecord.getId());
        }

        try {
            if (mPlayerAidl != null) {
                mPlayerAidl.play(lastPlayRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Event type 1 (open) is uploaded even when the service is not connected and the play call
        // was skipped.
        sendNielsenccDataProgram("1");
    }


    public void playIndex(int index) {
        lastPlayRecord = PlayerSettings.getLastPlayRecord();
        // Applies the same download substitution and play logging as play(LastPlayRecord), but the
        // record always comes from PlayerSettings.
        if (2 == lastPlayRecord.getType()) {
            DownloadInfo info = DownloadHelper.getInstance().getDownloadedProgramInfoById(lastPlayRecord.getId());
            if (info != null) {
                if (info.getStatus() == 4) {//下载状态成功，下载完成
                    lastPlayRecord.setAudioUrl(info.getFilePath());
                }
            }
            reqAddProgramPlayLog(lastPlayRecord.getId());
        }else if(5==lastPlayRecord.getType()){//声音
            reqAddVoicePlayLog(lastPlayRecord.getId());
        }
        try {
            // There is no null check here. Before the connection arrives, the resulting exception
            // is absorbed by the catch and the Nielsen event below still goes out.
            mPlayerAidl.playIndex(index,lastPlayRecord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendNielsenccDataProgram("1");
        LogUtil.ii("播放器回调", "PlayHelper：   playIndex  index=" + index);
    }

    public void seekTo(int progress) {
        // Progress is saved locally before the service is told, so the position is kept even when
        // the remote seek is skipped.
        int type = PlayerSettings.getLastPlayRecord().getType();
        if (2 == type) {
            String id = PlayerSettings.getLastPlayRecord().getId();
            ProgramCacheHelper.getInstance().updateCurrent(id, progress);
        } else if (1 == type) {
            // For radio the position is stored only when isBack returns true for the record's day
            // type, start time, end time and the current time. Otherwise nothing is cached.
            boolean isBack = RadioCacheHelper.getInstance().isBack(PlayerSettings.getLastPlayRecord().getDay_type(), PlayerSettings.getLastPlayRecord().getStart_time(), PlayerSettings.getLastPlayRecord().getEnd_time(), DateUtil.getCurrentTime());
            if (isBack) {
                RadioCacheHelper.getInstance().updateCurrent(PlayerSettings.getLastPlayRecord().getProgram_name(), PlayerSettings.getLastPlayRecord().getDay_type(), PlayerSettings.getLastPlayRecord().getStart_time(), progress);
            }
        }else if(5==type){
            String id = PlayerSettings.getLastPlayRecord().getId();
            VoiceCacheHelper.getInstance().updateCurrent(id, progress);
        }
        // Only RemoteException is caught here; the remote seek is skipped until the service has connected.
        try {
            if (mPlayerAidl != null) {
                mPlayerAidl.seekTo(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    //尼尔森中间件上传数据
    public void sendNielsenccDataProgram(String eventType) {
        // Starts from the common device fields, stamps the event time and type, then fills content
        // fields according to the record type. Types other than 1 and 2 send only these base
        // fields.
        NielseNccData nielseNccData = NielseNccUtils.getBaseNielsenccData(mContext);

        nielseNccData.setTime(NielseNccUtils.getTime());
        //收到回调时间 （必填字段）yyyy-MM-dd HH:mm:ss
        nielseNccData.setVodEventType(eventType);
        //事件类型1:打开 2:暂停 3:播放 4:继续 5:关闭（必填字段）
        if (2 == PlayerSettings.getLastPlayRecord().getType()) {//节目
            OverProgram overProgram = PlayerSettings.getLastProgramInfo();
            String id = PlayerSettings.getLastPlayRecord().getId();
            // Cached position and total length are in milliseconds and are sent as whole seconds;
            // for example, 95500 ms becomes "95".
            int duration = ProgramCacheHelper.getInstance().getCurrent(id);
            int sumduration = ProgramCacheHelper.getInstance().getDuration(id);
            nielseNccData.setVodProgramName(overProgram.getAlbum_name());
            //节目名称（必填字段）
            nielseNccData.setVodTitle(overProgram.getProgram_name());
            //节目标题（必填字段）
            nielseNccData.setVodEventDuration(duration / 1000 + "");
            nielseNccData.setVodMovieDuration(sumduration / 1000 + "");
            //播放时长，单位为秒
            nielseNccData.setVodMovieAddr(overProgram.getProgram_file());
            //点播内容播放地址（必填字段）
        } else if (1 == PlayerSettings.getLastPlayRecord().getType()) {//电台
            RadioInfo lastRadioInfo = PlayerSettings.getLastRadioInfo();
            // Live radio (RADIO_ZHIBO) is reported as a channel. The two replay kinds are reported
            // as on-demand content with title, position and address.
            int playType = StringUtils.getType(lastRadioInfo);
            if (StringUtils.RADIO_ZHIBO == playType) {
                nielseNccData.setChannelID(lastRadioInfo.getRadio_id());
                nielseNccData.setChannelName(lastRadioInfo.getRadio_name());
            } else if (StringUtils.RADIO_HUIFANF == playType || StringUtils.RADIO_HUIFZ == playType) {
                nielseNccData.setVodProgramName(lastRadioInfo.getRadio_name());
                //节目名称（必填字段）
                nielseNccData.setVodTitle(lastRadioInfo.getProgram_name());
                //节目标题（必填字段）
                nielseNccData.setVodEventDuration(RadioCacheHelper.getInstance().getCurrent(lastRadioInfo.getProgram_name(), lastRadioInfo.getType(), lastRadioInfo.getStart_time()) / 1000 + "");
                // Here the total length goes through DateUtil.getTimeFromMS instead of being
                // divided by 1000 as in the program branch.
                nielseNccData.setVodMovieDuration(DateUtil.getTimeFromMS(RadioCacheHelper.getInstance().getDuration(lastRadioInfo.getProgram_name(), lastRadioInfo.getType(), lastRadioInfo.getStart_time())));
                nielseNccData.setVodMovieAddr(lastRadioInfo.getPlay_url());
                //点播内容播放地址（必填字段）
            }
        }


        // The data is encoded into a request URL and sent through OkHttpUtils. Nothing comes back
        // to the caller.
        String url = OkHttpUtils.getNielseDataUrl(nielseNccData);
        OkHttpUtils.sendNielsenccData(url);

    }


    public void stop() {
        try {
            // Any exception from the remote call is caught, including one raised before the
            // connection exists, and event type 5 (close) is uploaded regardless.
            mPlayerAidl.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendNielsenccDataProgram("5");
    }


    //解除绑定
    public void unbindPlayService() {
        // Unregistering needs both the remote interface and the callback, which matches the
        // condition under which onServiceConnected registered it.
        if (mPlayerAidl != null && mCallback != null) {
            try {
                mPlayerAidl.unregisterCallback(playerCallbackFlag, mCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (mServiceConnection != null) {
            mContext.unbindService(mServiceConnection);
        }
    }

    private class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Turns the binder into the remote player interface; every remote call in this class
            // depends on the field set here.
            mPlayerAidl = IPlayerAidl.Stub.asInterface(service);
            try {
                if (mCallback != null) {
                    // Registration comes before initUI, so the callback is already in place when
                    // the service initializes its UI. initUI runs even when no callback was given.
                    mPlayerAidl.registerCallback(playerCallbackFlag, mCallback);
                    LogUtil.ii("播放器回调", "MyServiceConnection  playerCallbackFlag = " + playerCallbackFlag + "  callback = " + mCallback);
                }
                mPlayerAidl.initUI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


}
