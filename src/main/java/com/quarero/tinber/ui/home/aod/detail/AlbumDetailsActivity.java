/*
 * Shows one album together with one of its programs, and plays that program. initData first draws
 * a placeholder from the album name, logo and description passed in the intent. It then sends two
 * independent requests: one for the program, which starts playback, and one for the album, which
 * fills the album view and fragment. Both requests read their identifiers from intent extras. The
 * player helper and the player bar are bound in initWidget and unbound in onDestroy. The album
 * field written by the album response is also used by the share button in the title bar.
 */
package com.quarero.tinber.ui.home.aod.detail;

import android.content.Intent;
import android.util.Log;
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
import com.quarero.tinber.databinding.ActivityAlbumDetailsBinding;
import com.quarero.tinber.player.PlayerCallbackFlagUtil;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.home.live.details.AlbumProgramFragment;
import com.quarero.tinber.ui.webview.WebviewAlbumActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlbumDetailsActivity extends BaseDataBindingFragmentActivity<ActivityAlbumDetailsBinding> {


    AlbumProgramFragment albumFragment;

    PlayerHelper mPlayerHelper;
    /**
     * Set only when the album response succeeds; the share button passes this value as it stands
     * at the moment of the tap.
     */
    AlbumRes mAlbumRes;

    OverProgram program;
    /**
     * Play-prompt preference read in initData. It is compared with "not_prompt" to decide whether
     * the data-usage dialog appears on network type 3.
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
     * The album id arrives under the "ProgramListId" extra key.
     */
    private String getAlbum_id() {
        return getIntent().getStringExtra("ProgramListId");
    }

    private String getProgramId() {
        return getIntent().getStringExtra("programId");
    }

    final String getProgramType() {
        return getIntent().getStringExtra("program_type");
    }

    /**
     * Stops whatever is playing before showing, caching and saving the new program as the last
     * played one, so the saved state matches what will play. Network type 2 always asks before
     * playing. Type 3 asks unless the preference is "not_prompt". Any other type plays at once.
     * For example, type 3 with state "not_prompt" skips the dialog, while type 3 with any other
     * state shows it.
     */
    final void onGetProgramInfo(OverProgram program) {
        mPlayerHelper.stop();
        mDataBinding.setProgramInfo(program);
        ProgramCacheHelper.getInstance().saveProgramInfo(program);
        PlayerSettings.saveLastPlayProgram(program);
        if (AppUtil.getNetworkType(this) == 2 || (AppUtil.getNetworkType(this) == 3 && !state.equals("not_prompt"))) {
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

    /**
     * Requests the album by album id, program type and program id. On return code 1 it binds the
     * album, wires the source link and feeds the fragment; this runs independently of the program
     * request.
     */
    private void reqGetAlbumInfo() {
        ApiClient.getApiService()
                .getAlbumInfo(getAlbum_id(), getProgramType(), getProgramId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetAlbumResp>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetAlbumResp getAlbumResp) {
                        super.onNext(getAlbumResp);
                        if (getAlbumResp.getReturnCD() == 1) {
                            final AlbumRes albumRes = getAlbumResp.getData();
                            mAlbumRes = getAlbumResp.getData();
                            mDataBinding.setAlbum(albumRes);
                            // The listener captures the album from this response, so the link
                            // always opens the web page of the album that was just bound.
                            mDataBinding.tvSource.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(albumRes);
                                }
                            });
                            // The fragment only gets data when the album has a page value;
                            // otherwise it keeps its previous state.
                            if (albumRes.getPage() != null) {
                                albumFragment.setData(albumRes);
                            }
                        } else {
                            Log.e("", "");
                        }
                    }
                });
    }


    /**
     * Requests the program using the current customer id. On return code 1 it hands the program to
     * onGetProgramInfo, which replaces the placeholder from setProgramInfo and starts playback.
     */
    private void reqGetProgramInfo() {
        ApiClient.getApiService().getProgramInfo(getProgramId(), getProgramType(), LoginSettings.getCustomerID())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<GetProgramInfoResp>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GetProgramInfoResp getProgramInfoResp) {
                        if (getProgramInfoResp.getReturnCD() == 1) {
                            program = getProgramInfoResp.getData();
                            // The program's own image is copied into the logo field, so the bound
                            // view shows the program artwork instead of the album logo from the
                            // placeholder.
                            program.setAlbum_logo(program.getProgram_image());
                            onGetProgramInfo(program);
                        } else {
                            Log.e("onNext", "onNext");
                        }
                    }
                });
    }

    /**
     * Opens the album's web URL in a web view. FLAG_ACTIVITY_CLEAR_TOP brings back an existing
     * instance of that activity instead of stacking another one on top.
     */
    private void startActivity(AlbumRes albumRes) {
        Intent intent = new Intent(this, WebviewAlbumActivity.class);
        intent.putExtra("url", albumRes.getWeb_url());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_album_details;
    }

    /**
     * Steps run in order: network check, read the prompt preference, draw the placeholder, then
     * fire both requests. The preference must be loaded before the program response reaches
     * onGetProgramInfo.
     */
    @Override
    protected void initData() {
        AppUtil.network(this);
        state = ShareDataLocal.getInstance(this).getPlay();
        setProgramInfo();
        reqGetProgramInfo();
        reqGetAlbumInfo();
    }

    @Override
    protected void initWidget() {

        super.initWidget();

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
                JumpUtil.shareAlbum(mContext, mAlbumRes,getProgramType());
            }
        });
        // The fragment is looked up from the layout by id. It must be found here, before the album
        // response calls setData on it.
        albumFragment = (AlbumProgramFragment) getSupportFragmentManager().findFragmentById(R.id.albumFragment);
        // The helper is created with a random callback flag and bound to the play service right
        // away. onGetProgramInfo relies on it being ready to stop and play.
        mPlayerHelper = new PlayerHelper(this, PlayerCallbackFlagUtil.getRandomFlag(), null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Builds a temporary program from intent extras so the screen shows something before the
     * program response arrives. The album description is put into the host field.
     */
    public void setProgramInfo() {
        OverProgram program = new OverProgram();
        program.setAlbum_logo(getAlbumLogo());
        program.setProgram_name(getAlbumName());
        program.setProgram_host(getAlbumDescribe());
        mDataBinding.setProgramInfo(program);
    }
}
