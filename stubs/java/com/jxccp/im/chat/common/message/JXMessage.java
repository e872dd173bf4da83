/*
 * Stand-in for the JX customer-service IM SDK (com.jxccp.im, private; an IM service that cannot
 * run here). Plain stand-in with only the members this app calls, written from its callers.
 * A message is created for a conversation (the customer-service group it goes to) and sent with
 * JXImManager.Message; without a JX server nothing leaves the device.
 */
package com.jxccp.im.chat.common.message;

public class JXMessage {

    public enum Type {
        TEXT, IMAGE, VOICE, VIDEO, NOTIFICATION, FILE, LOCATION, RICHTEXT
    }

    public enum Status {
        SENDING, SUCCESS, FAILED
    }

    private final Type type;
    private final String to;
    private final String content;
    private final long time;
    private Status status = Status.SENDING;

    private JXMessage(Type type, String to, String content) {
        this.type = type;
        this.to = to;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public static JXMessage createTextMessage(String to, String text) {
        return new JXMessage(Type.TEXT, to, text);
    }

    /** An image message; the content is the local path of the picture. */
    public static JXMessage createImageMessage(String to, String localPath) {
        return new JXMessage(Type.IMAGE, to, localPath);
    }

    /** A video message; the content is the local path of the video. */
    public static JXMessage createVideoMessage(String to, String localPath) {
        return new JXMessage(Type.VIDEO, to, localPath);
    }

    public Type getType() {
        return type;
    }

    public String getTo() {
        return to;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }
}
