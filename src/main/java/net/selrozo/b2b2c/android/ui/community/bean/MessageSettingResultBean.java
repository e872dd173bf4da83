/*
 * Wraps the MessageSettingListBean list under messageClassList, returned as stored and null until
 * its setter is called.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

public class MessageSettingResultBean {

    private List<MessageSettingListBean> messageClassList;

    public List<MessageSettingListBean> getMessageClassList() {
        return messageClassList;
    }

    public void setMessageClassList(List<MessageSettingListBean> messageClassList) {
        this.messageClassList = messageClassList;
    }
}
