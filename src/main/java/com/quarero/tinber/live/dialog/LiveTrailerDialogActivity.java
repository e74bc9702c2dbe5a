/*
 * Shows a popup along the bottom edge that previews a scheduled live stream and counts down to its
 * start. initData reads a LiveInfo from the intent, fills in the title, start time and profile,
 * and splits the remaining seconds into day, hour, minute and second fields through format. A
 * background thread then posts a message every second, and the main-thread handler lowers those
 * fields through computeTime and redraws four labels. The shared isRun flag ends that loop, either
 * when the count passes zero or in onDestroy, and an EventBus event can close the popup.
 */
package com.quarero.tinber.live.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.live.info.LiveInfo;
import com.quarero.tinber.databinding.ActivityPopupTrailerBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 直播预告dialog
 */
public class LiveTrailerDialogActivity extends BaseDataBindingFragmentActivity<ActivityPopupTrailerBinding> implements IEventBus {

    private LiveInfo liveInfo;
    /**
     * Static handle to the live instance, set in initWidget. onDestroy clears it only if it still
     * points to this instance, so destroying an older popup does not wipe a newer one's handle.
     */
    public static Activity liveTrailerDialogActivity = null;
    TextView daysTv, hoursTv, minutesTv, secondsTv;
    // 表示天数时分秒
    public long mDay = 0L;
    long mHour = 0L;
    long mMin = 0L;
    long mSecond = 0L;// 小时，分钟，秒
    /**
     * Written on the main thread and read by the ticking thread; once it is false, the thread
     * exits after its current one-second sleep.
     */
    boolean isRun = true;

    /**
     * Runs on the main thread, so it is the only place that changes the countdown labels while the
     * thread runs.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                computeTime();
                // Only mDay can go negative, because computeTime resets the smaller fields to 59
                // or 23 before borrowing, so this branch holds until a tick goes past 0d 0h 0m 0s.
                if (mDay >= 0L && mHour >= 0L && mMin >= 0L && mSecond >= 0L) {
                    // Values under 10 get a leading zero, so 7 shows as 07, while larger values
                    // such as 123 days are shown in full.
                    if (String.valueOf(mDay).length() < 2) {
                        daysTv.setText("0" + mDay);
                    } else {
                        daysTv.setText(mDay + "");
                    }
                    if (String.valueOf(mHour).length() < 2) {
                        hoursTv.setText("0" + mHour);
                    } else {
                        hoursTv.setText(mHour + "");
                    }
                    if (String.valueOf(mMin).length() < 2) {
                        minutesTv.setText("0" + mMin);
                    } else {
                        minutesTv.setText(mMin + "");
                    }
                    if (String.valueOf(mSecond).length() < 2) {
                        secondsTv.setText("0" + mSecond);
                    } else {
                        secondsTv.setText(mSecond + "");
                    }
                } else {// 倒计时结束
                    // Example: at 0,0,0,0 the next tick yields -1 days, which lands here, zeroes
                    // the labels and stops the thread.
                    isRun = false;
                    daysTv.setText("00");
                    hoursTv.setText("00");
                    minutesTv.setText("00");
                    secondsTv.setText("00");
                }
            }
        }
    };

    /**
     * Subtracts one second with borrowing, so 1d 0h 0m 0s becomes 0d 23h 59m 59s.
     */
    final void computeTime() {
        mSecond--;
        if (mSecond < 0L) {
            mMin--;
            mSecond = 59L;
            if(mMin < 0L) {
                mMin = 59L;
                mHour--;
                if (mHour < 0L) {
                    mHour = 23L;
                    mDay--;
                }
            }
        }
    }

    // 开启轮询
    private void startRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun) {
                    try {
                        // Sleeping before sending means the first redraw comes one second after
                        // startRun; until then the labels keep whatever they held before.
                        Thread.sleep(1000);// 休息1秒
                        // Message.obtain reuses pooled messages, and what = 1 is the only code
                        // handleMessage acts on.
                        Message msg = Message.obtain();
                        msg.what = 1;// 表示标志
                        timeHandler.sendMessage(msg);// 告诉主线程执行任务
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    //时间转换
    public void format(long time) {
        // time is in milliseconds. For example, 90061000 gives 1 day, the remainder 3661000 gives
        // 1 hour, 61000 gives 1 minute and 1000 gives 1 second.
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (time - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long second = (time - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        String mDays = days >= 0 && days < 10 ? "0" + days : "" + days;
        String mHours = hours >= 0 && hours < 10 ? "0" + hours : "" + hours;
        String mMinutes = minutes >= 0 && minutes < 10 ? "0" + minutes : "" + minutes;
        String mSecond = second >= 0 && second < 10 ? "0" + second : "" + second;
        // Parsing the zero-padded strings back yields the plain numbers, so the fields hold 1, not
        // "01".
        this.mDay = new Long(Integer.parseInt(mDays));
        this.mHour = new Long(Integer.parseInt(mHours));
        this.mMin = new Long(Integer.parseInt(mMinutes));
        this.mSecond = new Long(Integer.parseInt(mSecond));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_popup_trailer;
    }

    @Override
    protected void initData() {
        liveInfo = (LiveInfo) getIntent().getSerializableExtra("LiveInfo");
        mDataBinding.tvTitle.setText(liveInfo.getLive_title());
        mDataBinding.tvTime.setText(liveInfo.getStart_time() + "");
        mDataBinding.tvProfile.setText(liveInfo.getLive_profile());
        // A difference of zero means there is no countdown: the labels show zeros and no thread is
        // started.
        if (liveInfo.getTs_different() == 0) {
            daysTv.setText("00");
            hoursTv.setText("00");
            minutesTv.setText("00");
            secondsTv.setText("00");
        } else {
            // Ts_different is in seconds and is scaled to milliseconds for format, which must fill
            // the fields before startRun begins ticking them.
            format(new Long(liveInfo.getTs_different()) * 1000);// 时间转换
            startRun();
        }
    }

    @Override
    protected void initWidget() {
        // 用于dialog的eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        liveTrailerDialogActivity = this;
        // dialog从底部到顶部样式
        Window win = this.getWindow();
        // Full width, content height and bottom gravity make the activity sit along the bottom
        // edge, and the transparent window background lets what lies behind show around the
        // content.
        WindowManager.LayoutParams winParams = win.getAttributes();
        winParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        winParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        winParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(winParams);
        getWindow().setBackgroundDrawableResource(R.color.transparent);//设置window背景

        mDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveTrailerDialogActivity.this.finish();
            }
        });

        // Plain view lookups rather than the binding; initData and the handler both write to these
        // fields.
        daysTv = findViewById(R.id.days_tv);
        hoursTv = findViewById(R.id.hours_tv);
        minutesTv = findViewById(R.id.minutes_tv);
        secondsTv = findViewById(R.id.seconds_tv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止倒计时线程
        isRun = false;
        if (liveTrailerDialogActivity == this)
            liveTrailerDialogActivity = null;
        // Mirrors the guarded register in initWidget.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    //监听eventbus的情况
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event code 73 does anything; every other code is ignored.
        switch (event.getEvent()) {
            case 73://关闭直播放预告activity
                this.finish();
                break;
            default:
                break;
        }
    }
}
