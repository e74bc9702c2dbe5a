/*
 * Runs a shake-to-draw lottery screen. While the shake prompt mErnieOneErnie is visible, an
 * accelerometer reading above the threshold on any axis plays a sound and vibrates. After a
 * two-second delay it requests a draw result for the ernieID passed in the launching intent. The
 * response is routed by result class to one of four panels (physical prize, gold, cash or no win),
 * each of which hides the prompt and the other panels. The hasSensed flag is set when a shake is
 * accepted and cleared by every request callback, so further shakes are ignored until the pending
 * draw has answered.
 */
package com.quarero.tinber.ui.ernie;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.ernie.GetErnieResultService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.ernie.GetErnieResultBean;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.ui.receiveInfo.ReceiveInfoActivity;
import com.quarero.tinber.view.DetailDailog;
import com.quarero.tinber.view.RedPacketDailog;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.ui.ViewInject;

/**
 *  摇奖界面
 */

public class ErnieActivity extends BasedKJActivity implements SensorEventListener{

    @BindView(id = R.id.layout_ernie_result)
    private LinearLayout mLayoutErnieResult;
    @BindView(id = R.id.layout_not_winning)
    LinearLayout mLayoutNotWinning;
    /*中奖界面*/
    @BindView(id = R.id.layout_the_winning)
    LinearLayout mLayoutTheWinning;
    @BindView(id = R.id.layout_cash)
    LinearLayout mLayoutCash;
    /*金币*/
    @BindView(id = R.id.txt_golds_gift)
    private TextView mGolds_gift;
    @BindView(id = R.id.txt_jd_car)
    private TextView mJdar;
    /*立即兑奖*/
    @BindView(id = R.id.txt_draw)
    private TextView mDraw;
    @BindView(id = R.id.txt_efforts)
    private TextView mEfforts;
    /*确定按钮*/
    @BindView(id = R.id.txt_confirm)
    private TextView mConfirm;
    /*现金红包的确定*/
    @BindView(id = R.id.txt_confirm_cash)
    private TextView mConfirmCash;
    @BindView(id = R.id.txt_discouraged)
    private TextView mNotWinContentTv;
    @BindView(id = R.id.txt_ernie_one_ernie)
    TextView mErnieOneErnie;
    @BindView(id = R.id.txt_cash)
    private TextView mTxtCash;
    @BindView(id = R.id.txt_not_winning)
    private TextView mNotWinTv;
    @BindView(id = R.id.frame_ernie)
    private FrameLayout mFrame_ernie;
    private KJHttp mKJHttp;

    /**
     * Values of getErnieResultClass() that onSuccess dispatches on; any other class leaves the
     * prompt showing and only clears hasSensed.
     */
    private static final int ERNIE_RESULT_KIND = 1;
    /*金币*/
    private static final int ERNIE_RESULT_Gold = 2;
    /*现金红包*/
    private static final int ERNIE_RESULT_CASH = 3;

