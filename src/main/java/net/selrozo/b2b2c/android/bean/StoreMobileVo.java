/*
 * Holds one picture address string, fullPicUrl, read through its getter.
 */
package net.selrozo.b2b2c.android.bean;

public class StoreMobileVo {
    private String fullPicUrl;

    public String getFullPicUrl() {
        return fullPicUrl;
    }
}
