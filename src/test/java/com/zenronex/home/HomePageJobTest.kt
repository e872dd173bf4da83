/*
 * Checks the home tab that MainFragmentManager builds against the backend's home-page and floor
 * endpoints. The first test sets a forced latest version and expects an upgrade dialog showing the
 * version notes, plus home-page and floor requests. The second pulls to refresh twice and requires
 * the hot-goods ids in the adapter to stay free of duplicates. The third replays the fragment's
 * LiveData in a set order and checks that two-column goods which wait for the floors end up after
 * all of them.
 */
package com.zenronex.home

import android.content.Intent
import android.os.Looper
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.data.ProductItemData
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.widget.dialog.UpgradesDialog
import com.zenronex.home.homepage.HomePageFragment
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.ShopBackend
import java.time.Duration

/** Home page floors from the backend; the forced upgrade dialog on the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomePageJobTest : JobTestSupport() {

    @Test
    fun homeTabLoadsFloorsAndOffersForcedUpgrade() {
        CacheUtil.setAgreePrivacy(false)
        // Version 9.9.9 with the forced flag set to true; the notes given here are the text the
        // dialog must show.
        ShopBackend.store().setLatestVersion("9.9.9", true, "修复若干问题")
        Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup()
        // a loading dialog may come and go after the upgrade dialog, so the latest dialog is not asked for
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is UpgradesDialog && it.isShowing } }
        assertNotNull(find(dialog!!.window!!.decorView, "修复若干问题"))
        assertFalse(ShopBackend.received("/page/getHomePage").isEmpty())
        waitFor { ShopBackend.received("/page/getFloorData").isNotEmpty() }
    }

    @Test
    fun pullToRefreshListsTheHotGoodsOnce() {
        CacheUtil.setAgreePrivacy(true)
        val activity = Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup().get()
        val home = waitFor {
            // Searches top-level fragments and their direct children, so a HomePageFragment nested
            // one level down is found too.
            activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<HomePageFragment>().firstOrNull()
        }!!
        assertTrue(activity.findViewById<android.view.View>(com.zenronex.shop.R.id.lav_tab_gif).isShown)
        // A lambda, so each call rereads the adapter's current items instead of keeping a
        // snapshot.
        val goods = { home.adapter.items.filterIsInstance<ProductItemData>().map { it.commonId } }
        waitFor { goods().isNotEmpty() }
        repeat(2) {
            // The count of home-page requests before this refresh; a larger count afterwards shows
            // that the refresh reached the backend.
            val pages = ShopBackend.received("/page/getHomePage").size
            home.mViewBind.crlContent.autoRefresh()
            waitFor { ShopBackend.received("/page/getHomePage").size > pages }
            settle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the refresh header closes
            settle()
        }
        // If a refresh appended goods without dropping the old ones, ids would repeat and
        // distinct() would differ from the list.
        assertEquals(goods().distinct(), goods())
    }

    @Test
    fun aMasonryPageWaitingWhileTheFloorsArriveStaysUnderThem() {
        CacheUtil.setAgreePrivacy(true)
        val activity = Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup().get()
        val home = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().firstOrNull()
        }!!
        waitFor { home.adapter.items.any { it is ProductItemData } }
        settle()
        // Keeps the current floors so they can be posted again after the failed state.
        val floors = home.viewModel.floorsLiveData.value
        // Marks the two-column floor as not yet rendered, so the masonry data posted next has to
        // wait for it.
        home.homeViewModel.isTwoColumnDataRendered.value = false
        home.viewModel.floorsLiveData.value = UpdateUiState(false) // a failed floor list renders none
        home.viewModel.masonryLiveData.value = home.viewModel.masonryLiveData.value // waits for the two-column floor
        // The floors now arrive while the masonry page is still waiting.
        home.viewModel.floorsLiveData.value = floors
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the floors lay out
        // Setting the flag to true lets the waiting masonry goods be added.
        home.homeViewModel.isTwoColumnDataRendered.value = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        val items = home.adapter.items
        assertTrue(items.any { it is ProductItemData })
        // Once the first goods item appears, every later item must be goods too, so no floor was
        // laid out below them.
        assertTrue(items.dropWhile { it !is ProductItemData }.all { it is ProductItemData })
    }
}
