/*
 * Hosts the app's three bottom tabs (HomePageFragment, CateFragment and MineFragment) in one
 * container and routes incoming links and push clicks to other screens. initView clears any
 * restored fragments, picks a starting tab, wires the tab buttons and calls switchTab. switchTab
 * goes through switchFragment, which records the tab id in currentFragmentId, in setTabFragmentId
 * and in viewModel.currentPageLiveData; the observers and click handlers then read those values
 * back. Link intents pass through schemeTo, which stores the uri that the share-params observer
 * later checks. Push clicks become zenronex URIs, and back presses on the main tabs need a second
 * press within two seconds to exit.
 */
package net.selrozo.b2b2c.android

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.data.UmBean
import com.zenronex.baselibrary.ext.hide
import com.zenronex.baselibrary.ext.addFragmentToActivity
import com.zenronex.baselibrary.ext.show
import com.zenronex.baselibrary.ext.showPrivacyDialog
import com.zenronex.baselibrary.ext.util.CacheUtil
import com.zenronex.baselibrary.ext.util.JsonUtil
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.ext.util.setTabFragmentId
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.CnrRoute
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
import com.hjq.permissions.XXPermissions
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

/**
 * Tab selection arrives as the "args0" string extra, which both initView and onNewIntent read,
 * with "0" when it is absent.
 */
@CnrRoute(path = "/Main/MainActivity")

class MainFragmentManager : BaseActivity<ActivityMainBinding>() {
    companion object {
        const val TAG = "MainFragmentManager"
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means there has
     * been none yet.
     */
    private var backPressTime: Long = 0
    /**
     * Largest gap in milliseconds between two back presses that still exits; see setBackPress for
     * a worked case.
     */
    private val backPressThreshold = 2000L

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Main-looper handler, used only to delay the notification permission request by one second
     * after initView.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Last link uri taken by schemeTo; the share-params observer compares its path to pick between
     * the live room and goods detail, and does nothing while it is null.
     */
    private var uri: Uri? = null

    private val shareViewModel: ShareViewModel by viewModels()

    /**
     * Tab id as a string; switchFragment only ever stores "0", "1" or "3", so getCurrentItem's
     * toInt always succeeds once a tab has been chosen.
     */
    private var currentFragmentId = "0"

    /** Set by the older home's first page when it shows a TV live; its pages then pause and resume the player. */
    @JvmField
    var hasTVLive = false

    /** The tab shown, as the older home's pages ask it. */
    fun getCurrentItem(): Int = currentFragmentId.toInt()

    /** The older home's member entry: the mine tab. */
    fun VipIn() = switchTab("3")

    /**
     * Removes, synchronously through commitNow, every fragment the FragmentManager restored after
     * a recreation. switchFragment looks fragments up by tag, and a stale restored copy would
     * otherwise be found and shown instead of a fresh one. The persisted tab id is reset to "0"
     * here, so callers must read it first.
     */
    private fun fixFragmentState() {
        val fm = supportFragmentManager
        val tx = fm.beginTransaction()
        fm.fragments.forEach { tx.remove(it) }
        tx.commitNowAllowingStateLoss()

        currentFragmentId = "0"
        setTabFragmentId(currentFragmentId)

        mViewBind.mainframelayout.removeAllViews()
    }


    override fun initView(savedInstanceState: Bundle?) {

        viewModel.getBaseField()

        // Read before fixFragmentState, because that call overwrites the stored tab id with "0".
        val savedTabFragmentId = getTabFragmentId()
        fixFragmentState()

        // Passes the launch intent to the Umeng click handler, so an app start from a notification
        // reaches onMessage.
        mNotificationClick.onCreate(this, intent)

        val changeFontScale = FontScaleManager.isChangeFontScale
        // After a font-scale change the activity restarts on the tab the user had open; clearing
        // the flag limits this to the first start after the change.
        if (changeFontScale) {
            FontScaleManager.isChangeFontScale = false
            val tabFragmentId = savedTabFragmentId
            currentFragmentId = tabFragmentId
            // Mirrors switchTab's icon states; an id other than "0", "1" or "3" leaves the icons
            // as they are, and switchFragment later falls back to "0".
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

            // Plays the top-to-home animation once (loop count 1) on the home tab icon, with
            // icon_home_top shown until the GIF loads.
            Glide.with(this)
                .asGif()
                .load(com.zenronex.home.R.drawable.home_ic_top_to_home)
                .apply(RequestOptions().skipMemoryCache(true))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.mipmap.icon_home_top)
                .into(object : ImageViewTarget<GifDrawable>(mViewBind.lavTabGif) {
                    // A null resource clears the image rather than keeping the placeholder.
                    override fun setResource(resource: GifDrawable?) {
                        resource?.apply {
                            setLoopCount(1)
                            start()
                        }
                        mViewBind.lavTabGif.setImageDrawable(resource)
                    }
                })
        } else {
            // When the font scale has not changed, the starting tab comes from the "args0" extra,
            // defaulting to "0".
            currentFragmentId = intent.getStringExtra("args0") ?: "0"
        }

        setBottomNaviGation()

        switchTab(currentFragmentId)


        // Swaps the home tab icon between its "home" and "back to top" animations while the home
        // page (page 0) is current. For example, needTop true shows home_to_top and needTop false
        // shows top_to_home, while a null value matches neither branch. On any other page the GIF
        // is hidden.
        viewModel.needTopLiveData.observe(this) { needTop ->
            loge(needTop.toString(), "gwll")
            if (viewModel.currentPageLiveData.value == 0 && needTop == true) {
                Glide.with(this)
                    .asGif()
                    .load(com.zenronex.home.R.drawable.home_ic_home_to_top)
                    .apply(RequestOptions().skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.icon_home_selected)
                    .into(object : ImageViewTarget<GifDrawable>(mViewBind.lavTabGif) {
                        override fun setResource(resource: GifDrawable?) {
                            resource?.apply {
                                setLoopCount(1)
                                start()
                            }
                            mViewBind.lavTabGif.setImageDrawable(resource)
                        }
                    })
            }

            if (viewModel.currentPageLiveData.value == 0 && needTop == false) {
                Glide.with(this)
                    .asGif()
                    .load(com.zenronex.home.R.drawable.home_ic_top_to_home)
                    .apply(RequestOptions().skipMemoryCache(true))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.icon_home_top)
                    .into(object : ImageViewTarget<GifDrawable>(mViewBind.lavTabGif) {
                        override fun setResource(resource: GifDrawable?) {
                            resource?.apply {
                                setLoopCount(1)
                                start()
                            }
                            mViewBind.lavTabGif.setImageDrawable(resource)
                        }
                    })
            }

            if (viewModel.currentPageLiveData.value != 0) {
                mViewBind.lavTabGif.visibility = View.GONE
            }
        }

