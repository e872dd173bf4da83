/*
 * Holds an article body as a list of ImageBean pictures, a text string and an int type, set
 * together by the full constructor or one by one after the empty one.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The body of an article: its pictures, its text and its type (1 text with pictures).
 */
public class ReleaseImageBean implements Serializable {

    public ReleaseImageBean() {
    }

    public ReleaseImageBean(List<ImageBean> imageUrl, String text, int type) {
        this.imageUrl = imageUrl;
        this.text = text;
        this.type = type;
    }

    /**
     * Holds ImageBean entries, each carrying url, width and height; the constructor and setter
     * keep the given list itself.
     */
    private List<ImageBean> imageUrl;
    private String text;
    private int type;

    public List<ImageBean> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<ImageBean> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
