/*
 * Read-only holder of three strings, id, secret and type, each null until filled.
 */
package net.selrozo.b2b2c.android.bean;

public class WxKeyBean {
    private String id;
    private String secret;
    private String type;

    public String getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }

    public String getType() {
        return type;
    }
}
