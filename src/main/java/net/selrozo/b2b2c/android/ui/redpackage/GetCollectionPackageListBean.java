/*
 * Pairs one page of collection-package items with the paging data sent with it. Both fields start
 * as null.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

public class GetCollectionPackageListBean {
    private PageEntity pageEntity;
    /**
     * The list is null rather than empty until it is set, so callers must check it before
     * iterating.
     */
    private List<CollectionPackageItemBean> redPacketRainCollocationList;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public List<CollectionPackageItemBean> getRedPacketRainCollocationList() {
        return redPacketRainCollocationList;
    }

    public void setRedPacketRainCollocationList(List<CollectionPackageItemBean> redPacketRainCollocationList) {
        this.redPacketRainCollocationList = redPacketRainCollocationList;
    }
}
