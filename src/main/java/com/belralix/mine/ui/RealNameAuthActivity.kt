/*
 * Collects a name and ID number for real-name verification, typed or filled in by OCR of an
 * uploaded ID image, and submits them through MineViewModel. Unless ACTION is "CREATE", it first
 * fetches existing info and forwards to the preview screen if there is any. Two text watchers
 * enable the Next button, results come back through three LiveData observers that each hide the
 * loading overlay, and a RESULT_OK from a child screen is passed up to this screen's caller.
 */
package com.belralix.mine.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.blankj.utilcode.util.UriUtils
import com.belralix.mine.R
import com.belralix.mine.databinding.ActivityRealNameAuthBinding
import com.belralix.mine.dialog.ImagePicDialog
import com.belralix.mine.viewmodel.MineViewModel
import com.zenronex.baselibrary.base.BaseActivity
import com.zenronex.baselibrary.ext.util.showToast
import me.hgj.jetpackmvvm.ext.util.isIdCard

class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>() {

    private val viewModel by viewModels<MineViewModel>()
    /**
     * Read once on first access; a missing extra gives null, which counts as "not CREATE" below.
     */
    private val action: String? by lazy { intent?.getStringExtra("ACTION") }

    /**
     * Both flags must be true before Next is enabled; each watcher recomputes the button from both
     * flags, so the order of typing does not matter.
     */
    private var isNameEnable = false
    private var isIdEnable = false
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.setOnClickListener { finish() }
        // The focus and keyboard request runs 300 ms later on the name field's queue, not directly
        // inside initView.
        mViewBind.etName.postDelayed({ showSoftKeyBoard() }, 300)

        // Only CJK ideographs may be typed into the name field
        val editInputFilter = InputFilter { source, start, end, _, _, _ ->
            if (start < end) {
                val s: String =
                    source.substring(start, end)

                for (chars in s.toCharArray()) {
                    if (Character.UnicodeBlock.of(chars) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                        //表示此字符为中文
                    } else {
                        // An empty string drops the whole inserted chunk, so pasting "张3" inserts
                        // nothing rather than "张"; null below keeps the input unchanged.
                        return@InputFilter ""
                    }
                }
            }
            null
        }
        mViewBind.etName.filters = arrayOf(editInputFilter)

        mViewBind.ivOcr.setOnClickListener {
            val dialog = ImagePicDialog()
            dialog.setUriListener {
                // The answer arrives on ocrResultLiveData, whose observer hides the overlay shown
                // here.
                val file = UriUtils.uri2File(it)
                viewModel.uploadPic(file)
                mViewBind.clLoading.visibility = View.VISIBLE
            }
            showDialogFragment(dialog)
        }

        mViewBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Needs at least two characters after trimming, e.g. "李" keeps Next off while "李四"
                // turns it on.
                isNameEnable = editable != null && !editable.toString().trim().isNullOrBlank()
                        && editable.toString().trim().length >= 2

                mViewBind.tvNext.isSelected = isNameEnable && isIdEnable
                mViewBind.tvNext.isEnabled = isNameEnable && isIdEnable
            }
        })

        mViewBind.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val etId = editable.toString().trim()
                // The trimmed text must also pass isIdCard.
                isIdEnable = editable != null && !etId.isNullOrBlank()
                        && etId.isIdCard()

                mViewBind.tvNext.isSelected = isNameEnable && isIdEnable
                mViewBind.tvNext.isEnabled = isNameEnable && isIdEnable
            }
        })

        mViewBind.tvNext.setOnClickListener {
            // The ID image is whatever the OCR observer last stored, so it is null if no OCR has
            // succeeded.
            viewModel.createOrUpdateRealName(
                mViewBind.etId.text.toString().trim(),
                mViewBind.etName.text.toString().trim(),
                viewModel.idImageLiveData.value
            )
        }

        viewModel.realNameInfoLiveData.observe(this) { result ->
            mViewBind.clLoading.visibility = View.GONE
            if (result.isSuccess) {
                // Existing data opens the preview screen and closes this one; a successful empty
                // result means there is no record yet, so a toast asks for input. Failures only
                // hide the overlay.
                if (result.data != null) {
                    val intent = Intent(
                        this@RealNameAuthActivity,
                        PreviewRealNameAuthActivity::class.java
                    )
                    intent.putExtra("realName", result.data?.realName)
                    intent.putExtra("idNumber", result.data?.idNumber)
                    startActivityForResult(intent, 0)
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                    finish()
                } else {
                    "您还未完成实名认证，请录入您的信息".showToast()
                }
            }
        }

        viewModel.editRealNameInfoLiveData.observe(this) { result ->
            mViewBind.clLoading.visibility = View.GONE
            if (result.isSuccess) {
                // Request code 0 is shared with the preview launch, and onActivityResult treats
                // both the same way.
                startActivityForResult(
                    Intent(
                        this@RealNameAuthActivity,
                        RealNameAuthSuccessActivity::class.java
                    ), 0
                )
            } else {
                result.errorMsg.showToast()
            }
        }

        viewModel.ocrResultLiveData.observe(this) { result ->
            mViewBind.clLoading.visibility = View.GONE
            if (result.isSuccess) {
                // setText fires the text watchers, which update the flags and the Next button; the
                // fields are then disabled so the OCR values cannot be edited.
                mViewBind.etName.setText(result.data?.realName)
                mViewBind.etName.isEnabled = false
                mViewBind.etId.setText(result.data?.idNumber)
                mViewBind.etId.isEnabled = false
                viewModel.idImageLiveData.value = result.data?.idImage
            }
        }
        if (action != "CREATE") {
            viewModel.getRealNameInfo()
            mViewBind.clLoading.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            this.finish()
        }
    }

    private fun showSoftKeyBoard() {
        mViewBind.etName.isFocusable = true
        mViewBind.etName.isFocusableInTouchMode = true
        mViewBind.etName.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT; focus is set up first because showSoftInput
        // acts on the view that holds focus.
        imm.showSoftInput(mViewBind.etName, 1)
    }
}
