/*
 * Groups a list of TV-living entries with a list of channel lines. Both lists stay null until set,
 * and being Serializable the whole group can travel in an Intent or Bundle.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品素材-电视直播获取条目返回的结果bean的条目Bean
 */


public class GetMulTVLivingItemBean implements Serializable {
    private List<GetTVLivingItemBean> tvGoodsList;
    private List<MulLineBean> tvChannelList;

    public List<GetTVLivingItemBean> getTvGoodsList() {
        return tvGoodsList;
    }

    public void setTvGoodsList(List<GetTVLivingItemBean> tvGoodsList) {
        this.tvGoodsList = tvGoodsList;
    }

    public List<MulLineBean> getTvChannelList() {
        return tvChannelList;
    }

    public void setTvChannelList(List<MulLineBean> tvChannelList) {
        this.tvChannelList = tvChannelList;
    }
}
