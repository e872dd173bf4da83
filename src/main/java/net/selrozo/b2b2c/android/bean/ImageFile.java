/*
 * Read-only image description: name, URL, and int width and height that stay 0 until filled, so
 * guard against zero before dividing for an aspect ratio.
 */
package net.selrozo.b2b2c.android.bean;

public class ImageFile {
    private int height;
    private String name;
    private String url;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }
}
