/*
 * Default navigation helpers inherited by route service implementations, each building an ARouter
 * postcard for a path and launching it. Most of them pass ZenronexNavigationCallback, so a path
 * that is not found leads to the route-failure page. The vararg helpers attach string arguments
 * under keys args0, args1 and so on, by position.
 */
package com.zenronex.baselibrary.route

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zenronex.baselibrary.base.appContext
import com.zenronex.baselibrary.ext.LiveRoomRouteInterceptor
import com.google.gson.Gson

/**
 *
@描述: 路由服务接口及默认实现
 **/
interface IBaseRouteService : IProvider {


    fun navigatePage(path: String) {
        ARouter.getInstance().build(path).navigation(appContext, ZenronexNavigationCallback)
    }

    fun getFragment(path: String): Fragment {

        val fra = ARouter.getInstance().build(path).navigation()

        // Throws when the route yields anything other than a Fragment, including null.
        return (fra as? Fragment) ?: throw RuntimeException("当前路由不是Fragment")
    }



    /**
     * 先经过直播间跳转拦截，再带参数跳转
     */
    fun navigatePageArgs(
        context: Context,
        path: String,
        vararg args: String?
    ) {

        // The navigation lambda runs only if LiveRoomRouteInterceptor invokes it, so the
        // interceptor decides whether this jump happens at all.
        LiveRoomRouteInterceptor.interceptLiveRoomJump(context, path, *args) {
            ARouter.getInstance().build(path)
                .apply {
                    // Null entries are skipped but still use up their index, so arguments (null,
                    // "7") put only args1 = "7".
                    args.forEachIndexed { index, s ->
                        s?.let { this.withString("args$index", s) }
                    }
                }
                .navigation(appContext, ZenronexNavigationCallback)
        }
    }

    fun navigatePageArgs(path: String, vararg args: String?) {
        ARouter.getInstance().build(path)
            .apply {
                args.forEachIndexed { index, s ->
                    s?.let { this.withString("args$index", s) }
                }
            }
            .navigation(appContext, ZenronexNavigationCallback)
    }

    fun navigatePageForResult(
        path: String,
        activity: Activity,
        code: Int,
        vararg args: String?
    ) {
        // The result comes back to the given activity with code as the request code.
        ARouter.getInstance().build(path)
            .apply {
                args.forEachIndexed { index, s ->
                    s?.let { this.withString("args$index", s) }
                }
            }.navigation(activity, code, ZenronexNavigationCallback)
    }


    fun navigatePageBundle(path: String, activity: Activity, options: ActivityOptionsCompat) {
        // Wraps the androidx options in a support-library ActivityOptionsCompat whose toBundle
        // delegates to them, because the postcard takes only the support type.
        ARouter.getInstance().build(path)
            .withOptionsCompat(object : android.support.v4.app.ActivityOptionsCompat() { override fun toBundle() = options.toBundle() })
            .navigation(activity, ZenronexNavigationCallback)
    }



    fun navigatePageBundleForResult(
        path: String,
        activity: Activity,
        code: Int,
        bundle: Bundle
    ) {
        // The whole bundle travels under the single key extBundle, so the target must read it from
        // there.
        ARouter.getInstance().build(path).withBundle("extBundle", bundle)
            .navigation(activity, code, ZenronexNavigationCallback)
    }


    fun navigatePageWithObject(path: String, args0: String?, args1: String?, obj: Any?) {
        val gson = Gson()
        // objectKey stays null when obj is null; otherwise Gson serializes obj to JSON, which the
        // target must deserialize from object_key.
        val objectKey =
            obj?.let {
                gson.toJson(it)
            }
        ARouter.getInstance().build(path)
            .withString("args0", args0)
            .withString("args1", args1)
            .withString("object_key", objectKey).navigation(appContext, ZenronexNavigationCallback)
    }


    fun navigatePageForCallback(context: Context, path: String, callback: NavigationCallback) {
        // The caller's callback replaces ZenronexNavigationCallback, so a missing path gets no
        // fallback page.
        ARouter.getInstance().build(path).navigation(context, callback)
    }


    fun navigatePageWithFlag(path: String, args: String?, flag: Int, context: Context) {
        val build = ARouter.getInstance().build(path)
        // Unlike the vararg helpers, the single argument goes under the key args and is left out
        // when null.
        args?.let {
            build.withString("args", it)
        }
        build.addFlags(flag).navigation(context, ZenronexNavigationCallback)
    }


}
