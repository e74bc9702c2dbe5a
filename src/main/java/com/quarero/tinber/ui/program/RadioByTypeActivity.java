/*
 * Android screen listing radio albums for one category, whose name and id arrive as Intent extras.
 * Rows sit in a vertical list inside a pull-to-refresh scroll view, and the screen also holds a
 * player bar. Tapping a row opens AlbumDetails1Activity, copying the album's fields into extras.
 * Pull-down resets the page counter and clears the adapter before calling refreshData, while
 * pull-up calls refreshData with both left as they are. The player bar's service is bound during
 * widget setup and unbound in onDestroy.
 */
package com.quarero.tinber.ui.program;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.program.RadioByType;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityRadioByTypeBinding;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

public class RadioByTypeActivity extends BaseDataBindingFragmentActivity<ActivityRadioByTypeBinding> {
    DataBindingRecyclerAdapter<RadioByType> mAdapter;
    /**
     * Page counter, reset to 1 on every pull-down refresh.
     */
    int mIndex = 1;//当前页

    /**
     * Returns null when the launching Intent carries no "category_id" extra.
     */
    private String getCategoryId() {
        return this.getIntent().getStringExtra("category_id");
    }

    private String getCategoryName() {
        // Used as the title bar text in initData.
        return this.getIntent().getStringExtra("category_name");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_radio_by_type;
    }

    @Override
    protected void initData() {
        AppUtil.network(RadioByTypeActivity.this);
        //init title bar
        mDataBinding.radioByTypeTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioByTypeActivity.this.onBackPressed();
            }
        });
        mDataBinding.radioByTypeTitleBar.setTitleTextView(getCategoryName());


        refreshData();

    }

    /**
     * The album type is turned into a String by concatenation, so a type of 2 is sent as "2", and
     * programId is always sent as an empty string.
     */
    final void openAlbumDetailActivity(RadioByType album) {
        Intent intent = new Intent(this, AlbumDetails1Activity.class);
        intent.putExtra("album_describe", album.getAlbum_describe());
        intent.putExtra("album_name", album.getAlbum_name());
        intent.putExtra("album_logo", album.getAlbum_logo());
        intent.putExtra("ProgramListId", album.getAlbum_id());
        intent.putExtra("program_type", "" + album.getAlbum_type());
        intent.putExtra("programId", "");
        startActivity(intent);
    }

    @Override
    protected void initWidget() {
        mDataBinding.radioByTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.radioByTypeRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

//        base populate
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_radio_by_type_list, BR.radioByType);
        mDataBinding.radioByTypeRecyclerView.setAdapter(mAdapter);
        //on recyclerView item click
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RadioByType>() {
            @Override
            public void onItemClick(int position, RadioByType dataItem) {
                openAlbumDetailActivity(dataItem);
            }
        });

//        bind player service
        mDataBinding.playerBar.bindService();

        //setup ptr scrollview
        mDataBinding.radioScrollview.setCanPullDown(true);//可以下拉刷新
        mDataBinding.radioScrollview.setCanpullUP(true);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Resetting the page and clearing the rows first keeps a refresh from appending to
                // the old list.
                mIndex = 1;
                mAdapter.clear();
                refreshData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Keeps the current page and the rows already shown.
                refreshData();
            }
        });

        //the recyclerView does not scroll by itself; the surrounding scrollview does
        mDataBinding.radioByTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * 刷新数据
     */
    final void refreshData() {
        // Here this only shows the base class loading dialog; initData and both pull callbacks go
        // through this method.
        showLoadingDialog(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
//        取消绑定服务
        mDataBinding.playerBar.unbindService();
    }
}
