/*
 * Wraps the MasterBean list under emceeInfoList; the getter returns the stored reference, which
 * stays null until the setter is called.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.util.List;

/**
 * 获取达人列表
 */
public class GetMaterListBean {
    private List<MasterBean> emceeInfoList;

    public List<MasterBean> getEmceeInfoList() {
        return emceeInfoList;
    }

    public void setEmceeInfoList(List<MasterBean> emceeInfoList) {
        this.emceeInfoList = emceeInfoList;
    }
}
