package net.selrozo.b2b2c.android.ui.good;

import java.io.Serializable;

/**
 * One goods chosen in the spec dialog before buying: its id, the count and its spec text.
 */
public class PreGoods implements Serializable {
    private int goodsId;
    private int count;
    private String specName;

    public PreGoods(int goodsId, int count, String specName) {
        this.goodsId = goodsId;
        this.count = count;
        this.specName = specName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getCount() {
        return count;
    }

    public String getSpecName() {
        return specName;
    }
}
