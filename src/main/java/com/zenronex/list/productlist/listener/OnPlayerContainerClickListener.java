/*
 * Callback for player-container clicks; its single method receives an int position.
 */
package com.zenronex.list.productlist.listener;

/**
 * description: 播放视频点击事件
 */
public interface OnPlayerContainerClickListener {
    void onPlayerContainerClick(int position);
}
