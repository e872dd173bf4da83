/*
 * Holds one list of ZenronexOrderItemBean in the field dwOrderList, stored and returned by
 * reference.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

public class ZenronexOrderListBean {

    private List<ZenronexOrderItemBean> dwOrderList;

    public List<ZenronexOrderItemBean> getDwOrderList() {
        return dwOrderList;
    }

    public void setDwOrderList(List<ZenronexOrderItemBean> dwOrderList) {
        this.dwOrderList = dwOrderList;
    }
}
