/*
 * Robolectric tests of the after-sale journey. A refund is applied for from an order's detail,
 * then listed, shown in detail and cancelled; a return of self-run goods is offered pickup at the
 * default address; an after-sale on one goods of a two-shop order shows only that shop; and a
 * goods row's checkbox is ticked. Most screens are built from the intent the previous one started,
 * so extras pass along as the app set them. deliveredOrder makes a fresh order through checkout
 * and moves it to paid and delivered in ShopBackend's store, and chooseTypeAndReason fills the
 * type page's kind, reason and warning dialogs in the order the page needs.
 */
package com.zenronex.order

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.zenronex.baselibrary.data.CheckoutDetailParams
import com.zenronex.baselibrary.data.Good
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.checkout.ui.CheckoutActivity
import com.zenronex.order.model.ApplyAfterSaleParams
import com.zenronex.order.ui.AfterSaleApplyForSubmitActivity
import com.zenronex.order.ui.AfterSaleApplyForSuccessActivity
import com.zenronex.order.ui.AfterSaleDetailActivity
import com.zenronex.order.ui.AfterSaleServiceTypeApplyActivity
import com.zenronex.order.ui.AfterSalesGatherActivity
import com.zenronex.order.ui.OrderDetailsActivity
import com.zenronex.order.ui.OrderListViewPageActivity
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.ShopBackend

