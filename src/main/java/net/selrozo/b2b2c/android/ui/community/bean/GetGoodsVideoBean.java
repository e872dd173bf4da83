/*
 * Pairs one page of goods video entries with the PageEntity for that page; the list and the page
 * data come back together and both stay null until set.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetGoodsVideoBean implements Serializable {

    private List<GoodsVideoItemBean> list;
    private PageEntity pageEntity;

    public List<GoodsVideoItemBean> getList() {
        return list;
    }

    public void setList(List<GoodsVideoItemBean> list) {
        this.list = list;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
