/*
 * Runs a caller's action only once the user is logged in. checkLogin runs it at once when
 * CacheUtil reports a login. Otherwise requestLogin finds or adds a tagged RouterFragment in the
 * host's fragment manager, sets its loginCallback and starts login, and the action runs only if
 * login returns RESULT_OK. The Activity and Fragment variants differ only in which fragment
 * manager owns the helper.
 */
package com.zenronex.baselibrary.router

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenronex.baselibrary.ext.util.CacheUtil

/**
 * 跳转登录，处理登录回调逻辑
 */
fun AppCompatActivity.checkLogin(callback: () -> Unit) {
    if (CacheUtil.isLogin()) {
        callback.invoke()
    } else {
        requestLogin(callback)
    }

}

fun Fragment.checkLogin(callback: () -> Unit) {
    if (CacheUtil.isLogin()) {
        callback.invoke()
    } else {
        requestLogin(callback)
    }


}

/**
 * Without a distinct JVM name, this would compile to the same static signature as the
 * AppCompatActivity extension above; the two checkLoginFor overloads still differ by parameter
 * type.
 */
@JvmName("checkLoginFor")
fun checkLogin(activity: AppCompatActivity, callback: () -> Unit) = activity.checkLogin(callback)

@JvmName("checkLoginFor")
fun checkLogin(fragment: Fragment, callback: () -> Unit) = fragment.checkLogin(callback)

/**
 * 请求登录，Activity中使用
 */
private fun AppCompatActivity.requestLogin(callback: () -> Unit) {
    val routerFragment = createRouterFragment().apply {
        // Replaces any callback left on a reused fragment, so only the latest request's action can
        // run after login; a failed login drops it.
        loginCallback = {
            if (it) {
                callback.invoke()
            }
        }
    }
    routerFragment.startLogin()
}

/**
 * 请求登录，Fragment中使用
 */
private fun Fragment.requestLogin(callback: () -> Unit) {
    val routerFragment = createRouterFragment().apply {
        loginCallback = {
            if (it) {
                callback.invoke()
            }
        }
    }
    routerFragment.startLogin()
}

/**
 * 创建或获取RouterFragment，Activity中使用
 */
private fun AppCompatActivity.createRouterFragment(): RouterFragment {
    val existedFragment =
        supportFragmentManager.findFragmentByTag("RouterFragment") as? RouterFragment
    var routerFragment: RouterFragment?
    if (existedFragment == null) {
        routerFragment = RouterFragment()
        // State loss is allowed so the add does not throw when the host has already saved its
        // state.
        supportFragmentManager.beginTransaction()
            .add(routerFragment, "RouterFragment")
            .commitAllowingStateLoss()

        // 立即执行事务，确保Fragment已添加
        supportFragmentManager.executePendingTransactions()
    } else {
        routerFragment = existedFragment
    }
    return routerFragment
}

/**
 * 创建或获取RouterFragment，Fragment中使用
 */
private fun Fragment.createRouterFragment(): RouterFragment {
    val existedFragment =
        childFragmentManager.findFragmentByTag("RouterFragment") as? RouterFragment
    var routerFragment: RouterFragment?
    if (existedFragment == null) {
        routerFragment = RouterFragment()
        childFragmentManager.beginTransaction()
            .add(routerFragment, "RouterFragment")
            .commitAllowingStateLoss()

        // 立即执行事务，确保Fragment已添加
        childFragmentManager.executePendingTransactions()
    } else {
        routerFragment = existedFragment
    }
    return routerFragment
}
