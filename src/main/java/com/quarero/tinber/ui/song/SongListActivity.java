/*
 * Shows a radio's playlists grouped by month: a horizontal month strip above a ViewPager with one
 * SongFragment per month. A single request with month "all" returns the month list, which fills
 * the strip and builds one page per month at the same index. Tapping a month or swiping a page
 * both save the index through setOnMonthSelect in PositionSettings and redraw the strip, keeping
 * the two in step. Leaving through the title back button or the hardware back key clears that
 * saved index first. setListener runs in initWidget after the adapter is created, because it
 * attaches a listener to that adapter.
 */
package com.quarero.tinber.ui.song;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.radio.radioplaylistall.GetRadioPlaylistAllResp;
import com.quarero.tinber.api.resp.radio.radioplaylistall.MonthList;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.factory.FragmentMusicFactory;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.viewpager.SongFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityMusicListBinding;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.preference.position.PositionSettings;
import com.quarero.tinber.ui.song.fragment.SongFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 电台节目单页面
public class SongListActivity extends BaseDataBindingFragmentActivity<ActivityMusicListBinding> {
    // 月份列表适配器
    DataBindingRecyclerAdapter<MonthList> mMusicMonthAdapter;

    /**
     * 获取电台全部歌单
     */
    private void getRadioPlaylistAll(String radio_id, String month) {
        // initData passes "all" as the month, so one response covers every month of the radio.
        ApiClient.getApiService().getRadioPlaylistAll(radio_id, month,1)
                .compose(this.<GetRadioPlaylistAllResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioPlaylistAllResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; the strip and pager stay empty and nothing
                        // retries.
                        Toast.makeText(SongListActivity.this, "获取节目单失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetRadioPlaylistAllResp resp) {
                        // Return codes other than 1 are ignored without any message.
                        if (resp.getReturnCD() == 1) {//成功响应
                            mMusicMonthAdapter.refresh(resp.getData().getMonthlist());//刷新月份列表
                            List<SongFragment> mSongFragmentlist = new ArrayList<>();
                            // Each month gets its index as position and a fragment built from its
                            // radio id and month; with 3 months, positions 0 to 2 match pages 0 to
                            // 2, so a tap's position is also the page index.
                            for (int i = 0; i < resp.getData().getMonthlist().size(); i++) {
                                resp.getData().getMonthlist().get(i).setPosition(i);
                                mSongFragmentlist.add(FragmentMusicFactory.createFragment(resp.getData().getMonthlist().get(i).getRadio_id(), resp.getData().getMonthlist().get(i).getMonth()));
                            }
                            // Each successful response replaces the pager adapter with a new one.
                            SongFragmentPagerAdapter mSongFragmentPagerAdapter = new SongFragmentPagerAdapter(SongListActivity.this, mSongFragmentlist);
                            mDataBinding.viewPager.setAdapter(mSongFragmentPagerAdapter);
                        }
                    }
                });
    }


    /**
     * 设置设个按钮的监听事件
     */
    private void setListener() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved month index is cleared before finishing, the same as the hardware back
                // key does.
                PositionSettings.clearMusicList();
                finish();
            }
        });


        mMusicMonthAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<MonthList>() {
            @Override
            public void onItemClick(int position, MonthList item) {
                // The smooth page change also fires onPageSelected, so the position is saved a
                // second time there.
                mDataBinding.viewPager.setCurrentItem(position, true);
                setOnMonthSelect(position);
            }
        });
        mDataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // setOnMonthSelect redraws the whole strip right after this, so this single-item
                // update is covered by that call.
                mMusicMonthAdapter.notifyItemChanged(position);
                setOnMonthSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    final void setOnMonthSelect(int position) {
        // The saved index is read elsewhere through PositionSettings; the full redraw lets every
        // month item update after it changes.
        PositionSettings.saveMusicListPosition(position);
        mMusicMonthAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_music_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The radio id comes from the last played radio in PlayerSettings rather than from the
        // intent.
        getRadioPlaylistAll(PlayerSettings.getLastRadioInfo().getRadio_id(), "all");
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mDataBinding.titleBar.setTitleTextView(R.string.music_list);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation turns the month list into a scrollable strip of tabs.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.recyclerViewMonth.setLayoutManager(mLinearLayoutManager);

        //新建月份列表适配器
        mMusicMonthAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_music_month, BR.monthlist);
        mDataBinding.recyclerViewMonth.setAdapter(mMusicMonthAdapter);

        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, returning true, after the saved month index is cleared, so the default
        // back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PositionSettings.clearMusicList();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
