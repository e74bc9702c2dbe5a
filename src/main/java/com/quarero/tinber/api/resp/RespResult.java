package com.quarero.tinber.api.resp;

/**
 * 返回值状态常量
 */

public interface RespResult {
    /**
     * Only success is positive; both failure codes are negative.
     */
    int SUCCESS = 1;// 成功
    int PARAMETER_ERROR = -2;// 参数错误
    int NO_DATA = -1; // 没有数据
}
