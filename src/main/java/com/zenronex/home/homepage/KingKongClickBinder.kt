/*
 * Opens a tapped KingKong item's link, or shows a privacy dialog, using the fragment's context.
 */
package com.zenronex.home.homepage

import com.zenronex.baselibrary.data.Item
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.home.homepage.subfloor.KingKongViewBinder

class KingKongClickBinder(private val fragment: HomePageFragment) : KingKongViewBinder() {
    override fun onItemClick(item: Item) {
            // 金刚区item的点击处理
            item.link?.let {
                // Runs only for items with a non-null link; isAgreePrivacy() returning true shows
                // the dialog, and false jumps to the link.
                if (CacheUtil.isAgreePrivacy()) {
                    showPrivacyDialog(fragment.requireContext())
                } else {
                     schemeJump(fragment.requireContext(), it)
                }
                
            }
        
    }
}
