/*
 * Supplies only the system-message layout to its base class. initWidget adds nothing beyond the
 * base setup, and the event callback ignores every event it receives.
 */
package com.quarero.tinber.ui.anchor;

import com.quarero.tinber.R;
import com.quarero.tinber.base.BaseDataBindingFragmentActivity;
import com.quarero.tinber.databinding.ActivitySystemMsgBinding;
import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.IEventBus;

public class SystemMessageActivity extends BaseDataBindingFragmentActivity<ActivitySystemMsgBinding> implements IEventBus{


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void initWidget() {
        super.initWidget();


    }





    @Override
    public void onEvent(AnyEvent anyEvent) {

    }
}