        // Handles the resolved parameters of a shared link. The stored uri's path picks the
        // target: the live room needs a login through checkLogin, while goods detail opens
        // directly. A failed result, or a path matching neither, navigates nowhere.
        shareViewModel.shareParamsLiveData.observe(this) {
            if (it.isSuccess) {
                LogUtils.debugInfo("lf------ path: " + uri?.path)
                if (uri?.path == "/service/live/index") {
                    val liveRoomId = shareViewModel.getRemoteParam(
                        paramKey = ShareDialogFragment.ShareType.LIVE_ROOM.id,
                        data = it.data
                    ) ?: ""
                    val value: String? =
                        shareViewModel.getRemoteParamOther(paramKey = "t", data = it.data?.scene)
                    // An empty or missing "t" value becomes -1; only 1 records the share source
                    // through ShareRecordManager.
                    val type = if (value?.isNotEmpty() == true) value.toInt() else -1

                    // In this branch sharerId is read from it.data, whereas the goods branch reads
                    // it from it.data?.scene with getRemoteParamOther.
                    val sharerId = shareViewModel.getRemoteParam(
                        paramKey = "sharerId",
                        data = it.data
                    )

                    when (type) {
                        1 -> {
                            ShareRecordManager.setShareInfo(
                                memberId = sharerId,
                                shareLandingId = liveRoomId,
                                type = ShareType.LIVE_ROOM.value
                            )
                            lifecycle.addObserver(
                                ActivityStackRecorder()
                            )
                        }
                    }

                    checkLogin(this) {
                        CommonRouteUtil.commonService.navigatePageArgs(
                            "/live/liveRoom",
                            liveRoomId
                        )
                    }
                } else if (uri?.path == "/m/goods-detail") {
                    val goodsId = shareViewModel.getRemoteParam(
                        paramKey = ShareDialogFragment.ShareType.GOODS_DETAIL.id,
                        data = it.data
                    ) ?: ""
                    val value: String? =
                        shareViewModel.getRemoteParamOther(paramKey = "t", data = it.data?.scene)
                    val type = if (value?.isNotEmpty() == true) value.toInt() else -1

                    val sharerId = shareViewModel.getRemoteParamOther(
                        paramKey = "sharerId",
                        data = it.data?.scene
                    )
                    when (type) {
                        1 -> {
                            ShareRecordManager.setShareInfo(
                                memberId = sharerId,
                                shareLandingId = goodsId,
                                type = ShareType.GOODS_DETAIL.value
                            )
                            lifecycle.addObserver(
                                ActivityStackRecorder()
                            )
                        }
                    }

                    CommonRouteUtil.commonService.navigatePageArgs(
                        "/goods/goodsDetail",
                        goodsId
                    )
                }
            }


            LogUtils.debugInfo("lf----- 解密 : " + it.data)
        }

