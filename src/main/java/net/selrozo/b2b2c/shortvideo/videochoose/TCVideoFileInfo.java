/*
 * One media-file row shared by both choosers: path, display name, a type code, duration and the
 * per-row pick state held in index and selected.
 */
package net.selrozo.b2b2c.shortvideo.videochoose;

import java.io.Serializable;

public class TCVideoFileInfo implements Serializable {

    /**
     * 0 for a video and 1 for a picture, as the choosers set it.
     */
    private int fileType;
    private String filePath;
    private String fileName;
    /**
     * Milliseconds from MediaStore; stays 0 for pictures.
     */
    private long duration;
    /**
     * The pick-number slot; the choosers' load loops do not set it, so it starts at 0.
     */
    private int index;
    private boolean selected;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
