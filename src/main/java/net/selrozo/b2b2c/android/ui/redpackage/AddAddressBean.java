/*
 * Holds the single "success" value returned after a delivery address is added for a prize. It is
 * kept as a string, not a boolean.
 */
package net.selrozo.b2b2c.android.ui.redpackage;

/**
 * 奖品添加收货地址的返回结果
 */
public class AddAddressBean {
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
