/*
 * Hosts a live room screen. It first resolves the room id and share parameters from the launching
 * intent, either straight from URI query parameters or by decoding an eKey through ShareViewModel.
 * initLiveRoom then registers observers for room detail, ban detail and TIM messages, and swaps
 * fragments inside fragment_container according to the room status. liveId, t, sharerId and the
 * detail fields (isSubscribe, topicId, storeImage) are shared across these steps and must be set
 * before showLiveRoomFinishFragment reads them. onResume re-requests detail once liveId is known,
 * and onDestroy updates ShareRecordManager flags when leaving a shared landing room.
 */
package com.zenronex.live.logic

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.activity.viewModels
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.base.SaleChannelManager
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.ext.addFragmentToActivity
import com.zenronex.baselibrary.ext.hide
import com.zenronex.baselibrary.ext.show
import com.zenronex.baselibrary.ext.util.LogUtils
import com.zenronex.baselibrary.ext.util.loadServiceInit
import com.zenronex.baselibrary.ext.util.showError
import com.zenronex.baselibrary.ext.util.showLoading
import com.zenronex.baselibrary.ext.util.getTabFragmentId
import com.zenronex.baselibrary.network.manager.NetState
import com.zenronex.baselibrary.route.CommonRouteUtil
import com.zenronex.baselibrary.router.CnrRoute
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.live.core.TimListener
import com.zenronex.live.data.LiveRoomDetailReq
import com.zenronex.live.databinding.ActivityLiveBinding
import com.zenronex.live.model.TimMessage
import com.zenronex.share.data.ShareType
import com.zenronex.share.dialog.ShareDialogFragment
import com.zenronex.share.manager.ActivityStackRecorder
import com.zenronex.share.manager.LiveRoomBuyManager
import com.zenronex.share.manager.ShareRecordManager
import com.zenronex.share.viewmodel.ShareViewModel

@CnrRoute(path = "/live/liveRoom")
class LiveRoomActivity : BaseActivity<ActivityLiveBinding>() {
    /**
     * Created on first use, which is when initLiveRoom adds its listener.
     */
    private val timHelper by lazy {
        TimHelper()
    }
    private val viewModel by viewModels<LiveRoomViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()

    /**
     * Share flag: 1 marks a shared launch, which records share info and makes back navigate to the
     * main page; -1 when absent or not an integer.
     */
    private var t = -1
    private var sharerId: String? = null
    /**
     * Stays empty until resolved; onResume requests detail only when it is non-empty.
     */
    private var liveId: String = ""
    private var topicId: String = ""
    private var storeImage: String = ""

    /**
     * Gates both initClearScreenFeature in initLiveRoom and reviseView in onResume.
     */
    private var isClearScreenFeatureEnable = false
    /**
     * X of the last ACTION_DOWN on ivBackground, in pixels, used as the baseline for the swipe
     * delta.
     */
    private var lastX: Int = 0

    private var isSubscribe: Int = 0
    /**
     * Last status that drove a fragment switch; a detail response with the same status is ignored,
     * so repeated refreshes from onResume do not rebuild the fragment.
     */
    private var currentFragment: Int? = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Initial room id from the route argument; URI parameters may override it below.
        intent.getStringExtra("args0")?.let {
            liveId = it
        }
        lifecycle.addObserver(ActivityStackRecorder())

