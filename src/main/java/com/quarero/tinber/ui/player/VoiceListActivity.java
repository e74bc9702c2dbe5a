/*
 * Shows the saved voice list as a full-width sheet anchored to the bottom of a transparent window,
 * bound to the background play service. Tapping an item saves it as the last played voice, starts
 * playback through the player helper and closes the screen. The close text, the back key and any
 * touch-down no view consumes all go back with a slide-to-bottom exit animation. An event with
 * code 8 also finishes the activity. The list neither scrolls nor pulls to refresh, and onDestroy
 * undoes the service binding and event-bus registration made in initWidget.
 */
package com.quarero.tinber.ui.player;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.quarero.tinber.BR;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.recycler.DataBindingRecyclerAdapterList;
import com.quarero.tinber.base.recycler.DividerItemDecoration;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.ActivityProgramListBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.view.pulltorefresh.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VoiceListActivity extends BaseDataBindingFragmentActivity<ActivityProgramListBinding> implements IEventBus {

    private DataBindingRecyclerAdapterList<VoiceBean> mAdapter;
    private int mIndex = 1;

    VoiceBean curVoiceBean;
    PlayerHelper mPlayerHelper;
    private int state = 0;


    private void setListener() {
        mAdapter.setOnItemClickListener(new DataBindingRecyclerAdapterList.OnItemClickListener<VoiceBean>() {
            @Override
            public void onItemClick(int position, VoiceBean bean) {
                // Stores the tapped voice as last played, then asks the helper to play, then
                // closes this screen, in that order.
                PlayerSettings.saveLastPlayVoice(bean);
                mPlayerHelper.play();
                mContext.finish();
            }
        });

        mDataBinding.closeTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
                // An enter animation of 0 means the screen underneath appears without animation
                // while this sheet slides out to the bottom.
                VoiceListActivity.this.overridePendingTransition(0, R.anim.exit_to_bottom);
            }
        });
    }

    /**
     * Scrolling is turned off, so the list never scrolls by touch. MoveToPosition also reads its
     * visible range.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
        @Override
        public boolean canScrollVertically() {
            //禁止滑动
            return false;
        }
    };

    //将指定索引的项滚动到可见区域
    public void MoveToPosition(RecyclerView recyclerView, int n) {
        //先从recyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            linearLayoutManager.scrollToPositionWithOffset(n, 0);
        }
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_program_list;
    }

    @Override
    protected void initData() {
        // The adapter starts with no list and binds each row of item_voice_list through the
        // voiceBean binding variable.
        mAdapter = new DataBindingRecyclerAdapterList<VoiceBean>(null, R.layout.item_voice_list, BR.voiceBean);
        mDataBinding.programListRecyclerView.setAdapter(mAdapter);
        // Rows come once from the static PlayerSettings.voiceBeanList. Nothing reloads them while
        // the screen is open.
        mAdapter.addAll(PlayerSettings.voiceBeanList);

        // This must run after the adapter is created, because setListener calls mAdapter directly.
        setListener();
    }

    public void initScrollview() {
        mDataBinding.programListScrollview.setCanPullDown(false);
        mDataBinding.programListScrollview.setCanpullUP(false);
    }

    @Override
    protected void initWidget() {
        //--------------------------------------------//
        //set Dialog params 设置dialog对象的样式和位置
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;            //设置宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;           //设置高度
        wlp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wlp);               //设置对话框尺寸和位置
        getWindow().setBackgroundDrawableResource(R.color.transparent);   //设置窗口背景，随便设个颜色，对话框可显示出设置的宽高
        mDataBinding.layoutShow.setVisibility(View.GONE);
        //--------------------------------------------//

        //绑定播放后台服务
        mPlayerHelper = new PlayerHelper(this, 1141, null);
        mPlayerHelper.bindPlayService();

        // EventBus throws if the same subscriber is registered twice, so the check prevents a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mDataBinding.programListRecyclerView.setLayoutManager(linearLayoutManager);
        mDataBinding.programListRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Both callbacks are empty, and initScrollview also turns off pulling in both directions.
        mDataBinding.programPullToRefreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        // Type 5 loads the last voice into curVoiceBean. The null check has an empty body, so
        // nothing else happens with it here.
        if (PlayerSettings.getLastPlayType() == 5) {
            curVoiceBean = PlayerSettings.getLastVoiceInfo();
            if (curVoiceBean != null) {
            }
        }
        initScrollview();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only event code 8 closes this screen. All other codes are ignored.
        switch (event.getEvent()) {
            case 8:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled and consumed. Auto-repeats and other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            VoiceListActivity.this.overridePendingTransition(0, R.anim.exit_to_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumed closes the activity.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The touch still goes to super afterwards, and super's result is returned.
                onBackPressed();
                VoiceListActivity.this.overridePendingTransition(0, R.anim.exit_to_bottom);
                break;
            default:
                break;
        }
        // Delegate to Activity.
        return super.onTouchEvent(event);
    }
}
