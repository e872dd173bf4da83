/*
 * Empty marker type that the special-sale view roles extend, so one type can refer to any of them.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

public interface BaseSpecialSaleView {
}
