package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;

public class MaterialImageBean implements Serializable {

    private String url;
    private int width;
    private int height;
    private int checkState;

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

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

}
