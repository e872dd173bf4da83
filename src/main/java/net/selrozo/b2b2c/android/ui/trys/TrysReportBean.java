/*
 * Holds one trial report from "reportList" or "report" data. The report tab shows goodsName and
 * memberName：content, and a tap passes reportId to the detail screen. The detail screen lists
 * imageList and opens the goods page by commonId.
 */
package net.selrozo.b2b2c.android.ui.trys;

import java.util.List;

/**
 * 一篇试用报告
 */
public class TrysReportBean {
    private int reportId;
    private int trysId;
    private int commonId;
    private String goodsName;
    private String memberName;
    private String content;
    private String addTime;
    /**
     * Handed directly to the report-detail adapter as its data.
     */
    private List<String> imageList;

    public int getReportId() {
        return reportId;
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

    public String getMemberName() {
        return memberName;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