        //延时请求通知权限
        handler.postDelayed({
            requestNotificationPermission()
        }, 1000)
        Log.e(TAG, "lf--- initView: ")
        // Routes the launch intent's link, if any, once the observers above are already
        // registered.
        schemeTo(intent)

    }

    /**
     * Asks for POST_NOTIFICATIONS only while notifications are off and the app has not stored that
     * they were shown. The flag is set only when every requested permission is granted, so after a
     * denial the check runs again on the next initView.
     */
    private fun requestNotificationPermission() {
        // 未授权时，创建权限请求对象
        if (!checkNotificationPermission() && !ZenroNexApplication.getNotificationShow()) {
            // 只请求 POST_NOTIFICATIONS 权限
            XXPermissions.with(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .interceptor(
                    PermissionInterceptor(
                        reason = "为用户提供重要的订单/物流/资产变动以及活动优惠消息提醒。拒绝或取消授权不影响使用其他服务"
                    )
                )
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The permission description panel is hidden on both outcomes.
                        mViewBind.llPermissionDescription.visibility = View.GONE
                        if (!allGranted) {
                            return
                        }
                        ZenroNexApplication.setNotificationShow(true)

                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        mViewBind.llPermissionDescription.visibility = View.GONE
                        if (doNotAskAgain) {
                            // 用户勾选"不再提示"
                            Log.d("通知权限", "doNotAskAgain = true")
                        } else {
                            // 用户普通拒绝
                            Log.d("通知权限普通拒绝", "doNotAskAgain = false")
                        }
                    }
                })
        }
    }

    private fun schemeTo(intent: Intent?) {
        // Returns at once while CacheUtil.isAgreePrivacy() is true, the same state in which the
        // tab buttons open the privacy dialog, so no link is routed then.
        if (CacheUtil.isAgreePrivacy()) return

        // 检查是否是 App Link
        intent?.let {
            if (it.action == Intent.ACTION_VIEW) {
                val appLinkHosts = listOf(
                    "h5dev.shopfront.example",
                    "m1new.shopfront.example",
                    "m1.shopfront.example",
                    "m.shopfront.example"
                )
                // True only for a listed host that also carries the BROWSABLE category; the result
                // is only logged and does not change routing.
                val isAppLink = it.data?.host in appLinkHosts &&
                        it.hasCategory(Intent.CATEGORY_BROWSABLE)

                Log.d("LinkType", if (isAppLink) "AppLink" else "DeepLink")
            }
        }
        intent?.data?.let { uri ->
            LogUtils.debugInfo("lf--- schemeTo--- uri: $uri")
            // Kept for the share-params observer, and the earlier share activity stack is reset
            // before the new link is routed.
            this.uri = uri
            //重置之前分享活动页面信息
            ShareRecordManager.resetActivityStack(false)

            routeAppLink(uri)
        }

    }

    /**
     * Every link first sets SaleChannelManager.saleChannelId, which becomes "" when the parameter
     * is absent. Uri.getQueryParameter throws on opaque URIs such as "mailto:x", which the catch
     * absorbs so that routing still goes on.
     */
    private fun routeAppLink(uri: Uri): Boolean {
        try {
            val saleChannelId = uri.getQueryParameter("saleChannelId")
            SaleChannelManager.saleChannelId = saleChannelId ?: ""
        } catch (e: Exception) {
            Log.e("LOG", "handleCustomScheme: $e")
        }

        val appLinkHosts = listOf(
            "h5dev.shopfront.example",
            "m1new.shopfront.example",
            "m1.shopfront.example",
            "m.shopfront.example"
        )
        return when {
            uri.scheme == "https" && uri.host in appLinkHosts -> {
                LogUtils.debugInfo("lf--- App Links", uri.path)
                handleAppLinks(uri)
                true
            }

            uri.scheme == "zenronex" -> {
                LogUtils.debugInfo("lf--- scheme ", uri.path)
                handleCustomScheme(uri)
                true
            }

            else -> false
        }
    }

    /**
     * Starts the screen for the path and hands it the whole uri as intent data, so that screen
     * parses its own parameters; the live room first requires a login, and unmatched paths are
     * ignored.
     */
    private fun handleAppLinks(uri: Uri) {
        when (uri.path) {
            "/service/live/index" -> {
                // 处理 /service/live/index 路径
                checkLogin(this) {
                    val intent = Intent(this, LiveRoomActivity::class.java).apply {
                        data = uri
                    }
                    startActivity(intent)
                }
            }


            "/m/goods-detail" -> {

                val intent = Intent(this, GoodsDetailActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)

            }

            "/pages/activity/index" -> {

                val intent = Intent(this, ActivityActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Matches on the path alone, so the host part of a zenronex URI is ignored. "/liveRoom"
     * returns true even while the login that guards it is still pending; unmatched paths are
     * logged and return false.
     */
    private fun handleCustomScheme(uri: Uri): Boolean {

        when (uri.path) {
            "/goodsDetail" -> {

                val intent = Intent(this, GoodsDetailActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)
                return true

            }

            "/tvFull" -> {
                val intent = Intent(this, TvGoodsActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)
                return true
            }


            "/activityDetail" -> {
                // 处理 /activityDetail 路径
                val intent = Intent(this, ActivityActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)
                return true
            }


            "/liveRoom" -> {
                // 处理 /liveRoom 路径
                checkLogin(this) {
                    val intent = Intent(this, LiveRoomActivity::class.java).apply {
                        data = uri
                    }
                    startActivity(intent)
                }
                return true
            }


            "/tvGoodsList" -> {
                val intent = Intent(this, TvGoodsListActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)
                return true
            }


            "/scanCode" -> {
                val intent = Intent(this, TvScanGoodsListActivity::class.java).apply {
                    data = uri
                }
                startActivity(intent)
                return true
            }
        }
        LogUtils.debugInfo("lf--- 没找到对应scheme页面 ", uri.path)
        return false
    }

    /**
     * Every new intent resets the tab from "args0", so an intent without that extra switches to
     * home ("0") before its link is routed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
        Log.e(TAG, "lf--- onNewIntent: ")
        intent?.let {
            val passedFragmentId = it.getStringExtra("args0") ?: "0"
            currentFragmentId = passedFragmentId
            switchTab(currentFragmentId)
            schemeTo(intent)
        }
    }


    /**
     * Wires the three tab buttons; each one re-checks the privacy state before switching.
     */
    private fun setBottomNaviGation() {
        mViewBind.itemTab.setOnClickListener {
            // Tapping home while already on home in its normal state does nothing; with needTop
            // null the tap falls through and switchTab re-shows home.
            if (currentFragmentId == "0" &&
                (viewModel.needTopLiveData.value == false)
            ) {
                return@setOnClickListener
            }

            // While the home page is in its "back to top" state, the tap asks the page to scroll
            // up through needToTopLiveData instead of switching.
            if (viewModel.currentPageLiveData.value == 0 && viewModel.needTopLiveData.value == true) {
                viewModel.needToTopLiveData.value = true
                return@setOnClickListener
            }

            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this)
                return@setOnClickListener
            }

            switchTab("0")
        }

        mViewBind.itemTab1.setOnClickListener {
            // Repeat taps on the category tab are ignored; the mine tab below does the same.
            if (currentFragmentId == "1") {
                return@setOnClickListener
            }

            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this)
                return@setOnClickListener
            }

            switchTab("1")
        }


        mViewBind.itemTab3.setOnClickListener {
            if (currentFragmentId == "3") {
                return@setOnClickListener
            }

            if (CacheUtil.isAgreePrivacy()) {
                showPrivacyDialog(this)
                return@setOnClickListener
            }

            switchTab("3")
        }


    }

    /**
     * Switches the fragment first, so currentFragmentId and currentPageLiveData are already
     * updated before the icons change. Only the home tab shows the GIF; the other two tabs reset
     * the home image to its normal background.
     */
    private fun switchTab(fragmentId: String) {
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
     * Any id outside "0", "1" and "3", including null, becomes "0", so "2" opens home. The id is
     * persisted and pushed into currentPageLiveData, which drives the needTop observer and the
     * home tab click rules.
     */
    private fun switchFragment(tabId: String?) {
        val validTabId = tabId?.takeIf { it in setOf("0", "1", "3") } ?: "0"
        currentFragmentId = validTabId
        setTabFragmentId(validTabId)

        try {
            val intValue = validTabId.toInt()
            viewModel.currentPageLiveData.value = intValue
        } catch (e: NumberFormatException) {
            viewModel.currentPageLiveData.value = 0
        }

        // Every visible fragment is hidden, then the one tagged with the tab id is shown. If none
        // exists, a new one is added under that tag, so later switches reuse the same instance.
        supportFragmentManager.fragments.forEach { it ->
            if (it.isVisible) {
                hide(it)
            }
        }

        supportFragmentManager.findFragmentByTag(validTabId)
            ?.let { show(it) }
            ?: when (validTabId) {
                "0" -> HomePageFragment()
                "1" -> CateFragment()
                "3" -> MineFragment()
                else -> null
            }?.let {
                addFragmentToActivity(it, R.id.mainframelayout, validTabId)
            }
    }


    /**
     * 检查通知管理器是否已开启通知权限
     */
    private fun checkNotificationPermission(): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        return notificationManager.areNotificationsEnabled()
    }


    /**
     * On the category tab, an expanded CateFragment handles back itself; if no visible
     * CateFragment is found, the press does nothing.
     */
    override fun onBackPressed() {
        when (currentFragmentId) {
            "0", "3" -> setBackPress()
            "1" -> {
                val fragmentNew =
                    supportFragmentManager.fragments.firstOrNull { it.isVisible && it is CateFragment }

                if (fragmentNew is CateFragment) {
                    if (fragmentNew.isExpand) {
                        fragmentNew.backPress()
                    } else {
                        setBackPress()
                    }
                }
            }
        }
    }

    /**
     * Needs two presses within backPressThreshold to exit. For example, a press at 10000 ms shows
     * the toast and stores 10000; a press at 11500 gives 1500 ≤ 2000 and exits, while one at 12500
     * gives 2500 > 2000 and shows the toast again.
     */
    private fun setBackPress() {
        //如果按返回键间隔大于阈值，提示用户再按一次退出
        if (System.currentTimeMillis() - backPressTime > backPressThreshold) {
            val strExit = getString(R.string.app_exit)
            showToast(strExit)
            backPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Volume keys are passed to viewModel.tvVolume and reported as not consumed by returning
     * false, so the key still goes on to default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                viewModel.tvVolume(true)
                return false
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                viewModel.tvVolume(false)
                return false
            }

            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }


    }

    /**
     * Umeng notification-click handler, fed by onCreate in initView and onNewIntent. onMessage
     * parses the raw message JSON into UmBean and ignores an empty body, an unparsable result or a
     * missing extra.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            //收到友盟消息，自定义跳转；
            val body: String = msg.raw.toString()
            Log.d(TAG, "lf---- body   离线push: " + body)
            if (TextUtils.isEmpty(body)) {
                return
            }

            val type = object : TypeToken<UmBean>() {}.type
            val umBean = JsonUtil.gson.fromJson<UmBean>(body, type)
            if (umBean == null || umBean.extra == null) {
                return
            }

            val pushType = umBean.extra!!.type
            val pushData = umBean.extra!!.data
            navigateToTarget(pushType, pushData)
        }
    }

    private fun navigateToTarget(pushType: String, pushData: String) {
        runOnUiThread {
            try {
                val schemeUrl = when {
                    pushType == "goods" && pushData.length>0 -> "zenronex://goods/goodsDetail?goodsId=$pushData"
                    else -> "zenronex://home/homeList"
                }

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(schemeUrl)
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
                startActivity(intent)
            } catch (e: Exception) {
                // The catch also covers the case where no activity handles the built URI.
                Log.e("ShopApp", "umeng 推送消息点击 跳转失败", e)
            }
        }
    }

}
