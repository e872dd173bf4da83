/*
 * Read-only grouping for one chain: a list of BuyChainGoodsSpuVo groups, a flat list of
 * BuyChainGoodsVo, a BigDecimal amount, an id and a name.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class BuyChainVo {
    private List<BuyChainGoodsSpuVo> buyChainGoodsSpuVoList;
    /**
     * Nothing here keeps this flat list consistent with the lines inside the grouped list; each
     * list is returned as stored.
     */
    private List<BuyChainGoodsVo> buyChainGoodsVoList;
    private BigDecimal buyItemAmount;
    private int chainId;
    private String chainName;

    public List<BuyChainGoodsSpuVo> getBuyChainGoodsSpuVoList() {
        return buyChainGoodsSpuVoList;
    }

    public List<BuyChainGoodsVo> getBuyChainGoodsVoList() {
        return buyChainGoodsVoList;
    }

    public BigDecimal getBuyItemAmount() {
        return buyItemAmount;
    }

    public int getChainId() {
        return chainId;
    }

    public String getChainName() {
        return chainName;
    }
}
