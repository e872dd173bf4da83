/*
 * Describes a video by cover, coverUrl, video, width and height strings. getIntWidth and
 * getIntHeight convert the dimensions to ints. Serializable lets the bean be stored in a Bundle or
 * Intent extra.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

public class HomeVideoBean implements Serializable {

    /**
     * cover :
     * coverUrl :
     * height : 1280
     * video :
     * width : 750
     */

    private String cover;
    private String coverUrl;
    /**
     * Dimensions are strings; read them through the int helpers below when a number is needed.
     */
    private String height;
    private String video;
    private String width;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Parses height and returns 0 for null or non-integer text. For example, "1280" gives 1280,
     * while "1280.0" or "" gives 0.
     */
    public int getIntHeight() {
        try {
            return Integer.parseInt(height);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same rule for width: "750" gives 750 and null gives 0.
     */
    public int getIntWidth() {
        try {
            return Integer.parseInt(width);
        } catch (Exception e) {
            return 0;
        }
    }

}
