/*
 * View role for the remove-notice result: a CommonErrorItemBean on success or an error string on
 * failure.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

import net.selrozo.b2b2c.android.base.CommonErrorItemBean;

public interface RemoveNoticeView extends BaseSpecialSaleView {

    void onRemoveNoticeSuccess(CommonErrorItemBean commonErrorItemBean);

    void onRemoveNoticeFail(String error);
}
