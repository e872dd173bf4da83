/*
 * Runs the live room's bottom bar. The goods button opens a shared goods list dialog, and the like
 * button plays a diverging icon animation and pushes an incremented like count. The more button
 * shows a short-lived report popup, and once install is called the input field opens a dialog that
 * sends IM messages. Room detail from viewModel triggers a goods list request on shareViewModel,
 * and each successful result goes to the dialog as a first load or, after a REFRESH message, as a
 * refresh.
 */
package com.zenronex.live.logic.goodslist

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.zenronex.baselibrary.ext.util.setDebouncedClickListener
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.DivergeView2
import com.zenronex.live.R
import com.zenronex.live.core.BaseProcessor
import com.zenronex.live.core.TimListener
import com.zenronex.live.data.LiveRoomDetailRes
import com.zenronex.live.data.LiveRoomReportReq
import com.zenronex.live.logic.bottombar.InputDialog
import com.zenronex.live.logic.bottombar.LiveRoomBottomBarView
import com.zenronex.live.logic.dialog.LiveGoodsListDialog
import com.zenronex.live.logic.goodslist.data.LiveGoodsItemData
import com.zenronex.live.model.TimMessage
import com.zenronex.live.model.TimMessage.Action.EXPLAIN
import com.zenronex.live.model.TimMessage.Action.EXPLAIN_CANCEL
import com.zenronex.live.model.TimMessage.Action.REFRESH
import kotlin.math.abs

abstract class LiveRoomBottomProcessor(private val view: LiveRoomBottomBarView) : BaseProcessor() {

    /**
     * One dialog instance is kept for the processor's life. Each goods click replaces its
     * arguments, and IM explain messages and list results are sent to it.
     */
    var goodsListDialog: LiveGoodsListDialog = LiveGoodsListDialog()
    private var productList: ArrayList<LiveGoodsItemData> = arrayListOf()
    private var liveRoomDetailRes: LiveRoomDetailRes? = null

    private var popupWindow: PopupWindow? = null

    /**
     * Chooses between refreshGoodsList and initGoodsList for goods list results. It starts false
     * and is only ever set to true, by a REFRESH message.
     */
    private var isRefresh = false


    /**
     * Bitmaps for the like animation, filled once during init and read by Provider by index.
     */
    private val mList: ArrayList<Bitmap> = ArrayList()
    private var mIndex = 0

