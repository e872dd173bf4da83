/*
 * Read-only bundle for one store: goods lines and vouchers as two lists, a BigDecimal amount, a
 * Conform, and a store id and name.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class BuyVirtualVo {
    private List<BuyGoodsItemVo> buyGoodsItemVoList;
    /**
     * buyItemAmount is stored as given and is never recomputed from buyGoodsItemVoList, so editing
     * the returned list does not update it.
     */
    private BigDecimal buyItemAmount;
    private Conform conform;
    private int storeId;
    private String storeName;
    private List<VoucherVo> voucherVoList;

    public List<BuyGoodsItemVo> getBuyGoodsItemVoList() {
        return buyGoodsItemVoList;
    }

    public BigDecimal getBuyItemAmount() {
        return buyItemAmount;
    }

    public Conform getConform() {
        return conform;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<VoucherVo> getVoucherVoList() {
        return voucherVoList;
    }
}
