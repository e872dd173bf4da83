/*
 * Demo screen that loads a bundled HTML page into a WebView and a remote image behind a shimmer
 * skeleton. It also fills a banner with five remote images. A main-looper handler hides the
 * skeleton when a delayed message arrives three seconds after setup. onDestroy clears pending
 * messages so that callback cannot run after the activity is gone. The back action only shows a
 * toast, and initView also starts a background thread that sleeps four minutes.
 */
package com.zenronex.shop.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import com.zenronex.baselibrary.adapter.ImageAdapter
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.shop.R
import com.zenronex.shop.databinding.ActivityWebBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.youth.banner.indicator.CircleIndicator

class WebActivity : BaseActivity<ActivityWebBinding>() {

    /**
     * lateinit: assigned in initView before the delayed message that reads it is sent.
     */
    private lateinit var skeleton: ViewSkeletonScreen

    /**
     * Hides the skeleton for any message it receives; message 1 is the only one sent.
     */
    val handler = Handler(Looper.getMainLooper()) {
        skeleton.hide()
        true
    }

    override fun initView(savedInstanceState: Bundle?) {
        anonymousInnerClass()
        titlebar.visibility = View.GONE
        titlebar.statusBarColor = Color.parseColor("#F9482E")

        // JavaScript, DOM storage and file and content access are set before loadUrl so the asset
        // page has them on its first load.
        mViewBind.webview.settings.javaScriptEnabled = true
        mViewBind.webview.settings.domStorageEnabled = true;
        mViewBind.webview.settings.allowFileAccess = true;
        mViewBind.webview.settings.allowContentAccess = true;
        // 加载本地资源文件
        mViewBind.webview.loadUrl("file:///android_asset/loadApp.html")
        ZenronexImageLoad(this).loadImage("https://img0.baidu.com/it/u=3368678403,249914024&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",mViewBind.image)
        skeleton = Skeleton.bind(mViewBind.image)
            .shimmer(true)
            .load(R.layout.skeleton_image)
            .show()
        // The shimmer stays for three seconds no matter when the image finishes loading.
        handler.sendEmptyMessageDelayed(1, 3000)

        val bannerList = listOf(
            "https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg",
            "https://lmg.jj20.com/up/allimg/1113/031920120534/200319120534-7-1200.jpg",
            "https://lmg.jj20.com/up/allimg/1114/0G020114924/200G0114924-15-1200.jpg",
            "https://lmg.jj20.com/up/allimg/tp06/20041616110B595-0-lp.jpg",
            "https://lmg.jj20.com/up/allimg/1113/042220121425/200422121425-3-1200.jpg"
        )

        mViewBind.banner
            .apply {
                addBannerLifecycleObserver(this@WebActivity)
                indicator = CircleIndicator(this@WebActivity)
                setAdapter(ImageAdapter(bannerList))
            }

        mViewBind.image.setOnClickListener {
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_live_out) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                }

            })
            LogUtils.debugInfo("abc","获取权限")
        }
    }

    /**
     * Replaces the base back handling, so this screen does not close from the title bar.
     */
    override fun leftBack() {
        Toast.makeText(this, "不关闭", Toast.LENGTH_SHORT).show();
    }

    override fun onDestroy() {
        // A null token removes every pending message and callback, including the skeleton-hiding
        // message if it has not fired yet.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 匿名内部类
     */
    private fun anonymousInnerClass(){
        // Sleeps 240000 ms, four minutes, off the main thread and then ends; nothing waits on it
        // or stops it.
        val thread = object : Thread() {
            override fun run() {
                SystemClock.sleep(240000)
            }
        }
        thread.start()
    }

}
