/*
 * View role for the special-sale goods result, given a bean or an error text.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

public interface GetSpecialSaleView extends BaseSpecialSaleView {

    void getSpecialSaleSuccess(GetSpecialSaleBean getSpecialSaleBean);

    void getSpecialSaleFail(String error);
}
