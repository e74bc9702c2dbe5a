/*
 * BaseBean response carrying a list of CommentMessage under messageList.
 */
package com.quarero.tinber.bean.personal.msg;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class CommentListBean extends BaseBean {
    private List<CommentMessage> messageList;

    public List<CommentMessage> getMessageList() {
        return messageList;
    }
}
