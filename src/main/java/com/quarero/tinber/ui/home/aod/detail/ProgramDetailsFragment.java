/*
 * Lists the programs of an album page by page and plays the one the user taps. Each load requests
 * page mIndex and appends the reply to the adapter and a local list. It caches each program and
 * advances mIndex only when the return code is 1, so the load-more gesture fetches the next page.
 * When program is set, it is inserted at the top if the first loaded page lacks it, and one later
 * duplicate is removed. A tap stops playback, saves the program, then plays and opens the player
 * screen, after a data-usage prompt when needed.
 */
package com.quarero.tinber.ui.home.aod.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.program.GetOverProgramResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapterList;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.FragmentTabProgramdetailsBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgramDetailsFragment extends BaseDataBindingV4Fragment<FragmentTabProgramdetailsBinding> {

    /**
     * Next page to request, starting at 1 and advanced once per reply with return code 1, so it
     * also tells onCompleted whether any page has loaded yet.
     */
    int mIndex = 1;
    DataBindingRecyclerAdapterList<OverProgram> mAdapter;
    PlayerHelper mPlayerHelper;
    OverProgram program;
    String state;
    ArrayList<OverProgram> listoverProgram = new ArrayList<>();
    /**
     * hasAdd turns true once program is found in a page or inserted at position 0; hasDelete turns
     * true after the top item is removed, so removal happens at most once.
     */
    boolean hasAdd = false;
    boolean hasDelete = false;

    /**
     * Missing extras come back as empty strings, so the request and log calls never get null from
     * these getters.
     */
    private String getProgramId() {
        String programId = getActivity().getIntent().getStringExtra("programId");
        return programId == null ? "" : programId;
    }

    private String getProgramListId() {
        String programListId = getActivity().getIntent().getStringExtra("ProgramListId");
        return programListId == null ? "" : programListId;
    }

    private String getProgramType() {
        String programType = getActivity().getIntent().getStringExtra("program_type");
        return programType == null ? "" : programType;
    }

    // 专辑下的所有节目
    private void getOverProgram(int page) {
        Log.i("getProgramId()",getProgramId());
        Log.i("getProgramListId()",getProgramListId());
        // Data size 1 is set before the first page; onCompleted resets it to 0 only while mIndex
        // is still 1. Example: the first page returns code 0, mIndex stays 1 and the size becomes
        // 0. If the first page succeeds instead, mIndex becomes 2 and the size keeps the item
        // count set in onNext.
        if (page == 1) {
            mDataBinding.setDataSize(1);
        }
        ApiClient.getApiService()
                .getOverProgram(getProgramId(), getProgramType(), getProgramListId(), page, "", LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(getActivity()))
                .compose(this.<GetOverProgramResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetOverProgramResp>() {
                    @Override
                    public void onCompleted() {
                        mAdapter.notifyDataSetChanged();
                        if (mIndex == 1) {
                            mDataBinding.setDataSize(0);
                        }
                        //下拉上拉的加载结束
                        onRequestFinish();//加载结束
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the captured page, not mIndex; a failed first page clears the
                        // adapter, and the data size then follows whatever items remain.
                        if (page == 1) {
                            mAdapter.refresh(null);
                        }
                        mDataBinding.setDataSize(mAdapter.getItemCount());
                        //下拉上拉的加载结束
                        onRequestFinish();//加载结束
                    }

                    @Override
                    public void onNext(GetOverProgramResp resp) {
                        //请求数据成功
                        if (resp.getReturnCD() == 1) {
                            listoverProgram.addAll(resp.getData());
                            mAdapter.addAll(resp.getData()); // 添加到列表，没做判断，有可能重复
                            // Set if any program in the page reports a cache change, which
                            // triggers mPlayerHelper.initUI below.
                            boolean changed = false;
                            for (OverProgram overProgram : resp.getData()) {
                                boolean newChanged = ProgramCacheHelper.getInstance().saveProgramInfo(overProgram);
                                if (newChanged) changed = true; // 文件有改变就会刷新
                                if (program != null && !hasAdd){
                                    if (program.getProgram_id().trim().equals(overProgram.getProgram_id().trim())){
                                        //列表中包含精品推荐传入的数据
                                        hasAdd = true;
                                        // The rest of this page is still cached and counted
                                        // toward "changed".
                                    }
                                }
                            }
                            // Runs only on the first successful reply that lacks program's id; it
                            // is inserted at position 0, and hasAdd keeps later pages from
                            // inserting it again.
                            if (program != null && !hasAdd) {
                                //列表中不包含精品推荐传入的数据
                                mAdapter.add(0,program);
                                hasAdd = true;
                            }

                            //处理重复数据
                            for (OverProgram overProgram : resp.getData()) {
                                // On pages after the first, a match on program's id removes the
                                // item at position 0, where it is inserted above, so it is not
                                // shown twice; once hasDelete is set, the loop ends at its first
                                // item.
                                if (page > 1 && program != null && hasAdd ){
                                    if (!hasDelete ){
                                        if (program.getProgram_id().trim().equals(overProgram.getProgram_id().trim())){
                                            mAdapter.delete(0);
                                            hasDelete = true;
                                            break;
                                        }
                                    }else{
                                        break;
                                    }
                                }
                            }
                            mDataBinding.setDataSize(mAdapter.getItemCount());
                            if (changed) {
                                mPlayerHelper.initUI();
                            }
                            //下次请求的index++
                            mIndex++;
                        }
                        //返回码不是1时提示已到最后一页
                        else {
                            // A non-1 code on the first page is silent; on later pages it is read
                            // as the end of the list.
                            if (mIndex > 1) {
                                OnlyToast.show("已经到最后一页了");
                            }
                        }

                    }
                });
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_tab_programdetails;
    }

    @Override
    protected void initWidget() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mAdapter = new DataBindingRecyclerAdapterList<>(null, R.layout.item_album_program, BR.overProgram);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapterList.OnItemClickListener<OverProgram>() {
            @Override
            public void onItemClick(int position, OverProgram data) {
                // The tapped program is saved before play(), and the prompt preference is reread
                // on each tap. Type 2 always prompts and type 3 prompts unless "not_prompt"; when
                // prompted, both playing and opening the player happen only in the allow callback.
                mPlayerHelper.stop();
                PlayerSettings.saveLastPlayProgram(data);
                ProgramCacheHelper.getInstance().saveProgramInfo(data);
	    	    ShareDataLocal sharedata = ShareDataLocal.getInstance(getActivity());
	    	    state = sharedata.getPlay();
                if((AppUtil.getNetworkType(getActivity())==2)||((AppUtil.getNetworkType(getActivity())==3)&&!state.equals("not_prompt"))) {
                    AppUtil.flowDialog(getActivity(), "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                        @Override
                        public void onAllowListener(String web) {
                            //开始播放
                            mPlayerHelper.play();
                            //进入播放界面
                            JumpUtil.openPlayActivity(getActivity());
                        }
                    });
                }
                else{
					//开始播放
                            mPlayerHelper.play();
                            //进入播放界面
                            JumpUtil.openPlayActivity(getActivity());
                }

            }
        });

        mPlayerHelper = new PlayerHelper(getActivity(), 1118, null);
        mPlayerHelper.bindPlayService();

        // Pull-down is off and onRefresh is empty, so only the load-more gesture fetches further
        // pages.
        mDataBinding.overProgramScrollview.setCanPullDown(false);
        mDataBinding.programPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                refreshData();
            }
        });

        // This one-column grid manager replaces the linear one set above, and the recycler view
        // itself never scrolls vertically.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Called last, after mAdapter and mPlayerHelper exist, since the reply handlers use both.
        refreshData();
    }

    /**
     * Shows the loading dialog and requests page mIndex; because mIndex only advances on success,
     * a failed page is requested again on the next call.
     */
    final void refreshData() {
        showLoadingDialog(1);
        getOverProgram(mIndex);
    }
}
