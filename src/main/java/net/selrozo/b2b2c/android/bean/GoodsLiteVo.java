/*
 * Three read-only strings. commonId is a String here, unlike the int commonId in the other beans,
 * so comparing them needs a conversion.
 */
package net.selrozo.b2b2c.android.bean;

public class GoodsLiteVo {
    private String commonId;
    private String goodsName;
    private String imageUrl;

    public String getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
