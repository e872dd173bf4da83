/*
 * Dialog that shows a phone number and, on confirm, asks for the call permission before opening
 * the dialer with that number. All setup happens in init: a full-width layout on a transparent
 * background, a cancel button that dismisses, and the confirm flow. onStop drops the binding.
 */
package com.zenronex.baselibrary.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.databinding.LayoutDialogPhoneBuyBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class PhoneBuyDialog(mContext: Context, phoneNumber : String) : Dialog(mContext) {
    private var binding: LayoutDialogPhoneBuyBinding? = null

    /**
     * Delegates with an empty phone number, so the text is blank and the dial URI is just "tel:".
     */
    constructor(mContext: Context, style: Int) : this(mContext, "")

    init {
        binding = LayoutDialogPhoneBuyBinding.inflate(layoutInflater)
        binding?.root?.let { this.setContentView(it) }
        // Back press and outside touches do not close it; only cancel or a completed dial does.
        this.setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvPhoneContent?.text = phoneNumber
        binding?.tvPhoneBuy?.setOnClickListener {
            XXPermissions.with(mContext)
                .permission(Permission.CALL_PHONE)
                .interceptor(PermissionInterceptor("获取拨打电话权限，用于拨打电话"))
                .request { permissions, all ->
                    if (!all) return@request
                    // Reached only when every requested permission was granted; otherwise the
                    // dialog stays open.
                    val phoneSearch = Intent(Intent.ACTION_DIAL)
                    val socialConsultTelUrl = Uri.parse("tel:$phoneNumber")
                    phoneSearch.data = socialConsultTelUrl
                    mContext.startActivity(phoneSearch)
                    dismiss()
                }
        }
    }

    override fun onStop() {
        super.onStop()
        binding = null
    }
}
