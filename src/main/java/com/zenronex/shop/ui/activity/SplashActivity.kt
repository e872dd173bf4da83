/*
 * Launch screen that finishes at once when started into a task that is already running. Otherwise
 * it waits half a second, then shows the first-run privacy dialog or routes to the main page. The
 * application-wide isDialogShown flag lets that choice happen once per process, and later launches
 * go straight to jumpHome. The delay coroutine is kept in splashJob so onDestroy can cancel it
 * before navigation fires.
 */
package com.zenronex.shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.showFirstPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.shop.base.ZenroNexApplication
import com.zenronex.shop.databinding.ActivitySplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private var splashJob: Job? = null


    override fun initView(savedInstanceState: Bundle?) {
        Log.d("cnr-shop", "SplashActivity initView")
        // 已有任务被带到前台时，直接结束当前Activity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // 如果当前Activity不是任务栈的根Activity，则结束当前Activity
        if (!isTaskRoot) {
            finish()
            return
        }

        // 在主线程协程作用域中启动协程
        splashJob = CoroutineScope(Dispatchers.Main).launch {
            // 在后台线程等待
            val data = withContext(Dispatchers.Default) {
                delay(500)
                "后台操作完成"
            }

            // 在主线程更新UI
            if (!ZenroNexApplication.isDialogShown) {
                ZenroNexApplication.isDialogShown = true
                // Only the jumpHome path calls finish; the privacy-dialog branch leaves this
                // activity open.
                if (CacheUtil.isFirstEnter()) showFirstPrivacyDialog(this@SplashActivity) else jumpHome()
            } else {
                // 跳转到主界面
                jumpHome()
            }
        }
    }

    private fun jumpHome() {
        Log.d("cnr-shop", "SplashActivity jumpHome")
        XRouter.navigatePage(this, "/Main/MainActivity")
        finish()
    }

    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }
}
