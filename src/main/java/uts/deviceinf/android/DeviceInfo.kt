package uts.deviceinf.android

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import io.dcloud.uts.UTSAndroid

object DeviceInfo {
    /**
     * 获取底部安全区高度（适用于有底边虚拟按键或全面屏的设备）
     * 例如设备的导航栏高度。
     * @return 底部安全区高度（单位：rpx），获取失败则返回 0
     */
    fun getBottomSafeHeightFun(): Int {
        val context = UTSAndroid.getUniActivity() ?: return 0
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window = context.getWindow() ?: return 0
        val decorView = window.decorView
        if (decorView == null) {
            return 0
        }
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.getCurrentWindowMetrics().getBounds().width()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.getDefaultDisplay().getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        // Below R, getRealMetrics includes the navigation bar in the height.
        val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.getCurrentWindowMetrics().getBounds().height()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // Pixels below the visible frame, such as the navigation bar. Example: height 2400,
        // rect.bottom 2274 gives 126 px; width 1080 gives 126 * 750 / 1080 = 87.5, truncated to
        // 87.
        val bottomBarHeight = screenHeight - rect.bottom
        val ratio = 750.0 / screenWidth
        return (ratio * bottomBarHeight).toInt()
    }
}
