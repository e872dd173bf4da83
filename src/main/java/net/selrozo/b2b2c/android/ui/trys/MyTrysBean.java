/*
 * Holds one row of either trial list. Application rows use the ids, the state and the report flag,
 * while voucher rows use the price, end time and goods common id. Both use the goods name and the
 * state text. Fields have getters only.
 */
package net.selrozo.b2b2c.android.ui.trys;

/**
 * 我的一条试用申请或一张试用券
 */
public class MyTrysBean {
    private int applyId;
    private int trysId;
    private int commonId;
    private String goodsName;
    private String stateText;
    /*
     * 申请状态：0待审核 1已通过 2未通过
     */
    private int state;
    /*
     * 是否已写试用报告：1已写
     */
    private int hasReport;
    /**
     * Kept as text and shown as sent.
     */
    private String voucherPrice;
    private String endTime;

    public int getApplyId() {
        return applyId;
    }

    public int getTrysId() {
        return trysId;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStateText() {
        return stateText;
    }

    public int getState() {
        return state;
    }

    public int getHasReport() {
        return hasReport;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public String getEndTime() {
        return endTime;
    }
}
