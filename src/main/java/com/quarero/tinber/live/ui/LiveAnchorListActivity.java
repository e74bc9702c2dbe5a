/*
 * Shows a ranking screen with two fragment pages, today's and this week's, under a tab strip, plus
 * a title bar whose left button closes the screen and whose right button opens a bottom
 * explanation dialog. Tab titles come from the same string array that labels the pager adapter,
 * and tabs and pages follow each other: picking a tab sets the pager item, and selecting a page
 * sets the current tab.
 */
package com.quarero.tinber.live.ui;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.viewpager.SlidingTabLayoutPagerAdapter;
import com.quarero.tinber.databinding.ActivityLiveAnchorListBinding;
import com.quarero.tinber.entity.TabEntity;
import com.quarero.tinber.live.fragment.LiveTodayListFragment;
import com.quarero.tinber.live.fragment.LiveWeekListFragment;

import java.util.ArrayList;

/**
 * 主播榜
 */

public class LiveAnchorListActivity extends BaseDataBindingFragmentActivity<ActivityLiveAnchorListBinding> {
    /**
     * Page order for the adapter; index i pairs with title i and with icon entry i, so these
     * arrays must keep the same order and length.
     */
    private Class<?>[] fragmentClsArray = new Class<?>[]{
            LiveTodayListFragment.class,//今日榜
            LiveWeekListFragment.class//本周榜
    };
    /**
     * 选项卡文字
     */
    String [] mTitles ;
    /**
     * 选项卡图标（未选中）
     */
    private int[] mIconUnselectIds = {
            0, 0};

    /**
     * 选项卡图标（被选中）
     */
    private int[] mIconSelectIds = {
            0, 0};

    /**
     *
     * 选项卡实体
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_anchor_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView("主播榜");
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.live_list_intro, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myIntroDialog();
            }
        });
        // Runs before the pager is set up so mTitles is filled before onPageSelected reads its
        // length.
        initCommonTablayout();
        SlidingTabLayoutPagerAdapter messageCenterPagerAdapter = new SlidingTabLayoutPagerAdapter(mContext, fragmentClsArray,
                getResources().getStringArray(R.array.live_home_tabs));
        mDataBinding.viewPager.setAdapter(messageCenterPagerAdapter);
        // A limit of 3 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab index within the titles read from the array.
                if (position < mTitles.length) {
                    mDataBinding.commonTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    private void initCommonTablayout(){
        mTitles = mContext.getResources().getStringArray(R.array.live_home_tabs);
        for (int i = 0; i < mTitles.length; i++) {
            // Both icon arrays have two entries, so a titles array longer than two would index
            // past them and throw.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // mTabEntities only grows, so each further call of this method would append another set of
        // tabs.
        mDataBinding.commonTabLayout.setTabData(mTabEntities);
        mDataBinding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mDataBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mDataBinding.commonTabLayout.setCurrentTab(0);
    }
    /**
     * Holds the most recent dialog so the shared btnlistener can dismiss it; each myIntroDialog
     * call replaces it.
     */
    Dialog mCameraDialog;
    private View.OnClickListener btnlistener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Null until the first dialog has been built.
            if (mCameraDialog != null)
                mCameraDialog.dismiss();
        }
    };

    /**
     * Builds a new dialog on every call, pinned to the bottom edge at full screen width and closed
     * by its close button or a tap outside it.
     */
    public void myIntroDialog() {
        mCameraDialog = new Dialog(this, R.style.my_dialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.layout_list_explanation, null);


        root.findViewById(R.id.live_list_close).setOnClickListener(btnlistener);
        mCameraDialog.setContentView(root);
        mCameraDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0 for both specs means MeasureSpec.UNSPECIFIED with no size, so the
        // layout reports its natural height, which then becomes the window height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度

        dialogWindow.setAttributes(lp);
        mCameraDialog.show();

    }
}
