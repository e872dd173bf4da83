/*
 * Carries a share link in shareGoodsUrl next to an error text field. Both stay null until set.
 */
package net.selrozo.b2b2c.android.ui.specialsale;

public class GetSpecialSaleShareUrlBean {

    private String error;
    private String shareGoodsUrl;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getShareGoodsUrl() {
        return shareGoodsUrl;
    }

    public void setShareGoodsUrl(String shareGoodsUrl) {
        this.shareGoodsUrl = shareGoodsUrl;
    }
}
