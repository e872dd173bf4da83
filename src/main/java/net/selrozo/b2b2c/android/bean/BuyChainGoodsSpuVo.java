/*
 * Groups a list of BuyChainGoodsVo entries under one commonId, name and image. The list is
 * returned by reference, so changes a caller makes to it affect this object.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class BuyChainGoodsSpuVo {
    private List<BuyChainGoodsVo> buyChainGoodsVoList;
    private int commonId;
    private String goodsName;
    private String imageSrc;

    public List<BuyChainGoodsVo> getBuyChainGoodsVoList() {
        return buyChainGoodsVoList;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }
}
