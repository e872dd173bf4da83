/*
 * Callback pair: success delivers a MessageSettingResultBean, and failure delivers an error
 * string; no further members are declared.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.MessageSettingResultBean;

public interface GetMessageSettingListView extends BaseCommunityView {
    public void getMessageSettingListSuccess(MessageSettingResultBean bean);

    public void getMessageSettingListFail(String error);
}