    init {
        Log.d("LiveRoomBottomProcessor", "init")
        // 打开商品列表
        view.binding.clGoods.setOnClickListener {

            // The bundle is rebuilt on every click from the latest room detail. The status is
            // turned into text by concatenation, so before detail loads both values are null and
            // status becomes the text "null".
            val bundle = Bundle()
            bundle.putString("roomId", liveRoomDetailRes?.roomId)
            bundle.putString("status", "" + liveRoomDetailRes?.status)

            goodsListDialog.arguments = bundle
            // The dialog is looked up by its class-name tag so a second click shows the existing
            // instance instead of adding it twice. A found fragment that is not added is left
            // alone. Pending adds run first, so a quick second tap finds the first one's dialog.
            activity?.supportFragmentManager?.executePendingTransactions()
            val byTag =
                activity?.supportFragmentManager?.findFragmentByTag(goodsListDialog.javaClass.name)
            if (byTag == null) {
                val beginTransaction = activity?.supportFragmentManager?.beginTransaction()
                beginTransaction?.add(goodsListDialog, goodsListDialog.javaClass.name)
                beginTransaction?.commitAllowingStateLoss()
            } else if (byTag.isAdded) {
                FragmentUtils.show(byTag)
            }

        }

        timHelper.addTimListener(object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                when (timMessage.action) {
                    // 讲解 取消讲解
                    EXPLAIN, EXPLAIN_CANCEL -> {
                        onReceiveExplainMessage(timMessage)
                    }
                    // isRefresh is set before the null checks, so any later goods list result goes
                    // to refreshGoodsList, even when room detail has not loaded yet.
                    REFRESH -> {
                        isRefresh = true
                        // A bare return here leaves only onReceiveTimMessage, so a REFRESH before
                        // room detail is known sends no request.
                        liveRoomDetailRes ?: return
                        val roomId = liveRoomDetailRes?.roomId ?: return
                        shareViewModel.getLiveGoodsList(
                            roomId,
                            "" + liveRoomDetailRes?.status
                        )
                    }
                    else -> {}
                }
            }


            // 接收点赞消息 逻辑是直播间点赞总数
            override fun onReceiveGroupLikeCount(likeCount: String?) {
                Log.d("updateGroupsInfo接收群组消息", "likeCount=" + likeCount)
                // The label is only changed on the main thread, so the update is posted there
                // through ThreadUtils.
                ThreadUtils.runOnUiThread {
                    if (likeCount != null) {
                        try {
                            // Example: "1500" parses to 1500 and shows "999+". "42" shows "42".
                            // "abc" throws in toInt, and the catch hides the label. A null
                            // likeCount changes nothing.
                            val likes = likeCount.toInt()
                            timHelper.setLike(likes.toString())
                            view.binding.tvLikeCount.visibility = View.VISIBLE
                            view.binding.tvLikeCount.text = if (likes > 999) "999+" else likeCount
                        } catch (e: Exception) {
                            view.binding.tvLikeCount.visibility = View.GONE
                        }
                    }
                }
            }
        })


        // 点赞，点赞是直播间的总点赞数
        var iv_like = view.binding.bottomLayout.findViewById<ImageView>(R.id.iv_like)
        // Clicks within 200 ms of an accepted one are dropped. Each accepted click plays one icon
        // and writes a new like total to the group.
        iv_like.setDebouncedClickListener(200L) {  // 快速连续点击阻止（适用于提交操作
            Log.d("updateGroupsInfo直播间点赞", "点击")
            // mIndex cycles through every index of mList and then starts again at 0. The value
            // passed to startDiverges comes back to Provider as the index into mList.
            if (mIndex >= mList.size)
                mIndex = 0
            // mIndex++ passes the current index and then advances it. With seven bitmaps, indices
            // 0 to 6 are used, then the next click wraps to 0.
            view.binding.dv2.startDiverges(mIndex++)

            val map = hashMapOf<String, String>()
            try {
                // Example: getLike() returning "41" sends "42". A value that does not parse as an
                // Int is caught and "1" is sent instead.
                map.put("like", "${timHelper.getLike().toInt() + 1}")

            } catch (e: Exception) {
                map.put("like", "1")

            }

            timHelper.updateGroupsInfo(map)

        }

        // 举报
        var iv_more = view.binding.bottomLayout.findViewById<ImageView>(R.id.iv_more)
        iv_more.setOnClickListener {

            createPopupWindow(
                view.binding.bottomLayout.context,
                view.binding.bottomLayout.findViewById<ImageView>(R.id.iv_more),
            )


        }


        // Each successful room detail replaces the stored one and requests that room's goods list.
        // A failed result keeps the old detail.
        viewModel.liveRoomDetail.observe(fragment.viewLifecycleOwner) {
            if (it.isSuccess) {
                liveRoomDetailRes = it.data
                val roomId = liveRoomDetailRes?.roomId
                if (roomId != null) {
                    shareViewModel.getLiveGoodsList(
                        roomId,
                        "" + liveRoomDetailRes?.status
                    )
                }

            }
        }

        viewModel.liveRoomReportData.observe(fragment.viewLifecycleOwner) {
            if (it.isSuccess) "举报成功".showToast() else it.errorMsg.showToast()
        }

        // A successful result replaces productList and sets the count label to its size. A
        // failure, or success with null data, leaves both unchanged.
        shareViewModel.liveGoodsListData.observe(fragment.viewLifecycleOwner) {

            if (it.isSuccess) {
                it.data?.let { liveGoodsListResult ->
                    // 更新状态或数据
                    productList = liveGoodsListResult.productList
                    if (isRefresh) {
                        goodsListDialog.refreshGoodsList(productList)
                    } else {
                        goodsListDialog.initGoodsList(productList)
                    }
                    view.binding.tvGoodsCount.text = productList.size.toString()
                }
            }
        }



        // Each resource must resolve to a BitmapDrawable, or the cast throws during init.
        // live_like_buy is added twice, so it appears twice in each cycle of seven.
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_666, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_buy, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_star, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_buy, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_fav, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_wow, null) as BitmapDrawable).bitmap)
        mList.add((ResourcesCompat.getDrawable(resources, R.mipmap.live_like_zan, null) as BitmapDrawable).bitmap)

        // Posting waits until dv2 has been measured, so the end point is its horizontal centre at
        // the top. The provider is set in the same post, so it is absent before that.
        view.binding.dv2.post {
            view.binding.dv2.endPoint =
                PointF(view.binding.dv2.getMeasuredWidth() / 2f, 0f)
            view.binding.dv2.divergeViewProvider = Provider()
        }



    }

    private fun onReceiveExplainMessage(timMessage: TimMessage) {
        goodsListDialog.receiverMessage(timMessage)
    }


    /**
     * Must be called for the input field to respond, since its click listener is set only here.
     */
    fun install() {
        ActivityUtils.addActivityLifecycleCallbacks(activity, object :
            Utils.ActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                ActivityUtils.removeActivityLifecycleCallbacks(activity)
            }
        })

        view.binding.tvInput.setOnClickListener {
            // A new InputDialog is built on every tap and shown in the fragment's child manager
            // under the tag "InputDialog".
            val dialog = InputDialog()

            dialog.setKeyboardListener { show: Boolean, height: Int ->
            }
            dialog.setOnTextSendListener { message ->

                timHelper.sendMessage(
                    message,
                    {

                    },
                    { code, msg ->
                        if (code == 10017) {
                            "您发送的内容不符合规定已被管理员禁言".showToast()

                        } else {
                            "IM异常$code".showToast()
                        }
                    })

            }
            dialog.show(fragment.childFragmentManager, "InputDialog")
        }

    }


    /**
     * 弹出举报菜单，两秒后自动关闭
     *
     * @param context 上下文
     * @param targetView 所依附的view
     */
    private fun createPopupWindow(
        context: Context,
        targetView: View,
    ) {
        // The timer closes only the popup built in this call, if it is still the current one.
        val handler = Handler(Looper.getMainLooper())
        // Kotlin captures this local by reference, so the delayed check sees the popup assigned to
        // shown just before it is displayed.
        var shown: PopupWindow? = null
        handler.postDelayed({
            if (popupWindow != null && popupWindow === shown) {
                popupWindow!!.dismiss()
            }
        }, 2 * 1000.toLong()) // 延迟时间为毫秒


        // Any earlier popup is closed before a new one is built. Its own pending timer then finds
        // a different popup and does nothing.
        if (popupWindow != null) {
            popupWindow?.dismiss()
            popupWindow = null
        }

        val content = LayoutInflater.from(context).inflate(
            R.layout.live_room_popwindow_report,
            null, false
        )

        // The report request is sent only when a room id is known. Clearing popupWindow afterwards
        // makes this call's timer skip the dismiss.
        content.findViewById<ImageView>(R.id.iv_report).setOnClickListener {
            // 举报
            if (liveRoomDetailRes?.roomId != null) {
                val req = LiveRoomReportReq(liveRoomDetailRes?.roomId!!)
                viewModel.liveRoomReport(req)
            }
            if (popupWindow != null) {
                popupWindow?.dismiss()
                popupWindow = null
            }
        }

        // A 64 by 48 dp focusable popup. The same 64 dp width is used again below to compute the
        // horizontal offset.
        popupWindow = PopupWindow(
            content,
            ScreenUtils.dp2PxInt(context, 64f), ScreenUtils.dp2PxInt(
                context, 48f
            ), true
        )

        // 调整popwindow位置，使其与 target 中心一致
        val dX: Int =
            -(abs((ScreenUtils.dp2PxInt(context, 64f) - targetView.width).toDouble()) / 2).toInt()
        // Example at 3x density: a target 120 px high and 8 dp = 24 px give (120 - 24) / 2 = 48.
        // The popup drops 48 px lower than its default spot below the anchor.
        val dY: Int = (targetView.height - ScreenUtils.dp2PxInt(context, 8f)) / 2
        shown = popupWindow
        popupWindow?.showAsDropDown(targetView, dX, dY, Gravity.START)
    }

    /**
     * The animation view asks for a bitmap with the value from startDiverges. It is cast to Int
     * and used as an index into mList, so it must be an Int from 0 to 6.
     */
    inner class Provider : DivergeView2.DivergeViewProvider {
        override fun getBitmap(obj: Any): Bitmap? {
            val mapAssets: Bitmap = mList.get((obj as Int))
            return if (mList == null) null else mapAssets
        }
    }
}
