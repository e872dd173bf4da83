/*
 * Error screen whose initView is empty, so it shows only its layout and base-class setup.
 */
package com.zenronex.shop.ui.activity

import android.os.Bundle
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.databinding.ActivityErrorBinding

class ErrorActivity : BaseActivity<ActivityErrorBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }
}
