/*
 * Holds one read-only shortUrl string, which is null until filled from outside.
 */
package net.selrozo.b2b2c.android.bean;

public class GetShortUrlBean {
    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }
}
