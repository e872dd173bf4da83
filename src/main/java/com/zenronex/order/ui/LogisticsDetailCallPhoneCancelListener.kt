/*
 * Dialog cancel handler that only dismisses the CustomDialog passed to it.
 */
package com.zenronex.order.ui

import com.zenronex.baselibrary.widget.dialog.CustomDialog

class LogisticsDetailCallPhoneCancelListener : CustomDialog.CancelListener {
    override fun cancel(customDialog: CustomDialog) {
        customDialog.dismiss()
    }
}
