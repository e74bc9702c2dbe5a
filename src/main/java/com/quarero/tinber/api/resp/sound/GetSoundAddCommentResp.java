/*
 * A BaseBean with no fields of its own; toString always returns the same text with an empty data
 * part.
 */
package com.quarero.tinber.api.resp.sound;

import com.quarero.tinber.bean.BaseBean;

public class GetSoundAddCommentResp extends BaseBean {

    public String toString() {
        return "GetSoundCommentResp{data=}";
    }
}
