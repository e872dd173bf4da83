package net.selrozo.b2b2c.newcnr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the live list: its kind (0 the banner, 2 a room) and, for the banner, its pictures.
 */
public class LiveTypeBean implements Serializable {

    private int myType;
    private List<LiveBannerBean.LiveRoomSliderBean.ImageVoListBean> bannerList;

    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    public List<LiveBannerBean.LiveRoomSliderBean.ImageVoListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<LiveBannerBean.LiveRoomSliderBean.ImageVoListBean> bannerList) {
        this.bannerList = bannerList;
    }

}
