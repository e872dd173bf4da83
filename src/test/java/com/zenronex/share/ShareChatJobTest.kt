/*
 * Drives the share dialog inside a bare AppCompatActivity. Each test shows ShareFragmentDialog for
 * an id and type, waits until ShopBackend has recorded a /share/activityShare request carrying
 * that id, lets the main looper settle, then taps a share target. The first test checks that a
 * WeChat share ends in the failure toast with the dialog gone. The second reads the dialog's
 * private posterView after a Moments tap and checks which parts of the poster were laid out.
 */
package com.zenronex.share

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenronex.share.dialog.ShareFragmentDialog
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.backend.ShopBackend

/** Share a goods poster to WeChat (the customer-service chat entry is in UtsModulesJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ShareChatJobTest : JobTestSupport() {

    /**
     * The theme is set before setup() creates the window and views, because a theme set afterwards
     * does not reach views that are already inflated.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.zenronex.shop.R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun goodsPosterIsBuiltFromTheShareInfoAndSentToWeChat() {
        val host = activity()
        val dialog = ShareFragmentDialog.newInstance("1005", "1")
        dialog.show(host.supportFragmentManager, "share")
        // waitFor idles the main looper until at least one share-info request is recorded. After
        // 20 s it fails, naming the shown texts and the last request paths.
        waitFor { ShopBackend.received("/share/activityShare").isNotEmpty() }
        assertTrue(ShopBackend.received("/share/activityShare").last().body.contains("1005"))
        // Runs the looper for another 1.5 s so the answer to that request is applied before the
        // tap.
        settle()

        dialog.requireDialog().findViewById<View>(R.id.cl_share_wechat).performClick()
        // WeChat cannot be reached here: the share stand-in answers start, then error.
        waitFor { ShadowToast.getTextOfLatestToast() == "分享失败暂不支持分享到微信" }
        // After the failure the dialog must have dismissed itself, so it is no longer added to the
        // fragment manager.
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun posterSharedToMomentsHoldsItsPricesSloganAndQrLine() {
        val host = activity()
        // Each call opens a fresh dialog. The wait matches on its own id, so the second call
        // cannot pass on the first call's request. posterView is read by reflection because the
        // dialog keeps it private.
        fun sharedPoster(id: String, type: String): View {
            val dialog = ShareFragmentDialog.newInstance(id, type)
            dialog.show(host.supportFragmentManager, "share")
            waitFor { ShopBackend.received("/share/activityShare").any { it.body.contains(id) } }
            settle()
            dialog.requireDialog().findViewById<View>(R.id.cl_share_circle_friends).performClick()
            return ShareFragmentDialog::class.java.getDeclaredField("posterView").apply { isAccessible = true }.get(dialog) as View
        }
        // a guest's goods poster: the slogan in place of the header, the selling and daily prices (no activity: 59.00)
        val goods = sharedPoster("1009", "1")
        // A width above zero shows the view was measured and laid out, not left gone.
        for (id in listOf(R.id.share_un_login_title, R.id.share_product_price, R.id.share_day_price)) {
            assertTrue(goods.findViewById<View>(id).width > 0)
        }
        assertEquals("59.00", goods.findViewById<TextView>(R.id.share_product_price).text.toString())
        assertTrue(sharedPoster("501", "2").findViewById<View>(R.id.live_qr_guide).width > 0)
    }
}
