/*
 * Provides a pull-to-refresh header for SmartRefreshLayout: a centered 60dp-high row holding a
 * 22dp spinner image and a 200dp-wide logo image. The init block builds that view tree, then
 * prepares an endlessly rotating animator on the spinner. onStateChanged starts the animator while
 * refreshing and pauses it in the idle, pulling and release states, leaving other states
 * untouched.
 */
package com.zenronex.baselibrary.refresh.header

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import com.zenronex.R
import com.zenronex.baselibrary.ext.getDp
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class ZenronexGifHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private var progress: ImageView
    private var logo: ImageView
    /**
     * Created in progress(), which init calls, so it is null only before that call.
     */
    private var rotateAnimator: ObjectAnimator? = null


    init {
        gravity = Gravity.CENTER
        val linearLayout = LinearLayout(context)
        linearLayout.gravity = Gravity.CENTER
        // Only the top padding changes, to 12dp, which pushes the row down from the header's top
        // edge.
        linearLayout.setPadding(
            linearLayout.paddingLeft,
            12.getDp(),
            linearLayout.paddingRight,
            linearLayout.paddingBottom
        )
        val pb = ImageView(context)
        pb.setImageResource(R.drawable.ic_refresh_progress)
        linearLayout.addView(
            pb,
            22.getDp(),
            22.getDp()
        )
        progress = pb
        val tx = ImageView(context)
        tx.setImageResource(R.drawable.ic_pull_refresh_logo)
        linearLayout.addView(
            tx,
            200.getDp(),
            22.getDp()
        )
        val lp = tx.layoutParams as LinearLayout.LayoutParams
        lp.leftMargin = 10.getDp()
        tx.layoutParams = lp
        logo = tx
        addView(linearLayout, -1, 60.getDp())
        // Must run after progress is assigned, since the animator targets that view.
        progress()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                // Pausing an animator that has not started has no effect, so these pauses are
                // harmless before the first refresh.
                rotateAnimator?.pause()
            }
            RefreshState.Refreshing -> {
                rotateAnimator?.start()
            }
            RefreshState.ReleaseToRefresh -> {
                rotateAnimator?.pause()
            }
            else -> {
            }
        }
    }

    private fun progress() {
        // One turn from 0 to 360 degrees per second, linear and repeated forever, gives a steady
        // spin.
        rotateAnimator = ObjectAnimator.ofFloat(progress, "rotation", 0f, 360f)
        rotateAnimator?.duration = 1000
        rotateAnimator?.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator?.interpolator = LinearInterpolator()
    }

}
