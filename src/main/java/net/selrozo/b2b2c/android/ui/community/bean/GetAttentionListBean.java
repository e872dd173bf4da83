/*
 * Holds one paged list response: a PageEntity with the paging data and a list of AttentionItemBean
 * entries under subAuthorVoList, each stored and returned by reference through plain accessors.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetAttentionListBean {
    private PageEntity pageEntity;
    private List<AttentionItemBean> subAuthorVoList;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<AttentionItemBean> getSubAuthorVoList() {
        return subAuthorVoList;
    }

    public void setSubAuthorVoList(List<AttentionItemBean> subAuthorVoList) {
        this.subAuthorVoList = subAuthorVoList;
    }
}
