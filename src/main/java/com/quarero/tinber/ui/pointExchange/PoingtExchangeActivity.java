/*
 * Lists point prizes fetched from the API in a RecyclerView and also fetches a system notice for
 * display above them. Tapping a prize opens PointPrizeInfoActivity for a result. When that result
 * is 4103, the list is cleared and loaded again. A notice whose show tag is 1 appears in a
 * TextView that grows in height, collapses again after ten seconds, and opens SystemNoticeActivity
 * with the notice URL when tapped. The player service is bound in initData and unbound in
 * onDestroy, where pending handler callbacks are also dropped.
 */
package com.quarero.tinber.ui.pointExchange;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.inter.GetPointPrizeListResp;
import com.quarero.tinber.bean.pointExchange.PointPrize;
import com.quarero.tinber.api.resp.message.GetSystemNoticeResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityPointExchangeBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.ui.mine.wallet.SystemNoticeActivity;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PoingtExchangeActivity extends BaseDataBindingFragmentActivity<ActivityPointExchangeBinding> {

    /**
     * Created with null data in initWidget, filled by reqGetPointPrizeList, and emptied with
     * refresh(null) before each reload after an exchange.
     */
    DataBindingRecyclerAdapter<PointPrize> mAdapter;

    private PlayerHelper mPlayerHelper;
    /**
     * Created in initData before SystemNotice runs, because the notice animation posts its delayed
     * collapse here; onDestroy clears it.
     */
    Handler mHandler;
    /**
     * Notice link, written in onNext just before initAnimal wires the click listener that reads
     * it.
     */
    String url;
    /**
     * Errors are swallowed, and any return code other than 1 or show tag other than 1 leaves the
     * TextView as the layout defines it, with no animation or click handler.
     */
    private void SystemNotice(){
        ApiClient.getApiService().SystemNotice()
                .compose(this.<GetSystemNoticeResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSystemNoticeResp>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetSystemNoticeResp resp) {
                        if(resp.getReturnCD()==1){
                            int bool=resp.getData().getShow_tag();
                            if(bool==1){
                                mDataBinding.tv.setVisibility(View.VISIBLE);
                                mDataBinding.tv.setText(resp.getData().getNotice_info());
                                url=resp.getData().getNotice_url();
                                initAnimal();
                            }
                        }
                    }
                });
    }
    /**
     * Runs only after a notice has been accepted, so the text is already set when the view is
     * measured for its target height.
     */
    void initAnimal(){
        mDataBinding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PoingtExchangeActivity.this, SystemNoticeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
        mDataBinding.tv.measure(0, 0); //通知TextVIew重新测量
        final int measuredHeight = mDataBinding.tv.getMeasuredHeight();
        mDataBinding.tv.setPadding(0,-measuredHeight,0,-measuredHeight);
        // The height is driven from 0 up to the measured height, for example 0 to 40 px over 900
        // ms.
        ValueAnimator va = startValue(mDataBinding.tv, "y", 0, measuredHeight);
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The collapse animator gets no listener, so the notice opens and closes once per
                // notice response.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        startValue(mDataBinding.tv, "y", measuredHeight, 0);
                    }
                };
                // Ten seconds after the grow animation ends, the height runs back from the
                // measured value to 0, for example 40 px to 0.
                mHandler.postDelayed(runnable, 10000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    /**
     * Builds and starts an accelerating 900 ms integer animator. It returns the animator so
     * callers can attach listeners. Type "y" writes each value into the view's layout height; any
     * other type writes it into translationX.
     */
    public ValueAnimator startValue(final View v, final String type, int start, int end) {
        final ValueAnimator va = ValueAnimator.ofInt(start, end);
        va.setTarget(v);
        va.setDuration(900);
        va.setInterpolator(new AccelerateInterpolator());
        final ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) v.getLayoutParams();
        va.start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (type.equals("y")) {
                    // Writing the height alone does not relayout the view; setLayoutParams
                    // requests the layout pass that makes each frame visible.
                    v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                   v.setLayoutParams(params);
                } else {
                    v.setTranslationX((Integer) animation.getAnimatedValue());
                }
            }
        });
        return va;
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_point_exchange;
    }

    @Override
    protected void initData() {
        mHandler=new Handler();
        refreshData();
        // Unbound in onDestroy.
        mPlayerHelper = new PlayerHelper(this, 1147, null);
        mPlayerHelper.bindPlayService();
        // Unbound in onDestroy.
        mDataBinding.playerBar.bindService();
        SystemNotice();
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.point_exchange_title);
        mDataBinding.pointExchangeRecyclerView.setLayoutManager(new LinearLayoutManager (this));
        mDataBinding.pointExchangeRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // Each row binds its PointPrize to the layout's pointPrize variable; data arrives later
        // through refresh.
        mAdapter = new DataBindingRecyclerAdapter<PointPrize>(null, R.layout.item_point_exchange_list, BR.pointPrize);
        mDataBinding.pointExchangeRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<PointPrize>() {
            @Override
            public void onItemClick(int position, PointPrize item) {
                openPointExchangeActivity(item.getPointPrizeID());
            }
        });


    }

    final void openPointExchangeActivity(String pointPrizeID){
        Intent intent = new Intent(PoingtExchangeActivity.this, PointPrizeInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pointPrizeID", pointPrizeID);
        // Request code 0 is never checked; onActivityResult reacts only to the result code.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PointPrizeInfoActivity sets 4103 after an exchange finishes, so the list is cleared and
        // requested again with the loading dialog shown.
        if (resultCode == 4103) {
            //兑换完成
            mAdapter.refresh(null);
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending collapse runnable so it cannot animate the view after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    /**
     * Used at start and after an exchange, so both paths show the loading dialog before the
     * request.
     */
    private void refreshData(){
        showLoadingDialog(1);
        reqGetPointPrizeList();
    }


    /**
     * Only return code 1 replaces the adapter data; other codes leave the current rows. Both
     * completion and error call onRequestFinish, so the request's end is reported on either
     * outcome.
     */
    public void reqGetPointPrizeList(){
        ApiClient.getApiService().getPointPrizeList()
                .compose(this.<GetPointPrizeListResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPointPrizeListResp>() {

                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetPointPrizeListResp resp) {
                        if(resp.getReturnCD()==1){
                            mAdapter.refresh(resp.getPointPrizeList());
                        }
                    }
                });

    }
}
