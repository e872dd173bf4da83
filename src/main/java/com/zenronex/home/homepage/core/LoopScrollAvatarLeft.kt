/*
 * Shows a row of round avatar images that steps one slot to the left on a timer, cycling through a
 * list of image URLs. Three views sit in left, center and right slots; each step adds a fourth at
 * the right, slides all four left by one slot distance, and fades the leftmost out. The leftmost
 * view is then removed and returned to a pool for reuse. Steps are driven by a Handler message
 * that reposts itself between startLoop and stopLoop, and the slot distance comes from
 * onSizeChanged.
 */
package com.zenronex.home.homepage.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenronex.baselibrary.titlebar.utils.ScreenUtils
import com.zenronex.baselibrary.widget.view.RoundImageView
import com.zenronex.home.R
import java.lang.ref.WeakReference

const val START_AVATAR_LOOP_LEFT = 111

@SuppressLint("HandlerLeak")
class LoopScrollAvatarLeft @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var index = 0
    private var looping = false
    /**
     * Distance between neighbouring slots in pixels; it stays 0 until the first layout, so a step
     * before then moves nothing.
     */
    private var saveScrollX = 0f
    private val animDuration = 700L
    private val animIntervalTime = 1000L
    private val scaleFrom = 0.7f
    private val avatarSize = ScreenUtils.dp2PxInt(context, 24f)
    private var imageUrls = arrayOf(
        "https://pics.example/matter/avatar_1.png",
        "https://pics.example/matter/avatar_2.png",
        "https://pics.example/matter/avatar_3.png"
    )

    /**
     * Pool of four reusable views: init takes three for the visible slots and the fourth serves
     * the first incoming avatar; each view that leaves at the left is added back here.
     */
    private val ivCache = mutableListOf(
        createImageView(),
        createImageView(),
        createImageView(),
        createImageView()
    )

    /**
     * The order of these calls fixes child indices 0, 1 and 2 as left, center and right, which
     * startAnimMove relies on.
     */
    init {
        addImageView(RelativeLayout.ALIGN_PARENT_LEFT)
        addImageView(RelativeLayout.CENTER_HORIZONTAL)
        addImageView()
    }

    /**
     * Only views added after this call use the new URLs; index keeps its current value, wrapped
     * to the new size. An empty array leaves the current URLs in place.
     */
    fun setImageUrl(imgUrls: Array<String>) {
        if (imgUrls.isEmpty()) return
        this.imageUrls = imgUrls
        index %= imgUrls.size
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the free width is the gap between slot positions, e.g. width 200 px and avatar 48
        // px give 76 px.
        saveScrollX = ((width.toFloat() - avatarSize.toFloat()) / 2f)
        Log.d("LoopScrollAvatarLeft", "onSizeChanged" + saveScrollX)
    }

    private fun createImageView(): ImageView =
        RoundImageView(context)

    private val loopHandler by lazy { LoopHandler(this) }

    /**
     * Takes the first pooled view or makes a new one, loads the URL at index into it, advances
     * index, and appends it as the last child with the given alignment rule.
     */
    private fun addImageView(rule: Int = ALIGN_PARENT_RIGHT) {
        val iv: ImageView
        if (ivCache.size > 0) {
            Log.d("LoopScrollAvatarLeft", "addImageView,iv=ivCache[0]")
            iv = ivCache[0]
        } else {
            Log.d("LoopScrollAvatarLeft", "addImageView,iv=createImageView")
            iv = createImageView()
        }
        ivCache.remove(iv)
        Glide.with(context).load(imageUrls[index])
            .override(ScreenUtils.dp2PxInt(context, 25f), ScreenUtils.dp2PxInt(context, 25f))
            .apply(RequestOptions()).circleCrop()
            .into(iv)
        if (iv is RoundImageView) {
            iv.setRadiusAndBorder(
                ScreenUtils.dp2PxInt(context, 120f),
                ScreenUtils.dp2PxInt(context, 1f),
                context.resources.getColor(R.color.white)
            )
        }
        iv.scaleType = ImageView.ScaleType.FIT_XY
        // Wraps round the URL list, e.g. with three URLs index goes 0, 1, 2, 0.
        index = (index + 1) % imageUrls.size

        Log.d("LoopScrollAvatarLeft", "index$index")
        val params = LayoutParams(avatarSize, avatarSize)
        params.addRule(rule)
        iv.layoutParams = params
        addView(iv)
    }

    private fun startAnimMove() {
        Log.d("LoopScrollAvatarLeft", "startAnimMove")
        addImageView(RelativeLayout.ALIGN_PARENT_RIGHT)
        // Child 3 is the view just added at the right; it starts one slot further right, smaller
        // and translucent, and grows into the right slot.
        getChildAt(3)?.apply {
            alpha = 0.6f
            scaleX = scaleFrom
            scaleY = scaleFrom
            translationX = saveScrollX
            animate().translationXBy(-saveScrollX).alpha(1f)
                .scaleX(1f).scaleY(1f)
                .setDuration(animDuration).start()
        }
        getChildAt(1)?.apply {
            animate().translationXBy(-saveScrollX)
                .setDuration(animDuration).start()
        }
        getChildAt(2)?.apply {
            animate().translationXBy(-saveScrollX)
                .setDuration(animDuration).start()
        }
        // Child 0 slides out past the left edge and fades; removing it on end shifts the other
        // children down to indices 0 to 2 for the next step.
        getChildAt(0)?.apply {
            animate().translationXBy(-saveScrollX).alpha(0f)
                .scaleX(scaleFrom).scaleY(scaleFrom)
                .setDuration(animDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animate().setListener(null)
                        clearAnimation()
                        // Reset so the view looks normal when it is taken from the pool again.
                        translationX = 0f
                        scaleX = 1f
                        scaleY = 1f
                        alpha = 1f
                        removeView(this@apply)
                        ivCache.add(this@apply as ImageView)
                    }
                }).start()
        }
    }

    private fun sendLoopMsg() {
        // The delay covers the 700 ms move plus a 1000 ms pause, so a step starts every 1700 ms.
        loopHandler.sendEmptyMessageDelayed(START_AVATAR_LOOP_LEFT, animIntervalTime + animDuration)
    }

    @Throws(Exception::class)
    fun startLoop() {
        // A second start without stopLoop in between would post a second message chain.
        if (looping) throw Exception("startLoop cannot be called twice")
        looping = true
        sendLoopMsg()
    }

    fun stopLoop() {
        looping = false
        // Drops any pending step so no further moves run; a move already animating still finishes.
        loopHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Holds the view only weakly, so a queued message does not keep it alive.
     */
    class LoopHandler() : Handler() {
        private var lWeak: WeakReference<LoopScrollAvatarLeft>? = null

        constructor(loopScrollAvatar: LoopScrollAvatarLeft) : this() {
            lWeak = WeakReference(loopScrollAvatar)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            lWeak?.get()?.let {
                //确保view没销毁再执行动画，不然会崩溃
                val context = it.context
                // If the context is not an Activity, or has been destroyed, no step runs and no
                // new message is posted, so the loop ends.
                if (context is Activity && !context.isDestroyed) {
                    it.startAnimMove()
                    it.sendLoopMsg()
                }
            }
        }
    }
}
