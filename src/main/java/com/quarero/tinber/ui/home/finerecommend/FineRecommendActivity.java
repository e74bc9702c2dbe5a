/*
 * Shows a vertical list of recommended content that arrives in the launching Intent under the
 * "recommend" key, under a title bar with back and share actions. initData sets up the title bar.
 * initWidget builds the list, fills it from the Intent, and makes a tap on a row open that item's
 * H5 url. It also binds the player service and the player bar, and onDestroy unbinds both.
 */
package com.quarero.tinber.ui.home.finerecommend;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.resp.pick.RecommendContent;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityFineRecommendBinding;
import com.quarero.tinber.player.PlayerHelper;

import java.util.ArrayList;

public class FineRecommendActivity extends BaseDataBindingFragmentActivity<ActivityFineRecommendBinding> {

    /**
     * This is created with a null list, so it stays empty until refresh supplies the Intent data.
     */
    private DataBindingRecyclerAdapter<RecommendContent> mOnliveAdapter;
    private PlayerHelper mPlayerHelper;


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_fine_recommend;
    }

    @Override
    protected void initData() {

        mDataBinding.currentProgramGuidesTitleBar.setTitleTextView(getResources().getString(R.string.fine_recommend));
        mDataBinding.currentProgramGuidesTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.currentProgramGuidesTitleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.shareApp(mContext);
            }
        });

    }

    @Override
    protected void initWidget() {

        mDataBinding.fineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a light grey divider between the rows.
        mDataBinding.fineRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 10.0F, Color.argb(255,236,236,236)));
        // Each row inflates item_fine_program, and its element is bound to the fineRecommend
        // variable.
        mOnliveAdapter = new DataBindingRecyclerAdapter<RecommendContent>(null, R.layout.item_fine_program, BR.fineRecommend);
        mDataBinding.fineRecyclerView.setAdapter(mOnliveAdapter);

        // getParcelableArrayListExtra returns null when the Intent carries no "recommend" extra.
        ArrayList<RecommendContent> list = getIntent().getParcelableArrayListExtra("recommend");

        mOnliveAdapter.refresh(list);


        mOnliveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RecommendContent>() {
            @Override
            public void onItemClick(int position, RecommendContent recommendContent) {
                JumpUtil.openFineRecommendActivity(FineRecommendActivity.this, recommendContent.getH5_url());
            }

        });


        // 创建播放服务
        mPlayerHelper = new PlayerHelper(this, 1120, null);
        // This binding is released in onDestroy, which relies on initWidget having assigned
        // mPlayerHelper.
        mPlayerHelper.bindPlayService();

        mDataBinding.playerBar.bindService();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the service binding made in initWidget, and the player bar is unbound the same
        // way.
        mPlayerHelper.unbindPlayService();

        mDataBinding.playerBar.unbindService();
    }


}
