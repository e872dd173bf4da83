/*
 * Pairs one page of goods, held as RevelvantGoodsBean entries in goodsCommonList, with its
 * PageEntity; GetSearchGoodsListBean uses the same entry type under the field name goodsList.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;
import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetRelevantGoodsListBean implements Serializable {

    private List<RevelvantGoodsBean> goodsCommonList;
    private PageEntity pageEntity;

    public List<RevelvantGoodsBean> getGoodsCommonList() {
        return goodsCommonList;
    }

    public void setGoodsCommonList(List<RevelvantGoodsBean> goodsCommonList) {
        this.goodsCommonList = goodsCommonList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
