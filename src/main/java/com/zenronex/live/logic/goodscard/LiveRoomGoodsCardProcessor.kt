/*
 * Shows a product card in the live room when an explain message arrives, and opens the product
 * detail page when the card is tapped. install registers a TIM listener that records the commonId,
 * asks the shared view model to reload the room's goods list and, 200 ms later, calls
 * showGoodsCard. That method fills the card from the message and looks up the price by commonId in
 * the goods list the view model holds. It then shows the card and schedules it to hide after 5
 * seconds. commonId and hideJob are the state shared by the listener, the click handler and each
 * display.
 */
package com.zenronex.live.logic.goodscard

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Handler
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ThreadUtils
import com.zenronex.baselibrary.api.callback.UpdateUiState
import com.zenronex.baselibrary.ext.util.loge
import com.zenronex.baselibrary.router.XRouter
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.imageload.ZenronexImageLoad
import com.zenronex.live.core.BaseProcessor
import com.zenronex.live.core.TimListener
import com.zenronex.live.logic.goodslist.data.LiveGoodsListResult
import com.zenronex.live.model.CustomTimMessage
import com.zenronex.live.model.TimMessage

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商品卡片
 */
abstract class LiveRoomGoodsCardProcessor(
    private val view: LiveRoomGoodsView,
    private val targetView: View
) : BaseProcessor() {

    /**
     * commonId of the goods the card shows, passed to the detail page on card click.
     */
    private var commonId: String? = null

    /**
     * Pending hide of the card shown last.
     */
    private var hideJob: Job? = null

    /**
     * Must run before any card can appear; each call adds another listener and replaces the click
     * listener.
     */
    fun install() {
        // 讲解消息监听
        timHelper.addTimListener(object : TimListener {
            override fun onReceiveTimMessage(timMessage: TimMessage) {
                if (timMessage.action == TimMessage.Action.EXPLAIN) {
                    loge("liveRoomActivity -讲解中-------------- ")
                    val model = timMessage.explain
                    commonId = timMessage.explain?.commonId?.toString()
                    liveDetail?.roomId?.let {
                        // The list is requested only when a room id is known; the price lookup in
                        // showGoodsCard reads whatever list the view model holds when it runs.
                        shareViewModel.getLiveGoodsList(it, liveDetail?.status.toString())
                    }

                    // Handler() binds to the calling thread's Looper, so the card is built on that
                    // thread after a 200 ms delay.
                    Handler().postDelayed({
                        showGoodsCard(model)
                    }, 200)
                }
            }
        })

        // 商品卡片点击，进入商品详情页
        view.binding.clLiveProductView.setOnClickListener {
            XRouter.navigatePageArgs(
                view.binding.root.context,
                "/goods/goodsDetail",
                commonId.toString()
            )
        }
    }

    /**
     * 展示商品卡片
     */
    fun showGoodsCard(data: CustomTimMessage?) {
        commonId = data?.commonId?.toString()
        // 关闭
        view.binding.llCardGoodClose.setOnClickListener {
            // Closing only hides the card; the pending hideJob still runs.
            view.binding.liveRoomGoodsCard.visibility = View.GONE
        }

        // 商品序号
        view.binding.liveProductNum.text = (data?.goodsOrderNum).toString()

        // 商品图片
        data?.image?.let {
            ZenronexImageLoad(view.context)
                .loadImage(
                    it,
                    view.binding.ivLiveProductImg,
                    10f
                )
        }

        // 商品名称
        view.binding.productName.text = data?.goodsName

        // 是否跨境,0-否，1-是
        if (data?.crossBorder == 1) {
            // 存放TAG值的集合
            val tagList: MutableList<String> = ArrayList()
            tagList.add("跨境")

            view.binding.productName.setContentAndTag(data?.goodsName, tagList)
        } else {
            view.binding.productName.setContentAndTag(data?.goodsName, null)
        }

        // 商品售价
        // 活动价
        var activityPrice: String? = null
        // 商品价
        var goodPrice: String? = null

        val liveGoodsListData = (shareViewModel.liveGoodsListData.value as UpdateUiState<LiveGoodsListResult?>?)
        if (!liveGoodsListData?.data?.productList.isNullOrEmpty()) {
            if (data != null) {
                // The first product whose commonId equals the message's wins; with no match or no
                // list, both prices stay null.
                for (it in liveGoodsListData?.data?.productList!!) {
                    if (it.commonId == data.commonId) {
                        activityPrice = it.activityPrice
                        goodPrice = it.goodsPrice
                        break
                    }
                }
            }
        }

        // The activity price takes precedence over the regular price, and 0 is shown when neither
        // is found.
        PriceSetUtils.formatPriceWithCustomSizeAndSymbol(view.binding.tvGoodsPrice, (activityPrice ?: goodPrice) ?: "0", 1.3f)

        // 显示商品卡片，5秒后隐藏卡片
        view.binding.liveRoomGoodsCard.visibility = View.VISIBLE
        // Cancelling the previous timer lets a newly shown card stay for the full 5 seconds
        // instead of vanishing early.
        hideJob?.cancel()
        // Launched in the fragment's lifecycleScope, so the pending hide is cancelled when that
        // lifecycle is destroyed.
        hideJob = fragment.lifecycleScope.launch {
            delay(5000)
            ThreadUtils.runOnUiThread {
                view.binding.liveRoomGoodsCard.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the card and then runs animateViewToCenter on the product view, which hides the card
     * again when the animation ends.
     */
    private var viewToCenter: Runnable = Runnable {
        // 显示卡片
        view.binding.liveRoomGoodsCard.visibility = View.VISIBLE

        // 执行动画
        animateViewToCenter(view.binding.clLiveProductView, targetView)
    }

    /**
     * 播放卡片动画，结束后隐藏卡片
     */
    private fun animateViewToCenter(view: View, targetView: View) {
        loge("animateViewToCenter --------------- ")
        val animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The qualified this is needed because the parameter named view shadows the
                    // processor's field.
                    this@LiveRoomGoodsCardProcessor.view.binding.liveRoomGoodsCard.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        animatorSet.start()
    }
}
