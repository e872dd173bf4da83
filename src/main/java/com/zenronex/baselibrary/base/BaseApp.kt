/*
 * Application base that publishes itself as appContext, sets up Toaster, and acts as an app-wide
 * ViewModelStoreOwner. Because of that, EventViewModel is created once and shared for the life of
 * the process through eventViewModelInstance. Last, it registers the activity tracker. The
 * companion vars are plain global mutable settings.
 */
package com.zenronex.baselibrary.base

import android.app.Application
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.zenronex.R
import com.zenronex.baselibrary.viewmodel.EventViewModel
import com.hjq.toast.Toaster

open class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        //是否是流版本
        var isFlowPlay = false;

        //翻页播放的位置
        var currentPosition:Long = 0;
        //声音开关 ，默认打开
        var isSound = true;
        lateinit var eventViewModelInstance: EventViewModel
    }

    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore: ViewModelStore

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        appContext = this
        //处理Toast
        initToast()
        // The store must exist before the provider below is built, because viewModelStore reads
        // this lateinit field and would throw if it were still unset.
        mAppViewModelStore = ViewModelStore()
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        AppLifecycleTracker.init(this)


    }

    private fun initToast() {
        Toaster.init(this)
        // Toast 重力配置
        Toaster.setGravity(Gravity.CENTER)
        // Toast 样式配置
        Toaster.setView(R.layout.toast_layout)
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, this.getAppFactory())
    }

    /**
     * Built on first use and cached, so every provider from getAppViewModelProvider shares one
     * AndroidViewModelFactory.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }

}
