/*
 * Carries a member's session data: ids, name, mobile, avatar, int flags such as isStaff, bigV and
 * isDistributor, a token, and sdkAppId and userSig strings. Only memberId, memberName and token
 * have setters, so these three can change in place while the rest keep their first values.
 */
package net.selrozo.b2b2c.android.bean;

public class MemberInfo {
    private String avatar;
    private int bigV;
    private int isDistributor;
    private int isStaff;
    private int memberId;
    private String memberName;
    private String mobile;
    /**
     * registType is a string, not a number, so compare it with equals.
     */
    private String registType;
    private String sdkAppId;
    private int superiorId;
    private String token;
    private String userSig;

    public String getAvatar() {
        return avatar;
    }

    public int getBigV() {
        return bigV;
    }

    public int getIsDistributor() {
        return isDistributor;
    }

    public int getIsStaff() {
        return isStaff;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegistType() {
        return registType;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public int getSuperiorId() {
        return superiorId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replaces the token in this instance only; any other object holding the old string keeps it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserSig() {
        return userSig;
    }
}
