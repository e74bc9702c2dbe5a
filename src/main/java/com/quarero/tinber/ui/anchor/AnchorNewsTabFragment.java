/*
 * Shows a list of anchor actions in a RecyclerView, filled by this fragment's own request for type
 * 2, page 1, or by outside code that pushes lists through the DatasChangeListener. anchorNewsList
 * is the one backing list shared by the adapter, the listener callback and the request callback.
 * Each path clears it for a first page, appends otherwise, then refreshes the adapter and the
 * bound data size. Thumb-up clicks flip the item's flag at once and send a request; the server
 * count is written back on success and the flag is reversed on error. initWidget must run before
 * the listener, refreshData or any request callback, since they all use mAdapter.
 */
package com.quarero.tinber.ui.anchor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.quarero.tinber.databinding.FragmentAnchorNewsTabBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.anchor.listener.DatasChangeListener;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetails1Activity;
import com.quarero.tinber.ui.webview.WebviewTickActivity;
import com.quarero.tinber.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主播界面 --  最新
 */
public class AnchorNewsTabFragment extends BaseDataBindingV4Fragment<FragmentAnchorNewsTabBinding>
        implements View.OnClickListener {

    /**
     * The fragment owns this list, and the adapter is built with it. Every refresh call passes it
     * again, so clearing or appending here changes what is shown only after the next refresh.
     */
    List<AnchorAction> anchorNewsList = new ArrayList<>();
    /**
     * Created in initWidget and null before then, so any callback that reaches it earlier throws a
     * NullPointerException.
     */
    DataBindingRecyclerAdapter<AnchorAction> mAdapter;
    /**
     * Public and replaceable through setDataChangeList. The default implementation lets outside
     * code feed pages into this fragment's list.
     */
    public DatasChangeListener dataChangeList = new DatasChangeListener() {
        @Override
        public void anchorRefreshData() {

        }

        @Override
        public void anchorDataChange(List<AnchorAction> anchorActionList, boolean more) {
            // A null list is ignored entirely, and the shown data and size stay as they were.
            if (anchorActionList != null) {
                // When more is false the incoming list replaces the old one; when true it is
                // appended. For example, 10 shown items plus 5 more gives a bound size of 15.
                if (!more)
                    anchorNewsList.clear();
                anchorNewsList.addAll(anchorActionList);
                mAdapter.refresh(anchorNewsList);
                mDataBinding.setDataSize(anchorNewsList.size());
            }
        }
    };

    /**
     * Requests actions for the logged-in customer ID on the IO scheduler and handles results on
     * the main thread; bindToLifecycle ties the subscription to the fragment's lifecycle. Only
     * type 2 results are written into the list.
     */
    private void getAnchorActionList(final int type, final int page) {
        String customerID = LoginSettings.getCustomerID();
        ApiClient.getApiService().get_anchor_action_list(customerID, type, page)
                .compose(this.<AnchorActionList>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnchorActionList>() {
                    @Override
                    public void onCompleted() {
                        // The same finishing step runs after success and after failure, so the
                        // caller does not need to handle either case separately.
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("请求主播页面 --最新  type=" + type + "--数据结果==失败   e=" + e.toString());
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(AnchorActionList anchorActionList) {
                        // A return code other than 1 sets the bound size to 0 but leaves
                        // anchorNewsList and the adapter untouched.
                        if (anchorActionList.getReturnCD() == 1) {
                            LogUtil.i("get_anchor_action_list 请求主播页面 --  最新  size=" +
                                    (anchorActionList.getData() == null ? 0 : anchorActionList.getData().size()));
                            if (type == 2) {
                                // Any page below 2 replaces the list and later pages append to it.
                                // The refresh still runs when data is null, so a page-1 reply with
                                // null data empties the list.
                                if (page < 2)
                                    anchorNewsList.clear();
                                if (anchorActionList.getData() != null)
                                    anchorNewsList.addAll(anchorActionList.getData());
                                mAdapter.refresh(anchorNewsList);
                                mDataBinding.setDataSize(anchorNewsList.size());
                            }
                        } else {
                            mDataBinding.setDataSize(0);
                        }
                    }
                });
    }

    /**
     * datas is the item object the click handler has already flipped, and position is its adapter
     * index, so only that row is redrawn.
     */
    final void getThumbs_up(String programID, String programType,
                            String customerID, int status, final int position, final AnchorAction datas){
        ApiClient.getApiService().get_program_thumbs_up(programID, programType, customerID, status)
                .compose(this.<ThumbsUpData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ThumbsUpData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Restores the flag the item had before the click and redraws just that
                        // row.
                        datas.setThumbs_state(!datas.isThumbs_state());
                        mAdapter.refreshItem(position, datas);
                    }

                    @Override
                    public void onNext(ThumbsUpData thumbsUpData) {
                        // getData() must be non-null here; otherwise reading the count throws a
                        // NullPointerException.
                        datas.setThumbs_up_number(thumbsUpData.getData().getThumbs_up_number());
                        mAdapter.refreshItem(position, datas);
                    }
                });
    }

    /**
     * Follows the same flow as getThumbs_up but calls the tick endpoint, sending the question ID
     * as a string, for example 42 becomes "42".
     */
    final void getThumbs_up_tick(final int tick_question_info_id,  String customer_id, int thumbs_state, final int position, final AnchorAction datas){
        ApiClient.getApiService().get_tick_thumbs_up(String.valueOf(tick_question_info_id), customer_id, thumbs_state)
                .compose(this.<ThumbsUpData>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ThumbsUpData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        datas.setThumbs_state(!datas.isThumbs_state());
                        mAdapter.refreshItem(position, datas);
                    }

                    @Override
                    public void onNext(ThumbsUpData data) {
                        datas.setThumbs_up_number(data.getData().getThumbs_up_number());
                        mAdapter.refreshItem(position, datas);
                    }
                });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_anchor_news_tab;
    }

    private void setListener(){
        // Only the refresh button is wired here; list rows get their clicks in initWidget.
        mDataBinding.btnNewsRefresh.setOnClickListener(this);
    }

    @Override
    protected void initDataOnUserVisible() {
        super.initDataOnUserVisible();
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment whose user-visible hint is false skips the redraw.
        if (getUserVisibleHint()) {
            refreshData();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        LogUtil.i("主播界面 --- 最新--创建");
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerView.setFocusable(false);
        mDataBinding.recyclerView.setFocusableInTouchMode(false);
        // Each item is bound to layout_items_anchor_datas through the BR.anchor variable.
        mAdapter = new DataBindingRecyclerAdapter<>(anchorNewsList, R.layout.layout_items_anchor_datas, BR.anchor);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mDataBinding.setDataSize(anchorNewsList.size());
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorAction>() {
            @Override
            public void onItemClick(int postion, AnchorAction anchorAction) {
            }
        });
        mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<AnchorAction>() {
            @Override
            public boolean onLongClick(int postion, AnchorAction anchorAction) {
                return false;
            }
        });
        // The first load asks for type 2, page 1, which clears the list and fills it.
        showLoadingDialog(1);
        getAnchorActionList(2, 1);

        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<AnchorAction>() {
            @Override
            public void onItemClick(int position, AnchorAction anchorAction) {
                // Action type 2 opens the tick detail web view and needs a login first; any other
                // type opens album details with the program ID, program type and album ID.
                if (anchorAction.getAction_type() == 2) {
                    if (!LoginSettings.hasLogin()) {
                        AppUtil.openLoginActivity(getActivity());
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WebviewTickActivity.class);
                    // The view URL carries the customer ID and both tick IDs, while the share URL
                    // below carries only the two tick IDs.
                    String url = "http://m.fm-app.example/anchor/anchor/details?customer_id=" + LoginSettings.getCustomerID()
                            + "&tick_question_info_id=" + anchorAction.getTick_question_info_id()
                            + "&tick_answer_info_id=" + anchorAction.getTick_answer_info_id();
                    intent.putExtra("url", url);
                    intent.putExtra("share_url", "http://m.fm-app.example/tick/tick/detail?tick_question_info_id=" + anchorAction.getTick_question_info_id()
                            + "&tick_answer_info_id=" + anchorAction.getTick_answer_info_id());
                    intent.putExtra("show_name", anchorAction.getShow_name());
                    intent.putExtra("title", anchorAction.getTitle());
                    intent.putExtra("tick_details", "滴答详情");

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AlbumDetails1Activity.class);
                    intent.putExtra("programId", anchorAction.getProgram_id());
                    intent.putExtra("program_type", anchorAction.getProgram_type());
                    intent.putExtra("ProgramListId", anchorAction.getAlbum_id());
                    startActivity(intent);
                }

            }
        });

        mAdapter.addOnItemChildViewClickListener(R.id.img_thumb_up, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction anchorAction) {
                // The flag is flipped locally before the request is sent, and the request value
                // comes from the state before the flip. On failure the request's onError flips
                // the state back, and the count does not change.
                boolean thumbs_state = anchorAction.isThumbs_state();
                // The value sent comes from the flag as it was before the click.
                int i = AppUtil.changeStatus(thumbs_state);
                // Together with the else branch, this sets the flag to the opposite of
                // thumbs_state.
                if (thumbs_state) {
                    anchorAction.setThumbs_state(false);
                } else {
                    anchorAction.setThumbs_state(true);
                }
                getThumbs_up(anchorAction.getProgram_id(), anchorAction.getProgram_type(), LoginSettings.getCustomerID(), i, position, anchorAction);
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.img_thumb_up_dd, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction anchorAction) {
                // Uses the same flip-then-send steps as the program thumb, but sends to the tick
                // endpoint with the tick question ID.
                boolean thumbs_state = anchorAction.isThumbs_state();
                int i = AppUtil.changeStatus(thumbs_state);
                if (thumbs_state) {
                    anchorAction.setThumbs_state(false);
                } else {
                    anchorAction.setThumbs_state(true);
                }
                getThumbs_up_tick(anchorAction.getTick_question_info_id(), LoginSettings.getCustomerID(), i, position, anchorAction);
            }
        });

        // The head image, show name, tick image and tick name all lead to the same anchor detail
        // screen.
        mAdapter.addOnItemChildViewClickListener(R.id.item_head_image, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction anchorAction) {
                toAnchorDetail(anchorAction);
            }
        });

        mAdapter.addOnItemChildViewClickListener(R.id.tv_show_name, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction anchorAction) {
                toAnchorDetail(anchorAction);
            }
        });
        mAdapter.addOnItemChildViewClickListener(R.id.item_tick_image, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction anchorAction) {
                toAnchorDetail(anchorAction);
            }
        });

        mAdapter.addOnItemChildViewClickListener(R.id.tv_show_tick_name, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<AnchorAction>() {
            @Override
            public void onItemViewClick(int position, AnchorAction anchorAction) {
                toAnchorDetail(anchorAction);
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
        switch (v.getId()){
            // Manual refresh reloads page 1, which replaces the whole list.
            case R.id.btn_news_refresh:
                LogUtil.i("主播---最新----点击   刷新一下");
                showLoadingDialog(1);
                getAnchorActionList(2, 1);
                break;
        }
    }

    /**
     * Performs no network call; it only redraws from anchorNewsList and syncs the bound size.
     */
    public void refreshData(){
        mAdapter.refresh(anchorNewsList);
        mDataBinding.setDataSize(anchorNewsList.size());
    }

    public void toAnchorDetail(AnchorAction anchorAction) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AnchorDetailsActivity.class);
        // The item's customer ID is what the detail screen receives as anchor_id.
        intent.putExtra("anchor_id", anchorAction.getCustomer_id());
        intent.putExtra("anchor_name", anchorAction.getShow_name());
        intent.putExtra("anchor_image", anchorAction.getHead_icon());
        startActivity(intent);
    }

    public DatasChangeListener getDataChangeList() {
        return dataChangeList;
    }

    /**
     * Only later calls to getDataChangeList see the new listener; any reference handed out earlier
     * keeps the old one.
     */
    public void setDataChangeList(DatasChangeListener dataChangeList) {
        this.dataChangeList = dataChangeList;
    }


}
