/*
 * Empty supertype that the shopkeeper view callback interfaces extend; it declares no methods.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

public interface BaseShopKeeperView {
}
