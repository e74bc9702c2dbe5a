/*
 * Builds the anchor-center screen for the logged-in customer. It loads that customer's anchor
 * profile, binds it to the layout and caches the id, name and icon. The header row uses the cached
 * values to open AnchorDetailsActivity. Four entries are routed by onClick to the album list, two
 * web pages keyed by customer id, and the fans list. The cached fields stay null until the profile
 * request returns data, so taps before then carry null values.
 */
package com.quarero.tinber.ui.mine;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.bean.anchor.MyRecommendAnchor;
import com.quarero.tinber.databinding.ActivityAnchorCenterBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.AnchorDetailsActivity;
import com.quarero.tinber.ui.anchor.FansListActivity;
import com.quarero.tinber.ui.webview.WebviewTickActivity;
import com.quarero.tinber.utils.LogUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnchorCenterActivity extends BaseDataBindingFragmentActivity<ActivityAnchorCenterBinding>
        implements View.OnClickListener {
    /**
     * These three fields are filled only by getAnchorInfor's onNext when the response has data.
     */
    String anchor_id;
    String show_name;
    String head_icon;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_anchor_center;
    }


    @Override
    protected void initData() {
        // The activity itself is the listener, and onClick tells the four entries apart by view
        // id.
        mDataBinding.tickList.setOnClickListener(this);
        mDataBinding.albumList.setOnClickListener(this);
        mDataBinding.fansList.setOnClickListener(this);
        mDataBinding.anchorSet.setOnClickListener(this);

    }

    @Override
    protected void initWidget() {
        mDataBinding.playerBar.bindService();
        mDataBinding.titleBar.setLeftImageView(R.drawable.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.titleBar.setTitleTextView(R.string.anchor_center);
        mDataBinding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AnchorCenterActivity.this,AnchorDetailsActivity.class);
                intent.putExtra("anchor_id",anchor_id);
                intent.putExtra("anchor_name",show_name);
                intent.putExtra("anchor_image",head_icon);
                startActivity(intent);
            }
        });
        // Called after the widgets are set up, because onNext writes the result into the binding.
        getAnchorInfor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.playerBar.unbindService();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //专辑列表
            case R.id.album_list:
                Intent album_list_Intent = new Intent(this, AlbumListActivity.class);
                // If the profile has not loaded yet, the extra is left out rather than sent as
                // null.
                if (anchor_id!=null) {
                    album_list_Intent.putExtra("anchor_id", anchor_id);
                }
                startActivity(album_list_Intent);

                break;
            case R.id.tick_list:
                Intent intent = new Intent(this, WebviewTickActivity.class);
                // The logged-in customer id is appended to the page address as a query parameter.
                intent.putExtra("url", "http://m.radio.example/anchor/anchor/customer?customer_id=" + LoginSettings.getCustomerID());
                startActivity(intent);

                break;
            //粉丝列表
            case R.id.fans_list:
                Intent intent_fans = new Intent(this, FansListActivity.class);
                startActivity(intent_fans);
                break;
            //主播设置
            case R.id.anchor_set:
                Intent set_intent = new Intent(this, WebviewTickActivity.class);
                set_intent.putExtra("url", "http://m.radio.example/anchor/anchor/set-up?customer_id=" + LoginSettings.getCustomerID());
                startActivity(set_intent);
                break;
        }
    }
    /**
     * 获取主播的数据
     */
    private void getAnchorInfor() {

        ApiClient.getApiService().get_anchor_center(LoginSettings.getCustomerID())
                .compose(this.<MyRecommendAnchor>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyRecommendAnchor>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged: the binding stays empty and the cached fields
                        // stay null.
                        LogUtil.i("主播中心：请求失败="+ e.toString());
                    }
                    @Override
                    public void onNext(MyRecommendAnchor bean) {
                        // A response without data is ignored, which keeps any values bound
                        // earlier.
                        if(bean.getData()!=null){
                            mDataBinding.setMyAnchor(bean.getData());
                            anchor_id= bean.getData().getCustomer_id();
                            show_name=bean.getData().getShow_name();
                            head_icon=bean.getData().getHead_icon();
                        }
                    }
                });
    }
}
