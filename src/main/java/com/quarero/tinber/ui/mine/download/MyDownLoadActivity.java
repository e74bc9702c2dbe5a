/*
 * Builds the download screen: a title bar whose left image goes back, two tabs kept in step with a
 * ViewPager of fragments, and a player bar. The tab-to-page mapping depends only on position, so
 * the tab order and fragmentClsArray order must match. The player bar's service is bound in
 * initWidget and unbound in onDestroy.
 */
package com.quarero.tinber.ui.mine.download;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.viewpager.TabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityMyDownloadBinding;

public class MyDownLoadActivity extends BaseDataBindingFragmentActivity<ActivityMyDownloadBinding> {

    /**
     * The array index is the pager position, so HaveDownLoadFragment is page 0 and
     * DownLoadingFragment is page 1.
     */
    private Class<?>[] fragmentClsArray = new Class<?>[]{
            HaveDownLoadFragment.class, DownLoadingFragment.class
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_download;
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView(R.string.title_my_download);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The tabs are added in the same order as fragmentClsArray, so tab position 0 matches page
        // 0.
        mDataBinding.tabDownloadLayout.addTab(mDataBinding.tabDownloadLayout.newTab().setText("已下载"));
        mDataBinding.tabDownloadLayout.addTab(mDataBinding.tabDownloadLayout.newTab().setText("正在下载"));
        mDataBinding.viewPager.setAdapter(new TabLayoutFragmentPagerAdapter(this, fragmentClsArray));
        // Syncing runs both ways: this listener moves the tab when the page is swiped, and the
        // listener below moves the page when a tab is tapped.
        mDataBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabDownloadLayout));
        mDataBinding.tabDownloadLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        // Bound here and released in onDestroy. Moving either call needs the matching move on the
        // other side.
        mDataBinding.playerBar.bindService();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }


}
