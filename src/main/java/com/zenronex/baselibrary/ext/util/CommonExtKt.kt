/*
 * Collects top-level Android helpers: reading package version, channel metadata and a persisted
 * install id, dp/px conversion and screen size, toasts, clipboard, click wiring with repeat
 * suppression, HTML parsing and text measuring, APK install, notification posting and a deep-link
 * dispatcher. Most functions are stateless and work only on the Context or View passed in. The one
 * piece of shared mutable state is the file-level tabFragmentId, written by setTabFragmentId and
 * read by getTabFragmentId. schemeJump turns a URI into a call to CommonRouteUtil, XRouter or a
 * WebViewActivity launch.
 */
@file:JvmName("CommonExtKt")

package com.zenronex.baselibrary.ext.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.zenronex.R
import com.zenronex.baselibrary.ext.view.clickNoRepeat
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.baselibrary.ui.WebViewActivity
import com.hjq.toast.Toaster
import com.zenronex.baselibrary.base.appContext

import java.io.File
import java.math.BigDecimal

/**
 * Holds a tab identifier for the whole process, starting at "0"; it is read and written only
 * through getTabFragmentId and setTabFragmentId.
 */
private var tabFragmentId: String = "0"

/**
 * 获取版本名称
 */
fun getAppVersion(context: Context): String {
    // Any exception prints its stack trace and yields an empty string instead of propagating.
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * 获取版本号
 */
fun getAppVersionCode(context: Context): Int {
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionCode
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * 获取唯一ID
 */
fun getUniqueIdentifier(context: Context): String {
    // The id lives in the private "app_prefs" file under "unique_id"; the first call generates a
    // random UUID and persists it with apply(), and later calls return the stored value, so it
    // stays stable until app data is cleared.
    val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    var uniqueId = sharedPreferences.getString("unique_id", null)

    if (uniqueId == null) {
        // 生成唯一ID
        uniqueId = java.util.UUID.randomUUID().toString()
        sharedPreferences.edit().putString("unique_id", uniqueId).apply()
    }

    // This is non-null here because it was either read from preferences or just assigned.
    return uniqueId!!
}

/**
 * 获取当前Application的Channel。
 * 适用于友盟和其他使用Meta-data标签存储Channel信息的情况。
 *
 * @return Channel名称，如果没有找到，则返回默认值。
 */
fun getCurrentChannel(context: Context): String {
    var channel = "Unknown" // 预设一个默认值，以防无法找到实际的值
    val packageManager = context.packageManager
    val packageName = context.packageName

    try {
        // Only NameNotFoundException is caught; a missing metadata bundle or a missing
        // "UMENG_CHANNEL" key leaves the "Unknown" default.
        val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val metaData = applicationInfo.metaData
        if (metaData != null) {
            // 假设存储channel的meta-data key为"UMENG_CHANNEL"
            channel = metaData.getString("UMENG_CHANNEL") ?: channel
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // 记录异常或处理错误
        e.printStackTrace()
    }

    return channel
}

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

/**
 * Runs notNullAction with the non-null value as its receiver, otherwise runs nullAction, which
 * defaults to doing nothing.
 */
fun <T : Any> T?.notNull(notNullAction: T.() -> Unit, nullAction: () -> Unit = {}) {
    if (this != null) {
        notNullAction.invoke(this)
    } else {
        nullAction.invoke()
    }
}

fun showToast(text: CharSequence, context: Context? = null) {
    Toaster.showShort(text)
}

fun showToast(resId: Int, context: Context? = null) {
    // Resolves the string with the given context, or with appContext when none is passed.
    Toaster.showShort((context ?: appContext).getString(resId))
}

fun View.dp2px(dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 2.75 gives
    // 8.25 + 0.5 = 8.75, which becomes 8.
    return (dp * resources.displayMetrics.density + .5F).toInt()
}

fun View.px2dp(px: Int): Int {
    // Same rounding in reverse, e.g. 10px at density 3 gives 3.33 + 0.5 = 3.83, which becomes 3.
    return (px / resources.displayMetrics.density + .5F).toInt()
}

fun Context.dp2px(dp: Int): Int {
    return (dp * resources.displayMetrics.density + .5F).toInt()
}

fun Context.px2dp(px: Int): Int {
    return (px / resources.displayMetrics.density + .5F).toInt()
}

fun Context.copyToClipboard(text: String, label: String = "ZenroNex") {
    val clip = ClipData.newPlainText(label, text)
    // If getClipboardManager returns null, nothing is copied, but the toast on the next line is
    // still shown.
    getClipboardManager(this)?.setPrimaryClip(clip)
    showToast("复制成功")
}

/**
 * @param serviceName 完整的ID eg.com.xxx.xxx/.xxx.xxx
 * @return 是否启用
 */
fun Context.checkAccessibilityServiceEnabled(serviceName: String): Boolean {
    // The setting is a colon-separated list of enabled service component names; a null value
    // leaves the splitter empty, so the loop never runs and false is returned.
    val settingValue = Settings.Secure.getString(
        applicationContext.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    )
    val services = TextUtils.SimpleStringSplitter(':')
    if (settingValue != null) {
        services.setString(settingValue)
    }
    for (service in services) {
        if (service.equals(serviceName, ignoreCase = true)) {
            return true
        }
    }
    return false
}

/**
 * Null views are skipped; every remaining view gets the same callback, which receives the clicked
 * view.
 */
fun setOnClick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener { onClick(it) }
    }
}

/**
 * Delegates to clickNoRepeat with an interval in milliseconds that defaults to 500.
 */
fun setOnClickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach {
        it?.clickNoRepeat(interval)  { onClick(it) }
    }
}

fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_COMPACT): Spanned {
    // The flag only takes effect on API 24 and above; older versions use the single-argument
    // overload and ignore it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}

fun getTextWidth(textView: TextView, text: String): Int {
    // Only the text size is copied from the TextView, so its typeface and letter spacing do not
    // affect the result; the returned value is the width of the tight glyph bounds.
    val paint = Paint()
    val rect = Rect()
    paint.textSize = textView.textSize
    paint.getTextBounds(text, 0, text.length, rect)
    return rect.width()
}

fun installNewApk(file: File, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW)

    val uri: Uri
    // API 24 and above needs a content URI from FileProvider, whose authority packageName +
    // ".fileprovider" must match a provider declared in the manifest; older versions pass a file
    // URI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Android 7.0 及以上版本
        uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
    } else {
        // Android 7.0 以下版本
        uri = Uri.fromFile(file)
    }


    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    // NEW_TASK lets a non-Activity context start the installer, and READ_URI_PERMISSION lets the
    // installer open the content URI.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(
            context,
            "安装失败，请手动安装",
            Toast.LENGTH_SHORT
        ).show()
    }


}

fun createNotification(context: Context) {
    // Notification channels exist only on API 26 and above; creating one again with the same id
    // does not add a duplicate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId = "zenronex_notification"
        val channelName = "zenronex"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager =
            context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    val notificationBuilder = NotificationCompat.Builder(context, "zenronex_notification")
        .setContentTitle("Notification Title")
        .setContentText("This is the notification content.")
        .setSmallIcon(R.mipmap.cnr_logo_live)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    val notification = notificationBuilder.build()

    // 发出通知
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The fixed id 1 means each call replaces the previous notification instead of adding another.
    notificationManager.notify(1, notification)
}

/**
 * Without a distinct JVM name, this wrapper and the Context extension below would both compile to
 * schemeJump(Context, String) and clash.
 */
@JvmName("schemeJumpFor")
fun schemeJump(context: Context, schemeUrl: String) = context.schemeJump(schemeUrl)

