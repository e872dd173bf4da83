/*
 * View callbacks the presenter forwards to: success with the parsed code bean, or failure with a
 * message.
 */
package net.selrozo.b2b2c.android.newcnr.modelcnr.usercode;

import net.selrozo.b2b2c.android.newcnr.beancnr.GetUserOrTeacherCodeBean;

public interface GetUserCodeView extends BaseCodeView {
    void getUserCodeSuccess(GetUserOrTeacherCodeBean mData);
    void getUserCodeFail(String errorStr);

}
