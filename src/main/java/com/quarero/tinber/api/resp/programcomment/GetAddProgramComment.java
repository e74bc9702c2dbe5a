/*
 * Extends BaseResp and carries a single ProgramCommentListByAlbumId in data, not a list, and null
 * when unset.
 */
package com.quarero.tinber.api.resp.programcomment;

import com.quarero.tinber.api.resp.BaseResp;

public class GetAddProgramComment extends BaseResp {
    private ProgramCommentListByAlbumId data;

    public ProgramCommentListByAlbumId getData() {
        return data;
    }
}
