/*
 * Wraps each subclass screen in a shared base layout that holds a title bar and a content frame.
 * onCreate injects router arguments and sets that layout. It then fills the frame from
 * initViewBind() if that returns a view, and otherwise from layoutId(). Next it runs initView,
 * createObserver and a network-state subscription, and last it wires the title bar's back action.
 * Subclasses supply the loading UI, which addLoadingObserve connects to each view model's show and
 * dismiss events. Extra helpers give a top notice popup, a bottom sheet leading to app settings, a
 * cutout mode and a grayscale filter.
 */
package com.zenronex.baselibrary.base

import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zenronex.R
import com.zenronex.baselibrary.ext.getVmClazz
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.network.manager.NetState
import com.zenronex.baselibrary.network.manager.NetworkStateManager
import com.zenronex.baselibrary.titlebar.widget.CommonTitleBar
import com.zenronex.baselibrary.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseVmActivity : AppCompatActivity() {


    lateinit var mViewModel: BaseViewModel
    /**
     * Frame from the base layout; onCreate adds the subclass view here, either the binding root or
     * the inflated layoutId().
     */
    lateinit var content: FrameLayout


    /**
     * Assigned in onCreate before init runs, so it can be used from initView onward; also the
     * anchor for showNotional.
     */
    lateinit var titlebar: CommonTitleBar

    /**
     * Replaced on every showNotional call; only the newest popup is kept here.
     */
    private lateinit var popupWindow: PopupWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before init, so router-supplied fields are filled by the time initView
        // reads them.
        ARouter.getInstance().inject(this)
        //设置基础布局作为内容页
        setContentView(R.layout.activity_base)
        titlebar = findViewById(R.id.titlebar)
        content = findViewById(R.id.content)
        //初始化ViewBinding，如果子类想要使用dataBinding，可以重写该方法，不返回view就行，这样就不影响正常的databingding使用
        val bindView = initViewBind()
        // A non-null binding view wins; for example, BaseVmVbActivity returns its binding root, so
        // its layoutId() of 0 is never inflated.
        if (bindView != null) {
            content.addView(bindView)
        } else {
            // Inflated with no parent, so the root's XML layout params are not applied; addView
            // then gives it the frame's default params.
            content.addView(LayoutInflater.from(this).inflate(layoutId(), null))
        }
        // Runs after the content view is attached, so initView can find the subclass's views.
        init(savedInstanceState)
        titlebar.setListener(object : CommonTitleBar.OnTitleBarListener {
            override fun onClicked(v: View?, action: Int, extra: String?) {
                // Only action 2 is handled, and it routes to leftBack; every other title bar
                // action is ignored.
                when (action) {
                    // 左侧返回按钮
                    2 -> {
                        leftBack()
                    }
                }
            }
        })

    }

    private fun init(savedInstanceState: Bundle?) {
        //注册 UI 事件
        registerUiChange()
        //页面数据初始化方法
        initView(savedInstanceState)
        //创建LiveData观察者
        createObserver()
        // Registered after createObserver with this activity as owner; each NetState it emits is
        // passed to onNetworkStateChanged.
        NetworkStateManager.instance.mNetworkStateCallback.observeInActivity(
            this
        ) { netState ->
            onNetworkStateChanged(netState)
        }
    }

    /**
     * Default hook only logs the state; override to react to connectivity changes.
     */
    open fun onNetworkStateChanged(netState: NetState) {
        LogUtils.debugInfo("netState: $netState")
        netState.netType
    }


    /**
     * 创建ViewModel
     */
    private fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes the instance to this activity's ViewModelStore, so it
        // outlives configuration changes; the class comes from getVmClazz(this).
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 注册 UI 事件
     */
    private fun registerUiChange() {
    }

    open fun titleBar(): CommonTitleBar {
        return titlebar
    }

    /**
     * 布局layout的id
     */
    abstract fun layoutId(): Int

    /**
     * 如果想要使用ViewBinding，重写该方法返回根View
     */
    open fun initViewBind(): View? {
        // Returning null makes onCreate fall back to inflating layoutId().
        return null
    }

    /**
     * 视图初始化
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData观察者
     */
    abstract fun createObserver()

    /**
     * 显示加载框
     * @param message String
     */
    abstract fun showLoading(message: String = "加载中")

    /**
     * 隐藏加载框
     */
    abstract fun dismissLoading()

    open fun displayTitleBar() {
        titlebar.visibility = View.VISIBLE
    }

    /**
     * 添加loading界面观察者 可监听弹窗
     * @param viewModels Array<out BaseViewModel>
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Both observers use this activity as lifecycle owner; the value emitted by showDialog
        // becomes the showLoading message.
        viewModels.forEach { viewModel ->
            //显示弹窗
            viewModel.loadingChange.showDialog.observe(
                this,
                Observer {
                    showLoading(it)
                })
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observe(
                this,
                Observer {
                    loge("BaseActivity : 关闭弹窗")
                    dismissLoading()
                })
        }
    }


    /**
     * White status bar with non-dark (light) icons through ImmersionBar; override to change the
     * style.
     */
    protected open fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Default back action finishes the activity; override it to intercept the title bar's back
     * button.
     */
    open fun leftBack() {
        finish()
    }

    open fun showNotional(title: String, content: String) {
        try {
            // The isInitialized check covers the first call, when no popup exists yet; the old
            // popup is dismissed before its reference is overwritten.
            if (::popupWindow.isInitialized && popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            popupWindow = PopupWindow(this)
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            val popupView: View =
                layoutInflater.inflate(R.layout.permission_top_popup_layout, null)
            val tvTitle: TextView = popupView.findViewById(R.id.tvTitle)
            val tvcontent: TextView = popupView.findViewById(R.id.tvcontent)
            tvTitle.text = title
            tvcontent.text = content
            popupWindow.contentView = popupView
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.isOutsideTouchable = false
            // Not touchable, so touches are not taken by the popup and go to the window beneath
            // it.
            popupWindow.isTouchable = false
            // Full width at the top of the window that holds the title bar.
            popupWindow.showAtLocation(titlebar, Gravity.TOP, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires showNotional to have run first, since reading the lateinit popup before any
     * assignment throws.
     */
    open fun colseNotional() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * Both buttons close the notice popup and the sheet, and only "go setting" also opens the
     * app's settings page; outside taps do not cancel the sheet.
     */
    open fun showDialogNotionalSetting() {
        val dialog = BottomSheetDialog(this)
        val view: View = LayoutInflater.from(this).inflate(R.layout.zenronex_bottom_sheet_layout, null)
        val tvnotallow = view.findViewById<TextView>(R.id.tvnotallow)
        val tvgosetting = view.findViewById<TextView>(R.id.tvgosetting)
        tvnotallow.setOnClickListener {
            colseNotional()
            dialog.dismiss()
        }
        tvgosetting.setOnClickListener {
            colseNotional()
            goToAppSettings()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Opens the system app-details page for this package. It is started for result with request
     * code 5, which an onActivityResult override can match.
     */
    private fun goToAppSettings() {
        //转向应用详情设置
        val localIntent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:$packageName")
        )
        localIntent.addCategory("android.intent.category.DEFAULT")
        startActivityForResult(localIntent, 5)
    }

    /**
     * 使用刘海屏、水滴屏、打孔屏。状态栏透明横屏等显示特全面屏
     */
    private fun useSpecialScreen(window: Window) {
        // Display cutout modes exist only from API 28 (P); older versions keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            //P 允许使用刘海屏
//            LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS 表示一直可以延伸到刘海区域显示
//            LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER 表示不使用
//            LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 表示短边绘制可延伸到刘海区域显示
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            // The attributes must be assigned back, because changing the copied LayoutParams alone
            // does not update the window.
            window.attributes = attributes
        }
    }

    /**
     * 初始化灰色
     */
    open fun initGrayScreen() {
        // A saturation of 0 turns every color to gray. The filter is drawn through a hardware
        // layer on the decor view, so the whole activity window, title bar included, renders in
        // grayscale.
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        //设置灰度，饱和度为0就是灰度
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)

        //给当前 activity 生效
        window.decorView.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            paint
        )
    }
}