fun Context.schemeJump(schemeUrl: String) {
    if (schemeUrl == "") {
        return
    }
    val parsedUri = Uri.parse(schemeUrl)
    val scheme = parsedUri.host
    var path = parsedUri.path

    // 获取所有查询参数的键集合
    val queryKeys = parsedUri.queryParameterNames
    val paramArray = ArrayList<String>()

    // These four paths are matched before the null check and without the host; the Main tabs get
    // index "0", "1" or "3", and activityDetail passes its activityId query value, which may be
    // null.
    if (path == "/homeList") {
        CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", "0")
        return
    }
    if (path == "/categoryList") {
        CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", "1")
        return
    }
    if (path == "/userCenter") {
        CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", "3")
        return
    }
    if (path == "/activityDetail") {
        val activityId = parsedUri.getQueryParameter("activityId")
        XRouter.navigatePageArgs(this, "/activity/activityDetail", activityId)
        return
    }
    // A URI without a host or a path falls back to the ExpireActivity route.
    if (path == null || scheme == null) {
        CommonRouteUtil.commonService.navigatePage("/Base/ExpireActivity")
        return
    }

    path = "/" + scheme + path

    // 遍历所有参数键
    if (queryKeys.size > 0) {
        // Values follow the order of queryParameterNames, and null values are dropped, so the
        // positional arguments shift when one is missing.
        for (key in queryKeys) {
            val value = parsedUri.getQueryParameter(key)
            Log.d("UrlSchemeParser", "Key: $key, Value: $value")
            if (value != null) {
                paramArray.add(value)
            }
        }
        // This shadows the list with an array so it can be spread into the vararg route call.
        val paramArray = paramArray.toTypedArray()
        if (path == "/goods/goodsDetail") {
            val goodsId = parsedUri.getQueryParameter("goodsId")
            // Only goodsId is forwarded; any other query parameters are not passed.
            XRouter.navigatePageArgs(this, "/goods/goodsDetail", goodsId)
        } else if (path == "/live/liveRoom") {
            (this as? AppCompatActivity)?.let {
                checkLogin(it) {
                    CommonRouteUtil.commonService.navigatePageArgs(path, *paramArray)
                }
            }
        }
        else {
            CommonRouteUtil.commonService.navigatePageArgs(path, *paramArray)
        }
    } else {
        Log.d("UrlSchemeParser", "没有参数")
        // With no query parameters, a path ending in "//" is treated as a route; otherwise the
        // path without its leading "/" goes to WebViewActivity as the "URL" extra, e.g.
        // "/host/page" becomes "host/page".
        if (path.endsWith("//")) {
            CommonRouteUtil.commonService
                .navigatePage(path.toString())
        } else {
            val intent = Intent(
                this,
                WebViewActivity::class.java
            )
            intent.putExtra("URL", path?.substring(1))
            startActivity(intent)
        }

    }

}

fun shouldShowUpgradeDialog(
    currentVersion: String,
    lastVersion: String,
    lastTime: Long,
): Boolean {
    // A different version string always shows the dialog; the same version shows it again only
    // when more than seven days have passed since lastTime.
    return if (currentVersion != lastVersion) {
        true
    } else {
        val currentTime = System.currentTimeMillis()
        // 604,800,000 ms fits in an Int, and it is widened to Long in the subtraction.
        val week = 7 * 24 * 60 * 60 * 1000

        if (currentTime - lastTime > week) {
            true
        } else {
            false
        }
    }
}

fun getTabFragmentId(): String {
    return tabFragmentId
}

fun setTabFragmentId(currentFragmentId: String) {
    tabFragmentId = currentFragmentId
}

fun formatServerResponse(serverResponse: String): String {
    // The BigDecimal constructor throws NumberFormatException on non-numeric input. For example,
    // "12.00" has scale 2 and a stripped scale of 0, so it becomes "12", while "12.50" and "12"
    // come back unchanged.
    val bigDecimal = BigDecimal(serverResponse)
    return if (bigDecimal.scale() > 0 && bigDecimal.stripTrailingZeros().scale() <= 0) {
        // 服务器返回的是带小数点的数字，且去掉小数点后的部分全为0
        bigDecimal.toBigInteger().toString()
    } else {
        serverResponse
    }
}

fun View.setDebouncedClickListener(debounceTime: Long = 200, action: (View) -> Unit) {
    // The listener closure captures lastClickTime, so each call keeps its own timer. The first
    // click always passes, and later clicks within debounceTime of the last accepted click are
    // dropped.
    var lastClickTime: Long = 0

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - lastClickTime) >= debounceTime) {
            lastClickTime = currentTime
            action(it)
        }
    }
}
