package com.quarero.tinber.api.resp.radio;

import com.quarero.tinber.bean.anchor.RecommendAnchor;

/**
 * 与 RecommendAnchor 字段相同
 */
public class AnchorList extends RecommendAnchor {
}
