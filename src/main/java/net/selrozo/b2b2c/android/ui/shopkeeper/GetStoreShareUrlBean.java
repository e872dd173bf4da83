/*
 * Holds a single share URL string, which is null until setWapShareUrl is called.
 */
package net.selrozo.b2b2c.android.ui.shopkeeper;

public class GetStoreShareUrlBean {

    private String wapShareUrl;

    public String getWapShareUrl() {
        return wapShareUrl;
    }

    public void setWapShareUrl(String wapShareUrl) {
        this.wapShareUrl = wapShareUrl;
    }
}
