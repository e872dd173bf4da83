/*
 * Wraps the list of TVLivingDateItemBean dates. The list is null until set, so callers must tell
 * that apart from an empty list.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取电视直播的日期列表
 */
public class GetTVLivingDateListBean implements Serializable {
    private List<TVLivingDateItemBean> dateList;

    public List<TVLivingDateItemBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<TVLivingDateItemBean> dateList) {
        this.dateList = dateList;
    }
}
