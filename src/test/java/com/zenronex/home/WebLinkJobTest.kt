/*
 * Calls schemeJump on a started MainFragmentManager with three kinds of link and reads which
 * activity each call starts. The links are a Base/JSBridgeActivity route with a url parameter, a
 * route to no known screen, and a plain https address. The started-activity queue is emptied
 * first, so each assertion sees only the start caused by its own jump.
 */
package com.zenronex.home

import android.content.Intent
import android.webkit.WebView
import com.zenronex.baselibrary.bridge.JSBridgeActivity
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.schemeJump
import com.zenronex.baselibrary.ui.RouteFailActivity
import com.zenronex.baselibrary.ui.WebViewActivity
import com.zenronex.shop.JobTestSupport
import net.selrozo.b2b2c.android.MainFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A CMS link opens the JS-bridge web page; a link to no screen lands on the route-fail page; a plain web link opens the web page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class WebLinkJobTest : JobTestSupport() {

    @Test
    fun linksOpenWebPageOrRouteFail() {
        CacheUtil.setAgreePrivacy(false)
        val main = Robolectric.buildActivity(MainFragmentManager::class.java, Intent()).setup().get()
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains any starts made while the main activity came up.
        while (app.nextStartedActivity != null) Unit

        main.schemeJump("zenronex://Base/JSBridgeActivity?url=http://127.0.0.1/page")
        settle()
        val web = app.nextStartedActivity
        assertEquals(JSBridgeActivity::class.java.name, web.component?.className)
        // The url query parameter is passed on unchanged as the args0 extra.
        assertEquals("http://127.0.0.1/page", web.getStringExtra("args0"))

        main.schemeJump("zenronex://nope/none?x=1")
        settle()
        val fail = app.nextStartedActivity
        assertEquals(RouteFailActivity::class.java.name, fail.component?.className)
        // Built from the failed route's intent so that its own layout is checked for the not-found
        // text.
        val page = Robolectric.buildActivity(RouteFailActivity::class.java, fail).setup().get()
        assertNotNull(find(page.window.decorView, "页面不存在"))

        // a plain web link opens the web page with its scheme
        main.schemeJump("https://help.shop.example/faq")
        // No settle runs before this, so the web-view start must already be queued when schemeJump
        // returns.
        val plain = Robolectric.buildActivity(WebViewActivity::class.java, app.nextStartedActivity).setup().get()
        assertEquals("https://help.shop.example/faq", shadowOf(plain.findViewById<WebView>(com.zenronex.R.id.web_view)).lastLoadedUrl)
    }
}
