package com.quarero.tinber;

/**
 * Receivers match these actions by exact string. The pay, buycar and tick result sets must stay
 * distinct from each other.
 */
public interface IntentActions {

    String ACTION_START_FROM_PUSH = "action.from.push";

    String ACTION_PAY_SUCCESS = "action.pay.success";
    String ACTION_PAY_FAIL = "action.pay.fail";
    String ACTION_PAY_CANCEL = "action.pay.cancel";

    String ACTION_BUYCAR_SUCCESS = "action.buycar.success";
    String ACTION_BUYCAR_FAIL = "action.buycar.fail";
    String ACTION_BUYCAR_CANCEL = "action.buycar.cancel";

    String ACTION_TICK_SUCCESS = "action.tick.success";
    String ACTION_TICK_FAIL = "action.tick.fail";
    String ACTION_TICK_CANCEL = "action.tick.cancel";

    /** Held by the app only: the pay, buycar and tick results are sent and received with it. */
    String PERMISSION_PAY_RESULT = "com.quarero.tinber.permission.PAY_RESULT";

}
