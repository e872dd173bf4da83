/*
 * Drives the TV-shopping screens through the app's entry activity. route() starts
 * MainFragmentManager with a view intent for a deep link and returns the next activity that
 * MainFragmentManager starts. Each test checks that activity's class and then builds the activity
 * from the same intent. The first test expects the goods-on-air screen to request its goods list
 * and fill in the card's price. The second expects the scan landing page to query the landing
 * endpoint with the channel code and to leave that code in SaleChannelManager.
 */
package com.zenronex.goods

import android.content.Intent
import android.net.Uri
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.goods.ui.TvGoodsActivity
import com.zenronex.goods.ui.TvScanGoodsListActivity
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.ShopBackend

/** TV-shopping channel and TV QR-scan landing, both opened by their deep links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TvJobTest : JobTestSupport() {

    private fun route(link: String): Intent {
        CacheUtil.setAgreePrivacy(false)
        Robolectric.buildActivity(MainFragmentManager::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        // The entry activity does not handle the deep link itself. It forwards the link by
        // starting another activity, and the Intent returned here is that started one, which each
        // test then builds as the real screen.
        return waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    }

    @Test
    fun tvChannelShowsTheGoodsOnAir() {
        val intent = route("zenronex://app/tvFull")
        assertEquals(TvGoodsActivity::class.java.name, intent.component!!.className)
        // Built from the routed intent, so the screen receives exactly the extras that the deep
        // link produced.
        val tv = Robolectric.buildActivity(TvGoodsActivity::class.java, intent).setup().get()
        waitFor { find(tv.window.decorView, "款直播商品") }
        // Checked only after the on-air count text shows, so by then the list request has been
        // recorded.
        assertTrue(ShopBackend.received("/cnrtv/cnrTvGoodsVoList").isNotEmpty())
        // the card's red price: the activity price, or the goods price when the goods on air has none
        waitFor { tv.findViewById<android.widget.TextView>(com.belralix.goods.R.id.tv_goods_price).text.isNotEmpty() }
    }

    @Test
    fun scanLandingListsTheChannelGoodsAndKeepsTheChannel() {
        val intent = route("zenronex://app/scanCode?channelCode=TV01")
        assertEquals(TvScanGoodsListActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(TvScanGoodsListActivity::class.java, intent).setup().get()
        waitFor { find(page.window.decorView, "麦饭石不粘炒锅") }
        // The landing request carries the channel code as its query string, unchanged from the
        // deep link's channelCode parameter.
        assertEquals("channelCode=TV01", ShopBackend.received("/landing/getLandingInfo").last().query)
        // After loading, the channel id held by SaleChannelManager equals the scanned code.
        assertEquals("TV01", SaleChannelManager.saleChannelId)
    }
}
