/*
 * Shows the user's favorites as four tabbed pages over a ViewPager and keeps the tab strip and the
 * pager in step in both directions. The title bar's right "编辑" text is visible only while page 1
 * or page 3 is selected. Tapping it opens the removal screen that matches the pager's current
 * page. initWidget binds the player service and the player bar, and onDestroy unbinds both, so
 * those two methods must stay paired.
 */
package com.quarero.tinber.ui.mine.favorite;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.viewpager.TabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityMyFavoriteBinding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;

/**
 * 我的收藏：电台、节目、声音、音乐四页；节目和音乐页可进入编辑(删除)页面。
 */
public class MyFavoriteActivity extends BaseDataBindingFragmentActivity<ActivityMyFavoriteBinding> {

    /**
     * Index i here is page i, and it must match titles[i] and the page numbers 1 and 3 that the
     * edit button checks.
     */
    private Class<?>[] fragmentClsArray = {FavoriteRadioFragment.class, FavoriteProgramFragment.class,
            FavoriteVoiceFragment.class, FavoriteMusicFragment.class};
    private String[] titles = {"电台", "节目", "声音", "音乐"};

    PlayerHelper mPlayerHelper;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    protected void initWidget() {
        mDataBinding.favoriteTitleBar.setTitleTextView(R.string.user_favorite);
        mDataBinding.favoriteTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.favoriteTitleBar.setRightText("编辑");
        mDataBinding.favoriteTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the pager rather than the tab, so the target follows whatever page is
                // showing. Pages 0 and 2 do nothing here, which matches the button being hidden on
                // them.
                int item = mDataBinding.favoriteViewPager.getCurrentItem();
                if (item == 1) {
                    startActivity(new Intent(mContext, RemoveFavoriteProgramActivity.class));
                } else if (item == 3) {
                    startActivity(new Intent(mContext, RemoveFavoriteMusicActivity.class));
                }
            }
        });
        for (String title : titles) {
            mDataBinding.tabFavoriteLayout.addTab(mDataBinding.tabFavoriteLayout.newTab().setText(title));
        }
        mDataBinding.favoriteViewPager.setAdapter(new TabLayoutFragmentPagerAdapter(this, fragmentClsArray));
        // A limit equal to the page count (4) keeps every favorite fragment alive once it is
        // created, so switching tabs does not rebuild them.
        mDataBinding.favoriteViewPager.setOffscreenPageLimit(fragmentClsArray.length);
        // This listener moves the selected tab when the user swipes, while onTabSelected below
        // moves the pager when a tab is tapped.
        mDataBinding.favoriteViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabFavoriteLayout));
        mDataBinding.tabFavoriteLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.favoriteViewPager.setCurrentItem(tab.getPosition());
                mDataBinding.favoriteTitleBar.getRightTextView().setVisibility(tab.getPosition() == 1 || tab.getPosition() == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The button starts hidden because page 0 is selected first and has no edit screen.
        mDataBinding.favoriteTitleBar.getRightTextView().setVisibility(View.GONE);

        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.Flag_MyFavoriteActivity, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }
}
