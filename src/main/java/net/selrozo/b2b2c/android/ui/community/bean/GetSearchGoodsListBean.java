/*
 * Pairs one page of goods search results, held as RevelvantGoodsBean entries under goodsList, with
 * its PageEntity, so the same goods row type serves both this list and GetRelevantGoodsListBean.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetSearchGoodsListBean implements Serializable {

    private List<RevelvantGoodsBean> goodsList;
    private PageEntity pageEntity;

    public List<RevelvantGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<RevelvantGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
