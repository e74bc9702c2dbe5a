/*
 * Album details screen for boutique programs. The header is filled at once from intent extras and
 * replaced by the server album when getAlbumInfo returns, and a one-tab pager hosts
 * ProgramDetailsFragment2. PlayerHelper and the player bar are bound in initWidget and unbound in
 * onDestroy. When a programId extra is present, the program is fetched and passed to
 * onGetProgramInfo, which stops playback, records the program as last played and starts playing
 * it, asking first on some network types. The share button does nothing until the server album has
 * loaded.
 */
package com.quarero.tinber.ui.home.aod.detail;

import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.inter.GetAlbumResp;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.base.viewpager.SlidingTabLayoutFragmentPagerAdapter;
import com.quarero.tinber.databinding.ActivityAlbumDetails1Binding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 精品节目专辑详情：头部显示专辑信息，下方为节目列表(ProgramDetailsFragment2)。
 * 带 programId 进入时先播放该节目。
 */
public class AlbumDetails1Activity extends BaseDataBindingFragmentActivity<ActivityAlbumDetails1Binding> {

    public ProgramDetailsFragment2.GetAlbumInfos myGetAlbumInfos;

    PlayerHelper mPlayerHelper;
    /**
     * Null until a successful album response arrives; the share button checks it and ignores taps
     * until then.
     */
    AlbumRes mAlbumRes;
    /**
     * Saved play-prompt preference, read in initData; the value not_prompt suppresses the network
     * prompt for network type 3.
     */
    private String state;

    private String getAlbumDescribe() {
        return getIntent().getStringExtra("album_describe");
    }

    private String getAlbumLogo() {
        return getIntent().getStringExtra("album_logo");
    }

    private String getAlbumName() {
        return getIntent().getStringExtra("album_name");
    }

    /**
     * 专辑ID(即 "ProgramListId")，也是专辑排序缓存的键
     */
    public String getAlbum_id() {
        // Used both as the album id sent to getAlbumInfo and as the key for the album's sort
        // cache.
        return getIntent().getStringExtra("ProgramListId");
    }

    private String getProgramId() {
        // A missing extra becomes an empty string, so the isEmpty check in initData and the album
        // request never receive null.
        String id = getIntent().getStringExtra("programId");
        return id == null ? "" : id;
    }

    final String getProgramType() {
        return getIntent().getStringExtra("program_type");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_album_details1;
    }

    @Override
    protected void initWidget() {
        mDataBinding.titleBar.setTitleTextView(getResources().getString(R.string.album_information));
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlbumRes != null) {
                    JumpUtil.shareAlbum(mContext, mAlbumRes, getProgramType());
                }
            }
        });
        // The pager holds one fragment class under a single tab title, and the sliding tab bar
        // follows it.
        SlidingTabLayoutFragmentPagerAdapter adapter = new SlidingTabLayoutFragmentPagerAdapter(this,
                new Class<?>[]{ProgramDetailsFragment2.class}, new String[]{"节目"});
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.slidingTablayout.setViewPager(mDataBinding.viewPager);

        // The helper is bound here and must be unbound in onDestroy, as is the player bar's
        // service.
        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.Flag_AlbumDetails1Activity, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void initData() {
        AppUtil.network(this);
        state = ShareDataLocal.getInstance(this).getPlay();
        // A placeholder album built from the extras lets the header show the logo, name and
        // description before the network answers; it is replaced when the album response arrives.
        AlbumRes album = new AlbumRes();
        album.setAlbum_logo(getAlbumLogo());
        album.setAlbum_name(getAlbumName());
        album.setAlbum_describe(getAlbumDescribe());
        mDataBinding.setAlbum(album);
        // The program request is sent only when a program id is present. It and the album request
        // run in parallel, so either response may arrive first.
        if (!TextUtils.isEmpty(getProgramId())) {
            reqGetProgramInfo();
        }
        reqGetAlbumInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both service unbinds run after the base class's own destroy handling.
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    private void reqGetAlbumInfo() {
        // The program id is passed along, as an empty string when none was given.
        ApiClient.getApiService()
                .getAlbumInfo(getAlbum_id(), getProgramType(), getProgramId())
                .compose(this.<GetAlbumResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetAlbumResp>() {
                    @Override
                    public void onNext(GetAlbumResp getAlbumResp) {
                        if (getAlbumResp.getReturnCD() == 1) {
                            mAlbumRes = getAlbumResp.getData();
                            mDataBinding.setAlbum(mAlbumRes);
                        }
                    }
                });
    }

    private void reqGetProgramInfo() {
        ApiClient.getApiService().getProgramInfo(getProgramId(), getProgramType(), LoginSettings.getCustomerID())
                .compose(this.<GetProgramInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetProgramInfoResp>() {
                    @Override
                    public void onNext(GetProgramInfoResp getProgramInfoResp) {
                        // Only a return code of 1 leads to playback; other responses change
                        // nothing.
                        if (getProgramInfoResp.getReturnCD() == 1) {
                            OverProgram program = getProgramInfoResp.getData();
                            // The program's image is copied into its album-logo field before it is
                            // stored, so the saved program shows its own image as the logo.
                            program.setAlbum_logo(program.getProgram_image());
                            onGetProgramInfo(program);
                        }
                    }
                });
    }

    /**
     * 与 AlbumDetailsActivity 相同：停止当前播放，保存并播放该节目；流量网络下先询问。
     */
    final void onGetProgramInfo(OverProgram program) {
        // Current playback is stopped first. The program is then bound, put into the program cache
        // and saved as the last played program, all before play is called.
        mPlayerHelper.stop();
        mDataBinding.setProgramInfo(program);
        ProgramCacheHelper.getInstance().saveProgramInfo(program);
        PlayerSettings.saveLastPlayProgram(program);
        // Network type 2 always asks first, and type 3 asks unless state is not_prompt; any other
        // type plays at once. For example, type 3 with not_prompt skips the dialog.
        if (AppUtil.getNetworkType(this) == 2 || (AppUtil.getNetworkType(this) == 3 && !"not_prompt".equals(state))) {
            // Playback starts only from the allow callback, so declining leaves the player
            // stopped.
            AppUtil.flowDialog(this, "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                @Override
                public void onAllowListener(String tag) {
                    mPlayerHelper.play();
                }
            });
        } else {
            mPlayerHelper.play();
        }
    }
}
