/*
 * Two user click event codes, 101 and 102, added to the interface it extends.
 */
package net.selrozo.b2b2c.android.ui.tvlive.video;

/**
 * 标准播放器的用户操作事件类型
 */

public interface ZQUserActionStandard extends ZQUserAction {


    public static final int ON_CLICK_START_THUMB = 101;//点击初始图，开始播放
    public static final int ON_CLICK_BLANK = 102;//点击播放中的空白区域


}
