/*
 * Serializable store profile: name, avatar, phone, area, class name, working and creation times,
 * counts of goods, sales and collects, int flags for own shop and licences, and a list of goods.
 * Every field is read through a getter only.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it and stops older serialized copies from being read back.
 */
public class StoreInfo implements Serializable {
    private String className;
    private String companyArea;
    private int goodsCommonCount;
    /**
     * Serializing a StoreInfo also writes this list, so its GoodsVo elements and the list type
     * must be serializable too.
     */
    private List<GoodsVo> goodsCommonList;
    /**
     * hasBusinessLicence, hasFoodCirculationPermit and isOwnShop are int flags, not booleans, and
     * read 0 unless set.
     */
    private int hasBusinessLicence;
    private int hasFoodCirculationPermit;
    private int isOwnShop;
    private String storeAvatarUrl;
    private int storeCollect;
    private String storeCreateTime;
    private int storeId;
    private String storeName;
    private String storePhone;
    private int storeSales;
    private String storeWorkingtime;
    private String storeZy;

    public String getClassName() {
        return className;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public int getGoodsCommonCount() {
        return goodsCommonCount;
    }

    public List<GoodsVo> getGoodsCommonList() {
        return goodsCommonList;
    }

    public int getHasBusinessLicence() {
        return hasBusinessLicence;
    }

    public int getHasFoodCirculationPermit() {
        return hasFoodCirculationPermit;
    }

    public int getIsOwnShop() {
        return isOwnShop;
    }

    public String getStoreAvatarUrl() {
        return storeAvatarUrl;
    }

    public int getStoreCollect() {
        return storeCollect;
    }

    public String getStoreCreateTime() {
        return storeCreateTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public int getStoreSales() {
        return storeSales;
    }

    public String getStoreWorkingtime() {
        return storeWorkingtime;
    }

    public String getStoreZy() {
        return storeZy;
    }
}
