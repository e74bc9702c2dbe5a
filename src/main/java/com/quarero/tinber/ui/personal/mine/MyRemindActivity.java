/*
 * Shows the stored event reminders in a list, one row per reminder with its name and a radio name
 * and number. The user can switch each reminder's pushes on or off, delete reminders in an edit
 * mode, or open a reminder's detail screen. Rows come from RemindDao and are built in the
 * KJAdapter's convert, which reads the shared isEdit flag to show either the on/off toggle or the
 * delete check box. The title bar's right button flips isEdit; leaving edit mode deletes the
 * checked reminders and reloads the list from the DAO.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.dao.eventOrAd.RemindDao;
import com.quarero.tinber.orm.eventOrAd.EventReminder;
import com.quarero.tinber.orm.eventOrAd.RemindPusher;
import com.quarero.tinber.service.reminder.RemindServiceUtil;
import com.quarero.tinber.view.TopTitleBar;

import java.util.List;

import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.utils.StringUtils;
import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

/**
 * 我的提醒列表
 */
public class MyRemindActivity extends BasedKJActivity {

    @BindView(id = R.id.title_bar)
    TopTitleBar mTopTitleBar;
    @BindView(id = R.id.my_remind_listview)
    private ListView mListView;
    @BindView(id = R.id.empty_view)
    private TextView mEmptyView;

    KJAdapter<EventReminder> mAdapter;
    RemindDao mRemindDao;
    /**
     * True while the list is in delete mode; convert reads it on every rebind, so a change only
     * shows after the adapter redraws.
     */
    boolean isEdit = false;

    /**
     * Returns true as soon as one pusher starts after the current minute; an empty list gives
     * false. Times are compared as strings, which matches time order only while both sides use the
     * same zero-padded "yyyy-MM-dd HH:mm" layout, so a start within the current minute counts as
     * past.
     */
    final boolean isReminderEnable(List<RemindPusher> remindPusherList) {
        boolean returnResult;
        String nowTimeString = StringUtils.getDataTime("yyyy-MM-dd HH:mm");

        for (RemindPusher remindPusher : remindPusherList) {
            if (remindPusher.getPushStartTime().compareTo(nowTimeString) > 0) {
                returnResult = true;
                return returnResult;
            }
        }
        returnResult = false;
        return returnResult;
    }

    /**
     * Like isReminderEnable, but the pusher's notification flag must also be 1, so the toggle
     * shows on only when some future push is still switched on; pushers that are switched on but
     * already past are ignored.
     */
    final boolean isReminderHasPusher(List<RemindPusher> remindPusherList) {
        boolean returnResult;
        String nowTimeString = StringUtils.getDataTime("yyyy-MM-dd HH:mm");

        for (RemindPusher remindPusher : remindPusherList) {
            if (remindPusher.getIsPushNotification() == 1 && remindPusher.getPushStartTime()
                    .compareTo(nowTimeString) > 0) {
                returnResult = true;
                return returnResult;
            }
        }
        returnResult = false;
        return returnResult;
    }

    @Override
    public void initData() {
        mRemindDao = new RemindDao(this);
    }

    @Override
    public void initWidget() {
        mTopTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTopTitleBar.setTitleTextView(R.string.txt_my_remind);
        mTopTitleBar.setRightTextView(R.string.title_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering edit mode clears every reminder's checked mark so earlier choices
                // cannot cause a deletion; leaving it acts on the marks set through the row check
                // boxes.
                isEdit = !isEdit;
                if (isEdit) {
                    mTopTitleBar.setRightText(R.string.complete);
                    EventReminder record;

                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        record = (EventReminder) mAdapter.getItem(i);
                        record.setChecked(false);
                    }
                    // Redraws so convert swaps each row's toggle for its check box.
                    mAdapter.notifyDataSetChanged();
                } else {
                    mTopTitleBar.setRightText(R.string.title_del);

                    EventReminder item;

                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        item = (EventReminder) mAdapter.getItem(i);
                        if (item.isChecked()) {
                            mRemindDao.deleteEventRemind(item);
                        }

                    }
                    // Reloading from the DAO both drops the deleted rows and redraws the rows back
                    // to toggle mode.
                    mAdapter.refresh(mRemindDao.getEventReminderList());
                }
            }
        });
        // initView uses mRemindDao, so it relies on initData having run before this method.
        initView();
    }

    public void initView() {

        // The adapter starts with no data; the refresh at the end of initView fills it.
        mAdapter = new KJAdapter<EventReminder>(mListView, null, R.layout
                .item_personal_remind_list) {
            @Override
            public void convert(AdapterHolder holder, final EventReminder eventReminder, boolean b) {
                holder.setText(R.id.txt_remind_title, eventReminder.getEventName());
                holder.setText(R.id.txt_remind_content, TextUtils.concat(eventReminder.getRadioName
                        (), eventReminder.getRadioNumber()).toString());

                final ToggleButton toggleButton = holder.getView(R.id.btn_remind_toggle);
                final CheckBox deleteCheckBox = holder.getView(R.id.btn_remind_delete_cb);
                if (isEdit) {
                    toggleButton.setVisibility(View.INVISIBLE);
                    deleteCheckBox.setVisibility(View.VISIBLE);
                } else {
                    toggleButton.setVisibility(View.VISIBLE);
                    deleteCheckBox.setVisibility(View.INVISIBLE);
                }

                // Detaching the listener before setChecked keeps a recycled row's earlier listener
                // from writing this reminder's state into the reminder that row showed before.
                deleteCheckBox.setOnCheckedChangeListener(null);
                deleteCheckBox.setChecked(eventReminder.isChecked());
                deleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The mark is kept on the reminder object, not on the view, so it survives
                        // row recycling until the list is reloaded.
                        eventReminder.setChecked(isChecked);
                    }
                });

                List<RemindPusher> remindPusherList = eventReminder.getPushList();

                // The toggle is usable only while the reminder still has a future push; otherwise
                // it stays disabled and off. A recycled row's toggle drops the listener of the
                // reminder it showed before.
                toggleButton.setOnCheckedChangeListener(null);
                if (isReminderEnable(remindPusherList)) {
                    toggleButton.setEnabled(true);

                    if (isReminderHasPusher(remindPusherList)) {
                        toggleButton.setChecked(true);
                    } else {
                        toggleButton.setChecked(false);
                    }

                    toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // The switch applies to every pusher of the reminder, past ones
                            // included; the DAO then saves the flags and RemindServiceUtil
                            // receives the updated reminder.
                            for (RemindPusher remindPusher : eventReminder.getPushList()) {
                                remindPusher.setIsPushNotification(isChecked ? 1 : 0);
                            }

                            mRemindDao.updateEventReminderPusherStatus(eventReminder);

                            RemindServiceUtil.notifyReminder(aty, eventReminder);
                        }
                    });
                } else {
                    toggleButton.setChecked(false);
                    toggleButton.setEnabled(false);
                }

            }
        };

        mListView.setAdapter(mAdapter);
        // The empty view takes over whenever the adapter holds no reminders, including after all
        // of them are deleted.
        mListView.setEmptyView(mEmptyView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                EventReminder eventReminder = (EventReminder) mAdapter.getItem(position);

                // The bundle keys "remindEventId" and "category" are the ones
                // MyRemindDetailActivity reads in its initData.
                Intent intent = new Intent(aty, MyRemindDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("remindEventId", eventReminder.getEventID());
                bundle.putInt("category", eventReminder.getCategory());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //初始化数据
        mAdapter.refresh(mRemindDao.getEventReminderList());
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_remind);
    }
}
