/*
 * Serializable page result that pairs a PageEntity with a flag and a list of live-circle items,
 * all set and read through plain accessors.
 */
package net.selrozo.b2b2c.android.ui.community.bean;

import java.io.Serializable;
import java.util.List;

import net.selrozo.b2b2c.android.bean.PageEntity;

/**
 * Java serialization of this object succeeds only if the stored PageEntity and every list item are
 * themselves serializable.
 */
public class XPLiveCircleResultBean implements Serializable {

    private PageEntity pageEntity;

    public PageEntity getPageEntity() {
        return pageEntity;
    }

    public void setPageEntity(PageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    /**
     * Not tied to liveRoomList by this class. The flag may be nonzero while the list is null or
     * empty.
     */
    private int isShowLiveRoomList;
    private List<XPLiveCircleItemBean> liveRoomList;

    public int getIsShowLiveRoomList() {
        return isShowLiveRoomList;
    }

    public void setIsShowLiveRoomList(int isShowLiveRoomList) {
        this.isShowLiveRoomList = isShowLiveRoomList;
    }

    public List<XPLiveCircleItemBean> getLiveRoomList() {
        return liveRoomList;
    }

    public void setLiveRoomList(List<XPLiveCircleItemBean> liveRoomList) {
        this.liveRoomList = liveRoomList;
    }
}
