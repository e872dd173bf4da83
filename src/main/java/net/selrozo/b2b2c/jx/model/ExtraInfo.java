/*
 * Plain mutable holder for the data passed when opening customer service: a service-group id, a
 * store name and the product being asked about. All three start null and are set through the
 * setters.
 */
package net.selrozo.b2b2c.jx.model;

import net.selrozo.b2b2c.jx.entities.JXCommodity;

/**
 * 打开客服时的附加信息：客服分组、店铺名和咨询的商品
 */
public class ExtraInfo {

    private String orgId;
    private String storeName;
    private JXCommodity jxCommodity;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public JXCommodity getJxCommodity() {
        return jxCommodity;
    }

    public void setJxCommodity(JXCommodity jxCommodity) {
        this.jxCommodity = jxCommodity;
    }
}
