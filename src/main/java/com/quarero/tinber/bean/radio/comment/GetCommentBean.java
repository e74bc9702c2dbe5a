/*
 * BaseBean response carrying a list of Comment entries under commentList.
 */
package com.quarero.tinber.bean.radio.comment;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetCommentBean extends BaseBean {
    private List<Comment> commentList;

    public List<Comment> getCommentList() {
        return commentList;
    }
}
