/*
 * Wraps a list of message group items, which is stored and returned as given without copying.
 */
package net.selrozo.b2b2c.android.ui.home;

import java.util.List;

public class ProjectMessageBean {
    private List<ProjectMessageItemBean> messageClassVoList;

    public List<ProjectMessageItemBean> getMessageClassVoList() {
        return messageClassVoList;
    }

    public void setMessageClassVoList(List<ProjectMessageItemBean> messageClassVoList) {
        this.messageClassVoList = messageClassVoList;
    }
}
