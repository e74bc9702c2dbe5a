/*
 * Lets the user pick a sleep timer for playback and hands it to ShutTimeService, which this
 * activity both starts and binds. The title bar and list are built in code inside the binding's
 * root LinearLayout. The list marks the option chosen last time for the current play type. Picking
 * an entry stores that index per play type, then starts, stops or leaves the service timer
 * according to the minute table. While the service is bound, its countdown is shown as mm:ss in
 * the title bar.
 */
package com.quarero.tinber.ui.player.timingclosure;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.databinding.ActivityTimedshutdownBinding;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.player.service.ShutTimeListener;
import com.quarero.tinber.ui.player.service.ShutTimeService;
import com.quarero.tinber.view.TopTitleBar;

/**
 * 定时关闭：按最后播放类型列出可选时间(电台 radio_name, 其它 aod_name)，选中后由 ShutTimeService 倒计时停止播放。
 * "播完当前声音"(点播/声音第1项)只记录位置，由播放页发送的事件19启动倒计时。
 */
public class TimedShutdownActivity extends BaseDataBindingActivity<ActivityTimedshutdownBinding> {

    /**
     * Entry i is the number of minutes for list position i, and 0 cancels the timer. The on-demand
     * table has an extra -1 at position 1, which starts no countdown here.
     */
    private static final int[] RADIO_MINUTES = {0, 10, 20, 30, 60, 90};
    private static final int[] AOD_MINUTES = {0, -1, 10, 20, 30, 60, 90};

    private TopTitleBar mTitleBar;
    private TimeAdapter mAdapter;
    private int playType;
    private ShutTimeService mShutTimeService;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mShutTimeService = ((ShutTimeService.ShutTimeBinder) service).getService();
            mShutTimeService.setShutTimeListener(new ShutTimeListener() {
                @Override
                public void onTimer(long remain) {
                    long second = remain / 1000;
                    // Remaining milliseconds become whole seconds shown as minutes and seconds;
                    // for example, 125000 ms gives 125 s and "02:05". Below one second the text is
                    // cleared.
                    mTitleBar.setRightText(second > 0 ? String.format("%02d:%02d", second / 60, second % 60) : "");
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mShutTimeService = null;
        }
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_timedshutdown;
    }

    @Override
    protected void initWidget() {
        playType = PlayerSettings.getLastPlayType();
        LinearLayout root = (LinearLayout) mDataBinding.getRoot();
        mTitleBar = new TopTitleBar(this);
        mTitleBar.setTitleTextView("定时关闭");
        mTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(mTitleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Radio (1) and voice (5) keep their own type for the adapter, and every other play type
        // is shown with type 2.
        mAdapter = new TimeAdapter(this, getPosition(), playType == 1 || playType == 5 ? playType : 2);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onTimeSelected(position);
            }
        });

        Intent intent = new Intent(this, ShutTimeService.class);
        // The service is started before it is bound, so unbinding in onDestroy does not end it.
        // This activity stops it only when a 0-minute entry is picked.
        startService(intent);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    private int getPosition() {
        switch (playType) {
            case 1:
                return PlayerRadioSettings.getRadioPosition();
            case 3:
                return PlayerMusicSettings.getMusicPosition();
            case 5:
                return PlayerVoiceSettings.getMusicPosition();
            default:
                return PlayerAodSettings.getAodPosition();
        }
    }

    private void setPosition(int position) {
        switch (playType) {
            case 1:
                PlayerRadioSettings.setRadioPosition(position);
                break;
            case 3:
                PlayerMusicSettings.setMusicPosition(position);
                break;
            case 5:
                PlayerVoiceSettings.setMusicPosition(position);
                break;
            default:
                PlayerAodSettings.setAodPosition(position);
                break;
        }
    }

    final void onTimeSelected(int position) {
        mAdapter.getMap().clear();
        mAdapter.getMap().put(position, true);
        mAdapter.notifyDataSetChanged();
        setPosition(position);
        // Only radio uses RADIO_MINUTES; every other play type uses AOD_MINUTES. A position past
        // the end of the table counts as 0, which means cancel.
        int[] minutes = playType == 1 ? RADIO_MINUTES : AOD_MINUTES;
        int minute = position < minutes.length ? minutes[position] : 0;
        // Before the binding completes, only the saved position and the checkmark change. A -1
        // entry takes the else branch, which cancels any running countdown but leaves the service
        // alive.
        if (mShutTimeService != null) {
            if (minute > 0) {
                // Minutes are converted to milliseconds; for example, position 5 in the on-demand
                // table is 60 minutes, giving 3,600,000 ms.
                mShutTimeService.startQuitTimer(minute * 60 * 1000L);
            } else {
                mShutTimeService.stopQuitTimer();
                mTitleBar.setRightText("");
            }
        }
        if (minute == 0) {
            stopService(new Intent(this, ShutTimeService.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShutTimeService != null) {
            // The listener is cleared before unbinding, so a running service stops writing into
            // this activity's title bar once the activity is gone.
            mShutTimeService.setShutTimeListener(null);
        }
        unbindService(mConnection);
    }
}
