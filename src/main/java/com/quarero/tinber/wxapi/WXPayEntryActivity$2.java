package com.quarero.tinber.wxapi;

import android.content.DialogInterface;
import android.content.Intent;

class WXPayEntryActivity$2
  implements DialogInterface.OnClickListener
{
  final WXPayEntryActivity activity;

  WXPayEntryActivity$2(WXPayEntryActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent("action.pay.success");
    this.activity.sendBroadcast(intent);
    this.activity.finish();
  }
}
