/*
 * Shows one on-demand program and starts playing it. initData binds a placeholder built from
 * intent extras, then requests the full program by id and type. A successful reply replaces the
 * bound data and title. It is also saved to the program cache and as the last played program, then
 * handed to the player, after a data-usage prompt when the network check calls for one. initWidget
 * binds the player helper and player bar to the play service, and onDestroy unbinds both.
 */
package com.quarero.tinber.ui.home.aod.detail;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.program.GetProgramInfoResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.base.download.ProgramCacheHelper;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityAodDetailsBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AodDetailsActivity extends BaseDataBindingFragmentActivity<ActivityAodDetailsBinding> {

    PlayerHelper mPlayerHelper;
    /**
     * Playback prompt preference, read once in initData; the value "not_prompt" lets
     * onGetProgramInfo skip the dialog on network type 3.
     */
    private String state;
    //取得id和类型
    private String getProgramId() {
        return getIntent().getStringExtra("programId");
    }

    private String getProgramType() {
        return getIntent().getStringExtra("program_type");
    }

    private String getAlbumLogo() {
        return getIntent().getStringExtra("album_logo");
    }

    private String getAlbumName() {
        return getIntent().getStringExtra("album_name");
    }

    private String getAlbumDescribe() {
        return getIntent().getStringExtra("album_describe");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_aod_details;
    }

    @Override
    protected void initData() {
        AppUtil.network(this);
        ShareDataLocal sharedata = ShareDataLocal.getInstance(this);
       state = sharedata.getPlay();
        //先临时设置节目数据，接口返回后再替换
        setProgramInfo();
        //通过ID获取节目单数据
        reqGetProgramInfo();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //title，左上角的返回监听
        mDataBinding.titleBar.setTitleTextView(getAlbumName());
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //分享键
        mDataBinding.titleBar.setRightImageView(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.shareApp(mContext);
            }
        });

        // Bound here and unbound in onDestroy; onGetProgramInfo plays through this instance.
        mPlayerHelper = new PlayerHelper(this, 1117, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    /**
     * The playing indicator's drawable is cast to AnimationDrawable; its animation is stopped here
     * and restarted in onResume, so it runs only while the activity is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ((AnimationDrawable)mDataBinding.isPlayingIv.getDrawable()).stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((AnimationDrawable)mDataBinding.isPlayingIv.getDrawable()).start();
    }

    /**
     * Makes a server program current: binds it, retitles the bar with its album name, and stores
     * it in the cache and as the last played program. Network type 2 always shows the confirm
     * dialog, and playback then starts only from the allow callback. Type 3 shows the dialog
     * unless state is "not_prompt", and any other type plays at once. Example: type 3 with
     * "not_prompt" saved goes straight to mPlayerHelper.play().
     */
    void onGetProgramInfo(OverProgram overProgram) {
        mDataBinding.setProgramInfo(overProgram);
        //title赋值
        mDataBinding.titleBar.setTitleTextView(overProgram.getAlbum_name());
        //播放界面赋值
        ProgramCacheHelper.getInstance().saveProgramInfo(overProgram);
        PlayerSettings.saveLastPlayProgram(overProgram);
        //播放节目，非WIFI且未设置不提示时先询问
        if((AppUtil.getNetworkType(this)==2)||((AppUtil.getNetworkType(this)==3)&&!state.equals("not_prompt"))) {
            AppUtil.flowDialog(this, "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                @Override
                public void onAllowListener(String web) {
                    mPlayerHelper.play();
                }
            });
        }
        else{
            mPlayerHelper.play();
        }
    }

    /**
     * Fetches the program by the intent's id and type for the logged-in customer, working on the
     * io scheduler, delivering on the main thread and bound to the activity lifecycle. Only return
     * code 1 changes anything; other codes leave the placeholder from setProgramInfo bound.
     */
    private void reqGetProgramInfo() {
        ApiClient.getApiService()
                .getProgramInfo(getProgramId(), getProgramType(), LoginSettings.getCustomerID())
                .compose(this.<GetProgramInfoResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetProgramInfoResp>() {
                    @Override
                    public void onNext(GetProgramInfoResp resp) {
                        //请求数据成功
                        if (resp.getReturnCD() == 1) {
                            //用节目图片作为专辑封面
                            OverProgram overProgram = resp.getData();
                            overProgram.setAlbum_logo(overProgram.getProgram_image());
                            //显示数据
                            onGetProgramInfo(overProgram);
                        }
                    }
                });
    }

    /**
     * Placeholder so the page shows something before the reply arrives; the album name fills the
     * program name field and the album description fills the host field.
     */
    public void setProgramInfo() {
        OverProgram overProgram = new OverProgram();

        overProgram.setAlbum_logo(getAlbumLogo());
        overProgram.setProgram_name(getAlbumName());
        overProgram.setProgram_host(getAlbumDescribe());

        //绑定数据
        mDataBinding.setProgramInfo(overProgram);
    }
}
