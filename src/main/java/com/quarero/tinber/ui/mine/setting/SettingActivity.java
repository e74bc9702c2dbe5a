/*
 * Settings screen that mirrors two stored prompt preferences into toggle switches, shows the cache
 * size and a reminder indicator, and routes taps on its rows through one click handler. Toggle
 * taps write the new state straight back to the shared local store, so the switch and the stored
 * string stay in step. Two rows start RxJava requests that run on the io scheduler and deliver on
 * the main thread, tied to the activity lifecycle: one checks for a newer app version and may open
 * an update dialog that starts a download, the other fetches a hotline number and dials it.
 */
package com.quarero.tinber.ui.mine.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.req.ApiClient;
import com.quarero.tinber.api.resp.customer.GetServiceHotlineResp;
import com.quarero.tinber.api.resp.inter.GetCheckTinberVersionResp;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivitySettingBinding;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.dialog.CacheDialogFragment;
import com.quarero.tinber.ui.dialog.DialogUpdateVersion;
import com.quarero.tinber.ui.dialog.LatestVersionDialog;
import com.quarero.tinber.ui.launch.ApkDownLoad;
import com.quarero.tinber.ui.personal.mine.MyAboutActivity;
import com.quarero.tinber.ui.personal.mine.MyRemindActivity;
import com.quarero.tinber.utils.DataCleanManager;
import com.quarero.tinber.view.OnlyToast;
import com.quarero.tinber.view.util.Utils;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.SystemTool;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseDataBindingFragmentActivity<ActivitySettingBinding> {
    /* 下载和播放提示设置 */
    private String download;
    /**
     * Both fields hold the stored strings read in initWidget; only the exact value "not_prompt"
     * maps to a checked toggle, and any other value maps to unchecked.
     */
    private String play;

    /**
     * Created and bound in initWidget and unbound in onDestroy, so onDestroy relies on initWidget
     * having run.
     */
    private PlayerHelper mPlayerHelper;

    /**
     * 版本最新显示
     */
    private void LastestVersionDialog() {
        // A one-button dialog whose button only dismisses it.
        LatestVersionDialog.Builder builder = new LatestVersionDialog.Builder(this);
        builder.setTitle("当前已是最新版本");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
            }
        });

        builder.create().show();
    }

    private void getCache() {
        try {
            // Measures only the app's internal cache directory; an exception here is caught below
            // and leaves the label as it was.
            String cacheSize = DataCleanManager.getCacheSize(mContext.getCacheDir());
            if (!TextUtils.isEmpty(cacheSize)) {
                mDataBinding.tvCacheSize.setText(cacheSize);
            } else {
                // An empty size string is shown as "0" rather than a blank label.
                mDataBinding.tvCacheSize.setText("0");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本更新
     */
    private void getVersionone() {
            // Sends the platform code "2" with the installed version name; bindToLifecycle ties
            // the subscription to this activity, and observing on the main thread lets the
            // callbacks show toasts and dialogs.
            ApiClient.getApiService().checkTinberVersion("2", SystemTool.getAppVersionName(this))
                    .compose(this.<GetCheckTinberVersionResp>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetCheckTinberVersionResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any network or parsing failure ends here with a toast and no retry.
                            OnlyToast.show("检查更新失败，请稍后重试");
                        }

                        @Override
                        public void onNext(GetCheckTinberVersionResp resp) {
                            // A return code other than 1 is dropped without any message; with code
                            // 1, status "2" opens the update dialog and any other status is
                            // reported as up to date.
                            if (resp.getReturnCD() == 1) {
                                if (resp.getVersionStatus().equals("2")) {
                                    // The download address is a fixed string here, not a value
                                    // read from the response.
                                    showUpdateAPPPromptDialog(resp,"http://install.example/app.apk");

                                } else {
                                    OnlyToast.show("当前已是最新版本");
                                }
                            }
                        }
                    });


    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget() {
        AppUtil.network(this);
        mDataBinding.titleBar.setTitleTextView(R.string.setting);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        /* 提示设置 */
        download = ShareDataLocal.getInstance(this).getDownload();
        // This calls equals on the stored value, so the store must return a non-null string.
        if (download.equals("not_prompt")) {
            mDataBinding.downloadRemindToggle.setChecked(true);
        } else {
            mDataBinding.downloadRemindToggle.setChecked(false);
        }
        /* 提示设置 */
        play = ShareDataLocal.getInstance(this).getPlay();
        if (play.equals("not_prompt")) {
            mDataBinding.playRemindToggle.setChecked(true);
        } else {
            mDataBinding.playRemindToggle.setChecked(false);
        }

        // The helper and player bar bound here are released together in onDestroy.
        mPlayerHelper = new PlayerHelper(this, 1131, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        // Runs once at start; afterwards the label is updated by the clear-cache dialog, which is
        // handed the same TextView.
        getCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once at start, so the indicator is refreshed after
        // returning from another screen such as the reminder list opened below.
        if (Utils.hasRemind(this)) {
            mDataBinding.remindTv.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.remindTv.setVisibility(View.GONE);
        }
    }

    public void onViewClick(View v) {
        // Ids not listed in the switch fall through and are ignored.
        switch (v.getId()) {
            case R.id.setting_remind_layout: {
                boolean hasLogin = LoginSettings.hasLogin();
                // Without a login this opens the login screen and returns, so the reminder screen
                // is not opened and the row must be tapped again after logging in.
                if (!hasLogin) {
                    AppUtil.openLoginActivity(this);
                    return;
                }
                Intent intent = new Intent(this, MyRemindActivity.class);
                // If the reminder screen is already in the task, the activities above it are
                // closed and it is brought forward instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            }
            case R.id.download_remind_toggle:
                // 开关
                if (mDataBinding.downloadRemindToggle.isChecked()) {
                    ShareDataLocal.getInstance(this).setDownload("not_prompt");
                } else {
                    ShareDataLocal.getInstance(this).setDownload("download_tips");
                }
                break;
            case R.id.play_remind_toggle:
                // Same pattern as the download toggle, storing "play_tips" when the switch is
                // turned off.
                if (mDataBinding.playRemindToggle.isChecked()) {
                    ShareDataLocal.getInstance(this).setPlay("not_prompt");
                } else {
                    ShareDataLocal.getInstance(this).setPlay("play_tips");
                }
                break;

            case R.id.rlayout_check_version:
                getVersionone();

                break;
            case R.id.rlayout_clear_cache:
                CacheDialogFragment fragment = new CacheDialogFragment();
                // The dialog receives the size label so it can update the shown size itself.
                fragment.setTextView(mDataBinding.tvCacheSize);
                fragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.customer_service_tv:
                reqGetServiceHotline();
                break;
            case R.id.about_tinber_tv:
                Intent intent = new Intent(this, MyAboutActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取客服电话
     */
    public void reqGetServiceHotline() {
        ApiClient.getApiService().getServiceHotline()
                .compose(this.<GetServiceHotlineResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetServiceHotlineResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetServiceHotlineResp resp) {
                        // Code 1 with an empty hotline shows a failure toast; any other code shows
                        // the server's message instead.
                        if (resp.getReturnCD() == 1) {
                            String line = resp.getHotline();
                            if (TextUtils.isEmpty(line)) {
                                ViewInject.toast(getString(R.string.get_hot_line_fail));
                                return;
                            }
                            AppUtil.callPhone(SettingActivity.this, line);
                        } else {
                            ViewInject.toast(resp.getMessage());
                        }
                    }
                });

    }

    /**
     * Shows the latest version and its details from the response; the positive button only closes
     * the dialog, while the negative button starts the APK download from apkUrl and then closes
     * it.
     */
    public void showUpdateAPPPromptDialog(GetCheckTinberVersionResp resp, final String apkUrl) {
        DialogUpdateVersion.Builder builder = new DialogUpdateVersion.Builder(this);
        builder.setTitle(R.string.update_title);
        builder.setVersion("听呗 FM " + resp.getLatest_version());
        builder.setMessage(resp.getVersion_detail());
        builder.setPositiveButton(R.string.latest_yhzs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.latest_ljgx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the application context, which outlives this activity while the download
                // runs.
                new ApkDownLoad(getApplicationContext(),apkUrl,"下载","听呗FM直播正在下载...").execute();
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
