/*
 * Stores a picture URL with its width and height, set all at once by the full constructor or one
 * by one after the empty one.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;

/**
 * One picture of an article with its size in pixels.
 */
public class ImageBean implements Serializable {

    /**
     * Leaves url null and both sizes 0, so a width-to-height ratio would then divide by zero.
     */
    public ImageBean() {
    }

    public ImageBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    private String url;
    private int width;
    private int height;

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

}
