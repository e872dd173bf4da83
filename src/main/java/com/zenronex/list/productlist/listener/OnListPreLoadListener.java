package com.zenronex.list.productlist.listener;

/**
 * 预加载点击监听器
 */
public interface OnListPreLoadListener {
    //预加载点击事件
    void onPreloadClick();
}
