/*
 * Wraps the WeChat open SDK behind the TTWeChatSDK interface for login, sharing, payment, mini
 * program launch, customer service chat, merchant transfer and pay score pages. The shared
 * instance holds one lazily created IWXAPI that register, isInstall and currentApi can create, and
 * the other calls use. Each request method stores its options, checks the API, installation and
 * sometimes the WeChat API level, then builds an SDK request and calls sendReq. Only failures
 * detected before or during sendReq are reported here, through fail and then complete. Data from a
 * WeChat jump goes to handleLaunchFromWX, which either calls the onLaunchFromWX listener or caches
 * the value for a later listener.
 */
package uts.sdk.modules.ttWechatPro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.toString

import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * 微信 SDK 实现类
 */
open class TTWeChatSDKImpl : TTWeChatSDK {
    companion object {
        /**
         * Single instance that other code can reach, so cached options and the API object live in
         * one place for the process.
         */
        var shared: TTWeChatSDKImpl = TTWeChatSDKImpl()
    }

    /**
     * Set only by register; read when the API is created and as the PayReq appId.
     */
    open var appid: String? = null
    /**
     * Null until getOrCreateApi runs, whether directly or through register, currentApi or
     * isInstall; never reset to null in this class.
     */
    open var wxApi: IWXAPI? = null

    // 当前回调缓存
    open var shareOptions: TTWeChatShareOptions? = null
    /**
     * Stored on entry to the matching method and left in place after sendReq; this class reads it
     * only to report its own failures.
     */
    open var loginOptions: TTWeChatLoginOptions? = null
    open var payOptions: TTWeChatPayOptions? = null
    open var launchMiniProgramOptions: TTWeChatLaunchMiniProgramOptions? = null
    open var openCustomerServiceOptions: TTWeChatOpenCustomerServiceOptions? = null
    open var requestMerchantTransferOptions: TTWeChatRequestMerchantTransferOptions? = null

    // 已执行发起但未回结果的 openBusinessView 类型
    open var currentOpenBusinessViewType: String? = null

    /**
     * Stored like the fields above, but openPayScoreUse and openPayScoreDetail call back through
     * their parameter rather than these fields.
     */
    open var openPayScoreUseOptions: TTWeChatOpenPayScoreUseOptions? = null
    open var openPayScoreDetailOptions: TTWeChatOpenPayScoreDetailOptions? = null

    // 微信跳转数据返回监听器
    open var launchFromWXOptions: TTWeChatLaunchFromWXOptions? = null
    /**
     * Extra data received while no listener was set, with the Date.now() value at which it was
     * stored; a timestamp of 0 means nothing is cached.
     */
    open var cachedLaunchFromWXData: String? = null
    open var cachedLaunchFromWXTimestamp: Number = 0

    /**
     * Creates the API at most once; later calls return the same object even if appid or the
     * activity changes.
     */
    open fun getOrCreateApi(activity: Activity? = null): IWXAPI {
        if (wxApi == null) {
            // 优先使用 appContext，其次为传入的 activity，最后为 getUniActivity
            val context = UTSAndroid.getAppContext() ?: activity ?: UTSAndroid.getUniActivity() 
                ?: throw UTSError("无法获取 Context，请确保应用已初始化或在 WXEntryActivity 中使用 getOrCreateApi(activity) 方法")
            // If register has not run yet, the API is created with an empty appid, and register
            // will not replace it afterwards; it only calls registerApp on the existing object.
            this.wxApi = WXAPIFactory.createWXAPI(context, this.appid ?: "", false)
        }
        // Non-null here because the branch above either assigned wxApi or threw.
        return this.wxApi!!
    }

    open fun currentApi(): IWXAPI {
        return getOrCreateApi(null)
    }

    /**
     * Calling this before register creates wxApi as a side effect, so the later null checks in
     * login, share and pay no longer fail with 102.
     */
    override fun isInstall(): Boolean {

        val api = currentApi()

        return api.isWXAppInstalled
    }

    /**
     * appid must be stored before getOrCreateApi so that a first creation uses it. There is no
     * fail path; an exception from getOrCreateApi reaches the caller, and no callback runs.
     */
    override fun register(options: TTWeChatRegisterOptions) {
        this.appid = options.appid
        this.getOrCreateApi()
        
        this.wxApi!!.registerApp(this.appid)
        
        // The same result object is passed to success and then complete.
        val success = TTWeChatRegisterSuccess()
        options.success?.invoke(success)
        
        options.complete?.invoke(success)
    }

