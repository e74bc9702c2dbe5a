/*
 * Shows an update prompt built from the apkUrl, version_detail and status intent extras; neither a
 * touch outside nor Back closes it. Update starts an ApkDownLoad of apkUrl. Status "2" hides the
 * cancel image and sends the user to the desktop activity after starting the download; any other
 * status finishes the screen, as the cancel image also does.
 */
package com.quarero.tinber.ui.home;

import android.view.KeyEvent;
import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingActivity;
import com.quarero.tinber.base.utils.JumpUtil;
import com.quarero.tinber.databinding.ActivityUpdateDialogBinding;
import com.quarero.tinber.ui.launch.ApkDownLoad;

public class UpdateDialogActivity extends BaseDataBindingActivity<ActivityUpdateDialogBinding> {
    String apkUrl;
    String status;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_update_dialog;
    }

    @Override
    protected void initData() {
        setFinishOnTouchOutside(false);
        apkUrl = getIntent().getStringExtra("apkUrl");
        String version_detail=getIntent().getStringExtra("version_detail");
        status=getIntent().getStringExtra("status");
        // Appending "" turns a missing version_detail into the text "null" instead of passing
        // null.
        mDataBinding.tvDetail.setText(version_detail+"");

        // The status extra is required, because equals is called on it directly here and in
        // onViewClick.
        if(status.equals("2")){
            mDataBinding.imageview.setVisibility(View.GONE);
        }else{
            mDataBinding.imageview.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initWidget() {


    }





    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the prompt closes only through its own buttons.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.update: //更新
                if(status.equals("2")){
                    new ApkDownLoad(getApplicationContext(), apkUrl, "下载", "听呗FM直播正在下载...").execute();
                    JumpUtil.JumpDeskTopActivity(getApplicationContext());
                }else{
                    new ApkDownLoad(getApplicationContext(), apkUrl, "下载", "听呗FM直播正在下载...").execute();
                    finish();
                }


                break;
            case R.id.imageview: //取消
                finish();
                break;
            default:
                break;
        }
    }
}
