/*
 * Plain data for one message group row. It holds the id, which ProjectMessageAdapter uses to pick
 * an icon and passes on when the row is tapped. It also holds an unread count, a name, and the
 * member message whose time and content the row shows.
 */
package net.selrozo.b2b2c.android.ui.home;

public class ProjectMessageItemBean {
    private int id;
    private int messageUnreadCount;
    private String name;
    private MemberMessage memberMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMessageUnreadCount() {
        return messageUnreadCount;
    }

    public void setMessageUnreadCount(int messageUnreadCount) {
        this.messageUnreadCount = messageUnreadCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MemberMessage getMemberMessage() {
        return memberMessage;
    }

    public void setMemberMessage(MemberMessage memberMessage) {
        this.memberMessage = memberMessage;
    }
}
