package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.api.resp.barrage.BarrageInfo;

/**
 * 与 BarrageInfo 字段相同
 */
public class RadioBarrage extends BarrageInfo {
}
