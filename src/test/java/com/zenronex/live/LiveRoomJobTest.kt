/*
 * Covers the live room reached from the home floor, from deep and app links, and by room id.
 * Helpers start MainFragmentManager, take the LiveRoomActivity it starts, then pause and stop the
 * main screen and build the room from that intent. Views are tapped by dispatching touch events at
 * their centre, so whatever lies on top there receives the touch. Tests check the room's text, the
 * backend requests it made, and the order of the goods-list dialog as explain messages arrive.
 * They also cover the login, topic-ban and kick-out gates. The last test opens the video screen
 * and reads its player's url by reflection.
 */
package com.zenronex.live

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.live.logic.LiveRoomActivity
import com.zenronex.live.logic.LiveRoomFragment
import com.zenronex.live.logic.TimHelper
import com.zenronex.live.model.CustomTimMessage
import com.zenronex.live.model.TimMessage
import com.zenronex.order.latestToast
import com.zenronex.order.loginSeedMember
import com.zenronex.share.dialog.ShareDialogFragment
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.ShopBackend

/**
 * Watch a live room (home floor, deep links, ended room), buy from the room's goods list,
 * subscribe and report; the login and ban gates; the video screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LiveRoomJobTest : JobTestSupport() {

    /**
     * A getter, so each use reads the current application instead of one captured when the test
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun agreePrivacy() {
        CacheUtil.setAgreePrivacy(false)
    }

    /**
     * The !! fails the test at once if the result is null.
     */
    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }!!

    /** The live room the activity starts; the activity then goes to the background as on a device. */
    private fun startedFrom(main: ActivityController<MainFragmentManager>): Intent {
        // Each start that is not a LiveRoomActivity is consumed and discarded; only a room intent
        // is kept.
        val intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LiveRoomActivity::class.java.name } }!!
        main.pause().stop()
        return intent
    }

    private fun openRoom(intent: Intent): Activity {
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup().get()
        // Settling after setup lets the room's first requests and posted work run before the
        // caller checks the room.
        settle()
        return room
    }

    /**
     * The room id is passed as the args0 extra.
     */
    private fun openRoom(roomId: String) = openRoom(Intent(app, LiveRoomActivity::class.java).putExtra("args0", roomId))

    /**
     * Takes the first DialogFragment in the fragment manager's list; !! fails if that dialog has
     * no window.
     */
    private fun dialogRoot(activity: Activity): View =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .first().dialog!!.window!!.decorView

    private fun recyclers(v: View, out: MutableList<RecyclerView>) {
        // A depth-first walk that collects every RecyclerView, including lists nested inside other
        // lists.
        if (v is RecyclerView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) recyclers(v.getChildAt(i), out)
    }

    /** Scrolls the screen's longest list down until a view shows the text, as a user scrolls to a floor. */
    private fun scrollTo(root: View, text: String): View {
        val lists = ArrayList<RecyclerView>()
        recyclers(root, lists)
        // Only lists that can still scroll down qualify, and the tallest of them is chosen; !!
        // fails if none can scroll.
        val list = lists.filter { it.canScrollVertically(1) }.maxByOrNull { it.height }!!
        // At most 40 steps of 300 pixels each, so about 12000 pixels are searched before giving
        // up.
        repeat(40) {
            // Checked before each scroll, so text that is already shown is returned without
            // scrolling.
            find(root, text)?.let { return it }
            list.scrollBy(0, 300)
            settle()
        }
        throw AssertionError("no list shows $text")
    }

    /** Taps the featured-live floor's cover. */
    private fun tapFeaturedLive(main: Activity) {
        settle()
        var item = scrollTo(main.window.decorView, "今晚好物直播间")
        // The id is looked up by name in the app package at run time.
        val cover = app.resources.getIdentifier("iv_live", "id", app.packageName)
        // Climbs from the text's view to the first ancestor that contains the cover image, which
        // is the floor's item.
        while (item.findViewById<View>(cover) == null) item = item.parent as View
        // the live mark is a GIF and shows
        waitFor { item.findViewById<android.widget.ImageView>(app.resources.getIdentifier("iv_live_gif", "id", app.packageName)).drawable }
        item.findViewById<View>(cover).performClick()
        settle()
    }

    /** Taps the screen at the view's centre, as a finger does: the touch reaches what lies on top there. */
    private fun touch(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Fails instead of dispatching when the view is hidden or its centre falls outside the
        // root, since such a tap would miss the view.
        assertTrue("off screen: $x,$y", view.isShown && x < root.width && y > 0 && y < root.height)
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /**
     * Gives the active network Wi-Fi transport, so code that reads the network type sees Wi-Fi
     * rather than mobile data.
     */
    private fun onWifi() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun assertLiveRoomShown(room: Activity) {
        val root = room.window.decorView
        waitFor { find(root, "好物推荐") }
        assertNotNull(find(root, "直播间下单享主播专属价"))
        assertNotNull(find(root, "麦饭石不粘炒锅"))
        // A view showing exactly 3 must appear; the goods-list test taps this same text to open
        // the list.
        assertEquals("3", waitFor { find(root, "3") }.text.toString())
    }

    @Test
    fun featuredLiveFloorOpensTheLiveRoom() {
        loginSeedMember()
        val main = Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup()
        tapFeaturedLive(main.get())
        // on mobile data the app asks first
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "是否使用流量观看？") != null }
            ?.let { click(it.window!!.decorView, "确定") }
        val intent = startedFrom(main)
        assertLiveRoomShown(openRoom(intent))
        // The detail request body carries room 501 and an empty inviter.
        assertEquals("""{"roomId":"501","inviter":""}""", ShopBackend.received("/liveRoom/liveRoomDetail").last().body())
    }

    @Test
    fun deepLinkOpensTheLiveRoom() {
        loginSeedMember()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/liveRoom?roomId=501&liveType=7"))
        val intent = startedFrom(Robolectric.buildActivity(MainFragmentManager::class.java, link).setup())
        val room = openRoom(intent)
        assertLiveRoomShown(room)
        // the goods card shows the explained goods of the list; its 抢购 opens that goods
        touch(room.window.decorView, waitFor { find(room.window.decorView, "抢购") })
        val detail = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("GoodsDetailActivity") == true } }!!
        // 1005 is the explained goods that the card shows, passed on as args0.
        assertEquals("1005", detail.getStringExtra("args0"))
    }

    @Test
    fun appLinkToAnEndedRoomShowsTheFinishedRoomScreen() {
        loginSeedMember()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shopfront.example/service/live/index?roomId=502"))
        val intent = startedFrom(Robolectric.buildActivity(MainFragmentManager::class.java, link).setup())
        val root = openRoom(intent).window.decorView
        waitFor { find(root, "茶与咖啡") }
        // the finish screen recommends the room that is live
        waitFor { find(root, "今晚好物直播间") }
        // An ended room never asks for its goods list.
        assertTrue(ShopBackend.received("/liveRoom/getLiveGoodsList").isEmpty())
    }

    @Test
    fun goodsListLeadsToCheckoutWithTheChosenSpec() {
        loginSeedMember()
        val room = openRoom("501")
        assertLiveRoomShown(room)
        // Tapping the count text opens the goods-list dialog.
        click(room.window.decorView, "3")
        click(dialogRoot(room), "去抢购")
        val sku = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "去购买") != null } }!!
        // Picks the 32cm spec before buying, so the checkout must carry that spec's goods id.
        click(sku.window!!.decorView, "32cm")
        click(sku.window!!.decorView, "去购买")
        val checkout = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.endsWith("CheckoutActivity") == true } }!!
        // Scans the string form of every extra and takes the first one containing goodsList,
        // whatever key it is stored under.
        val params = checkout.extras!!.keySet().map { checkout.extras!!.get(it).toString() }.first { it.contains("goodsList") }
        assertTrue(params, params.contains("\"goodsId\":\"100502\""))
    }

    @Test
    fun goodsListShowsTheGoodsInExplanationOnTopOnce() {
        loginSeedMember()
        val room = openRoom("501")
        assertLiveRoomShown(room)
        // the host puts 1012 in explanation; the room hears it as the IM message does
        ShopBackend.store().explain("501", "1012")
        val fragment = (room as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().first()
        // timHelper is a lazy property. Its backing field is read by reflection and the Lazy's
        // value taken, which creates the helper if it did not exist yet.
        val tim = LiveRoomFragment::class.java.getDeclaredField("timHelper\$delegate").apply { isAccessible = true }
            .let { (it.get(fragment) as Lazy<*>).value as TimHelper }
        // Calls the helper's explain handler directly, as if the IM message for 1012 had arrived.
        tim.sendExplainMessage(TimMessage().apply {
            action = TimMessage.Action.EXPLAIN
            explain = CustomTimMessage(1012, "声波电动牙刷", "199.00", 1, "", "1", "1", "", crossBorder = 0, sort = 2, goodsOrderNum = 0)
        })
        settle()
        room.window.decorView.findViewById<View>(R.id.cl_goods).performClick()
        settle()
        val texts = ArrayList<String>()
        // Collects only the visible TextView texts, depth first, so hidden rows and labels are
        // left out.
        fun collect(v: View) {
            if (v.isShown && v is android.widget.TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // the goods rows the list dialog shows now
        fun goodsRows(): List<String> {
            texts.clear()
            collect(dialogRoot(room))
            // Only texts naming one of the three goods count as rows.
            return texts.filter { it.contains("麦饭石不粘炒锅") || it.contains("声波电动牙刷") || it.contains("陶瓷刀具五件套") }
        }
        val rows = goodsRows()
        // Three rows for three goods, so the explained goods is not listed twice.
        assertEquals(texts.toString(), 3, rows.size)
        assertTrue(rows.toString(), rows.first().contains("声波电动牙刷"))
        // Exactly one explaining label shows.
        assertEquals(1, texts.count { it == "讲解中" })
        // then 1006: the list fetched again shows only 1006 in explanation, on top, each goods once
        ShopBackend.store().explain("501", "1006")
        tim.sendExplainMessage(TimMessage().apply {
            action = TimMessage.Action.EXPLAIN
            explain = CustomTimMessage(1006, "陶瓷刀具五件套", "99.00", 1, "", "1", "1", "", crossBorder = 0, sort = 3, goodsOrderNum = 0)
        })
        settle()
        val again = goodsRows()
        assertEquals(texts.toString(), 3, again.size)
        assertTrue(again.toString(), again.first().contains("陶瓷刀具五件套"))
        assertEquals(texts.toString(), 3, again.distinct().size)
        assertEquals(texts.toString(), 1, texts.count { it == "讲解中" })
        // the host ends the explanation: the room fetches the list again, then hears the cancel
        ShopBackend.store().explain("501", "")
        // REFRESH makes the room fetch the list again, now with no explained goods, before the
        // cancel arrives.
        tim.sendExplainMessage(TimMessage().apply { action = TimMessage.Action.REFRESH })
        settle()
        tim.sendExplainMessage(TimMessage().apply {
            action = TimMessage.Action.EXPLAIN_CANCEL
            explain = CustomTimMessage(1006, "陶瓷刀具五件套", "99.00", 1, "", "1", "1", "", crossBorder = 0, sort = 3, goodsOrderNum = 0)
        })
        settle()
        val ended = goodsRows()
        assertEquals(texts.toString(), 3, ended.distinct().size)
        assertEquals(texts.toString(), 3, ended.size)
        // With no explanation, the first goods of the plain list is back on top.
        assertTrue(ended.toString(), ended.first().contains("麦饭石不粘炒锅"))
    }

    @Test
    fun subscribeAndReportReachTheBackend() {
        loginSeedMember()
        val room = openRoom("501")
        val root = room.window.decorView
        touch(root, waitFor { find(root, "关注") })
        // The seed member M10001 must be stored as subscribed for id 7.
        waitFor { ShopBackend.store().subscribed("M10001", "7") }
        // share in the header, then the word 复制链接 of the share panel, each tapped where it shows
        touch(root, root.findViewById(R.id.iv_share))
        val share = (room as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().first().dialog!!.window!!.decorView
        touch(share, find(share, "复制链接"))
        val asked = waitFor { ShopBackend.received("/share/activityShare").lastOrNull() }!!.body()
        // The scene string is read from the request body's JSON and must hold t=1 and the room id.
        assertEquals("t=1&roomId=501", JsonParser.parseString(asked).asJsonObject.get("scene").asString)
        root.findViewById<View>(R.id.iv_more).performClick()
        // The more button shows a popup window, and the report icon sits inside its content view.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.iv_report).performClick()
        // A report for room 501 from M10001 must be stored.
        waitFor { ShopBackend.store().reports().any { it.get("roomId").asString == "501" && it.get("memberNo").asString == "M10001" } }
        assertEquals("举报成功", waitFor { latestToast()?.takeIf { it == "举报成功" } })
    }

    @Test
    fun closingTheRoomOffersTheOtherRooms() {
        loginSeedMember()
        val room = openRoom("501")
        waitFor { find(room.window.decorView, "好物推荐") }
        room.window.decorView.findViewById<View>(R.id.iv_close).performClick()
        settle()
        // The close button shows a dialog that lists another room.
        assertNotNull(waitFor { find(dialogRoot(room), "茶文化专场") })
    }

    @Test
    fun loggedOutDeepLinkAsksForLogin() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zenronex://app/liveRoom?roomId=501"))
        Robolectric.buildActivity(MainFragmentManager::class.java, link).setup()
        // No loginSeedMember here, so the first start must be the login page.
        val login = nextStarted()
        assertTrue(login.component.toString(), login.component!!.className.contains(".login."))
        settle()
        // After login is asked for, nothing else starts and no room detail is requested.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(ShopBackend.received("/liveRoom/liveRoomDetail").isEmpty())
    }

    @Test
    fun memberBannedFromTheTopicIsStoppedAtTheRoom() {
        loginSeedMember()
        // A ban in topic list 7 and no room bans: the room itself must refuse entry with a dialog.
        ShopBackend.store().setBans("M10001", listOf(7), listOf())
        val room = openRoom("501")
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertNotNull(find(dialog.window!!.decorView, "暂时无法进入，看看其他精彩内容"))
        click(dialog.window!!.decorView, "好的")
        // Confirming the dialog finishes the room.
        assertTrue(room.isFinishing)
    }

    @Test
    fun memberKickedOutOfTheRoomIsStoppedAtTheHomeFloor() {
        loginSeedMember()
        // On Wi-Fi no mobile-data prompt shows, so the kick-out check is the only thing that stops
        // the tap.
        onWifi()
        // Kicked from room 501 only, the room that the featured floor opens.
        ShopBackend.store().setBans("M10001", listOf(), listOf(501))
        val main = Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup().get()
        tapFeaturedLive(main)
        waitFor { latestToast() == "暂时无法进入直播间" }
        // The tap is stopped before any activity starts.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun videoScreenOpensWithTheUrl() {
        val url = ShopBackend.base() + "live/502-replay.mp4"
        val intent = Intent(app, com.zenronex.cnr_video.ui.ZenronexVideoActivity::class.java).putExtra("args0", url)
        val video = Robolectric.buildActivity(com.zenronex.cnr_video.ui.ZenronexVideoActivity::class.java, intent).setup().get()
        settle()
        assertTrue(!video.isFinishing && video.window.decorView.isShown)
        // vodPlayer is lazy; reading its delegate's value yields the player the screen uses.
        val player = video.javaClass.getDeclaredField("vodPlayer\$delegate").apply { isAccessible = true }
            .let { (it.get(video) as Lazy<*>).value as com.tencent.rtmp.TXVodPlayer }
        // The player's private url field must hold exactly the url passed as args0.
        assertEquals(url, com.tencent.rtmp.TXVodPlayer::class.java.getDeclaredField("url").apply { isAccessible = true }.get(player))
        assertTrue(player.isPlaying)
    }
}
