package com.zenronex.list.productlist.listener;

/**
 * 直播点击监听
 */
public interface OnLiveContainerClickListener {
    //直播View的点击事件
    void onLiveContainerClick(String livingId, String orderId);
}
