/*
 * One page of a video article list: the items plus the PageEntity paging data sent with them. Both
 * stay null until set, so callers check them before use.
 */
package net.selrozo.b2b2c.android.ui.community.video;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class VideoArticleResultBean implements Serializable {

    private List<VideoArticleItemBean> advertorialArticleList;
    private PageEntity pageEntity;

    public List<VideoArticleItemBean> getAdvertorialArticleList() {
        return advertorialArticleList;
    }

    public void setAdvertorialArticleList(List<VideoArticleItemBean> advertorialArticleList) {
        this.advertorialArticleList = advertorialArticleList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
