/*
 * Plain holder for a list of SpecialSaleItemBean entries, their PageEntity paging data and a
 * shareScheduleUrl string. It has no constructor or defaults, so each field stays null until its
 * setter assigns it. Callers reading the list should expect null as well as an empty list.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetSpecialSaleBean {

    private List<SpecialSaleItemBean> seckillGoodsCommonList;

    private PageEntity pageEntity;

    private String shareScheduleUrl;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<SpecialSaleItemBean> getSeckillGoodsCommonList() {
        return seckillGoodsCommonList;
    }

    public void setSeckillGoodsCommonList(List<SpecialSaleItemBean> seckillGoodsCommonList) {
        this.seckillGoodsCommonList = seckillGoodsCommonList;
    }

    public String getShareScheduleUrl() {
        return shareScheduleUrl;
    }

    public void setShareScheduleUrl(String shareScheduleUrl) {
        this.shareScheduleUrl = shareScheduleUrl;
    }
}
