/*
 * Base processor that keeps IProcessor's null liveDetail and adds resources. The first read of
 * resources needs the fragment attached to a context, and the value is then cached.
 */
package com.zenronex.live.core

import android.content.res.Resources

import com.zenronex.live.data.LiveRoomDetailRes

abstract class BaseProcessor : IProcessor {

    override val liveDetail: LiveRoomDetailRes?
        get() = super.liveDetail

    /**
     * resources 首次访问时才从 fragment 获取，通过 by lazy {} 实现懒加载
     */
    protected val resources: Resources by lazy {
        fragment.resources
    }

}
