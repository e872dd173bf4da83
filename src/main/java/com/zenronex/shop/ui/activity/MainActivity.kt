/*
 * Hosts the shop's bottom-tab shell, with three tab fragments ("0", "1", "3") in one container,
 * and handles the entry points: push clicks, deep links and the notification-permission prompt.
 * initView restores or reads the starting tab, wires the tab clicks and observes HomeViewModel to
 * animate the home icon. It also observes ShareViewModel for decoded share parameters, and finally
 * routes the launch intent's URI. Every tab change goes through switchTab and switchFragment,
 * which keep currentFragmentId, the persisted tab id and currentPageLiveData in step. schemeTo
 * stores each incoming URI in the uri field, and the share-parameter observer later reads that
 * field to choose a route.
 */
package com.zenronex.shop.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.data.UmBean
import com.zenronex.baselibrary.ext.addFragmentToActivity
import com.zenronex.baselibrary.ext.hide
import com.zenronex.baselibrary.ext.show
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.JsonUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.ext.util.setTabFragmentId
import com.zenronex.baselibrary.receive.UmengReceiver
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.checkLogin
import com.zenronex.cate.ui.CateFragment
import com.zenronex.goods.ui.GoodsDetailActivity
import com.zenronex.goods.ui.TvGoodsActivity
import com.zenronex.goods.ui.TvGoodsListActivity
import com.zenronex.goods.ui.TvScanGoodsListActivity
import com.zenronex.home.activities.ActivityActivity
import com.zenronex.home.homepage.HomePageFragment
import com.zenronex.home.ui.MineFragment
import com.zenronex.home.viewmodel.HomeViewModel
import com.zenronex.live.logic.LiveRoomActivity
import com.zenronex.share.data.ShareType
import com.zenronex.share.dialog.ShareDialogFragment
import com.zenronex.share.manager.ActivityStackRecorder
import com.zenronex.share.manager.FontScaleManager
import com.zenronex.share.manager.ShareRecordManager
import com.zenronex.share.viewmodel.ShareViewModel
import com.zenronex.shop.R
import com.zenronex.shop.base.ZenroNexApplication
import com.zenronex.shop.databinding.ActivityMainBinding
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import java.lang.reflect.Type

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Activity-scoped view model. currentPageLiveData holds the numeric tab, needTopLiveData
     * drives the home-icon animation, and needToTopLiveData is raised when the home tab is tapped
     * again.
     */
    private val viewModel: HomeViewModel by viewModels()

    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * After switchFragment has run this holds "0", "1" or "3"; there is no tab "2" in this
     * activity.
     */
    private var currentFragmentId: String = "0"


    /**
     * 通知点击回调，在onCreate中获取友盟的推送Intent后调用onMessage
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        // Parses the raw push payload into UmBean. Only when that bean has an extra section are
        // its type and data rebroadcast to UmengReceiver with action "umeng.callback". An empty
        // body, a null parse result or a payload without extra is dropped with nothing sent.
        override fun onMessage(msg: UMessage) {
            val body = msg.raw.toString()
            Log.d("MainFragmentManager", "lf---- body   离线push: $body")
            if (!TextUtils.isEmpty(body)) {
                val ref: TypeToken<UmBean?> = object : TypeToken<UmBean?>() {}
                val type: Type = ref.type
                val um: UmBean? = JsonUtil.gson.fromJson<UmBean>(body, type)
                if(um!=null){
                    if(um.extra!=null){
                        val type: String? = um.extra?.type
                        val data: String? = um.extra?.data

                        // uptimeMillis counts milliseconds since boot, and toInt keeps only the
                        // low 32 bits. The id differs per click, but it turns negative after about
                        // 2^31 ms, roughly 24.8 days of uptime.
                        val NOTICE_ID: Int = SystemClock.uptimeMillis().toInt()
                        val intent = Intent(this@MainActivity, UmengReceiver::class.java)
                        intent.action = "umeng.callback"
                        intent.putExtra("NOTICE_ID", NOTICE_ID)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("type", type)
                        intent.putExtra("data", data)
                        sendBroadcast(intent)
                    }
                }
            }
        }
    }

    /**
     * Forwards the new intent to the push-click handler, then treats the intent like a fresh
     * entry: it picks the tab from "args0" and routes any deep link.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
        Log.e("MainActivity", "onNewIntent: ")
        // 检查是否需要跳转到特定Tab
        intent?.let {
            // A missing "args0" means "0", so any new intent without it, such as a plain deep
            // link, switches back to the home tab before schemeTo routes the link.
            currentFragmentId = it.getStringExtra("args0") ?: "0"
            switchTab(currentFragmentId)
            schemeTo(it)
        }
    }


    /**
     * Order matters here. The push handler sees the launch intent first, then the tab is chosen
     * and shown, then the observers are registered, and the launch URI is routed last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        /**
         * 初始化友盟通知点击处理
         */
        mNotificationClick.onCreate(this, intent)


        /**
         * 从字体大小回来
         */
        if (FontScaleManager.isChangeFontScale) {
            // When FontScaleManager flags a font-scale change, the tab comes back from
            // getTabFragmentId, which is the value switchFragment last saved with
            // setTabFragmentId. Clearing the flag first means later launches read "args0" instead.
            FontScaleManager.isChangeFontScale = false
            currentFragmentId = getTabFragmentId()
            // Mirrors the icon state that switchTab sets. An id outside "0", "1" and "3" matches
            // no branch here, and switchFragment later falls back to "0".
            when (currentFragmentId) {
                "0" -> {
                    mViewBind.lavTabGif.visibility = View.VISIBLE
                    mViewBind.lavTabImg.isSelected = true
                    mViewBind.lavTabImg1.isSelected = false
                    mViewBind.lavTabImg3.isSelected = false
                }

                "1" -> {
                    mViewBind.lavTabGif.visibility = View.GONE
                    mViewBind.lavTabImg.setBackgroundResource(R.mipmap.icon_home_normal)
                    mViewBind.lavTabImg.isSelected = false
                    mViewBind.lavTabImg1.isSelected = true
                    mViewBind.lavTabImg3.isSelected = false
                }

                "3" -> {
                    mViewBind.lavTabGif.visibility = View.GONE
                    mViewBind.lavTabImg.setBackgroundResource(R.mipmap.icon_home_normal)
                    mViewBind.lavTabImg.isSelected = false
                    mViewBind.lavTabImg1.isSelected = false
                    mViewBind.lavTabImg3.isSelected = true
                }
            }

            // Plays the top-to-home GIF once, with loop count 1, and shows icon_home_top until it
            // loads. skipMemoryCache(true) makes Glide bypass its memory cache, so each load gets
            // its own drawable to start.
            Glide.with(this)
                .asGif()
                .load(R.drawable.home_ic_top_to_home)
                .apply(RequestOptions().skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.icon_home_top)
                .into(object : ImageViewTarget<GifDrawable>(mViewBind.lavTabGif) {
                    // A null resource is still set on the view, which leaves the GIF view empty.
                    override fun setResource(resource: GifDrawable?) {
                        if (resource != null) {
                            resource.setLoopCount(1)
                            resource.start()
                        }
                        mViewBind.lavTabGif.setImageDrawable(resource)
                    }
                })
        } else {
            // On a normal launch the tab comes from the launch intent's "args0" extra, with "0" as
            // the default.
            currentFragmentId = intent.getStringExtra("args0") ?: "0"
        }

        setBottomNaviGation()
        // Any id other than "1" or "3" selects the home icon, including unknown ids that
        // switchFragment maps to "0".
        mViewBind.lavTabImg.isSelected = currentFragmentId !in setOf("1", "3")
        switchFragment(currentFragmentId)

        // Swaps the home icon animation only while page 0 is showing: true plays home-to-top and
        // false plays top-to-home. On any other page the GIF view is hidden. A null page value
        // matches neither 0 branch and counts as != 0, so it also hides the GIF.
        viewModel.needTopLiveData.observe(this) {
            "$it".loge("gwll")

            //从首页 -> 顶部
            if (viewModel.currentPageLiveData.value == 0 && it == true) {
                Glide.with(this@MainActivity)
                    .asGif()
                    .load(R.drawable.home_ic_home_to_top)
                    .apply(RequestOptions().skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.icon_home_selected)
                    .into(object : ImageViewTarget<GifDrawable>(mViewBind.lavTabGif) {
                        override fun setResource(resource: GifDrawable?) {
                            if (resource != null) {
                                resource.setLoopCount(1)
                                resource.start()
                            }
                            mViewBind.lavTabGif.setImageDrawable(resource)
                        }
                    })
            }
            //从 顶部 -> 首页
            if (viewModel.currentPageLiveData.value == 0 && it == false) {
                Glide.with(this@MainActivity)
                    .asGif()
                    .load(R.drawable.home_ic_top_to_home)
                    .apply(RequestOptions().skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.icon_home_top)
                    .into(object : ImageViewTarget<GifDrawable>(mViewBind.lavTabGif) {
                        override fun setResource(resource: GifDrawable?) {
                            if (resource != null) {
                                resource.setLoopCount(1)
                                resource.start()
                            }
                            mViewBind.lavTabGif.setImageDrawable(resource)
                        }
                    })
            }

            if (viewModel.currentPageLiveData.value != 0) {
                mViewBind.lavTabGif.visibility = View.GONE
            }

        }

        /**
         * 如果监听到了特定action，那么将key/val 也就是scheme参数获取到然后再解密
         */
        shareViewModel.shareParamsLiveData.observe(this) { state ->
            if (state.isSuccess) {
                /**
                 * scheme路由跳转
                 */
                LogUtils.debugInfo("lf------ path: ${uri?.path}")
                // Routes on the path of the last URI stored by schemeTo, not on the share data. If
                // no URI was stored, or the state is not a success, nothing is navigated and only
                // the log below runs.
                when (uri?.path) {
                    "/service/live/index" -> {
                        // Reads the live room id from state.data under the LIVE_ROOM id key, and
                        // uses an empty string when it is absent.
                        val liveId = shareViewModel.getRemoteParam(ShareDialogFragment.ShareType.LIVE_ROOM.id, state.data) ?: ""
                        val t = shareViewModel.getRemoteParamOther("t", state.data?.scene)
                        // A missing or empty "t" becomes -1. Only t equal to 1 records the share
                        // (sharer, item id, share type) and adds an ActivityStackRecorder to this
                        // activity's lifecycle. For example, t="1" is recorded, while an absent t
                        // gives -1 and is skipped.
                        val intT = if (t.isNullOrEmpty()) -1 else t.toInt()
                        val sharerId = shareViewModel.getRemoteParam("sharerId", state.data)
                        if(intT == 1){
                            ShareRecordManager.setShareInfo(sharerId, liveId, ShareType.LIVE_ROOM.value)
                            lifecycle.addObserver(ActivityStackRecorder())
                        }

                        // 先检测登录，再navigate
                        checkLogin(this) {
                            CommonRouteUtil.commonService.navigatePageArgs(
                                "/live/liveRoom",
                                liveId
                            )
                        }

                    }

                    "/m/goods-detail" -> {
                        // Follows the same pattern for goods. In this branch sharerId is read from
                        // the scene with getRemoteParamOther, while the live branch uses
                        // getRemoteParam.
                        val skuId = shareViewModel.getRemoteParam(ShareDialogFragment.ShareType.GOODS_DETAIL.id, state.data) ?: ""
                        val t = shareViewModel.getRemoteParamOther("t", state.data?.scene)
                        val intT = if (t.isNullOrEmpty()) -1 else t.toInt()
                        val sharerId = shareViewModel.getRemoteParamOther("sharerId", state.data?.scene)
                        if(intT == 1){
                            ShareRecordManager.setShareInfo(sharerId, skuId, ShareType.GOODS_DETAIL.value)
                            lifecycle.addObserver(ActivityStackRecorder())
                        }

                        // Goods detail opens without the login check that the live room uses.
                        CommonRouteUtil.commonService.navigatePageArgs(
                            "/goods/goodsDetail",
                            skuId
                        )
                    }
                }
            }
            // Logged for every emitted state, whether or not it succeeded.
            LogUtils.debugInfo("lf----- 解密 : ${state.data}")
        }

        /**
         * 首次进入判断是否打开了通知权限，也可能是拒绝通知
         */
        if (!checkNotificationPermission() && !ZenroNexApplication.notificationShow) {
            // Shown only when app notifications are off and notificationShow is still false. The
            // explanation panel stays visible until one of the two callbacks hides it.
            mViewBind.llPermissionDescription.visibility = View.VISIBLE
            mViewBind.tvPermissionDescriptionMessage.text =
                "为用户提供重要的订单/物流/资产变动以及活动优惠消息提醒。拒绝或取消授权不影响使用其他服务"
            XXPermissions.with(mViewBind.mainframelayout.context)
                .permission(Permission.POST_NOTIFICATIONS)
                .request(object : OnPermissionCallback {
                    // Hides the panel on any grant. notificationShow is set only when every
                    // requested permission was granted; a partial grant returns before that line.
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        mViewBind.llPermissionDescription.visibility = View.GONE
                        if (!allGranted) {
                            return
                        }
                        ZenroNexApplication.notificationShow = true
                    }

                    // A denial, including a permanent one ("never"), only hides the panel and
                    // leaves notificationShow unchanged.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        mViewBind.llPermissionDescription.visibility = View.GONE
                    }
                })
        }

        // Runs after both observers are registered.
        schemeTo(intent)
    }

    /**
     * Holds the last deep-link URI handed to schemeTo. It is kept after routing so the
     * share-parameter observer can branch on its path.
     */
    private var uri: Uri? = null

    /**
     * Does nothing while CacheUtil.isAgreePrivacy() returns true, which is the same condition
     * under which tab taps open the privacy dialog. A null intent or an intent without data is
     * ignored.
     */
    private fun schemeTo(intent: Intent?) {
        if (CacheUtil.isAgreePrivacy()) return
        val uri = intent?.data
        if (uri != null) {
            LogUtils.debugInfo("schemeTo--- uri: $uri")
            this.uri = uri
            ShareRecordManager.resetActivityStack(false)
            // 处理scheme路由
            routeDeepLink(uri)
        }
    }


    /**
     * App Links (exact https scheme and host) are checked before the zenronex scheme. Returns true
     * once a handler ran, even if that handler matched no path.
     */
    private fun routeDeepLink(uri: Uri): Boolean {
        // AppLinks处理 (优先检查)
        when {
            // Needs both the exact https scheme and the exact host. An http link, or a different
            // or sub-host, falls through to the custom-scheme check and then makes the method
            // return false.
            uri.scheme == "https" && uri.host == "links.shop.example" -> {
                //AppLinks
                LogUtils.debugInfo("lf--- App Links")
                handleAppLinks(uri)
                return true
            }
        }
        // 2. 普通deeplink (scheme://host/path 格式)
        when {
            uri.scheme == "zenronex" -> {
                //scheme
                LogUtils.debugInfo("lf--- scheme")
                handleCustomScheme(uri)
                return true
            }
        }
        // schemeTo ignores this result.
        return false
    }

    /**
     * Only the live room waits for checkLogin; the goods-detail and activity pages start at once.
     * Each target activity receives the whole URI, query included, as its intent data. An unknown
     * path starts nothing.
     */
    private fun handleAppLinks(uri: Uri) {
        // 处理 /service/live/index 等路径跳转
        when (uri.path) {
            "/service/live/index" -> {
                checkLogin(this) {
                    val intent = Intent(this@MainActivity, LiveRoomActivity::class.java)
                    intent.data = uri
                    this@MainActivity.startActivity(intent)
                }
            }

            "/m/goods-detail" -> {
                val intent = Intent(this, GoodsDetailActivity::class.java)
                intent.data = uri
                startActivity(intent)
            }

            "/pages/activity/index" ->{
                val intent = Intent(this, ActivityActivity::class.java)
                intent.data = uri
                startActivity(intent)
            }

        }
    }

    /**
     * Matches on the path only, and the full URI is passed on as intent data. Returns true for
     * every matched path, even "/liveRoom", whose start waits on checkLogin. Returns false for
     * anything else, and an unmatched path starts nothing.
     */
    private fun handleCustomScheme(uri: Uri): Boolean {
        // 处理 zenronex://path 格式
        when (uri.path) {

            "/tvFull" -> {
                val intent = Intent(this, TvGoodsActivity::class.java)
                intent.data = uri
                startActivity(intent)
                return true
            }

            "/liveRoom" -> {
                checkLogin(this) {
                    val intent = Intent(this@MainActivity, LiveRoomActivity::class.java)
                    intent.data = uri
                    this@MainActivity.startActivity(intent)
                }
                return true
            }

            "/scanCode" -> {
                val intent = Intent(this, TvScanGoodsListActivity::class.java)
                intent.data = uri
                startActivity(intent)
                return true
            }

            "/tvGoodsList" ->{
                val intent = Intent(this, TvGoodsListActivity::class.java)
                intent.data = uri
                startActivity(intent)
                return true
            }

            "/goodsDetail" ->{
                val intent = Intent(this, GoodsDetailActivity::class.java)
                intent.data = uri
                startActivity(intent)
                return true
            }

            "/activityDetail" ->{
                val intent = Intent(this, ActivityActivity::class.java)
                intent.data = uri
                startActivity(intent)
                return true
            }

        }
        "${uri.path} 没找到对应scheme页面"
        return false
    }


    /**
     * 底部导航
     */
    private fun setBottomNaviGation() {
        // Each tab click first checks CacheUtil.isAgreePrivacy(). While that returns true, the
        // privacy dialog is shown and the tab does not change.
        mViewBind.itemTab.setOnClickListener {

            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this)
                return@setOnClickListener
            }

            //如果此时tab已经是首页，但是已经滚动过了，那么需要滚动到顶部
            if (viewModel.currentPageLiveData.value == 0 && viewModel.needTopLiveData.value == true) {
                // A repeated home tap, made while page 0 is showing and needTopLiveData is true,
                // raises needToTopLiveData. switchTab("0") still runs afterwards.
                viewModel.needToTopLiveData.value = true
            }
            switchTab("0")
        }

        mViewBind.itemTab1.setOnClickListener {
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this)
                return@setOnClickListener
            }
            switchTab("1")
        }

        mViewBind.itemTab3.setOnClickListener {
            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this)
                return@setOnClickListener
            }
            switchTab("3")
        }

    }

    /**
     * Shows the fragment first, then updates the icons. Selecting home shows the GIF view; the
     * other tabs hide it and reset lavTabImg's background to icon_home_normal. An unknown id such
     * as "2" still shows HomePageFragment through switchFragment, but matches no icon branch here,
     * so the icons stay as they were.
     */
    private fun switchTab(fragmentId: String) {
        // 切换Fragment显示
        switchFragment(fragmentId)

        when (fragmentId) {

            "0" -> {
                mViewBind.lavTabGif.visibility = View.VISIBLE
                mViewBind.lavTabImg.isSelected = true
                mViewBind.lavTabImg1.isSelected = false
                mViewBind.lavTabImg3.isSelected = false
            }

            "1" -> {
                mViewBind.lavTabGif.visibility = View.GONE
                mViewBind.lavTabImg.setBackgroundResource(R.mipmap.icon_home_normal)
                mViewBind.lavTabImg.isSelected = false
                mViewBind.lavTabImg1.isSelected = true
                mViewBind.lavTabImg3.isSelected = false
            }

            "3" -> {
                mViewBind.lavTabGif.visibility = View.GONE
                mViewBind.lavTabImg.setBackgroundResource(R.mipmap.icon_home_normal)
                mViewBind.lavTabImg.isSelected = false
                mViewBind.lavTabImg1.isSelected = false
                mViewBind.lavTabImg3.isSelected = true
            }
        }
    }

    /**
     * 切换Fragment显示
     */
    private fun switchFragment(fragmentId: String) {
        // 1. 校验并修正ID（兜底默认值）
        val validId = if (fragmentId in setOf("0", "1", "3")) fragmentId else "0"
        // For example, "2" or "" becomes "0". The saved id is what the font-scale path in initView
        // reads back.
        currentFragmentId = validId
        setTabFragmentId(validId)
        // 2. 更新ViewModel状态
        try {
            // validId is one of "0", "1" or "3" at this point, so the page value becomes 0, 1 or
            // 3.
            viewModel.currentPageLiveData.value = validId.toInt()
        } catch (e: NumberFormatException) {
            viewModel.currentPageLiveData.value = 0 // 兜底
        }

        // 1. 隐藏所有已存在的Fragment（避免重叠）
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                // Every visible fragment is passed to hide before the target is shown or added, so
                // the tabs do not stack on screen.
                hide(this, fragment) // 隐藏当前显示的
            }
        }

        // 2. 检查目标Fragment是否已存在
        val targetFragment = supportFragmentManager.findFragmentByTag(validId)

        // Fragments are tagged with their tab id, so each tab is created on first use and later
        // found again by findFragmentByTag and reused.
        if (targetFragment == null) {
            // 3. 不存在则创建新实例
            val newFragment = when (validId) {
                "0" -> HomePageFragment()
                "1" -> CateFragment()
                "3" -> MineFragment()
                else -> null
            }

            newFragment?.let {
                addFragmentToActivity(
                    this,
                    it,
                    R.id.mainframelayout, // 容器ID
                    validId // 使用ID作为tag（用于后续查找）
                )
            }
        } else {
            // 4. 存在则显示（并确保其他Fragment被隐藏）
            show(this, targetFragment)
        }
    }

    /**
     * Reports NotificationManagerCompat's app-level notification switch; individual channels are
     * not checked.
     */
    private fun checkNotificationPermission(): Boolean {
        val permission = NotificationManagerCompat.from(this).areNotificationsEnabled()
        return permission
    }

    private var backPressTime: Long = 0
    private val backPressThreshold: Long = 2000  // 两次点击间隔小于2秒视为有效
    /**
     * Exiting needs two presses within backPressThreshold (2000 ms). A first press at 10,000 shows
     * the toast and stores 10,000; a press at 11,500 (gap 1,500) calls super. A press at 12,500
     * (gap 2,500) only toasts again and restarts the window. backPressTime starts at 0, so the
     * first press always toasts.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - backPressTime > backPressThreshold) {
            showToast(resources.getString(R.string.app_exit))
            backPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Volume up and down are passed to viewModel.tvVolume (true for up) and then return false,
     * reporting the key as not consumed. All other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                viewModel.tvVolume(true)
                false
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                viewModel.tvVolume(false)
                false
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        const val TAG = "MainActivity"
    }
}
