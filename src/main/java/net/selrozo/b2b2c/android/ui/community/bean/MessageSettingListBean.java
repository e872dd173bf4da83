/*
 * Groups message setting rows under one id and name, with the rows in messageTemplateCommonList as
 * MessageSettingItemBean entries. The list starts null, and the setter keeps the given list
 * itself, so edits through either reference are seen by both.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

public class MessageSettingListBean implements Serializable {

    private int id;
    private String name;
    private List<MessageSettingItemBean> messageTemplateCommonList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MessageSettingItemBean> getMessageTemplateCommonList() {
        return messageTemplateCommonList;
    }

    public void setMessageTemplateCommonList(List<MessageSettingItemBean> messageTemplateCommonList) {
        this.messageTemplateCommonList = messageTemplateCommonList;
    }

}
