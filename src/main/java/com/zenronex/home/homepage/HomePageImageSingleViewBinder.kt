/*
 * Routes clicks on single-image items to navigation: an item's link opens through schemeJump on
 * the fragment's context, and an item with a null link is ignored.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.home.homepage.subfloor.ImageSingleViewBinder

/** HomePageFragment 的 ImageSingle ViewBinder */
class HomePageImageSingleViewBinder(
    private val fragment: HomePageFragment
) : ImageSingleViewBinder() {

    override fun onItemClick(item: Item) {
        // When isAgreePrivacy() returns true, the privacy dialog is shown and the jump is skipped.
        item.link?.let { link ->
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(fragment.requireContext())
                return
            }
            fragment.requireContext().schemeJump(link)
        }
    }
}
