/*
 * Holds one string, the QR picture URL for a goods share, which stays null until set.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

/**
 * description:返回生成二维码后的结果
 */

public class GenGoodQRPicBean {
    private String shareQRUrl;

    public String getShareQRUrl() {
        return shareQRUrl;
    }

    public void setShareQRUrl(String shareQRUrl) {
        this.shareQRUrl = shareQRUrl;
    }
}
