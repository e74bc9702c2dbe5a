/*
 * Shows the signed-in user's followed anchors as a paged list loaded from the follow-anchor API,
 * with the request run on an IO thread and results handled on the main thread. initWidget sets up
 * the list, pull-to-refresh and follow-button handlers, then requests page 1. getAnchorsList
 * replaces or appends rows in anchorsList and switches the empty-state panel through initBlankPage
 * and initBlankWithData. Unfollowing goes through initDialog and getFollow, which removes the row
 * and posts event 39. onEvent reloads on event 39 when the list is empty and applies event 47 to
 * the row last opened. EventBus registration and the player bindings made in initWidget are
 * released in onDestroy.
 */
package com.quarero.tinber.ui.anchor;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.anchor.AnchorFollowData;
import com.quarero.tinber.bean.anchor.RecommendAnchor;
import com.quarero.tinber.bean.anchor.RecommendAnchorList;
import com.quarero.tinber.databinding.ActivityFansListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.utils.DpOrSp2PxUtil;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.dialog.MyAlertDialog;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnchorsAlreadyListActivity extends BaseDataBindingFragmentActivity<ActivityFansListBinding>implements IEventBus{
	/**
	 * anchorsList is passed to the adapter and changed by loading, unfollowing and onEvent
	 * deletions.
	 */
	List<RecommendAnchor> anchorsList = new ArrayList<>();//订阅列表
	DataBindingRecyclerAdapter<RecommendAnchor> mAdapter;

	/**
	 * positions and anchor hold the row last opened through an item click, and event 47 in onEvent
	 * acts on them.
	 */
	int positions;

	RecommendAnchor anchor;
	public MyAlertDialog confirmDialog;//删除对话框
	private PlayerHelper mPlayerHelper;
	/**
	 * page is the last requested page: pull-down resets it to 1, pull-up increments it, and a
	 * failed load can roll it back.
	 */
	int page = 1;
	
	@Override
	protected int getActivityLayoutId() {
		return R.layout.activity_fans_list;
	}
	
	@Override
	protected void initWidget() {
		super.initWidget();
			mDataBinding.titleBar.setTitleTextView(R.string.anchor_already_anchors_list);
			mDataBinding.titleBar.setLeftImageView(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					onBackPressed();
					}});
			mDataBinding.recyclerView.setFocusable(false);
			mDataBinding.recyclerView.setFocusableInTouchMode(false);
			mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
			mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
					1, 0.5f, Color.argb(255, 220, 220, 220),DpOrSp2PxUtil.dp2px(this,92.0f)));	
			
			// initBlank runs before the first request, so the network-error panel is up when there
			// is no connection and hidden otherwise until results arrive.
			initBlank();
			getAnchorsList(page);
			mAdapter= new DataBindingRecyclerAdapter<RecommendAnchor> (anchorsList, R.layout.layout_items_anchors, BR.anchor);
			mDataBinding.recyclerView.setAdapter(mAdapter);
			mDataBinding.setListSize(anchorsList.size());
			mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RecommendAnchor>() {

				@Override
				public void onItemClick(int position, RecommendAnchor item) {
				}});
			mAdapter.setOnLongClickListener(new DataBindingRecyclerAdapter.OnLongClickListener<RecommendAnchor>() {

				@Override
				public boolean onLongClick(int position, RecommendAnchor item) {
					return false;
				}
			});
			mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<RecommendAnchor>() {

				@Override
				public void onItemClick(int position, RecommendAnchor item) {
					// Remembered so a later event 47 in onEvent can update or delete this row.
					positions=position;	
				    anchor=item;

					Intent intent = new Intent();
					intent.setClass(AnchorsAlreadyListActivity.this, AnchorDetailsActivity.class);
					intent.putExtra("anchor_id",item.getCustomer_id());
					intent.putExtra("anchor_name",item.getShow_name());
					intent.putExtra("anchor_image",item.getHead_icon());

					startActivity(intent);

				}
			});
			mDataBinding.anchorScrollview.setCanPullDown(true);
			mDataBinding.anchorScrollview.setCanpullUP(true);

			mDataBinding.anchorPullToRefreshView.setOnRefreshListener(
					new PullToRefreshLayout.OnRefreshListener() {

				@Override
				public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
					// With no network this only shows a toast; page is still reset and the request
					// still sent.
					if(AppUtil.getNetworkType(AnchorsAlreadyListActivity.this)==0) {

						OnlyToast.show("当前无网络连接");
					}
					page = 1;
					getAnchorsList(page);

				}

				@Override
				public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
					// page is raised before the request; onError lowers it again while it still
					// equals the requested page, so the next pull-up asks for the same page.
					page++;
					getAnchorsList(page);

				}
			});

			// The button in the empty panel opens AnchorsListActivity.
			mDataBinding.includeContent.btnListRefresh.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {

					Intent intent = new Intent();
					intent.setClass(AnchorsAlreadyListActivity.this, AnchorsListActivity.class);
					startActivity(intent);
				}
			});

			mAdapter.addOnItemChildViewClickListener(R.id.img_follow, new DataBindingRecyclerAdapter.OnItemChildViewClickListener<RecommendAnchor>() {
				@Override
				public void onItemViewClick(int position, RecommendAnchor item) {
					if (!LoginSettings.hasLogin()) {
						AppUtil.openLoginActivity(AnchorsAlreadyListActivity.this);
						return;
					}
					// The status from AppUtil.changeStatus for the current follow flag picks the
					// path: 0 asks for confirmation first, any other value is sent at once.
					int status = AppUtil.changeStatus(item.is_follow());
					if (status == 0) {
						initDialog(item.getCustomer_id(), status, position,item);
					} else {
						getFollow(item.getCustomer_id(), status, position,item);
					}

				}
			});

			// The player helper and player bar bound here are unbound in onDestroy; the
			// isRegistered check keeps EventBus from registering this activity twice.
			mPlayerHelper = new PlayerHelper(this, 1108,null);
			mPlayerHelper.bindPlayService();
			mDataBinding.playerBar.bindService();
			if(!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
	}

	/**
	 * Requests one page of followed anchors for the logged-in customer; bindToLifecycle ties the
	 * subscription to this activity's lifecycle.
	 */
	final void getAnchorsList(final int pageNo){
		String areaId = LocationSettings.getArealId();
		if(areaId!=null) {
			String intro = LocationSettings.getArealId();
		}

		//从服务器获取已关注的主播列表
		ApiClient.getApiService().get_follow_anchor_list(LoginSettings.getCustomerID(), pageNo).compose(this.<RecommendAnchorList>bindToLifecycle())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<RecommendAnchorList>() {
					@Override
					public void onCompleted() {
						// Ends the pull indicator with 0 on completion and 1 in onError, so it
						// closes either way.
						mDataBinding.anchorPullToRefreshView.refreshFinish(0);
						onRequestFinish();

						// After a load-more, scrolling by 120 px is posted to the scroll view's
						// queue instead of run inside this callback.
						if (pageNo > 1) {
							mDataBinding.anchorScrollview.post(new Runnable() {
								@Override
								public void run() {
									mDataBinding.anchorScrollview.smoothScrollBy(0, 120);
								}
							});
						}
					}

					@Override
					public void onError(Throwable e) {
						LogUtil.i("已关注--主播列表：请求失败="+e.toString());
						// Example: a load of page 3 fails while page is 3, so page becomes 2 and
						// the next pull-up requests 3 again. If page has since changed, it is left
						// alone.
						if (pageNo > 1 && page == pageNo) {
							page = pageNo - 1;
						}
						mDataBinding.anchorPullToRefreshView.refreshFinish(1);
						onRequestFinish();
					}

					@Override
					public void onNext(RecommendAnchorList anchorList) {
						// With return code 1, page 1 clears the list before adding and later pages
						// append, so a refresh replaces stale rows.
						if (anchorList.getReturnCD()==1) {
							int lengtb=0;
							if (anchorList.getData()!=null){
								lengtb=anchorList.getData().size();
							}
							if (anchorList.getData()!=null) {
								if (pageNo == 1) {
									anchorsList.clear();
								}
								anchorsList.addAll(anchorList.getData());
								mAdapter.refresh(anchorsList);
							}
							// The empty panel follows the total size, so an empty later page keeps
							// existing rows visible.
							initBlankWithData(anchorsList.size());
							mDataBinding.anchorScrollview.setCanpullUP(true);
						}else{
							// For any other return code page stays where it is; pull-up is
							// switched off for later pages, while on page 1 the empty panel is
							// shown.
							if (pageNo>1){
								//当下拉刷新的数据到达底部的时候，显示状态消失
								mDataBinding.anchorScrollview.setCanpullUP(false);
								OnlyToast.show("已经到最后一页了");
							}else{
								//第一次获取到的数据为0的时候
								initBlankPage(false, "还未关注主播哦,点击发现");
							}
						}

					}
				});
	}
	/**
	 * Hides the empty panel, then shows it with the network image only when AppUtil reports
	 * network type 0.
	 */
	private void initBlank() {
		mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
		if(AppUtil.getNetworkType(AnchorsAlreadyListActivity.this)==0) {
			initBlankPage(true,"网络错误，点击重试");
		}
	}
	/**
	 * isNetwork picks between the network image and the no-data image; the prompt text is set in
	 * both cases.
	 */
	final void initBlankPage(boolean isNetwork,String text){
		mDataBinding.includeContent.linearNoData.setVisibility(View.VISIBLE);
		if(isNetwork){
			mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.VISIBLE);
			mDataBinding.includeContent.imgPromptNodata.setVisibility(View.GONE);
		}else{
			mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.GONE);
			mDataBinding.includeContent.imgPromptNodata.setVisibility(View.VISIBLE);
		}
		mDataBinding.includeContent.tvPromt.setText(text);
	}

	/**
	 * Shows the no-data panel when size is below 1 and hides the panel otherwise.
	 */
	final void initBlankWithData(int size){

		if(size<1){

			initBlankPage(false, "还未关注主播哦,点击发现");
		}else{

			mDataBinding.includeContent.linearNoData.setVisibility(View.GONE);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters only if still registered, so repeated teardown does not fail on EventBus.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		mPlayerHelper.unbindPlayService();
		mDataBinding.playerBar.unbindService();
	}

	/**
	 * 处理事件：列表为空时重新加载，关注状态变化时更新列表
	 */
	@Override
	@Subscribe
	public void onEvent(AnyEvent anyEvent) {
		// Event 39 reloads page 1 only when the list is empty. Event 47 with data "1" marks the
		// remembered anchor as followed; any other value unfollows it and deletes the row at
		// positions, adding the empty panel when it was the last item.
		switch (anyEvent.getEvent()) {
			case 39: {


				if (anchorsList != null && anchorsList.size() == 0) {
					page = 1;
					getAnchorsList(page);
				}
				break;
			}
			case 47: {

				if (anyEvent.getData().toString().equals("1")) {
					anchor.setIs_follow(true);
				} else {
					anchor.setIs_follow(false);

					if (mAdapter.getItemCount()>1) {
						mAdapter.delete(positions);
					} else {
						mAdapter.delete(positions);
						initBlankPage(false, "还未关注主播哦,点击发现");
					}
				}
				break;
			}
		}
	}

	/**
	 * 初始化对话框
	 */
	public void initDialog(final String id, final int status,final int position, final RecommendAnchor item) {
		// Confirming calls getFollow with status 0, whose callbacks close the dialog; cancel just
		// closes it.
		confirmDialog = new MyAlertDialog(mContext, "确定要取消关注?", "确定", "取消");
		confirmDialog.show();
		confirmDialog.setClicklistener(new MyAlertDialog.ClickListenerInterface() {

			@Override
			public void doConfirm() {
				getFollow(item.getCustomer_id(), 0,position,item);
			}

			@Override
			public void doCancel() {
				confirmDialog.dismiss();
			}
		});
	}

	/**
	 * 关注、取消关注
	 */
	public void getFollow(final String anchor_id, final int status, final int position, final RecommendAnchor item){
				// Sends the follow change for anchor_id. onError closes the dialog and logs,
				// leaving the list as it was. onNext closes the dialog, shows a toast for the
				// returned state, updates the item and removes the row.
				ApiClient.getApiService().get_anchor_follow(LoginSettings.getCustomerID(),anchor_id,status).compose(this.<AnchorFollowData>bindToLifecycle())
				.subscribeOn(Schedulers.io())
				 .observeOn(AndroidSchedulers.mainThread())
				 .subscribe(new Subscriber<AnchorFollowData>() {
					 @Override
					 public void onCompleted() {

					 }

					 @Override
					 public void onError(Throwable e) {
						 if (confirmDialog != null && confirmDialog.isShowing()) {
							 confirmDialog.dismiss();
						 }
						 LogUtil.i("主播列表：关注、取消关注--请求失败="+e.toString());

							}
					 @Override
					 public void onNext(AnchorFollowData anchorList) {
						 if (confirmDialog != null && confirmDialog.isShowing()) {
							 confirmDialog.dismiss();
						 }

						 if (anchorList.getData().is_follow()) {

							 OnlyToast.show("关注成功");
						 }else {

							 OnlyToast.show("取消关注");
						 }
						 item.setIs_follow(anchorList.getData().is_follow());
						 // The row at position is removed whatever follow state the server
						 // returns.
						 anchorsList.remove(position);
						 mAdapter.refresh(anchorsList);
						 initNoData();
						 // This activity receives event 39 too, so if removing this row emptied
						 // the list, onEvent reloads page 1.
						 EventBus.getDefault().post(new AnyEvent<>(39, null));
					 }
					}
					 );
	}

	/**
	 * Only shows the no-data panel when the list is empty and never hides it; a non-empty list
	 * leaves the panel unchanged.
	 */
	public void initNoData() {
		if (anchorsList.size() == 0) {
			mDataBinding.includeContent.linearNoData.setVisibility(View.VISIBLE);
			mDataBinding.includeContent.tvPromt.setText("还未关注主播哦,点击发现");
			mDataBinding.includeContent.imgPromptNetwork.setVisibility(View.GONE);
			mDataBinding.includeContent.imgPromptNodata.setVisibility(View.VISIBLE);
		}
	}

}
