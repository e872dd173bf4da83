/*
 * Demo screen for a counter view: it starts at 1, a button calls initData(2, 5), and the add and
 * reduce callbacks write the proposed count back and show a toast.
 */
package com.zenronex.baselibrary.ui

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.showToast
import com.zenronex.databinding.ActivityCounterBinding

/**
 * 测试外部导入的library
 *
 * @property mViewBind ActivityCounterBinding
 */
class CounterActivity : BaseActivity<ActivityCounterBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            ccvContent.setCurrentCount(1)

            btnLimit.setOnClickListener {
                ccvContent.initData(2, 5)
            }

            // Each callback applies newCount itself through setCurrentCount before showing its
            // toast.
            ccvContent.onReduceClick = { _, newCount ->
                ccvContent.setCurrentCount(newCount)
                showToast("减")
            }

            ccvContent.onAddClick = { oldCount, newCount ->
                ccvContent.setCurrentCount(newCount)
                showToast("加 old $oldCount, new $newCount")
            }
        }
    }
}
