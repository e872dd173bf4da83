/*
 * Callbacks reporting an add-address request: the result bean on success, a message on failure.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

import net.selrozo.b2b2c.android.ui.good.material.view.BaseMaterialView;

public interface AddAddressView extends BaseMaterialView {
    void addAddressSuccess(AddAddressBean bean);

    void addAddressFail(String msg);
}
