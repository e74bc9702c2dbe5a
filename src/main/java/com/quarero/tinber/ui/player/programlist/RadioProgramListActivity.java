/*
 * Hosts the program list as three pages (yesterday, today, tomorrow) in a ViewPager, with two tab
 * strips kept in step with it, and opens on the middle page. initWidget builds the pager adapter
 * from fragmentClsArray and the radio_menu titles, then links both tab strips to the pager. While
 * open, the activity is registered on the default EventBus and unregisters in onDestroy. An event
 * with code 25 closes it through close(), so a child page such as TodayFragment can dismiss the
 * list once playback starts. Child pages can also move the pager through initPagerPositionListner.
 */
package com.quarero.tinber.ui.player.programlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.base.viewpager.SlidingTabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityRadioProgramlistBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 列表
 */

public class RadioProgramListActivity extends BaseDataBindingFragmentActivity<ActivityRadioProgramlistBinding> implements IEventBus{

    /**
     * Set to this activity in initWidget and used only to read the tab titles; it is null before
     * that.
     */
    private Context mContext;
    private String[] mTitles_2;
    /**
     * The order of this array is the page order, so index 1 is the middle page chosen at start,
     * and its length bounds the positions the page listener accepts.
     */
    Class<?>[] fragmentClsArray = {YesterdayFragment.class, TodayFragment.class, TomorrowFragment.class};
    private ArrayList<Fragment> mFragments2 = new ArrayList<>();

    /**
     * Callback that lets a child fragment select a pager page without holding a reference to the
     * pager itself.
     */
    public interface  getViewPagerPosition{
        void viewpagePositon(int position);
    }
    public RadioProgramListActivity.getViewPagerPosition initPagerPositionListner = new RadioProgramListActivity.getViewPagerPosition() {
        @Override
        public void viewpagePositon(int position) {
            // With three classes, positions 0 to 2 scroll smoothly to that page and 3 or more are
            // ignored; TodayFragment passes 1 to show its own page.
            if(position < fragmentClsArray.length){
                mDataBinding.viewPager.setCurrentItem(position,true);
            }
        }
    };


    /**
     * overridePendingTransition must follow finish() so the slide animation replaces the default
     * exit transition.
     */
    public void close(){
        finish();
        overridePendingTransition(R.anim.enter_from_top1, R.anim.exit_to_bottom1);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_radio_programlist;
    }

    @Override
    protected void initData() {
        super.initData();
        // Hides the navigation bar only on devices where AppUtil reports a smart bar, and only on
        // API levels that support the hide flag.
        if (AppUtil.hasSmartBar()) {//底部虚拟键
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }

    }

    @Override
    protected void initWidget() {
        //支持5.0 抬高titlebar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The top padding equals the status bar height, so the title stays below the
            // transparent status bar set up in setActivityFeaturesAndFlags.
            mDataBinding.linearRadioTitle.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        }

        // Titles from radio_menu pair with fragmentClsArray by index, so the string array needs
        // one entry per fragment class.
        final SlidingTabLayoutFragmentPagerAdapter adapter = new SlidingTabLayoutFragmentPagerAdapter(this, fragmentClsArray, getResources().getStringArray(R.array.radio_menu));
        mDataBinding.viewPager.setAdapter(adapter);

        mDataBinding.slidingTablayout.setViewPager(mDataBinding.viewPager);
        // A limit of 3 is above the page count, so all three pages stay alive and switching tabs
        // does not rebuild them.
        mDataBinding.viewPager.setOffscreenPageLimit(3);

        mDataBinding.viewPager.setCurrentItem(1,true);

        // This listener calls finish() directly, so unlike close() it does not apply the custom
        // exit animation.
        mDataBinding.topTitleBarLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // checked first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        mContext = this;
        //这则使用TabLayout并同时使用ViewPager
        mTitles_2 = mContext.getResources().getStringArray(R.array.radio_menu);


        // The segment tab strip reuses the same titles, so its tab index equals the pager index.
        mDataBinding.tlSegmentTabLayout.setTabData(mTitles_2);

        // Tab selection drives the pager, and the page listener below drives the tab back, which
        // keeps both in step whichever one the user touches.
        mDataBinding.tlSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                mDataBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mDataBinding.tlSegmentTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Matches the initial pager position set above, so the highlighted tab and the page agree
        // on first display.
        mDataBinding.tlSegmentTabLayout.setCurrentTab(1);
    }

    @Override
    protected void setActivityFeaturesAndFlags() {
        super.setActivityFeaturesAndFlags();

        //支持5.0透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The layout is drawn under the status bar, which is why the title bar gets extra top
            // padding in initWidget.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置Activity布局全屏显示
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the registration made in initWidget so the bus no longer delivers events to a
        // destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only code 25 is handled; every other event code is ignored.
        switch (event.getEvent()) {
            case 25:
                close();
                break;
        }
    }


    /**
     * Handles clicks by view id; the back icon closes the screen with the slide animation.
     */
    public void onViewClick(final View v) {

        switch (v.getId()) {
            case R.id.top_title_bar_left_iv://返回
                close();
                break;

        }
    }


}
