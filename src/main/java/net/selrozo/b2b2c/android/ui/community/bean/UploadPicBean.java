/*
 * Holds an uploaded picture's two address strings, url and visitUrl, with its width and height;
 * url, width and height have the same types as the three values ImageBean's full constructor
 * takes.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

public class UploadPicBean implements Serializable {

    private String url;
    private String visitUrl;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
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

}
