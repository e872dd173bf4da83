/*
 * Exposes a single VoucherVo list, returned by reference and null until filled.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class BuyStoreVo {
    private List<VoucherVo> voucherVoList;

    public List<VoucherVo> getVoucherVoList() {
        return voucherVoList;
    }
}
