/*
 * Read-only pair of an int takeId and a title string.
 */
package net.selrozo.b2b2c.android.bean;

public class BuyChainTakeTime {
    private int takeId;
    private String title;

    public int getTakeId() {
        return takeId;
    }

    public String getTitle() {
        return title;
    }
}
