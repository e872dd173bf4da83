/*
 * Stand-in for the tkrefreshlayout library (com.lcodecorex:tkrefreshlayout, not served by any
 * registry): the callbacks of TwinklingRefreshLayout, each empty until a caller overrides it.
 * Written from this app's listeners. Not the library's code.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** The user pulled far enough and let go, or startRefresh() was called. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The user pulled up far enough at the end of the content, or auto load-more reached it. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** finishRefreshing() has run and the header is closed. */
    public void onFinishRefresh() {
    }
}
