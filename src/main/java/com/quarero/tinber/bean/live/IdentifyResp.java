package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file IdentifyResp.java
 * @brief 实名认证接口的返回
 */
public class IdentifyResp extends BaseBean {
}
