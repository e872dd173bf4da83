/*
 * View role for the special-sale schedule result: a bean on success, an error text on failure.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

public interface GetSpecialSaleTimeView extends BaseSpecialSaleView {

    void getSpecialSaleTimeSuccess(GetSpecialSaleTimeBean getSpecialSaleTimeBean);

    void getSpecialSaleTimeFail(String error);
}
