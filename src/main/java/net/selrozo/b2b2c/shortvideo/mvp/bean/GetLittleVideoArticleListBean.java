/*
 * One page of the short-video feed as handed to GetLittleVideoArticleListView: the video list plus
 * the paging entity. The watch screen treats a null list as empty and a null pageEntity as the
 * last page.
 */
package net.selrozo.b2b2c.shortvideo.mvp.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetLittleVideoArticleListBean implements Serializable {

    private List<LittleVideoArticleBean> advertorialArticleList;
    private PageEntity pageEntity;

    public List<LittleVideoArticleBean> getAdvertorialArticleList() {
        return advertorialArticleList;
    }

    public void setAdvertorialArticleList(List<LittleVideoArticleBean> advertorialArticleList) {
        this.advertorialArticleList = advertorialArticleList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
