/*
 * Scans the app's declared activities once in setup and maps each CnrRoute path to its concrete
 * Activity class, then starts activities by looking up a path in that map. setup must run before
 * any navigation, and unknown paths are silently ignored. Arguments travel as String extras keyed
 * "args0", "args1", and so on. The vararg overload hands the launch to LiveRoomRouteInterceptor as
 * a callback instead of starting the activity directly.
 */
package com.zenronex.baselibrary.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.zenronex.baselibrary.ext.LiveRoomRouteInterceptor
import java.lang.reflect.Modifier

/**
 * 跳转
 */

object XRouter {

    /**
     * Filled only by setup. If two activities share a path, the one scanned later replaces the
     * earlier entry.
     */
    val routeMap: MutableMap<String, Class<out Activity>> = mutableMapOf()

    fun setup(application: Application) {
        val packName = application.packageName
        // Any exception, such as a class that fails to load, ends the whole scan, and routes
        // already added stay registered.
        try {
            val packageInfo =
                application.packageManager.getPackageInfo(packName, PackageManager.GET_ACTIVITIES)
            packageInfo.activities.forEach { activityInfo ->
                //activityInfo中有类名,据此加载Class
                val activityClazz = Class.forName(activityInfo.name)
                // 判断是不是Activity
                if (Activity::class.java.isAssignableFrom(activityClazz) &&
                    !Modifier.isAbstract(activityClazz.modifiers)
                ) {
                    //是Activity,而且也不是抽象类
                    val annotation = activityClazz.getAnnotation(CnrRoute::class.java) ?: return@forEach
                    //没有CnrRoute注解的直接跳过
                    routeMap[annotation.path] = activityClazz as Class<out Activity>

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    fun navigatePage(context: Context, path: String) {
        // Returns without starting anything when the path is unregistered, for example before
        // setup has run.
        val actions = routeMap.get(path) ?: return
        val intent = Intent(context, actions)
            context.startActivity(intent)
    }
    //带参数 Native界面之间全部是String传输
    fun navigatePageArgs(context: Context, path: String,args: String) {
        val actions = routeMap.get(path) ?: return
        val intent = Intent(context, actions)
        // Uses the same key that the vararg overload gives its first argument, so receivers read
        // "args0" either way.
        intent.putExtra("args0",args)
        context.startActivity(intent)
    }

    /**
     * 多个参数,经直播间拦截后按 args0..argsN 传递
     */
    fun navigatePageArgs(context: Context, path: String,vararg args: String) {
        // In Kotlin a call with exactly one String resolves to the non-vararg overload above and
        // so skips this interceptor. Zero or two or more Strings come here.
        LiveRoomRouteInterceptor.interceptLiveRoomJump(
            context,
            path,
           *args
        ) {
            // The labelled return leaves only the callback, so an unknown path starts nothing.
            val actions = routeMap.get(path) ?: return@interceptLiveRoomJump
            val intent = Intent(context, actions)
            // For example, args ("a", "b") become extras args0="a" and args1="b".
            args.forEachIndexed { index, s ->
                intent.putExtra("args$index", s)
            }
            context.startActivity(intent)

        }
    }

}
