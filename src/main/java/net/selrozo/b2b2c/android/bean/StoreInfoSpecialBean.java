/*
 * Gathers a store page's data: favourite state, share texts and addresses, certificate numbers and
 * images, a short store profile, vouchers and flash-sale goods. Four static nested classes hold
 * these parts, and only the voucher's received state has a setter, so it alone can be updated in
 * place.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class StoreInfoSpecialBean {
    /**
     * An int flag, not a boolean, and 0 unless set.
     */
    private int isFavorite;
    private List<SeckillGoodsCommonListBean> seckillGoodsCommonList;
    private String shareContent;
    private String shareGoodsUrl;
    private String shareIcon;
    private String shareTitle;
    private String shareUrl;
    private StoreCertificate storeCertificate;
    /**
     * StoreInfo here means the nested class below, which hides the top-level StoreInfo bean inside
     * this file; code elsewhere must write StoreInfoSpecialBean.StoreInfo to reach it.
     */
    private StoreInfo storeInfo;
    private List<StoreVoucherListBean> storeVoucherList;

    public int getIsFavorite() {
        return isFavorite;
    }

    public List<SeckillGoodsCommonListBean> getSeckillGoodsCommonList() {
        return seckillGoodsCommonList;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareGoodsUrl() {
        return shareGoodsUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public StoreCertificate getStoreCertificate() {
        return storeCertificate;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public List<StoreVoucherListBean> getStoreVoucherList() {
        return storeVoucherList;
    }

    /**
     * Flash-sale goods entry that adds an int commission rate, discount titles, jingle and
     * specImageName to the fields SeckillGoodsCommonVo holds.
     */
    public static class SeckillGoodsCommonListBean {
        private int commissionRate;
        private int commonId;
        /**
         * May be null or empty; the getter hands back this same list, not a copy.
         */
        private List<String> discountTitleList;
        private String goodsName;
        private String imageSrc;
        private String jingle;
        private BigDecimal seckillGoodsPrice;
        private String specImageName;

        public int getCommissionRate() {
            return commissionRate;
        }

        public int getCommonId() {
            return commonId;
        }

        public List<String> getDiscountTitleList() {
            return discountTitleList;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public String getJingle() {
            return jingle;
        }

        public BigDecimal getSeckillGoodsPrice() {
            return seckillGoodsPrice;
        }

        public String getSpecImageName() {
            return specImageName;
        }
    }

    /**
     * Three licences, each stored as a number string and an image address string, with no check
     * that both are present.
     */
    public static class StoreCertificate {
        private String businessLicenseImageUrl;
        private String businessLicenseNo;
        private String medicalVoucherImageUrl;
        private String medicalVoucherNo;
        private String operateLicenseImageUrl;
        private String operateLicenseNo;

        public String getBusinessLicenseImageUrl() {
            return businessLicenseImageUrl;
        }

        public String getBusinessLicenseNo() {
            return businessLicenseNo;
        }

        public String getMedicalVoucherImageUrl() {
            return medicalVoucherImageUrl;
        }

        public String getMedicalVoucherNo() {
            return medicalVoucherNo;
        }

        public String getOperateLicenseImageUrl() {
            return operateLicenseImageUrl;
        }

        public String getOperateLicenseNo() {
            return operateLicenseNo;
        }
    }

    /**
     * Not Serializable and much smaller than the top-level StoreInfo, so the two types can't stand
     * in for each other.
     */
    public static class StoreInfo {
        private String businessLicenceImageUrl;
        private String companyName;
        private String storeAvatarUrl;
        private String storeDescribe;
        private String storeName;
        private int storeSales;

        public String getBusinessLicenceImageUrl() {
            return businessLicenceImageUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getStoreAvatarUrl() {
            return storeAvatarUrl;
        }

        public String getStoreDescribe() {
            return storeDescribe;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getStoreSales() {
            return storeSales;
        }
    }

    /**
     * Every voucher value here, amounts and prices included, is a string, unlike the BigDecimal
     * couponPrice in MemberReceiveVo.
     */
    public static class StoreVoucherListBean {
        private String limitAmount;
        private String limitAmountText;
        /**
         * A String here but an int in MemberReceiveVo, so the same state is compared as text in
         * this class.
         */
        private String memberIsReceive;
        private String templateId;
        private String templatePrice;

        public String getLimitAmount() {
            return limitAmount;
        }

        public String getLimitAmountText() {
            return limitAmountText;
        }

        public String getMemberIsReceive() {
            return memberIsReceive;
        }

        /**
         * The only setter in this file; it changes a voucher's received state without rebuilding
         * the voucher list.
         */
        public void setMemberIsReceive(String memberIsReceive) {
            this.memberIsReceive = memberIsReceive;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplatePrice() {
            return templatePrice;
        }
    }
}
