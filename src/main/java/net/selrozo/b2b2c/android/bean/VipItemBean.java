/*
 * One member entry with name, avatar address and register time, all strings, so the caller formats
 * or parses the time.
 */
package net.selrozo.b2b2c.android.bean;

public class VipItemBean {
    private String avatarUrl;
    private String memberName;
    private String registerTime;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getRegisterTime() {
        return registerTime;
    }
}
