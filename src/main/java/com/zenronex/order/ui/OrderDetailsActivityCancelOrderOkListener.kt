/*
 * Handles the dialog's OK action by dismissing that dialog and doing nothing else.
 */
package com.zenronex.order.ui

import com.zenronex.baselibrary.widget.dialog.CustomDialog

internal class OrderDetailsActivityCancelOrderOkListener : CustomDialog.OkListener {
    override fun ok(customDialog: CustomDialog) {
        customDialog.dismiss()
    }
}
