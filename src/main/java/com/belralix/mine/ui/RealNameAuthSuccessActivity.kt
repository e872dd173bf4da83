/*
 * Sets RESULT_OK at once, so the caller sees success however this screen is left, then counts down
 * and closes itself.
 */
package com.belralix.mine.ui

import android.os.Bundle
import com.belralix.mine.databinding.ActivityRealNameAuthSuccessBinding
import com.zenronex.baselibrary.base.BaseActivity

class RealNameAuthSuccessActivity : BaseActivity<ActivityRealNameAuthSuccessBinding>() {

    private var timeLimit = TIME_LIMIT
    private val runnable = Runnable {
        timeLimit -= 1000
        // Starting from 4000, the ticks show 3, 2, 1 and 0 one second apart, and countDown
        // finishes at 0.
        if (timeLimit / 1000 >= 0) {
            mViewBind.tvTimer.text = "${timeLimit / 1000}秒后自动返回"
            countDown()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setResult(RESULT_OK)
        countDown()
        mViewBind.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Drops a pending tick so it cannot touch the views after destruction.
        mViewBind.root.removeCallbacks(runnable)
        super.onDestroy()
    }

    private fun countDown() {
        if (timeLimit < 1000) {
            finish()
        } else {
            mViewBind.root.postDelayed(runnable, 1000)
        }
    }

    companion object {
        const val TIME_LIMIT = 4000
    }
}
