/*
 * Tests that drive the uni-app plug-in modules' entry functions the way a page would, with a bare
 * Robolectric Activity as the page that UTSAndroid.getUniActivity() returns. Each WeChat call gets
 * success, fail and complete callbacks built by on(), which all append to the shared received
 * list, so assertions read the answers in the order they arrived. The WeChat SDK singleton is
 * replaced before every test. A test either keeps the OpenSDK, which reports WeChat absent, or
 * swaps in a dynamic IWXAPI proxy and then replays WeChat's answers by calling onResp or onReq on
 * the entry activities. The privacy tests show the dialog and click its parts, and the volume-up
 * listener is stopped after every test.
 */
package uts

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.share.showWxChatDialog
import com.zenronex.uniapp.dialog.PrivacyDialog
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchFromWXOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchFromWXSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchMiniProgramFailImpl
import uts.sdk.modules.ttWechatPro.TTWeChatLaunchMiniProgramOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginFailImpl
import uts.sdk.modules.ttWechatPro.TTWeChatLoginOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatOpenCustomerServiceFailImpl
import uts.sdk.modules.ttWechatPro.TTWeChatOpenCustomerServiceOptions
import uts.sdk.modules.ttWechatPro.TTWeChatOpenPayScoreUseOptions
import uts.sdk.modules.ttWechatPro.TTWeChatPayFailImpl
import uts.sdk.modules.ttWechatPro.TTWeChatPayOptions
import uts.sdk.modules.ttWechatPro.TTWeChatPayScoreGeneralCallbackResult
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatRequestMerchantTransferGeneralCallbackResult
import uts.sdk.modules.ttWechatPro.TTWeChatRequestMerchantTransferOptions
import uts.sdk.modules.ttWechatPro.TTWeChatSDKImpl
import uts.sdk.modules.ttWechatPro.TTWeChatShareFailImpl
import uts.sdk.modules.ttWechatPro.TTWeChatShareOptions
import uts.sdk.modules.ttWechatPro.WXEntryActivity
import uts.sdk.modules.ttWechatPro.WXPayEntryActivity
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK
import uts.sdk.modules.zenronexPrivacy.consumeVolumeUpEvent
import uts.sdk.modules.zenronexPrivacy.PrivacyOptionsJSONObject
import uts.sdk.modules.zenronexPrivacy.deviceInfo
import uts.sdk.modules.zenronexPrivacy.showPrivacyDialogByJs
import uts.sdk.modules.zenronexPrivacy.startVolumeUpListener
import uts.sdk.modules.zenronexPrivacy.stopVolumeUpListener
import java.lang.reflect.Proxy

/**
 * The uni-app plug-in modules and the WeChat customer-service chat. The test does the uni-app
 * runtime's part: a page (an Activity that UTSAndroid.getUniActivity() finds) calls each module's
 * entry functions and reads what comes back through the callbacks. WeChat is not installed here,
 * so the served OpenSDK answers not-installed.
 */
@RunWith(RobolectricTestRunner::class)
class UtsModulesJobTest {

    /**
     * Built and set up in openPage and destroyed in closePage; tests that need a Context or the
     * page Activity take it from page.get().
     */
    private lateinit var page: ActivityController<Activity>

    /** What each callback received, in order: "success", "fail" or "complete" and the result. */
    private val received = mutableListOf<Pair<String, Any>>()
    /**
     * T is inferred from the parameter each options constructor expects, so this one helper
     * supplies every callback type; each call's answers land in order in the one shared list,
     * which tests clear between phases so indexes start at 0 again.
     */
    private fun <T : Any> on(kind: String): (T) -> Unit = { received += kind to it }

    /**
     * The order matters: Utils is initialised before the Activity is built, and the SDK singleton
     * is replaced so no wxApi or registration from an earlier test carries over; the assertSame
     * confirms the modules will reach this page.
     */
    @Before
    fun openPage() {
        // utilcodex's UtilsFileProvider does this in an installed app; ActivityUtils then follows the activities.
        Utils.init(RuntimeEnvironment.getApplication())
        TTWeChatSDKImpl.shared = TTWeChatSDKImpl()
        page = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(page.get(), UTSAndroid.getUniActivity())
    }

    @After
    fun closePage() {
        stopVolumeUpListener()
        page.destroy()
    }

