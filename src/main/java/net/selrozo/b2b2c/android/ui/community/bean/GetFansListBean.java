/*
 * Pairs one page of fans entries, each an AttentionItemBean, with the page data in PageEntity, so
 * a list screen can take the entries and the paging state from the same answer; both fields start
 * null.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetFansListBean implements Serializable {

    private List<AttentionItemBean> authorFansList;
    private PageEntity pageEntity;

    public List<AttentionItemBean> getAuthorFansList() {
        return authorFansList;
    }

    public void setAuthorFansList(List<AttentionItemBean> authorFansList) {
        this.authorFansList = authorFansList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
