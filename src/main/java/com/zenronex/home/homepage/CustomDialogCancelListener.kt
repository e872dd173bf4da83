package com.zenronex.home.homepage

import com.zenronex.baselibrary.widget.dialog.CustomDialog

/**
 * Custom Dialog cancel listener
 * Dismisses the dialog on cancel
 */
internal class CustomDialogCancelListener : CustomDialog.CancelListener {
    /**
     * Cancelling only dismisses the dialog; no other action runs.
     */
    override fun cancel(customDialog: CustomDialog) {
        customDialog.dismiss()
    }
}
