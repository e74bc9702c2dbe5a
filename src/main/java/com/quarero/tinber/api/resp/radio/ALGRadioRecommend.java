package com.quarero.tinber.api.resp.radio;

/**
 * 与 RadioInfoFour 字段相同
 */
public class ALGRadioRecommend extends RadioInfoFour {
}
