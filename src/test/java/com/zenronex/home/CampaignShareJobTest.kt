/*
 * Exercises the campaign page end to end. The first test opens campaign A1 from its deep link and
 * taps a goods card's cover, then finds the goods-detail start among the queued starts. It then
 * shares the page so the link lands on the clipboard and reopens the page from that link's eKey,
 * checking ShareRecordManager. Finally, once the first page is destroyed, it checks that a goods
 * page's hot-sale rows are bound to the goods page itself. The second test edits the backend's
 * stored page JSON so that single background colours have no leading '#', and only requires the
 * page to still render.
 */
package com.zenronex.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.home.activities.ActivityActivity
import com.zenronex.share.manager.ShareRecordManager
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Campaign page from its deep link; share its link; open the shared link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CampaignShareJobTest : JobTestSupport() {

    @Test
    fun campaignPageIsSharedAndTheLinkOpensItAsAShare() {
        CacheUtil.setAgreePrivacy(false)
        val pageController = Robolectric.buildActivity(ActivityActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/activityDetail?activityId=A1"))).setup()
        val page = pageController.get()
        // The goods name appearing means the campaign floors have rendered.
        waitFor { find(page.window.decorView, "麦饭石不粘炒锅") }
        // the page preloads goods cards off the main thread, and hands them out
        waitFor { com.zenronex.list.productlist.viewbinder.MasonryPreloadViewManager.getPreloadedView() }
        // a card that is neither live nor video: a tap on its cover opens its goods detail
        val card = find(page.window.decorView, "新疆长绒棉四件套").parent as android.view.View
        // Tapped with touch events rather than performClick, so the touch goes through the
        // window's dispatch as a user's would.
        tapCentre(page.window.decorView, card.findViewById(com.zenronex.list.R.id.iv_product_img))
        val app = RuntimeEnvironment.getApplication()
        // Drains the queue of started activities until a goods-detail intent appears, skipping any
        // starts before it. firstOrNull gives null if none came, and the assert then fails on that
        // null.
        val detail = generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == com.zenronex.goods.ui.GoodsDetailActivity::class.java.name }
        // The goods id travels as the first positional extra, args0.
        assertEquals("1007", detail?.getStringExtra("args0"))

        page.findViewById<ImageView>(R.id.iv_share).performClick()
        settle()
        // The first dialog fragment on the page is taken as the share panel that the share icon
        // opened.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        dialog.requireDialog().findViewById<ImageView>(com.zenronex.R.id.iv_share).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the share URL on the clipboard, and the URL is parsed to recover the share
        // key.
        val url = Uri.parse(waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
        // Either spelling of the key parameter is accepted. If neither is present, key is null and
        // the reopened link carries the text null.
        val key = url.getQueryParameter("eKey") ?: url.getQueryParameter("ekey")
        assertEquals("已复制链接", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.zenronex.R.id.tv_content).text.toString())

        // Reopened as an https view intent that carries only the key, which the page must resolve
        // back to campaign A1.
        val opened = Robolectric.buildActivity(ActivityActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("https://m.shopfront.example/pages/activity/index?eKey=$key"))).setup().get()
        waitFor { find(opened.window.decorView, "麦饭石不粘炒锅") }
        // Resolving the key records the campaign id and marks the launch as coming from a share.
        assertEquals("A1", ShareRecordManager.shareActivityId)
        assertTrue(ShareRecordManager.isLaunchedByShare)

        // once the page is closed, a goods page's 热卖 cards are its own, not the closed page's preloaded ones
        pageController.pause().stop().destroy()
        val goods = Robolectric.buildActivity(com.zenronex.goods.ui.GoodsDetailActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/goodsDetail?goodsId=1005"))).setup().get()
        // Finds the adapter position of the first ProductItemData and scrolls there so a view
        // holder gets bound, then yields that holder. The block yields null while the list is
        // missing or has no such item.
        val hotSale = waitFor {
            val list = goods.findViewById<androidx.recyclerview.widget.RecyclerView>(com.belralix.goods.R.id.rv_goods_detail) ?: return@waitFor null
            val at = (list.adapter as com.drakeet.multitype.MultiTypeAdapter).items.indexOfFirst { it is com.zenronex.baselibrary.data.ProductItemData }
            if (at >= 0) list.scrollToPosition(at)
            // takeIf covers at = -1, where no holder may be returned.
            list.findViewHolderForAdapterPosition(at)?.takeIf { at >= 0 }
        }
        // The row's view must have been inflated with the goods page as its context, not the
        // destroyed campaign page.
        org.junit.Assert.assertSame(goods, hotSale!!.itemView.context)
    }

    @Test
    fun campaignPageWithSingleColoursWrittenWithoutHashOpens() {
        CacheUtil.setAgreePrivacy(false)
        // the backend may give a single colour without its '#', as colour lists already may
        val data = standin.backend.Store::class.java.getDeclaredField("data").apply { isAccessible = true }
            .get(standin.backend.ShopBackend.store()) as com.google.gson.JsonObject
        val content = data.getAsJsonObject("activityPages").getAsJsonObject("A1").getAsJsonObject("pageContent")
        content.getAsJsonObject("styles").add("backgroundColor", com.google.gson.JsonParser.parseString("[\"F5F5F5\"]"))
        // Index 1 of floorComponents is the floor whose styles receive the colour written without
        // '#'.
        content.getAsJsonArray("floorComponents")[1].asJsonObject.getAsJsonObject("styles")
            .add("backgroundColor", com.google.gson.JsonParser.parseString("[\"FFFFFF\"]"))
        val page = Robolectric.buildActivity(ActivityActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/activityDetail?activityId=A1"))).setup().get()
        // Passes once the goods name renders, meaning the colours without '#' did not stop the
        // page from loading.
        waitFor { find(page.window.decorView, "麦饭石不粘炒锅") }
    }

    /** A finger's tap at the view's centre, dispatched from the window as the screen would. */
    private fun tapCentre(window: android.view.View, view: android.view.View) {
        // These are the window coordinates of the view's top-left corner. Adding half the width
        // and half the height gives the centre: a 200-pixel-wide view at x 80 is tapped at x 180.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event reuses the down time and is stamped 50 ms later, which makes a short tap
        // rather than a long press.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }
}
