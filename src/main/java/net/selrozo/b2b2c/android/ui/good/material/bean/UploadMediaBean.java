package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class UploadMediaBean implements Serializable {

    private String url;
    private int width;
    private int height;
    private String vodFilesId;
    private String videoUrl;
    private String coverUrl;
    private int videoAlbumFilesId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getVodFilesId() {
        return vodFilesId;
    }

    public void setVodFilesId(String vodFilesId) {
        this.vodFilesId = vodFilesId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getVideoAlbumFilesId() {
        return videoAlbumFilesId;
    }

    public void setVideoAlbumFilesId(int videoAlbumFilesId) {
        this.videoAlbumFilesId = videoAlbumFilesId;
    }

}
