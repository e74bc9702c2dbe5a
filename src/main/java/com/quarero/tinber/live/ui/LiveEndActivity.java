/*
 * Shows the summary of a finished live session and lets the host choose whether to keep it for
 * replay. The summary comes from a serialized EndPublishInfor in the intent. The on-screen back
 * button and the hardware back key both go through back(). back() either finishes at once, when
 * saving was never offered, or sends the choice to the server and finishes when that request ends,
 * whether it succeeded or not. The live id is read from the "live_id" extra only at that moment.
 */
package com.quarero.tinber.live.ui;

import android.view.KeyEvent;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.bean.live.EndPublishInfor;
import com.quarero.tinber.bean.live.GetSaveStreamResp;
import com.quarero.tinber.databinding.ActivityLiveEndBinding;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.view.OnlyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播结束页：本场直播的时长、听众、贝壳，并选择是否保存为回听
 */
public class LiveEndActivity extends BaseDataBindingActivity<ActivityLiveEndBinding> {

    public static final String INTENT_FLAG_LIVE_TITLE = "live_end_infor";

    private EndPublishInfor infor;

    private String getLiveId() {
        return getIntent().getStringExtra("live_id");
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_live_end;
    }

    @Override
    protected void initWidget() {
        // A missing extra is replaced by an empty bean so the bindings below never dereference
        // null; each label then shows whatever that bean returns by default.
        infor = (EndPublishInfor) getIntent().getSerializableExtra(INTENT_FLAG_LIVE_TITLE);
        if (infor == null) {
            infor = new EndPublishInfor();
        }
        mDataBinding.setHeadImageUrl(infor.getHead_icon());
        mDataBinding.tvLiveNickname.setText(infor.getNick_name());
        mDataBinding.tvLiveTitle.setText(infor.getLive_title());
        mDataBinding.tvLiveTime.setText(infor.getLive_duration());
        mDataBinding.tvLiveAudience.setText(String.valueOf(infor.getAudience()));
        mDataBinding.tvLiveShell.setText(String.valueOf(infor.getShell_count()));
        mDataBinding.tvLiveAlbumName.setText(infor.getAlbum_name());
        //直播时间过短不能保存回听
        if ("1".equals(infor.getIs_short())) {
            // Hiding the button does more than change the layout: back() checks this visibility
            // and skips the save request entirely.
            mDataBinding.btnLiveSaveHt.setVisibility(View.GONE);
            mDataBinding.savePromt.setText("直播时间过短，无法保存回听");
        } else {
            // Saving is preselected; the button's selected state is the only source of the flag
            // that back() sends.
            mDataBinding.btnLiveSaveHt.setSelected(true);
            mDataBinding.savePromt.setText("直播将保存到专辑，可供听众回听");
        }
        mDataBinding.btnLiveSaveHt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between save (selected) and don't save (unselected).
                v.setSelected(!v.isSelected());
            }
        });
        mDataBinding.btnLiveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the screen can't close before the save choice is sent; other
        // keys keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 离开前告诉服务器是否保存回听
     */
    final void back() {
        // The button is hidden only in the too-short case, so there is no choice to report and the
        // screen closes without a request.
        if (mDataBinding.btnLiveSaveHt.getVisibility() != View.VISIBLE) {
            finish();
            return;
        }
        showLoadingDialog(1);
        // Selected maps to 1 and unselected to 0.
        int playbackStatus = mDataBinding.btnLiveSaveHt.isSelected() ? 1 : 0;
        // Sends live id, customer id, login token, the playback flag, the album id and a constant
        // "1". The request runs on the io scheduler and delivers on the main thread. It is bound
        // to the activity lifecycle, so its callbacks are dropped if the activity goes away first.
        ApiClient.getApiService().getSaveStream(getLiveId(), LoginSettings.getCustomerID(), LoginSettings.getLoginToken(), playbackStatus, infor.getAlbum_id(), "1")
                .compose(this.<GetSaveStreamResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetSaveStreamResp>() {
                    @Override
                    public void onCompleted() {
                        // The screen closes after completion and after an error alike, so a failed
                        // save never leaves the user stuck here.
                        onRequestFinish();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFinish();
                        finish();
                    }

                    @Override
                    public void onNext(GetSaveStreamResp resp) {
                        // Return code -99 opens the login screen. Any other code except 1 shows
                        // the server's message as a toast. In every case the activity still
                        // finishes afterwards.
                        if (resp.getReturnCD() == -99) {
                            AppUtil.openLoginActivity(mContext);
                        } else if (resp.getReturnCD() != 1) {
                            OnlyToast.show(resp.getMessage());
                        }
                    }
                });
    }
}
