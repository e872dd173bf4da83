/*
 * Groups a display name, two int flags and four QR-code records for the profile header. Each
 * nested record holds a member id, two image paths, a WeChat number and the image size. The outer
 * bean stores only references and never checks the flags against the records. The four nested
 * classes share field names and types but are distinct types, so one cannot be assigned to
 * another's field, and code that reads all four must handle each type on its own.
 */
package net.selrozo.b2b2c.android.newcnr.beancnr;

/**
 * 获取个人中心头部个人信息
 * **/

public class GetUserOrTeacherCodeBean {
    private ZenronexQRBean zenronexQR;//cnr二维码对象
    private ChargeQRBean chargeQR;//园长二维码对象
    private String name;//名称
    /**
     * A raw int rather than a boolean; this class gives its values no meaning, and it reads 0 when
     * never set.
     */
    private int superIsShow;//是否显示上线
    /**
     * Set and read independently of superIsShow, so a non-null superiorQR can sit beside any
     * superIsShow value; nothing here keeps the two consistent.
     */
    private SuperiorQRBean superiorQR;//cnr老板二维码
    private VipQRBean vipQR;//VIP二维码
    /**
     * Stored exactly as given; nothing ties it to whether zenronexQR, chargeQR or vipQR is null,
     * so callers must check the flag and the references separately.
     */
    private int isShow;//是否有二维码

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object show
     * up in this bean.
     */
    public SuperiorQRBean getSuperiorQR() {
        return superiorQR;
    }

    /**
     * Accepts null, which leaves the superior code absent; the nested fields are not validated.
     */
    public void setSuperiorQR(SuperiorQRBean superiorQR) {
        this.superiorQR = superiorQR;
    }

    public ZenronexQRBean getZenronexQR() {
        return zenronexQR;
    }

    public void setZenronexQR(ZenronexQRBean zenronexQR) {
        this.zenronexQR = zenronexQR;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the string as given, including null or an empty string.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getSuperIsShow() {
        return superIsShow;
    }

    public void setSuperIsShow(int superIsShow) {
        this.superIsShow = superIsShow;
    }

    public ChargeQRBean getChargeQR() {
        return chargeQR;
    }

    public void setChargeQR(ChargeQRBean chargeQR) {
        this.chargeQR = chargeQR;
    }

    public VipQRBean getVipQR() {
        return vipQR;
    }

    public void setVipQR(VipQRBean vipQR) {
        this.vipQR = vipQR;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Static nested, so it can be built without an outer instance; memberId and both image sizes
     * start at 0, and the three strings start at null.
     */
    public static class ZenronexQRBean {
        private int memberId;//会员id
        private String qrCardImgUrl;//二维码地址
        /**
         * Kept apart from qrCardImgUrl, so either path may be set while the other stays null.
         */
        private String superQrCardImgUrl;//带边框二维码图片路径
        private String weixinNumber;//微信号
        /**
         * Width and height are separate ints with no ratio kept; if height was never set it reads
         * 0, and an int division such as 300 / imgHeight would then throw ArithmeticException.
         */
        private int imgWidth;//图片宽度
        private int imgHeight;//图片高度

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getQrCardImgUrl() {
            return qrCardImgUrl;
        }

        public void setQrCardImgUrl(String qrCardImgUrl) {
            this.qrCardImgUrl = qrCardImgUrl;
        }

        public String getSuperQrCardImgUrl() {
            return superQrCardImgUrl;
        }

        public void setSuperQrCardImgUrl(String superQrCardImgUrl) {
            this.superQrCardImgUrl = superQrCardImgUrl;
        }

        public String getWeixinNumber() {
            return weixinNumber;
        }

        public void setWeixinNumber(String weixinNumber) {
            this.weixinNumber = weixinNumber;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }

    /**
     * This has the same field layout as ZenronexQRBean and needs the same null and zero handling.
     */
    public static class ChargeQRBean {
        /**
         * An int, so an id above 2147483647 cannot be held here; the other three nested records
         * have the same limit.
         */
        private int memberId;//会员id
        private String qrCardImgUrl;//二维码地址
        private String superQrCardImgUrl;//带边框二维码图片路径
        /**
         * Being a String, any leading zeros or letters are kept exactly as given; the value is
         * null until set.
         */
        private String weixinNumber;//微信号
        private int imgWidth;//图片宽度
        private int imgHeight;//图片高度

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getQrCardImgUrl() {
            return qrCardImgUrl;
        }

        public void setQrCardImgUrl(String qrCardImgUrl) {
            this.qrCardImgUrl = qrCardImgUrl;
        }

        public String getSuperQrCardImgUrl() {
            return superQrCardImgUrl;
        }

        public void setSuperQrCardImgUrl(String superQrCardImgUrl) {
            this.superQrCardImgUrl = superQrCardImgUrl;
        }

        public String getWeixinNumber() {
            return weixinNumber;
        }

        public void setWeixinNumber(String weixinNumber) {
            this.weixinNumber = weixinNumber;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }

    /**
     * This has the same field layout as ZenronexQRBean. It is read through superiorQR, which is
     * separate from the superIsShow flag.
     */
    public static class SuperiorQRBean {
        /**
         * Filled independently of the outer superIsShow flag, so this object may still hold image
         * paths even when a caller decides not to show the superior code.
         */
        private int memberId;//会员id
        private String qrCardImgUrl;//二维码地址
        private String superQrCardImgUrl;//带边框二维码图片路径
        private String weixinNumber;//微信号
        private int imgWidth;//图片宽度
        private int imgHeight;//图片高度

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getQrCardImgUrl() {
            return qrCardImgUrl;
        }

        public void setQrCardImgUrl(String qrCardImgUrl) {
            this.qrCardImgUrl = qrCardImgUrl;
        }

        public String getSuperQrCardImgUrl() {
            return superQrCardImgUrl;
        }

        public void setSuperQrCardImgUrl(String superQrCardImgUrl) {
            this.superQrCardImgUrl = superQrCardImgUrl;
        }

        public String getWeixinNumber() {
            return weixinNumber;
        }

        public void setWeixinNumber(String weixinNumber) {
            this.weixinNumber = weixinNumber;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }

    /**
     * This has the same field layout as ZenronexQRBean, kept as its own type for the VIP code.
     */
    public static class VipQRBean {
        /**
         * No outer flag names the VIP code on its own, so whether it is present can only be judged
         * by checking vipQR for null.
         */
        private int memberId;//会员id
        private String qrCardImgUrl;//二维码地址
        private String superQrCardImgUrl;//带边框二维码图片路径
        private String weixinNumber;//微信号
        private int imgWidth;//图片宽度
        private int imgHeight;//图片高度

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getQrCardImgUrl() {
            return qrCardImgUrl;
        }

        public void setQrCardImgUrl(String qrCardImgUrl) {
            this.qrCardImgUrl = qrCardImgUrl;
        }

        public String getSuperQrCardImgUrl() {
            return superQrCardImgUrl;
        }

        public void setSuperQrCardImgUrl(String superQrCardImgUrl) {
            this.superQrCardImgUrl = superQrCardImgUrl;
        }

        public String getWeixinNumber() {
            return weixinNumber;
        }

        public void setWeixinNumber(String weixinNumber) {
            this.weixinNumber = weixinNumber;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }
}
