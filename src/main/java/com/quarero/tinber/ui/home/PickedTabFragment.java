/*
 * Drives the home "picked" tab, which has a banner carousel over a live-radio list and a list of
 * on-demand audio categories, all inside a pull-to-refresh scroll view. refreshData starts three
 * independent server requests, and each one fills its own adapter on the main thread and then
 * closes the refresh header and calls onRequestFinish. The banner list is padded with a copy of
 * its last item at the front and of its first item at the end, so paging can loop. The
 * auto-advance timer is kept in mObservable, which is shared by the touch listener, the page
 * listener, the lifecycle callbacks and the banner callbacks: they stop the timer on drag, pause
 * or error and restart it on finger-up, resume or a successful banner load. Taps on banners and
 * list rows open detail screens.
 */
package com.quarero.tinber.ui.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.CachedApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.live.GetTopLiveResp;
import com.quarero.tinber.api.resp.live.TopLive;
import com.quarero.tinber.api.resp.page.Banner;
import com.quarero.tinber.api.resp.page.GetBannerResp;
import com.quarero.tinber.api.resp.program.GetTopAodResp;
import com.quarero.tinber.api.resp.program.TopAod;
import com.quarero.tinber.api.resp.program.TopAodCategory;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter.OnItemChildViewClickListener;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.base.utils.ScreenUtil;
import com.quarero.tinber.base.viewpager.BasePagerAdapter;
import com.quarero.tinber.databinding.FragmentTabPickedBinding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.DownL2PlayerSettings;
import com.quarero.tinber.ui.home.aod.detail.AlbumDetailsActivity;
import com.quarero.tinber.ui.home.live.details.LiveDetailsActivity;
import com.quarero.tinber.ui.player.PlayerDetailActivity;
import com.quarero.tinber.ui.pointExchange.Guessing_CompetitionActivity;
import com.quarero.tinber.ui.program.RadioTypeActivity;
import com.quarero.tinber.ui.radio.eventOrAd.EventOrAdActivity;
import com.quarero.tinber.ui.webview.WebviewAlbumActivity;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout.OnRefreshListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickedTabFragment extends BaseDataBindingV4Fragment<FragmentTabPickedBinding> {

	
	@Override
	protected int getFragmentLayoutId() {
		return R.layout.fragment_tab_picked;
	}

	/**
	 * Loading here uses all three adapters, so it relies on initWidget having created them first.
	 */
	@Override
	protected void initDataOnlyOnce() {
		super.initDataOnlyOnce();
		refreshData();
	}

	/**
	 * initViewPager must run before the banner click listener is attached, because it is what
	 * creates mBannerAdapter.
	 */
	@Override
	protected void initWidget() {
		super.initWidget();

		initViewPager();
		
		// The helper is bound here and unbound in onDestroy. It is used only to stop current
		// playback before the player detail screen opens.
		mPlayerHelper = new PlayerHelper(getActivity(), PlayerCallbackFlagUtil.getRandomFlag(), null);
		mPlayerHelper.bindPlayService();
		
		// Keeps the live list from taking focus, so that the enclosing scroll view is not scrolled
		// to it when it loads.
		mDataBinding.liveRecyclerView.setFocusable(false);
		mDataBinding.liveRecyclerView.setFocusableInTouchMode(false);
		mDataBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mDataBinding.liveRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
		
		// Both list adapters start with no data, and the request methods fill them later through
		// refresh.
		mLiveAdapter = new DataBindingRecyclerAdapter<TopLive>(null, R.layout.linear_main_home_live, BR.topLive);
		mDataBinding.liveRecyclerView.setAdapter(mLiveAdapter);
		
		mDataBinding.aodRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAodAdapter = new DataBindingRecyclerAdapter<TopAodCategory>(null, R.layout.linear_main_home_aod, BR.topAodCategory);
		mDataBinding.aodRecyclerView.setAdapter(mAodAdapter);
		
		mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<TopLive>() {
			@Override
			public void onItemClick(int position, TopLive data) {
				openPlayerDetailActivity(data);
			}
		});
		
		// The three program text views of a category row map to entries 0, 1 and 2 of that
		// category's data list, so a row needs at least that many entries for these taps.
		mAodAdapter.addOnItemChildViewClickListener(R.id.linear_main_home_aod_textview_program1, new OnItemChildViewClickListener<TopAodCategory>() {
			@Override
			public void onItemViewClick(int position, TopAodCategory data) {
				openAodDetailActivity(data.getData().get(0));
			}
		});
		
		mAodAdapter.addOnItemChildViewClickListener(R.id.linear_main_home_aod_textview_program2, new OnItemChildViewClickListener<TopAodCategory>() {
			@Override
			public void onItemViewClick(int position, TopAodCategory data) {
				openAodDetailActivity(data.getData().get(1));
			}
		});
		
		mAodAdapter.addOnItemChildViewClickListener(R.id.linear_main_home_aod_textview_program3, new OnItemChildViewClickListener<TopAodCategory>() {
			@Override
			public void onItemViewClick(int position, TopAodCategory data) {
				openAodDetailActivity(data.getData().get(2));
			}
		});
		
		// Tapping the category title opens the whole category rather than a single program.
		mAodAdapter.addOnItemChildViewClickListener(R.id.linear_main_home_aod_textview_type, new OnItemChildViewClickListener<TopAodCategory>() {
			@Override
			public void onItemViewClick(int position, TopAodCategory data) {
				openAodCategoryActivity(data);
			}
		});
		
		mBannerAdapter.setOnItemClickListener(new BasePagerAdapter.OnItemClickListener<Banner>() {
			@Override
			public void onItemClick(int position, Banner data) {
				openTopicEventActivity(data);
			}
		});
		
		// Only pull-down refresh is used; onLoadMore is left empty because pulling up is disabled.
		mDataBinding.radioScrollview.setCanPullDown(true);
		mDataBinding.radioScrollview.setCanpullUP(false);
		mDataBinding.radioPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				refreshData();
			}
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) { }
		});
	}
	
	
	DataBindingRecyclerAdapter<TopLive> mLiveAdapter;
	
	DataBindingRecyclerAdapter<TopAodCategory> mAodAdapter;
	
	private void initViewPager() {
		// viewPager的高度为screenWidth/2
		int screenWidth = ScreenUtil.getScreenWidth(getActivity());
		// Using FrameLayout.LayoutParams assumes the pager sits directly in a FrameLayout.
		mDataBinding.viewPager.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth/2));
		mBannerAdapter = new BasePagerAdapter<Banner>(null, R.layout.linear_main_home_picture, BR.banner);
		mDataBinding.viewPager.setAdapter(mBannerAdapter);
		mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
			// Holds the last selected padded position. At -1 no selection has happened yet, so
			// reaching idle does not jump.
			int mIndex = -1;
			@Override
			public void onPageScrollStateChanged(int state) {
				super.onPageScrollStateChanged(state);
				// When paging settles on a padding copy, it jumps without
				// animation to the real item it copies. With 5 pages, index 0 jumps to 3 and index
				// 4 jumps to 1.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					if (mIndex == 0) {
						mDataBinding.viewPager.setCurrentItem(mBannerAdapter.getCount()-2, false);
					} else if (mIndex == mBannerAdapter.getCount()-1) {
						mDataBinding.viewPager.setCurrentItem(1, false);
					}
				} else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
					// Stops auto-advance as soon as the user drags, so the timer does not move the
					// page mid-swipe.
					if (mObservable != null && !mObservable.isUnsubscribed()) {
						mObservable.unsubscribe();
					}
				}
			}
			
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				mDataBinding.radioScrollview.setCanPullDown(true);
				// Stops the parent scroll view from taking over the gesture while the carousel is
				// paging. The dots are redrawn from the new current item.
				mDataBinding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
				setPagerPoints(mBannerAdapter.getCount());
				mIndex = position;
			}
		});
		// Down and move pause the carousel and block pull-to-refresh, and up restarts the timer.
		// Returning false lets the ViewPager still handle the touch itself.
		mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
	                case MotionEvent.ACTION_DOWN:
	                case MotionEvent.ACTION_MOVE:
	                    // Pull-down is blocked only when there are banners to swipe, and
	                    // onPageSelected turns it back on.
	                    if (mBannerAdapter.getCount() != 0) {
	                    	mDataBinding.radioScrollview.setCanPullDown(false);
	                    }
	                    if (mObservable != null && !mObservable.isUnsubscribed()) {
	                    	mObservable.unsubscribe();
	                    }
	                	break;
	                case MotionEvent.ACTION_UP:
	                	pagerCircularly();
	                	break;
                }
				v.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});
	}
	
	
	/** 
	* 滚动轮播
	*/ 
	public void pagerCircularly() {
		// Ticks every 5000 ms on the main thread and stops with the fragment lifecycle. The new
		// subscription replaces whatever mObservable held, so callers cancel the old one first
		// where needed.
		mObservable = Observable.interval(5000, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.compose(this.<Long>bindToLifecycle())
			.subscribe(new SimpleSubscriber<Long>() {
				@Override
				public void onNext(Long aLong) {
					int currentItem = mDataBinding.viewPager.getCurrentItem();
					int count = mDataBinding.viewPager.getAdapter().getCount();
					if (count > 1) {
						// With 5 padded pages, a tick at 3 moves to 4, and the idle handler then
						// jumps to 1. The wrap to 0 covers the case where the pager is already on
						// the last page, and a single page never advances.
						if (currentItem+1 >= count) {
							mDataBinding.viewPager.setCurrentItem(0);
						} else {
							mDataBinding.viewPager.setCurrentItem(currentItem+1);
						}
					}
				}
		});
	}
	
	/** 
	* 首页数据开始刷新 
	*/ 
	final void refreshData() {
		// All three requests run in parallel. Because Rx calls only one of onCompleted or onError,
		// each request reaches onRequestFinish exactly once.
		showLoadingDialog(3);
		reqGetBanner();
		reqGetTopLive();
		reqGetTopAod();
	}
	
	/** 
	* 滚动广播条修改数据格式 
	*/ 
	final void modifyDataForScroll(List<Banner> list) {
		// Worked example: [A,B,C] first becomes [C,A,B,C] after inserting the last item at the
		// front, and then [C,A,B,C,A] after appending the item now at index 1, which is A.
		if (list != null) {
			list.add(0, list.get(list.size() - 1));
			list.add(list.get(1));
		}
	}
	
	/**
	 * The current auto-advance subscription. It is null until the first start, and every stop path
	 * checks isUnsubscribed before cancelling it.
	 */
	Subscription mObservable;
	/**
	 * Its data includes the two padding copies, so pager positions and getCount are padded values.
	 */
	BasePagerAdapter<Banner> mBannerAdapter;
	private PlayerHelper mPlayerHelper;
	
	/**
	 * "1".equals is used so that a null flag or type counts as not matching. Login-gated banners
	 * are checked before type, and any type other than "1" or "2" falls through to the web view.
	 */
	final void openTopicEventActivity(Banner banner) {
		if ("1".equals(banner.getCheck_login())) {
			 //验证登录
			if (!LoginSettings.hasLogin()) {
				AppUtil.openLoginActivity(getActivity());
			} else {
				//跳转H5
				Intent intent = new Intent(this.getActivity(), Guessing_CompetitionActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("banner_url", banner.getBanner_url());
				this.startActivity(intent);
			}
		} else {
			if ("1".equals(banner.getType())) {
				//跳转事件
				Intent intent = new Intent(getActivity(), EventOrAdActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("eventID", banner.getEvent_id());
				startActivity(intent);
			} else if ("2".equals(banner.getType())) {
				//跳转精品专辑
				Intent intent = new Intent(getActivity(), AlbumDetailsActivity.class);
				intent.putExtra("ProgramListId", banner.getEvent_id());//详情页根据这个值进行取值
				// The album type is turned into a String by concatenation, so the detail screen
				// receives text rather than a number.
				intent.putExtra("program_type", ""+banner.getAlbum_type());
				startActivity(intent);
			} else { 
				//跳转H5
				Intent intent = new Intent(getActivity(), WebviewAlbumActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("url", banner.getBanner_url());
				this.startActivity(intent);
			}
		}
	}
	
	/** 
	* 跳转播放详情页 
	*/ 
	final void openPlayerDetailActivity(TopLive live) {
		// Stops this helper's playback, if any, before the detail screen takes over playing.
		if (mPlayerHelper != null && mPlayerHelper.isPlaying()) {
			mPlayerHelper.stop();
		}
		Intent intent = new Intent();
		intent.setClass(getActivity(), PlayerDetailActivity.class);
		intent.putExtra("radioId", live.getRadio_id());
		intent.putExtra("AreaShortName", live.getArea_short_name());
		intent.putExtra("RadioNumber", live.getRadio_number());
		intent.putExtra("ProgramListId", live.getAlbum_id());
		intent.putExtra("program_type", live.getProgram_type());
		intent.putExtra("program_list_id", live.getProgram_list_id());
		startActivity(intent);
	}
	
	/**
	 * Passes the same six extras as openPlayerDetailActivity but leaves playback running.
	 */
	private void openLiveDetailActivity(TopLive live) {
		Intent intent = new Intent();
		intent.setClass(getActivity(),LiveDetailsActivity.class);
		intent.putExtra("radioId", live.getRadio_id());
		intent.putExtra("AreaShortName", live.getArea_short_name());
		intent.putExtra("RadioNumber", live.getRadio_number());
		intent.putExtra("ProgramListId", live.getAlbum_id());
		intent.putExtra("program_type", live.getProgram_type());
		intent.putExtra("program_list_id", live.getProgram_list_id());
		startActivity(intent);
	}
	
	final void openAodDetailActivity(TopAod data) {
		// Clears the stored download mode before opening a program's details.
		DownL2PlayerSettings.saveDownMode(false);
		Intent intent = new Intent(getActivity(), AlbumDetailsActivity.class);
		intent.putExtra("programId", data.getProgram_id());//详情页根据这个值进行取值
		intent.putExtra("program_type", ""+data.getProgram_type());
		startActivity(intent);
	}

	final void openAodCategoryActivity(TopAodCategory category) {
		Intent intent = new Intent(getActivity(), RadioTypeActivity.class);
		intent.putExtra("category_id", category.getCategory_id());
		intent.putExtra("category_name", category.getCategory_name());
		startActivity(intent);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the service bound in initWidget. The null check covers destruction before
		// initWidget ran.
		if (mPlayerHelper != null) {
			mPlayerHelper.unbindPlayService();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restarts auto-advance each time the tab returns. With fewer than two pages the ticks do
		// nothing.
		pagerCircularly();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the timer while paused so that it does not move the pager in the background.
		if (mObservable != null && !mObservable.isUnsubscribed()) {
			mObservable.unsubscribe();	
		}
	}
	
	
	/** 
	* 获取页面数据 
	*/ 
	private void reqGetTopLive() {
		// The live section stays hidden unless the response has return code 1 and at least one
		// item.
		mDataBinding.setHasLive(false);
		CachedApiClient.getApiService().getTopLive(LocationSettings.getLocationID())
			.compose(bindToLifecycle())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<GetTopLiveResp>() {
				@Override
				public void onCompleted() {
					//下拉刷新完成
					mDataBinding.radioPullToRefreshView.refreshFinish(0);
					//滑动条滑到顶部
					mDataBinding.radioScrollview.smoothScrollTo(0, 0);
					//隐藏加载框
					onRequestFinish();
				}
				
				@Override
				public void onError(Throwable e) {
					//下拉刷新完成
					mDataBinding.radioPullToRefreshView.refreshFinish(1);
					//隐藏加载框
					onRequestFinish();
				}
				
				@Override
				public void onNext(GetTopLiveResp resp) {
					// With any other return code the adapter keeps its previous rows, but the
					// section stays hidden.
					if (resp.getReturnCD() == 1) {
						mLiveAdapter.refresh(resp.getData());
						// onCompleted also scrolls back to the top, so a finished refresh shows
						// the banner first.
						if (resp.getData().size() > 0) {
							//展示直播
							mDataBinding.setHasLive(true);
						}
					}
				}
			});
	}
	
	
	private void reqGetTopAod() {
		// The category list is emptied up front, so after an error or a non-1 return code it stays
		// empty.
		mAodAdapter.refresh(null);
		CachedApiClient.getApiService().getTopAod()
			.compose(bindToLifecycle())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<GetTopAodResp>() {
				@Override
				public void onCompleted() {
					//下拉刷新完成
					mDataBinding.radioPullToRefreshView.refreshFinish(0);
					//隐藏加载框
					onRequestFinish();
				}
			
				@Override
				public void onError(Throwable e) {
					//下拉刷新完成
					mDataBinding.radioPullToRefreshView.refreshFinish(1);
					//隐藏加载框
					onRequestFinish();
				}
			
				@Override
				public void onNext(GetTopAodResp resp) {
					if (resp.getReturnCD() == 1) {
						mAodAdapter.refresh(resp.getData());
					}
				}
			});
	}

	private void reqGetBanner() {
		// Clears the banners and their dots before loading. With a count below 2, setPagerPoints
		// adds no dots and only removes the old ones.
		mBannerAdapter.refresh(null);
		setPagerPoints(mBannerAdapter.getCount());
		// Removes any earlier failure image, which error or a non-1 return code sets again.
		mDataBinding.viewPager.setBackgroundResource(0);
		CachedApiClient.getApiService().getBanner()
			.compose(bindToLifecycle())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<GetBannerResp>() {
				@Override
				public void onCompleted() {
					//下拉刷新完成
					mDataBinding.radioPullToRefreshView.refreshFinish(0);
					//隐藏加载框
					onRequestFinish();
				}
			
				@Override
				public void onError(Throwable e) {
					//下拉刷新完成
					mDataBinding.radioPullToRefreshView.refreshFinish(1);
					// With the banner load failed, the timer is stopped so that it does not page
					// stale or empty content.
					if (mObservable != null && !mObservable.isUnsubscribed()) {
						mObservable.unsubscribe();
					}
					mDataBinding.viewPager.setBackgroundResource(R.drawable.picture_loading_failed);
					//隐藏加载框
					onRequestFinish();
				}
			
				@Override
				public void onNext(GetBannerResp resp) {
					// Worked example: 3 banners become 5 pages, the pager moves to page 1 (banner
					// A), and 3 dots are drawn with the first one lit.
					if (resp.getReturnCD() == 1) {
						List<Banner> list = resp.getData();
						modifyDataForScroll(list);
						mBannerAdapter.refresh(list);
						//默认到第一个后再设置点
						mDataBinding.viewPager.setCurrentItem(1, true);
						setPagerPoints(list.size());
						//避免多次启动轮播
						if (mObservable != null && !mObservable.isUnsubscribed()) {
							mObservable.unsubscribe();
						}
						// A padded list always has at least 3 pages, so this condition holds for
						// any non-empty banner list.
						if (list.size() > 1) {
							pagerCircularly();
						}
					} else {
						mDataBinding.viewPager.setBackgroundResource(R.drawable.picture_loading_failed);	
					}
				}
			});
	
	}
	
	/** 
	* 添加轮播图的指示器
	*/ 
	final void setPagerPoints(int bannerCount) {
		// The two padding pages get no dots, so 5 pages give 3 dots.
		int count = bannerCount - 2;
		mDataBinding.pagerPointsLayout.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(getActivity());
			int leftPadding = getResources().getDimensionPixelSize(R.dimen.size_8sp);
			int topPadding = getResources().getDimensionPixelSize(R.dimen.size_12dp);
			imageView.setPadding(leftPadding, topPadding, leftPadding, topPadding);
			// Dot i is lit when the current item is i+1. While the pager rests on a padding page
			// (0 or the last page), no dot is lit.
			if (mDataBinding.viewPager.getCurrentItem() == i + 1) {
				imageView.setImageResource(R.drawable.picture_cycle_1);
			} else {
				imageView.setImageResource(R.drawable.picture_cycle_2);
			}
			mDataBinding.pagerPointsLayout.addView(imageView);
		}
	}
}
