/*
 * Binds homepage banner clicks to navigation: getLifecycle supplies the fragment as
 * BannerViewBinder's lifecycle owner, and onItemClick sends an item's link through schemeJump.
 */
package com.zenronex.home.homepage

import androidx.lifecycle.LifecycleOwner
import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.home.homepage.subfloor.BannerViewBinder

/** HomePageFragment 的 Banner ViewBinder */
class HomePageBannerViewBinder(
    private val fragment: HomePageFragment
) : BannerViewBinder() {

    override fun getLifecycle(): LifecycleOwner = fragment

    override fun onItemClick(item: Item) {
        // Items with a null link do nothing; when isAgreePrivacy() returns true, the privacy
        // dialog is shown and the jump is skipped.
        item.link?.let { link ->
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(fragment.requireContext())
                return
            }
            fragment.requireContext().schemeJump(link)
        }
    }
}
