/*
 * Shows the red packet rules screen. It supplies the layout, sets the title bar title from a
 * string resource, and makes the title bar's left image go back through onBackPressed, with the
 * left text set beside it.
 */
package com.quarero.tinber.ui.red;

import android.view.View;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivityRedPacketRulesBinding;

/**
 * 红包规则  容器
 */
public class RedPacketRulesActivity extends BaseDataBindingFragmentActivity<ActivityRedPacketRulesBinding> {


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_red_packet_rules;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mDataBinding.titleBar.setTitleTextView(R.string.red_title10);
        mDataBinding.titleBar.setLeftImageView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.setLeftText("关闭");
    }
}
