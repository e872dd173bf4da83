/*
 * Holds one page of article items together with its PageEntity. The item list has the type
 * StaggeredListAdapter.setArticleList accepts, and both fields stay null until set.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetArticleListBean implements Serializable {

    private List<ArticleItemBean> advertorialArticleList;
    private PageEntity pageEntity;

    public List<ArticleItemBean> getAdvertorialArticleList() {
        return advertorialArticleList;
    }

    public void setAdvertorialArticleList(List<ArticleItemBean> advertorialArticleList) {
        this.advertorialArticleList = advertorialArticleList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }
}
