package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetLiveNoticeResp.java
 * @brief 预约直播接口返回
 */
public class GetLiveNoticeResp extends BaseBean {
}
