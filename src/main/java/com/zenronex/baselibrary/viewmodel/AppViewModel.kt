/*
 * Holds app-wide user state, seeded once from the cache when the view model is created, and an
 * event stream for whether the app is in the background.
 */
package com.zenronex.baselibrary.viewmodel

import com.zenronex.baselibrary.callback.livedata.event.EventLiveData
import com.zenronex.baselibrary.data.UserInfo
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : BaseViewModel() {
    // 创建一个操作 User 数据的 UnPeekLiveData
    var userInfo = UnPeekLiveData.Builder<UserInfo>()
        .setAllowNullValue(true)
        .create()
    // 用 EventLiveData 管理后台事件
    var isAppBackground = EventLiveData<Boolean>()

    init {
        // Null values are allowed above, so an absent cached user can be stored here.
        userInfo.value = CacheUtil.getUser()
    }
}
