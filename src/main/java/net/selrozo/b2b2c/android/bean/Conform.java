/*
 * Read-only description of one Conform entry: ids, BigDecimal prices and limit, start and end
 * times kept as strings, an int isFreeFreight, excluded area names and a GoodGift list.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

public class Conform {
    private int conformId;
    private BigDecimal conformPrice;
    private String conformTileFinal;
    /**
     * Times are plain strings, so ordering or range checks need the caller to parse them first;
     * this class compares nothing.
     */
    private String endTime;
    private List<GoodGift> giftVoList;
    /**
     * isFreeFreight is an int rather than a boolean, and its values are not defined here.
     */
    private int isFreeFreight;
    private BigDecimal limitAmount;
    private String ruleOutAreaNames;
    private String startTime;
    private int storeId;
    private int templateId;
    private BigDecimal templatePrice;

    public int getConformId() {
        return conformId;
    }

    public BigDecimal getConformPrice() {
        return conformPrice;
    }

    public String getConformTileFinal() {
        return conformTileFinal;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<GoodGift> getGiftVoList() {
        return giftVoList;
    }

    public int getIsFreeFreight() {
        return isFreeFreight;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public String getRuleOutAreaNames() {
        return ruleOutAreaNames;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public BigDecimal getTemplatePrice() {
        return templatePrice;
    }
}
