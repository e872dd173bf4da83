/*
 * Contract that a live-room processor implements to reach the fragment, activity, TimHelper and
 * both view models. Only liveDetail has a default, null, so an implementer that holds room detail
 * must override it.
 */
package com.zenronex.live.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.logic.LiveRoomSharedViewModel
import com.zenronex.live.logic.LiveRoomViewModel
import com.zenronex.live.logic.TimHelper

interface IProcessor {

    /**
     * 视图
     */
    val fragment: Fragment

    /**
     * 即时通信
     */
    val timHelper: TimHelper

    /**
     * 上下文
     */
    val activity: FragmentActivity?

    /**
     * get liveDetail
     */
    val liveDetail: LiveRoomDetailRes?
        get() = null

    /**
     * 共享 ViewModel
     */
    val shareViewModel: LiveRoomSharedViewModel

    /**
     * ViewModel
     */
    val viewModel: LiveRoomViewModel
}
