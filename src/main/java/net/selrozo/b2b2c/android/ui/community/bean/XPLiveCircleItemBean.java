/*
 * Holds one entry of a live circle list: a String room id, the host's int member id, name and
 * avatar, and an int status. It also holds two pictures, each with a URL, width and height, and a
 * watch count. Its roomId, cover picture fields and watchNum have the same names and types as
 * PlayBackBean's, so the two can be copied field by field.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class XPLiveCircleItemBean implements Serializable {

    private String roomId;
    private int memberId;
    private String memberName;
    private String avatar;
    /**
     * status is an int stored as given; this class defines no set of values for it.
     */
    private int status;
    /**
     * The anchor picture and the cover picture each carry their own size, so a layout can size
     * them separately; unset sizes read as 0.
     */
    private String anchorImageUrl;
    private int anchorImageWidth;
    private int anchorImageHeight;
    private String coverImageUrl;
    private int coverImageWidth;
    private int coverImageHeight;
    /**
     * watchNum is an int, so the count can go no higher than 2,147,483,647.
     */
    private int watchNum;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAnchorImageUrl() {
        return anchorImageUrl;
    }

    public void setAnchorImageUrl(String anchorImageUrl) {
        this.anchorImageUrl = anchorImageUrl;
    }

    public int getAnchorImageWidth() {
        return anchorImageWidth;
    }

    public void setAnchorImageWidth(int anchorImageWidth) {
        this.anchorImageWidth = anchorImageWidth;
    }

    public int getAnchorImageHeight() {
        return anchorImageHeight;
    }

    public void setAnchorImageHeight(int anchorImageHeight) {
        this.anchorImageHeight = anchorImageHeight;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public int getCoverImageWidth() {
        return coverImageWidth;
    }

    public void setCoverImageWidth(int coverImageWidth) {
        this.coverImageWidth = coverImageWidth;
    }

    public int getCoverImageHeight() {
        return coverImageHeight;
    }

    public void setCoverImageHeight(int coverImageHeight) {
        this.coverImageHeight = coverImageHeight;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

}
