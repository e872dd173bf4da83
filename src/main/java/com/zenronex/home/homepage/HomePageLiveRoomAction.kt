/*
 * When invoked, opens the "/live/liveRoom" route through XRouter with roomId and liveType;
 * requireContext throws if the fragment is detached.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.router.XRouter

/** HomePageFragment 的直播间操作 Action */
class HomePageLiveRoomAction(
    private val fragment: HomePageFragment,
    private val roomId: String,
    private val liveType: String
) : () -> Unit {

    override fun invoke() {
        XRouter.navigatePageArgs(fragment.requireContext(), "/live/liveRoom", roomId, liveType)
    }
}
