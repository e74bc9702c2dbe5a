/*
 * Player panel of extra actions for whatever PlayerSettings last recorded as played: favourite,
 * share, download and hotline. playType is read once in initWidget and picks which stored item
 * each action uses. On start, a logged-in user's favourite state is fetched from the endpoint
 * matching the type and kept in the binding flag; the favourite button sends an add or remove call
 * chosen from that flag and flips it on success. Share and download hand off to JumpUtil or the
 * download list, then close the panel. finish is overridden so every close slides the panel out
 * downwards.
 */
package com.quarero.tinber.ui.dialog.player_dialog;

import android.content.Intent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.BaseResp;
import com.quarero.tinber.api.resp.customer.GetFavoriteProgramResp;
import com.quarero.tinber.api.resp.customer.GetSongCollectState;
import com.quarero.tinber.api.resp.inter.AlbumRes;
import com.quarero.tinber.api.resp.customer.GetFavoriteRadioResp;
import com.quarero.tinber.api.resp.program.OverProgram;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.bean.home.VoiceBean;
import com.quarero.tinber.databinding.ActivityMoreBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.preference.player.PlayerSettings;
import com.quarero.tinber.ui.mine.download.MyDownLoadActivity;
import com.quarero.tinber.view.OnlyToast;

import org.kymjs.kjframe.utils.SystemTool;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 播放页"更多"面板：收藏、分享、下载、热线，对象为最后播放的内容(1 电台, 2 点播, 3 音乐, 5 声音)。
 */
public class MoreActivity extends BaseDataBindingActivity<ActivityMoreBinding> {

    /**
     * Read once in initWidget. Favourite handling covers values 1, 2 and 5 only. For any other
     * value, the state query and the toggle send nothing, share just closes the panel, and
     * download opens the download list.
     */
    private int playType;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initWidget() {
        playType = PlayerSettings.getLastPlayType();
        mDataBinding.setPlayType(playType);
        // isLive is true only for type 1, and only then is the last radio info bound for display.
        mDataBinding.setIsLive(playType == 1);
        if (playType == 1) {
            mDataBinding.setRadioInfo(PlayerSettings.getLastRadioInfo());
        }
        // A single listener serves all five buttons; onViewClick tells them apart by comparing
        // view identity against the binding fields.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        mDataBinding.cancelBtn.setOnClickListener(listener);
        mDataBinding.collection.setOnClickListener(listener);
        mDataBinding.share.setOnClickListener(listener);
        mDataBinding.download.setOnClickListener(listener);
        mDataBinding.hotline.setOnClickListener(listener);
    }

    @Override
    protected void initData() {
        // With no login, no query is sent and the favourite flag keeps the binding's default
        // value.
        if (LoginSettings.hasLogin()) {
            reqGetFavoriteState();
        }
    }

    private void onViewClick(View v) {
        if (v == mDataBinding.collection) {
            // A user who is not logged in is sent to login and the panel stays open; no request is
            // made.
            if (!LoginSettings.hasLogin()) {
                AppUtil.openLoginActivity(mContext);
                return;
            }
            reqUpdateFavorite();
        } else if (v == mDataBinding.share) {
            // Each type shares a different stored object. Type 2 builds an AlbumRes from the last
            // program's album id, name and logo, so the whole album is shared together with the
            // program's type. Types with no branch share nothing, but the panel still closes.
            if (playType == 1) {
                JumpUtil.shareRadio(mContext, PlayerSettings.getLastRadioInfo());
            } else if (playType == 5) {
                JumpUtil.shareVoice(mContext, PlayerSettings.getLastVoiceInfo());
            } else if (playType == 2) {
                OverProgram program = PlayerSettings.getLastProgramInfo();
                AlbumRes album = new AlbumRes();
                album.setAlbum_id(program.getAlbum_id());
                album.setAlbum_name(program.getAlbum_name());
                album.setAlbum_logo(program.getAlbum_logo());
                JumpUtil.shareAlbum(mContext, album, program.getProgram_type());
            }
            finish();
        } else if (v == mDataBinding.download) {
            // Type 2 opens downloading for the last program inside its album; every other type
            // opens the downloaded-items list.
            if (playType == 2) {
                OverProgram program = PlayerSettings.getLastProgramInfo();
                JumpUtil.openProgramDownloadActivity(mContext, program.getAlbum_id(), program.getProgram_id(), program.getProgram_type());
            } else {
                startActivity(new Intent(mContext, MyDownLoadActivity.class));
            }
            finish();
        } else if (v == mDataBinding.hotline) {
            // The phone number always comes from the last radio info, whatever playType is, and
            // the panel stays open after dialling.
            AppUtil.callPhone(mContext, PlayerSettings.getLastRadioInfo().getPhone_no());
        } else {
            // The cancel button, and any other view routed here, simply closes the panel.
            finish();
        }
    }

