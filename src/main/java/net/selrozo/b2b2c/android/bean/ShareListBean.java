package net.selrozo.b2b2c.android.bean;

/**
 * One share record of the distributor (/member/distributor/share/record): the goods shared and
 * when.
 */
public class ShareListBean {
    private String goodsName;
    private String goodsImage;
    private String shareTime;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getShareTime() {
        return shareTime;
    }
}
