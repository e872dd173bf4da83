/*
 * Callbacks telling a listener to refresh dynamic data, or that there is none.
 */
package com.zenronex.baselibrary.widget.view;

public interface OrderDynamicListener {
    /**刷新*/
    void refreshDynamicData();
    /**没数据*/
    void onDynamicEmpty();
}
