/*
 * Holds one page of the user's red-packet-rain prize records: paging data in pageEntity, and the
 * records as RedPackageItemDetailsBean items. Both fields stay null until set, and the list getter
 * returns the stored list itself, not a copy.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

/**
 * 我的奖励列表（红包雨中奖记录）
 */
public class GetRedPackageListBean {
    private PageEntity pageEntity;
    private List<RedPackageItemDetailsBean> redPacketRainLuckilyDetailList;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<RedPackageItemDetailsBean> getRedPacketRainLuckilyDetailList() {
        return redPacketRainLuckilyDetailList;
    }

    public void setRedPacketRainLuckilyDetailList(List<RedPackageItemDetailsBean> redPacketRainLuckilyDetailList) {
        this.redPacketRainLuckilyDetailList = redPacketRainLuckilyDetailList;
    }
}
