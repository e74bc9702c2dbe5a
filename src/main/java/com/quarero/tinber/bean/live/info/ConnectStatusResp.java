/*
 * Adds no members, carrying only what BaseBean defines under its own type.
 */
package com.quarero.tinber.bean.live.info;

import com.quarero.tinber.bean.BaseBean;

public class ConnectStatusResp extends BaseBean {
}
