/*
 * Sends every ILoginRouter login request to LoginSmsActivity. The Fragment and Activity versions
 * launch it through the caller's ActivityResultLauncher, so the caller receives the result. The
 * Context versions start it directly and only log any exception.
 */
package com.zenronex.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.router.sub.ILoginRouter
import com.zenronex.login.ui.LoginSmsActivity

class LoginRouter : ILoginRouter {

    override fun login(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>){
        activityResultLauncher.launch(Intent(fragment.requireContext(),LoginSmsActivity::class.java))
    }

    override fun login(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
        activityResultLauncher.launch(Intent(activity,LoginSmsActivity::class.java))
    }

    override fun login(context: Context) {
        try{
            context.startActivity(Intent(context,LoginSmsActivity::class.java))
        }catch (e: Exception){
            e.toString().loge()
        }
    }

    override fun loginForToken(context: Context) {
        try{
            // Clears the cached user, login flag, token and default address before reopening
            // login, so the old session is no longer held.
            CacheUtil.setUser(null)
            CacheUtil.setIsLogin(false)
            CacheUtil.setToken("")
            CacheUtil.setDefaultAddress(null)
            context.startActivity(
                Intent(context,LoginSmsActivity::class.java).apply {
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }catch (e: Exception){
            e.toString().loge()
        }
    }

}
