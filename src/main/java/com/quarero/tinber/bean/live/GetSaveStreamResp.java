package com.quarero.tinber.bean.live;

import com.quarero.tinber.bean.BaseBean;

/**
 * @file GetSaveStreamResp.java
 * @brief 保存录制完成的文件
 */
public class GetSaveStreamResp extends BaseBean {
}
