/*
 * Read-only holder of four strings and an int status. It has no setters or constructor, so status
 * reads 0 and the strings read null until the private fields are filled from outside.
 */
package net.selrozo.b2b2c.android.bean;

public class AlertXpliveBean {
    private String roomId;
    private String roomTitle;
    private String startTimeStr;
    private int status;
    private String statusText;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}
