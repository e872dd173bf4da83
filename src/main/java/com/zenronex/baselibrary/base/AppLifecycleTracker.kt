/*
 * Keeps a process-wide list of live activities in creation order by registering itself as the
 * application's lifecycle callback through init, after which get() returns that same instance and
 * throws if init has not run. Only creation and destruction events are used: creation appends,
 * destruction removes, so the list always holds activities created and not yet destroyed. It also
 * records whether the home activity class was ever created, and that record is never cleared when
 * the activity is destroyed.
 */
package com.zenronex.baselibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {

// 在运行的Activity (栈)
    private val activityStack = mutableListOf<Activity>()

    // 首页是否已经打开
    private val openedHomeActivities = mutableSetOf<String>()

    fun hasHomeActivityOpened(): Boolean = openedHomeActivities.contains("com.zenronex.shop.ui.activity.MainActivity")

    companion object {
        @Volatile
        private var instance: AppLifecycleTracker? = null

        // 初始化方法
        fun init(application: Application): AppLifecycleTracker {
            // The first read skips the lock once set, and the second read inside synchronized
            // makes two racing init calls register only one tracker.
            return instance ?: synchronized(this) {
                instance ?: AppLifecycleTracker().also { tracker ->
                    application.registerActivityLifecycleCallbacks(tracker)
                    instance = tracker
                }
            }
        }

        // 安全获取实例
        fun get(): AppLifecycleTracker {
            return instance ?: throw IllegalStateException("AppLifecycleTracker not initialized!")
        }
    }

    /**
     * The last created activity still alive, which is not necessarily the one currently in front;
     * null when none exist.
     */
    fun getTopActivity(): Activity? = activityStack.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
        if (isHomeActivity(activity)) {
            openedHomeActivities.add(activity.javaClass.name)
        }

    }

    private fun isHomeActivity(activity: Activity): Boolean {
        return listOf("com.zenronex.shop.ui.activity.MainActivity").contains(activity.javaClass.name)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        
    }

    override fun onActivityResumed(activity: Activity) {
        
    }

    override fun onActivityPaused(activity: Activity) {
        
    }

    override fun onActivityStopped(activity: Activity) {
        
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    fun isOnlyOneActivity(): Boolean {
        return activityStack.size == 1
    }

}
