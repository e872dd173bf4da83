/*
 * Stand-in for the JX customer-service IM SDK (com.jxccp.im, private; an IM service that cannot
 * run here). Plain stand-in with only the members this app calls, written from its callers.
 */
package com.jxccp.im.chat.common.message;

public class JXConversation {

    private String subject;
    private String body;
    private String logoUrl;
    private JXMessage.Type messageType;
    private long date;
    private int unreadCount;

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public JXMessage.Type getMessageType() {
        return messageType;
    }

    public long getDate() {
        return date;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
