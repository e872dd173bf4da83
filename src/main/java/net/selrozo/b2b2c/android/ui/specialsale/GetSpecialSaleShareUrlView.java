/*
 * View role for the special-sale share URL result: a bean on success, an error text on failure.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

public interface GetSpecialSaleShareUrlView extends BaseSpecialSaleView {

    void onGetShareUrlSuccess(GetSpecialSaleShareUrlBean getSpecialSaleShareUrlBean);

    void onGetShareUrlFail(String error);
}
