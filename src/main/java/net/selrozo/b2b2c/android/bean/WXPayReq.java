/*
 * Read-only set of six strings for a payment request: app id, partner id, prepay id, nonce,
 * timestamp and sign; even the timestamp is kept as text, with no parsing.
 */
package net.selrozo.b2b2c.android.bean;

public class WXPayReq {
    private String appid;
    private String noncestr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