    /**
     * Without WeChat, isInstall() is false, yet register still answers success and then complete
     * with the same object; every later call answers fail and complete.
     */
    @Test
    fun weChatPlugin_answersNotInstalledThroughFail() {
        val sdk = getTTWeChatSDK()
        assertFalse(sdk.isInstall())

        // register answers success first, then complete with the identical object, which is why
        // received[1].second is compared by identity with received[0].second.
        sdk.register(TTWeChatRegisterOptions("wx5f8a1c2d3e4b6a70", "https://shop.example/app/", on("success"), on("fail"), on("complete")))
        assertTrue(received[0].first == "success" && received[0].second is TTWeChatRegisterSuccess)
        assertSame(received[0].second, received[1].second)
        received.clear()

        // These five calls each add exactly two entries, so 5 × 2 = 10 entries in all.
        sdk.login(TTWeChatLoginOptions("login-1", on("success"), on("fail"), on("complete")))
        sdk.share(TTWeChatShareOptions(3, 0, title = "好物推荐", href = "https://shop.example/goods/10086",
            success = on("success"), fail = on("fail"), complete = on("complete")))
        sdk.pay(TTWeChatPayOptions("1900000109", "wx2017033010242291fcfe0db70013231072", "5K8264ILTKCH16CQ", 1490840662,
            "Sign=WXPay", "C380BEC2BFD727A4B6845133519F3AD6", on("success"), on("fail"), on("complete")))
        sdk.launchMiniProgram(TTWeChatLaunchMiniProgramOptions("gh_d43f693ca31f", "pages/index/index", 0, on("success"), on("fail"), on("complete")))
        sdk.openCustomerService(TTWeChatOpenCustomerServiceOptions("ww1a2b3c4d5e6f7a8b", "https://work.weixin.qq.com/kfid/kfc0001",
            on("success"), on("fail"), on("complete")))
        // Each call answers fail 101, then complete with the same result.
        assertEquals(10, received.size)
        // chunked(2) pairs each fail with its complete; this only works because each call answers
        // synchronously, before the next call starts.
        received.chunked(2).forEach { (fail, complete) ->
            assertEquals("fail", fail.first)
            assertSame(fail.second, complete.second)
            assertEquals(101 to "未安装微信", codeAndMessage(fail.second))
        }
        received.clear()

        // These two result types are not handled by codeAndMessage, so their errMsg is read
        // directly from index 0 and index 2, the fail entries of the two calls.
        sdk.requestMerchantTransfer(TTWeChatRequestMerchantTransferOptions("1230000109", "affffddafdfafddffda==",
            success = on("success"), fail = on("fail"), complete = on("complete")))
        sdk.openPayScoreUse(TTWeChatOpenPayScoreUseOptions("AAQTYFYAAAAAAAAAAAAAAAAAAAAA", null, on("success"), on("fail"), on("complete")))
        assertEquals(listOf("fail", "complete", "fail", "complete"), received.map { it.first })
        assertEquals("未安装微信", (received[0].second as TTWeChatRequestMerchantTransferGeneralCallbackResult).errMsg)
        assertEquals("未安装微信", (received[2].second as TTWeChatPayScoreGeneralCallbackResult).errMsg)
    }

    @Test
    fun weChatPlugin_beforeRegisterAnswers102() {
        // openPage reset the singleton and nothing here calls register, so login fails with 102
        // and never reaches WeChat.
        getTTWeChatSDK().login(TTWeChatLoginOptions(null, on("success"), on("fail"), on("complete")))
        assertEquals("fail", received[0].first)
        assertEquals(102 to "SDK未初始化或初始化失败", codeAndMessage(received[0].second))
    }

