/*
 * Shows the join-order shopping bag: it lists the items held in the activity-scoped
 * JoinOrderViewModel's packageLiveData and lets the user add, reduce, remove or clear them. Each
 * add first pre-occupies stock through the view model, and the returned occupation transaction ids
 * travel with the item so that reduce and remove can cancel them through eventViewModel. Changes
 * are written back to packageLiveData, whose observer redraws the list, count badge and price and
 * calls toggleJoinOrderState. The currentJoin flag then starts or stops a looping pulse on the pay
 * button and hand icon, and decides whether paying needs a confirmation dialog first.
 */
package com.zenronex.goods.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belralix.goods.databinding.DialogShopPackageBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.base.eventViewModel
import com.zenronex.baselibrary.data.PreOccupyPageType
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.baselibrary.widget.PriceSetUtils
import com.zenronex.baselibrary.widget.dialog.CustomDialog
import com.zenronex.goods.adapter.JoinOrderSKUPackageViewBinder
import com.zenronex.goods.model.JoinOrderSKUPackageModel
import com.zenronex.goods.model.SKUGoodsAddClickModel
import com.zenronex.goods.viewmodel.JoinOrderViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 凑单购物袋弹窗
 */
class JoinOrderDialog : BaseDialogFragment<DialogShopPackageBinding>() {
    override fun getStyle(): Int {
        return style_3
    }