    /**
     * Checks run in a fixed order: a missing API gives 102, a missing WeChat app gives 101, and a
     * refused send gives 999. Each failure calls fail and then complete.
     */
    override fun login(options: TTWeChatLoginOptions) {
        this.loginOptions = options
        // Reads the field without creating the API, so login before any API creation reports 102.
        val api = wxApi
        if (api == null) {
            val res = TTWeChatLoginFailImpl(102)
            this.loginOptions?.fail?.invoke(res)
            this.loginOptions?.complete?.invoke(res)
            return
        }
        val installed = isInstall()
        if (!installed) {
            val res = TTWeChatLoginFailImpl(101)
            this.loginOptions?.fail?.invoke(res)
            this.loginOptions?.complete?.invoke(res)
            return
        }
        val req = SendAuth.Req()
        // The scope is fixed; callers can add only the optional state string.
        req.scope = "snsapi_userinfo"
        if (this.loginOptions!!.state != null) {
            req.state = this.loginOptions!!.state!!
        }
        // No success callback is invoked here, only a refused send fails. The options remain
        // cached in loginOptions after sending.
        if (!api.sendReq(req)) {
            val res = TTWeChatLoginFailImpl(999, "登录失败")
            this.loginOptions?.fail?.invoke(res)
            this.loginOptions?.complete?.invoke(res)
        }
    }

