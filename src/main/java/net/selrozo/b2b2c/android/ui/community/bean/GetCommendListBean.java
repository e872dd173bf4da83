/*
 * Carries one page of comments: a CommendItemBean list, a PageEntity for paging and a separate
 * count, all stored and returned as set.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

/**
 * 获取评论列表
 */
public class GetCommendListBean implements Serializable {
    /**
     * Set independently of commentVoList and never derived from it, so it may differ from the
     * list's size, such as 30 against a page of 10.
     */
    private int commentCount;
    private List<CommendItemBean> commentVoList;
    private PageEntity pageEntity;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<CommendItemBean> getCommentVoList() {
        return commentVoList;
    }

    public void setCommentVoList(List<CommendItemBean> commentVoList) {
        this.commentVoList = commentVoList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }
}
