/*
 * Holds version-update details as five Strings with plain accessors, and unlike the other beans
 * here it has no code or datas wrapper around them.
 */
package net.selrozo.b2b2c.android.bean;

public class UpdateVersionBean {
    private String androidUrl;
    private String androidVersion;
    /**
     * Held as text, so comparing it numerically with an installed version needs a parse first; as
     * Strings, "10" orders before "9".
     */
    private String androidVersionCode;
    private String androidContent;
    private String androidIsForceUpdate;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public String getAndroidContent() {
        return androidContent;
    }

    public void setAndroidContent(String androidContent) {
        this.androidContent = androidContent;
    }

    public String getAndroidIsForceUpdate() {
        return androidIsForceUpdate;
    }

    public void setAndroidIsForceUpdate(String androidIsForceUpdate) {
        this.androidIsForceUpdate = androidIsForceUpdate;
    }
}
