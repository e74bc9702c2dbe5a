/*
 * Shows a list of anchor activity entries in a RecyclerView and lets the user like entries, open
 * detail screens, or go to the login or anchors-list screen. Data enters through
 * getAnchorActionList, which passes successful play_type 1 responses to the dataChangeList
 * listener. That listener replaces or extends anchorAlreadyBeanList, then refreshes the adapter
 * and the dataSize binding variable. The list is shared by the adapter, the listener and
 * refreshData. mLiveAdapter is only created in initWidget, so the listener, the request callbacks
 * and refreshData depend on initWidget having run first.
 */
package com.quarero.tinber.ui.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.bean.anchor.AnchorAction;
import com.quarero.tinber.bean.anchor.AnchorActionList;
import com.quarero.tinber.bean.anchor.ThumbsUpData;
import com.quarero.tinber.databinding.FragmentAnchorAlreadyConnectTabBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.listener.DatasChangeListener;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.webview.WebviewTickActivity;
import com.quarero.tinber.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnchorAlreadyConnectTabFragment extends BaseDataBindingV4Fragment<FragmentAnchorAlreadyConnectTabBinding>
        implements View.OnClickListener, IEventBus {

    boolean isfollow;
    /**
     * Built in initWidget over anchorAlreadyBeanList, binding each AnchorAction to the BR.anchor
     * variable of the layout_items_anchor_datas row layout.
     */
    DataBindingRecyclerAdapter<AnchorAction> mLiveAdapter;
    private RecyclerView recycler_view;
    /**
     * Backing rows for the adapter; emptied on a full reload and by anchorRefreshData, extended
     * when later pages arrive.
     */
    List<AnchorAction> anchorAlreadyBeanList = new ArrayList<>();
    /**
     * Public and replaceable through setDataChangeList; getAnchorActionList calls whichever
     * listener is stored here when its response arrives.
     */
    public DatasChangeListener dataChangeList = new DatasChangeListener() {
        @Override
        public void anchorDataChange(List<AnchorAction> info, boolean isUpdate) {
            if (info != null) {
                if (!isUpdate) {
                    anchorAlreadyBeanList.clear();
                }

                anchorAlreadyBeanList.addAll(info);
                mLiveAdapter.refresh(anchorAlreadyBeanList);


                // dataSize is set before the empty check, so the layout always sees the current
                // count; when it is 0 the prompt and button are switched to the no-follows text.
                mDataBinding.setDataSize(anchorAlreadyBeanList.size());
                if (anchorAlreadyBeanList.size() == 0) {
                    mDataBinding.tvPrompt.setText("您还没关注主播哦");
                    mDataBinding.btnAlreadyRefresh.setText("发现主播");
                    mDataBinding.setDataSize(0);
                }
            }
        }

        @Override
        public void anchorRefreshData() {
            anchorAlreadyBeanList.clear();//刷新：清空后重新请求
            getAnchorActionList(1, 1);
        }
    };

    //获取主播动态列表
    final void getAnchorActionList(int play_type, int page_index) {
        String customer_id = LoginSettings.getCustomerID();
        ApiClient.getApiService().get_anchor_action_list(customer_id, play_type, page_index)
                .compose(this.<AnchorActionList>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnchorActionList>() {
            @Override
            public void onCompleted() {

                onRequestFinish();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("请求主播页面 --已关注/最新  type=" + play_type + "--数据结果==失败   e=" + e.toString());
                onRequestFinish();
            }

            @Override
            public void onNext(AnchorActionList info) {
                // Only returnCD 1 delivers rows; -1 and -2 clear the adapter with refresh(null)
                // and show a prompt, and any other code changes nothing on screen.
                if (info.getReturnCD() == 1) {
                    int size = 0;
                    if (info.getData() != null) {
                        size = info.getData().size();
                    }

                    // Responses for any other play_type are not forwarded. A page_index below 2
                    // replaces the rows, so pages 0 and 1 both start a fresh list, while page 2
                    // and above append.
                    if (play_type == 1) {
                        if (page_index < 2) {
                            dataChangeList.anchorDataChange(info.getData(), false);
                        } else {
                            dataChangeList.anchorDataChange(info.getData(), true);
                        }
                    }
                } else if (info.getReturnCD() == -1) {
                    mLiveAdapter.refresh(null);
                    mDataBinding.tvPrompt.setText("暂无相关动态");
                    mDataBinding.btnAlreadyRefresh.setText("发现主播");
                    mDataBinding.setDataSize(0);
                } else if (info.getReturnCD() == -2) {
                    mLiveAdapter.refresh(null);
                    mDataBinding.tvPrompt.setText("您还没关注主播哦");
                    mDataBinding.btnAlreadyRefresh.setText("发现主播");
                    mDataBinding.setDataSize(0);
                }
            }
        });
    }

    //节目点赞/取消点赞
    final void getThumbs_up(String program_id, String program_type, String customer_id, final int position, final AnchorAction item) {
        boolean thumbs_up = item.isThumbs_state();
        int thumbs_up_type = AppUtil.changeStatus(thumbs_up);
        // The like state is flipped locally before the server answers. Only the count comes back
        // from the server, and onError reverts the flip.
        if (thumbs_up) {
            item.setThumbs_state(false);
        } else {
            item.setThumbs_state(true);
        }
        ApiClient.getApiService().get_program_thumbs_up(program_id, program_type, customer_id, thumbs_up_type)
                .compose(this.<ThumbsUpData>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ThumbsUpData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Restores the pre-tap state and redraws the row; the count was never changed
                // locally, so it needs no rollback.
                item.setThumbs_state(thumbs_up);
                mLiveAdapter.refreshItem(position, item);
            }

            @Override
            public void onNext(ThumbsUpData info) {
                // Only the count is taken from the reply; the locally flipped state is kept and
                // the row at the tapped position is redrawn.
                item.setThumbs_up_number(info.getData().getThumbs_up_number());
                mLiveAdapter.refreshItem(position, item);
            }
        });
    }

    //滴答点赞/取消点赞
    final void getThumbs_up_tick(int tick_question_info_id, String customer_id, final int position, final AnchorAction item) {
        boolean thumbs_up = item.isThumbs_state();
        int thumbs_up_type = AppUtil.changeStatus(thumbs_up);
        if (thumbs_up) {
            item.setThumbs_state(false);
        } else {
            item.setThumbs_state(true);
        }
        ApiClient.getApiService().get_tick_thumbs_up("" + tick_question_info_id, customer_id, thumbs_up_type)
                .compose(this.<ThumbsUpData>bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ThumbsUpData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                item.setThumbs_state(thumbs_up);
                mLiveAdapter.refreshItem(position, item);
            }

            @Override
            public void onNext(ThumbsUpData info) {
                item.setThumbs_up_number(info.getData().getThumbs_up_number());
                mLiveAdapter.refreshItem(position, item);
            }
        });
    }

    /**
     * Runs before the adapter exists, so the layout bound to dataSize starts from the current list
     * size.
     */
    private void initList() {
        mDataBinding.setDataSize(anchorAlreadyBeanList.size());
    }


    /**
     * Called from onActivityCreated; onClick only acts on btn_already_refresh.
     */
    private void setListener() {
        mDataBinding.btnAlreadyRefresh.setOnClickListener(this);
    }

    public DatasChangeListener getDataChangeList() {
        return dataChangeList;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_anchor_already_connect_tab;
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        refreshData();

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        initList();

        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Focus is turned off on the RecyclerView so it does not take focus within the fragment
        // layout.
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mLiveAdapter = new DataBindingRecyclerAdapter<>(anchorAlreadyBeanList, R.layout.layout_items_anchor_datas, BR.anchor);
        mDataBinding.recyclerView.setAdapter(mLiveAdapter);

        mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorAction>() {
            @Override
            public void onItemClick(int position, AnchorAction item) {
            }
        });
        mLiveAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<AnchorAction>() {
            @Override
            public boolean onLongClick(int position, AnchorAction item) {
                return false;
            }
        });
        mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorAction>() {
            @Override
            public void onItemClick(int position, AnchorAction item) {
                // action_type 2 marks a tick entry and opens the web view with detail and share
                // addresses built from the tick question and answer ids. Every other type opens
                // album details with the program id, program type and album id.
                if (item.getAction_type() == 2) {
                    Intent intent = new Intent(getActivity(), WebviewTickActivity.class);
                    intent.putExtra("url", "http://m.radio.example/anchor/anchor/details?customer_id=" + LoginSettings.getCustomerID()
                            + "&tick_question_info_id=" + item.getTick_question_info_id() + "&tick_answer_info_id=" + item.getTick_answer_info_id());
                    intent.putExtra("share_url", "http://m.radio.example/tick/tick/detail?tick_question_info_id=" + item.getTick_question_info_id() + "&tick_answer_info_id=" + item.getTick_answer_info_id());
                    intent.putExtra("show_name", item.getShow_name());
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("tick_details", "滴答详情");

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AlbumDetails1Activity.class);
                    intent.putExtra("programId", item.getProgram_id());
                    intent.putExtra("program_type", item.getProgram_type());
                    intent.putExtra("ProgramListId", item.getAlbum_id());
                    startActivity(intent);
                }


            }
        });
        //节目点赞
        mLiveAdapter.addOnItemChildViewClickListener(R.id.img_thumb_up, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction item) {
                AnchorAction infoDemo = item;

                getThumbs_up(infoDemo.getProgram_id(), infoDemo.getProgram_type(), LoginSettings.getCustomerID(), position, infoDemo);
            }
        });
        //tick点赞
        mLiveAdapter.addOnItemChildViewClickListener(R.id.img_thumb_up_dd, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction item) {
                AnchorAction infoDemo = item;

                getThumbs_up_tick(infoDemo.getTick_question_info_id(), LoginSettings.getCustomerID(), position, infoDemo);
            }
        });
        //头像、名称点击跳转主播详情
        mLiveAdapter.addOnItemChildViewClickListener(R.id.item_head_image, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction item) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AnchorDetailsActivity.class);
                intent.putExtra("anchor_id", item.getCustomer_id());
                intent.putExtra("anchor_name", item.getShow_name());
                intent.putExtra("anchor_image", item.getHead_icon());
                startActivity(intent);
            }
        });
        // The tick image, the show name and the tick name all lead to the anchor detail screen
        // through toAnchorDetail.
        mLiveAdapter.addOnItemChildViewClickListener(R.id.item_tick_image, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction item) {
                toAnchorDetail(item);
            }
        });
        mLiveAdapter.addOnItemChildViewClickListener(R.id.tv_show_name, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction item) {
                toAnchorDetail(item);
            }
        });
        mLiveAdapter.addOnItemChildViewClickListener(R.id.tv_show_tick_name, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction item) {
                toAnchorDetail(item);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_already_refresh:
                LogUtil.i("主播---已关注----点击   刷新一下");
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AnchorsListActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //去掉注册,解耦
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        event.getEvent();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {

        }
        if (!LoginSettings.hasLogin()) {

            mDataBinding.tvPrompt.setText("您还未登录，登录后查看已关注动态");
            mDataBinding.btnAlreadyRefresh.setText("登录");
        }
    }

    public void refreshData() {
        // dataSize is taken from the adapter's item count here rather than from the list size.
        mLiveAdapter.refresh(anchorAlreadyBeanList);
        mDataBinding.setDataSize(mLiveAdapter.getItemCount());
    }

    public void setDataChangeList(DatasChangeListener dataChangeList) {
        // After replacement, later getAnchorActionList responses go to the new listener, and
        // getDataChangeList returns it.
        this.dataChangeList = dataChangeList;
    }


    public void toAnchorDetail(AnchorAction item) {
        // Opens the anchor detail screen for the entry's owner, keyed by its customer id as
        // anchor_id.
        Intent intent = new Intent();
        intent.setClass(getActivity(), AnchorDetailsActivity.class);
        intent.putExtra("anchor_id", item.getCustomer_id());
        intent.putExtra("anchor_name", item.getShow_name());
        intent.putExtra("anchor_image", item.getHead_icon());

        startActivity(intent);
    }
}
