/*
 * Two read-only strings, a URL and a version label; nothing here parses or compares versions.
 */
package net.selrozo.b2b2c.android.bean;

public class AppVersion {
    private String url;
    private String version;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
