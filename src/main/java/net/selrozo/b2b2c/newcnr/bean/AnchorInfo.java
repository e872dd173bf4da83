package net.selrozo.b2b2c.newcnr.bean;

/**
 * An anchor of a live room as the room's chat reports it.
 */
public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;
}
