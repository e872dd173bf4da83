/*
 * Holds one replay entry: a room id kept as a String, a cover picture URL with its width and
 * height, and an int watch count.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class PlayBackBean implements Serializable {

    /**
     * roomId is a String, not a number, unlike the int member ids elsewhere in these beans.
     */
    private String roomId;
    private String coverImageUrl;
    /**
     * Width and height start at 0 when unset, so layout code deriving a ratio from them must guard
     * that case.
     */
    private int coverImageWidth;
    private int coverImageHeight;
    private int watchNum;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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
