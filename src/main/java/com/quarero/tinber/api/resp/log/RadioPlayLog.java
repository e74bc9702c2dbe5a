package com.quarero.tinber.api.resp.log;

import com.quarero.tinber.api.resp.radio.RadioInfoFour;

/**
 * 收听记录中的一条电台，与 RadioInfoFour 字段相同
 */
public class RadioPlayLog extends RadioInfoFour {
}
