/*
 * Hosts the main screen as four fragment pages in a ViewPager, with a RadioGroup of tab buttons
 * kept in step in both directions. initWidget adds the pages in the order of the TAB_ constants
 * and links the buttons to the pager and the pager to the buttons. Each onResume hides the red dot
 * and sends two requests, and either reply can show the dot again. A radio-change broadcast jumps
 * back to the first page, and a push-launched intent opens the personal page. Back offers to keep
 * running in the background or to end the process.
 */
package com.quarero.tinber.ui.main;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quarero.tinber.R;
import com.quarero.tinber.api.HttpCallBackExt;
import com.quarero.tinber.api.ReturnUtil;
import com.quarero.tinber.api.service.personal.msg.GetMessageNotificationService;
import com.quarero.tinber.api.service.radio.eventOrAd.GetEventPrizeTicketCountService;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.bean.personal.msg.GetMessageNotificationBean;
import com.quarero.tinber.bean.radio.eventOrAd.GetEventPrizeTicketCountBean;
import com.quarero.tinber.ui.ernie.ErnieFragment;
import com.quarero.tinber.ui.personal.fragment.PersonalFragment;
import com.quarero.tinber.ui.pointExchange.PoingtExchangeFragment;
import com.quarero.tinber.ui.radio.RadiolFragment;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.ui.BindView;

/**
 * 描述：主界面
 */
public class MainActivity extends BasedKJActivity {

    /**
     * Page indexes. They must match the order of the addTab calls in initWidget and the child
     * order that onPageSelected reads from the RadioGroup.
     */
    private static final int TAB_RADIO = 0;
    private static final int TAB_ERNIE = 1;
    private static final int TAB_POINT_EXCHANGE = 2;
    private static final int TAB_PERSONAL = 3;
    /**
     * Handles only the action_radio_change action, which it also registers in registerBroadcast.
     * It moves to page 0 unless that page is already showing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (getString(R.string.action_radio_change).equals(action)) {
                    if (mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(0);
                    }
                }
            }
        }
    };
    /**
     * Views bound by id through the BindView annotation.
     */
    @BindView(id = R.id.main_red_point_iv)
    ImageView mRedPointIv;
    @BindView(id = R.id.main_tab_viewpager)
    ViewPager mViewPager;
    @BindView(id = R.id.main_tab_widget)
    RadioGroup mTabRadioGroup;
    private MainTabPagerAdapter mTabAdapter;
    private KJHttp mKJHttp;

    /**
     * 获取摇奖次数
     */
    private void requestGetEventPrizeTicketCount() {
        // A ticket count above zero shows the dot; this callback never hides it. For example, a
        // count of 3 shows the dot even if the notification request finds nothing.
        HttpCallBackExt<GetEventPrizeTicketCountBean> httpCallBackExt = new HttpCallBackExt<GetEventPrizeTicketCountBean>(GetEventPrizeTicketCountBean.class) {
            @Override
            public void onSuccess(GetEventPrizeTicketCountBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    if (t.getTicketCount() > 0) {
                        mRedPointIv.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Parse errors are ignored, leaving the dot as onResume last set it.
            @Override
            public void onParseError() {
            }
        };

        GetEventPrizeTicketCountService.getEventPrizeTicketCount(mKJHttp, httpCallBackExt);
    }

    /**
     * 获取推送消息提醒
     */
    private void requestGetMessageNotification() {
        HttpCallBackExt<GetMessageNotificationBean> httpCallBackExt = new HttpCallBackExt<GetMessageNotificationBean>(GetMessageNotificationBean.class) {
            @Override
            public void onSuccess(GetMessageNotificationBean t) {
                if (ReturnUtil.isSuccess(t)) {
                    // Only a flag value of 1 shows the dot; any other value leaves it unchanged.
                    if (t.getReadedFlg() == 1) {
                        mRedPointIv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onParseError() {
            }
        };

        GetMessageNotificationService.getMessageNotification(mKJHttp, httpCallBackExt);
    }

    @Override
    public void initData() {
        // onResume checks this field for null and skips the requests until it exists.
        mKJHttp = new KJHttp();
    }

    @Override
    public void initWidget() {
        // Makes the volume keys adjust media volume on this screen.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The adapter is attached before the tabs are added; addTab notifies the pager after each
        // one. Adapter positions 0 to 3 follow this call order.
        mTabAdapter = new MainTabPagerAdapter(this);
        mViewPager.setAdapter(mTabAdapter);
        mTabAdapter.addTab(RadiolFragment.class, null);
        mTabAdapter.addTab(ErnieFragment.class, null);
        mTabAdapter.addTab(PoingtExchangeFragment.class, null);
        mTabAdapter.addTab(PersonalFragment.class, null);

        // Clicking a button moves the pager, and the pager's onPageSelected re-checks the matching
        // button. Checking a RadioButton that is already checked changes nothing, which ends the
        // round trip.
        mTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.main_tab_radio:
                        mViewPager.setCurrentItem(TAB_RADIO);
                        break;
                    case R.id.main_tab_ernie:
                        mViewPager.setCurrentItem(TAB_ERNIE);
                        break;
                    case R.id.main_tab_point_exchange:
                        mViewPager.setCurrentItem(TAB_POINT_EXCHANGE);
                        break;
                    case R.id.main_tab_personal:
                        mViewPager.setCurrentItem(TAB_PERSONAL);
                        break;
                    default:
                        break;
                }
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case TAB_RADIO:
                        ((RadioButton) mTabRadioGroup.getChildAt(0)).setChecked(true);
                        break;
                    case TAB_ERNIE:
                        ((RadioButton) mTabRadioGroup.getChildAt(1)).setChecked(true);
                        break;
                    case TAB_POINT_EXCHANGE:
                        ((RadioButton) mTabRadioGroup.getChildAt(2)).setChecked(true);
                        break;
                    case TAB_PERSONAL:
                        ((RadioButton) mTabRadioGroup.getChildAt(3)).setChecked(true);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A push-launched start opens the personal page, and onPageSelected then checks the fourth
        // button.
        if ("action.from.push".equals(getIntent().getAction())) {
            mViewPager.setCurrentItem(TAB_PERSONAL);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity directly. The negative choice moves the whole task to
        // the background, and the positive one ends the process with System.exit(0).
        new AlertDialog.Builder(this).setMessage("是否退出听呗?")
                .setNegativeButton("后台运行", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels pending requests so their callbacks do not update this destroyed screen.
        if (mKJHttp != null) {
            mKJHttp.cancelAll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mKJHttp != null) {
            // Hiding the dot first means it reflects only the replies to this refresh.
            mRedPointIv.setVisibility(View.GONE);
            requestGetEventPrizeTicketCount();
            requestGetMessageNotification();
        }
    }

    @Override
    public void registerBroadcast() {
        IntentFilter filter = new IntentFilter();

        // The same string resource is compared in mReceiver, so the two must stay in step.
        filter.addAction(getString(R.string.action_radio_change));

        registerReceiver(mReceiver, filter);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_main);
    }

    /**
     * 切换到摇奖页
     */
    public void startShake() {
        // Moving the pager also re-checks the matching tab button through onPageSelected.
        mViewPager.setCurrentItem(TAB_ERNIE);
    }

    @Override
    public void unRegisterBroadcast() {
        unregisterReceiver(mReceiver);
    }
}
