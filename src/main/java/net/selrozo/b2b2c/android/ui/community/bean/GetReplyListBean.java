/*
 * Pairs one page of replies, as ReplyItemBean entries in commentReply, with its PageEntity; these
 * are the same reply type that CommendItemBean carries in its replyList.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetReplyListBean implements Serializable {

    private List<ReplyItemBean> commentReply;
    private PageEntity pageEntity;

    public List<ReplyItemBean> getCommentReply() {
        return commentReply;
    }

    public void setCommentReply(List<ReplyItemBean> commentReply) {
        this.commentReply = commentReply;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