    /**
     * 查询收藏状态
     */
    private void reqGetFavoriteState() {
        // Each supported type asks its own endpoint with the customer id. Types 1 and 2 read a
        // boolean state; type 5 treats collect_state equal to 1 as favourited. Only responses with
        // return code 1 change the flag.
        if (playType == 1) {
            ApiClient.getApiService()
                    .getFavoriteRadio(PlayerSettings.getLastRadioInfo().getRadio_id(), LoginSettings.getCustomerID())
                    .compose(this.<GetFavoriteRadioResp>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<GetFavoriteRadioResp>() {
                        @Override
                        public void onNext(GetFavoriteRadioResp resp) {
                            if (resp.getReturnCD() == 1) {
                                mDataBinding.setIsFavorited(resp.getData().isState());
                            }
                        }
                    });
        } else if (playType == 2) {
            // The program query needs the program id, program type, customer id and album id, all
            // taken from the saved last program.
            OverProgram program = PlayerSettings.getLastProgramInfo();
            ApiClient.getApiService()
                    .getFavoriteProgram(program.getProgram_id(), program.getProgram_type(), LoginSettings.getCustomerID(), program.getAlbum_id())
                    .compose(this.<GetFavoriteProgramResp>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<GetFavoriteProgramResp>() {
                        @Override
                        public void onNext(GetFavoriteProgramResp resp) {
                            if (resp.getReturnCD() == 1) {
                                mDataBinding.setIsFavorited(resp.getData().isState());
                            }
                        }
                    });
        } else if (playType == 5) {
            ApiClient.getApiService()
                    .favorite_state(LoginSettings.getCustomerID(), PlayerSettings.getLastVoiceInfo().getSound_id())
                    .compose(this.<GetSongCollectState>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<GetSongCollectState>() {
                        @Override
                        public void onNext(GetSongCollectState resp) {
                            if (resp.getReturnCD() == 1) {
                                mDataBinding.setIsFavorited(resp.getData().getCollect_state() == 1);
                            }
                        }
                    });
        }
    }

    /**
     * 收藏/取消收藏
     */
    private void reqUpdateFavorite() {
        // Type 1 always calls updateFavoriteRadio whatever the flag says. Types 2 and 5 choose the
        // remove or add call from the current flag, so that flag has to reflect the state loaded
        // by reqGetFavoriteState.
        Observable<BaseResp> observable;
        if (playType == 1) {
            observable = ApiClient.getApiService().updateFavoriteRadio(LoginSettings.getCustomerID(), PlayerSettings.getLastRadioInfo().getRadio_id());
        } else if (playType == 2) {
            OverProgram program = PlayerSettings.getLastProgramInfo();
            // For a program, the favourite is kept on its album: removal sends a one-element
            // album-id array with 0, and adding sends the album id and program type with 1.
            observable = mDataBinding.getIsFavorited()
                    ? ApiClient.getApiService().remove_collected_albums(LoginSettings.getCustomerID(), new String[]{program.getAlbum_id()}, 0)
                    : ApiClient.getApiService().collect_album(program.getAlbum_id(), program.getProgram_type(), LoginSettings.getCustomerID(), "1");
        } else if (playType == 5) {
            VoiceBean voice = PlayerSettings.getLastVoiceInfo();
            observable = mDataBinding.getIsFavorited()
                    ? ApiClient.getApiService().delete_favorite(LoginSettings.getCustomerID(), SystemTool.getPhoneIMEI(mContext), voice.getSound_id(), LoginSettings.getLoginToken(), "0")
                    : ApiClient.getApiService().add_favorite(LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), voice.getSound_id());
        } else {
            // Unsupported types return before any request is built.
            return;
        }
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a response
        // arriving after the panel is gone is not delivered to the handlers below.
        observable.compose(this.<BaseResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<BaseResp>() {
                    @Override
                    public void onError(Throwable e) {
                        // A transport error only shows a toast; the flag is left as it was.
                        OnlyToast.show(getString(R.string.request_error));
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp.getReturnCD() == 1) {
                            // On success the local flag is flipped rather than queried again. For
                            // example, false plus a successful add gives true, and the next tap
                            // then sends the remove call. A non-1 code shows the server message
                            // and keeps the flag.
                            mDataBinding.setIsFavorited(!mDataBinding.getIsFavorited());
                        } else {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set just after super.finish so it applies to this close: the screen
        // underneath uses main_stay and this panel leaves with exit_to_bottom.
        overridePendingTransition(R.anim.main_stay, R.anim.exit_to_bottom);
    }
}
