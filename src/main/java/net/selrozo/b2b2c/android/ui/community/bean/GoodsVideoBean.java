/*
 * Describes a video file record as a Serializable set of plain fields with getters and setters.
 * Each getter returns its field as stored, with no conversion or checks, so an unset int field
 * reads as 0 and an unset Object field reads as null. GoodsVideoItemBean embeds an instance as its
 * videoAlbumFiles value.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * 商品视频属性
 * GoodsVideo
 */

public class GoodsVideoBean implements Serializable {

    private int filesId;
    private int storeId;
    private int albumId;
    /**
     * Counters and sizes are plain ints with no bounds checks; any value, including a negative
     * one, is stored as given.
     */
    private int albumType;
    private int filesWidth;
    private int filesHeight;
    /**
     * filesSize and filesSizeKB are stored separately and nothing here computes one from the
     * other, so setting one leaves the other unchanged.
     */
    private int filesSize;
    private int filesSizeKB;
    private int filesType;
    private int downloadNum;
    private int attentionNum;
    /**
     * These four fields are typed Object, so their concrete type depends on whatever fills them;
     * callers must check or cast, and Java serialization of this bean needs the stored values to
     * be serializable.
     */
    private Object originalName;
    private Object filesName;
    private Object uploadTime;
    private Object vodFilesId;

    public int getFilesId() {
        return filesId;
    }

    public void setFilesId(int filesId) {
        this.filesId = filesId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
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

    public int getFilesWidth() {
        return filesWidth;
    }

    public void setFilesWidth(int filesWidth) {
        this.filesWidth = filesWidth;
    }

    public int getFilesHeight() {
        return filesHeight;
    }

    public void setFilesHeight(int filesHeight) {
        this.filesHeight = filesHeight;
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

    public Object getOriginalName() {
        return originalName;
    }

    public void setOriginalName(Object originalName) {
        this.originalName = originalName;
    }

    public Object getFilesName() {
        return filesName;
    }

    public void setFilesName(Object filesName) {
        this.filesName = filesName;
    }

    public Object getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Object uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Object getVodFilesId() {
        return vodFilesId;
    }

    public void setVodFilesId(Object vodFilesId) {
        this.vodFilesId = vodFilesId;
    }
}
