/*
 * Feeds a notification payload to UmengNotificationService as an extra of a started service
 * command. It takes the content intent of the only posted notification and starts
 * MainFragmentManager with the intent saved inside it. The goods-detail activity must then be
 * among the started activities, with the goods id from the payload's custom data in its data URI.
 */
package com.zenronex.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.receive.UmengNotificationService
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A goods push becomes a notification whose tap opens that goods' detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PushJobTest : JobTestSupport() {

    @Test
    fun goodsPushOpensGoodsDetail() {
        CacheUtil.setAgreePrivacy(false)
        val app = RuntimeEnvironment.getApplication()
        // The custom block's type goods and data 1001 are what the notification tap must turn into
        // a goods-detail route.
        val body = """{"display_type":"notification","msg_id":"m1","body":{"after_open":"go_custom","ticker":"t","title":"上新","text":"坚果上新","custom":{"type":"goods","headImage":"","data":"1001"}}}"""
        Robolectric.buildService(UmengNotificationService::class.java, Intent().putExtra("body", body)).create().startCommand(0, 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one. savedIntent is
        // the intent the pending intent would deliver.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent

        Robolectric.buildActivity(MainFragmentManager::class.java, tap).setup()
        settle()
        // an answer to an earlier test's request may start the login page first; the tap's goods
        // detail must be among what this start opened
        val next = generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == GoodsDetailActivity::class.java.name }
        assertEquals(GoodsDetailActivity::class.java.name, next?.component?.className)
        // The id reaches the detail screen as the goodsId query parameter of the intent's data
        // URI.
        assertEquals("1001", next?.data?.getQueryParameter("goodsId"))
    }
}
