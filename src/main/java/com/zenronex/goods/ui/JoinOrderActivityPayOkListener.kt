/*
 * Dialog confirm listener that dismisses the dialog first, then runs the supplied ok callback.
 */
package com.zenronex.goods.ui

import com.zenronex.baselibrary.widget.dialog.CustomDialog

class JoinOrderActivityPayOkListener(private val ok: () -> Unit) :CustomDialog.OkListener {
    override fun ok(customDialog: CustomDialog) {
        customDialog.dismiss()
        ok.invoke()
    }

}
