/*
 * Robolectric tests of the order screens, run against ShopBackend. They cover an unpaid order's
 * detail and cancellation, the order list and its pay choice, the pay result, the parcel track,
 * invoice and receipt, the 更多 popup, evaluations, and row binders bound a second time to other
 * data. placeOrder makes a fresh unpaid order through the checkout screen, while deliveredOrder
 * opens the seeded delivered order and waits until it has loaded; the store's state is then
 * checked or changed directly, as with markPaid. The binder tests host their rows in a bare themed
 * AppCompatActivity and bind them by hand, outside any list.
 */
package com.zenronex.order

import android.content.Intent
import com.zenronex.checkout.ui.CheckoutActivity
import com.zenronex.order.dialog.OrderInvoiceInfoDialog
import com.zenronex.order.ui.LogisticsDetailActivity
import com.zenronex.order.ui.OrderDetailsActivity
import com.zenronex.order.ui.OrderProductEvaluationActivity
import com.zenronex.order.ui.OrderPublishEvaluationActivity
import com.zenronex.order.ui.OrderReceiptActivity
import com.zenronex.order.ui.PaySuccessActivity
import com.zenronex.order.ui.OrderListViewPageActivity
import com.zenronex.shop.JobTestSupport
import com.zenronex.baselibrary.widget.uploadimage.UploadImageSelectedModel
import com.zenronex.baselibrary.widget.uploadimage.UploadImageView
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.ShopBackend

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class OrderJobTest : JobTestSupport() {

    /**
     * Places an order through the checkout screen and returns its id from the store: the first of
     * member M10001's orders with appOrderStatus 01, the status a placed unpaid order has.
     */
    private fun placeOrder(): String {
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1002", "100201", 2)).setup().get()
        waitFor { find(co.window.decorView, "提交订单") }
        settle()
        click(co.window.decorView, "提交订单")
        return waitFor { ShopBackend.store().ordersOf("M10001").firstOrNull { it.get("appOrderStatus").asString == "01" } }!!
            .get("orderId").asString
    }

    /** The placed order's detail shows it to pay; cancelling it asks, then the stand-in holds it cancelled. */
    @Test
    fun unpaidOrderDetailCancels() {
        loginSeedMember()
        val id = placeOrder()
        val det = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("args0", id)).setup().get()
        waitFor { find(det.window.decorView, "待支付") }
        assertNotNull(find(det.window.decorView, "去支付"))
        // unpaid: the amount to pay, under 应付金额
        assertNotNull(find(det.window.decorView, "应付金额"))
        // The shown amount is ￥ followed by the store's payable, while 商品总价 below is compared with
        // originalPrice instead.
        assertNotNull(find(det.window.decorView, "￥" + ShopBackend.store().order(id)!!.get("payable").asString))
        // 商品总价: the goods' total, as checkout showed it (here the payable adds the freight); 支付方式 before payment
        assertEquals("￥" + ShopBackend.store().order(id)!!.get("originalPrice").asString,
            det.findViewById<android.widget.TextView>(R.id.tv_product_all_price_v).text.toString())
        assertEquals("在线支付", det.findViewById<android.widget.TextView>(R.id.tv_order_pay_way_value).text.toString())
        click(det.window.decorView, "取消订单")
        // Cancelling asks in a dialog found by its 申请取消 text. The test then waits until the store
        // marks the order 06, the status this cancellation sets.
        val ask = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "申请取消") != null } }
        click(ask!!.window!!.decorView, "申请取消")
        waitFor { ShopBackend.store().order(id)!!.get("appOrderStatus").asString == "06" }
    }

    /** The "all" tab lists the member's orders from the stand-in; its 客服 asks before opening WeChat. */
    @Test
    fun orderListShowsTheMembersOrders() {
        loginSeedMember()
        val list = Robolectric.buildActivity(OrderListViewPageActivity::class.java,
            Intent().putExtra("args0", "0")).setup().get()
        // The seeded order's goods name and its 已签收 state show that the list has loaded from
        // ShopBackend.
        waitFor { find(list.window.decorView, "手工牛轧糖") }
        assertNotNull(find(list.window.decorView, "已签收"))
        click(list.window.decorView, "客服") // the title bar's customer service asks before opening WeChat
        // The latest dialog is read straight after the click, so the click must show the WeChat
        // prompt at once.
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "即将打开微信客服"))
    }

    /** The list's 去支付 opens the pay choice; 立即支付 pays the way shown ticked (the first). */
    @Test
    fun orderListPaysTheTickedWay() {
        loginSeedMember()
        val id = placeOrder()
        val list = Robolectric.buildActivity(OrderListViewPageActivity::class.java,
            Intent().putExtra("args0", "0")).setup().get()
        waitFor { find(list.window.decorView, "去支付") }
        click(list.window.decorView, "去支付")
        // The pay choice is the fragment tagged PaySelectDialog. Its view is taken only once it
        // shows 支付宝, so the ways have loaded before 立即支付 is clicked.
        val pay = waitFor { list.supportFragmentManager.findFragmentByTag("PaySelectDialog")?.view?.takeIf { find(it, "支付宝") != null } }!!
        // Checkout already sent its own /queryOrderAndPay when the order was placed. Requests are
        // therefore counted before 立即支付 and only later ones are read, and the new request must
        // name this order and alipay.
        val sent = ShopBackend.received("/queryOrderAndPay").size
        click(pay, "立即支付")
        val req = waitFor { ShopBackend.received("/queryOrderAndPay").drop(sent).firstOrNull() }!!
        assertTrue(req.body.contains(id) && req.body.contains("alipay"))
    }

    /**
     * Opens the detail of the seeded order SO20240501001 and waits for 已签收, so its buttons exist.
     * It is called again after an evaluation to get a freshly loaded detail.
     */
    private fun deliveredOrder(): OrderDetailsActivity {
        val det = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("args0", "SO20240501001")).setup().get()
        waitFor { find(det.window.decorView, "已签收") }
        return det
    }

    /** Once the payment service reports the order paid, the pay result shows what was paid. */
    @Test
    fun paidOrderShowsPayResult() {
        loginSeedMember()
        val id = placeOrder()
        // markPaid changes the store directly. The pay result, loaded by order id, must show 实付 ¥
        // followed by the stored payable; for example, a payable of 51.60 must appear as 实付
        // ¥51.60.
        ShopBackend.store().markPaid(id, "wxpay")
        val paid = ShopBackend.store().order(id)!!.get("payable").asString
        val ok = Robolectric.buildActivity(PaySuccessActivity::class.java, Intent().putExtra("args0", id)).setup().get()
        waitFor { find(ok.window.decorView, "实付 ¥$paid") }
    }

    /** The delivered order's parcel and its track. */
    @Test
    fun deliveredOrderShowsParcelTrack() {
        loginSeedMember()
        val det = deliveredOrder()
        // the paid order's 支付方式: the code's text
        assertEquals("在线支付", det.findViewById<android.widget.TextView>(R.id.tv_order_pay_way_value).text.toString())
        // 查看物流 starts the logistics screen, whose track must reach 快件已签收 and show the parcel's
        // waybill number.
        click(det.window.decorView, "查看物流")
        val next = waitFor { shadowOf(det).nextStartedActivity }
        val track = Robolectric.buildActivity(LogisticsDetailActivity::class.java, next).setup().get()
        waitFor { find(track.window.decorView, "快件已签收") }
        assertNotNull(find(track.window.decorView, "SF1234567890"))
    }

    /** The invoice dialog opens the issued invoice; the receipt screen loads it from the stand-in. */
    @Test
    fun deliveredOrderOpensItsInvoice() {
        loginSeedMember()
        val det = deliveredOrder()
        click(det.window.decorView, "发票信息")
        // The dialog is a fragment, so it is waited for until its view exists, because its texts
        // are searched in that view.
        val dialog = waitFor { det.supportFragmentManager.fragments.firstOrNull { it is OrderInvoiceInfoDialog && it.view != null } }!!
        assertNotNull(find(dialog.requireView(), "个人发票抬头"))
        click(dialog.requireView(), "查看发票")
        // 查看发票 starts a screen whose args0 is the invoice URL, ending with the order's PDF path.
        assertTrue(waitFor { shadowOf(det).nextStartedActivity }.getStringExtra("args0")!!.endsWith("/invoice/SO20240501001.pdf"))
        click(det.window.decorView, "更多")
        // The 更多 popup is read from the application's shadow as the latest PopupWindow shown, and
        // its 打印小票 starts the receipt screen.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        click(popup.contentView, "打印小票")
        val next = waitFor { shadowOf(det).nextStartedActivity }
        val receipt = Robolectric.buildActivity(OrderReceiptActivity::class.java, next).setup().get()
        // the PDF view is a stand-in: the screen has the file from the stand-in's URL
        waitFor { java.io.File(receipt.filesDir, "zenronex/pdf").listFiles()?.singleOrNull()?.takeIf { it.length() > 0 } }
        assertTrue(ShopBackend.received("/invoice/SO20240501001.pdf").isNotEmpty())
    }

    /** The invoice dialog, recreated with its screen on rotation, still closes on its button. */
    @Test
    fun invoiceDialogClosesAfterRotation() {
        loginSeedMember()
        // The controller is kept so the same activity can be recreated. After recreate, the
        // fragment manager restores the dialog, which must be looked up again in the new activity
        // before 知道了 is clicked.
        val ctl = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("args0", "SO20240501001")).setup()
        waitFor { find(ctl.get().window.decorView, "已签收") }
        click(ctl.get().window.decorView, "发票信息")
        waitFor { ctl.get().supportFragmentManager.fragments.firstOrNull { it is OrderInvoiceInfoDialog && it.view != null } }
        ctl.recreate()
        val dialog = waitFor { ctl.get().supportFragmentManager.fragments.firstOrNull { it is OrderInvoiceInfoDialog && it.view != null } }!!
        click(dialog.requireView(), "知道了")
        // Closing must remove the dialog fragment from the manager, not just hide it.
        waitFor { ctl.get().supportFragmentManager.fragments.none { it is OrderInvoiceInfoDialog } }
    }

    /** The delivered order's 更多 opens its popup above the button, inside the screen. */
    @Test
    fun moreButtonPopupIsOnScreen() {
        loginSeedMember()
        val det = deliveredOrder()
        click(det.window.decorView, "更多")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The popup's position is in the WindowManager params of its root view. At 740dp and xhdpi
        // the display is 1480 px tall, so a popup 200 px high fits only with y at most 1280.
        val shownAt = popup.contentView.rootView.layoutParams as android.view.WindowManager.LayoutParams
        assertTrue(shownAt.y + popup.height <= det.resources.displayMetrics.heightPixels)
    }

    /** A quick double tap on the invoice row opens its dialog once instead of crashing. */
    @Test
    fun doubleTapOnInvoiceOpensOneDialog() {
        loginSeedMember()
        val det = deliveredOrder()
        var row: android.view.View = find(det.window.decorView, "发票信息")!!
        // find may return the label itself, so parents are climbed to the first clickable view,
        // the row. That row is then clicked twice with no wait in between.
        while (!row.isClickable) row = row.parent as android.view.View
        row.performClick()
        row.performClick()
        waitFor { det.supportFragmentManager.fragments.firstOrNull { it is OrderInvoiceInfoDialog && it.view != null } }
        assertEquals(1, det.supportFragmentManager.fragments.count { it is OrderInvoiceInfoDialog })
    }

    /** Evaluate the delivered goods, view the evaluation, delete it. */
    @Test
    fun deliveredGoodsAreEvaluatedViewedAndDeleted() {
        loginSeedMember()
        var det = deliveredOrder()
        click(det.window.decorView, "评价")
        val publish = Robolectric.buildActivity(OrderPublishEvaluationActivity::class.java, waitFor { shadowOf(det).nextStartedActivity }).setup().get()
        publish.findViewById<android.widget.EditText>(R.id.et_evaluation).setText("牛轧糖很新鲜，奶香浓，不粘牙")
        click(publish.window.decorView, "发布")
        waitFor { publish.isFinishing }
        // A fresh detail is opened so that it is loaded after the evaluation and offers 已评价.
        det = deliveredOrder()
        click(det.window.decorView, "已评价")
        val view = Robolectric.buildActivity(OrderProductEvaluationActivity::class.java, waitFor { shadowOf(det).nextStartedActivity }).setup().get()
        waitFor { find(view.window.decorView, "不粘牙") }
        click(view.window.decorView, "删除")
        val ask = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "删除提示") != null } }!!
        click(ask.window!!.decorView, "确认")
        // Waits both for the /deleteEvaluate request and for 删除评价 to disappear. The evaluation
        // text is still expected on screen afterwards.
        waitFor { ShopBackend.received("/deleteEvaluate").isNotEmpty() && find(view.window.decorView, "删除评价") == null }
        assertNotNull(find(view.window.decorView, "不粘牙"))
    }

    /** With four pictures shown, two uploads that both finish leave both new pictures shown. */
    @Test
    fun evaluationKeepsEveryUploadedPicture() {
        loginSeedMember()
        val det = deliveredOrder()
        click(det.window.decorView, "评价")
        val publish = Robolectric.buildActivity(OrderPublishEvaluationActivity::class.java, waitFor { shadowOf(det).nextStartedActivity }).setup().get()
        val upload = publish.findViewById<UploadImageView>(R.id.uiv_evaluation_content)
        // Six models, each with a URL on a test host and Uri.EMPTY, are added one by one. The
        // adapter's items must equal them in the same order.
        val pictures = (1..6).map { UploadImageSelectedModel("https://img.shop.example/e$it.png", android.net.Uri.EMPTY) }
        pictures.forEach { upload.addModel(it) }
        val shown = (upload.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content).adapter as MultiTypeAdapter).items
        assertEquals(pictures, shown)
    }

    /** A more-gifts row bound again to a set without gifts shows none of its earlier gifts. */
    @Test
    fun giftRowReboundToASetWithoutGiftsShowsNoGifts() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .apply { get().setTheme(com.zenronex.shop.R.style.AppTheme) }.setup().get()
        val adapter = com.zenronex.list.order.adapter.OrderMoreGiftAdapter()
        adapter.setProductData(com.zenronex.order.data.RefundGoodsVo(goodsName = "每日坚果礼盒").toGoodsItem())
        val bag = com.zenronex.list.order.data.MoreGift("1012", "101201", "", "", 2, "环保购物袋", "", "", "1")
        // GiftSet 0 holds one gift and GiftSet 1 holds none. Binding both to the same row in turn
        // must leave no gift views and an empty count text, so nothing of the bag remains.
        adapter.data = listOf(com.zenronex.list.order.data.GiftSet(listOf(bag), false), com.zenronex.list.order.data.GiftSet(listOf(), false))
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(host), 0)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals(0, row.itemViewBinding.llCheckoutMoreGiftContainer.childCount)
        assertEquals("", row.itemViewBinding.tvOrderGiftNumber.text.toString())
    }

    /** An order card bound again to another unpaid order shows no countdown of the order it showed before. */
    @Test
    fun reboundOrderCardShowsNoCountdownOfItsEarlierOrder() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .apply { get().setTheme(com.zenronex.shop.R.style.AppTheme) }.setup().get()
        val countdowns = CountdownManager(host)
        val binder = com.zenronex.order.viewbinder.orderlist.OrderListUserDefaultViewBinder(host, countdowns)
        val card = binder.onCreateViewHolder(host.layoutInflater, android.widget.FrameLayout(host))
        // The card never joins a list, so its layout params are set by hand: MATCH_PARENT width
        // (-1) and WRAP_CONTENT height (-2).
        card.itemView.layoutParams = androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams(-1, -2)
        // Builds an order list item from JSON that differs only by orderId, with appOrderStatus
        // 01, payStatus 00 and a paymentDuration of 900.
        val unpaid = { id: String -> com.google.gson.Gson().fromJson("{\"orderId\":\"$id\",\"appOrderStatus\":\"01\",\"isOnlineOrder\":1," +
            "\"paymentDuration\":900,\"payStatus\":\"00\",\"totalPrice\":\"25.80\",\"buyNum\":1}", com.zenronex.order.model.OrderListDefaultData::class.java) }
        binder.onBindViewHolder(card, unpaid("SO1"))
        binder.onBindViewHolder(card, unpaid("SO2"))
        // After binding SO1 and then SO2, a countdown for SO1 must leave the note empty, since the
        // card now shows SO2. The main looper is idled so that posted updates run before each
        // check.
        countdowns.addCountdown("SO1", 100)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("", card.itemViewBinding.tvOrderNote.text.toString())
        countdowns.addCountdown("SO2", 500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // SO2's countdown of 500 seconds is 8 minutes 20 seconds, so the note begins 剩余支付时间: 08:.
        assertTrue(card.itemViewBinding.tvOrderNote.text.startsWith("剩余支付时间: 08:"))
        countdowns.cleanup()
    }
}
