/*
 * Wraps a list of voucher entries; the getter returns the same list reference it was given, or
 * null if it was never set.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

public class StoreVoucherResultBean implements Serializable{

    private List<StoreVoucherItemBean> storeVoucherList;

    public List<StoreVoucherItemBean> getStoreVoucherList() {
        return storeVoucherList;
    }

    public void setStoreVoucherList(List<StoreVoucherItemBean> storeVoucherList) {
        this.storeVoucherList = storeVoucherList;
    }
}
