/*
 * Handles taps on featured live items: jumpLiveRoom shows the privacy dialog when isAgreePrivacy()
 * returns true, and otherwise opens the live room through fragment.jumpLiveRoomActivity inside
 * checkLogin's block.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.home.homepage.subfloor.FeaturedLiveBinder

/** HomePageFragment 的 FeaturedLive ViewBinder */
class HomePageFeaturedLiveBinder(
    private val fragment: HomePageFragment
) : FeaturedLiveBinder() {

    override fun jumpLiveRoom(item: Item) {
        if (CacheUtil.isAgreePrivacy()) {
            showPrivacyDialog(fragment.requireContext())
            return
        }
        checkLogin(fragment) {
            fragment.jumpLiveRoomActivity(item)
        }
    }
}
