/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

public class RelevantGoodsBean {
}
