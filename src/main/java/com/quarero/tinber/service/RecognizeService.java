/*
 * Runs audio recognition as a started background service. Start and stop intents drive an audio
 * fingerprint SDK, and each fingerprint result is sent as an MD5 in a voice identification
 * request. A successful reply becomes a RadioEvent that is saved and broadcast. onCreate builds
 * the DAO, HTTP client and SDK that startWork, stopWork and every callback use. Stopping also
 * stores manual mode and ends the service.
 */
package com.quarero.tinber.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import com.sobey.IAudioDNA.IAudioDNA;
import com.sobey.IAudioDNA.ICallBack;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.RadioEventUtil;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.recognize.VoiceIdentificationService;
import com.quarero.tinber.bean.recognize.VoiceIdentificationBean;
import com.quarero.tinber.dao.eventOrAd.RadioEventDao;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.preference.RecognizeSettings;

import org.json.JSONArray;
import org.kymjs.kjframe.KJHttp;

/**
 * 音频识别后台服务
 * 
 */
public class RecognizeService extends Service {
	
	/**
	 * Created, and given its result callback, only once in onCreate; startWork and stopWork just
	 * start and stop its sessions.
	 */
	private IAudioDNA mIAudioDNA;
	private RadioEventDao mRadioEventDao;
	private KJHttp mKJHttp;
	
	// 直播频道的AppId
	private static final String LIVE_APP_ID = "";
	// 点播频道的AppId
	private static final String ORDER_APP_ID = "";
	
	/***
	 * 成功识别到数据后的处理
	 * @param event
	 */
	final void onIdentified(RadioEvent event){
		
		//保存到数据库
		mRadioEventDao.saveOrUpdate(event, true);
		
		//发送识别成功的广播
		Intent intent = new Intent(getString(R.string.radio_voice_recognize_success));
		// Receivers find the identified event in the "radioEvent" extra of the
		// radio_voice_recognize_success broadcast.
		intent.putExtra("radioEvent", event);
		sendBroadcast(intent);
	}
	
	/***
	 * 根据MD5请求语音识别
	 * @param md5
	 */
	final void requestVoiceIdentification(String md5){
		HttpCallBackExt<VoiceIdentificationBean> callBack = new HttpCallBackExt<VoiceIdentificationBean>(VoiceIdentificationBean.class) {

			@Override
			public void onSuccess(VoiceIdentificationBean type) {
				// A reply that ReturnUtil does not count as success is dropped without any notice.
				if (ReturnUtil.isSuccess(type)) {
					// 获取到了识别事件
					RadioEvent event = RadioEventUtil.fromVoiceIdentificationBean(type);
					onIdentified(event);
				}
			}

			@Override
			public void onParseError() {
			}

		};
		VoiceIdentificationService.voiceIdentification(this, mKJHttp, md5, callBack);
	}
	
	/***
	 * 开始识别
	 */
	private void startWork(){
		// Stopping first means each start request begins from a stopped SDK session.
		mIAudioDNA.StopWork();
		mIAudioDNA.StartWork("http://dnasearch.radio.example:8081/audiodnasearch/union/search", "","", false, this);
	}
	
	/***
	 * 结束识别
	 */
	private void stopWork(){
		mIAudioDNA.StopWork();

		//修改为手动模式
		RecognizeSettings.setManualMode(this, true);
		// Manual mode is already stored as true when the service stops itself.
		stopSelf();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service only reacts to start intents.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		mRadioEventDao = new RadioEventDao(this);
		mKJHttp = new KJHttp();
		
		//初始化音频识别SDK
		ICallBack callback = new ICallBack() {

			@Override
			public void OnGetLastErr(String arg0) {
			}

			@Override
			public void OnResult(String arg0, int arg1) {
				// A result of "-1" is skipped. Any other result must be a JSON array whose first
				// object holds an "md5" field; otherwise the exception is printed and the result
				// is dropped.
				if (!arg0.equals("-1")) {
					try {
						JSONArray object = new JSONArray(arg0);
						
						String md5 = object.getJSONObject(0).getString("md5");
						
						//请求语音识别
						requestVoiceIdentification(md5);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void OnAudioStream(short[] arg0) {
			}
		};
		
		mIAudioDNA = new IAudioDNA();
		mIAudioDNA.SetCallBack(callback);
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		if(null!=intent){
			String action = intent.getAction();
			
			Resources res = getResources();
			if(action.equals(res.getString(R.string.radio_start_voice_recognize))){
				//开始识别音频
				startWork();
			}else if(action.equals(res.getString(R.string.radio_stop_voice_recognize))){
				//停止识别音频
				stopWork();
			}
		}
		
		return super.onStartCommand(intent, flags, startId);
	}
}
