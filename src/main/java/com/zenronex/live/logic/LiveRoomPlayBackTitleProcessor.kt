/*
 * Supplies the shared title-bar logic with the playback fragment's activity, view models, IM
 * helper and goods dialog. Each override is a getter that reads the fragment at call time, so the
 * values track the fragment. If the fragment is detached, requireActivity throws.
 */
package com.zenronex.live.logic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zenronex.live.logic.title.LiveRoomTitleProcessor
import com.zenronex.live.logic.title.LiveRoomTitleView

/**
 * 直播间顶部标题处理器
 */
class LiveRoomPlayBackTitleProcessor internal constructor(
    private val playBackFragment: LiveRoomPlayBackFragment,
    view: LiveRoomTitleView,
    owner: LifecycleOwner,
) : LiveRoomTitleProcessor(view, owner) {
    override val activity: FragmentActivity
        get() = playBackFragment.requireActivity()
    override val viewModel: LiveRoomViewModel
        get() = playBackFragment.viewModel

    override val shareViewModel: LiveRoomSharedViewModel
        get() = playBackFragment.sharedViewModel
    override val timHelper: TimHelper
        get() = playBackFragment.timHelper
    override val fragment: Fragment
        get() = playBackFragment.fragment

}
