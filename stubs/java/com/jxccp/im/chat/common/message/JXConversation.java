/*
 * Stand-in for the JX customer-service IM SDK (com.jxccp.im, private; an IM service that cannot
 * run here). Plain stand-in with only the members this app calls, written from its callers.
 * A conversation is the exchange with one customer-service group; its summary follows the last
 * message.
 */
package com.jxccp.im.chat.common.message;

import java.util.ArrayList;
import java.util.List;

public class JXConversation {

    private final String subject;
    private final List<JXMessage> messages = new ArrayList<>();
    private String logoUrl;
    private int unreadCount;

    public JXConversation(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    /** The text of the last message; "" when there is none. */
    public String getBody() {
        JXMessage last = last();
        return last == null || last.getContent() == null ? "" : last.getContent();
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public JXMessage.Type getMessageType() {
        JXMessage last = last();
        return last == null ? null : last.getType();
    }

    public long getDate() {
        JXMessage last = last();
        return last == null ? 0 : last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** The messages, oldest first. */
    public List<JXMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Adds a message sent to this conversation and marks it delivered to the device's store. */
    public void addMessage(JXMessage message) {
        messages.add(message);
        message.setStatus(JXMessage.Status.SUCCESS);
    }

    private JXMessage last() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
