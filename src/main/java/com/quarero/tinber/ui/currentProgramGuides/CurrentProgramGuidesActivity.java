/*
 * Shows one screen with three lists of current program guides: on air, not yet started and
 * finished. All three are filled from a single API request. initWidget gives each RecyclerView a
 * vertical linear layout, a divider and its own data-binding adapter, which starts with no data.
 * initData sets the title bar, shows a loading dialog and starts the request. A successful
 * response refreshes the three adapters together, and tapping an on-air item opens the player
 * detail screen. The player bar is bound to its service in initWidget and unbound in onDestroy.
 */
package com.quarero.tinber.ui.currentProgramGuides;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.resp.live.CurrentProgramGuides;
import com.quarero.tinber.api.resp.live.GetCurrentProgramGuidesResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityCurrentProgramGuidesBinding;
import com.quarero.tinber.ui.player.PlayerDetailActivity;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrentProgramGuidesActivity extends BaseDataBindingFragmentActivity<ActivityCurrentProgramGuidesBinding> {

    /**
     * Each adapter is created in initWidget and must exist before a response arrives, because
     * onNext refreshes all three without a null check.
     */
    DataBindingRecyclerAdapter<CurrentProgramGuides> mOnliveAdapter;
    DataBindingRecyclerAdapter<CurrentProgramGuides> mNoStartAdapter;
    DataBindingRecyclerAdapter<CurrentProgramGuides> mOverAdapter;


    /**
     * Copies the guide's identifiers into extras for PlayerDetailActivity. The album id travels
     * under the key "ProgramListId", and the separate program_list_id value goes under its own
     * lowercase key.
     */
    final void openLiveDetailActivity(CurrentProgramGuides programInfo) {

        Intent intent = new Intent(this, PlayerDetailActivity.class);
        intent.putExtra("radioId", programInfo.getRadio_id());
        intent.putExtra("AreaShortName", programInfo.getArea_short_name());
        intent.putExtra("RadioNumber", programInfo.getRadio_number());
        intent.putExtra("ProgramListId", programInfo.getAlbum_id());
        intent.putExtra("program_type",programInfo.getProgram_type());
        intent.putExtra("program_list_id",programInfo.getProgram_list_id());
        startActivity(intent);
    }


    /**
     * Fetches all three guide groups in one call. The call runs on the io scheduler and is
     * delivered on the main thread, so onNext can touch the adapters directly. bindToLifecycle
     * ties the subscription to this activity's lifecycle.
     */
    private void reqGetCurrentProgramGuides() {
        CachedApiClient.getApiService().getCurrentProgramGuides()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCurrentProgramGuidesResp>() {
                    @Override
                    public void onCompleted() {
                        // Completion and error both end the request the same way, so the loading
                        // state is cleared whatever the outcome. After an error the lists keep
                        // whatever they held before, which is nothing on the first load.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetCurrentProgramGuidesResp getCurrentProgramGuidesResp) {

                        // The lists are only replaced when the return code is 1; any other code
                        // leaves all three lists unchanged.
                        if (getCurrentProgramGuidesResp.getReturnCD() == 1) {
                            List<CurrentProgramGuides> arr1 = getCurrentProgramGuidesResp.getData().getOnLive().getData();
                            List<CurrentProgramGuides> arr2 = getCurrentProgramGuidesResp.getData().getNoStart().getData();
                            List<CurrentProgramGuides> arr3 = getCurrentProgramGuidesResp.getData().getOver().getData();

                            // The three refreshes run back to back on the main thread, so the
                            // sections update together from the same response.
                            mOnliveAdapter.refresh(arr1);
                            mNoStartAdapter.refresh(arr2);
                            mOverAdapter.refresh(arr3);
                        }
                    }
                });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_current_program_guides;
    }

    @Override
    protected void initWidget() {
        //播出中
        mDataBinding.onliveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.onliveRecyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1, 5, Color.argb(255, 236, 236, 236)));
        // The adapter starts with null data; refresh in onNext later supplies the real list.
        // BR.currentProgramGuides is the binding variable that receives each row's item.
        mOnliveAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_current_program_guides_onlive_list, BR.currentProgramGuides);
        mDataBinding.onliveRecyclerView.setAdapter(mOnliveAdapter);

        // Only the on-air list reacts to taps. Rows in the not-started and finished lists have no
        // click listener.
        mOnliveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<CurrentProgramGuides>() {
            @Override
            public void onItemClick(int position, CurrentProgramGuides item) {
                openLiveDetailActivity(item);
            }
        });

        //直播未开始
        mDataBinding.onstartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.onstartRecyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1, 5, Color.argb(255, 236, 236, 236)));
        mNoStartAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_current_program_guides_nostart_list, BR.currentProgramGuides);
        mDataBinding.onstartRecyclerView.setAdapter(mNoStartAdapter);

        //直播已结束
        mDataBinding.overRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.overRecyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1, 5, Color.argb(255, 236, 236, 236)));
        mOverAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_current_program_guides_over_list, BR.currentProgramGuides);
        mDataBinding.overRecyclerView.setAdapter(mOverAdapter);
        // The player bar binds to its service here and is released in onDestroy, so the two calls
        // stay paired.
        mDataBinding.playerBar.bindService();

    }

    @Override
    protected void initData() {
        mDataBinding.currentProgramGuidesTitleBar.setTitleTextView("24hours 直播间");
        mDataBinding.currentProgramGuidesTitleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The dialog shown here is expected to be dismissed through onRequestFinish once the
        // request completes or fails.
        showLoadingDialog(1);
        reqGetCurrentProgramGuides();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy mirrors the bind in initWidget, so the player bar does
        // not hold the service past this activity.
        mDataBinding.playerBar.unbindService();
    }
}
