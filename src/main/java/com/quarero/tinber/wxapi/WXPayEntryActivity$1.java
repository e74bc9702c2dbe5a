package com.quarero.tinber.wxapi;

import com.quarero.tinber.api.req.SimpleSubscriber;
import com.quarero.tinber.api.resp.BaseResp;

class WXPayEntryActivity$1 extends SimpleSubscriber<BaseResp>
{
  final WXPayEntryActivity activity;

  WXPayEntryActivity$1(WXPayEntryActivity activity)
  {
    this.activity = activity;
  }

  public void onNext(BaseResp resp)
  {
  }
}
