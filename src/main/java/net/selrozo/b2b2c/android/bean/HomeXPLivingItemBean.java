/*
 * Read-only room item with an image URL, a room id and title, and int liveType and status values
 * that default to 0.
 */
package net.selrozo.b2b2c.android.bean;

public class HomeXPLivingItemBean {
    private String liveImageUrl;
    private int liveType;
    private String roomId;
    private String roomTitle;
    private int status;
    private int index;

    public String getLiveImageUrl() {
        return liveImageUrl;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getStatus() {
        return status;
    }

    /**
     * setIndex stores any int unchecked, so callers can tag each item with a position, for example
     * 0 for the first.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