    @Test
    fun weChatAnswers_comeBackThroughTheEntryActivities() {
        // WeChat's side: installed, takes every request.
        val sent = mutableListOf<BaseReq>()
        // The proxy records each request that sendReq receives and reports success; any method not
        // listed returns null, which suits only methods with object or void returns.
        val weChat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "sendReq" -> { sent += args[0] as BaseReq; true }
                "isWXAppInstalled", "registerApp" -> true
                "handleIntent" -> false
                "getWXAppSupportAPI" -> 0
                else -> null
            }
        } as IWXAPI
        val sdk = getTTWeChatSDK()
        // wxApi is replaced after the SDK is fetched and before register, so registration and
        // every later request go to the proxy.
        TTWeChatSDKImpl.shared.wxApi = weChat
        sdk.register(TTWeChatRegisterOptions("wx5f8a1c2d3e4b6a70", "https://shop.example/app/"))

        sdk.login(TTWeChatLoginOptions("login-2", on("success"), on("fail"), on("complete")))
        // login only sends a SendAuth.Req with this scope; no callback fires until WeChat's
        // response arrives, as the empty list confirms.
        assertEquals("snsapi_userinfo", (sent.single() as SendAuth.Req).scope)
        assertTrue(received.isEmpty())
        // Calling onResp on the entry activity plays WeChat's answer: errCode 0 with code
        // "081aBcDe" and state "login-2" becomes a TTWeChatLoginSuccess, and the activity finishes
        // itself.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "081aBcDe"; state = "login-2" })
        val login = received[0].second as TTWeChatLoginSuccess
        assertEquals("081aBcDe" to "login-2", login.code to login.state)
        assertTrue(entry.isFinishing)
        received.clear()

        sdk.pay(TTWeChatPayOptions("1900000109", "wx2017033010242291fcfe0db70013231072", "5K8264ILTKCH16CQ", 1490840662,
            "Sign=WXPay", "C380BEC2BFD727A4B6845133519F3AD6", on("success"), on("fail"), on("complete")))
        // The numeric timestamp 1490840662 passed to pay reaches the PayReq as the string
        // "1490840662".
        assertEquals("1490840662", (sent.last() as PayReq).timeStamp)
        val payEntry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // A pay response with errCode -2 is delivered as fail with code 901 and is followed by
        // complete.
        payEntry.onResp(PayResp().apply { errCode = -2 })
        assertEquals(listOf("fail", "complete"), received.map { it.first })
        assertEquals(901 to "已取消", codeAndMessage(received[0].second))
    }

    @Test
    fun weChatRefusingARequest_answersFail() {
        // WeChat's side: installed, refuses every request (as a share whose thumbnail is too large).
        val weChat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, _ ->
            if (method.name == "sendReq") false else if (method.returnType == Boolean::class.java) true else null
        } as IWXAPI
        val sdk = getTTWeChatSDK()
        TTWeChatSDKImpl.shared.wxApi = weChat
        sdk.register(TTWeChatRegisterOptions("wx5f8a1c2d3e4b6a70", "https://shop.example/app/"))

        sdk.share(TTWeChatShareOptions(3, 0, title = "好物推荐", href = "https://shop.example/goods/10086",
            success = on("success"), fail = on("fail"), complete = on("complete")))
        sdk.login(TTWeChatLoginOptions("login-3", on("success"), on("fail"), on("complete")))
        sdk.launchMiniProgram(TTWeChatLaunchMiniProgramOptions("gh_d43f693ca31f", "pages/index/index", 0, on("success"), on("fail"), on("complete")))
        sdk.openCustomerService(TTWeChatOpenCustomerServiceOptions("ww1a2b3c4d5e6f7a8b", "https://work.weixin.qq.com/kfid/kfc0001",
            on("success"), on("fail"), on("complete")))
        // Each of the four refused requests answers fail and then complete: eight entries.
        assertEquals(List(4) { listOf("fail", "complete") }.flatten(), received.map { it.first })
        // Every refusal carries code 999, with a message that differs for each kind of request.
        assertEquals(listOf(999 to "分享失败", 999 to "登录失败", 999 to "跳转小程序失败", 999 to "跳转微信客服失败"),
            received.chunked(2).map { codeAndMessage(it[0].second) })
    }

    @Test
    fun launchFromWeChat_waitsForTheListenerAndIsDeliveredOnce() {
        // The launch message arrives before any listener exists; the entry activity finishes, and
        // the message's messageExt is held until onLaunchFromWX registers.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = "goods/10086" } })
        assertTrue(entry.isFinishing)

        val sdk = getTTWeChatSDK()
        // Registering delivers the held extData at once, as success followed by complete.
        sdk.onLaunchFromWX(TTWeChatLaunchFromWXOptions(on("success"), on("fail"), on("complete")))
        assertEquals("goods/10086", (received[0].second as TTWeChatLaunchFromWXSuccess).extData)
        assertEquals(listOf("success", "complete"), received.map { it.first })
        // After off and a fresh on, the list stays at 2 entries, so the held launch was delivered
        // only once.
        sdk.offLaunchFromWX()
        sdk.onLaunchFromWX(TTWeChatLaunchFromWXOptions(on("success")))
        assertEquals(2, received.size)
    }

    @Test
    fun privacyModule_showsTheDialogAndAnswersAcceptRejectOrALink() {
        // As the README's example calls it; the page's callbacks note their name and arguments.
        val calls = mutableListOf<List<Any?>>()
        // Each callback records its name followed by whatever arguments the module passes, so link
        // clicks can be checked for what they send.
        fun log(name: String) = object : UTSCallback() {
            override fun invoke(vararg args: Any?): Any? { calls += listOf(name, *args); return null }
        }
        // Each pass shows a new dialog and answers it one way: 0 taps accept, 1 taps reject, and 2
        // and 3 click the first and second link in the content.
        for (answer in 0..3) {
            showPrivacyDialogByJs(PrivacyOptionsJSONObject().apply {
                title = "用户协议与隐私政策"
                content = "请阅读《央广购物用户协议》和《央广购物隐私政策》后点同意。"
                acceptText = "同意"; rejectText = "不同意"
                onAccept = log("accept"); onReject = log("reject"); onServiceClick = log("service"); onPrivacyClick = log("privacy")
            })
            val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
            assertTrue(dialog.isShowing)
            assertEquals("用户协议与隐私政策" to "同意", dialog.title.text.toString() to dialog.tv_ok.text.toString())
            val text = dialog.content.text as Spanned
            // The spans are sorted by start offset, so links[0] is the first bracketed title in
            // the content and links[1] the second.
            val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
            assertEquals(listOf("《央广购物用户协议》", "《央广购物隐私政策》"),
                links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
            when (answer) {
                0 -> dialog.tv_ok.performClick()
                1 -> dialog.tv_cancel.performClick()
                else -> links[answer - 2].onClick(dialog.content)
            }
            // Every answer, a link click included, leaves the dialog closed.
            assertFalse(dialog.isShowing)
        }
        // The link callbacks receive a title and a URL that the module supplies; they are not
        // taken from the content text.
        assertEquals(listOf(listOf("accept"), listOf("reject"),
            listOf("service", "服务协议", "https://static.shop.example/html/agreement.html"),
            listOf("privacy", "隐私政策", "https://static.shop.example/html/privacy.html")), calls)
    }

    @Test
    fun privacyModule_showsTheDialogForContentWithoutTheAgreementTitles() {
        // Content without the bracketed titles and with no callbacks set still shows the dialog.
        showPrivacyDialogByJs(PrivacyOptionsJSONObject().apply {
            title = "用户协议与隐私政策"
            content = "请阅读用户协议和隐私政策后点同意。"
            acceptText = "同意"; rejectText = "不同意"
        })
        assertTrue((ShadowDialog.getLatestDialog() as PrivacyDialog).isShowing)
    }

    /**
     * deviceInfo() returns the bottom safe-area height, which is 0 on this screen.
     */
    @Test
    fun deviceInfoAndVolumeUpListener() {
        // A screen with no navigation bar leaves no bottom safe area.
        assertEquals(0, deviceInfo())

        startVolumeUpListener()
        val audio = page.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Raising the stream volume alone does not reach the listener; the notifyChange on the
        // settings URI and the idle looper run its observer.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0)
        // The system writes the new volume into its settings, which tells their observers.
        page.get().contentResolver.notifyChange(Settings.System.getUriFor("volume_music_speaker"), null)
        ShadowLooper.idleMainLooper()
        // The first call reports the raise and consumes it, so the second returns false.
        assertTrue(consumeVolumeUpEvent())
        assertFalse(consumeVolumeUpEvent())
    }

    @Test
    fun weChatServiceChat_withoutWeChatAsksToInstallIt() {
        // Confirming the dialog without WeChat closes it and shows a toast.
        showWxChatDialog(page.get())
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        dialog.tv_ok.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        val toast = ShadowToast.getLatestToast()
        // The toast's text is read from its custom view's message TextView when it has one, and
        // otherwise from ShadowToast's recorded text.
        assertEquals("请先安装微信", toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast())
    }

    /**
     * Gives the error code and message of the five fail types that carry errCode; any other
     * result, such as a success, throws AssertionError and fails the test.
     */
    private fun codeAndMessage(result: Any): Pair<Number, String> = when (result) {
        is TTWeChatLoginFailImpl -> result.errCode to result.errMsg
        is TTWeChatShareFailImpl -> result.errCode to result.errMsg
        is TTWeChatPayFailImpl -> result.errCode to result.errMsg
        is TTWeChatLaunchMiniProgramFailImpl -> result.errCode to result.errMsg
        is TTWeChatOpenCustomerServiceFailImpl -> result.errCode to result.errMsg
        else -> throw AssertionError("not a fail result: $result")
    }

}
