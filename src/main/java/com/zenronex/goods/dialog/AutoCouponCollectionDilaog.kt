/*
 * Shows the coupons that were collected automatically in a list titled with their count, and
 * reports the user's actions to a DimissListener passed in with the coupons. initView fills the
 * list and connects the close icon, the "to see" button and presses on the list to that listener,
 * which also hears onDestroyView. dismissWithAnimation closes the dialog in stages. It first
 * shrinks the window's decor view, then dismissWithImageAnimation shrinks it further, adds a logo
 * at its center and flies the logo toward the target view before calling dismiss().
 */
package com.zenronex.goods.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.content.DialogInterface
import com.belralix.goods.R
import com.belralix.goods.databinding.DialogAutomaticCouponCollectionBinding
import com.zenronex.baselibrary.base.BaseDialogFragment
import com.zenronex.baselibrary.data.PromotionDetailList
import com.zenronex.goods.viewbinder.AutomaticCouponCollectionHolder
import com.zenronex.list.productlist.dialog.SpacingItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

class AutoCouponCollectionDilaog(
    /**
     * 弹窗视图滑动的目标控件
     */
    var targetView: View? = null,
    /**
     * 自动领取的优惠券
     */
    private var andReceiveCouponRes: List<PromotionDetailList> = emptyList(),
    /**
     * 弹窗状态监听
     */
    var dismissListener: DimissListener? = null,
) : BaseDialogFragment<DialogAutomaticCouponCollectionBinding>() {

    private val autoMaticCouopnAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its coupons and page
        // and closes.
        val dismissListener = dismissListener ?: return dismiss()
        autoMaticCouopnAdapter.register(PromotionDetailList::class.java, AutomaticCouponCollectionHolder())
        mViewBind.automaticCouponRv.adapter = autoMaticCouopnAdapter
        mViewBind.automaticCouponRv.addItemDecoration(SpacingItemDecoration(10))
        autoMaticCouopnAdapter.items = andReceiveCouponRes
        mViewBind.tvTitle.text = "您已获得${andReceiveCouponRes.size}张券"
        mViewBind.ivClose.setOnClickListener {
            dismiss()
            dismissListener.closeDismiss()
        }
        // Only ACTION_DOWN and ACTION_UP are consumed here, so the list's own onTouchEvent never
        // receives them. A press reports onTouch, while moves and other actions return false and
        // still reach the list.
        mViewBind.automaticCouponRv.setOnTouchListener{ v: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dismissListener.onTouch()
                    true
                }
                MotionEvent.ACTION_UP -> true
                else -> false
            }
        }
        // goLook is reported before the dialog closes through onDismiss on the current dialog. If
        // no dialog exists, only goLook runs.
        mViewBind.tvToSee.setOnClickListener {
            dismissListener.goLook()
            dialog?.let { onDismiss(it) }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * 关闭操作动画
     */
    fun dismissWithAnimation(targetView: View) {
        // Without a shown dialog window nothing animates, and the dialog stays open.
        val dialogView = this.dialog?.window?.decorView ?: return
        val context = dialogView.context

        val targetLocationOnScreen = IntArray(2)
        targetView.getLocationOnScreen(targetLocationOnScreen)
        val targetCenterX = targetLocationOnScreen[0] + targetView.width / 2f
        val targetCenterY = targetLocationOnScreen[1] + targetView.height / 2f

        val displayMetrics = DisplayMetrics()
        this@AutoCouponCollectionDilaog.dialog?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Shrinks the whole window to a tenth of its size about its pivot over 600 ms. The image
        // stage starts from onAnimationEnd, so a full close takes 600 + 500 + 1000 ms.
        val viewScaleX = ObjectAnimator.ofFloat(dialogView, "scaleX", 1f, 0.1f)
        val viewScaleY = ObjectAnimator.ofFloat(dialogView, "scaleY", 1f, 0.1f)
        val scaleDownAnimatorSet = AnimatorSet()
        scaleDownAnimatorSet.playTogether(viewScaleX, viewScaleY)
        scaleDownAnimatorSet.duration = 600
        scaleDownAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismissWithImageAnimation(dialogView,targetView, R.mipmap.ic_cnr_logo)
            }
        })
        scaleDownAnimatorSet.start()
    }

    /**
     * Moves the view by deltaX and deltaY over 500 ms, then dismisses the dialog. The vertical
     * move uses v*v, so it starts slowly and speeds up: at half time it has covered a quarter of
     * deltaY.
     */
    fun translationToView(dialogView: View, deltaX: Float, deltaY: Float) {
        val animatorX = ObjectAnimator.ofFloat(dialogView, "translationX", 0f, deltaX)
        val animatorY = ObjectAnimator.ofFloat(dialogView, "translationY", 0f, deltaY)

        animatorY.interpolator = object : Interpolator {
            override fun getInterpolation(v: Float): Float {
                return v * v
            }
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                this@AutoCouponCollectionDilaog.dismiss()
            }
        })
        animatorSet.start()
    }

    /**
     * 缩小弹窗并将图片移动到目标控件的动画
     */
    fun dismissWithImageAnimation(dialogView: View, targetView: View,imageResId: Int) {
        val context = dialogView.context

        // 添加居中的旋转图片
        val spinImageView = ImageView(context)
        spinImageView.setImageResource(imageResId)
        // The image is 100 by 100 px and centered. It is added only when the decor view is a
        // FrameLayout; otherwise it still animates but is never shown.
        val layoutParams = FrameLayout.LayoutParams(100, 100)
        layoutParams.gravity = Gravity.CENTER
        spinImageView.layoutParams = layoutParams
        spinImageView.scaleType = ImageView.ScaleType.CENTER_CROP

        if (dialogView is FrameLayout) {
            dialogView.addView(spinImageView)
        }

        // 图片移动的起点与终点
        val targetLocationOnScreen = IntArray(2)
        targetView.getLocationOnScreen(targetLocationOnScreen)
        val targetCenterX = targetLocationOnScreen[0] + targetView.width / 2f
        val targetCenterY = targetLocationOnScreen[1] + targetView.height / 2f

        val dialogLocationOnScreen = IntArray(2)
        dialogView.getLocationOnScreen(dialogLocationOnScreen)
        val dialogCenterX = dialogLocationOnScreen[0] + dialogView.width / 2f
        val dialogCenterY = dialogLocationOnScreen[1] + dialogView.height / 2f

        // 中心点缩小动画
        val scaleDecreaseX = ObjectAnimator.ofFloat(dialogView, View.SCALE_X, dialogView.scaleX, 100f/dialogView.width)
        val scaleDecreaseY = ObjectAnimator.ofFloat(dialogView, View.SCALE_Y, dialogView.scaleY, 100f/dialogView.height)
        val rotateAnimator = ObjectAnimator.ofFloat(spinImageView, View.ROTATION, 0f, 45f)
        val scaleAnimatorSet = AnimatorSet().apply {
            playTogether(scaleDecreaseX, scaleDecreaseY, rotateAnimator)
            duration = 500
        }

        // The image is a child of the scaled view, so its translation is multiplied by width/100,
        // the inverse of the final scale. With a 1000 px view and a target 300 px left of center,
        // translationX is -3000, which appears as -300 px on screen.
        val translateX = ObjectAnimator.ofFloat(spinImageView, View.TRANSLATION_X, 0f, (targetCenterX - dialogCenterX) * dialogView.width / 100f)
        val translateY = ObjectAnimator.ofFloat(spinImageView, View.TRANSLATION_Y, 0f, (targetCenterY - dialogCenterY) * dialogView.height / 100f)
        val ScaleX = ObjectAnimator.ofFloat(spinImageView, View.SCALE_X, 1f, 0.5f)
        val ScaleY = ObjectAnimator.ofFloat(spinImageView, View.SCALE_Y, 1f, 0.5f)
        // Runs only after the shrink and the 45 degree turn end, halving the image as it travels.
        val TranslateAnimatorSet = AnimatorSet().apply {
            playTogether(translateX, translateY, ScaleX, ScaleY)
            duration = 1000
        }

        val scaleTranslateAnimatorSet = AnimatorSet().apply {
            playSequentially(scaleAnimatorSet, TranslateAnimatorSet)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }
            })
        }
        scaleTranslateAnimatorSet.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // On a recreated dialog the listener is null, and nothing is reported.
        dismissListener?.onDestroyView()
    }

    fun gradientToImage(){
    }

    /**
     * closeDismiss follows the close icon's dismiss, goLook comes from the "to see" button, and
     * onTouch fires on each press of the coupon list.
     */
    interface DimissListener {

        fun closeDismiss()

        fun goLook()

        fun onDestroyView()

        fun onTouch()

    }

}
