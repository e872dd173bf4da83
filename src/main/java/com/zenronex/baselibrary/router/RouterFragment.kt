/*
 * Headless fragment that starts login through the login sub-router and reports whether it ended
 * with RESULT_OK. RouterKt creates it, sets loginCallback, then calls startLogin.
 */
package com.zenronex.baselibrary.router

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class RouterFragment : Fragment() {

    var loginCallback: ((Boolean) -> Unit)? = null


    companion object {
        const val REQUEST_CODE = 888
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so a pending login result still
        // reaches the stored loginCallback.
        retainInstance = true
    }

    /**
     * 开启登录
     */
    fun startLogin() {
        // The launcher is registered in a property initializer at construction, as AndroidX
        // requires before onCreate, so it is ready here.
        Router.loginRouter?.login(this, activityResultLauncher)
    }

    /**
     * 创建 ActivityResultLauncher
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK counts as success; a cancel or any other code reports false.
            if (it.resultCode == Activity.RESULT_OK) {
                loginCallback?.invoke(true)
            } else {
                loginCallback?.invoke(false)
            }
        }


}
