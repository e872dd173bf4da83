package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

/**
 * Posted on the event bus with the number of goods of a live room.
 */
public class LiveGoodsNumBean implements Serializable {

    public LiveGoodsNumBean() {
    }

    public LiveGoodsNumBean(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    private String goodsCount;

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

}
