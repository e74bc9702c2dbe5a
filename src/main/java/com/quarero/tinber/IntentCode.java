package com.quarero.tinber;

/**
 * Intent传递的code 范围: 0x1000 -> 0x2000
 *
 */
public interface IntentCode {
    /**
     * 0X1010 is hex, so it equals 4112, not the number after 1009. Values 0x100A–0x100F are
     * unused, and the later codes jump to 0x1213.
     */
    int REQUEST_SELECT_RADIO = 0x1001;/*选择广播*/
    int RESULT_SELECT_RADIO = 0x1002;

    int REQUEST_COMMENT = 0x1003; /*评论*/
    int RESULT_COMMENT = 0x1004;

    int REQUEST_REPLY = 0x1005; /*回复*/
    int RESULT_REPLY = 0x1006;

    int RESULT_REGISTER_SUCCESS =  0x1009; /*注册成功返回*/
    int RESULT_EVENT_DETAIL = 0x1008; /*活动详情*/
    int RESULT_EXCHANGED = 0X1007; /*点值兑换*/
    int RESULT_BIND_MOBILE = 0X1010; /*绑定手机*/

    int RESULT_CANCEL_ORDER = 0X1012; /*取消订单*/

    int RESULT_FINISH_SHAKE = 0X1011; /*活动结束*/

    int RESULT_PAY_SUCCESS = 0X1213; /*支付成功*/
    int RESULT_PAY_AGAIN = 0X1214; /*再次支付*/

    int RESULT_QUIZ_SHARE = 0X1215; /*分享*/
    int SHAKE_STATUS = 0X1216; /*摇一摇状态*/

}
