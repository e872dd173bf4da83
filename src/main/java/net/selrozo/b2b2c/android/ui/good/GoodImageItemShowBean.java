package net.selrozo.b2b2c.android.ui.good;

/**
 * One picture of a goods' spec list (goodsDetail.goodsImageShowList): the image, the colour spec
 * it shows, whether it is the first (default) one, and whether that spec is in stock (1).
 */
public class GoodImageItemShowBean {
    private String imageName;
    private int colorId;
    private int firstDefault;
    private int goodsStorage;

    public String getImageName() {
        return imageName;
    }

    public int getColorId() {
        return colorId;
    }

    public int getFirstDefault() {
        return firstDefault;
    }

    public void setFirstDefault(int firstDefault) {
        this.firstDefault = firstDefault;
    }

    public int getGoodsStorage() {
        return goodsStorage;
    }
}
