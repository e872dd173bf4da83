package net.selrozo.b2b2c.newcnr.bean;

/**
 * A viewer of a live room as the room's chat reports it.
 */
public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String userInfo;
}
