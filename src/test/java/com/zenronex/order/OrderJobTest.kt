package com.zenronex.order

import android.content.Intent
import com.zenronex.checkout.ui.CheckoutActivity
import com.zenronex.order.ui.OrderDetailsActivity
import com.zenronex.order.ui.OrderListViewPageActivity
import com.zenronex.shop.JobTestSupport
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.ShopBackend

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class OrderJobTest : JobTestSupport() {

    private fun placeOrder(): String {
        val co = Robolectric.buildActivity(CheckoutActivity::class.java, checkoutIntent("1002", "100201", 2)).setup().get()
        waitFor { find(co.window.decorView, "Click pay") }
        settle()
        click(co.window.decorView, "Click pay")
        return waitFor { ShopBackend.store().ordersOf("M10001").firstOrNull { it.get("appOrderStatus").asString == "01" } }!!
            .get("orderId").asString
    }

    /** J19: the placed order's detail shows it to pay; cancelling it asks, then the stand-in holds it cancelled. */
    @Test
    fun unpaidOrderDetailCancels() {
        loginSeedMember()
        val id = placeOrder()
        val det = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("args0", id)).setup().get()
        waitFor { find(det.window.decorView, "待支付") }
        assertNotNull(find(det.window.decorView, "去支付"))
        click(det.window.decorView, "取消订单")
        val ask = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "申请取消") != null } }
        click(ask!!.window!!.decorView, "申请取消")
        waitFor { ShopBackend.store().order(id)!!.get("appOrderStatus").asString == "06" }
    }

    /** J20/J23 entry: the delivered seed order offers its parcel track and an after-sale application. */
    @Test
    fun deliveredOrderOffersLogisticsAndAfterSale() {
        loginSeedMember()
        val det = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("args0", "SO20240501001")).setup().get()
        waitFor { find(det.window.decorView, "已签收") }
        assertNotNull(find(det.window.decorView, "查看物流"))
        assertNotNull(find(det.window.decorView, "申请售后"))
    }

    /** J18: the "all" tab lists the member's orders from the stand-in. */
    @Test
    fun orderListShowsTheMembersOrders() {
        loginSeedMember()
        val list = Robolectric.buildActivity(OrderListViewPageActivity::class.java,
            Intent().putExtra("args0", "0")).setup().get()
        waitFor { find(list.window.decorView, "手工牛轧糖") }
        assertNotNull(find(list.window.decorView, "已签收"))
    }
}
