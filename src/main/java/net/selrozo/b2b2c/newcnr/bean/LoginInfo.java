package net.selrozo.b2b2c.newcnr.bean;

/**
 * Who signs in to the live room's chat: the IM app id and the member's id, signature, name,
 * avatar and role.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
    public String userIdentity;
}