    /**
     * Compared against the absolute acceleration on each axis in m/s²; gravity alone (about 9.8)
     * stays below it, so a device lying still does not trigger a draw.
     */
    private static final int MIN_SENSOR_VALUE = 15;
    private SensorManager mSensorManager;
    private MediaPlayer mMediaPlayer;
    /**
     * Extras handed to ReceiveInfoActivity; RECEIVE_TYPE_EVENT_PRIZE is also compared with the
     * receive type in the draw result.
     */
    private static final String EXTRA_RECEIVE_TYPE = "receiveType";
    private static final int RECEIVE_TYPE_EVENT_PRIZE = 2;
    private static final String EXTRA_PRIZE_ID = "prizeID";
    @Override
    public void setRootView() {
        setContentView(R.layout.activity_ernie);
        // The window is stretched to full screen with a transparent background, so the result
        // panels lie over whatever screen is underneath.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER;
        getWindow().setAttributes(wl);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * 现金红包:显示现金界面,隐藏其他界面
     */
     final void onErnieResultCash(GetErnieResultBean getErnieResultBean) {
        mLayoutCash.setVisibility(View.VISIBLE);
        mLayoutErnieResult.setVisibility(View.GONE);
        mLayoutTheWinning.setVisibility(View.GONE);
        mErnieOneErnie.setVisibility(View.GONE);
        mLayoutNotWinning.setVisibility(View.GONE);
        // The result info must be a decimal number string, since Float.parseFloat throws
        // otherwise.
        final String ernieResultInfo = getErnieResultBean.getErnieResultInfo();

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float i = Float.parseFloat(ernieResultInfo);
        // For example, "12.5" is parsed to 12.5 and shown as "12.50元", and "3" as "3.00元".
        String str = decimalFormat.format(i) + "元";//保留两位小数
        mTxtCash.setText(str);

        // Confirming hides the cash panel and restores the prompt, so onSensorChanged accepts
        // shakes again, then opens the red packet dialog.
        mConfirmCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayoutCash.setVisibility(View.GONE);
                mErnieOneErnie.setVisibility(View.VISIBLE);
                RedPacketDailog dlg = new RedPacketDailog(ErnieActivity.this);
                dlg.showDialogDetail();
            }
        });
    }

    /**
     * 金币:显示中奖界面,隐藏其他界面
     */
    final void onErnieResultGold(GetErnieResultBean getErnieResultBean) {
        mLayoutTheWinning.setVisibility(View.VISIBLE);
        mLayoutErnieResult.setVisibility(View.GONE);
        mLayoutNotWinning.setVisibility(View.GONE);
        mErnieOneErnie.setVisibility(View.GONE);
        mLayoutCash.setVisibility(View.GONE);
        final String ernieResultInfo = getErnieResultBean.getErnieResultInfo();

        // The text length picks the background: "100" (three characters) gets golds_ernie, while
        // "50" gets the circle drawable.
        if(ernieResultInfo.length()>2){
            mGolds_gift.setBackgroundResource(R.drawable.golds_ernie);
            mGolds_gift.setText(ernieResultInfo);

        }else {
            mGolds_gift.setBackgroundResource(R.drawable.circle);
            mGolds_gift.setText(ernieResultInfo);
        }

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayoutTheWinning.setVisibility(View.GONE);
                mErnieOneErnie.setVisibility(View.VISIBLE);
                // The gold amount is re-parsed as an integer here, so the result info must be
                // whole digits; "50" becomes 50 for the dialog.
                DetailDailog dlg = new DetailDailog(ErnieActivity.this, Integer.parseInt(ernieResultInfo));
                dlg.showDialogDetail();
            }
        });
    }

    /**
     * 实物奖品:显示奖品界面,隐藏其他界面
     */
    final void onErnieResultKind(GetErnieResultBean getErnieResultBean) {


        mLayoutErnieResult.setVisibility(View.VISIBLE);
        mLayoutTheWinning.setVisibility(View.GONE);
        mLayoutNotWinning.setVisibility(View.GONE);
        mErnieOneErnie.setVisibility(View.GONE);
        mLayoutCash.setVisibility(View.GONE);
        mJdar.setText(getErnieResultBean.getErnieResultInfo());

        // A receive type of 2 turns the button into a plain close. Any other type opens
        // ReceiveInfoActivity, which is always told type 2 and given the winning record ID.
        if (getErnieResultBean.getReceiveType() == RECEIVE_TYPE_EVENT_PRIZE) {
            mDraw.setText(getString(R.string.receive_from_appoint_place));
            mDraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } else {
            mDraw.setText(getString(R.string.receive_now));
            mDraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ErnieActivity.this, ReceiveInfoActivity.class);
                    intent.putExtra(EXTRA_RECEIVE_TYPE, RECEIVE_TYPE_EVENT_PRIZE);
                    intent.putExtra(EXTRA_PRIZE_ID, getErnieResultBean.getWinningRecordID());
                    skipActivity(aty, intent);
                }
            });
        }
    }


    /**
     * 未中奖:显示未中奖界面,隐藏其他界面
     */
    final void onErnieResultNothing(final GetErnieResultBean getErnieResultBean) {
    	// Return code -3 swaps the texts for the "no draws left" message, and its button closes
    	// the screen instead of offering another shake.
    	if(getErnieResultBean.getReturnCD() == -3){
			mNotWinTv.setText("谢谢参与");
			mNotWinContentTv.setText("您的摇奖次数已经用完了");
			mEfforts.setText("确定");
		}
        mLayoutNotWinning.setVisibility(View.VISIBLE);
        mLayoutErnieResult.setVisibility(View.GONE);
        mLayoutTheWinning.setVisibility(View.GONE);
        mErnieOneErnie.setVisibility(View.GONE);
        mLayoutCash.setVisibility(View.GONE);
        // Ordinary no-win results restore the prompt on confirm so the user can shake again.
        if(getErnieResultBean.getReturnCD() != -3){
			mEfforts.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mLayoutNotWinning.setVisibility(View.GONE);
					mErnieOneErnie.setVisibility(View.VISIBLE);
				}
			});
		}else{
			mEfforts.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent();
					intent.putExtra("returncd", getErnieResultBean.getReturnCD() + "");
					onBackPressed();
				}
			});
		}
    }

    //摇一摇是否有感应
    boolean hasSensed = false;
    // Holds the delayed draw request, which onDestroy drops.
    private final Handler mHandler = new Handler();

    /**
     * hasSensed makes this fire once per accepted shake; repeated sensor events during the sound,
     * the delay and the request are ignored until a callback clears the flag.
     */
    private void onSenseShake() {
        if (!hasSensed) {
            hasSensed = true;
            mMediaPlayer.start();
            // mMediaPlayer and mVibrator are assigned in initData, so shake handling depends on
            // that having run.
            mVibrator.vibrate(500);
            // The request is posted on mHandler so that onDestroy can drop it if the screen closes
            // during the two-second wait.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ID is read from the intent when the delay ends; a missing extra gives
                    // null, which is passed to the service unchanged.
                    String ernieID = getIntent().getStringExtra("ernieID");
                    requestGetErnieResult(ernieID);
                }
            }, 2000);
        }
    }

    /*获取中奖信息*/
    final void requestGetErnieResult(String ernieID) {
        // Every outcome clears hasSensed, including both failure paths, so the user can shake
        // again to retry.
        HttpCallBackExt<GetErnieResultBean> getErnieResultHttpCallBack = new HttpCallBackExt<GetErnieResultBean>(GetErnieResultBean.class) {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                ViewInject.toast(getString(R.string.request_error));
                hasSensed = false;
            }

            @Override
            public void onParseError() {
                ViewInject.toast(getString(R.string.parse_error));
                hasSensed = false;
            }

            @Override
            public void onSuccess(GetErnieResultBean getErnieResultBean) {
                // The return code is broadcast on the default EventBus for every response that
                // parses, before the branch on success.
                EventBus.getDefault().post(new AnyEvent(24, getErnieResultBean.getReturnCD() + ""));
                if (ReturnUtil.isSuccess(getErnieResultBean)) {
                    switch (getErnieResultBean.getErnieResultClass()) {
                        case ERNIE_RESULT_KIND:
                            onErnieResultKind(getErnieResultBean);
                            break;
                        case ERNIE_RESULT_Gold:
                            onErnieResultGold(getErnieResultBean);
                            break;
                        case ERNIE_RESULT_CASH:
                            onErnieResultCash(getErnieResultBean);
                            break;
                    }
                } else if (getErnieResultBean.getReturnCD() == -99) {
                    AppUtil.openLoginActivity(aty);
                    finish();
                } else {
                    onErnieResultNothing(getErnieResultBean);
                }
                // Cleared after the panel is shown; the panel has already hidden the prompt, so
                // shakes stay ignored until the user confirms.
                hasSensed = false;
            }
        };
        GetErnieResultService.getErnieResult(mKJHttp, ernieID, getErnieResultHttpCallBack);
    }

    @Override
    public void initData() {

        // The accelerometer listener is registered here and removed in onDestroy; events only act
        // while the prompt is visible.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        mMediaPlayer = MediaPlayer.create(this, R.raw.shake);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    public void initWidget() {
        mKJHttp = new KJHttp();
        // Showing the prompt is what enables shake detection in onSensorChanged.
        mErnieOneErnie.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests, and a draw still waiting for its delay, are cancelled along with the
        // screen.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mKJHttp) {
            mKJHttp.cancelAll();
            mKJHttp = null;
        }
        // Without unregistering, the sensor manager would keep delivering events to this destroyed
        // activity.
        mSensorManager.unregisterListener(this);
        if(mMediaPlayer != null){
            mMediaPlayer.release();
        }
    }

    private Vibrator mVibrator;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The visibility check makes the prompt double as the "ready" state; while any result
        // panel is shown, shakes are ignored.
        if (mErnieOneErnie.getVisibility() == View.VISIBLE) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = event.values;
                // Any single axis beyond 15 m/s² counts. For example, values of (2, 16.3, 9.8)
                // trigger, since |16.3| > 15.
                if (Math.abs(values[0]) > MIN_SENSOR_VALUE || Math.abs(values[1]) > MIN_SENSOR_VALUE || Math.abs(values[2]) > MIN_SENSOR_VALUE) {
                    onSenseShake();
                }
            }
            // The click listener is set again on each sensor event while the prompt shows. A tap
            // on the frame closes the screen only while the prompt is visible, so taps on a result
            // panel do not close it.
            mFrame_ernie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mErnieOneErnie.getVisibility() == View.VISIBLE) {
                        finish();
                    }
                }
            });
        }


    }

}
