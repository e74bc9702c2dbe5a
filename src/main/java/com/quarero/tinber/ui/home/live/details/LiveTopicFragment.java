/*
 * Shows one program's topic and its comment list inside a pull-to-refresh view, and lets a
 * logged-in user post a new comment. Both network calls read the program list id and radio id from
 * the host activity's intent each time they run. Each call works on the IO scheduler and handles
 * its result on the main thread. A load updates the binding and the adapter. A successful post
 * starts a new load. Loads start from initDataOnlyOnce, from onResume when the fragment is
 * visible, and from a pull-down refresh.
 */
package com.quarero.tinber.ui.home.live.details;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.radio.GetRadioTopicResp;
import com.quarero.tinber.api.resp.radio.TopicComment;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.databinding.FragmentTabLiveTopicBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.TopicCommentPopupWindow;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 节目专题
 */

public class LiveTopicFragment extends BaseDataBindingV4Fragment<FragmentTabLiveTopicBinding> {

    /**
     * Created empty in initWidget. Each successful load that has a topic name replaces all of its
     * items, so it must exist before a load result arrives.
     */
    DataBindingRecyclerAdapter<TopicComment> mAdapter;

    private String getProgramListId() {
        // An absent extra becomes "", so both requests send an empty id rather than null.
        String programListId = getActivity().getIntent().getStringExtra("ProgramListId");
        return programListId == null ? "" : programListId;
    }

    private String getRadioId() {
        // Unlike the program list id, this returns null when the extra is absent.
        return getActivity().getIntent().getStringExtra("radioId");
    }

    final void refreshData() {
        requestLiveTopic();
    }

    /**
     * Callers pass comment text that has already gone through the emoji filter. The server message
     * is shown whether the post succeeded or not. Only return code 1 reloads the list, so the new
     * comment appears.
     */
    final void reqAddRadioTopic(String context) {
        ApiClient.getApiService().addRadioTopic(getProgramListId(), LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), context, getRadioId())
                .compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp>() {
                    @Override
                    public void onCompleted() {
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors call onRequestFinish just as completion does, and show no toast.
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        OnlyToast.show(baseResp.getMessage());
                        if (baseResp.getReturnCD() == 1) {
                            refreshData();
                        }
                    }
                });
    }

    private void requestLiveTopic() {
        // The response carries both the topic name and its comment list, so one request fills the
        // whole screen.
        ApiClient.getApiService().getRadioTopic(getProgramListId(), getRadioId()).compose(this.<GetRadioTopicResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetRadioTopicResp>() {
                    @Override
                    public void onCompleted() {
                        // Completion passes 0 to the pull-to-refresh view and the error path
                        // passes 1, so the view learns whether the refresh succeeded.
                        mDataBinding.radioPullToRefreshView.refreshFinish(0);
                        onRequestFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataBinding.radioPullToRefreshView.refreshFinish(1);
                        onRequestFinish();
                    }

                    @Override
                    public void onNext(GetRadioTopicResp getRadioTopicResp) {
                        if (getRadioTopicResp.getReturnCD() == 1) {
                            // An empty or null topic name hides the content container and shows
                            // tvLive. In that case the adapter is not touched, so any earlier
                            // comments stay in it.
                            if (TextUtils.isEmpty(getRadioTopicResp.getData().getProgram_topic_name())) {
                                mDataBinding.linearlayout.setVisibility(View.GONE);
                                mDataBinding.tvLive.setVisibility(View.VISIBLE);
                            } else {
                                mDataBinding.tvContent.setVisibility(View.VISIBLE);
                                mDataBinding.writeMessage.setVisibility(View.VISIBLE);

                                mDataBinding.setTopic(getRadioTopicResp.getData().getProgram_topic_name());
                                mAdapter.refresh(getRadioTopicResp.getData().getComment_data());
                            }
                        } else {
                            // Any return code other than 1 only shows the server message and
                            // leaves the current views unchanged.
                            OnlyToast.show(getRadioTopicResp.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_live_topic;
    }

    @Override
    protected void initDataOnlyOnce() {
        super.initDataOnlyOnce();

        // The first load shows a loading dialog. Loads started from onResume do not show one.
        showLoadingDialog(1);
        refreshData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // ADJUST_RESIZE shrinks the whole activity window when the soft keyboard opens for the
        // comment popup, instead of letting the keyboard cover the content.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // Each item is inflated from item_topic_comment, and its TopicComment is bound to the
        // topicComment variable.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_topic_comment, BR.topicComment);
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mDataBinding.writeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to the login screen and no popup opens.
                if (!LoginSettings.hasLogin()) {
                    AppUtil.openLoginActivity(getActivity());
                    return;
                }
                new TopicCommentPopupWindow(mDataBinding.writeMessage, new TopicCommentPopupWindow.OnSendTextListener() {
                    @Override
                    public void onSendText(String commentText) {
                        // Emoji are stripped before sending. Text made only of emoji ends up
                        // empty, so a toast is shown and no request is made. Mixed text sends only
                        // what is left after stripping.
                        if (AppUtil.containsEmoji(commentText)) {
                            commentText = AppUtil.filterEmoji(commentText);
                            if (TextUtils.isEmpty(commentText)) {
                                OnlyToast.show("暂不支持表情");
                                return;
                            } else {
                                showLoadingDialog(1);
                                reqAddRadioTopic(commentText);
                            }
                        } else {
                            showLoadingDialog(1);
                            reqAddRadioTopic(commentText);
                        }
                    }
                });
            }
        });

        // Only pull-down refresh is enabled, so the list is always reloaded as a whole and never
        // paged.
        mDataBinding.radioScrollview.setCanPullDown(true);
        mDataBinding.radioScrollview.setCanpullUP(false);
        mDataBinding.radioPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                showLoadingDialog(1);
                refreshData();
            }

            // Left empty because pulling up is disabled above.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the user can see the fragment, so hidden tabs do not send requests on
        // resume.
        if (getUserVisibleHint()) {
            refreshData();
        }
    }

}
