/*
 * Shows a two-column grid of live anchors fetched page by page, and on a tap checks the login
 * session before either opening a trailer screen for the user's own entry or joining the anchor's
 * chat room and opening a streaming screen. All displayed data lives in hotAnchorsBeanList, which
 * the request subscriber and dataChangeList both rewrite before pushing it to the adapter and the
 * binding's data size. initWidget must run first: it registers with EventBus, builds the adapter
 * and requests the first page, and onDestroy unregisters. Network calls are bound to the fragment
 * lifecycle, run on the io scheduler and deliver on the main thread.
 */
package com.quarero.tinber.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.tencent.TIMCallBack;
import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetCheckLoginResp;
import com.quarero.tinber.base.BaseDataBindingV4Fragment;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapter;
import com.quarero.tinber.base.recycler.SpaceItemDecoration;
import com.quarero.tinber.bean.live.home.GetLiveDataResp;
import com.quarero.tinber.bean.live.home.HotAnchor;
import com.quarero.tinber.databinding.FragmentLiveNewestTabBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.live.listener.DatasChangeListener;
import com.quarero.tinber.live.tim.TimUtils;
import com.quarero.tinber.preference.location.LocationSettings;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.push.JpushUtil;
import com.quarero.tinber.utils.StringUtils;
import com.quarero.tinber.view.OnlyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveNewestTabFragment extends BaseDataBindingV4Fragment<FragmentLiveNewestTabBinding>
    implements View.OnClickListener, IEventBus {

  /**
   * Lets another component push anchors into the grid: isPulDown false replaces the list and true
   * appends to it, so with 4 shown, pushing 2 gives 2 or 6. A null list is ignored and nothing
   * changes.
   */
  public DatasChangeListener dataChangeList = new DatasChangeListener() {
    @Override public void anchorDataChange(List<HotAnchor> anchor, boolean isPulDown) {
      if (anchor != null) {

        if (!isPulDown) {
          hotAnchorsBeanList.clear();
        }
        hotAnchorsBeanList.addAll(anchor);
        mLiveAdapter.refresh(hotAnchorsBeanList);
        mDataBinding.setDataSize(hotAnchorsBeanList.size());
        if (hotAnchorsBeanList.size() == 0) {
          mDataBinding.setDataSize(0);
        }
      }
    }

    @Override public void anchorRefreshData() {

    }
  };
  /**
   * The same instance is handed to the adapter in initWidget and passed again on each refresh, so
   * the grid and the data size always reflect its contents.
   */
  List<HotAnchor> hotAnchorsBeanList = new ArrayList<>();
  /**
   * Null until initWidget runs, so dataChangeList must not be called before then.
   */
  DataBindingRecyclerAdapter<HotAnchor> mLiveAdapter;

  public DatasChangeListener getDataChangeList() {
    return dataChangeList;
  }

  /**
   * The fragment never calls the listener itself, so replacing it only changes what
   * getDataChangeList returns to callers.
   */
  public void setDataChangeList(DatasChangeListener dataChangeList) {
    this.dataChangeList = dataChangeList;
  }

  /**
   * A null area id is sent as an empty string. Paging is driven by pgno: with 10 anchors shown,
   * page 2 returning 10 more leaves 20, while page 1 leaves only the 10 returned.
   */
  private void getAnchorActionList(int list_type, final int pgno) {
    ApiClient.getApiService().getliveList(list_type,
        LocationSettings.getArealId() == null ? "" : LocationSettings.getArealId(), pgno)

        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<GetLiveDataResp>() {
          @Override public void onCompleted() {

            onRequestFinish();
          }

          // Any failure ends the loading state and shows a data size of 0.
          @Override public void onError(Throwable e) {

            onRequestFinish();
            mDataBinding.setDataSize(0);
          }

          // Page 1 replaces the list and later pages are appended. The data size shown is the list
          // total.
          @Override public void onNext(GetLiveDataResp getHomeDataResp) {
            // A return code other than 1 is treated as no data.
            if (getHomeDataResp.getReturnCD() == 1) {
              if (pgno == 1) {
                hotAnchorsBeanList.clear();
              }
              hotAnchorsBeanList.addAll(getHomeDataResp.getData().getAnchor_list());
              mDataBinding.setDataSize(hotAnchorsBeanList.size());
              mLiveAdapter.refresh(hotAnchorsBeanList);
            } else {
              mDataBinding.setDataSize(0);
            }
          }
        });
  }

  @Override protected int getFragmentLayoutId() {
    return R.layout.fragment_live_newest_tab;
  }

  @Override protected void initWidget() {
    super.initWidget();
    // The isRegistered check keeps EventBus from throwing when the same subscriber is registered
    // twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    mDataBinding.recyclerView.setFocusable(false);
    mDataBinding.recyclerView.setFocusableInTouchMode(false);
    // Vertical scrolling is disabled on the grid's own layout manager, and focus is turned off
    // above, so the grid never scrolls or takes focus by itself.
    mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    // The spacing resource is converted to whole pixels before it is handed to the decoration.
    mDataBinding.recyclerView.addItemDecoration(
        new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_15)));
    // BR.hotAnchor is the data binding variable id used by the item layout
    mLiveAdapter = new DataBindingRecyclerAdapter<HotAnchor>(hotAnchorsBeanList,
        R.layout.item_live_recommend, BR.hotAnchor);

    mDataBinding.recyclerView.setAdapter(mLiveAdapter);
    // A tap never opens a room directly; it always goes through the login check first.
    mLiveAdapter.setOnItemClickListener(new DataBindingRecyclerAdapter.OnItemClickListener<HotAnchor>() {
      @Override public void onItemClick(int position, HotAnchor hotAnchor) {

        getCheckLoginResp(hotAnchor);
      }
    });
    // Loads the first page with list type 3, which replaces any current contents.
    getAnchorActionList(3, 1);
  }

  /**
   * Looks up the session for the stored customer ID and token. A failed request is ignored, so the
   * tap has no visible effect. On any reply, TimMyLogin runs, then an anchor whose customer_id
   * equals the current customer ID opens LiveTrailerActivity and any other anchor goes to
   * joinChatRoom. Both live_status branches lead to these same two outcomes.
   */
  final void getCheckLoginResp(final HotAnchor hotAnchor) {
    ApiClient.getApiService()
        .checkLogin(LoginSettings.getCustomerID(), LoginSettings.getLoginToken())
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<GetCheckLoginResp>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
          }

          @Override public void onNext(final GetCheckLoginResp getCheckLoginResp) {
            if (getCheckLoginResp.getReturnCD() == 1) {
              // Session no longer valid: clear local login state
              if (getCheckLoginResp.getData().getState().equals("false")) {
                // Before the local login data is cleared, the push alias and tags are removed as
                // well.
                JpushUtil.clearAliasAndAllTags(getActivity());
                LoginSettings.clearData();
                // If a messaging user is current, it is logged out; otherwise a login is
                // attempted.
                if (!StringUtils.isEmpty(TimUtils.getInstance(getActivity()).getCurrentTimUser())) {
                  TimUtils.getInstance(getActivity()).TimLoginOut();
                } else {
                  TimUtils.getInstance(getActivity()).TimLogin();
                }
              }
              TimUtils.getInstance(getContext()).TimMyLogin();
              if (hotAnchor.getLive_status().equals("1")) {
                if (hotAnchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                  Intent intent = new Intent();
                  intent.setClass(getActivity(), LiveTrailerActivity.class);
                  startActivity(intent);
                } else {
                  joinChatRoom(hotAnchor);
                }
              } else {
                if (hotAnchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                  Intent intent = new Intent();
                  intent.setClass(getActivity(), LiveTrailerActivity.class);
                  startActivity(intent);
                } else {
                  joinChatRoom(hotAnchor);
                }
              }
            } else {
              // A return code other than 1 skips the session cleanup and runs only the same
              // TimMyLogin and routing steps.
              TimUtils.getInstance(getContext()).TimMyLogin();
              if (hotAnchor.getLive_status().equals("1")) {
                if (hotAnchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                  Intent intent = new Intent();
                  intent.setClass(getActivity(), LiveTrailerActivity.class);
                  startActivity(intent);
                } else {
                  joinChatRoom(hotAnchor);
                }
              } else {
                if (hotAnchor.getCustomer_id().equals(LoginSettings.getCustomerID())) {
                  Intent intent = new Intent();
                  intent.setClass(getActivity(), LiveTrailerActivity.class);
                  startActivity(intent);
                } else {
                  joinChatRoom(hotAnchor);
                }
              }
            }
          }
        });
  }

  /**
   * Shows the loading dialog, then joins the messaging group named by the anchor's room_id. The
   * callbacks post their UI work through runOnUiThread, and each returns early when getActivity is
   * null, because the fragment may be detached by the time the join finishes.
   */
  final void joinChatRoom(final HotAnchor hotAnchor) {

    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        showLoadingDialog(1);
      }
    });

    TimUtils.getInstance(getContext()).TimJoinGroup(hotAnchor.getRoom_id(), new TIMCallBack() {
      // A failed join shows a retry toast and clears the loading state; the error code and message
      // are not used.
      @Override public void onError(int i, String s) {
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            OnlyToast.show("请求超时，请重试");
            onRequestFinish();
          }
        });
      }

      @Override public void onSuccess() {
        Activity activity = getActivity();
        if (activity == null) {
          return;
        }
        // The streaming screen receives the play URL, room, live and customer ids and the live
        // status. LiveId and live_status are turned into strings by appending an empty string.
        Intent intent = new Intent(activity, NewAudioStreamingActivity.class);
        intent.putExtra("INPUT_TYPE", 0);
        intent.putExtra("INPUT_TEXT", hotAnchor.getPlay_url());
        intent.putExtra("roomId", hotAnchor.getRoom_id());
        intent.putExtra("LiveId", hotAnchor.getLive_id() + "");
        intent.putExtra("customer_id", hotAnchor.getCustomer_id());
        intent.putExtra("auth_status", 0);
        intent.putExtra("AUDIO_CHANNEL_STEREO", true);
        intent.putExtra("live_status", hotAnchor.getLive_status() + "");
        activity.startActivity(intent);
        // The screen slides in from the top, with no exit animation for the current screen.
        activity.overridePendingTransition(R.anim.enter_from_top, 0);

        activity.runOnUiThread(new Runnable() {
          @Override public void run() {
            onRequestFinish();
          }
        });
        onRequestFinish();
      }
    });
  }

  /**
   * Runs each time the fragment becomes visible to the user and delegates to refreshData.
   */
  @Override protected void initDataOnUserVisible() {
    super.initDataOnUserVisible();
    refreshData();
  }

  public void refreshData() {
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // This mirrors the registration in initWidget, so no events reach the fragment after it is
    // destroyed.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Receives every AnyEvent posted to the default bus while the fragment is registered.
   */
  @Override @Subscribe public void onEvent(AnyEvent event) {
    switch (event.getEvent()) {
    }
  }
}
