/*
 * Groups one flash-sale session: its name, a long time value and its goods, held as an ArrayList
 * of SeckillGoodsCommonVo.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.ArrayList;

public class ItemSeckill {
    private ArrayList<SeckillGoodsCommonVo> seckillGoodsCommonVoList;
    private String seckillName;
    private long seckillTime;

    public ArrayList<SeckillGoodsCommonVo> getSeckillGoodsCommonVoList() {
        return seckillGoodsCommonVoList;
    }

    public String getSeckillName() {
        return seckillName;
    }

    public long getSeckillTime() {
        return seckillTime;
    }

    /**
     * The only setter here, so the time can be replaced after the object is filled while the name
     * and list can't.
     */
    public void setSeckillTime(long seckillTime) {
        this.seckillTime = seckillTime;
    }
}
