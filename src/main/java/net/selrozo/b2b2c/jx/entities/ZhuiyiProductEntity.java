package net.selrozo.b2b2c.jx.entities;

import java.io.Serializable;

/**
 * 追一订单中的一件商品
 */
public class ZhuiyiProductEntity implements Serializable {
}
