/*
 * Tracks live activities in one stack shared by all observer instances: each observed lifecycle
 * pushes its activity on create and removes it on destroy, so the stack keeps creation order minus
 * destroyed screens.
 */
package com.zenronex.share.manager

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Stack

class ActivityStackRecorder : DefaultLifecycleObserver {

    companion object {
        // 维护当前 Activity 堆栈
        private val activityStack = Stack<Activity>()

        /**
         * Logs each entry and returns the shared stack itself, so callers see later changes.
         */
        fun getActivityStack(): Stack<Activity> {
            activityStack.forEach { activity ->
                Log.d("ActivityStackRecorder", "Activity in stack ShareRecordManager: ${activity::class.java.simpleName}")
            }
            return activityStack
        }

        fun clear() {
            activityStack.clear()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (owner is Activity) {
            activityStack.push(owner) // 将 Activity 压入堆栈
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (owner is Activity) {
            activityStack.remove(owner) // 从堆栈中移除已销毁的 Activity
        }
    }
}
