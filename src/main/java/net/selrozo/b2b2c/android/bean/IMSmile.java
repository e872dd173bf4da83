/*
 * Pairs an int path with a title string, both read-only.
 */
package net.selrozo.b2b2c.android.bean;

public class IMSmile {
    private int path;
    private String title;

    public int getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
