/*
 * Provides one lazily created, synchronized singleton whose EventLiveData of NetState values is
 * shared by every caller that posts or observes network changes.
 */
package com.zenronex.baselibrary.network.manager

import com.zenronex.baselibrary.callback.livedata.event.EventLiveData

/**
 * 网络状态管理核心类
 */
class NetworkStateManager private constructor() {

    companion object {
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }

    /**
     * 网络连接状态回调
     */
    val mNetworkStateCallback = EventLiveData<NetState>()

    //如果需要其他地方监听网络变化的话就在这里,加一个监听即可

}
