/*
 * Shows the listening history in two tabs, radio and voice, each a fragment in a view pager kept
 * in step with a tab layout. The title bar's delete-all action opens a confirm dialog, and its
 * confirm button sends one of two delete requests, chosen by the selected tab. On success, each
 * request posts an event-bus event so other subscribers can react. The activity also listens for
 * events 5 and 6, which switch whether delete-all can be clicked. Event-bus registration and the
 * player service bindings are set up in initData and released in onDestroy.
 */
package com.quarero.tinber.ui.lately;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.viewpager.TabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityRecentListeningBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.ActivityUtil;
import com.quarero.tinber.view.OnlyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecentListeningActivity extends BaseDataBindingFragmentActivity<ActivityRecentListeningBinding>
        implements IEventBus {

    private PlayerHelper mPlayerHelper;
    /**
     * The order sets the page indexes: 0 is radio and 1 is voice. The tabs added below follow the
     * same order, and the code treats tab 0 as radio.
     */
    private Class<?>[] fragmentClsArray = {RadioFragment.class, VoiceFragment.class};
    private int mTabs;

    /**
     * Clears the voice (program) history for the logged-in customer on this device, using the
     * phone IMEI as the serial number. The empty string and "1" are passed exactly as written.
     */
    final void reqRemoveProgramPlayLog() {
        String serialNumber = SystemTool.getPhoneIMEI(this);
        ApiClient.getApiService().delete_listen_log(LoginSettings.getCustomerID(), serialNumber,
                "", LoginSettings.getLoginToken(), "1")
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                        // onRequestFinish is called on both completion and error, so every outcome
                        // closes out the request started from the confirm button.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        OnlyToast.show("" + throwable);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        // Only a return code of 1 posts event 46. The server message is toasted
                        // whatever the code is.
                        if (resp.getReturnCD() == 1) {
                            EventBus.getDefault().post(new AnyEvent<>(46, null));
                        }
                        OnlyToast.show(resp.getMessage());
                    }
                });
    }

    /**
     * The radio counterpart of the request above. It passes null and the int 1, and posts event 45
     * on success. On error it only finishes the request, without a toast.
     */
    final void reqRemoveRadioPlayLog() {
        String serialNumber = SystemTool.getPhoneIMEI(this);
        ApiClient.getApiService().removeRadioPlayLog(null, LoginSettings.getCustomerID(), serialNumber, 1)
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            EventBus.getDefault().post(new AnyEvent<>(45, null));
                        }
                        OnlyToast.show(resp.getMessage());
                    }
                });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_recent_listening;
    }

    @Override
    protected void initData() {
        super.initData();

        AppUtil.network(this);
        // The guard stops a second register call, which EventBus rejects with an exception for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The player helper and the player bar are bound here and unbound in onDestroy. Keep the
        // two calls paired.
        mPlayerHelper = new PlayerHelper(this, 1126, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void initWidget() {
        // post runs the indicator setup after the tab layout has gone through layout, so it sees
        // the laid-out tabs.
        mDataBinding.tabRecentlyLayout.post(new Runnable() {
            @Override
            public void run() {
                ActivityUtil.setIndicator(mDataBinding.tabRecentlyLayout, 50, 50);
            }
        });

        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.titleBar.setTitleTextView(R.string.browse_history);
        mDataBinding.titleBar.setRightTextView(R.string.delete_all,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selected tab picks the confirm message. The same check is made again
                        // when confirm is pressed.
                        if (mDataBinding.tabRecentlyLayout.getTabAt(0).isSelected()) {
                            deleteAppDialog("确定清除全部的电台收听历史吗？");
                        } else {
                            deleteAppDialog("确定清除全部声音记录吗？");
                        }
                    }
                });

        mDataBinding.tabRecentlyLayout.addTab(mDataBinding.tabRecentlyLayout.newTab().setText(R.string.radio));
        mDataBinding.tabRecentlyLayout.addTab(mDataBinding.tabRecentlyLayout.newTab().setText(R.string.voice));
        mDataBinding.viewPager.setAdapter(new TabLayoutFragmentPagerAdapter(this, fragmentClsArray));
        // Swipes update the selected tab, and tab taps move the pager below. Together the two
        // listeners keep the tabs and pages in step in both directions.
        mDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabRecentlyLayout));
        mDataBinding.tabRecentlyLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initData.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Events 5 and 6 both set whether delete-all is clickable. The payload is cast to Integer,
        // so it must be a non-null Integer.
        TextView rightTextView = mDataBinding.titleBar.getRightTextView();
        switch (event.getEvent()) {
            case 5:
                // For example, data 0 makes it unclickable, while data 3 makes it clickable again.
                if ((Integer) event.getData() == 0) {
                    rightTextView.setClickable(false);
                } else {
                    rightTextView.setClickable(true);
                }
                break;
            case 6:
                if ((Integer) event.getData() == 0) {
                    rightTextView.setClickable(false);
                } else {
                    rightTextView.setClickable(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 全部删除dialog
     */
    public void deleteAppDialog(String msg) {
        // show() is called before setContentView, so the custom layout replaces the content the
        // alert builds when it is shown.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Style)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        // The dialog can't be cancelled, so back presses and outside taps don't close it. Only the
        // two buttons do.
        dialog.setCancelable(false);
        Button cancelBtn = (Button) window.findViewById(R.id.cancel);
        Button confirmBtn = (Button) window.findViewById(R.id.deleteConfirm);
        TextView message = (TextView) window.findViewById(R.id.message);
        message.setText(msg);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown before the request starts. The request's callbacks
                // end by calling onRequestFinish.
                showLoadingDialog(1);
                // The tab is read at confirm time, so the request matches the tab selected when
                // confirm is pressed.
                if (mDataBinding.tabRecentlyLayout.getTabAt(0).isSelected()) {
                    reqRemoveRadioPlayLog();
                } else {
                    reqRemoveProgramPlayLog();
                }
                // The dialog closes at once, without waiting for the request to finish.
                dialog.dismiss();
            }
        });
    }
}
