package net.selrozo.b2b2c.android.ui.good;

/**
 * The answer of the share-link and upload-signature requests: the WAP share address, the video
 * upload signature, or on failure the error text.
 */
public class GetGoodsMaterialUrlBean {
    private String wapShareUrl;
    private String signature;
    private String error;

    public String getWapShareUrl() {
        return wapShareUrl;
    }

    public String getSignature() {
        return signature;
    }

    public String getError() {
        return error;
    }
}
