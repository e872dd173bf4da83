/*
 * Four string fields read only through getters. Nothing in the class sets them, so each stays null
 * until filled from outside, and being Serializable lets the object go into an Android Bundle.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

public class Address implements Serializable {
    private String address;
    private String areaInfo;
    private String mobPhone;
    private String realName;

    public String getAddress() {
        return address;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getMobPhone() {
        return mobPhone;
    }

    public String getRealName() {
        return realName;
    }
}
