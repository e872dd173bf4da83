/*
 * Fills two edit fields with the real name and ID number from the intent extras. The next button
 * opens RealNameAuthActivity in create mode. If that screen returns RESULT_OK for request code 0,
 * this screen returns RESULT_OK to its own caller and closes.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.os.Bundle
import com.belralix.mine.R
import com.belralix.mine.databinding.ActivityPreviewRealNameAuthBinding
import com.zenronex.baselibrary.base.BaseActivity

class PreviewRealNameAuthActivity : BaseActivity<ActivityPreviewRealNameAuthBinding>() {
    private val realName by lazy {
        intent?.getStringExtra("realName")
    }
    private val idNumber by lazy {
        intent?.getStringExtra("idNumber")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            etName.setText(realName)
            etId.setText(idNumber)
            ivBack.setOnClickListener {
                finish()
            }

            tvNext.setOnClickListener {
                Intent(
                    this@PreviewRealNameAuthActivity,
                    RealNameAuthActivity::class.java
                ).apply {
                    putExtra("ACTION", "CREATE")
                    // Request code 0 is the value onActivityResult checks for.
                    startActivityForResult(this, 0)
                    // Called right after starting the activity so that the slide animations apply
                    // to this transition.
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as the user cancelling, leaves this screen open.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
