/*
 * Carries one page of a VIP order list reply: the order items and a PageEntity whose hasMore flag
 * the activity reads to decide whether load-more may request another page. It is Serializable,
 * with plain accessors.
 */
package net.selrozo.b2b2c.android.ui.order.vip;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

public class VIPOrderResultBean implements Serializable {
    private List<VIPOrderItemBean> distributorOrdersList;
    private PageEntity pageEntity;

    public List<VIPOrderItemBean> getDistributorOrdersList() {
        return distributorOrdersList;
    }

    public void setDistributorOrdersList(List<VIPOrderItemBean> distributorOrdersList) {
        this.distributorOrdersList = distributorOrdersList;
    }

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

}
