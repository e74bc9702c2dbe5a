/*
 * Shows the cached program list for the last played radio, fetched with day argument "1", in a
 * list that never scrolls by itself. Every item tap only shows a "not started yet" toast and never
 * starts playback. All data is read synchronously while the widgets are set up, so nothing is
 * reloaded afterwards.
 */
package com.quarero.tinber.ui.player.programlist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.live.RadioMenuInfo;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.RadioCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.databinding.FragmentTabTomorrowBinding;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.OnlyToast;

import java.util.List;

/**
 * 明日预告
 */
public class TomorrowFragment extends BaseDataBindingV4Fragment<FragmentTabTomorrowBinding> {

    //adapter
    private DataBindingRecyclerAdapter<RadioMenuInfo> mAdapter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_tomorrow;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //在recyclerView中设置listView,是这样的啊，，，，
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //List布局
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_tomorrow_list, BR.radioMenuInfo);
        //setAdapter
        mDataBinding.recyclerView.setAdapter(mAdapter);
        //单列网格布局，禁止列表自身竖向滚动
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the list from scrolling vertically on its own. This grid
                // manager replaces the linear one set a few lines above, so it is the manager
                // actually in effect.
                return false;
            }
        });

        //数据
        final List<RadioMenuInfo> dataList = RadioCacheHelper.getInstance()
                .getRadioMenuByAlbumId(PlayerSettings.getLastRadioInfo().getRadio_id(), "1");
        // The list comes straight from the cache for the last played radio's id. The same list is
        // then used for the dataSize binding, so the count and the rows always agree.
        mAdapter.refresh(dataList);
        //设置数据
        mDataBinding.setDataSize(dataList.size());

        //非今日数据没有点击播放
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Position and data are ignored, so every row gives the same toast.
                OnlyToast.show("节目还未开始，请稍后再试");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Does nothing beyond the superclass; unlike the yesterday tab, there is no player service
        // to release.
        super.onDestroy();
    }
}
