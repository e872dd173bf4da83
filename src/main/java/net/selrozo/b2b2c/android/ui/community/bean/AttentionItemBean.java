/*
 * Holds one member's row for a follow or fans list as plain serializable state: a numeric id,
 * display name, avatar and signature strings, and two int flags. Each field has a getter and
 * setter that store and return the value unchanged, with Java's defaults of 0 for ints and null
 * for strings.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * One member in a follow or fans list; isSub is 1 when the viewer follows them.
 */
public class AttentionItemBean implements Serializable {

    private int memberId;
    private String memberName;
    private String avatar;
    private String signature;
    /**
     * bigV is an int stored as given; this class sets no range for it.
     */
    private int bigV;
    private int isSub;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getBigV() {
        return bigV;
    }

    public void setBigV(int bigV) {
        this.bigV = bigV;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

}
