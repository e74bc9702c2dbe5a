/*
 * Holds a count String beside a list of ProgramCommentListByAlbumId entries. count is stored on
 * its own, so nothing here ties it to data.size(). Both are null until filled.
 */
package com.quarero.tinber.api.resp.programcomment;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

/**
 * 两条请求路径共用，故继承 BaseBean；count 为评论总数
 */
public class GetProgramCommentListByAlbumId extends BaseBean {
    private String count;
    private List<ProgramCommentListByAlbumId> data;

    public String getCount() {
        return count;
    }

    public List<ProgramCommentListByAlbumId> getData() {
        return data;
    }
}
