/*
 * A Serializable message naming a room by roomId, with a follow state in attention and an extra
 * string in value. The three-argument constructor fills all fields at once; the empty one leaves
 * them null or false for the setters to fill.
 */
package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;

/**
 * Posted on the event bus when the viewer follows or unfollows a live room's anchor.
 */
public class LiveStatusChangeBean implements Serializable {

    public LiveStatusChangeBean() {
    }

    public LiveStatusChangeBean(String roomId, boolean attention, String value) {
        this.roomId = roomId;
        this.attention = attention;
        this.value = value;
    }

    private String roomId;
    private boolean attention;
    /**
     * A free string sent along with the state; nothing here reads or checks it.
     */
    private String value;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
