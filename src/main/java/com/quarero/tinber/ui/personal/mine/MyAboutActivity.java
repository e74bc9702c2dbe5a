/*
 * Shows the app's about screen with the installed version and three entries. initWidget fills in
 * the title and the version text. widgetClick, reached for the views bound with click = true and
 * for the title bar's back icon, opens the product page, the user agreement page or the share
 * screen. Sharing starts only when SystemTool reports a network connection; otherwise
 * AppUtil.setDialog is called instead.
 */
package com.quarero.tinber.ui.personal.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.R;
import com.quarero.tinber.base.BasedKJActivity;
import com.quarero.tinber.ui.share.ShareActivity;
import com.quarero.tinber.view.TopTitleBar;

import org.kymjs.kjframe.ui.BindView;
import org.kymjs.kjframe.utils.SystemTool;

/**
 * @Description:(关于听呗的界面)
 */
public class MyAboutActivity extends BasedKJActivity {

    @BindView(id = R.id.my_about_title_bar)
    private TopTitleBar mTopTitleBar;

    @BindView(id = R.id.txt_version)
    private TextView mVersionTv;

    @BindView(id = R.id.txt_my_about_deal, click = true)
    private RelativeLayout mDeal;

    @BindView(id = R.id.txt_my_about_product, click = true)
    private RelativeLayout mProduct;

    @BindView(id = R.id.txt_my_about_share, click = true)
    private TextView mShare;
    
    @Override
    public void initWidget() {
        mTopTitleBar.setTitleTextView("关于听呗FM直播");
        mTopTitleBar.setLeftImageView(this);

        String appVersionName = SystemTool.getAppVersionName(this);
        // The version name gets a "v" prefix, so a version name of 2.1 is shown as "当前版本号v2.1".
        mVersionTv.setText("当前版本号v" + appVersionName);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_my_about);
    }

    @Override 
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.txt_my_about_product:
                Intent intent1 = new Intent(this, ProductWebViewActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task by closing the
                // activities above it, instead of stacking a second copy.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;

            case R.id.txt_my_about_deal:
                Intent intent2 = new Intent(this, UserAgreementWebViewActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                break;

            case R.id.txt_my_about_share:
            	// The network check happens at click time, so the share screen is never opened
            	// while offline.
            	if(SystemTool.checkNet(this)){
            		Intent intent3 = new Intent(this, ShareActivity.class);
            		intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            		intent3.putExtra("isAppShare", true);
            		startActivity(intent3);
            	}else{
            		AppUtil.setDialog(this);
            	}
                break;

            case R.id.top_title_bar_left_iv:
                // The back icon leaves through the normal back handling.
                onBackPressed();
                break;

            default:
                break;
        }
    }

}
