/*
 * Declares a Serializable class with no fields or methods, so an instance serializes with no data
 * of its own.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class RelevantGoodsItemBean implements Serializable {
}
