package net.selrozo.b2b2c.android.newcnr.beancnr;

/**
 * 底部商品
 */

public class FaddishButtomBean  {
}
