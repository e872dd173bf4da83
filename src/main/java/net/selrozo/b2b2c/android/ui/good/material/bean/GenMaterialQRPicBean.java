/*
 * Holds one string, the QR picture URL for a material link, which stays null until set.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

/**
 * description:返回商品素材链接的二维码
 */

public class GenMaterialQRPicBean {
    private String shareQRUrl;

    public String getShareQRUrl() {
        return shareQRUrl;
    }

    public void setShareQRUrl(String shareQRUrl) {
        this.shareQRUrl = shareQRUrl;
    }
}
