/*
 * Callback contract for a picture upload: success receives the UploadPicBean, failure an error
 * message.
 */
package net.selrozo.b2b2c.android.ui.community.view;

import net.selrozo.b2b2c.android.ui.community.bean.UploadPicBean;

public interface UploadPicView extends BaseCommunityView{
    void uploadPicSuccess(UploadPicBean bean);
    void uploadPicFail(String error);
}
