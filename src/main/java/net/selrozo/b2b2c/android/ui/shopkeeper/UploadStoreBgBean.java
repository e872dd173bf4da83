package net.selrozo.b2b2c.android.ui.shopkeeper;

/**
 * Result of a shop-sign upload: the address of the stored picture.
 */
public class UploadStoreBgBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
