/*
 * Shows a web page for the current customer, taken from the "banner_url" extra or from a fixed
 * address, with the customer id appended as a query parameter. A player service and the player bar
 * are bound in initData and unbound in onDestroy. The page talks back through AppActionWebview
 * actions: "returnToHome" closes the screen and "toShara" opens the share screen. A loading dialog
 * follows page progress, and the back key and back arrow walk the page history before leaving.
 */
package com.quarero.tinber.ui.pointExchange;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityGuessingCompetitionBinding;
import com.quarero.tinber.html.AppAction;
import com.quarero.tinber.html.AppActionWebview;
import com.quarero.tinber.player.PlayerHelper;
import com.quarero.tinber.preference.login.LoginSettings;
import com.quarero.tinber.ui.share.ShareActivity;

public class Guessing_CompetitionActivity extends BaseDataBindingFragmentActivity<ActivityGuessingCompetitionBinding> {
    private static final String EXTRA_PRIZE_ID = "prizeID";
    private static final int RECEIVE_TYPE_POINT_PRIZE = 1;
    private static final String EXTRA_RECEIVE_TYPE = "receiveType";
    private boolean hasDoExchange = false;
    /**
     * Public and static, so it is shared across instances. initData resets it to 1, and onResume
     * runs the page's jiajib function only when it is 0.
     */
    public static int type = 1;

    @Override
    public void onBackPressed() {
        // Result code 4103 is reported to the caller only when hasDoExchange is set; otherwise the
        // activity just finishes.
        if (hasDoExchange) {
            setResult(4103);
        }
        finish();
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_guessing_competition;
    }

    @Override
    public void initData() {
        type = 1;
        // The player service bound here is unbound in onDestroy, so every creation of this screen
        // pairs with exactly one unbind.
        mPlayerHelper = new PlayerHelper(this, 1146, null);
        mPlayerHelper.bindPlayService();
        mDataBinding.playerBar.bindService();
        refreshData();
    }

    private PlayerHelper mPlayerHelper;
    String banner_url;

    private void refreshData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode is only set from Lollipop upward, the platform level this setting
            // is checked against.
            mDataBinding.pointPrizeInfoWebview.getSettings().setMixedContentMode(0);
        }
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportZoom(false);

        banner_url = getIntent().getStringExtra("banner_url");
        if (banner_url == null) {
            mDataBinding.pointPrizeInfoWebview.loadUrl("http://home.radio.example/index.php/guess/index?customer_id=" + LoginSettings.getCustomerID());
        } else {
            mDataBinding.pointPrizeInfoWebview.loadUrl(banner_url + "?customer_id=" + LoginSettings.getCustomerID());
        }
    }

    private void setWebView() {
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mDataBinding.pointPrizeInfoWebview.getSettings().setSupportMultipleWindows(true);
        mDataBinding.pointPrizeInfoWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading dialog is requested on every progress report below 100 and closed
                // once progress reaches 100. The title bar is refreshed from the page title on
                // each report.
                if (newProgress < 100) {
                    Guessing_CompetitionActivity.this.showLoadingDialog(1);
                } else {
                    Guessing_CompetitionActivity.this.onRequestFinish();
                }
                mDataBinding.titleBar.setTitleTextView(view.getTitle());
            }

        });
    }

    private Handler mHandler = new Handler();


    @Override
    public void initWidget() {

        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the page history first and only falls back to onBackPressed,
                // with its result code, at the first page.
                if (mDataBinding.pointPrizeInfoWebview.canGoBack()) {
                    mDataBinding.pointPrizeInfoWebview.goBack();
                } else {
                    Guessing_CompetitionActivity.this.onBackPressed();
                }
            }
        });
        setWebView();
        mDataBinding.pointPrizeInfoWebview.setOnAppActionListener(new AppActionWebview.OnAppActionListener() {
            @Override
            public void onAppAction(AppAction action) {
                String method = action.getAction();
                // An unrecognised action name is ignored.
                if (method.equals("returnToHome")) {
                    finish();
                } else if (method.equals("toShara")) {
                    Intent intent = new Intent(Guessing_CompetitionActivity.this, ShareActivity.class);
                    // CLEAR_TOP brings an existing share activity to the top instead of stacking
                    // another one. The two extras mark the share as started from inside the app
                    // for the quiz.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("isAppShare", true);
                    intent.putExtra("Quizzes", "quizzes");
                    startActivityForResult(intent, 0x1215);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerHelper.unbindPlayService();
        mDataBinding.playerBar.unbindService();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && mDataBinding.pointPrizeInfoWebview.canGoBack()) {
            // The back key is consumed while there is page history, matching the title-bar arrow.
            mDataBinding.pointPrizeInfoWebview.goBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (type == 0) {
            // The "javascript:" URL runs jiajib inside the current page instead of navigating
            // away.
            mDataBinding.pointPrizeInfoWebview.loadUrl("javascript:jiajib()");
        }


    }
}
