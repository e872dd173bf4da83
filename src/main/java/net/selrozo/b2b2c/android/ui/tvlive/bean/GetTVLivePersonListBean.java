/*
 * Serializable holder for the person-item list of a live TV list response; the list stays null
 * until setEmceeInfoList is called.
 */
package net.selrozo.b2b2c.android.ui.tvlive.bean;

import java.io.Serializable;
import java.util.List;

public class GetTVLivePersonListBean implements Serializable {

    private List<TVLivePersonItemBean> emceeInfoList;

    public List<TVLivePersonItemBean> getEmceeInfoList() {
        return emceeInfoList;
    }

    public void setEmceeInfoList(List<TVLivePersonItemBean> emceeInfoList) {
        this.emceeInfoList = emceeInfoList;
    }

}
