package net.selrozo.b2b2c.android.newcnr.beancnr;

/**
 * The reply that carries a generated share (invitation) picture's url.
 */
public class InvitetionImgBean {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
