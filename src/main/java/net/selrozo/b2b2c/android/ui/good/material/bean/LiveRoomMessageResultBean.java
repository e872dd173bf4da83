/*
 * Holds a live room's description together with its chat messages. Both fields stay null until
 * set, so callers must handle a missing list apart from an empty one; the list keeps the order it
 * was given.
 */
package net.selrozo.b2b2c.android.ui.good.material.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间的聊天消息的返回的结果
 */

public class LiveRoomMessageResultBean implements Serializable {
    private String roomDesc;//直播间的简介
    private List<LiveRoomMessageItemBean> liveRoomMessageList;//直播间的聊天的消息

    public List<LiveRoomMessageItemBean> getLiveRoomMessageList() {
        return liveRoomMessageList;
    }

    public void setLiveRoomMessageList(List<LiveRoomMessageItemBean> liveRoomMessageList) {
        this.liveRoomMessageList = liveRoomMessageList;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }
}
