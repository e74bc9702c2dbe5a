/*
 * Hosts the home screen: a ViewPager of four tab fragments, driven by a sliding tab strip and by a
 * second CommonTabLayout whose selection, indicator colour and mine icon are kept in step with the
 * current page and the login state. At start it binds a player service through PlayerHelper and
 * asks the server for a status notice. When that request fails or has nothing to show, it checks
 * for an app update; the notice dialog's button may start that check later. The player callback
 * loops through the current album, and EventBus events re-apply the tab styling. The services and
 * event registration taken in initWidget are released in onDestroy.
 */
package com.quarero.tinber.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.inter.GetCheckTinberVersionResp;
import com.quarero.tinber.api.resp.message.GetServerStatusNoticeResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.viewpager.SlidingTabLayoutPagerAdapter;
import com.quarero.tinber.databinding.ActivityHomeFragmentBinding;
import com.quarero.tinber.entity.TabEntity;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;
import com.quarero.tinber.player.PlayerCallback;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.dialog.DialogNoticeVersion;
import com.quarero.tinber.utils.LogUtil;
import com.quarero.tinber.utils.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragmentActivity extends BaseDataBindingFragmentActivity<ActivityHomeFragmentBinding> implements IEventBus {

    CommonTabLayout commonTabLayout;
    /**
     * Filled from R.array.home_tabs in initCommonTablayout; any page index at or beyond its length
     * gets only the default, non-selected styling.
     */
    String[] mTitles;
    PlayerHelper mPlayerHelper;
    /**
     * The order fixes the page indices: index 3, the last entry, is the page that the ivMine click
     * opens and that the styling code treats as the mine tab.
     */
    Class<?>[] fragmentClsArray = new Class<?>[]{
            LiveTabFragment.class,
            VoiceTabFragment.class,
            RadioTabFragment.class,
            MineTabFragment.class,
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Both icon arrays are indexed by title index in initCommonTablayout, so each needs at least
     * as many entries as R.array.home_tabs has titles.
     */
    private int[] mIconUnselectIds = {
            0,
            0,
            0,
            0,
    };
    private int[] mIconSelectIds = {
            0,
            0,
            0,
            0,
    };

    /**
     * Of these callbacks, only onLoopPlayNext acts; the others are empty or just log.
     */
    private PlayerCallback.Stub mCallback = new PlayerCallback.Stub() {

        @Override
        public void onPlayStatusChanged(int status) {

        }

        @Override
        public void onUiUpdated() {

        }

        @Override
        public void onProgessChanged(int currPosition, int maxDuration) {
        }


        @Override
        public void onLoopPlayNext() {
            LogUtil.ii("播放器回调", " ：HomeFragmentActivity   onLoopPlayNext  ");
            // 播放类型为2时，播放同一专辑的下一条，最后一条之后回到第一条
            if (PlayerSettings.getLastPlayType() == 2) {
                // 找到当前的下一条
                OverProgram overProgram = PlayerSettings.getLastProgramInfo();

                // The album list comes from the local program cache, and the loop below finds the
                // current program in it by matching program_id.
                List<OverProgram> overPrograms = ProgramCacheHelper.getInstance().getProgramsByAlbumId(overProgram.getAlbum_id());

                // Stays -1 when the last played program is not in the cached album, and then
                // nothing is played.
                int nowIndex = -1;
                for (int i = 0, listSize=overPrograms.size(); i < listSize; i++) {
                    if (overPrograms.get(i).getProgram_id().equals(overProgram.getProgram_id())) {
                        nowIndex = i;
                        break;
                    }
                }
                if(nowIndex!=-1){
                    // Wraps to the start, so with 5 programs index 4 gives 0 and index 2 gives 3.
                    int playIndex = nowIndex==overPrograms.size()-1?0:nowIndex+1;
                    // Saved before playing, so the next onLoopPlayNext reads the new program from
                    // PlayerSettings as its starting point.
                    PlayerSettings.saveLastPlayProgram(overPrograms.get(playIndex));
                    mPlayerHelper.playIndex(playIndex);
                }
            }
        }

        @Override
        public void onPlayIndex(int index) {
            LogUtil.ii("播放器回调", " ：HomeFragmentActivity   onPlayIndex  index ="+index);
        }
    };

    /**
     * 获取服务器状态提示
     */
    private void ServerStatusNotice() {
        // Requests on an IO thread and delivers on the main thread, because onNext may show a
        // dialog; bindToLifecycle ties the subscription to this activity's lifecycle.
        ApiClient.getApiService()
                .ServerStatusNotice()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetServerStatusNoticeResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed notice request still moves on to the update check.
                        getVersionone();
                    }

                    @Override
                    public void onNext(GetServerStatusNoticeResp getNoticeResp) {
                        // Any other return code ends the chain here, with no dialog and no update
                        // check.
                        if (getNoticeResp.getReturnCD() == 1) {
                            // show_tag 1 shows the notice dialog instead of checking for updates;
                            // the dialog's button then decides whether the check runs.
                            if (getNoticeResp.getData().getShow_tag() == 1) {
                                showNoticeDialog(getNoticeResp);
                            } else {
                                getVersionone();
                            }
                        }
                    }
                });

    }

    /**
     * Intent extras: initData opens the player detail with radioId and radio_name only when launch
     * is non-null.
     */
    private String getLaunch() {
        return getIntent().getStringExtra("launch");
    }

    private String getRadioId() {
        return getIntent().getStringExtra("radioId");
    }

    private String getRadioName() {
        return getIntent().getStringExtra("radio_name");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_home_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        AppUtil.network(this);
        // Starts the notice request, which may in turn start the update check.
        ServerStatusNotice();
        if (getLaunch() != null) {
            JumpUtil.openPlayerDetailActivity(HomeFragmentActivity.this, getRadioId(), getRadioName());
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Uses the same home_tabs titles as initCommonTablayout, so both tab bars index the same
        // pages.
        SlidingTabLayoutPagerAdapter slidingTabLayoutPagerAdapter = new SlidingTabLayoutPagerAdapter(this, fragmentClsArray, getResources().getStringArray(R.array.home_tabs));
        mDataBinding.viewPager.setAdapter(slidingTabLayoutPagerAdapter);
        // A limit of 3 keeps all four pages alive, since every page is within three of the current
        // one.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        mDataBinding.tableLayout.setViewPager(mDataBinding.viewPager);
        // mCallback is a field initializer, so it already exists when the helper is built.
        mPlayerHelper = new PlayerHelper(this, 1111, mCallback);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        setListener();

        // Records the page in pos for login() and pushes the selection to commonTabLayout, the
        // reverse of the OnTabSelectListener in initCommonTablayout.
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                pos = p;
                if (p < mTitles.length) {
                    mDataBinding.commonTabLayout.setCurrentTab(p);
                    if (!LoginSettings.hasLogin()) {
                        // On the mine page (index 3) the indicator turns transparent and ivMine
                        // shows its selected drawable, so the highlight appears on the icon, not
                        // on the strip; other pages restore the white indicator.
                        if (p == 3) {
                            mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.transparent));
                            mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine_select);
                        } else {
                            mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                            mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine);
                        }
                    } else {
                        if (p == 3) {
                            mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.transparent));
                            mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine_select);
                        } else {
                            mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                            mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine);
                        }
                    }

                } else {
                    if (!LoginSettings.hasLogin()) {
                        mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                        mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine);
                    } else {
                        mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                        mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine);
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Fills mTitles, which the page listener above reads, and then sets the initial mine icon
        // for the current login state.
        initCommonTablayout();
        mineLogin();

        // Registering twice would make EventBus throw, so registration only happens when not
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        AppUtil.networkStateServic(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("生命周期onCreate", "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //离开频道
        ShareDataLocal.getInstance(this).clearLeaveChannel();
        //设置正在直播标识
        ShareDataLocal.getInstance(this).setLiveState("no");
        worker().getRtcEngine().leaveChannel();

        Log.i("生命周期onDestroy", "5");
        // Releases what initWidget bound; mPlayerHelper is assigned there, so this relies on
        // initWidget having run.
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppUtil.stopnetworkStateServic(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Events 1 and 2 both re-apply the styling for the last selected page, so the mine icon
        // follows a change in login state.
        switch (event.getEvent()) {
            case 1:
                login();
                break;
            case 2:
                login();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here without calling super, so leaving the app goes through the exit
        // dialog.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            new DialogUtils(HomeFragmentActivity.this).exitAppDialog(HomeFragmentActivity.this);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("生命周期onPause", "3");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the player UI each time the activity returns to the foreground.
        mPlayerHelper.initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("生命周期onStart", "2");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("生命周期onStop", "4");
    }

    private void initCommonTablayout() {
        //tab
        mTitles = mContext.getResources().getStringArray(R.array.home_tabs);
        //初始化TabEntity
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDataBinding.commonTabLayout.setTabData(mTabEntities);
        // A tab tap moves the ViewPager, whose page listener then syncs the styling; reselecting a
        // tab does nothing.
        mDataBinding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mDataBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Last selected page index, 0 until the first page change.
     */
    int pos;

    /**
     * Repeats the page listener's styling for the stored pos, used when an event arrives without a
     * page change.
     */
    private void login() {
        if (pos < mTitles.length) {
            mDataBinding.commonTabLayout.setCurrentTab(pos);
            if (!LoginSettings.hasLogin()) {
                if (pos == 3) {
                    mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.transparent));
                    mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine_select);
                } else {
                    mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                    mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine);
                }
            } else {
                if (pos == 3) {
                    mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.transparent));
                    mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine_select);
                } else {
                    mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                    mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine);
                }
            }

        } else {
            if (!LoginSettings.hasLogin()) {
                mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine);
            } else {
                mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
                mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine);
            }
        }
    }

    /**
     * Sets the unselected mine icon and the white indicator for the current login state, whatever
     * page is shown.
     */
    private void mineLogin() {
        if (!LoginSettings.hasLogin()) {
            mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
            mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_not_login_mine);
        } else {
            mDataBinding.commonTabLayout.setIndicatorColor(mContext.getResources().getColor(R.color.white));
            mDataBinding.ivMine.setBackgroundResource(R.drawable.icon_mine);
        }
    }

    private void setListener() {
        mDataBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.openSearchActivity(HomeFragmentActivity.this);
            }
        });
        mDataBinding.ivMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the last page, index 3 with four fragments, which is the mine tab.
                mDataBinding.viewPager.setCurrentItem(fragmentClsArray.length - 1);
            }
        });
    }


    /**
     * 版本升级
     */
    final void getVersionone() {
        String version = "2";
        ApiClient.getApiService()
                .checkTinberVersion(version, SystemTool.getAppVersionName(this))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCheckTinberVersionResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetCheckTinberVersionResp getCheckTinberVersionResp) {
                        if (getCheckTinberVersionResp.getReturnCD() == 1) {
                            // Only status "2" opens the update activity, which receives the whole
                            // response.
                            if (getCheckTinberVersionResp.getVersionStatus().equals("2")) {//版本有更新
                                JumpUtil.JumpUpdateActivity(HomeFragmentActivity.this, getCheckTinberVersionResp);
                            }
                        }
                    }
                });
    }

    /**
     * 服务器异常提示
     */
    public void showNoticeDialog(GetServerStatusNoticeResp getServerStatusNoticeResp) {
        DialogNoticeVersion.Builder builder = new DialogNoticeVersion.Builder(HomeFragmentActivity.this);
        builder.setTitle(getServerStatusNoticeResp.getData().getTitle());
        builder.setMessage(getServerStatusNoticeResp.getData().getNotice_info());
        // For notice_type 1 the button runs the update check and dismisses the dialog; for any
        // other type it ends the process.
        if (getServerStatusNoticeResp.getData().getNotice_type() == 1) {
            builder.setNegativeButton(R.string.latest_wzdl, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getVersionone();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            builder.setNegativeButton(R.string.latest_gbkhd, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Moves the sliding tableLayout, not commonTabLayout, which the page listener then brings into
     * step.
     */
    public void setCurrentTable(int position) {
        mDataBinding.tableLayout.setCurrentTab(position);
    }
}
