/*
 * Stand-in for the DCloud UTS runtime (io.dcloud.uts, private): what a UTS plug-in asks of its
 * Android host. Outside a uni-app host the app's own current activity and Application stand in,
 * found through the served utilcodex (ActivityUtils / Utils).
 */
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

object UTSAndroid {

    /** The activity in front, or null. */
    fun getUniActivity(): Activity? = ActivityUtils.getTopActivity()

    fun getAppContext(): Context? = runCatching { Utils.getApp() }.getOrNull()

    /**
     * A plug-in resource path as a full path: absolute paths and URIs (file:, content:, http:)
     * stay as they are; a relative path names a file in the app's assets ("/android_asset/...").
     */
    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("/") || Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(path)) return path
        return "/android_asset/" + path.removePrefix("./")
    }
}
