package net.selrozo.b2b2c.android.bean;

public class SeckillGoodsCommonVo {
}