    /**
     * Taken from the activity's ViewModelStore, so the dialog shares bag state with the activity
     * and with anything else that asks it for JoinOrderViewModel; requireActivity means it must
     * only be read while the dialog is attached.
     */
    val viewModel: JoinOrderViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this as ViewModelStoreOwner).get(JoinOrderViewModel::class.java)
        }
    }

    private var payTextTipsAnimator: AnimatorSet? = null

    private var payHandTipsAnimator: AnimatorSet? = null
    /**
     * Shared by both pulse loops: each end listener restarts its set only while this is false, so
     * setting it stops the text and hand pulses together at the end of their current cycle.
     */
    private var isStopped = false
    private var tipsAnim: ValueAnimator? = null

    private val adapter by lazy {
        MultiTypeAdapter()
    }

    private val packageViewBinder by lazy {
        object : JoinOrderSKUPackageViewBinder() {
            override fun onItemAddClick(
                itemData: JoinOrderSKUPackageModel,
                old: Int,
                i: Int,
            ) {
                // When the binder reports old equal to i the quantity did not change, which is
                // treated here as reaching the purchase cap and stops before any pre-occupation.
                if (old == i) {
                    showToast("抱歉，当前商品已达最大购买数量")
                    return
                }
                // A null limit means none is known for this commonId yet, so the limit lookup is
                // requested instead of occupying; with a known limit the item is pre-occupied
                // straight away.
                when (viewModel.queryLimit(itemData.commonId)) {
                    null -> viewModel.itemClickSkuGoodsLimitCount(
                        commonId = itemData.commonId,
                        itemData = itemData,
                    )

                    else -> {
                        viewModel.preOccupancy(model = itemData, pageSource = PreOccupyPageType.JOIN_ORDER_PAGE.value) { model ->

                            viewModel.packageLiveData.value = viewModel.packageLiveData.value?.apply {
                                val data =
                                    this.firstOrNull { it.model.skuId == itemData.model.skuId && itemData.commonId == it.commonId }
                                if (data != null) {
                                    val value = model.occupyTransactionIdList

                                    // Non-empty ids mean stock was reserved: one unit is added
                                    // together with those ids so reduce and remove can later
                                    // release them.
                                    if (value.isNotEmpty()) {
                                        viewModel.addPackageGood(
                                            itemData.commonId,
                                            itemData.model.skuId,
                                            1,
                                            model.occupyTransactionIdList,
                                        )
                                    } else if (model.state == 2) {
                                        // State 2 is handled as the item being off sale. When
                                        // hasMainGoods is set, element 0 of the bag is the main
                                        // item; if that is the one that failed, the promotion is
                                        // flagged invalid and both this dialog and its activity
                                        // are closed.
                                        val firstGoods =
                                            if (viewModel.hasMainGoods) viewModel.packageLiveData.value?.get(0) else null
                                        firstGoods?.run {
                                            if (commonId == itemData.commonId && this.model.goodsId == model.goodsId) {
                                                eventViewModel.promotionInvalidEvent.value =
                                                    true
                                                showToast("抱歉，凑单主品已失效，请您选择其他商品")
                                                dismiss()
                                                requireActivity().finish()
                                                return@preOccupancy
                                            }
                                        }
                                        // For any other item the default result is reloaded and
                                        // the dead entry removed. Returning from preOccupancy here
                                        // leaves the lambda before apply finishes, so the
                                        // self-assignment of packageLiveData around this block
                                        // does not run.
                                        viewModel.getDefaultResult()
                                        viewModel.removePackageGood(
                                            itemData.model.skuId,
                                            itemData.commonId,
                                        )

                                        showToast("抱歉，该商品已下架，请您重新选择凑单商品")
                                        return@preOccupancy
                                    } else {
                                        // Any other empty result only shows the message carried by
                                        // the result; the bag is not edited but is still
                                        // reassigned to itself.
                                        showToast(model.message)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onItemReduceClick(itemData: JoinOrderSKUPackageModel) {
                viewModel.packageLiveData.value = viewModel.packageLiveData.value?.apply {
                    val data =
                        this.firstOrNull { it.model.skuId == itemData.model.skuId && itemData.commonId == it.commonId }
                    if (data != null) {
                        // Nothing to release means nothing is reduced; this return leaves
                        // onItemReduceClick entirely, so packageLiveData is not reassigned.
                        if (data.occupyTransactionIdList.isEmpty()) return
                        viewModel.reducePackageGood(itemData.model.skuId, commonId = itemData.commonId)
                        // The oldest id is released: with ids [a, b] the quantity is reduced, a is
                        // cancelled and b is kept for the remaining units.
                        val occupyTransactionId = data.occupyTransactionIdList[0]
                        data.occupyTransactionIdList.remove(occupyTransactionId)
                        eventViewModel.cancelOccupy(
                            listOf(occupyTransactionId),
                            PreOccupyPageType.JOIN_ORDER_PAGE.value,
                        )
                    }
                }
            }

            override fun onItemRemoveClick(itemData: JoinOrderSKUPackageModel) {
                viewModel.packageLiveData.value = viewModel.packageLiveData.value?.apply {
                    val data =
                        this.firstOrNull { it.model.skuId == itemData.model.skuId && itemData.commonId == it.commonId }
                    if (data != null) {
                        // Removing releases every occupation held by the item in a single cancel
                        // call before the entry is dropped.
                        eventViewModel.cancelOccupy(
                            data.occupyTransactionIdList,
                            PreOccupyPageType.JOIN_ORDER_PAGE.value,
                        )
                        viewModel.removePackageGood(itemData.model.skuId, itemData.commonId)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mViewBind = mViewBind

        // Without a list the layout is sized as for two items. More than two items give the
        // content 86% of the root's height, otherwise 66%; for example 3 items pick 0.86, while 2
        // or an absent list pick 0.66.
        val size = viewModel.packageLiveData.value?.size ?: 2

        val constraintSet = ConstraintSet()


        // Cloning copies clRoot's current constraints so that applying the set only changes
        // clContent's height percentage.
        constraintSet.clone(mViewBind.clRoot)
        if (size > 2) {
            constraintSet.constrainPercentHeight(
                mViewBind.clContent.id,
                0.86f,
            )
        } else {
            constraintSet.constrainPercentHeight(
                mViewBind.clContent.id,
                0.66f,
            )
        }
        constraintSet.applyTo(mViewBind.clRoot)

        mViewBind.tvClear.setOnClickListener {
            showClearDialog()
        }


        mViewBind.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBind.tvPay.setOnClickListener {
            // An order that already meets the join condition goes straight to validation;
            // otherwise the user first confirms paying without meeting it.
            if (viewModel.currentJoin.value == true) {
                viewModel.validToPay()
            } else {
                showPayDialog {
                    viewModel.validToPay()
                }
            }
        }

        mViewBind.vTop.setOnClickListener {
            dismiss()
        }

        // The binder must be registered before items are set in the observer below, since
        // MultiTypeAdapter looks up a binder for each item's type.
        adapter.register(packageViewBinder)

        mViewBind.rvContent.adapter = adapter

        viewModel.packageLiveData.observe(this) {
            // Runs on each bag change: count sums item quantities, so counts 2 and 1 show 3 on the
            // badge, while 0 hides the badge and the price row in favour of the price tip.
            var count: Int = 0

            var price = it.map {
                count += it.count
                val temp = it.model.activityPrice ?: it.model.goodsPrice
                temp.toFloat() * it.count
            }
            mViewBind.clCount.visibility =
                if (count > 0) View.VISIBLE else View.INVISIBLE
            mViewBind.tvCount.text = "${count}"
            adapter.items = it
            adapter.notifyDataSetChanged()

            // Called on every bag change, including an emptied bag, before the price area is
            // updated.
            viewModel.toggleJoinOrderState()
            if (count == 0) {
                mViewBind.tvPriceTips.visibility = View.VISIBLE
                mViewBind.llContent.visibility = View.GONE
            } else {
                mViewBind.tvPriceTips.visibility = View.GONE
                mViewBind.llContent.visibility = View.VISIBLE
                // The displayed total comes from viewModel.countPrice(), shown with a 1.4 size
                // factor by PriceSetUtils.
                PriceSetUtils.formatPriceWithCustomSizeAndSymbol(
                    mViewBind.tvPrice,
                    viewModel.countPrice(),
                    1.4f,
                )
            }
        }
        // True starts the pay prompts; false asks cancelPayTipsAnim to stop them.
        viewModel.currentJoin.observe(this) {
            if (it) {
                joinOrderSuccess()
            } else {
                joinOrderCancel()
            }
        }


        viewModel.skuGoodsAddClickModelLiveData.observe(this) {
            // The payload is cast from an untyped data field. A missing payload leaves itemData
            // null and does nothing, while a null limit still proceeds, since only an exact 0
            // counts as the cap.
            val itemData = (it.data as SKUGoodsAddClickModel?)?.itemData
            val limit = (it.data as SKUGoodsAddClickModel?)?.limitCount?.limit
            if (limit != 0) {
                itemData?.let { itemData ->
                    viewModel.preOccupancy(model = itemData, success = { model ->
                        viewModel.packageLiveData.value = viewModel.packageLiveData.value?.apply {
                            val data =
                                this.firstOrNull { it.model.skuId == itemData.model.skuId && itemData.commonId == it.commonId }
                            if (data != null) {
                                // Same handling as the direct add path but without the off-sale
                                // case: only a non-empty id list adds a unit.
                                if (model.occupyTransactionIdList.isNotEmpty()) {
                                    viewModel.addPackageGood(
                                        itemData.commonId,
                                        itemData.model.skuId,
                                        1,
                                        model.occupyTransactionIdList,
                                    )
                                } else {
                                    showToast(model.message)
                                }
                            }
                        }
                    })
                }
            } else {
                showToast("抱歉，当前商品已达最大购买数量")
            }
        }
    }

    private fun joinOrderSuccess() {
        startPayTipsAnim()
    }

    private fun joinOrderCancel() {
        cancelPayTipsAnim()
    }

    override fun onDestroyView() {
        // The pulse loops restart themselves, so both are stopped once the dialog's views go away.
        isStopped = true
        payHandTipsAnimator?.cancel()
        payTextTipsAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * 开始动画
     */
    private fun startPayTipsAnim() {
        // Each call builds fresh sets and overwrites the stored references, so later cancels act
        // only on the newest pair.
        val mViewBind = mViewBind
        val pulseAnimation = createPulseAnimation(
            mViewBind.tvPay,
        )
        payTextTipsAnimator = pulseAnimation

        mViewBind.ivHand.visibility = View.VISIBLE

        // The hand is shown while it pulses and hidden by the end callback once its loop is
        // stopped or cancelled.
        payHandTipsAnimator = createPulseAnimation(
            mViewBind.ivHand,
            endCallback = {
                mViewBind.ivHand.visibility = View.GONE
            },
        )
    }

    /**
     * 取消动画
     */
    private fun cancelPayTipsAnim() {
        // Rechecks currentJoin at call time, so the stop is skipped if the state has turned true
        // again.
        if (viewModel.currentJoin.value != true) {
            isStopped = true
            payHandTipsAnimator?.cancel()
            payTextTipsAnimator?.cancel()
        }
    }

    /**
     * Fades the view in over duration ms and, from the fade-in's end listener, fades it out over
     * the same time before hiding it: with the default, 1000 ms rising, 1000 ms falling, then
     * GONE.
     */
    private fun fadeInAndOut(view: View, duration: Long = 1000) {
        view.visibility = View.VISIBLE
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
        }
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            this.duration = duration
        }
        fadeOut.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            },
        )
        fadeIn.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    fadeOut.start()
                }
            },
        )
        fadeIn.start()
    }


    private fun createPulseAnimation(
        view: View,
        scaleFactor: Float = 1.1f, // 放大倍数
        duration: Long = 200, // 动画持续时间（毫秒）
        slowRestoreDuration: Long = 200, // 恢复原大小的时间
        endCallback: () -> Unit = {},
    ): AnimatorSet {
        // Clearing the shared flag lets a newly created loop run even after an earlier stop, and
        // also lets any loop still running keep restarting.
        isStopped = false
        // 创建放大动画
        val scaleXUp = ObjectAnimator.ofFloat(view, "scaleX", 1f, scaleFactor).apply {
            this.duration = duration
        }
        val scaleYUp = ObjectAnimator.ofFloat(view, "scaleY", 1f, scaleFactor).apply {
            this.duration = duration
        }

        // 创建恢复原大小的动画
        val scaleXDown = ObjectAnimator.ofFloat(view, "scaleX", scaleFactor, 1f).apply {
            this.duration = slowRestoreDuration
        }
        val scaleYDown = ObjectAnimator.ofFloat(view, "scaleY", scaleFactor, 1f).apply {
            this.duration = slowRestoreDuration
        }

        // 创建 AnimatorSet
        val animatorSet = AnimatorSet()
        // 播放放大动画
        animatorSet.play(scaleXUp).with(scaleYUp)
        // 播放恢复原大小的动画，并在放大动画结束后执行
        animatorSet.play(scaleXDown).with(scaleYDown).after(scaleXUp)

        // 添加监听器，未停止时循环播放，停止后回调
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {
                // On Android cancel() reports onAnimationCancel before onAnimationEnd, so setting
                // the flag here stops onAnimationEnd from restarting the set; endCallback can be
                // reached from both callbacks during a cancel.
                isStopped = true
                endCallback()
            }

            override fun onAnimationEnd(animation: Animator) {
                // 在动画结束时检查是否需要继续
                if (!isStopped) {
                    // Restarting from the end listener is what loops the pulse, since AnimatorSet
                    // has no repeat count of its own.
                    animatorSet.start()
                } else {
                    endCallback()
                }
            }
        })

        // 开始动画
        animatorSet.start()
        return animatorSet
    }

    private fun showClearDialog() {
        //处理取消的操作 让Dialog消失就好了
        val dialog = CustomDialog(requireContext()).apply {
            val window = this.window
            if (window != null) {
                window.setWindowAnimations(com.belralix.goods.R.style.DialogNoAnimation) // 设置为无动画
            }
            setTitle("清空购物袋")
            setContent("确定清空购物袋中所有商品？")
            setOkText("清空")
            setCancelText("取消")
            setCancelListener(
                object : CustomDialog.CancelListener {
                    override fun cancel(dialog: CustomDialog) {
                        dialog.dismiss()
                    }
                },
            )
            setOkListener(
                object : CustomDialog.OkListener {
                    // Confirming closes the bag dialog as well as the prompt, then empties the bag
                    // through the view model; cancelling only closes the prompt.
                    override fun ok(dialog: CustomDialog) {
                        this@JoinOrderDialog.dismiss()
                        dialog.dismiss()
                        viewModel.clearPackage()
                    }
                },
            )
        }

        dialog.show()
    }


    private fun showPayDialog(ok: () -> Unit) {
        //处理取消的操作 让Dialog消失就好了
        val dialog = CustomDialog(requireContext()).apply {
            setTitle("温馨提示")
            setContent("未满足凑单条件，是否立即结算")
            setOkText("确认")
            setCancelText("再看看")
            setCancelListener(
                object : CustomDialog.CancelListener {
                    override fun cancel(dialog: CustomDialog) {
                        dialog.dismiss()
                    }
                },
            )
            setOkListener(
                object : CustomDialog.OkListener {
                    override fun ok(dialog: CustomDialog) {
                        // The prompt is dismissed before ok runs, so payment validation starts
                        // with no prompt on screen; the cancel button only closes it.
                        dialog.dismiss()
                        ok()
                    }
                },
            )
        }

        dialog.show()
    }

    private val style_3 = com.zenronex.R.style.dialog_fragment_base_style_navigation_white
}
