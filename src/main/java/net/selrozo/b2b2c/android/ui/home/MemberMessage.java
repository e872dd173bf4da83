package net.selrozo.b2b2c.android.ui.home;

/**
 * A message to the member: its text and when it was sent.
 */
public class MemberMessage {
    private String messageContent;
    private String addTime;

    public String getMessageContent() {
        return messageContent;
    }

    public String getAddTime() {
        return addTime;
    }
}
