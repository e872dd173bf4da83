package net.selrozo.b2b2c.android.util;

/**
 * A notification seen by MyNotificationListenerService (its title and text), posted on the
 * EventBus so the login screen can read an SMS code from it.
 */
public class MyNotificationBean {
    private String title;
    private String content;

    public MyNotificationBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
