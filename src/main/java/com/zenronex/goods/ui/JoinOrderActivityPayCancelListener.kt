/*
 * Dialog cancel listener that dismisses the dialog and does nothing else.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.widget.dialog.CustomDialog

class JoinOrderActivityPayCancelListener :  CustomDialog.CancelListener {
    override fun cancel(customDialog: CustomDialog) {
        customDialog.dismiss()
    }

}
