/*
 * Holds the details of one media file as a Serializable value object, so it can travel inside an
 * Intent or Bundle. Every getter returns exactly what the matching setter stored, with no checks
 * or conversion. Unset int fields read as 0 and unset strings as null.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class MaterialVideoBean implements Serializable {

    /**
     * Counters are stored as given; nothing here increments them, so a change on screen needs an
     * explicit set.
     */
    private int downloadNum;
    private int attentionNum;
    private int albumId;
    private int albumType;
    /**
     * Height and width are plain ints with no range check; 0 means either never set or a zero
     * given by the caller.
     */
    private int filesHeight;
    private int filesId;
    private String filesName;
    /**
     * Stored separately from filesSizeKB; setting one never recalculates the other, so a caller
     * that changes the size must set both.
     */
    private int filesSize;
    private int filesSizeKB;
    private int filesType;
    private int filesWidth;
    private String originalName;
    private int storeId;
    /**
     * Kept as the raw string given and never parsed, so any date comparison or formatting happens
     * in the caller.
     */
    private String uploadTime;
    /**
     * A string identifier, unlike the int filesId; this class does not link the two.
     */
    private String vodFilesId;



    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public int getFilesHeight() {
        return filesHeight;
    }

    public void setFilesHeight(int filesHeight) {
        this.filesHeight = filesHeight;
    }

    public int getFilesId() {
        return filesId;
    }

    public void setFilesId(int filesId) {
        this.filesId = filesId;
    }

    public String getFilesName() {
        return filesName;
    }

    public void setFilesName(String filesName) {
        this.filesName = filesName;
    }

    public int getFilesSize() {
        return filesSize;
    }

    public void setFilesSize(int filesSize) {
        this.filesSize = filesSize;
    }

    public int getFilesSizeKB() {
        return filesSizeKB;
    }

    public void setFilesSizeKB(int filesSizeKB) {
        this.filesSizeKB = filesSizeKB;
    }

    public int getFilesType() {
        return filesType;
    }

    public void setFilesType(int filesType) {
        this.filesType = filesType;
    }

    public int getFilesWidth() {
        return filesWidth;
    }

    public void setFilesWidth(int filesWidth) {
        this.filesWidth = filesWidth;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getVodFilesId() {
        return vodFilesId;
    }

    public void setVodFilesId(String vodFilesId) {
        this.vodFilesId = vodFilesId;
    }
}
