/*
 * Shows a full-width, non-cancelable dialog displaying a phone number, with a cancel action and a
 * call action. The call action first requests CALL_PHONE through XXPermissions with a
 * PermissionInterceptor, then opens the dialer with the number filled in and closes the dialog.
 * The binding is created at construction and released when the dialog stops.
 */
package com.zenronex.home.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowManager
import com.zenronex.baselibrary.api.interceptor.PermissionInterceptor
import com.zenronex.home.databinding.LayoutDialogPhoneBuyBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class PhoneBuyDialog(mContext: Context,phoneNumber: String) : Dialog(mContext) {
    /**
     * Nullable so onStop can drop it; every access uses safe calls.
     */
    private var binding: LayoutDialogPhoneBuyBinding? = null

    constructor(mContext: Context, style: Int) : this(mContext, "")

    init {
        binding = LayoutDialogPhoneBuyBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }
        // Back presses and outside taps don't close it, so the dialog closes only on tvCancel or
        // after opening the dialer.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Attributes are read, changed and then reassigned so the window applies the new size.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvPhoneContent?.text = phoneNumber
        binding?.tvPhoneBuy?.setOnClickListener {
            XXPermissions.with(mContext)
                .permission(Permission.CALL_PHONE)
                .interceptor(PermissionInterceptor("获取拨打电话权限，用于拨打电话"))
                .request { _, allGranted ->
                    if (!allGranted) return@request
                    // ACTION_DIAL opens the dialer prefilled; the user still places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    val uri: Uri = Uri.parse("tel:$phoneNumber")
                    intent.data=uri
                    mContext.startActivity(intent)
                    dismiss()
                }
        }
    }

    override fun onStop() {
        super.onStop()
        binding = null
    }
}
