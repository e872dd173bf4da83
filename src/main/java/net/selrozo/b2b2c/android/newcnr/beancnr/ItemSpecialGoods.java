/*
 * Holds one product's id, name, images, prices and promotion titles as plain fields with matching
 * accessors. The price fields, the strings and the title list start null, while commonId and
 * commissionRate start at 0. Getters return the stored references as they are, including the list,
 * so a caller that edits the returned list changes this object.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品实体
 * 遍历返回心的商品对象：热销
 */
public class ItemSpecialGoods {
    /**
     * Independent of wechatPriceMin and goodsPrice; nothing here compares the three or orders
     * them.
     */
    private BigDecimal appPriceMin;//app 价格起始区间
    private int commonId; //商品ID
    private String goodsName;//商品名称
    /**
     * BigDecimal keeps the exact decimal digits and scale, so 19.90 and 19.9 are not equal by
     * equals, though compareTo returns 0 for them; use compareTo when checking prices.
     */
    private BigDecimal goodsPrice;//商品价格
    private String imageUrl;//商品主图片
    private String jingle;//商品颜色规格：描述
    private String specGoodsImage;//商品颜色规格；图片
    private BigDecimal wechatPriceMin;//微信 起始价格
    /**
     * Null until set, and it may also be set to an empty list; callers must handle both cases
     * before reading entries.
     */
    private List<String> discountTitleList;//优惠活动名称:全额赠送券|抽奖4
    /**
     * An int, so a fractional rate such as 12.5 cannot be stored; the unit of the value is not
     * defined by this class.
     */
    private int commissionRate;//提成比例

    public ItemSpecialGoods() {
    }

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }

    public void setAppPriceMin(BigDecimal appPriceMin) {
        this.appPriceMin = appPriceMin;
    }

    public int getCommonId() {
        return commonId;
    }

    public void setCommonId(int commonId) {
        this.commonId = commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJingle() {
        return jingle;
    }

    public void setJingle(String jingle) {
        this.jingle = jingle;
    }

    public String getSpecGoodsImage() {
        return specGoodsImage;
    }

    public void setSpecGoodsImage(String specGoodsImage) {
        this.specGoodsImage = specGoodsImage;
    }

    public BigDecimal getWechatPriceMin() {
        return wechatPriceMin;
    }

    public void setWechatPriceMin(BigDecimal wechatPriceMin) {
        this.wechatPriceMin = wechatPriceMin;
    }

    public List<String> getDiscountTitleList() {
        return discountTitleList;
    }

    public void setDiscountTitleList(List<String> discountTitleList) {
        this.discountTitleList = discountTitleList;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }
}
