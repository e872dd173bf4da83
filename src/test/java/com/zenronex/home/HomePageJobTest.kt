package com.zenronex.home

import android.content.Intent
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.ShopBackend

/** J2 home page floors from the backend; J3 the forced upgrade dialog on the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomePageJobTest : JobTestSupport() {

    @Test
    fun homeTabLoadsFloorsAndOffersForcedUpgrade() {
        CacheUtil.setAgreePrivacy(false)
        ShopBackend.store().setLatestVersion("9.9.9", true, "修复若干问题")
        Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertNotNull(find(dialog!!.window!!.decorView, "修复若干问题"))
        assertFalse(ShopBackend.received("/page/getHomePage").isEmpty())
        waitFor { ShopBackend.received("/page/getFloorData").isNotEmpty() }
    }
}
