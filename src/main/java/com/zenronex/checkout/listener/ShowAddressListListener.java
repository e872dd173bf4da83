/*
 * Callback contract for showing addresses, starting real-name authentication, or opening address
 * entry.
 */
package com.zenronex.checkout.listener;

public interface ShowAddressListListener {
    void showAddressList();

    void jumpRealNameAuth();

    public void jumpNewAddress(Boolean isEdit);
}
