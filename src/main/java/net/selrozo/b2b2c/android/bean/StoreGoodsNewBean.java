/*
 * Groups a list of GoodsVo under a date string; both fields have setters, so callers can build and
 * regroup these objects in code.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

public class StoreGoodsNewBean {
    private String date;
    private List<GoodsVo> goodsVoList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<GoodsVo> getGoodsVoList() {
        return goodsVoList;
    }

    public void setGoodsVoList(List<GoodsVo> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }
}
