/*
 * Lists the push times of one event reminder, chosen by the event id and category passed in by
 * MyRemindActivity, and lets the user switch each future push on or off. initData loads the
 * reminder from RemindDao, and initView binds its pushers through a KJAdapter. Every toggle change
 * is saved through the DAO and reported to RemindServiceUtil. Pushes whose start time is not after
 * the current second are tagged expired and their toggles disabled. Title bar clicks come to
 * widgetClick, which opens the event's own page or closes this screen.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.dao.eventOrAd.RemindDao;
import com.quarero.tinber.orm.eventOrAd.EventReminder;
import com.quarero.tinber.orm.eventOrAd.RadioEvent;
import com.quarero.tinber.orm.eventOrAd.RemindPusher;
import com.quarero.tinber.service.reminder.RemindServiceUtil;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.utils.StringUtils;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class MyRemindDetailActivity extends BasedKJActivity {

    @BindView(id = R.id.title_bar)
    private TopTitleBar mTopTitleBar;
    @BindView(id = R.id.my_remind_detail_listview)
    private ListView mListView;
    @BindView(id = R.id.empty_view)
    private TextView mEmptyView;
    KJAdapter<RemindPusher> mAdapter;
    RemindDao mRemindDao;

    EventReminder mEventReminder;

    @Override
    public void initData() {
        mRemindDao = new RemindDao(this);

        Intent intent = getIntent();
        // Category falls back to -1 when the extra is missing. The id and category from the intent
        // then overwrite the values on the loaded reminder, so the event page opened from the
        // title bar uses what the list passed.
        int category = intent.getIntExtra("category", -1);
        String remindEventId = intent.getStringExtra("remindEventId");
        mEventReminder = mRemindDao.getEventReminder(remindEventId);
        mEventReminder.setEventID(remindEventId);
        mEventReminder.setCategory(category);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView(R.string.txt_my_remind_detail);
        // Passing this activity as the listener routes both title bar clicks to widgetClick.
        mTopTitleBar.setRightTextView(R.string.title_remind_detail, this);
        mTopTitleBar.setLeftImageView(this);
        initView();
    }

    public void initView() {

        mAdapter = new KJAdapter<RemindPusher>(mListView, null, R.layout
                .item_personal_remind_detail_list) {
            @Override
            public void convert(AdapterHolder holder, final RemindPusher remindPusher, boolean b) {

                String pushStartTime = remindPusher.getPushStartTime();
                String nowTimeString = StringUtils.getDataTime("yyyy-MM-dd HH:mm:ss");

                View expiredTagView = holder.getView(R.id.item_personal_remind_detail_expired_tag_tv);
                ToggleButton toggleButton = holder.getView(R.id.item_personal_remind_detail_status_btn);
                // The push id tag marks which pusher the row now shows; the listener below checks
                // it.
                toggleButton.setTag(remindPusher.getPushID());

                if (pushStartTime.compareTo(nowTimeString) > 0) {
                    expiredTagView.setVisibility(View.INVISIBLE);
                    toggleButton.setEnabled(true);

                    if (remindPusher.getIsPushNotification() == 1) {
                        toggleButton.setChecked(true);
                    } else {
                        toggleButton.setChecked(false);
                    }

                    toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // A recycled toggle keeps its earlier listener, so setChecked during a
                            // rebind can fire a listener bound to another pusher; comparing the
                            // tag with this listener's push id makes such a stale listener do
                            // nothing.
                            if (buttonView.getTag().equals(remindPusher.getPushID())) {
                                remindPusher.setIsPushNotification(isChecked ? 1 : 0);
                                mRemindDao.updateReminderPusherStatus(remindPusher);
                                // RemindServiceUtil receives the whole event reminder, not only
                                // the changed pusher.
                                RemindServiceUtil.notifyReminder(aty, mEventReminder);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    expiredTagView.setVisibility(View.VISIBLE);
                    toggleButton.setEnabled(false);
                    toggleButton.setChecked(false);
                }

                // The start time is expected as a date and a time separated by a space: index 0
                // fills the date view and index 1 the time view. A value without a space leaves
                // index 1 out of range.
                String[] dateTimeStrings = pushStartTime.split(" ");
                holder.setText(R.id.item_personal_remind_detail_time_tv, dateTimeStrings[1]);
                holder.setText(R.id.item_personal_remind_detail_date_tv, dateTimeStrings[0]);
            }
        };

        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);

        if (mEventReminder != null) {
            mAdapter.refresh(mRemindDao.getRemindPusherList(mEventReminder.getEventID()));
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_remind_detail);
    }

    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {
            // Builds a RadioEvent carrying only the event id and category and hands it to
            // EventOrAdActivity.
            case R.id.top_title_bar_right_tv:
                RadioEvent radioEvent = new RadioEvent();
                radioEvent.setEventID(mEventReminder.getEventID());
                radioEvent.setCategory(mEventReminder.getCategory());

                Intent intent = new Intent(this, EventOrAdActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("radioEvent", radioEvent);
                startActivity(intent);
                break;
            case R.id.top_title_bar_left_iv:
                this.finish();
                break;
            default:
                break;
        }
    }
}
