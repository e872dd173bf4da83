/*
 * View role for the add-notice result: a CommonErrorItemBean on success or an error string on
 * failure.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;

public interface AddNoticeView extends BaseSpecialSaleView {

    void onAddNoticeSuccess(CommonErrorItemBean commonErrorItemBean);

    void onAddNoticeFail(String error);
}
