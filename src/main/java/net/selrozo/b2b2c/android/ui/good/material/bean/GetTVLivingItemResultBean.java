/*
 * Pairs paging data with one page of GetTVLivingItemBean entries. Each of those entries has its
 * own cnrTvGoodsList of TVLivingItemBean, so the same name appears at two levels with different
 * element types.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

/**
 * 商品素材–电视直播获取条目返回的结果bean
 */
public class GetTVLivingItemResultBean implements Serializable {
    private PageEntity pageEntity;
    private List<GetTVLivingItemBean> cnrTvGoodsList;

    public List<GetTVLivingItemBean> getCnrTvGoodsList() {
        return cnrTvGoodsList;
    }

    public void setCnrTvGoodsList(List<GetTVLivingItemBean> cnrTvGoodsList) {
        this.cnrTvGoodsList = cnrTvGoodsList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }
}
