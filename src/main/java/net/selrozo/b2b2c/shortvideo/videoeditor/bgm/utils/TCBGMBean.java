/*
 * One background-music track as TCMusicManager reads it from the media store.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor.bgm.utils;

import java.io.Serializable;

public class TCBGMBean implements Serializable {

    private String fileName;
    /**
     * Holds the track's local file path from the DATA column, not a web address.
     */
    private String fileUrl;
    /**
     * From the ARTIST column; may be null.
     */
    private String singer;
    /**
     * Milliseconds, from the media store's DURATION column.
     */
    private long duration;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
