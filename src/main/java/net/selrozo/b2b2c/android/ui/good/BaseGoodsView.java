/*
 * Declares no methods, so implementing it adds no obligations.
 */
package net.selrozo.b2b2c.android.ui.good;

public interface BaseGoodsView {
}