        // Three launch paths: no URI data goes straight to initLiveRoom with the args0 id, a URI
        // without eKey is read directly, and a URI with eKey waits for the decode.
        intent.data?.also { data ->
            val eKey = data.getQueryParameter("eKey")
            if (eKey.isNullOrEmpty()) {
                // A missing parameter keeps the args0 value.
                liveId = data.getQueryParameter(ShareDialogFragment.ShareType.LIVE_ROOM.id) ?: liveId
                try {
                    // Example: t=1 gives 1, t=abc throws on toInt and falls back to -1, and no t
                    // gives -1.
                    t = data.getQueryParameter("t")?.toInt() ?: -1
                } catch (e: Exception) {
                    t = -1
                }
                sharerId = data.getQueryParameter("sharerId")
                val saleChannelId = data.getQueryParameter("saleChannelId")
                SaleChannelManager.saleChannelId = saleChannelId ?: ""
//                把分享出来的销售渠道id保存到全局
                eventViewModel.refreshHomeEvent.value = true
                LogUtils.debugInfo("lf---", "直播间scheme 中的saleChannelId = $saleChannelId")
                // All parameters are already known here, so setup runs synchronously.
                initLiveRoom()
            } else {
                // Cleared so onResume does not request detail for the args0 id before the decode
                // answers.
                liveId = ""
                // Whether or not the decode succeeds, a detail request is made and initLiveRoom
                // runs; on failure liveId stays empty and t keeps its value.
                shareViewModel.shareParamsLiveData.observe(this) {
                    if (it.isSuccess) {
                        // The room id comes from the decoded data, while t, sharerId and
                        // saleChannelId are parsed from its scene.
                        liveId = shareViewModel.getRemoteParam(
                            ShareDialogFragment.ShareType.LIVE_ROOM.id, it.data
                        ) ?: liveId
                        t = try {
                            shareViewModel.getRemoteParamOther("t", it.data?.scene)?.toInt() ?: -1
                        } catch (e: Exception) {
                            -1
                        }
                        sharerId = shareViewModel.getRemoteParamOther("sharerId", it.data?.scene)
                        val saleChannelId =
                            shareViewModel.getRemoteParamOther("saleChannelId", it.data?.scene)
                        //                把分享出来的销售渠道id保存到全局
                        SaleChannelManager.saleChannelId = saleChannelId ?: ""
                        eventViewModel.refreshHomeEvent.value = true
                        LogUtils.debugInfo("lf---直播间 ekey中的saleChannelId = ", saleChannelId)
                    }
                    viewModel.liveRoomDetail(LiveRoomDetailReq(liveId, ""))
                    initLiveRoom()
                }
                // Starts the decode; the observer above continues setup when the result arrives.
                shareViewModel.deCodeShareParams(eKey)
            }
        } ?: run { initLiveRoom() }
    }

    private fun initLiveRoom() {
        LiveRoomBuyManager.setLiveRoomId(liveId)
        // Only shared launches record the sharer, room and share type.
        if (t == 1) {
            ShareRecordManager.setShareInfo(
                sharerId, liveId, ShareType.LIVE_ROOM.value
            );
            lifecycle.addObserver(ActivityStackRecorder())

        }
        // loadsir is assigned here and the detail observer below relies on it; the retry callback
        // shows loading and requests detail again for the current liveId.
        loadsir = mViewBind.fragmentContainer.loadServiceInit {
            loadsir.showLoading()
            viewModel.liveRoomDetail(LiveRoomDetailReq(liveId, ""))
        }

        if (isClearScreenFeatureEnable) {
            initClearScreenFeature()
        }
        // Status 1 (live) fetches ban detail and shows LiveRoomFragment; any other value,
        // including null, shows the finish fragment. The fields it passes are set before the
        // switch.
        viewModel.liveRoomDetail.observe(this) {
            if (it.isSuccess) {
                loadsir.showSuccess()
                isSubscribe = it.data?.isSubscribe ?: 0
                // A null liveType or storeImage becomes the text "null" through Kotlin's nullable
                // toString.
                topicId = it.data?.liveType.toString()
                storeImage = it.data?.storeImage.toString()
                val status = it.data?.status
                if (currentFragment == status) {
                    return@observe
                }
                currentFragment = status
                when (status) {
                    1 -> {
                        viewModel.fetchBanDetail()
                        showLiveRoomFragment()
                    }
                    2 -> {
                        showLiveRoomFinishFragment()
                    }
                    3, 4 -> {
                        showLiveRoomFinishFragment()
                    }
                    else -> {
                        showLiveRoomFinishFragment()
                    }
                }
            } else {
                loadsir.showError()
            }
        }
        // The blocking dialog is shown when the room's liveType, as Int, is in banList, or when
        // liveId, as Int, is in kickOutList.
        viewModel.banDetailLiveData.observe(this) {
            if (it.data?.banList?.contains(viewModel.liveRoomDetail.value?.data?.liveType?.toInt()) == true
            ) {
                showCustomDialog()
            } else if (it.data?.kickOutList?.contains(liveId.toInt()) == true) {
                showCustomDialog()
            }
        }

        timHelper.addTimListener(object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                // Only LIVEFINISH is acted on; every other action is ignored.
                when (timMessage.action) {
                    TimMessage.Action.LIVEFINISH -> {
                        showLiveRoomFinishFragment()
                    }
                    else -> { /* no op */
                    }
                }
            }
        })
    }

    private fun showCustomDialog() {
        // The cancel button is hidden, so the only choice is OK, which finishes the activity.
        CustomDialog(this).apply {
            setTitle("温馨提示")
            setContent("暂时无法进入，看看其他精彩内容")
            setOkText("好的")
            cancelVisible(false)
            ok = object : CustomDialog.OkListener {
                override fun ok(customDialog: CustomDialog) {
                    this@LiveRoomActivity.finish()
                }
            }
            show()
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes status on every resume once the room id is known.
        if (liveId != "") {
            viewModel.liveRoomDetail(LiveRoomDetailReq(liveId, ""))

        }
        if (isClearScreenFeatureEnable) {
            reviseView()
        }
    }

    /**
     * 恢复控件位置
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun reviseView() {
        // Already at rest, so no animation is started.
        if (mViewBind.svContent.translationY == 0f) return
        mViewBind.svContent.animate().translationY(0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {/* no op */
            }

            override fun onAnimationEnd(animation: Animator) {
            }


            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        }).start()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClearScreenFeature() {
        mViewBind.svContent.setIsEnable(true)
        // Consumes every touch. With width 1080, dragging left by 300 while svContent.x > 0 sets
        // translationX to 780. On release, x below 720 (1080*2/3 in integer math) snaps to 0;
        // otherwise svContent moves fully off screen to 1080.
        mViewBind.ivBackground.setOnTouchListener { view, event ->
            val currentX = event.x.toInt()
            when (event.action) {
                //当前点击坐标保存
                MotionEvent.ACTION_DOWN -> lastX = currentX
                //进行显示控件移动
                MotionEvent.ACTION_MOVE -> {
                    //计算相对移动距离
                    val deltaX: Int = currentX - lastX
                    //向左移动并且控件已移出屏幕
                    if (deltaX < 0 && mViewBind.svContent.x > 0f) {
                        mViewBind.svContent.translationX = (resources.displayMetrics.widthPixels + deltaX).toFloat()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (mViewBind.svContent.x < resources.displayMetrics.widthPixels * 2 / 3) {
                        mViewBind.svContent.translationX = 0f
                    } else {
                        mViewBind.svContent.translationX = resources.displayMetrics.widthPixels.toFloat()
                    }
                }
            }
            true
        }
    }

    override fun onNetworkStateChanged(state: NetState) {
        // Passes only the network type on to the view model.
        viewModel.getNetStateChange(state.netType)
    }

    private fun backDefaultPage() {
        // Shared launches go to the main activity with the current tab id; others just finish.
        if (t == 1) {
            CommonRouteUtil.commonService.navigatePageArgs("/Main/MainActivity", getTabFragmentId())
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backDefaultPage()

    }

    /**
     * 显示直播间结束Fragment
     */
    private fun showLiveRoomFinishFragment() {
        // Builds a new fragment on each call, replacing whatever the container holds; the
        // arguments carry the room id and the fields from the latest successful detail.
        val liveRoomFinishFragment = LiveRoomFinishFragment()
        val bundle = Bundle()
        bundle.putString("roomId", liveId)
        bundle.putInt("isSubscribe", isSubscribe)
        bundle.putString("liveType", topicId)
        bundle.putString("storeImage", storeImage)

        liveRoomFinishFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(com.zenronex.live.R.id.fragment_container, liveRoomFinishFragment)
            .commit()
    }


    /**
     * 显示直播间Fragment
     */
    private fun showLiveRoomFragment() {
        // Hides every visible fragment, then reuses the tagged LiveRoomFragment if it exists, so
        // it is added only once and keeps its state across switches.
        supportFragmentManager.fragments.forEach {
            if (it.isVisible) {
                hide(it)
            }
        }
        var liveRoomFragment = supportFragmentManager.findFragmentByTag("LiveRoomFragment")

        if (liveRoomFragment == null) {
            liveRoomFragment = LiveRoomFragment()
            addFragmentToActivity(liveRoomFragment, com.zenronex.live.R.id.fragment_container, "LiveRoomFragment")
        } else {
            show(liveRoomFragment)
        }
    }

    /**
     * 显示直播回看fragment
     */
    private fun showLiveRoomPlayBackFragment() {
        // Replaces the container content with a new playback fragment, without arguments.
        val liveRoomPlayBjack = LiveRoomPlayBackFragment()
        supportFragmentManager.beginTransaction().replace(com.zenronex.live.R.id.fragment_container, liveRoomPlayBjack).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.observerRegistered = false
        // 检查是否有到LiveRoomActivity
        // 检查liveId是否等于ShareRecordManager.shareLiveId
        val flag = ShareRecordManager.getShareActivityStack()

        if (flag.size > 0) {
            for (activity in flag) {
                val aa = activity is LiveRoomActivity
            }
        }

        // Leaving the room that was the share landing turns off direct-purchase recording and
        // marks the session as launched by share, so later purchases count as indirect.
        if (liveId == ShareRecordManager.shareLiveId) {
            // 如果等于，则将recordDirectPurchase设置为false
            ShareRecordManager.isRecordDirectPurchase = false;
            ShareRecordManager.isLaunchedByShare = true;
            Log.d("LiveRoomActivity", "ShareRecordManager 退出分享的落地直播间，现在都是间接购买" + liveId)
        }
    }
}
