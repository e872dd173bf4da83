/*
 * Contract for starting login from a Context, a token-based Context variant, or a Fragment or
 * Activity paired with a caller-supplied ActivityResultLauncher<Intent>.
 */
package com.zenronex.baselibrary.router.sub

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

interface ILoginRouter {
    fun login(context: Context) //无需返回值
    fun login(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>) //无需返回值
    fun loginForToken(context: Context) //根据Token刷新 无需返回值
    fun login(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) //需要返回结果
}
