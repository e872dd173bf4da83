package net.selrozo.b2b2c.newcnr.bean;

/**
 * The sender of a live-room chat message: id, nickname, avatar and role ("0" the viewer).
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;
    public String identity;

    public TCSimpleUserInfo(String userId, String nickname, String avatar, String identity) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.identity = identity;
    }
}