    /**
     * Validates the type (0–5) and the scene (0–2) first. It then fills one WXMediaMessage by
     * type, sets the scene and sends. Each missing required field returns early with its own code
     * through fail and complete.
     */
    override fun share(options: TTWeChatShareOptions) {
        this.shareOptions = options
        if (wxApi == null) {
            val res = TTWeChatShareFailImpl(102)
            this.shareOptions?.fail?.invoke(res)
            this.shareOptions?.complete?.invoke(res)
            return
        }
        val installed = isInstall()
        if (!installed) {
            val res = TTWeChatShareFailImpl(101)
            this.shareOptions?.fail?.invoke(res)
            this.shareOptions?.complete?.invoke(res)
            return
        }
        // The cast lets the lower-bound comparison use the UTS Number overload; for example, type
        // 6 gives 301 and type -1 gives 301.
        if (this.shareOptions!!.type > 5 || (this.shareOptions!!.type as Number) < 0) {
            val res = TTWeChatShareFailImpl(301)
            this.shareOptions?.fail?.invoke(res)
            this.shareOptions?.complete?.invoke(res)
            return
        }
        // Scene uses the same bounds pattern; scene 3 gives 302 before any message is built.
        if (this.shareOptions!!.scene > 2 || (this.shareOptions!!.scene as Number) < 0) {
            val res = TTWeChatShareFailImpl(302)
            this.shareOptions?.fail?.invoke(res)
            this.shareOptions?.complete?.invoke(res)
            return
        }

        val req = SendMessageToWX.Req()
        var msg = WXMediaMessage()

        // Text needs a title (305). The title becomes both the text and the default description.
        if (numberEquals(this.shareOptions?.type, 0)) {
            // 文本分享
            if (this.shareOptions?.title == null) {
                val res = TTWeChatShareFailImpl(305)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            val textObj = WXTextObject()
            textObj.text = this.shareOptions!!.title!!
            msg.mediaObject = textObj
            msg.description = this.shareOptions!!.title!!
            req.transaction = buildTransaction("text")
        }

        // Applies to every type. For type 0 with title "a" and desc "b", the text is "a" and the
        // description ends up "b", because desc is set after the text branch.
        if (this.shareOptions?.title != null) {
            msg.title = this.shareOptions!!.title!!
        }
        if (this.shareOptions?.desc != null) {
            msg.description = this.shareOptions!!.desc!!
        }

        // Error 303 covers both a missing imageUrl and a bitmap that could not be decoded.
        if (numberEquals(this.shareOptions?.type, 1)) {
            // 图片分享
            if (this.shareOptions?.imageUrl == null) {
                val res = TTWeChatShareFailImpl(303)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }

            val bmpOptions = BitmapFactory.Options()
            val absolutePath = UTSAndroid.convert2AbsFullPath(this.shareOptions!!.imageUrl!!)
            var bitmap: Bitmap? = null
            try {
                bitmap = if (absolutePath.startsWith("content://")) {
                    UTSAndroid.getUniActivity()!!.contentResolver.openInputStream(Uri.parse(absolutePath))?.use { stream ->
                        BitmapFactory.decodeStream(stream, null, bmpOptions)
                    }
                } else if (absolutePath.startsWith("/android_asset/")) {
                    // The asset manager expects a path relative to the assets root, so the prefix
                    // is removed; for example, /android_asset/img/a.png opens img/a.png.
                    UTSAndroid.getUniActivity()!!.assets.open(absolutePath.replace("/android_asset/", "")).use { stream ->
                        BitmapFactory.decodeStream(stream, null, bmpOptions)
                    }
                } else {
                    BitmapFactory.decodeFile(absolutePath, bmpOptions)
                }
            } catch (e: Throwable) {
                console.log(e)
            }
            if (bitmap == null) {
                val res = TTWeChatShareFailImpl(303)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            // The image branch passes the full bitmap and does not call setMessageThumb, so no
            // thumbnail bytes are set for image shares.
            val imgObject = WXImageObject(bitmap)
            msg.mediaObject = imgObject
            req.transaction = buildTransaction("img")
        }
        // The same URL is used for the normal and low-bandwidth video fields; 306 if it is absent.
        if (numberEquals(this.shareOptions?.type, 2)) {
            // 视频分享
            if (this.shareOptions?.videoUrl == null) {
                val res = TTWeChatShareFailImpl(306)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            val videoObject = WXVideoObject()
            videoObject.videoUrl = this.shareOptions!!.videoUrl!!
            videoObject.videoLowBandUrl = this.shareOptions!!.videoUrl!!
            msg.mediaObject = videoObject
            // setMessageThumb reads this.shareOptions, so it depends on the assignment at the
            // start of share.
            setMessageThumb(msg)
            req.transaction = buildTransaction("video")
        }
        // Link shares need href (307); the thumbnail comes from thumbImageUrl or imageUrl.
        if (numberEquals(this.shareOptions?.type, 3)) {
            // 链接分享
            if (this.shareOptions?.href == null) {
                val res = TTWeChatShareFailImpl(307)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            val webObject = WXWebpageObject()
            webObject.webpageUrl = this.shareOptions!!.href!!
            msg.mediaObject = webObject
            setMessageThumb(msg)
            req.transaction = buildTransaction("webpage")
        }
        // 308 if miniProgram is absent, 310 for an empty userName, 311 for an empty path. Because
        // of the == true comparison, a null userName or path triggers neither code.
        if (numberEquals(this.shareOptions?.type, 4)) {
            // 小程序分享
            if (this.shareOptions?.miniProgram == null) {
                val res = TTWeChatShareFailImpl(308)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            if (this.shareOptions?.miniProgram?.userName?.isEmpty() == true) {
                val res = TTWeChatShareFailImpl(310)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            if (this.shareOptions?.miniProgram?.path?.isEmpty() == true) {
                val res = TTWeChatShareFailImpl(311)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            // 小程序分享
            val miniProgram = this.shareOptions!!.miniProgram!!
            val miniProgramObject = WXMiniProgramObject()
            miniProgramObject.webpageUrl = miniProgram.webpageUrl
            miniProgramObject.userName = miniProgram.userName
            miniProgramObject.path = miniProgram.path
            // Only the values 1 and 2 are copied; 0 or any other value leaves the SDK object's own
            // default in place.
            if (miniProgram.miniProgramType != null) {
                if (numberEquals(miniProgram.miniProgramType, 1)) {
                    miniProgramObject.miniprogramType = 1
                }
                if (numberEquals(miniProgram.miniProgramType, 2)) {
                    miniProgramObject.miniprogramType = 2
                }
            }            
            msg.mediaObject = miniProgramObject

            setMessageThumb(msg)
            req.transaction = buildTransaction("miniProgram")
        }
        // Music shares use musicUrl for both the page and data URLs; 309 if it is absent.
        if (numberEquals(this.shareOptions?.type, 5)) {
            // 音乐分享
            if (this.shareOptions?.musicUrl == null) {
                val res = TTWeChatShareFailImpl(309)
                this.shareOptions?.fail?.invoke(res)
                this.shareOptions?.complete?.invoke(res)
                return
            }
            val musicObject = WXMusicObject()
            musicObject.musicUrl = this.shareOptions!!.musicUrl!!
            musicObject.musicDataUrl = this.shareOptions!!.musicUrl!!
            msg.mediaObject = musicObject
            setMessageThumb(msg)
            req.transaction = buildTransaction("musicVideo")
        }
        // The scene was already range-checked, so exactly one of the three assignments below
        // applies.
        req.message = msg
        if (numberEquals(this.shareOptions!!.scene, 0)) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        }
        if (numberEquals(this.shareOptions!!.scene, 1)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        if (numberEquals(this.shareOptions!!.scene, 2)) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite
        }
        // A false return from sendReq is the only send failure reported here (999); a true return
        // calls no callback.
        if (!wxApi!!.sendReq(req)) {
            val res = TTWeChatShareFailImpl(999, "分享失败")
            this.shareOptions?.fail?.invoke(res)
            this.shareOptions?.complete?.invoke(res)
        }
    }

    /**
     * Uses the code 102 both for a missing API and for a missing appid, then 101 if WeChat is not
     * installed, then 601 if sendReq refuses the request.
     */
    override fun pay(options: TTWeChatPayOptions) {
        this.payOptions = options

        val api = wxApi
        if (api == null) {
            val res = TTWeChatPayFailImpl(102)
            this.payOptions?.fail?.invoke(res)
            this.payOptions?.complete?.invoke(res)
            return
        }

        if (appid == null) {
            val res = TTWeChatPayFailImpl(102)
            this.payOptions?.fail?.invoke(res)
            this.payOptions?.complete?.invoke(res)
            return
        }
        val installed = isInstall()
        if (!installed) {
            val res = TTWeChatPayFailImpl(101)
            this.payOptions?.fail?.invoke(res)
            this.payOptions?.complete?.invoke(res)
            return
        }

        val req = PayReq()
        req.appId = appid!!
        req.partnerId = this.payOptions!!.partnerId
        req.prepayId = this.payOptions!!.prepayId
        req.nonceStr = this.payOptions!!.nonceStr
        // The timestamp is written in base 10; for example, 12345 becomes "12345".
        req.timeStamp = "" + this.payOptions!!.timeStamp.toString(10)
        req.packageValue = this.payOptions!!.`package`
        req.sign = this.payOptions!!.sign
        
        if (!api.sendReq(req)) {
            val res = TTWeChatPayFailImpl(601)
            this.payOptions?.fail?.invoke(res)
            this.payOptions?.complete?.invoke(res)
            return
        }
    }

    /**
     * Same API and installation checks as share, then 401 for an empty userName and 402 for an
     * empty path.
     */
    override fun launchMiniProgram(options: TTWeChatLaunchMiniProgramOptions) {
        this.launchMiniProgramOptions = options

        if (wxApi == null) {
            val res = TTWeChatLaunchMiniProgramFailImpl(102)
            this.launchMiniProgramOptions?.fail?.invoke(res)
            this.launchMiniProgramOptions?.complete?.invoke(res)
            return
        }

        val installed = isInstall()
        if (!installed) {
            val res = TTWeChatLaunchMiniProgramFailImpl(101)
            this.launchMiniProgramOptions?.fail?.invoke(res)
            this.launchMiniProgramOptions?.complete?.invoke(res)
            return
        }

        if (options.userName.isEmpty()) {
            val res = TTWeChatLaunchMiniProgramFailImpl(401)
            this.launchMiniProgramOptions?.fail?.invoke(res)
            this.launchMiniProgramOptions?.complete?.invoke(res)
            return
        }

        if (options.path.isEmpty()) {
            val res = TTWeChatLaunchMiniProgramFailImpl(402)
            this.launchMiniProgramOptions?.fail?.invoke(res)
            this.launchMiniProgramOptions?.complete?.invoke(res)
            return
        }

        val req = WXLaunchMiniProgram.Req()
        req.userName = options.userName
        req.path = options.path
        // Unlike the share path, 0 is also copied here; values other than 0, 1 and 2 leave the SDK
        // default.
        if (options.miniProgramType != null) {
            if (numberEquals(options.miniProgramType, 0)) {
                req.miniprogramType = 0
            }
            if (numberEquals(options.miniProgramType, 1)) {
                req.miniprogramType = 1
            }
            if (numberEquals(options.miniProgramType, 2)) {
                req.miniprogramType = 2
            }   
        }

        if (!wxApi!!.sendReq(req)) {
            val res = TTWeChatLaunchMiniProgramFailImpl(999, "跳转小程序失败")
            this.launchMiniProgramOptions?.fail?.invoke(res)
            this.launchMiniProgramOptions?.complete?.invoke(res)
        }
    }

    /**
     * corpId and url are passed through without any checks; only the API check, the installation
     * check and the sendReq result can fail.
     */
    override fun openCustomerService(options: TTWeChatOpenCustomerServiceOptions) {
        this.openCustomerServiceOptions = options

        if (wxApi == null) {
            val res = TTWeChatOpenCustomerServiceFailImpl(102)
            this.openCustomerServiceOptions?.fail?.invoke(res)
            this.openCustomerServiceOptions?.complete?.invoke(res)
            return
        }

        val installed = isInstall()
        if (!installed) {
            val res = TTWeChatOpenCustomerServiceFailImpl(101)
            this.openCustomerServiceOptions?.fail?.invoke(res)
            this.openCustomerServiceOptions?.complete?.invoke(res)
            return
        }

        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = options.corpId
        req.url = options.url
        if (!wxApi!!.sendReq(req)) {
            val res = TTWeChatOpenCustomerServiceFailImpl(999, "跳转微信客服失败")
            this.openCustomerServiceOptions?.fail?.invoke(res)
            this.openCustomerServiceOptions?.complete?.invoke(res)
        }
    }

    /**
     * Failures here carry only a message string, not a numeric code. The API level from
     * getWXAppSupportAPI must be at least 620889344, or the request fails before anything is sent.
     */
    override fun requestMerchantTransfer(options: TTWeChatRequestMerchantTransferOptions) {
        this.requestMerchantTransferOptions = options
        val api = wxApi
        if (api == null) {
            val err = TTWeChatRequestMerchantTransferGeneralCallbackResult("SDK未初始化或初始化失败")
            this.requestMerchantTransferOptions?.fail?.invoke(err)
            this.requestMerchantTransferOptions?.complete?.invoke(err)
            return
        }

        val installed = isInstall()
        if (!installed) {
            val err = TTWeChatRequestMerchantTransferGeneralCallbackResult("未安装微信")
            this.requestMerchantTransferOptions?.fail?.invoke(err)
            this.requestMerchantTransferOptions?.complete?.invoke(err)
            return
        }

        val wxVersion = api.getWXAppSupportAPI()
        if (wxVersion < 620889344) {
            val err = TTWeChatRequestMerchantTransferGeneralCallbackResult("当前微信版本过低，请升级微信以使用该功能")
            this.requestMerchantTransferOptions?.fail?.invoke(err)
            this.requestMerchantTransferOptions?.complete?.invoke(err)
            return
        }

        // Every value is URL-encoded and followed by "&"; optional fields are added only when
        // non-null.
        var query = "mchId=${encodeParam(options.mchId)}&"
        query += "package=${encodeParam(options.`package`)}&"
        if (options.appId != null) {
            query += "appId=${encodeParam(options.appId!!)}&"
        }
        if (options.openId != null) {
            query += "openId=${encodeParam(options.openId!!)}&"
        }
        if (options.subAppId != null) {
            query += "subAppId=${encodeParam(options.subAppId!!)}&"
        }
        if (options.subMchId != null) {
            query += "subMchId=${encodeParam(options.subMchId!!)}&"
        }

        val req = WXOpenBusinessView.Req()
        req.businessType = "requestMerchantTransfer"
        // Drops the trailing "&". For example, mchId "a b" and package "p" give
        // "mchId=a+b&package=p".
        req.query = query.substring(0, query.length - 1)

        // Marked as pending before sendReq and cleared if the send is refused, so the marker
        // remains only for requests that WeChat accepted.
        currentOpenBusinessViewType = "requestMerchantTransfer"
        if (!api.sendReq(req)) {
            currentOpenBusinessViewType = null
            val err = TTWeChatRequestMerchantTransferGeneralCallbackResult("拉起微信页面失败")
            this.requestMerchantTransferOptions?.fail?.invoke(err)
            this.requestMerchantTransferOptions?.complete?.invoke(err)
        }
    }

    /**
     * Same checks and API-level threshold as requestMerchantTransfer, but the results go to the
     * options parameter directly.
     */
    override fun openPayScoreUse(options: TTWeChatOpenPayScoreUseOptions) {
        this.openPayScoreUseOptions = options
        val api = wxApi
        if (api == null) {
            val err = TTWeChatPayScoreGeneralCallbackResult("SDK未初始化或初始化失败")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return
        }

        val installed = isInstall()
        if (!installed) {
            val err = TTWeChatPayScoreGeneralCallbackResult("未安装微信")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return
        }

        val wxVersion = api.getWXAppSupportAPI()
        if (wxVersion < 620889344) {
            val err = TTWeChatPayScoreGeneralCallbackResult("当前微信版本过低，请升级微信以使用该功能")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return
        }

        // The package value is inserted as is, without the URL encoding used in
        // requestMerchantTransfer.
        val query = "package=${options.`package`}"

        val req = WXOpenBusinessView.Req()
        req.businessType = "wxpayScoreUse"
        req.query = query

        // 仅在参数存在时设置扩展参数
        val extInfoJson = payScoreExtInfoJson(options.miniProgramType)
        if (extInfoJson != null) {
            req.extInfo = extInfoJson
        }

        currentOpenBusinessViewType = "wxpayScoreUse"
        if (!api.sendReq(req)) {
            currentOpenBusinessViewType = null
            val err = TTWeChatPayScoreGeneralCallbackResult("拉起微信页面失败")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }

    override fun openPayScoreDetail(options: TTWeChatOpenPayScoreDetailOptions) {
        this.openPayScoreDetailOptions = options
        val api = wxApi
        if (api == null) {
            val err = TTWeChatPayScoreGeneralCallbackResult("SDK未初始化或初始化失败")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return
        }

        val installed = isInstall()
        if (!installed) {
            val err = TTWeChatPayScoreGeneralCallbackResult("未安装微信")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return
        }

        val wxVersion = api.getWXAppSupportAPI()
        if (wxVersion < 620889344) {
            val err = TTWeChatPayScoreGeneralCallbackResult("当前微信版本过低，请升级微信以使用该功能")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return
        }

        // The fields are joined in this fixed order and are not encoded. For example, mchId "1"
        // and serviceId "s" start the query as "mch_id=1&service_id=s&".
        var query = ""
        query += "mch_id=${options.mchId}"
        query += "&"
        query += "service_id=${options.serviceId}"
        query += "&"
        query += "out_order_no=${options.outOrderNo}"
        query += "&"
        query += "timestamp=${options.timestamp}"
        query += "&"
        query += "nonce_str=${options.nonceStr}"
        query += "&"
        query += "sign_type=${options.signType}"
        query += "&"
        query += "sign=${options.sign}"

        val req = WXOpenBusinessView.Req()
        req.businessType = "wxpayScoreDetail"
        req.query = query

        // 仅在参数存在时设置扩展参数
        val extInfoJson = payScoreExtInfoJson(options.miniProgramType)
        if (extInfoJson != null) {
            req.extInfo = extInfoJson
        }

        currentOpenBusinessViewType = "wxpayScoreDetail"
        if (!api.sendReq(req)) {
            currentOpenBusinessViewType = null
            val err = TTWeChatPayScoreGeneralCallbackResult("拉起微信页面失败")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }

    /**
     * Registers the listener, then delivers any cached jump data at most once. The cache is
     * cleared whether it was delivered or had expired.
     */
    override fun onLaunchFromWX(options: TTWeChatLaunchFromWXOptions) {
        this.launchFromWXOptions = options
        // 检查是否有缓存的微信跳转数据
        if (cachedLaunchFromWXData != null) {
            // Compared with the Date.now() difference. Data cached at t is delivered if the
            // listener arrives before t+300000 and dropped at t+300000 or later.
            val cacheValidDuration: Number = 300000 // 5分钟
            val timeSinceCached = Date.now() - cachedLaunchFromWXTimestamp
            if (timeSinceCached < cacheValidDuration) {
                // 返回缓存的数据
                val extData = cachedLaunchFromWXData!!
                val success = TTWeChatLaunchFromWXSuccess(extData)
                this.launchFromWXOptions?.success?.invoke(success)
                this.launchFromWXOptions?.complete?.invoke(success)
                
                // 清空缓存
                cachedLaunchFromWXData = null
                cachedLaunchFromWXTimestamp = 0
            } else {
                // 缓存已过期，清空
                cachedLaunchFromWXData = null
                cachedLaunchFromWXTimestamp = 0
            }
        }
    }

    /**
     * Also discards any cached data, so data received before a later onLaunchFromWX call is not
     * replayed.
     */
    override fun offLaunchFromWX() {
        this.launchFromWXOptions = null
        this.cachedLaunchFromWXData = null
        this.cachedLaunchFromWXTimestamp = 0
    }

    /**
     * With a listener, success and complete run right away and nothing is cached. Without one,
     * only the latest value is kept; a second call overwrites the first.
     */
    open fun handleLaunchFromWX(extData: String) {
        // 如果有监听器，直接触发回调
        if (this.launchFromWXOptions != null) {
            val success = TTWeChatLaunchFromWXSuccess(extData)
            this.launchFromWXOptions?.success?.invoke(success)
            this.launchFromWXOptions?.complete?.invoke(success)
        } else {
            // 如果没有监听器，缓存数据
            this.cachedLaunchFromWXData = extData
            this.cachedLaunchFromWXTimestamp = Date.now()
            console.log("微信跳转数据已缓存，等待监听器设置")
        }
    }

    // 生成 transaction
    private fun buildTransaction(type: String): String {
        // For example, "img_" followed by the current Date.now() in base 10; two calls within the
        // same tick produce the same string.
        return type + "_" + Date.now().toString(10)
    }

    // URL 参数编码
    private fun encodeParam(value: String): String {
        // Form encoding, so a space becomes "+" and "&" becomes "%26".
        return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
    }

    // 支付分扩展参数（仅在有值时返回JSON字符串）
    private fun payScoreExtInfoJson(miniProgramType: Number?): String? {
        if (miniProgramType == null) return null
        // For example, 1 yields {"miniProgramType":1}; null has already returned null above.
        return "{\"miniProgramType\":${miniProgramType.toString(10)}}"
    }

    /**
     * Prefers thumbImageUrl and falls back to imageUrl, loading it the same way as the image
     * share. If the load fails or neither URL is set, thumbData is left untouched and the share
     * still goes ahead.
     */
    private fun setMessageThumb(message: WXMediaMessage) {
        val thumbUrl = shareOptions?.thumbImageUrl ?: shareOptions?.imageUrl
        if (thumbUrl != null) {
            var thumbBitmap: Bitmap? = null
            val absolutePath = UTSAndroid.convert2AbsFullPath(thumbUrl)
            val bmpOptions = BitmapFactory.Options()
            try {
                thumbBitmap = if (absolutePath.startsWith("content://")) {
                    UTSAndroid.getUniActivity()!!.contentResolver.openInputStream(Uri.parse(absolutePath))?.use { stream ->
                        BitmapFactory.decodeStream(stream, null, bmpOptions)
                    }
                } else if (absolutePath.startsWith("/android_asset/")) {
                    UTSAndroid.getUniActivity()!!.assets.open(absolutePath.replace("/android_asset/", "")).use { stream ->
                        BitmapFactory.decodeStream(stream, null, bmpOptions)
                    }
                } else {
                    BitmapFactory.decodeFile(absolutePath, bmpOptions)
                }
            } catch (e: Throwable) {
                console.log("缩略图加载失败:", e)
            }
            if (thumbBitmap != null) {
                // Re-encodes as JPEG at quality 90, 80, … down to 10 while the output exceeds 128
                // KB. That is at most nine re-encodes; for example, if quality 70 gives 120 KB,
                // the loop stops after three.
                val MAX_BYTES = 128 * 1024 // 128KB
                val baos = ByteArrayOutputStream()
                var quality = 100
                thumbBitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                while (baos.toByteArray().size > MAX_BYTES && quality > 10) {
                    baos.reset()
                    quality -= 10
                    thumbBitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                }
                // Set even when quality 10 is still over 128 KB, so the limit is a target, not a
                // guarantee.
                message.thumbData = baos.toByteArray()
            }
        }
    }
}