/**
 * The screen size and density are fixed, so the width check on the after-sale list sees the same
 * layout on each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AfterSaleJobTest : JobTestSupport() {

    /**
     * Waits for the newest dialog that is still showing and contains text, then returns its decor
     * view. Matching on text rather than taking the latest dialog keeps a closed or unrelated
     * dialog from being picked when the reason picker and the warning follow one another. The !!
     * fails the test if no dialog is found.
     */
    private fun dialogShowing(text: String) =
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, text) != null } }!!.window!!.decorView

    /** A refund for the delivered order, applied for from its detail; it shows in the after-sale list, its detail cancels it. */
    @Test
    fun refundAppliedThenListedAndCancelled() {
        loginSeedMember()
        val det = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("args0", "SO20240501001")).setup().get()
        // The detail's content arrives after setup, so the button is waited for before it is
        // clicked.
        waitFor { find(det.window.decorView, "申请售后") }
        click(det.window.decorView, "申请售后")
        var next = waitFor { shadowOf(det).nextStartedActivity }
        val type = Robolectric.buildActivity(AfterSaleServiceTypeApplyActivity::class.java, next).setup().get()
        waitFor { find(type.window.decorView, "仅退款") }
        // the goods that can be picked are drawn solid
        assertEquals(1f, type.findViewById<android.view.View>(com.zenronex.order.R.id.aftergoods_layout).alpha)
        click(type.window.decorView, "下一步")
        // 下一步 before a reason is chosen is refused with this toast. The same type page then takes
        // the real choice.
        assertEquals("售后原因必填", latestToast())
        chooseTypeAndReason(type, "仅退款", "不想要了", "仍要退款")
        next = waitFor { shadowOf(type).nextStartedActivity }
        val submit = Robolectric.buildActivity(AfterSaleApplyForSubmitActivity::class.java, next).setup().get()
        waitFor { find(submit.window.decorView, "不想要了") }
        click(submit.window.decorView, "提交")
        next = waitFor { shadowOf(submit).nextStartedActivity }
        assertEquals(AfterSaleApplyForSuccessActivity::class.java.name, next.component!!.className)
        // The refund id is read from the first line of the order in the store, where submitting
        // wrote it. The stored refundType 01 is what the 仅退款 choice produced.
        val refundId = ShopBackend.store().order("SO20240501001")!!.getAsJsonArray("lines")[0].asJsonObject.get("refundId").asString
        assertEquals("01", ShopBackend.store().refund(refundId)!!.get("refundType").asString)
        // 售后记录 of the order: the header and the card each take the list's whole width
        val gather = Robolectric.buildActivity(AfterSalesGatherActivity::class.java,
            Intent().putExtra("args0", "SO20240501001").putExtra("args1", "2024-05-01 10:00:00")).setup().get()
        waitFor { find(gather.window.decorView, "待商家确认") }
        val rows = gather.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_reverse_gather_list)
        // Both the header and a card must be laid out before widths are compared. A row fills the
        // list when its width plus its left and right margins equals the list width, for example
        // 656 + 16 + 16 = 688 px.
        waitFor { rows.childCount >= 2 }
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it) }.all {
            val margins = it.layoutParams as android.view.ViewGroup.MarginLayoutParams
            it.width + margins.leftMargin + margins.rightMargin == rows.width
        })

        // With args0 set to 3, the list shows the new refund as 待商家确认; tapping its goods name
        // opens that refund's after-sale detail.
        val list = Robolectric.buildActivity(OrderListViewPageActivity::class.java, Intent().putExtra("args0", "3")).setup().get()
        waitFor { find(list.window.decorView, "待商家确认") }
        click(list.window.decorView, "手工牛轧糖")
        next = waitFor { shadowOf(list).nextStartedActivity }
        val detail = Robolectric.buildActivity(AfterSaleDetailActivity::class.java, next).setup().get()
        waitFor { find(detail.window.decorView, "待商家确认") }
        // 申请时间: the day the refund was asked for
        val asked = ShopBackend.store().refund(refundId)!!.get("createTime").asString.take(10).replace('-', '/')
        assertTrue(detail.findViewById<android.widget.TextView>(R.id.tv_order_time_value).text.startsWith(asked))
        click(detail.window.decorView, "取消售后")
        // The confirm dialog is found by its 取消申请 text, and that same text is clicked inside it.
        // Afterwards the stored status reads 03.
        click(dialogShowing("取消申请"), "取消申请")
        waitFor { find(detail.window.decorView, "已取消") }
        assertEquals("03", ShopBackend.store().refund(refundId)!!.get("status").asString)
    }

    /** A return of the self-run shop's goods is picked up, so the submit page shows 上门取件 with its 取件地址 row. */
    @Test
    fun returnOfSelfRunGoodsIsPickedUpAtTheAddress() {
        loginSeedMember()
        // The order is already paid and delivered, so the type page is opened straight from
        // ApplyAfterSaleParams serialised with Gson into args0, without going through the order
        // detail.
        val id = deliveredOrder(checkoutIntent("1003", "100301", 1))
        val type = Robolectric.buildActivity(AfterSaleServiceTypeApplyActivity::class.java,
            Intent().putExtra("args0", Gson().toJson(ApplyAfterSaleParams(orderId = id, goodsId = "100301")))).setup().get()
        waitFor { find(type.window.decorView, "退货退款") }
        chooseTypeAndReason(type, "退货退款", "质量问题", "仍要退货")
        val submit = Robolectric.buildActivity(AfterSaleApplyForSubmitActivity::class.java, waitFor { shadowOf(type).nextStartedActivity }).setup().get()
        // The pickup option appears for this goods, and the address row must show the default
        // address cached in CacheUtil.
        waitFor { find(submit.window.decorView, "免费上门取件") }
        assertNotNull(find(submit.window.decorView, "取件地址"))
        assertNotNull(find(submit.window.decorView, CacheUtil.getDefaultAddress()!!.getAddress()))
    }

    /** An after-sale for one goods of an order from two shops: only its shop is offered, and its after-sale shows that shop. */
    @Test
    fun afterSaleOfOneGoodsShowsItsOwnShop() {
        loginSeedMember()
        val id = deliveredOrder(Intent().putExtra("args0", Gson().toJson(
            CheckoutDetailParams(arrayListOf(Good("1001", "100101", 1), Good("1002", "100201", 1))))))
        val type = Robolectric.buildActivity(AfterSaleServiceTypeApplyActivity::class.java,
            Intent().putExtra("args0", Gson().toJson(ApplyAfterSaleParams(orderId = id, goodsId = "100201")))).setup().get()
        waitFor { find(type.window.decorView, "好物小铺") }
        assertNull(find(type.window.decorView, "优选自营旗舰店"))
        chooseTypeAndReason(type, "仅退款", "不想要了", "仍要退款")
        val submit = Robolectric.buildActivity(AfterSaleApplyForSubmitActivity::class.java, waitFor { shadowOf(type).nextStartedActivity }).setup().get()
        waitFor { find(submit.window.decorView, "不想要了") }
        click(submit.window.decorView, "提交")
        // The started intent is not used; waiting for it only shows that the submit went through
        // before the list is opened.
        waitFor { shadowOf(submit).nextStartedActivity }
        val list = Robolectric.buildActivity(OrderListViewPageActivity::class.java, Intent().putExtra("args0", "3")).setup().get()
        waitFor { find(list.window.decorView, "待商家确认") }
        assertNotNull(find(list.window.decorView, "好物小铺"))
        assertNull(find(list.window.decorView, "优选自营旗舰店"))
    }

    /** Ticking the box of a goods row marks that goods selected. */
    @Test
    fun tickedGoodsRowIsSelected() {
        // The theme is set on the activity before setup, so it is in place when the activity is
        // created and the row is inflated.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
            .apply { get().setTheme(com.zenronex.shop.R.style.AppTheme) }.setup().get()
        // The four callbacks are empty, so only the row's own click handling can set the goods'
        // isSelect flag.
        val binder = object : com.zenronex.order.viewbinder.aftersell.AfterSaleSelectGoodsOrNumViewBinder() {
            override fun selectGoodsNum(num: Int, itemData: com.zenronex.order.data.RefundGoodsVo) {}
            override fun onItemClick(itemData: com.zenronex.order.data.RefundGoodsVo) {}
            override fun unSelectItem(itemData: com.zenronex.order.data.RefundGoodsVo) {}
            override fun selectItem(itemData: com.zenronex.order.data.RefundGoodsVo) {}
        }
        val goods = com.zenronex.order.data.RefundGoodsVo(goodsName = "手工牛轧糖", count = 1, isSelect = false, totalPayAmount = "18.00")
        val row = binder.onCreateViewHolder(host.layoutInflater, android.widget.FrameLayout(host))
        binder.onBindViewHolder(row, goods)
        row.itemViewBinding.cbSelect.performClick()
        assertTrue(goods.isSelect)
    }

    /** Picks the after-sale type and a reason on the type page, then 下一步 and the warning's answer. */
    /** Places the checkout's order, then marks it paid and delivered; answers its id. */
    private fun deliveredOrder(checkout: Intent): String {
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkout).setup().get()
        waitFor { find(co.window.decorView, "提交订单") }
        settle()
        click(co.window.decorView, "提交订单")
        // The order is found in the store, not on screen: it is the first of member M10001's
        // orders with appOrderStatus 01, the status a placed unpaid order has. markPaid and
        // markDelivered then move it on without any payment screen.
        val id = waitFor { ShopBackend.store().ordersOf("M10001").firstOrNull { it.get("appOrderStatus").asString == "01" } }!!
            .get("orderId").asString
        ShopBackend.store().markPaid(id, "alipay")
        ShopBackend.store().markDelivered(id)
        return id
    }

    /**
     * The steps run in this order: the kind, the reason picker, the reason and its 确定 in the
     * dialog that shows it, then 下一步. The warning dialog raised by 下一步 must be answered before the
     * next page starts.
     */
    private fun chooseTypeAndReason(type: Activity, kind: String, reason: String, answer: String) {
        click(type.window.decorView, kind)
        click(type.window.decorView, "请选择售后原因")
        click(dialogShowing(reason), reason)
        click(dialogShowing(reason), "确定")
        click(type.window.decorView, "下一步")
        click(dialogShowing(answer), answer)
    }
}
