/*
 * Declares the outcome callbacks for fetching live room details: a LiveRoomMessageResultBean on
 * success, a message string on failure.
 */
package net.selrozo.b2b2c.android.ui.good.material.view;

import net.selrozo.b2b2c.android.ui.good.material.bean.LiveRoomMessageResultBean;

/**
 * Desc 获取直播间信息后调用的接口
 */
public interface GetLiveRoomMessageView extends BaseMaterialView {
    void getLiveRoomMessageSuccess(LiveRoomMessageResultBean response);

    void getLiveRoomMessageFail(String message);
}
