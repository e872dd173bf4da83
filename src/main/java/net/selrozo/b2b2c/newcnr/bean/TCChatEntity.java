/*
 * Carries one chat message's sender name, grpSendURL, text and type. NewTXMsgVPAdapter prints
 * senderName and content, treating null as empty, and colours the name one way for type 0 and
 * another way for any other type.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

public class TCChatEntity implements Serializable {

    private String senderName;
    private String grpSendURL;
    private String content;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getGrpSendURL() {
        return grpSendURL;
    }

    public void setGrpSendURL(String grpSendURL) {
        this.grpSendURL = grpSendURL;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
