/*
 * Fetches the current shake results once and shows them in a dialog-style screen: a single-item
 * list when exactly one result comes back, a multi-item list otherwise. initWidget wires both
 * recycler views to empty adapters, and the callback in reqGetCurrentShake fills the one it makes
 * visible, so both adapters must exist before a response arrives. Every exit reports over the
 * EventBus: choosing an item posts an AnyEvent with code 4 and the radio id, while an error, the
 * back key or a touch on the activity posts code 7 with no payload, then the screen finishes.
 */
package com.quarero.tinber.ui.shake;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.event.CurrentShake;
import com.quarero.tinber.api.resp.event.GetCurrentShakeResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.ActivityShakeDialogBinding;
import com.quarero.tinber.eventbus.AnyEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShakeDialogActivity extends BaseDataBindingFragmentActivity<ActivityShakeDialogBinding> {
    /**
     * Both adapters are created with no data in initWidget and filled only by refresh in the
     * network callback; they share one item layout and identical click handling, differing only in
     * which container shows them.
     */
    DataBindingRecyclerAdapter<CurrentShake> mShakeAdapter;//多条
    DataBindingRecyclerAdapter<CurrentShake> mShakeAdapterone;//一条展示
    private void reqGetCurrentShake() {
        // The call uses the activity's bindToLifecycle transformer, runs on the IO scheduler and
        // delivers on the main thread, so onNext and onError may touch views and call finish
        // directly.
        ApiClient.getApiService().getCurrentShake()
                .compose(this.<GetCurrentShakeResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCurrentShakeResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the dialog the same way the back key does:
                        // toast, event code 7, finish.
                        Toast.makeText(ShakeDialogActivity.this, R.string.request_error, Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new AnyEvent<>(7, null));
                        finish();
                    }

                    @Override
                    public void onNext(GetCurrentShakeResp getCurrentShakeResp) {
                        List<CurrentShake> mlistdata=getCurrentShakeResp.getData();
                        // Only a return code of 1 changes the lists; any other code leaves both
                        // containers untouched and the dialog open.
                        if(getCurrentShakeResp.getReturnCD()==1){
                            // Exactly one result uses the single-item container; zero or two and
                            // more results both go to the multi-item list, so an empty result
                            // shows an empty list.
                            if(mlistdata.size()==1){
                                mDataBinding.linearlayoutone.setVisibility(View.VISIBLE);
                                mDataBinding.linearlayout.setVisibility(View.GONE);
                                mShakeAdapterone.refresh(mlistdata);
                            }else {
                                mDataBinding.linearlayoutone.setVisibility(View.GONE);
                                mDataBinding.linearlayout.setVisibility(View.VISIBLE);
                                mShakeAdapter.refresh(mlistdata);
                            }
                        }

                    }
                });
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shake_dialog;
    }

    @Override
    protected void initData() {
        // Turning off the platform's finish-on-outside-touch leaves closing to onTouchEvent, which
        // posts event code 7 before finishing.
        setFinishOnTouchOutside(false);
        reqGetCurrentShake();
    }



    @Override
    protected void initWidget() {
        mDataBinding.shakeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.shakeRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 0, Color.WHITE));
        mShakeAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_shake_dialog, BR.shake);
        mDataBinding.shakeRecyclerView.setAdapter(mShakeAdapter);
        mShakeAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<CurrentShake>() {
            @Override
            public void onItemClick(int position, CurrentShake shakeradiolist) {
                // The chosen item's radio id travels with event code 4, and the dialog closes
                // right after posting.
                EventBus.getDefault().post(new AnyEvent<>(4, shakeradiolist.getRadio_id()));
                ShakeDialogActivity.this.finish();
            }
        });
        mDataBinding.shakeoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.shakeoneRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 0, Color.WHITE));
        mShakeAdapterone = new DataBindingRecyclerAdapter<>(null, R.layout.item_shake_dialog, BR.shake);
        mDataBinding.shakeoneRecyclerView.setAdapter(mShakeAdapterone);
        mShakeAdapterone.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<CurrentShake>() {
            @Override
            public void onItemClick(int position, CurrentShake shakeradiolist) {
                EventBus.getDefault().post(new AnyEvent<>(4, shakeradiolist.getRadio_id()));
                ShakeDialogActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new AnyEvent<>(7, null));
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity-level touch events arrive only when no child view consumed them, so a press
        // that lands outside the lists ends the dialog with event code 7; other actions fall
        // through to the default handling.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN://点击事件 dialog消失
                EventBus.getDefault().post(new AnyEvent<>(7, null));
                finish();
                break;
        }
        return super.onTouchEvent(event);
    }
}
